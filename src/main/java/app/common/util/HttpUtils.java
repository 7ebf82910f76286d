/*
 * Rewrites outgoing request URLs and stores response cookies. convergeRequestUrl is the entry
 * point for rewriting: it may upgrade the URL to HTTPS, and for hosts that match configured
 * keywords it runs the URL through CDN host replacement, then MDN prefix convergence, then the
 * HTTPS upgrade again. Both converge steps pass their result through convertCdnCnDomain, and every
 * step is gated by grayscale switches read from the config center. The static host maps and the
 * soft-cached keyword array are shared by all callers. storeResponseCookies builds a cookie origin
 * from the target host and request, then hands the Set-Cookie headers to addCookiesToStore.
 */
package app.common.util;

import android.text.TextUtils;

import com.alipay.dtn.strategy.ConfigCenter;
import com.alipay.dtn.strategy.HighAvailCdnConfig;
import com.alipay.mobile.common.transport.config.TransportConfigureItem;

import app.text.TextHelper;
import network.util.NetUtils;
import transport.download.DownloadRequest;
import transport.http.CookieSpecCompat;
import transport.http.HttpUrlRequest;

import java.lang.ref.SoftReference;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HeaderIterator;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolException;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.cookie.Cookie;
import org.apache.http.cookie.CookieOrigin;
import org.apache.http.cookie.CookieSpec;
import org.apache.http.cookie.MalformedCookieException;
import org.apache.http.cookie.SM;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.impl.cookie.BrowserCompatSpec;
import org.apache.http.protocol.HttpContext;

public class HttpUtils {
	private static final String TAG = "HttpUtils";

	public static final String HTTPS = "https";

	public static final String HTTP = "http";

	/**
	 * cdn收敛时替换的url的host配置
	 */
	public static Map<String, String> cdnConvergeHostMap = new HashMap<>();

	/**
	 * cdn国内域名key-value匹配
	 */
	public static Map<String, String> cdnCnDomainMap = new HashMap<>();

