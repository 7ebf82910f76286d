/*
 * Describes one remote endpoint by its server kind, path and HTTP method. The constructor picks
 * the host from defaultAddress once, and getUrl later joins that host and the path into an http
 * URL, so reassigning defaultAddress afterwards does not affect existing instances.
 */
package app.client.url;

import android.text.TextUtils;

import app.client.server.NetworkEnvUtils;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.client.api.infos.HttpMethod;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.client.config.ServerAddress;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName="unknown",Level="product",Product=":android-phone-mobilecommon-multimediabiz")
public class ServiceUrl {
	/**
	 * Starts from the NetworkEnvUtils address when the class first loads; each constructor reads
	 * whatever it holds at that time.
	 */
	public static ServerAddress defaultAddress = NetworkEnvUtils.getInstance().getServerAddress();
	public String name;
	public String url;
	public ServerAddress.ServerType serverType;
	public String path;
	public HttpMethod method;
	public String host;

	public ServiceUrl(ServerAddress.ServerType serverType, String url, HttpMethod method) {
		this.serverType = serverType;
		// The url argument becomes the path, while the url field stays null until getUrl builds
		// it.
		path = url;
		this.method = method;
		int port = 0;
		switch (serverType) {
		case UPLOAD:
			port = defaultAddress.b;
			host = defaultAddress.a;
			break;
		case DOWNLOAD:
			port = defaultAddress.d;
			host = defaultAddress.c;
			break;
		case API:
			port = defaultAddress.f;
			host = defaultAddress.e;
			break;
		default:
			break;
		}
		
	}

	// Builds the full URL on first use and caches it
	public String getUrl() {
		if(TextUtils.isEmpty(url)) {
			url = String.format("http://%1$s/%2$s", host, path);
		}
		return url;
	}
}
