/*
 * Exposes the token endpoint as a ready-made ServiceUrl: a GET on the API server at
 * rest/1.1/token.
 */
package app.client.url;

import com.alipay.android.phone.mobilecommon.multimediabiz.biz.client.api.infos.HttpMethod;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.client.config.ServerAddress;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName="unknown",Level="product",Product=":android-phone-mobilecommon-multimediabiz")
public class TokenUrl extends ServiceUrl{
	
	/**
	 * Built when TokenUrl loads, so its host comes from defaultAddress as it is set at that
	 * moment.
	 */
	public static TokenUrl TOKEN_URL = new TokenUrl(ServerAddress.ServerType.API, "rest/1.1/token", HttpMethod.GET);
	
	public TokenUrl(ServerAddress.ServerType serverType, String url, HttpMethod method) {
		super(serverType, url, method);
	}
}