	static {
		cdnConvergeHostMap.put("img.alicdn.com", "mdn.alicdn.com");
		cdnConvergeHostMap.put("gw.alicdn.com", "mdn.alicdn.com");
		cdnConvergeHostMap.put("img1.tbcdn.cn", "mdn.alicdn.com");
		cdnConvergeHostMap.put("img2.tbcdn.cn", "mdn.alicdn.com");
		cdnConvergeHostMap.put("img3.tbcdn.cn", "mdn.alicdn.com");
		cdnConvergeHostMap.put("img4.tbcdn.cn", "mdn.alicdn.com");
		cdnConvergeHostMap.put("gd1.alicdn.com", "mdn.alicdn.com");
		cdnConvergeHostMap.put("gd2.alicdn.com", "mdn.alicdn.com");
		cdnConvergeHostMap.put("gd3.alicdn.com", "mdn.alicdn.com");
		cdnConvergeHostMap.put("gd4.alicdn.com", "mdn.alicdn.com");
		cdnConvergeHostMap.put("gd8.alicdn.com", "mdn.alicdn.com");
		cdnConvergeHostMap.put("gtms01.alicdn.com", "mdn.alicdn.com");
		cdnConvergeHostMap.put("gtms02.alicdn.com", "mdn.alicdn.com");
		cdnConvergeHostMap.put("gtms03.alicdn.com", "mdn.alicdn.com");
		cdnConvergeHostMap.put("gtms04.alicdn.com", "mdn.alicdn.com");
		cdnConvergeHostMap.put("gw1.alicdn.com", "mdn.alicdn.com");
		cdnConvergeHostMap.put("gw2.alicdn.com", "mdn.alicdn.com");
		cdnConvergeHostMap.put("gw3.alicdn.com", "mdn.alicdn.com");
		cdnConvergeHostMap.put("gju1.alicdn.com", "mdn.alicdn.com");
		cdnConvergeHostMap.put("gju2.alicdn.com", "mdn.alicdn.com");
		cdnConvergeHostMap.put("gju3.alicdn.com", "mdn.alicdn.com");
		cdnConvergeHostMap.put("gju4.alicdn.com", "mdn.alicdn.com");
		cdnConvergeHostMap.put("img.taobaocdn.com", "mdn.alicdn.com");
		cdnConvergeHostMap.put("img01.taobaocdn.com", "mdn.alicdn.com");
		cdnConvergeHostMap.put("img02.taobaocdn.com", "mdn.alicdn.com");
		cdnConvergeHostMap.put("img03.taobaocdn.com", "mdn.alicdn.com");
		cdnConvergeHostMap.put("img04.taobaocdn.com", "mdn.alicdn.com");
		cdnConvergeHostMap.put("img05.taobaocdn.com", "mdn.alicdn.com");
		cdnConvergeHostMap.put("img06.taobaocdn.com", "mdn.alicdn.com");
		cdnConvergeHostMap.put("img07.taobaocdn.com", "mdn.alicdn.com");
		cdnConvergeHostMap.put("img08.taobaocdn.com", "mdn.alicdn.com");
		cdnConvergeHostMap.put("tfsimg.alipay.com", "gw.alipayobjects.com/tfs");
		cdnConvergeHostMap.put("tfs.alipayobjects.com", "gw.alipayobjects.com/tfs");
		cdnConvergeHostMap.put("pic.alipayobjects.com", "gw.alipayobjects.com/pic");
		cdnConvergeHostMap.put("os.alipayobjects.com", "gw.alipayobjects.com/os");
		cdnConvergeHostMap.put("zos.alipayobjects.com", "gw.alipayobjects.com/zos");
		cdnConvergeHostMap.put("i.alipayobjects.com", "gw.alipayobjects.com/i");
		cdnConvergeHostMap.put("a.alipayobjects.com", "gw.alipayobjects.com/a");
		cdnConvergeHostMap.put("t.alipayobjects.com", "gw.alipayobjects.com/t");
		cdnConvergeHostMap.put("as.alipayobjects.com", "gw.alipayobjects.com/as");
		cdnConvergeHostMap.put("appstoreisvpic.alipayobjects.com", "gw.alipayobjects.com/appstoreisvpic");
		cdnConvergeHostMap.put("mif-pub.alipayobjects.com", "gw.alipayobjects.com/mif-pub");
		cdnConvergeHostMap.put("mdgw.alipay.com", "mass.alipay.com");

		// These keys are matched against the host of a URL that has already been converged, so a
		// target from the map above can be swapped a second time.
		cdnCnDomainMap.put("gw.alipayobjects.com", "gw.alipayobjects.cn");
		cdnCnDomainMap.put("mdn.alipayobjects.com", "mdn.alipayobjects.cn");
	}

	/**
	 * Returns true when the URL host contains any non-empty configured keyword as a substring, so
	 * a keyword can match anywhere inside the host. Any exception is logged and counts as false.
	 */
	public static boolean supportsHighAvailOpt(final URL ClientUrl) {
		if (ClientUrl == null)
			return false;
		try {
			String[] urlKeywordsArray = getAliDomainKeywords();
			if (urlKeywordsArray != null && urlKeywordsArray.length > 0) {
				String host = ClientUrl.getHost();
				for (String urlKeywords : urlKeywordsArray) {
					if (!TextUtils.isEmpty(urlKeywords) && host.contains(urlKeywords)) {
						return true;
					}
				}
			}
		} catch (Throwable e) {
			TextHelper.logThrowable(e, new StringBuilder("[isReqUrlSupportHighAvaiOpt] Exception = "), TAG);
		}
		return false;
	}

	/**
	 * Being soft, the parsed array can be reclaimed under memory pressure and is then re-read from
	 * config on the next call. While it stays reachable, later config changes are not seen.
	 */
	public static SoftReference<String[]> cachedAliDomainKeywords = null;

