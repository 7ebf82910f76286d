/*
 * Turns an http image URL into an AFTS image download URL, and a file path into a file download
 * URL, for the watermark service. When HttpDomainUtils has an http(s) base URL, mark builds a
 * /down/image gateway URL with the source URL Base64-encoded as fileid, and markFile delegates to
 * AftsUrlConvertorUtils. Otherwise both go through AftsUrlHelper, and mark picks either a readable
 * /uri/img form or a Base64 /url/img form. In both mark branches the URL's host may first be
 * swapped for a converged domain taken from ConfigProvider.
 */
package app.afts.url;

import android.text.TextUtils;
import android.util.Base64;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageMarkRequest;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.AftsLinkConf;
import com.alipay.xmedia.common.biz.utils.PathUtils;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.nbnet.config.ConfigProvider;
import app.text.TextHelper;
import multimedia.url.UrlOptions;
import watermark.api.CapableWatermarkService;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class ImageAftsUrlBuilder implements CapableWatermarkService
{

    /**
     * Shared instance; the class has no instance fields, so one object serves every caller.
     */
    public static ImageAftsUrlBuilder instance = new ImageAftsUrlBuilder();

    @Override
    public boolean isSupported(String path)
    {
        // Only http paths are accepted, which matches mark's extraction of a domain and port from
        // the path.
        return PathUtils.isHttp(path);
    }

    @Override
    public String mark(String path, String watermarkBizId, String bizType, APImageMarkRequest markRequest, UrlOptions options)
    {
        String markInfo = "";
        if (HttpDomainUtils.isHttpDomain())
        {
            String bz;
            String tidParam = AftsUrlConvertorUtils.getTidParam(options);
            // markInfo becomes the part of watermarkBizId from the first '&' on, so "w_100&q=80"
            // gives "&q=80".
            if (!TextUtils.isEmpty(watermarkBizId) && watermarkBizId.contains("&"))
            {
                int index = watermarkBizId.indexOf("&");
                watermarkBizId.substring(0, index);
                markInfo = watermarkBizId.substring(index, watermarkBizId.length());
            }
            String domain = PathUtils.extractDomain(path);
            String convergeDomain = ConfigProvider.convergeDomainConf.getConvergeTargetDomain(domain);
            // The domain is converged only when the URL has no explicit port (port <= 0).
            // Only the first occurrence of the domain text in the path, the host, is swapped.
            boolean convergePort = PathUtils.extractPort(path) <= 0;
            String targetUrl = path;
            if (!TextUtils.isEmpty(convergeDomain) && convergePort)
            {
                // Pattern.quote and Matcher.quoteReplacement make the dots in the domain and any
                // '$' or '\' in the replacement literal, so "a.b.com" matches only that exact
                // text.
                targetUrl = path.replaceFirst(Pattern.quote(domain), Matcher.quoteReplacement(convergeDomain));
            }
            // Flag 11 is URL_SAFE | NO_WRAP | NO_PADDING, the same encoding AftsUrlConvertorUtils
            // uses for file ids.
            String fileUrlBase64 = Base64.encodeToString(targetUrl.getBytes(), 11);
            String appId = HttpDomainUtils.getAppId();
            String baseUrl = HttpDomainUtils.getBaseUrl(false);
            String workspaceId = HttpDomainUtils.getWorkspaceId();

            if (TextUtils.isEmpty(bizType))
            {
                bizType = "mdn-biz";
            }
            bz = bizType;
            String aftsUrl = String.format("%s/down/image?appid=%s&bz=%s%s%s&fileid=%s&workspaceid=%s", new Object[]{
                    baseUrl, appId, bz, markInfo, tidParam, fileUrlBase64, workspaceId
            });
            AftsUrlConvertorUtils.logger.p(TextHelper.appendFour("genImageAftsUrlByUrl url aftsUrl=", aftsUrl, " ;original url=", path));
            return aftsUrl;
        } else
        {
            String authParam = AftsUrlHelper.buildAuthParam(options);
            String zoom = watermarkBizId;
            String zoomPath;
            String zoomSuffix;
            // Splits at the first '&': "w_100&q=80" gives zoomPath "w_100" and zoomSuffix "&q=80".
            // With no '&', the whole value is the path and the suffix is empty.
            if (!TextUtils.isEmpty(watermarkBizId) && watermarkBizId.contains("&"))
            {
                int index = watermarkBizId.indexOf("&");
                zoomPath = watermarkBizId.substring(0, index);
                zoomSuffix = watermarkBizId.substring(index, watermarkBizId.length());
            } else
            {
                zoomPath = watermarkBizId;
                zoomSuffix = "";
            }
            String domain = PathUtils.extractDomain(path);
            String convergeDomain = ConfigProvider.convergeDomainConf.getConvergeTargetDomain(domain);
            boolean convergePort = PathUtils.extractPort(path) <= 0;
            String targetUrl = path;
            if (!TextUtils.isEmpty(convergeDomain) && convergePort)
            {
                targetUrl = path.replaceFirst(Pattern.quote(domain), Matcher.quoteReplacement(convergeDomain));
            }
            String aftsUrl;
            // The /uri/img form needs both the config switch and a URL without an explicit port;
            // any other case uses the Base64 /url/img form.
            if (new AftsLinkConf().checkAftsUriSwitch() && convergePort)
            {
                // url without scheme is used directly as the uri path
                String uriPath = targetUrl.substring(targetUrl.indexOf("//") + 2);
                // Unless a refresh is forced, config may clear zoom for this uri path and biz
                // type. Otherwise the whole watermarkBizId, not just zoomPath, is sent as "&zoom="
                // followed by the value, and an empty zoom adds no zoom parameter.
                if (options == null || !options.forceRefresh)
                {
                    if (new AftsLinkConf().checkUrlWithEmptyZoom(uriPath, bizType))
                    {
                        zoom = null;
                    }
                }
                aftsUrl = String.format("%s%s%s/%s?bz=%s%s%s", new Object[] {
                    AftsUrlHelper.getUrlPrefix(), AftsUrlHelper.getAftsBaseUrl(false), "/uri/img", uriPath,
                    TextUtils.isEmpty(bizType) ? "mdn-biz" : bizType,
                    !TextUtils.isEmpty(zoom) ? TextHelper.appendStrings("&zoom=", zoom) : markInfo, authParam
                });
            } else
            {
                aftsUrl = String.format("%s%s%s/%s%s?bz=%s%s%s", new Object[] {
                    AftsUrlHelper.getUrlPrefix(), AftsUrlHelper.getAftsBaseUrl(false), "/url/img",
                    Base64.encodeToString(targetUrl.getBytes(), 11),
                    !TextUtils.isEmpty(zoomPath) ? TextHelper.appendAndBuild(new StringBuilder(), File.separator, zoomPath) : markInfo,
                    TextUtils.isEmpty(bizType) ? "mdn-biz" : bizType, zoomSuffix, authParam
                });
            }
            AftsUrlHelper.logger.p(TextHelper.appendFour("genImageAftsUrlByUrl url aftsUrl=", aftsUrl, " ;original url=", path));
            return aftsUrl;
        }
    }

    @Override
    public String markFile(String path, String bizType, UrlOptions options)
    {
        String url;
        // Uses the same domain test as mark; isDjango=false makes genFileDownloadUrl Base64-encode
        // the path.
        if (HttpDomainUtils.isHttpDomain())
        {
            url = AftsUrlConvertorUtils.genFileDownloadUrl(path, bizType, options, false);
        } else
        {
            url = AftsUrlHelper.genFileUrl(path, bizType, options, false);
        }
        return url;
    }

}
