/*
 * Gathers static helpers for an HTTP transport layer: parsing headers and cache lifetimes,
 * resolving hosts, signing requests, copying and gzipping data, reading and writing shared
 * preferences, resetting cookies, and building per-request performance logs from a TimerStore.
 * Services are fetched from holder singletons that are created lazily by a check, a lock on the
 * holder class and a second check, and then delegated to. Signing passes from signHttpRequest to
 * buildSignature to signRpcRequest, which uses either the sign service or a local signer depending
 * on whether a security class can be loaded. Many helpers catch Throwable, log it through
 * getLogger() under a "mynet_" prefixed category and return a default such as "", -1, false or
 * null. resolveHostAddresses, unGzip, gzip and pingLatency rethrow the original exception through
 * sneakyThrow.
 */
package network.util;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.monitor.DataflowModel;
import com.alipay.mobile.common.logging.api.monitor.Performance;
import com.alipay.mobile.common.transport.config.TransportConfigureItem;
import com.alipay.mobile.common.transport.http.HttpUrlHeader;
import com.alipay.mobile.common.transport.monitor.TransportPerformance;

import app.bean.ContextHelper;
import network.config.SdkConfigService;
import network.config.SdkConfigServiceHolder;
import network.device.DeviceInfoService;
import network.device.DeviceInfoServiceHolder;
import network.link.LinkRecorder;
import network.link.LinkRecorderHolder;
import network.perf.PerfLogEntry;
import network.log.LogService;
import network.log.LogServiceHolder;
import network.monitor.MonitorService;
import network.monitor.MonitorServiceHolder;
import network.process.ProcessInfoService;
import network.process.ProcessInfoServiceHolder;
import network.sign.SignRequest;
import network.sign.SignResponse;
import network.sign.SignService;
import network.sign.SignServiceHolder;
import support.LogHelper;
import transport.TransportResponse;
import transport.config.TransportConfigManager;
import transport.context.TransportContext;
import transport.http.CookieManagerHolder;
import transport.http.HttpUrlRequest;
import transport.http.HttpUrlResponse;
import transport.http.SignalMonitor;
import transport.http.TransportHttpClient;
import net.cookie.DefaultCookieManager;
import transport.monitor.PerfLogDispatcher;
import transport.monitor.PerfLogHelper;
import app.signal.monitor.TimerStore;
import transport.monitor.TrafficSnapshot;
import transport.monitor.lbs.LbsInfoProvider;
import transport.monitor.qos.QosService;
import transport.traffic.TrafficCounter;
import app.common.util.AppInfoHelper;
import transport.util.AppStartReceiver;
import transport.util.AppVersionUtil;
import transport.util.CertUtils;
import app.common.util.CommonUtil;
import transport.util.DataContainerUtil;
import transport.util.LocalSignUtil;
import transport.util.MiscUtils;
import transport.util.MpaasPropertiesUtil;
import transport.util.RpcSignResult;
import transport.util.TraceUtil;
import g.q.a.b.a.j_2;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.X509TrustManager;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.params.ConnRouteParams;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.params.HttpParams;
import org.json.JSONException;
import org.json.JSONObject;

public final class NetUtils {

    public static TrafficCounter trafficStats;

    public static X509TrustManager trustManager = null;


    /**
     * Splits "key=value;..." into a map; a part without '=' is taken as the Content-Type.
     */
    public static HashMap<String, String> parseParamMap(String paramsStr) {
        HashMap<String, String> result = new HashMap<>();
        // Each ';'-separated part is handled on its own, so "text/html;charset=utf-8" gives
        // {Content-Type=text/html, charset=utf-8}; parts are not trimmed, so "text/html;
        // charset=utf-8" stores the key " charset" with a leading space.
        String[] parts = paramsStr.split(";");
        for (String str : parts) {
            String[] strs = null;
            if (str.indexOf('=') == -1) {
                strs = new String[]{"Content-Type", str};
            } else {
                // The limit -1 keeps trailing empty strings, so "a=" splits to ["a", ""] and
                // strs[1] always exists; "a=b=c" splits to three parts and only "b" is stored.
                strs = str.split("=", -1);
            }

            // A repeated key overwrites the earlier entry, because HashMap.put replaces the value;
            // two parts without '=' both map to Content-Type, and the last one wins.
            result.put(strs[0], strs[1]);
        }
        return result;
    }

    /**
     * Cache lifetime of a response, from Cache-Control max-age or else from Expires.
     */
    public static long getMaxAgeFromResponse(HttpResponse response) {
        // Stays 0 when neither header yields a value, so callers cannot tell "no cache lifetime"
        // from a max-age of 0.
        long maxAge = 0L;

        // Set once parseMaxAge returns. parseMaxAge catches its own parse errors and returns 0, so
        // any Cache-Control value that contains '=' skips Expires, even when no max-age directive
        // was found.
        boolean getFromMaxAge = false;

        Header cacheHeader = response.getFirstHeader("Cache-Control");
        if (cacheHeader != null) {
            // Splitting on '=' leaves the directive lists around each value, so "public,
            // max-age=300" becomes ["public, max-age", "300"], which parseMaxAge then scans.
            String[] parts = cacheHeader.getValue().split("=");
            if (parts.length >= 2) {
                try {
                    maxAge = parseMaxAge(parts);
                    getFromMaxAge = true;
                } catch (NumberFormatException e) {
                    logMynetWarnError("HttpClientUtils", e);
                }
            }
        }

        if (!getFromMaxAge) {
            Header expireHeader = response.getFirstHeader("Expires");
            if (expireHeader != null) {
                try {
                    // The Expires date minus the current time, so a date already in the past gives
                    // a negative result; a date that cannot be parsed is logged and leaves maxAge
                    // at 0.
                    long expireDate = TransportHttpClient.parseDate(expireHeader.getValue());
                    long now = System.currentTimeMillis();
                    maxAge = expireDate - now;
                } catch (Throwable t) {
                    logMynetWarn("HttpClientUtils", "parse expire exception. expire value: " + expireHeader.getValue() + ",  exception: " + t.toString());
                }
            }
        }

        return maxAge;
    }

    /**
     * parse max-age
     */
    public static long parseMaxAge(String[] parts) {
        // The last comma-separated directive of a part must equal "max-age", ignoring case.
        // "no-cache, max-age=60" splits into "no-cache, max-age" and "60", which yields 60.
        for (int i = 0; i < parts.length; i++) {
            String[] directives = parts[i].split(",");
            if (directives.length > 0 && "max-age".equalsIgnoreCase(directives[directives.length - 1].trim()) && i + 1 < parts.length) {
                try {
                    // Only the text before the next comma is parsed, so ["max-age", "120,
                    // must-revalidate"] yields 120. The first part that parses returns at once; a
                    // non-numeric value is reported, and the loop then tries later parts.
                    return Long.parseLong(parts[(i + 1)].split(",")[0]);
                } catch (Throwable e) {
                    LogHelper.reportThrowable(e, new StringBuilder("parserMaxage exception : "), "HttpClientUtils");
                }
            }
        }
        // Reached when no part ends in a max-age directive followed by another part, or when every
        // candidate value failed to parse.
        return 0L;
    }

    /**
     * Resolves a host with the system DNS and reports a perf log when an address is 0.0.0.0.
     */
    public static final InetAddress[] resolveHostAddresses(String hostName) {
        try {
            // Marks the start of the local DNS lookup for tracing before the blocking resolver
            // call.
            TraceUtil.mark("localdns");
            // Uses the system resolver; an unknown host throws UnknownHostException, which the
            // outer catch rethrows unchanged.
            InetAddress[] addrs = InetAddress.getAllByName(hostName);
            if (addrs != null && addrs.length > 0) {

                int len = addrs.length;
                for (int i = 0; i < len; i++) {
                    if ("0.0.0.0".equals(addrs[i].getHostAddress())) {

                        // A failure while building or uploading the report is logged at debug
                        // level and does not change the addresses that are returned.
                        try {
                            TransportPerformance log = new TransportPerformance();
                            log.setSubType("ISP_DNS");
                            log.setParam2("FATAL");
                            log.getExtPramas().put("host", hostName);
                            log.getExtPramas().put("ips", Arrays.toString(addrs));
                            PerfLogHelper.upload(log, null);

                            logMynetDebug("HTTP_DNS_DnsUtil", "PERF:" + log.toString());
                            LoggerFactory.getMonitorLogger().mtBizReport("BIZ_NETWORK", hostName, Arrays.toString(addrs), null);
                        } catch (Throwable e) {
                            LogHelper.logThrowableDebug(e, new StringBuilder("perfLog ex:"), "HTTP_DNS_DnsUtil");
                        }
                        break;
                    }
                }
            }

            return addrs;
        } catch (Throwable e) {
            // sneakyThrow rethrows the caught exception as it is, without wrapping it, so callers
            // still receive UnknownHostException and can catch it by that type.
            throw sneakyThrow(e);
        }
    }


    /**
     * print exception
     */
    public static void recordException(String tag, Throwable e) {
        try {
            // The link recorder gets the throwable first; if that fails, the failure goes to the
            // context logger and the error log below still runs.
            LinkRecorderHolder.getInstance().getService().recordException(e);
        } catch (Throwable t) {
            ContextHelper.log(Level.WARNING, "[recordException] Exception: " + t.toString());
        }
        // Logged on the mynet logger in every case, whether or not the recorder call succeeded.
        NetUtils.logMynetErrorThrowable(tag, e);

    }


    /**
     * print response log
     */
    public static void logHttpResponse(HttpResponse httpResponse, String mOperationType) {
        if (httpResponse != null) {
            try {
                Header[] heads = httpResponse.getAllHeaders();
                String httpBody = "";

                // Only the headers are printed; the thread id lets this line be matched with
                // request logs from the same thread. A formatting failure is reported and never
                // reaches the caller.
                logMynetInfo("HttpClientUtils", String.format("logHttpResponse, threadid = %s; HttpResponse success. mOperationType=[%s] . response header=[%s]. ", Thread.currentThread().getId(), mOperationType, heads != null ? Arrays.toString(heads) : "is null", httpBody));
            } catch (Throwable e) {
                LogHelper.reportThrowable(e, new StringBuilder("[logHttpResponse] log fail. "), "HttpClientUtils");
            }
        }
    }