	public static String[] getAliDomainKeywords() {
		String[] retArr = null;
		try {
			// Only a non-empty cached array is reused; otherwise the config string is parsed
			// again.
			if (cachedAliDomainKeywords != null && cachedAliDomainKeywords.get() != null && cachedAliDomainKeywords.get().length > 0) {
				retArr = cachedAliDomainKeywords.get();
			} else {
				String keyWordsStr = ConfigCenter.getInstance().getString(TransportConfigureItem.ALI_DOMAIN_KEYWORD_LIST);
				if (!TextUtils.isEmpty(keyWordsStr)) {
					// split drops trailing empty strings, so a value of "," yields an empty array
					// and the method returns null without caching. A value of "a,,b" keeps its
					// inner empty entry, which supportsHighAvailOpt skips.
					String[] keyWordsArr = keyWordsStr.split(",");

					if (keyWordsArr.length <= 0)
						return retArr;
					cachedAliDomainKeywords = new SoftReference<String[]>(keyWordsArr);
					retArr = keyWordsArr;
				}
			}
		} catch (Throwable e) {
			TextHelper.logThrowable(e, new StringBuilder("[getAliDomainKeyWords] Exception = "), TAG);
		}
		return retArr;
	}

	/** parses each header into cookies, validates them and adds them to the store **/
	public static final void addCookiesToStore(final HeaderIterator it, final CookieSpec cookieSpec,
	                                            final CookieOrigin cookieOrigin, final CookieStore cookieStore) {

		// A parse failure drops the whole header, while a validation failure drops only that
		// cookie. Either way, the remaining cookies and headers are still processed.
		while (it.hasNext()) {
			final Header header = it.nextHeader();
			try {
				List<Cookie> cookieList = cookieSpec.parse(header, cookieOrigin);
				for (Cookie cookie : cookieList) {
					try {
						cookieSpec.validate(cookie, cookieOrigin);
						cookieStore.addCookie(cookie);
					} catch (MalformedCookieException e1) {
						// ignore
						NetUtils.logMynetWarn(TAG, "add2CookieStore1 exception : " + e1.toString());
					}
				}
			} catch (MalformedCookieException e2) {
				// ignore
				NetUtils.logMynetWarn(TAG, "add2CookieStore2 exception : " + e2.toString());
			}
		}
	}

	public static final void storeResponseCookies(final HttpHost targetHost, final HttpRequest request,
	                                               final HttpResponse response, final HttpContext context)
			throws ProtocolException {
		// Without a cookie store in the context there is nowhere to put cookies, so the response
		// is ignored.
		CookieStore cookieStore = (CookieStore) context.getAttribute(ClientContext.COOKIE_STORE);
		if (cookieStore == null) {
			return;
		}
		String host = targetHost.getHostName();
		String scheme = targetHost.getSchemeName();
		int port = targetHost.getPort();
		// An HttpHost without an explicit port reports -1, so the scheme default (80 or 443) is
		// filled in for the origin. Other schemes keep -1.
		if (port == -1) {
			if (HTTP.equalsIgnoreCase(scheme)) {
				port = 80;
			} else if (HTTPS.equalsIgnoreCase(scheme)) {
				port = 443;
			} else {
				port = -1;
			}
		}

		URI uri = null;
		// The origin path comes from the request URI. A request string that cannot be parsed
		// aborts with a ProtocolException before any cookie is stored.
		if (request instanceof HttpUriRequest) {
			uri = ((HttpUriRequest) request).getURI();
		} else {
			try {
				uri = new URI(request.getRequestLine().getUri());
			} catch (URISyntaxException ex) {
				throw new ProtocolException("Invalid request URI: " + request.getRequestLine().getUri(), ex);
			}
		}

		// The last argument marks the origin as secure regardless of the scheme.
		CookieOrigin cookieOrigin = new CookieOrigin(host, port, uri.getPath(), true);
		NetUtils.logMynetTrace(TAG, " set Cookie. host=" + cookieOrigin.getHost() + ",port=" + cookieOrigin.getPort()
		                            + ",path=" + cookieOrigin.getPath());
		// Store cookies from the response in the cookie store
		HeaderIterator it = response.headerIterator(SM.SET_COOKIE);
		BrowserCompatSpec cookieSpec = new CookieSpecCompat();
		addCookiesToStore(it, cookieSpec, cookieOrigin, cookieStore);

		// Set-Cookie2 headers are read only when the spec reports a version above 0.
		if (cookieSpec.getVersion() > 0) {
			it = response.headerIterator(SM.SET_COOKIE2);
			addCookiesToStore(it, cookieSpec, cookieOrigin, cookieStore);
		}
	}

