/*
 * Returns the current Wi-Fi connection info, or null when it cannot or should not be read. Null
 * comes back if there is no app context, AppInfoHelper reports the app disabled, it is a dev
 * build, no WifiManager is available, or fine location permission is missing. Any throwable is
 * logged at debug level and also yields null, so callers must handle null.
 */
package app.wifi;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.core.content.ContextCompat;

import app.common.util.AppInfoHelper;
import app.common.util.CommonUtil;
import app.text.TextHelper;
import network.util.NetUtils;

public class WifiHelper {
	
    public static WifiHelper instance;
	
	public WifiInfo getWifiInfo(){
		try {
			final Context appContext = CommonUtil.getAppContext();
			if (appContext == null) {
				return null;
			}
			
			if (!AppInfoHelper.isEnabled(appContext)) {
				return null;
			}
			
			if (NetUtils.isDevBuild()) {
				return null;
			}
			
			WifiManager wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
			if (wifiManager == null) {
				NetUtils.logMynetDebug("APWifiManager", "getWifiInfo wifiManager is null");
				return null;
			}
			// Without fine location permission the method logs and returns null instead of
			// querying the connection.
			int granted = ContextCompat.checkSelfPermission(CommonUtil.getAppContext(),Manifest.permission.ACCESS_FINE_LOCATION);
			if (granted != PackageManager.PERMISSION_GRANTED) {
				NetUtils.logMynetInfo("APWifiManager", "getWifiInfo no permission" );
				return null;
			}
			return wifiManager.getConnectionInfo();
				
			
		} catch (Throwable e) {
			TextHelper.logThrowableDebug(e, new StringBuilder("getWifiInfo ex= "), "APWifiManager");
		}
		return null;
	}
}