    /**
     * print response log
     */
    public static void logResponseInfo(TransportResponse transportResponse, String mOperationType, boolean logData) {
        if (transportResponse == null) {
            return;
        }

        // Only HttpUrlResponse carries the header and resData fields read below, so other
        // TransportResponse types produce no log line.
        if (!(transportResponse instanceof HttpUrlResponse)) {
            return;
        }

        try {
            HttpUrlResponse response = (HttpUrlResponse) transportResponse;

            HttpUrlHeader respHeaders = response.header;
            String respBody = "";


            // The body is considered only when the app allows debug logging and the caller passes
            // logData; otherwise the body slot of the line is empty.
            if (MiscUtils.isDebugLoggable(CommonUtil.getAppContext())) {
                if (logData) {
                    // For operations marked as hidden-body APIs, a fixed notice string is logged
                    // in place of the response data.
                    if (MiscUtils.isHiddenBodyApi(mOperationType)) {
                        respBody = "根据相关法律法规和政策，本结果未予显示";
                    } else {
                        byte[] resBytes = response.resData;
                        if (resBytes != null) {
                            // new String(bytes) uses the default charset (UTF-8 on Android), so
                            // binary or differently encoded bodies may print as garbled text.
                            respBody = new String(resBytes);
                        }

                    }
                }
                logMynetInfo("HttpClientUtils", String.format("threadid = %s; Response success. mOperationType=[%s] . response header=[%s].  response body = %s  ", Thread.currentThread().getId(), mOperationType, respHeaders != null ? respHeaders.toString() : "is null", respBody));
            } else {
                logMynetInfo("HttpClientUtils", String.format("threadid = %s; Response success. mOperationType=[%s] . response header=[%s].  response body = %s  ", Thread.currentThread().getId(), mOperationType, respHeaders != null ? respHeaders.toString() : "is null", ""));
            }
        } catch (Throwable e) {
            LogHelper.logThrowableDebug(e, new StringBuilder("logResponseInfo ex= "), "HttpClientUtils");
        }
    }

    /**
     * Removes a request parameter and returns its value as a string, or "" when absent.
     */
    public static String removeRequestParam(HttpUriRequest httpRequest, String paramName) {
        try {
            HttpParams params = httpRequest.getParams();
            if (params == null) {
                return "";
            }
            Object param = params.getParameter(paramName);
            if (param == null) {
                return "";
            }

            // The parameter is removed before its value is converted, so it is gone from the
            // request even when "" is returned because the value was empty.
            params.removeParameter(paramName);
            String value;
            if (param instanceof String) {
                value = (String) param;
            } else {
                // A parameter that is not a String is logged with its class name and converted
                // with toString.
                logMynetWarn("HttpClientUtils", "[removeParamter] parameter type = " + param.getClass().getName());
                value = param.toString();
            }
            if (TextUtils.isEmpty(value)) {
                return "";
            }
            return value;
        } catch (Throwable e) {
            // Any failure, for example from getParams, is logged and gives "", the same result as
            // a missing parameter, so callers cannot tell the two cases apart.
            logMynetWarnDetailed("HttpClientUtils", "removeParamter fail.", e);
        }
        return "";
    }

    /**
     * Checks that the directory of the file (or the file itself if it is a directory) is writable.
     */
    public static boolean checkDirWritable(File file) {
        if (file == null) {
            logMynetWarn("FileUtils", "checkFileDirWritePermissions. nima! file is null, Are you kidding？");
            return false;
        } else if (file.exists()) {
            if (!file.isDirectory()) {
                // For an existing regular file, the check moves to its parent directory, because
                // the question is whether files can be written there.
                file = file.getParentFile();
            }
        } else {
            // For a path that does not exist, the parent directories are created. This side effect
            // stays in place whatever the final result is.
            file = file.getParentFile();
            if (!file.exists()) {
                boolean rst = file.mkdirs();
                if (!rst) {
                    logMynetWarn("FileUtils", "checkFileDirWritePermissions. can not make parent dir");
                    return false;
                }
            }
        }
        // The result depends only on canWrite of the directory; the file itself is neither created
        // nor tested.
        if (!file.canWrite()) {
            logMynetWarn("FileUtils", "checkFileDirWritePermissions. can not write");
            return false;
        }
        return true;
    }

    /**
     * judge whether ip or not
     */
    public static boolean isIpAddress(String ip) {
        String IPV4_REGEX = "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";
        Pattern pattern = null;
        if (TextUtils.isEmpty(ip)) {
            return false;
        }

        //increase for 0.0.0.0
        if ("0.0.0.0".equals(ip.trim())) {
            return true;
        }
        pattern = Pattern.compile(IPV4_REGEX);

        return pattern.matcher(ip).matches();
    }

    /**
     * Converts a dotted IPv4 string to its four bytes.
     */
    public static byte[] ipToBytes(String ip) {
        byte[] ret = new byte[4];
        try {
            String[] ipArr = ip.split("\\.");
            ret[0] = (byte) (Integer.parseInt(ipArr[0]) & 0xFF);
            ret[1] = (byte) (Integer.parseInt(ipArr[1]) & 0xFF);
            ret[2] = (byte) (Integer.parseInt(ipArr[2]) & 0xFF);
            ret[3] = (byte) (Integer.parseInt(ipArr[3]) & 0xFF);
            return ret;
        } catch (Exception e) {
            throw new IllegalArgumentException(ip + " is invalid IP");
        }
    }

    /**
     * Lowest three bytes of an int, big-endian.
     */
    public static byte[] intToBytes3(int l) {
        byte[] new_byte = new byte[3];
        // The highest byte is dropped: 0x01020304 gives {0x02, 0x03, 0x04}, and -1 gives {0xFF,
        // 0xFF, 0xFF}.
        new_byte[0] = (byte) ((l >> 16) & 0xFF);
        new_byte[1] = (byte) ((l >> 8) & 0xFF);
        new_byte[2] = (byte) (l & 0xFF);
        return new_byte;
    }

    /**
     * key-value string
     */
    public static final String formatKey(int b, int len) {
        // formatKey(3, 16) returns "3_16".
        return b + "_" + len;
    }

    /**
     * Puts a value of the timer store into the map, with an "ms" suffix when asked.
     */
    public static void putTimingEntry(Map<String, String> extPramas, String value, TimerStore t, boolean millis) {
        // The same name is the lookup key in the store and the key in the map. Empty or missing
        // values add nothing, so absent metrics leave no key; with millis, "35" is stored as
        // "35ms".
        String d = t.getValue(value);
        if (!TextUtils.isEmpty(d)) {
            if (millis) {
                d = d + "ms";
            }
            extPramas.put(value, d);
        }
    }

    /**
     * Runs the task now, or once the client has started when the user tip is shown.
     */
    public static final void runOnAppStarted(Runnable runnable, Context context) {
        boolean isShowTip = false;
        try {

            // The tip counts as shown only when the helper enables it and the "usertip" preference
            // showTip is true; the preference defaults to true when the key is absent.
            isShowTip = MiscUtils.isUserTipEnabled(context) && context.getSharedPreferences("usertip", Context.MODE_PRIVATE)
                    .getBoolean("showTip", true);
        } catch (Exception e) {
            LogHelper.reportExceptionString(e, new StringBuilder("isShowUserTip exception : "), "MiscUtils");
            // A failure while reading the preference counts as no tip, so the task runs at once
            // below.
            isShowTip = false;
        }

        if (isShowTip) {
            // wait for the client started broadcast
            try {
                // The receiver holds the task and the context until the started broadcast arrives.
                // LocalBroadcastManager delivers only broadcasts sent inside this process.
                LocalBroadcastManager.getInstance(context).registerReceiver(new AppStartReceiver(context, runnable),
                        new IntentFilter("com.alipay.mobile.client.STARTED"));
            } catch (Exception e) {
                logMynetWarnError("AppStartNetWorkingHelper", e);
            }
        } else {
            // Runs synchronously on the calling thread, before this method returns.
            runnable.run();
        }
    }

    /**
     * get long value
     */
    public static final long getLongPref(Context context, String key) {
        long value = -1;
        try {
            // Each preference helper uses the same "com_transp_sf" file in MODE_MULTI_PROCESS, so
            // a key written by one helper is read by the matching getter. MODE_MULTI_PROCESS makes
            // the platform reload the file when another process has changed it.
            SharedPreferences shareKV = context.getSharedPreferences("com_transp_sf", android.content.Context.MODE_MULTI_PROCESS);
            // -1 is both the default for a missing key and the result on failure, so a stored -1
            // cannot be told apart from either case.
            value = shareKV.getLong(key, -1);
        } catch (Throwable e) {
            NetUtils.logMynetErrorThrowable("SharedPreUtils", e);
        }

        return value;
    }

    /**
     * set int value
     */
    public static void putIntPref(Context context, String key, int value) {
        try {
            SharedPreferences shareKV = context.getSharedPreferences("com_transp_sf",
                    android.content.Context.MODE_MULTI_PROCESS);
            // apply updates the in-memory copy at once and writes to disk in the background, so
            // later reads in this process see the new value even before the write ends.
            shareKV.edit().putInt(key, value).apply();
        } catch (Throwable e) {
            NetUtils.logMynetErrorThrowable("SharedPreUtils", e);
        }
    }

    /**
     * set long pref
     */
    public static final void putLongPref(Context context, String key, long value) {
        try {
            SharedPreferences shareKV = context.getSharedPreferences("com_transp_sf", android.content.Context.MODE_MULTI_PROCESS);
            shareKV.edit().putLong(key, value).apply();
        } catch (Throwable t) {
            logMynetErrorThrowable("SharedPreUtils", t);
        }
    }

    /**
     * get int value
     */
    public static int getIntPref(Context context, String key) {
        int value = -1;
        try {
            SharedPreferences shareKV = context.getSharedPreferences("com_transp_sf",
                    android.content.Context.MODE_MULTI_PROCESS);
            // Returns -1 for a missing key or on failure, as getLongPref does.
            value = shareKV.getInt(key, -1);
        } catch (Throwable e) {
            logMynetErrorThrowable("SharedPreUtils", e);

        }

        return value;
    }