	public static final boolean isHttpOnly(final Cookie cookie) {
		boolean containsHttpOnly = false;
		// Only BasicClientCookie exposes its attribute map. Any other cookie type, or a failed
		// lookup, returns false.
		if (cookie instanceof BasicClientCookie) {
			try {
				// The attribute key is looked up in lower case.
				String httpOnlyAttrName = "httponly";
				containsHttpOnly = ((BasicClientCookie) cookie).containsAttribute(httpOnlyAttrName);
			} catch (Throwable t) {
				NetUtils.logMynetWarnDetailed(TAG, "[isHttpOnly] unknown exception = " + t.toString(), t);
			}
		} else {
			NetUtils.logMynetWarn(TAG, "[isHttpOnly] cookie class type is not a BasicClientCookie type. ");
		}
		return containsHttpOnly;
	}

	/**
	 * Mutates the request in place. The HTTPS upgrade runs first, for every URL. The converge
	 * steps then run only for keyword-matched hosts, and not for download requests that opt out or
	 * for requests whose HttpUriRequest is already built.
	 */
	public static void convergeRequestUrl(HttpUrlRequest clientRequest) {
		String url = clientRequest.urlString;
		String bizType = clientRequest.getTag("bizId");
		String httpsUrl = forceHttpsForGw(url);
		if (!TextUtils.equals(httpsUrl, url)) {
			clientRequest.setOriginalUrl(url);
			clientRequest.setUrl(httpsUrl);
		}
		if (!supportsHighAvailOpt(clientRequest.url)) {
			return;
		}
		DownloadRequest range = clientRequest instanceof DownloadRequest ? (DownloadRequest) clientRequest : null;
		if (range != null && range.skipUrlConverge) {
			return;
		}
		HttpUriRequest httpUriRequest = clientRequest.httpUriRequest;
		if (httpUriRequest != null) {
			NetUtils.logMynetDebug(TAG, "HttpUriRequest has been set externally");
			return;
		}
		String finalUrl;
		if (TextUtils.isEmpty(url)) {
			finalUrl = url;
		} else {
			// The order matters: CDN replacement, then MDN convergence of that result, then the
			// HTTPS upgrade again, because a converged URL can start with a plain http host that
			// the first upgrade did not see.
			String cdnConverged = tryCdnConverge(url);
			String mdnConverged = tryMdnConverge(cdnConverged, bizType);
			String tempUrl = mdnConverged;
			finalUrl = forceHttpsForGw(tempUrl);
		}
		// The recorded original is the caller's URL, not the upgraded one from the first step.
		if (!TextUtils.equals(finalUrl, url)) {
			clientRequest.setOriginalUrl(url);
			clientRequest.setUrl(finalUrl);
		}
	}

