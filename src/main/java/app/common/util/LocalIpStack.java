/*
 * Reports the local IP stack by reflectively calling a detect method on an optional helper class
 * and logging the integer it returns.
 */
package app.common.util;

import java.lang.reflect.Method;

import app.text.TextHelper;
import network.util.NetUtils;

public class LocalIpStack {
	
	public static long lastDetectTime;
	public static int cachedIpStack = -1;
	public static boolean enabled = true;
	
	public static int getLocalIpStack() {
		//检测IPV6支持情况
		try {
			Class<?> helper = Class.forName("com.mpaas.ipstack.api.MPIPStackHelper");
			Method m = helper.getMethod("detect");
			Object obj = m.invoke(helper.getClass());
			int result = (Integer) obj;
			NetUtils.logMynetInfo("LocalIpStack", "getLocalIPStack," + "ipStack=[" + result +"]");
			return result;
		} catch (Throwable tx) {
			TextHelper.logThrowableDebug(tx, new StringBuilder("getLocalIPStack ex="), "LocalIpStack");
			// Any failure, such as a missing class or method or a non-Integer result, is logged
			// and replaced by the fixed value 3.
			return 3;
		}
	}
	
}
