/*
 * Holds a process-wide instance of high-availability CDN settings and decides whether a URL for an
 * artifact should switch to the high-availability CDN. isHighAvailUrl reads only highAvailSwitch,
 * highAvailTargetHost, targetHostMap and urlPrefixMap. A URL qualifies when four conditions hold:
 * the device passes the global grayscale switch, a target host is set, the artifact id is a
 * targetHostMap key, and the scheme-less URL starts with a urlPrefixMap key whose grayscale value
 * the device passes.
 */
package com.alipay.dtn.strategy;

import android.text.TextUtils;

import app.ext.log.helper.TransportLogger;
import network.util.NetUtils;
import app.common.util.CommonUtil;

import java.util.HashMap;
import java.util.Map;

public class HighAvailCdnConfig {
	/**
	 * Created lazily by getInstance. The fields are public and filled in by callers after
	 * creation.
	 */
	public static HighAvailCdnConfig instance = null;
	
	public String defaultVersion = "0";
	public String cdnHost = "mdn.alipayobjects.com"; // default
	public Map<String, String> cdnHosts = new HashMap<String, String>();
	public String highAvailSwitch = "0";
	public int timeoutSeconds = 10;
	
	public String highAvailTargetHost = "mass.alipay.com";   // default
	public Map<String, String> targetHostMap = new HashMap<String, String>();
	public Map<String, String> urlPrefixMap = new HashMap<String, String>();   // host:port/path -> grayValue
	
	/**
	 * The second null check runs under the class lock, so concurrent first calls create only one
	 * instance.
	 */
	public static HighAvailCdnConfig getInstance() {
		if (instance == null) {
			synchronized (HighAvailCdnConfig.class) {
				if (instance == null) {
					instance = new HighAvailCdnConfig();
				}
			}
		}
		return instance;
	}
	
	/**
	 * 判断url是否需要转高可用cdn
	 */
	public boolean isHighAvailUrl(String artifactId, String url) {
		try {
			if (TextUtils.isEmpty(artifactId) || TextUtils.isEmpty(url)) {
				NetUtils.logMynetError("AftsCdnConfigChangedListener", "biz or url is empty");
				return false;
			}
			
			// 总开关
			if (!CommonUtil.checkGrayscale(NetUtils.getDeviceId(), this.highAvailSwitch)) {
				NetUtils.logMynetInfo("AftsCdnConfigChangedListener", "high avail switch is off, " + this.highAvailSwitch);
				return false;
			}
			
			// 判断高可用 target host
			if (TextUtils.isEmpty(this.highAvailTargetHost)) {
				NetUtils.logMynetInfo("AftsCdnConfigChangedListener", "high avail target host is empty");
				return false;
			}
			
			// 判断 artifactid
			boolean matched = false;
			// Only the keys are compared; the values of targetHostMap are not read here.
			for (Map.Entry<String, String> entry : this.targetHostMap.entrySet()) {
				if (TextUtils.equals(artifactId, entry.getKey())) {
					matched = true;
					break;
				}
			}
			if (!matched) {
				return false;
			}
			
			// 判断 url
			String urlWithoutProtocol = null;
			int startIndex = url.indexOf("://");
			if (startIndex < 0) {
				urlWithoutProtocol = url;
			} else {
				startIndex += "://".length();
				urlWithoutProtocol = url.substring(startIndex);
			}
			for (Map.Entry<String, String> entry : this.urlPrefixMap.entrySet()) {
				if (!TextUtils.isEmpty(entry.getKey())
						 && urlWithoutProtocol.startsWith(entry.getKey())
						 && CommonUtil.checkGrayscale(NetUtils.getDeviceId(), entry.getValue())
						 ) {
					return true;
				}
			}
		} catch (Throwable throwable) {
			// A failure at any step is logged and the URL is treated as not high-availability.
			TransportLogger.logThrowableError(throwable, new StringBuilder("checkHighAvailSwitch failed, error msg: "), "AftsCdnConfigChangedListener", throwable);
			return false;
		}
		return false;
	}

}