	private static String tryCdnConverge(String reqUrl) {
		String cdnConvergeUrl = reqUrl;
		// When the switch is off, the URL is returned unchanged.
		if (!CommonUtil.isGrayscaleEnabled(TransportConfigureItem.CDN_CONVERGE_SWITCH)) {
			NetUtils.logMynetDebug(TAG, "[tryCdnConverge] cdn converge switch is off");
			return reqUrl;
		}
		try {
			URL clientUrl = new URL(reqUrl);
			// URL.getPort is -1 when no port is written, so any explicit port, even 443, leaves
			// the URL as is.
			if (clientUrl.getPort() >= 0) {
				NetUtils.logMynetDebug(TAG, "[tryCdnConverge] url contains port: " + clientUrl.getPort() + ", not converge");
				return reqUrl;
			}
			String host = clientUrl.getHost();
			String convergeHost = cdnConvergeHostMap.get(host);
			if (CommonUtil.isBlank(convergeHost)) {
				convergeHost = "";
			}
			if (!TextUtils.isEmpty(convergeHost)) {
				cdnConvergeUrl = reqUrl.replaceFirst(clientUrl.getHost(), convergeHost);
				NetUtils.logMynetInfo(TAG, "[tryCdnConverge]" + reqUrl + " convert to " + cdnConvergeUrl);
				cdnConvergeUrl = convertCdnCnDomain(cdnConvergeUrl);
			}
		} catch (Throwable t) {
			TextHelper.logThrowableDebug(t, new StringBuilder("[tryCdnConverge] exception, errMsg: "), TAG);
			return reqUrl;
		}

		return cdnConvergeUrl;
	}

	public static String convertCdnCnDomain(String originUrl) {
		boolean enableCdnConv = false;
		try {
			// If reading the switch throws, it stays false and the URL is returned unchanged.
			enableCdnConv = CommonUtil.isGrayscaleEnabled(TransportConfigureItem.CDN_CN_CONV_SWITCH);
		} catch (Throwable t) {
			TextHelper.logThrowable(t, new StringBuilder("enableCdnCnDomainConv ex= "), "TransportStrategy");
		}
		if (!enableCdnConv) {
			return originUrl;
		}
		try {
			URL clientUrl = new URL(originUrl);
			String host = clientUrl.getHost();
			// A missing or blank mapping becomes the empty string, so no replacement happens.
			String convergeHost = cdnCnDomainMap.get(host);
			if (CommonUtil.isBlank(convergeHost)) {
				convergeHost = "";
			}
			if (!TextUtils.isEmpty(convergeHost)) {
				String cdnConvUrl = originUrl.replaceFirst(clientUrl.getHost(), convergeHost);
				NetUtils.logMynetInfo(TAG, "tryCdnCnDomainReplace, " + originUrl + " convert to " + cdnConvUrl);
				return cdnConvUrl;
			}
		} catch (Throwable t) {
			TextHelper.logThrowableDebug(t, new StringBuilder("[tryCdnCnDomainReplace] exception, errMsg: "), TAG);
		}
		return originUrl;
	}