    /**
     * remove data
     */
    public static final void removePref(Context context, String key) {
        try {
            SharedPreferences shareKV = context.getSharedPreferences("com_transp_sf",
                    android.content.Context.MODE_MULTI_PROCESS);
            // Removing a key that is absent is not an error; later getters then return -1.
            shareKV.edit().remove(key).apply();
        } catch (Throwable e) {
            NetUtils.logMynetErrorDetailed("SharedPreUtils", "removeData", e);
        }

    }

    /**
     * print info
     */
    public static final void logInfo(String category, String event) {
        try {
            // If the log service fails, the failure falls back to the context logger at WARNING,
            // and any error from that logger is swallowed, so this method never throws.
            LogServiceHolder.getInstance().getService().info(category, event);
        } catch (Throwable t) {
            if (ContextHelper.isLoggable(Level.WARNING)) {
                Level level = Level.WARNING;
                String message = LogHelper.describeThrowable(t, new StringBuilder("[info] Exception = "));
                try {
                    ContextHelper.logger.log(level, message, t);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Value provided by the SDK config service.
     */
    public static final String getSdkConfigValue() {
        // Lazy creation with a check, a lock and a second check: the holder is read without a
        // lock, then rechecked under the SdkConfigServiceHolder class lock so that only one holder
        // is stored. The other holder getters below follow the same pattern.
        SdkConfigServiceHolder holder = SdkConfigServiceHolder.instance;
        if (holder == null) {
            synchronized (SdkConfigServiceHolder.class) {
                if (SdkConfigServiceHolder.instance != null) {
                    holder = SdkConfigServiceHolder.instance;
                } else {
                    holder = new SdkConfigServiceHolder();
                    SdkConfigServiceHolder.instance = holder;
                }
            }
        }
        return (holder.getService()).getConfigValue();
    }

    /**
     * Signs "METHOD&path?sorted-query&requestTime" of an http request.
     */
    public static final String buildSignature(Context context, String appId, String url, String method, long requestTime) {
        StringBuilder sb = new StringBuilder();

        // A null method appends the text "null", because StringBuilder.append writes null as that
        // word; other methods are upper-cased, so "get" is signed as "GET".
        sb.append(method == null ? null : method.toUpperCase()).append("&");
        String query = null;
        // The path defaults to "/" when the URL has no path or cannot be parsed.
        String path = "/";
        try {
            // A malformed URL is logged and leaves query null and path "/", so the signed text
            // then covers only the method, "/" and the time.
            URL httpUrl = new URL(url);
            query = httpUrl.getQuery();
            String urlPath = httpUrl.getPath();
            if (!CommonUtil.isNullOrTrimEmpty(urlPath)) {
                path = urlPath;
            }
        } catch (Throwable e) {
            NetUtils.logMynetErrorDetailed("HttpSignUtil", "[buildUrlOfSign] Illega url exception", e);
        }

        if (!CommonUtil.isNullOrTrimEmpty(query)) {
            Map<String, String> paramsTreeMap = new TreeMap<String, String>();

            // A TreeMap sorts parameters by key, so their order in the URL does not change the
            // signature; a repeated key keeps its last value.
            StringTokenizer requestParamsTokens = new StringTokenizer(query, "&");
            while (requestParamsTokens.hasMoreTokens()) {
                // split("=") drops trailing empty strings, so "a=" gives ["a"] and is treated like
                // a bare "a"; "a=b=c" has three parts and is left out of the signature.
                String[] keyValue = requestParamsTokens.nextToken().split("=");
                if (keyValue.length == 1) {
                    // "#" marks a key without a value, so the loop below writes it with no '='.
                    paramsTreeMap.put(keyValue[0], "#");
                } else if (keyValue.length == 2) {
                    paramsTreeMap.put(keyValue[0], keyValue[1]);
                }
            }

            StringBuilder tempSb = new StringBuilder(path).append("?");
            for (Map.Entry<String, String> entry : paramsTreeMap.entrySet()) {
                tempSb.append(entry.getKey());
                String value = entry.getValue();
                // An empty or blank value is written as "key=" with nothing after it; a value of
                // "#" writes only the key.
                if (value == null || value.trim().length() <= 0) {
                    tempSb.append("=");
                } else if (!value.equals("#")) {
                    tempSb.append("=");
                    tempSb.append(value);
                }
                tempSb.append("&");
            }
            tempSb.deleteCharAt(tempSb.length() - 1);
            path = tempSb.toString();
        }

        String s = sb.append(path).append("&").append(requestTime).toString();

        // Signs with a security context and without the cert check, and passes 0 so that the
        // configured sign type applies. Only the sign field of the result is returned; on failure,
        // the result carries an error code and this method returns its sign field.
        String sign = signRpcRequest(context, appId, true, s, false, 0).sign;

        logMynetInfo("HttpSignUtil", "[doSignHttpRequest] Raw content = " + s + ", sign = " + sign);
        return sign;
    }

    public static final boolean isAllSwitchesApi(String operationType) {
        // An empty or null name is never the all-switches API.
        if (TextUtils.isEmpty(operationType)) {
            return false;
        }
        // The second test matches any operation name that contains the base all-switches name,
        // including the after-login form.
        return TextUtils.equals(operationType, "alipay.client.switches.all.get.afterlogin") || operationType.contains("alipay.client.switches.all.get");
    }

    public static final boolean isBrandMismatch(String info) {
        // Empty info, or an empty Build.BRAND, counts as a mismatch.
        if (TextUtils.isEmpty(info) || TextUtils.isEmpty(Build.BRAND)) {
            return true;
        }
        // The brand is trimmed, lower-cased and each run of whitespace becomes "_", so "Google
        // Pixel" becomes "google_pixel". The test is plain substring containment in info.
        String brand = Build.BRAND.trim().toLowerCase().replaceAll("\\s+", "_");
        return !info.contains(brand);
    }

    public static final boolean isVersionCodeMismatch(Context context, String info) {
        // A null context means no mismatch, while empty info below means a mismatch.
        if (context == null) {
            return false;
        }
        int code = AppVersionUtil.getVersionCode(context);
        // The version code is tested as a substring, so code 12 also matches info that contains
        // "123".
        return TextUtils.isEmpty(info) || !info.contains(String.valueOf(code));
    }

    public static final boolean isModelMismatch(String info) {
        if (TextUtils.isEmpty(info) || TextUtils.isEmpty(Build.MODEL)) {
            return true;
        }
        String model = Build.MODEL.trim().toLowerCase().replaceAll("\\s+", "_");
        return !info.contains(model);
    }

    public static final boolean isSdkVersionMismatch(String info) {
        // Also a substring test, so SDK 30 matches any info that contains "30", such as "130".
        return TextUtils.isEmpty(info) || !info.contains(String.valueOf(Build.VERSION.SDK_INT));
    }

    public static final boolean isHardwareMismatch(String info) {
        if (TextUtils.isEmpty(info) || TextUtils.isEmpty(Build.HARDWARE)) {
            return true;
        }
        // Normalised like the brand: trimmed, lower-cased, and whitespace runs replaced by "_".
        String hardware = Build.HARDWARE.trim().toLowerCase().replaceAll("\\s+", "_");
        return !info.contains(hardware);
    }

    public static void resetCookies(String operationType, TransportContext info) {
        // An empty operation type does nothing; the R_COOKIE mark is not written either.
        if (TextUtils.isEmpty(operationType)) {
            return;
        } else {
            logMynetInfo("HttpWorkerCookieUtils", "reset cookie. API=" + operationType);
        }
        try {
            logMynetDebug("TransportStrategy", "clearCookies");
            // The signal monitor is reset before the cookies are cleared, and both happen on the
            // caller's thread.
            SignalMonitor.reset();
            // Removal runs under the CookieManagerHolder class lock, so it is serialised with any
            // other code that holds the same lock.
            synchronized (CookieManagerHolder.class) {
                DefaultCookieManager.getCookieManager().removeAllCookie();
            }
            long startTime = System.currentTimeMillis();

            // wait for finish, at most one second
            while (DefaultCookieManager.getCookieManager().hasCookies() && ((System.currentTimeMillis() - startTime) < 1000)) {
                Thread.yield();
            }

        } catch (Throwable e) {
            LogHelper.logThrowableDebug(e, new StringBuilder("clearCookies ex:"), "TransportStrategy");
        }


        // The cookie store is checked again after the wait. The outcome is written as R_COOKIE "T"
        // or "F" into the request's data container, so info must not be null here.
        if (!DefaultCookieManager.getCookieManager().hasCookies()) {
            DataContainerUtil.put(info.getDataContainer(), "R_COOKIE", "T");
            logMynetInfo("HttpWorkerCookieUtils", "reset cookie success!");

        } else {
            DataContainerUtil.put(info.getDataContainer(), "R_COOKIE", "F");
            logMynetInfo("HttpWorkerCookieUtils", "reset cookie fail!");
        }
    }

    /**
     * True only for a non-development build when checkSign is set and the atlas sign switch is "T".
     */
    public static boolean shouldVerifyCert(Context context, boolean checkSign) {
        // The whole decision applies only when the helper says a certificate check is needed;
        // otherwise the result is always false.
        if (MiscUtils.needsCertCheck(context)) {
            boolean devMode;
            // MiscUtils.devMode caches the dev-build result across calls; once it is set, the
            // package and signature checks below are skipped.
            Boolean cachedDevMode = MiscUtils.devMode;
            if (cachedDevMode != null) {
                devMode = cachedDevMode;
            } else {
                // CertUtils.devSignPackage caches whether the package counts as
                // development-signed, so the package manager is queried at most until a value is
                // stored.
                Boolean devSignPkg = CertUtils.devSignPackage;

                if (devSignPkg == null) {
                    // check whether it is a developer version
                    try {
                        PackageManager pm = context.getPackageManager();
                        String packageName = context.getPackageName();
                        ApplicationInfo ai = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                        // A manifest meta-data switch.certverifier set to false marks the package
                        // as development-signed; when the key is absent the default is true, so it
                        // has no effect.
                        if (ai != null && ai.metaData != null
                                && !ai.metaData.getBoolean("switch.certverifier", true)) {
                            logMynetInfo("CertUtils", " KEY_SWITCH_CERTVERIFIER is true.");
                            CertUtils.devSignPackage = Boolean.TRUE;
                            devSignPkg = true;
                        } else if (CertUtils.isDevSignature(pm, packageName)) {
                            // The signature check sets only the local value; the cache stays null,
                            // but devMode is cached at once below.
                            devSignPkg = true;
                        }
                    } catch (Throwable e) {
                        NetUtils.logMynetErrorDetailed("CertUtils", " get signature error ", e);
                    }

                    // Still null when no dev signal was found or the lookup threw, so FALSE is
                    // cached and later calls skip the lookup.
                    if (devSignPkg == null) {
                        CertUtils.devSignPackage = Boolean.FALSE;
                        devSignPkg = false;
                    }
                }

                if (devSignPkg) {
                    logMynetInfo("MiscUtils", " isDevSignPackage is true.");
                    MiscUtils.devMode = Boolean.TRUE;
                    devMode = true;
                } else {
                    String type = "";
                    try {
                        // The release type is read only for the log line below; if reading it
                        // fails, type stays "".
                        type = getBuildInfo().getReleaseType();
                    } catch (Throwable e) {
                    }
                    try {
                        logMynetInfo("MiscUtils", " getReleaseType:" + type);
                        boolean isDevMode = false;
                        try {
                            // The dev flag from the build info decides; if reading it fails, the
                            // build counts as not dev, and that result is cached.
                            isDevMode = getBuildInfo().isDevMode();
                        } catch (Throwable e) {
                        }
                        if (isDevMode) {
                            MiscUtils.devMode = Boolean.TRUE;
                        } else {
                            MiscUtils.devMode = Boolean.FALSE;
                        }
                        devMode = MiscUtils.devMode;
                    } catch (Throwable e) {
                        LogHelper.reportThrowable(e, new StringBuilder("getReleaseType exception : "), "MiscUtils");
                        // If anything else in this block throws, dev mode is assumed for this call
                        // and verification is off, but the cache may stay unset.
                        devMode = true;
                    }
                }
            }

            // Verification needs all three conditions: a non-dev build, the caller's checkSign
            // flag, and a SIGN_ATLAS_OPEN config value of exactly "T".
            if (!devMode && checkSign) {

                String isOpen = TransportConfigManager.getInstance().getStringValue(TransportConfigureItem.SIGN_ATLAS_OPEN);

                if (TextUtils.equals(isOpen, "T")) {
                    return true;
                }

            }
        }

        return false;
    }

    /**
     * Adds AppId, workspaceId, timestamp and signature headers to a request that asks for signing.
     */
    public static final void signHttpRequest(Context context, HttpUrlRequest request) {

        try {

            if (request == null) {
                logMynetWarn("HttpSignUtil", "[signHttpRequest2Headers] httpUrlRequest is null.");
                return;
            }

            //check http sign
            if (!request.signEnabled) {
                // A request that does not ask for signing keeps its headers unchanged.
                return;
            }


            // Three ids are derived: appId from the properties, realappId as the key passed on to
            // signing, and sourceId as the value of the AppId header.
            String appId = MpaasPropertiesUtil.getAppId(CommonUtil.getAppContext());

            String realappId = MpaasPropertiesUtil.getAppKey(appId, true, context);

            String sourceId = MpaasPropertiesUtil.getRequestAppId(context, appId);

            // The same timestamp goes into the x-mmtc-timestamp header and into the signed text,
            // so the receiver can rebuild the signed string.
            long requestTime = System.currentTimeMillis();


            request.addHeader("AppId", sourceId);

            String workspaceId = "";

            try {
                // WorkspaceId comes from the properties; if it is missing or the read fails, the
                // header is sent as an empty string.
                String mmtcWorkspaceId = (String) MpaasPropertiesUtil.getProperties(context).get("WorkspaceId");
                if (mmtcWorkspaceId != null) {
                    workspaceId = mmtcWorkspaceId;
                }
            } catch (Throwable e) {
                logMynetError("MpaasPropertiesUtil", "getWorkspaceId. error: " + e.toString());
            }

            request.addHeader("workspaceId", workspaceId);

            request.addHeader("x-mmtc-timestamp", String.valueOf(requestTime));


            // realappId is passed as appSec, and signRpcRequest runs it through getAppKey again
            // before signing.
            String sign = buildSignature(context, realappId, request.url, request.method, requestTime);

            request.addHeader("x-mmtc-sign", sign);
        } catch (Throwable e) {
            // If signing throws, the headers already added stay on the request, the error is
            // logged at debug, and the finish line below is still written.
            LogHelper.logThrowableDebug(e, new StringBuilder("[signHttpRequest2Headers] Exception: "), "HttpSignUtil");
        }


        logMynetInfo("HttpSignUtil", "[signHttpRequest2Headers] sign finished.");

    }

    //lbs
    public static void addLbsLog(Performance log) {
        try {
            // The provider is created lazily under its class lock; the later read of instance
            // picks up whichever provider was stored.
            LbsInfoProvider provider = LbsInfoProvider.instance;
            if (provider == null) {
                synchronized (LbsInfoProvider.class) {
                    if (LbsInfoProvider.instance == null) {
                        LbsInfoProvider.instance = new LbsInfoProvider();
                    }
                }
                provider = LbsInfoProvider.instance;
            }
            String location = provider.getLbsInfo();
            // The LBS key is added only when a location string is available; any failure is logged
            // at debug and leaves the log unchanged.
            if (!TextUtils.isEmpty(location)) {
                log.getExtPramas().put("LBS", location);
            }
        } catch (Throwable throwable) {
            LogHelper.logThrowableDebug(throwable, new StringBuilder("addLbsLog ex:"), "RPCDataParser");
        }
    }

    public static boolean streamCopyFile(File srcFile, File destFile) {
        InputStream in = null;
        OutputStream out = null;

        try {
            if (!srcFile.exists()) {
                logMynetWarn("FileUtils", "[streamCopyFile] srcFile not exists");
                return false;
            }
            if (destFile.exists()) {
                // An existing target is deleted first; the result of the delete is not checked,
                // and the output stream then truncates any file that remains.
                destFile.delete();
            }
            out = new FileOutputStream(destFile);
            in = new FileInputStream(srcFile);
            try {
                byte[] buf = new byte[4096];
                int len = 0;
                // read returns -1 only at end of file, so the loop copies every byte in 4 KB
                // chunks.
                while ((len = in.read(buf)) >= 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                // The finally block closes both streams even when a write fails; that failure then
                // reaches the IOException handler below, which closes them again quietly.
                out.flush();
                out.close();
                in.close();
            }

            // Comparing lengths confirms the whole file was copied; on a mismatch the partial
            // target is deleted and false is returned.
            if (srcFile.length() != destFile.length()) {
                if (destFile.exists()) {
                    destFile.delete();
                }
                logMynetWarn("FileUtils", "srcFile length=" + srcFile.length() + ", destFile length=" + destFile.length());
                return false;
            } else {
                return true;
            }

        } catch (IOException e) {
            // Covers a failure in opening or copying: streams are closed quietly and any partial
            // target is removed. Exceptions other than IOException are not caught here.
            closeQuietly(out);
            closeQuietly(in);
            try {
                if (destFile.exists()) {
                    destFile.delete();
                }
            } catch (Throwable throwable) {
            }
            logMynetWarnDetailed("FileUtils", "[streamCopyFile] Exception = " + e.toString(), e);
            return false;

        }

    }

    /**
     * copy file
     *
     * @param inputStream input file
     * @param file target file
     * @return true : copy success.
     */
    public static boolean copyToFile(FileInputStream inputStream, File file) {
        // An existing target is deleted; otherwise its parent directories are created if needed.
        if (file.exists()) {  //存在则先删除.
            file.delete();
        } else {
            File fileParentPath = file.getParentFile();
            if (!fileParentPath.exists()) {
                fileParentPath.mkdirs();
            }
        }

        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            FileChannel destin = outputStream.getChannel();
            FileChannel source = inputStream.getChannel();
            try {
                // Transfers from position 0 up to the source size in one call; copyFileEnhanced
                // compares file lengths afterwards to confirm the whole file arrived.
                source.transferTo(0, source.size(), destin);
            } finally {
                if (destin != null) {
                    try {
                        destin.close();
                    } catch (Throwable t) {
                        logMynetWarn("FileUtils", "[copyToFile] close output exception = " + t.toString());
                    }
                }
                if (source != null) {
                    try {
                        // Closing the channel from getChannel also closes the caller's
                        // FileInputStream, so this method takes ownership of the stream it is
                        // given.
                        source.close();
                    } catch (Throwable t) {
                        logMynetWarn("FileUtils", "[copyToFile] close input exception = " + t.toString());
                    }
                }
            }
            // Returns true once the transfer call returns; errors while closing are only logged
            // and do not change the result.
            return true;
        } catch (Exception e) {
            logMynetErrorDetailed("FileUtils", "copy file error!", e);
            return false;
        } finally {
            if (outputStream != null) {
                try {
                    // The output stream is closed after its channel; closing an already closed
                    // stream has no effect.
                    outputStream.close();
                } catch (Exception e) {
                    LogHelper.reportExceptionString(e, new StringBuilder("outputStream.close exception. "), "FileUtils");
                }
            }
        }
    }

    /**
     * close stream
     */
    public static void closeQuietly(Closeable closeable) {
        // A null argument is ignored, and anything thrown by close is swallowed, so this helper
        // never throws.
        if (null != closeable) {
            try {
                closeable.close();
            } catch (Throwable throwable) {
                closeable.getClass().getName();
            }

        }
    }

    public static byte[] unGzip(byte[] data) {
        ByteArrayInputStream bin = null;
        GZIPInputStream gzip = null;
        ByteArrayOutputStream bout = null;
        try {
            // The whole input is inflated into memory in 4 KB reads. Data that is not gzip throws
            // a ZipException, which is an IOException, from the constructor; it is logged and then
            // rethrown unchanged.
            bin = new ByteArrayInputStream(data);
            gzip = new GZIPInputStream(bin);
            byte[] buf = new byte[1024 * 4];
            int num;
            bout = new ByteArrayOutputStream();
            while ((num = gzip.read(buf, 0, buf.length)) != -1) {
                bout.write(buf, 0, num);
            }
            byte[] result = bout.toByteArray();
            bout.flush();

            return result;
        } catch (IOException e) {
            logMynetError("GzipUtils", "unGzip ex:" + e.toString());
            throw sneakyThrow(e);
        } finally {
            // The streams are closed in reverse order of opening; a failure while closing is
            // logged and does not replace the result or the exception.
            if (bout != null) {
                try {
                    bout.close();
                } catch (Throwable throwable) {
                    logMynetException("GzipUtils", throwable);
                }
            }
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (Throwable throwable) {
                    logMynetException("GzipUtils", throwable);
                }
            }
            if (bin != null) {
                try {
                    bin.close();
                } catch (Throwable throwable) {
                    logMynetException("GzipUtils", throwable);
                }
            }
        }
    }

    public static byte[] gzip(byte[] data) {
        ByteArrayInputStream bin = null;
        ByteArrayOutputStream bout = null;
        GZIPOutputStream gzip = null;
        try {
            bin = new ByteArrayInputStream(data);
            bout = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(bout);
            byte[] buf = new byte[1024 * 4];
            int num;
            while ((num = bin.read(buf)) != -1) {
                gzip.write(buf, 0, num);
            }
            // finish writes the remaining deflate data and the gzip trailer into bout; without it,
            // toByteArray would return a truncated stream.
            gzip.flush();
            gzip.finish();
            return bout.toByteArray();
        } catch (IOException e) {
            logMynetError("GzipUtils", "toGzip ex:" + e.toString());
            throw sneakyThrow(e);
        } finally {
            if (bin != null) {
                try {
                    bin.close();
                } catch (Throwable throwable) {
                    logMynetException("GzipUtils", throwable);
                }
            }
            if (bout != null) {
                try {
                    bout.close();
                } catch (Throwable throwable) {
                    logMynetException("GzipUtils", throwable);
                }
            }
            // gzip is closed last, after finish; this close adds no more bytes to the result,
            // which was already taken.
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (Throwable throwable) {
                    logMynetException("GzipUtils", throwable);
                }
            }
        }
    }

    public static void startLinkRecordPhase(String category, String event, Map<String, String> attribute) {
        try {
            // Starts a phase that endLinkRecordPhase closes with the same category and event;
            // recorder failures are only logged at WARNING.
            LinkRecorderHolder.getInstance().getService().startPhase(category, event, attribute);
        } catch (Throwable t) {
            if (ContextHelper.isLoggable(Level.WARNING)) {
                Level level = Level.WARNING;
                String message = LogHelper.describeThrowable(t, new StringBuilder("[startLinkRecordPhase] Exception = "));
                try {
                    ContextHelper.logger.log(level, message, t);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public static Object deserializeProtobuf(Type clazz, byte[] data) {
        if (data == null) {
            // Null data is rejected before decoding with an IllegalArgumentException.
            throw new IllegalArgumentException("data is null");
        }
        try {
            // The Type is cast to Class, so a Type that is not a Class fails here. Every failure
            // is logged and wrapped in a RuntimeException.
            return new j_2().c(data, (Class) clazz);
        } catch (Throwable e) {
            logMynetError("ProtobufUtil", "deserialize ex= " + e.toString());
            throw new RuntimeException(e);
        }
    }

    public static void endLinkRecordPhase(String category, String event, Map<String, String> attribute) {
        try {
            LinkRecorderHolder.getInstance().getService().endPhase(category, event, attribute);
        } catch (Throwable t) {
            if (ContextHelper.isLoggable(Level.WARNING)) {
                Level level = Level.WARNING;
                String message = LogHelper.describeThrowable(t, new StringBuilder("[endLinkRecordPhase] Exception = "));
                try {
                    ContextHelper.logger.log(level, message, t);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public static HttpRoute buildHttpRoute(TransportHttpClient builder, HttpHost target, HttpRequest request) {
        if (request == null) {
            throw new IllegalStateException("Request must not be null.");
        }


        if (target == null) {
            throw new IllegalStateException("Target host must not be null.");
        }

        // The local address and proxy come from the request parameters; each is null when it was
        // not set.
        InetAddress local = ConnRouteParams.getLocalAddress(request.getParams());
        HttpHost proxy = ConnRouteParams.getDefaultProxy(request.getParams());

        // Allow HTTP requests to use plain sockets, HTTPS requests to use
        // layered sockets, and protocols that are neither HTTP nor HTTPS
        // (e.g. WS) to use whatever protocol socket factory the scheme
        // registry provides for that custom protocol.
        SchemeRegistry schemeRegistry = builder.getConnectionManager().getSchemeRegistry();
        // SchemeRegistry.getScheme throws IllegalStateException when the target's scheme name is
        // not registered with the client's connection manager.
        Scheme schm = schemeRegistry.getScheme(target.getSchemeName());
        // A layered scheme, such as https over TLS, marks the route as secure.
        boolean secure = schm.isLayered();

        final HttpRoute route;
        // Without a proxy the route goes directly to the target; with one, it goes through that
        // proxy.
        if (proxy == null) {
            route = new HttpRoute(target, local, secure);
        } else {
            route = new HttpRoute(target, local, proxy, secure);
        }

        return route;
    }

    public static void logMynetAdaptive(String category, String error) {

        // A LOG_PRIO_SWITCH value above 3 logs at debug level, otherwise at trace; so 4 logs at
        // debug and 3 at trace, although buildPerformanceLog already adds its extra timings at 3.
        int ctJoin = TransportConfigManager.getInstance().getIntValue(TransportConfigureItem.LOG_PRIO_SWITCH);
        if (ctJoin > 3) {
            getLogger().debug("mynet_".concat(category), error);
        } else {
            getLogger().trace("mynet_".concat(category), error);
        }
    }

    /**
     * The "mynet_" wrappers built with concat need a non-null category, because concat(null)
     * throws NullPointerException; the String.valueOf forms turn a null category into
     * "mynet_null".
     */
    public static void logMynetException(String category, Throwable e) {
        getLogger().printException("mynet_".concat(category), e);
    }

    public static void logMynetWarnError(String category, Throwable e) {
        getLogger().warn("mynet_".concat(category), e);
    }

    public static void logMynetError(String category, String error) {
        getLogger().error("mynet_".concat(category), error);
    }

    public static void logMynetDebug(String category, String debug) {
        getLogger().debug("mynet_" + String.valueOf(category), debug);
    }

    public static void logMynetWarnDetailed(String category, String warn, Throwable exception) {
        getLogger().warn("mynet_".concat(category), warn, exception);
    }

    public static void logMynetVerbose(String category, String error) {
        getLogger().verbose("mynet_".concat(category), error);
    }

    public static void logMynetWarn(String category, String warning) {
        getLogger().warn("mynet_".concat(category), warning);
    }

    public static void logMynetTrace(String category, String trace) {
        getLogger().trace("mynet_" + String.valueOf(category), trace);
    }

    public static void logMynetErrorThrowable(String category, Throwable e) {
        getLogger().error("mynet_" + String.valueOf(category), e);
    }

    public static void logMynetErrorDetailed(String category, String error, Throwable exception) {
        getLogger().error("mynet_".concat(category), error, exception);
    }

    /**
     * Unlike the mynet wrappers, this method and logException pass the category through without
     * the "mynet_" prefix.
     */
    public static void logWarnDetailed(String category, String msg, Throwable e) {
        getLogger().warn(category, msg, e);
    }

    public static void logMynetTag(String category, String msg) {
        getLogger().info("mynet_".concat(category), msg);
    }

    public static void logMynetTagWarn(String category, String msg) {
        getLogger().warn("mynet_".concat(category), msg);
    }

    public static void logMynetErrorTag(String category, String msg, Throwable e) {
        getLogger().error("mynet_".concat(category), msg, e);
    }

    public static void logException(String category, String msg, Throwable e) {
        getLogger().error(category, msg, e);
    }

    /** Device id used for grayscale rules. */
    public static String getUtdid() {
        // Returns "" when the device info service fails, as getDeviceId does.
        return getDeviceId();
    }

    public static boolean isDevBuild() {
        try {
            // The debuggable flag comes from the build info; any failure counts as not a dev
            // build.
            return getBuildInfo().isDebuggable();
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * Runs the given command and returns its run time when the output contains "bytes from ", else -1.
     */
    public static int pingLatency(String address) {
        try {
            Runtime r = Runtime.getRuntime();
            // Runtime.exec splits the trimmed string on whitespace and runs it as a command line,
            // so callers pass a whole command, not a bare host name.
            address = address.trim();
            long start = System.currentTimeMillis();

            Process p = r.exec(address);
            // Waits for the process to exit before reading its output, so the measured time covers
            // the whole command run.
            p.waitFor();
            long end = System.currentTimeMillis();
            InputStream in = p.getInputStream();
            BufferedReader inb = new BufferedReader(new InputStreamReader(in));

            StringBuilder builder = new StringBuilder();
            String s;
            while ((s = inb.readLine()) != null) {
                builder.append(s);
            }

            boolean avail = false;
            inb.close();

            // Output lines are joined without separators and lower-cased before the reply marker
            // is searched for.
            String str = builder.toString().toLowerCase().trim();

            if (!TextUtils.isEmpty(str)) {
                if (str.indexOf("bytes from ") > 0) {
                    avail = true;
                }
            }
            if (avail) {
                // Elapsed milliseconds are cast to int; -1 below means no reply was found in the
                // output.
                return (int) (end - start);
            }

            return -1;
        } catch (Throwable e) {
            // Exec and I/O failures are rethrown unchanged through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    public static int toSignType(int signType) {
        // Maps 2 to 1 and keeps 3, 4 and 5; every other value, including 1 and negatives, becomes
        // 0.
        if (signType == 2) {
            return 1;
        } else if (signType == 3) {
            return 3;
        } else if (signType == 4) {
            return 4;
        } else if (signType == 5) {
            return 5;
        } else {
            return 0;
        }
    }

    public static void buildPerformanceLog(TransportContext info, String connectionType) {
        // Timers are kept per connection type; when there are none, nothing is logged and
        // info.perfLog is not set.
        TimerStore perf = info.timerStores.get(connectionType);
        if (perf == null) {
            return;
        }

        TransportPerformance perfEvent = new TransportPerformance();

        //region set subType
        if (info.bizType == 2) {
            // bizType values 2 to 5 get fixed subtypes; any other type becomes RPC when an API
            // name exists, and RSRC otherwise.
            perfEvent.setSubType("H5");
        } else if (info.bizType == 3) {
            perfEvent.setSubType("DJG");
        } else if (info.bizType == 4) {
            perfEvent.setSubType("RSRC");
        } else if (info.bizType == 5) {
            perfEvent.setSubType("LOG");
        } else {
            if (!TextUtils.isEmpty(info.api)) {
                perfEvent.setSubType("RPC");
            } else {
                perfEvent.setSubType("RSRC");
            }
        }
        //endregion

        perfEvent.setParam1(PerfLogHelper.getParam1(perfEvent.getSubType()));
        perfEvent.setParam2("INFO");
        String key = connectionType;
        if ("https".equals(connectionType)) {
            if (!TextUtils.isEmpty(info.url)) {

                try {
                    URL url = new URL(info.url);
                    key = url.getProtocol();
                } catch (Throwable e) {
                    logMynetInfo("RPCDataParser", "Create URL object exception: " + e.toString());
                }
            }
        }
        perfEvent.setParam3(key);

        // Combines the network type and subtype, for example "1_13".
        perfEvent.getExtPramas().put("NETTYPE", info.netType + "_" + info.netSubType);

        // Durations get the "ms" suffix and sizes or ids do not; a metric missing from the store
        // leaves no key.
        putTimingEntry(perfEvent.getExtPramas(), "DNS_TIME", perf, true);
        putTimingEntry(perfEvent.getExtPramas(), "TCP_TIME", perf, true);
        putTimingEntry(perfEvent.getExtPramas(), "SSL_TIME", perf, true);
        putTimingEntry(perfEvent.getExtPramas(), "ALL_TIME", perf, true);
        //first_package
        putTimingEntry(perfEvent.getExtPramas(), "first_package", perf, true);

        putTimingEntry(perfEvent.getExtPramas(), "REQ_SIZE", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "RES_SIZE", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "DOWN_TRAFFIC", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "GW_IP", perf, false);

        //uuid
        perfEvent.getExtPramas().put("UUID", info.uuid);

        boolean putUrl = true;
        // For bizType 2 to 5 the API is logged, possibly null, and the URL may follow. For other
        // types with an API name, the URL is left out, and a log API switches the subtype to LOG
        // after param1 was already set.
        if (info.bizType == 2 || info.bizType == 3 || info.bizType == 4 || info.bizType == 5) {
            perfEvent.getExtPramas().put("API", info.api);
        } else if (!TextUtils.isEmpty(info.api)) {
            perfEvent.getExtPramas().put("API", info.api);
            if (MiscUtils.isLogApi(info.api)) {
                perfEvent.setSubType("LOG");
            }
            putUrl = false;
        }
        // The URL is logged only when URL logging is enabled; a URL over 2048 characters is cut to
        // 2048 with "..." added, and urltruncated is set to "T".
        if (putUrl && info.urlLogEnabled) {
            String requestURL = info.url;
            if (TextUtils.isEmpty(requestURL)) {
                perfEvent.getExtPramas().put("URL", "None");
            } else {
                if (requestURL.length() <= 2048) {
                    perfEvent.getExtPramas().put("URL", requestURL);
                } else {
                    try {
                        requestURL = requestURL.substring(0, 2048).concat("...");
                        perfEvent.getExtPramas().put("urltruncated", "T");
                    } catch (Throwable e) {
                        LogHelper.logThrowableWithCause(e, new StringBuilder("[putURLToExtPramas] substring Exception: "), "RPCDataParser", e);
                    }
                    perfEvent.getExtPramas().put("URL", requestURL);
                }
            }
        }

        // An empty ERROR counts as success. Bandwidth in Mbit/s: REQ_SIZE 1000 plus RES_SIZE 9000
        // over ALL_TIME 500 ms is 20000 B/s, or 160000 bit/s, and divided by 1024 twice it is
        // logged as "0.1526".
        if (TextUtils.isEmpty(perf.getValue("ERROR"))) {
            perfEvent.getExtPramas().put("RESULT", "T");

            try {
                double reqSize;
                String reqSizeStora = perf.getValue("REQ_SIZE");
                if (!TextUtils.isEmpty(reqSizeStora)) {
                    reqSize = Double.valueOf(reqSizeStora);
                } else {
                    // A missing request size starts from -1, so a response size of 9000 alone
                    // gives 8999 bytes for the bandwidth.
                    reqSize = -1D;
                }

                String resSizeStora = perf.getValue("RES_SIZE");
                if (!TextUtils.isEmpty(resSizeStora)) {
                    reqSize += Double.valueOf(resSizeStora);
                }

                if (reqSize > 0) {
                    String allTimeStora = perf.getValue("ALL_TIME");
                    if (!TextUtils.isEmpty(allTimeStora)) {
                        Double allTime = Double.valueOf(allTimeStora);
                        if (!(allTime <= 0.0)) {
                            double avgSpeed = (reqSize / (allTime / 1000d)) * 8 / 1024 / 1024;
                            perfEvent.getExtPramas().put("BW", String.format("%.4f", Double.valueOf(avgSpeed)));
                        }

                    }

                }
            } catch (Exception e) {
                logMynetErrorThrowable("RPCDataParser", e);
            }

        } else {
            // A recorded error marks the result F and raises param2 from INFO to FATAL.
            perfEvent.getExtPramas().put("RESULT", "F");
            perfEvent.setParam2("FATAL");
        }
        putTimingEntry(perfEvent.getExtPramas(), "ERROR", perf, false);

        // EXT1 only records whether a DOWN value exists, not what it is.
        if (TextUtils.isEmpty(perf.getValue("DOWN"))) {
            perfEvent.getExtPramas().put("EXT1", "F");
        } else {
            perfEvent.getExtPramas().put("EXT1", "T");
        }

        putTimingEntry(perfEvent.getExtPramas(), "ATLS_DOWN", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "STALLED_TIME", perf, true);
        putTimingEntry(perfEvent.getExtPramas(), "SENT_TIME", perf, true);
        putTimingEntry(perfEvent.getExtPramas(), "WAIT_TIME", perf, true);

        putTimingEntry(perfEvent.getExtPramas(), "PROXY", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "TARGET_HOST", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "TARGET_HOST_SHORT", perf, false);

        //R_COOKIE
        putTimingEntry(perfEvent.getExtPramas(), "R_COOKIE", perf, false);

        putTimingEntry(perfEvent.getExtPramas(), "READ_TIME", perf, true);
        putTimingEntry(perfEvent.getExtPramas(), "SA_TIME", perf, true);

        String isOpen = TransportConfigManager.getInstance().getStringValue(TransportConfigureItem.ADVANCED_NET_PERF_PROFILING);
        // The advanced timing metrics are added only when the ADVANCED_NET_PERF_PROFILING config
        // value starts with "T".
        if (!TextUtils.isEmpty(isOpen) && isOpen.startsWith("T")) {
            putTimingEntry(perfEvent.getExtPramas(), "IPC_TIME1", perf, true);
            putTimingEntry(perfEvent.getExtPramas(), "IPC_TIME2", perf, true);
            putTimingEntry(perfEvent.getExtPramas(), "AW_TIME", perf, true);
            putTimingEntry(perfEvent.getExtPramas(), "AMNET_STALLED_TIME", perf, true);
            putTimingEntry(perfEvent.getExtPramas(), "AIR_TIME", perf, true);
            putTimingEntry(perfEvent.getExtPramas(), "UTC_TIME", perf, true);
        } else {
            logMynetDebug("RPCDataParser", "Advanced NetPerf Profiling is off");
        }

        // Any non-empty RETRY value is logged as "T".
        if (!TextUtils.isEmpty(perf.getValue("RETRY"))) {
            perfEvent.getExtPramas().put("RETRY", "T");
        }

        if (TextUtils.equals(perf.getValue("ORIGHC"), "T")) {
            perfEvent.getExtPramas().put("ORIGHC", "T");
        }

        //HRC
        putTimingEntry(perfEvent.getExtPramas(), "HRC", perf, false);

        putTimingEntry(perfEvent.getExtPramas(), "TAG", perf, false);

        //prio
        putTimingEntry(perfEvent.getExtPramas(), "PRIO", perf, false);

        putTimingEntry(perfEvent.getExtPramas(), "DT", perf, false);

        putTimingEntry(perfEvent.getExtPramas(), "VIA", perf, false);

        putTimingEntry(perfEvent.getExtPramas(), "EagleId", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "RPCID", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "ONSHORT", perf, false);

        //try_IPv6
        putTimingEntry(perfEvent.getExtPramas(), "try_IPv6", perf, false);

        putTimingEntry(perfEvent.getExtPramas(), "MTAG", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "QOE_CUR", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "NTCP_TIME", perf, true);
        putTimingEntry(perfEvent.getExtPramas(), "NSSL_TIME", perf, true);

        putTimingEntry(perfEvent.getExtPramas(), "CPS", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "IMG_DOWN", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "CANCEL", perf, false);


        int ctJoin = TransportConfigManager.getInstance().getIntValue(TransportConfigureItem.LOG_PRIO_SWITCH);
        // A LOG_PRIO_SWITCH value of 3 or more adds the detailed queue and IO timings.
        if (ctJoin >= 3) {
            putTimingEntry(perfEvent.getExtPramas(), "JTC_TIME", perf, true);
            putTimingEntry(perfEvent.getExtPramas(), "AMNET_QUENE", perf, true);
            putTimingEntry(perfEvent.getExtPramas(), "AMNET_ST", perf, true);
            putTimingEntry(perfEvent.getExtPramas(), "CTJ_OUT_TIME", perf, true);
            putTimingEntry(perfEvent.getExtPramas(), "NT_IO_TIME", perf, true);
            putTimingEntry(perfEvent.getExtPramas(), "QUEUE_OUT_TIME", perf, true);
            putTimingEntry(perfEvent.getExtPramas(), "AMNET_HUNG_TIME", perf, true);
            putTimingEntry(perfEvent.getExtPramas(), "AMNET_ENCODE_TIME", perf, true);
            putTimingEntry(perfEvent.getExtPramas(), "AMNET_ALL_TIME", perf, true);
        }

        putTimingEntry(perfEvent.getExtPramas(), "CID", perf, false);

        //SOFT
        putTimingEntry(perfEvent.getExtPramas(), "SOFT", perf, false);

        //bizid
        putTimingEntry(perfEvent.getExtPramas(), "bizId", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "CIP", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "REQ_RAW_SIZE", perf, false);

        //ground
        putTimingEntry(perfEvent.getExtPramas(), "GROUND", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "IP_STACK", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "GATEWAY6", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "RETRYCOUNT", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "QOS", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "IGN_ERR", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "MULTIMAIN", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "DWN_GZIP", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "U_CT", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "D_CT", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "DJG_BIZ", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "UP_MT", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "NETTUNNEL", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "PROTOCOL", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "SUB_TYPE", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "ldcid-level", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "METHOD", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "SLEN", perf, false);

        putTimingEntry(perfEvent.getExtPramas(), "RADICAL", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "TH_PO_ATC", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "TH_PO_AC", perf, false);
        putTimingEntry(perfEvent.getExtPramas(), "CP_TIME", perf, true);

        //GW_RS
        putTimingEntry(perfEvent.getExtPramas(), "GW_RS", perf, false);

        //CONN_STATE
        putTimingEntry(perfEvent.getExtPramas(), "CONN_STATE", perf, false);
        //RPC_PS_INT
        putTimingEntry(perfEvent.getExtPramas(), "RPC_PS_INT", perf, false);

        //H5_RSP_SRC
        putTimingEntry(perfEvent.getExtPramas(), "H5_RSP_SRC", perf, false);
        //H5_CACHE_SETUP
        putTimingEntry(perfEvent.getExtPramas(), "H5_CACHE_SETUP", perf, true);

        if (info.laMarked) {
            perfEvent.getExtPramas().put("LA", "T");
        }

        // REDIRECT is logged only when URL logging is on, because it may hold a URL.
        if (info.urlLogEnabled) {
            //redirect
            putTimingEntry(perfEvent.getExtPramas(), "REDIRECT", perf, false);
        }

        // is urgent
        if (info.urgent) {
            perfEvent.getExtPramas().put("URGENT", "T");
        }

        //MRPC
        if ("mrpc".equals(key)) {
            String mrpcLibv = perf.getValue("LIBV");
            if (!TextUtils.isEmpty(mrpcLibv)) {
                perfEvent.getExtPramas().put("LIBV", mrpcLibv);
            }

        }

        try {
            // Adds location, and NET_AVA "F" only when the network is unavailable; failures here
            // are logged at debug and skipped.
            addLbsLog(perfEvent);
            if (!AppInfoHelper.isNetworkAvailable(CommonUtil.getAppContext())) {
                perfEvent.getExtPramas().put("NET_AVA", "F");
            }
        } catch (Throwable throwable) {
            LogHelper.logThrowableDebug(throwable, new StringBuilder("addGlobalLog ex:"), "RPCDataParser");
        }

        try {
            TrafficSnapshot snapshot = info.trafficSnapshot;
            if (snapshot != null) {
                TrafficSnapshot.Delta traffic = null;
                try {
                    TrafficSnapshot current = new TrafficSnapshot();
                    // Traffic is the difference between the stored snapshot and a new one taken
                    // now. If creating it fails, traffic stays null, the reads below throw, and
                    // the outer catch logs it, so no traffic or speed keys are added.
                    traffic = snapshot.new Delta(snapshot, current);
                } catch (Throwable e) {
                    logMynetErrorThrowable("AlipayQosService", e);
                }

                perfEvent.getExtPramas().put("TRX", String.valueOf(traffic.rx));
                perfEvent.getExtPramas().put("TTX", String.valueOf(traffic.tx));
                perfEvent.getExtPramas().put("TMRX", String.valueOf(traffic.mobileRx));
                perfEvent.getExtPramas().put("TMTX", String.valueOf(traffic.mobileTx));
                perfEvent.getExtPramas().put("TTS", String.valueOf(traffic.timeSpan));

                // Speed and bandwidth come from the shared QoS estimator, formatted to four
                // decimals.
                String SPEED1 = String.format("%.4f", Double.valueOf(QosService.getInstance().estimator.speed));
                perfEvent.getExtPramas().put("SPEED", SPEED1);
                String DS1 = String.format("%.4f", Double.valueOf(QosService.getInstance().estimator.bandwidth));
                perfEvent.getExtPramas().put("BWW", DS1);
            }
        } catch (Throwable throwable) {
            LogHelper.logThrowableDebug(throwable, new StringBuilder("addTrafficLog ex:"), "RPCDataParser");
        }

        try {
            String ALL_TIME = perf.getValue("ALL_TIME");
            String STALLED_TIME = perf.getValue("STALLED_TIME");

            if (!TextUtils.isEmpty(ALL_TIME) && !TextUtils.isEmpty(STALLED_TIME)) {
                long allTimeLong = Long.parseLong(ALL_TIME);
                long stalledTimeLong = Long.parseLong(STALLED_TIME);
                // OLD_RPC_ALL_TIME is ALL_TIME plus STALLED_TIME; for example, 300 and 20 give
                // "320ms". A value that is not numeric throws, and the catch below skips the rest
                // of this block.
                long oldRpcAllTime = allTimeLong + stalledTimeLong;
                perfEvent.getExtPramas().put("OLD_RPC_ALL_TIME", oldRpcAllTime + "ms");
            }

            //RPC_ALL_TIME
            String RPC_ALL_TIME = perf.getValue("RPC_ALL_TIME");
            if (!TextUtils.isEmpty(RPC_ALL_TIME) && !TextUtils.isEmpty(STALLED_TIME)) {
                long logStartTime = info.logStartTime;

                // RPC_ALL_TIME is handled as a start timestamp. The end time is info.logStartTime
                // when it is positive, and the current time otherwise.
                long currentTime = logStartTime > 0 ? logStartTime : System.currentTimeMillis();

                long rpcAllTimeLong = Long.parseLong(RPC_ALL_TIME);
                long stalledTimeLong = Long.parseLong(STALLED_TIME);
                // For example, an end time of 10500, a stored 10000 and a stall of 20 give
                // "520ms".
                long newRpcAllTime = (currentTime - rpcAllTimeLong + stalledTimeLong);
                perfEvent.getExtPramas().put("RPC_ALL_TIME", newRpcAllTime + "ms");
            }

        } catch (Exception e) {
            logMynetErrorDetailed("RPCDataParser", "addRpcAllTime exception", e);
        }

        if (!TextUtils.isEmpty(info.spi)) {
            perfEvent.getExtPramas().put("spi", info.spi);
        }
        //tcp count
        if (info.tcpCount > 1) {
            perfEvent.getExtPramas().put("TCP_COUNT", String.valueOf(info.tcpCount));
        }
        //ssl count
        if (info.sslCount > 1) {
            perfEvent.getExtPramas().put("SSL_COUNT", String.valueOf(info.sslCount));
        }
        //sign time
        HttpUrlRequest signedRequest = info.httpUrlRequest;
        if (signedRequest != null) {
            // The sign time comes from a tag on the request, and is added only when it is not
            // blank.
            String signTime = signedRequest.getTag("sign_time");
            Map extPramas = perfEvent.getExtPramas();
            if (!CommonUtil.isNullOrTrimEmpty(signTime)) {
                extPramas.put("SIGN_TIME", signTime + "ms");
            }
        }
        //sign error code
        if (!TextUtils.isEmpty(info.signErrorCode)) {
            perfEvent.getExtPramas().put("SIGN_ERROR_CODE", info.signErrorCode);
        }
        //biz log
        if (!TextUtils.isEmpty(info.bizLog)) {
            // BIZ_LOG is capped at 128 characters, with "..." added to longer values.
            if (info.bizLog.length() <= 128) {
                perfEvent.getExtPramas().put("BIZ_LOG", info.bizLog);
            } else {
                try {
                    String truncatedBizLog = info.bizLog.substring(0, 128) + "...";
                    perfEvent.getExtPramas().put("BIZ_LOG", truncatedBizLog);
                } catch (Throwable e) {
                    LogHelper.reportThrowable(e, new StringBuilder("[putBizLog] Put biz log exception = "), "RPCDataParser");
                }
            }
        }


        // The tag uses the final subtype, for example "RPC_PERF", which may have been changed to
        // LOG above.
        String tag = perfEvent.getSubType() + "_PERF";

        boolean noAlipayRestult = false;
        String error = perf.getValue("ERROR");
        String ign = perf.getValue("IGN_ERR");
        boolean ignErr = false;
        // An error counts as ignored only when both IGN_ERR and ERROR are non-empty; an IGN_ERR
        // value without an error has no effect.
        if (!TextUtils.isEmpty(ign) && !TextUtils.isEmpty(error)) {
            ignErr = true;
        }

        if (ignErr) {
            logMynetDebug(tag, "ignErr don't upload");
            noAlipayRestult = true;
        }

        if (!noAlipayRestult) {
            // An ignored error skips the upload, but the dispatcher still receives the event with
            // the ignErr flag.
            PerfLogHelper.upload(perfEvent, info);
        }
        PerfLogDispatcher.dispatch(perfEvent, perf, ignErr);


        // The formatted log is stored on the context as "TAG:event", and the same text is written
        // at debug level.
        info.perfLog = tag + ":" + perfEvent.toString();

        logMynetDebug(tag, info.perfLog + "\n");
    }

    public static long getProcessStartTime() {
        long time = -1;
        try {
            ProcessInfoServiceHolder holder = ProcessInfoServiceHolder.instance;
            if (holder == null) {
                synchronized (ProcessInfoServiceHolder.class) {
                    if (ProcessInfoServiceHolder.instance != null) {
                        holder = ProcessInfoServiceHolder.instance;
                    } else {
                        holder = new ProcessInfoServiceHolder();
                        ProcessInfoServiceHolder.instance = holder;
                    }
                }
            }
            // -1 is returned when the holder or its service fails.
            time = holder.getService().getProcessStartTime();
        } catch (Throwable throwable) {
            ContextHelper.logger.info("getProcessStartTime ex:" + throwable.toString());
        }
        return time;
    }

    public static final AppInfoService getBuildInfo() {
        AppInfoServiceHolder holder = AppInfoServiceHolder.instance;
        if (holder == null) {
            synchronized (AppInfoServiceHolder.class) {
                if (AppInfoServiceHolder.instance != null) {
                    holder = AppInfoServiceHolder.instance;
                } else {
                    holder = new AppInfoServiceHolder();
                    AppInfoServiceHolder.instance = holder;
                }
            }
        }
        // No catch here, so callers such as isDevBuild and getProductId wrap this call themselves.
        return holder.getService();
    }

    public static RpcSignResult signRpcRequest(Context mContext, String appSec, boolean hasSecurityContext, String content, boolean check, int signType) {
        try {
            SignRequest signRequest = new SignRequest();
            // The sign key is derived from appSec; on the local path below it is replaced by a
            // configured secret.
            signRequest.appKey = MpaasPropertiesUtil.getAppKey(appSec, hasSecurityContext, mContext);
            signRequest.content = content;
            // no sign type given: take the configured one, if any
            if (signType == 0) {
                // The configured RPC_SIGN_TYPE is used only when the caller passes 0. Negative
                // config values count as 0, and a config value of 2 later becomes request type 1
                // through toSignType.
                int configSignTypeTmp = TransportConfigManager.getInstance().getIntValue(TransportConfigureItem.RPC_SIGN_TYPE);
                if (configSignTypeTmp < 0) {
                    configSignTypeTmp = 0;
                }

                if (configSignTypeTmp != 0) {
                    signType = configSignTypeTmp;
                }
            }
            /**
             * SecurityGuard SDK 已接入，检测SG环境是否正常
             */
            boolean securityGuardReady = false;
            try {
                // Whether the security class can be loaded by reflection decides between the sign
                // service and the local signer; loading it also initialises the class.
                Class.forName("com.alibaba.wireless.security.open.SecurityGuardManager");
                securityGuardReady = true;
            } catch (Throwable throwable) {
                logMynetDebug("RpcSignUtil", "security guard reflect failed");
            }

            //如果SecurityGuardManager类不存在，则默认sg不可以的
            if (securityGuardReady) {
                if (signType != 0) {
                    // An explicit type is mapped through toSignType. Otherwise, when certificate
                    // verification applies, type 2 is set directly without mapping; if neither
                    // applies, the request keeps its default.
                    signRequest.signType = toSignType(signType);
                } else if (shouldVerifyCert(mContext, check)) {
                    //如果没有显示的配置签名模式，那么需要看证书开关
                    signRequest.signType = 2;
                }
                logMynetInfo("RpcSignUtil", "[signature] signType " + signType);
                SignResponse response = getPerfService().sign(signRequest);
                // Success carries the sign and signData; failure carries only the error code, and
                // the sign fields are not set.
                if (response.success) {
                    RpcSignResult rpcSignResult = new RpcSignResult();
                    rpcSignResult.sign = response.sign;
                    rpcSignResult.signData = response.signData;
                    return rpcSignResult;
                } else {
                    RpcSignResult rpcSignResult = new RpcSignResult();
                    rpcSignResult.errorCode = response.errorCode;
                    return rpcSignResult;
                }
            } else {
                // On the local path the type is mapped as well, so with nothing configured it is
                // toSignType(0), which is 0.
                signRequest.signType = toSignType(signType);

                // The key is assigned inside the condition: the config APP_SEC is used, and the
                // app secret from the properties is taken when that is empty.
                if (TextUtils.isEmpty(signRequest.appKey = TransportConfigManager.getInstance().getStringValue(TransportConfigureItem.APP_SEC))) {
                    signRequest.appKey = MpaasPropertiesUtil.getAppSecret(mContext);
                }
                return LocalSignUtil.sign(signRequest);
            }
        } catch (Throwable e) {
            logMynetWarnError("RpcSignUtil", e);
            // Any failure returns one shared empty result that is created on first use; callers
            // share this instance, so it must not be modified.
            if (RpcSignResult.emptyResult == null) {
                RpcSignResult.emptyResult = new RpcSignResult();
            }
            return RpcSignResult.emptyResult;
        }

    }

    public static final void setPrintRequestUrl(DataflowModel event, boolean transportRequest) {
        if (event.extParams == null) {
            // A map is created with capacity 1 only when the event has none; the flag is stored as
            // "true" or "false".
            event.extParams = new HashMap<String, String>(1);
        }
        event.extParams.put("isPrintReqURL", String.valueOf(transportRequest));
    }

    public static JSONObject parseJson(String jsonStr) {
        // Returns null both for empty input and on a parse error, so callers must check for null.
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        try {
            return new JSONObject(jsonStr);
        } catch (Throwable t) {
            // The original parse error is attached as the cause and passed to recordException,
            // which records it and logs it.
            final JSONException e = new JSONException("Parse json error. value=" + jsonStr);
            e.initCause(t);
            recordException("JSONUtil", e);
            return null;
        }
    }

    public static final void logMynetInfo(String category, String error) {
        // String.valueOf allows a null category, which logs under "mynet_null".
        getLogger().info("mynet_" + String.valueOf(category), error);
    }

    /**
     * Copies with file channels first and falls back to a stream copy.
     *
     * @param srcFile srcFile
     * @param destFile destFile
     */
    public static boolean copyFileEnhanced(File srcFile, File destFile) {
        boolean isSuccess = false;

        if (!srcFile.exists()) {
            logMynetWarn("FileUtils", "[copyFileEnhanced] srcFile not exists");
            return false;
        }

        // do-while(false) lets each failure break straight to the stream-copy fallback below.
        do {

            FileInputStream inputStream = null;
            try {
                // Checked again inside the loop, so a source removed after the first check breaks
                // to the fallback.
                if (!srcFile.exists()) {
                    logMynetWarn("FileUtils", "[copyFile] srcFile not exists");
                    break;
                }
                inputStream = new FileInputStream(srcFile);
                boolean copied = false;
                // copyToFile closes inputStream through its channel; the finally below closes it
                // again, which has no effect.
                if (copyToFile(inputStream, destFile)) {
                    if (srcFile.length() != destFile.length()) {
                        logMynetWarn("FileUtils", "[copyFile] Copy finished, but length mismatch.");
                    } else {
                        copied = true;
                    }
                }
                // A failed copy, or one whose length does not match, deletes the target before the
                // fallback.
                if (!copied) {
                    try {
                        if (destFile.exists()) {
                            destFile.delete();
                        }
                    } catch (Throwable t) {
                        logMynetWarn("FileUtils", "[copyFile] delete dest file exception = " + t.toString());
                    }
                    break;
                }
                isSuccess = true;
            } catch (IOException e) {
                logMynetWarnError("FileUtils", e);
                break;
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable t) {
                        logMynetWarn("FileUtils", "[copyFile] close input exception = " + t.toString());
                    }
                }
            }

        } while (false);

        // A successful channel copy returns at once, without the stream-copy fallback.
        if (isSuccess) {
            return isSuccess;
        }

        // The fallback stream copy deletes any existing target itself and checks the length again.
        logMynetInfo("FileUtils", "[copyFileEnhanced] Use copyFile fail, Continue to use streamCopyFile retry.");
        // 删除拷贝错误文件
        if (destFile.exists()) {
            destFile.delete();
        }

        return streamCopyFile(srcFile, destFile);
    }

    public static String getDeviceId() {
        String id = "";
        try {

            DeviceInfoService deviceInfo = getDeviceInfo();
            // Returns "" when the device info service or its lookup fails.
            id = deviceInfo.getDeviceId();
        } catch (Throwable throwable) {

        }
        return id;
    }

    public static String getProductId() {
        String id = "";
        try {
            AppInfoService buildInfo = getBuildInfo();
            // Returns "" on any failure, as getProductVersion below does.
            id = buildInfo.getProductId();
        } catch (Throwable throwable) {

        }
        return id;
    }

    public static String getProductVersion() {
        String version = "";
        try {
            AppInfoService buildInfo = getBuildInfo();
            version = buildInfo.getProductVersion();
        } catch (Throwable throwable) {

        }
        return version;
    }

    public static final DeviceInfoService getDeviceInfo() {
        DeviceInfoServiceHolder holder = DeviceInfoServiceHolder.instance;
        if (holder == null) {
            synchronized (DeviceInfoServiceHolder.class) {
                if (DeviceInfoServiceHolder.instance != null) {
                    holder = DeviceInfoServiceHolder.instance;
                } else {
                    holder = new DeviceInfoServiceHolder();
                    DeviceInfoServiceHolder.instance = holder;
                }
            }
        }
        // A check, a lock and a second check, like the other holder getters, so only one
        // DeviceInfoServiceHolder is stored.
        return holder.getService();
    }

    public static final MonitorService getMonitorService() {
        MonitorServiceHolder holder = MonitorServiceHolder.instance;
        if (holder == null) {
            synchronized (MonitorServiceHolder.class) {
                if (MonitorServiceHolder.instance != null) {
                    holder = MonitorServiceHolder.instance;
                } else {
                    holder = new MonitorServiceHolder();
                    MonitorServiceHolder.instance = holder;
                }
            }
        }
        // Same lazy holder pattern; this method has no catch, so its caller handles failures.
        return holder.getService();
    }

    public static final void recordEvent(PerfLogEntry entry) {
        try {
            // A recorder failure is logged at WARNING and never reaches the caller.
            LinkRecorderHolder.getInstance().getService().record(entry);
        } catch (Throwable t) {
            ContextHelper.log(Level.WARNING, "[record] Exception: " + t.toString());
        }

    }

    public static final SignService getPerfService() {
        SignServiceHolder holder = SignServiceHolder.instance;
        if (holder == null) {
            synchronized (SignServiceHolder.class) {
                if (SignServiceHolder.instance != null) {
                    holder = SignServiceHolder.instance;
                } else {
                    holder = new SignServiceHolder();
                    SignServiceHolder.instance = holder;
                }
            }
        }
        // Returns the sign service that signRpcRequest uses on the path where the security class
        // is present.
        return holder.getService();
    }

    public static final LogService getLogger() {
        // Every mynet log wrapper goes through this call, which has no null check or catch of its
        // own.
        return LogServiceHolder.getInstance().getService();
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return lets callers write "throw sneakyThrow(e)", so the
        // compiler knows that path ends; because of erasure, the cast does not check the type at
        // runtime, and the original exception is thrown.
        throw (T) thrown;
    }

}