	/**
	 * Convergence needs four checks to pass: a non-empty URL, this device inside the global MDN
	 * grayscale, a configured target host, and a URL prefix whose own grayscale includes the
	 * device. Any exception leaves convergence off and returns the input URL.
	 */
	private static String tryMdnConverge(String reqUrl, String bizType) {
		HighAvailCdnConfig cdnConfig = HighAvailCdnConfig.getInstance();
		boolean enableMdnConverge = false;
		try {
			if (TextUtils.isEmpty(reqUrl)) {
				NetUtils.logMynetError("AftsCdnConfigChangedListener", "url is empty");
			} else if (!CommonUtil.checkGrayscale(NetUtils.getDeviceId(), cdnConfig.mdnConvergeSwitch)) {
				NetUtils.logMynetInfo("AftsCdnConfigChangedListener", "mdn converge switch is off, " + cdnConfig.mdnConvergeSwitch);
			} else if (!TextUtils.isEmpty(cdnConfig.cdnHost)) {
				// Prefixes are compared against the URL without its scheme. A URL with no "://" is
				// compared whole.
				int idx = reqUrl.indexOf("://");
				String schemeDst = reqUrl;
				if (idx >= 0) {
					idx += "://".length();
					schemeDst = reqUrl.substring(idx);
				}
				// converge when the url without scheme starts with a configured prefix enabled for this device
				for (Map.Entry<String, String> entry : cdnConfig.urlPrefixSwitches.entrySet()) {
					if (!TextUtils.isEmpty(entry.getKey()) && schemeDst.startsWith(entry.getKey())
							&& CommonUtil.checkGrayscale(NetUtils.getDeviceId(), entry.getValue())) {
						enableMdnConverge = true;
						break;
					}
				}
			} else {
				NetUtils.logMynetError("AftsCdnConfigChangedListener", "mdn converge target host is empty");
			}
		} catch (Throwable t) {
			TextHelper.logThrowableWithCause(t, new StringBuilder("checkMdnConvergeSwitch failed, error msg: "),
					"AftsCdnConfigChangedListener", t);
		}
		if (enableMdnConverge) {
			// The target host is read from the config instance again rather than from the local
			// reference.
			String cdnHost = HighAvailCdnConfig.getInstance().cdnHost;
			String mdnConvergeUrl = buildConvergeUrl(reqUrl, bizType, cdnHost);
			NetUtils.logMynetInfo(TAG, "[tryMdnConverge]" + reqUrl + " convert to " + mdnConvergeUrl);
			return convertCdnCnDomain(mdnConvergeUrl);
		}
		return reqUrl;
	}

	/**
	 * Upgrades only URLs that start with one of two exact http prefixes, and only when this device
	 * is inside the configured grayscale. Because replace() rewrites every occurrence, the same
	 * http prefix inside a query string is upgraded too. Empty input and any failure return the
	 * input.
	 */
	public static String forceHttpsForGw(String url) {
		try {
			if (TextUtils.isEmpty(url)) {
				return url;
			}
			boolean openHttps = false;
			try {
				String versionList = ConfigCenter.getInstance().getString(TransportConfigureItem.GW_FORCE_HTTPS);
				String deviceId = NetUtils.getDeviceId();
				openHttps = CommonUtil.checkGrayscale(deviceId, versionList);
			} catch (Throwable t) {
				NetUtils.logMynetError("TransportStrategy", "forceGwHttps ex=" + t.toString());
			}
			if (!openHttps) {
				return url;
			}
			if (url.startsWith("http://gw.alipayobjects.com")) {
				url = url.replace("http://gw.alipayobjects.com", "https://gw.alipayobjects.com");
				NetUtils.logMynetInfo(TAG, "forceGwHttps,new url=" + url);
			} else if (url.startsWith("http://mdn.alipayobjects.com")) {
				url = url.replace("http://mdn.alipayobjects.com", "https://mdn.alipayobjects.com");
				NetUtils.logMynetInfo(TAG, "forceGwHttps,new url=" + url);
			}
			return url;
		} catch (Throwable t) {
			TextHelper.logThrowableDebug(t, new StringBuilder("tryForceHttps ex="), TAG);
		}
		return url;
	}

	/**
	 * construct target converge url
	 */
	public static String buildConvergeUrl(String originalUrl, String bizId, String cdnHost) {
		int idx = originalUrl.indexOf("://");
		String schemeDst = originalUrl;
		if (idx < 0) {
		} else {
			idx += "://".length();
			schemeDst = originalUrl.substring(idx);
		}

		StringBuilder sb = new StringBuilder();
		sb.append("https://").append(cdnHost).append("/uri/file/").append(schemeDst);
		boolean hasBz = originalUrl.contains("?bz=") || originalUrl.contains("&bz=");

		if (!hasBz) {
			if (!TextUtils.isEmpty(bizId)) {
				if (schemeDst.contains("?")) {
					sb.append("&bz=").append(bizId);
				} else {
					sb.append("?bz=").append(bizId);
				}
			}
		}
		return sb.toString();
	}
}
