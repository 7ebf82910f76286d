/*
 * Supplies gateway settings read from the application's manifest meta-data, and signs gateway
 * requests. baseUrl, appId and workspaceId are each loaded lazily under double-checked locking on
 * the class. Once a field is set, even to "", it is returned without being read again.
 * isHttpDomain tells callers whether the configured base URL is a full http(s) address.
 * addAuthHeaders combines the cached ids with a timestamped signature from genSignHeader, which in
 * turn relies on genSignature.
 */
package app.afts.url;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.SecurityGuardParamContext;
import com.alibaba.wireless.security.open.securesignature.ISecureSignatureComponent;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.alipay.xmedia.common.biz.utils.MD5Utils;

import java.util.HashMap;

import org.apache.http.client.methods.HttpGet;

import app.text.TextHelper;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class HttpDomainUtils
{
    public static final Logger logger = Logger.getLogger("HttpDomainUtils");

    /**
     * volatile, so that the unlocked first check in each getter sees a fully published value.
     */
    public static volatile String baseUrl = null;
    public static volatile String appId = null;
    public static volatile String workspaceId = null;
    public static String defaultUrl = "";

    /**
     * Returns the meta-data string stored under key paramString1. It returns paramString2 when the
     * value is missing or empty, or when any throwable occurs, for example when metaData is null.
     * Flag 128 is PackageManager.GET_META_DATA, which is what makes the metaData bundle get filled
     * in.
     */
    public static final String getStringFromMetaData(Context paramContext, String paramString1, String paramString2)
    {
        try
        {
            PackageManager localPackageManager = paramContext.getPackageManager();
            String packageName = paramContext.getPackageName();
            ApplicationInfo applicationInfo = localPackageManager.getApplicationInfo(packageName, 128);
            String resultStr = applicationInfo.metaData.getString(paramString1);
            logger.i("[getStringFromMetaData] metaDatakey=" + paramString1 + ", resultStr=" + resultStr);
            if (!TextUtils.isEmpty(resultStr))
            {
                return resultStr;
            }
        } catch (Throwable tr)
        {
            logger.e(TextHelper.stringOfThrowable(tr, TextHelper.newBuilderThree("[getStringFromMetaData] metaDatakey=", paramString1, ", Exception: ")));
        }
        return paramString2;
    }

    public static void initBaseUrl()
    {
        if (baseUrl == null)
        {
            synchronized (HttpDomainUtils.class)
            {
                if (baseUrl == null)
                {
                    Context localContext = AppUtils.getApplicationContext();
                    // A missing key stores "" rather than null, so the null checks above do not
                    // retry on later calls.
                    baseUrl = getStringFromMetaData(localContext, "mmdpgw.url", "");
                }
            }
        }
    }

    /**
     * The signed string uses the URL's getFile(), which is path plus query, together with the same
     * millisecond timestamp sent in x-mmtc-timestamp, so the two headers agree. On any throwable
     * the method logs and returns, and headers added before the failure stay on the request.
     */
    public static void addAuthHeaders(HttpGet paramHttpGet)
    {
        try
        {
            long currentTimeMillis = System.currentTimeMillis();
            String file = paramHttpGet.getURI().toURL().getFile();
            paramHttpGet.addHeader("appid", getAppId());
            paramHttpGet.addHeader("workspaceid", getWorkspaceId());
            paramHttpGet.addHeader("x-mmtc-timestamp", String.valueOf(currentTimeMillis));
            paramHttpGet.addHeader("x-mmtc-sign", genSignHeader(paramHttpGet.getMethod(), file, currentTimeMillis));
            return;
        } catch (Throwable tr)
        {
            logger.e(tr, "addAuthHeaders failed, auth headers not added");
        }
    }

    /**
     * Asks the SecurityGuard secure signature component to sign input under appKey, passing input
     * as the INPUT entry of the parameter map. Any throwable is logged and gives "", which
     * genSignHeader treats as the cue to fall back to MD5.
     */
    public static String genSignature(String appKey, String input)
    {
        String  sign = "";
        try
        {
            ISecureSignatureComponent localObject = SecurityGuardManager.getInstance(AppUtils.getApplicationContext()).getSecureSignatureComp();
            HashMap hashMap = new HashMap();
            hashMap.put("INPUT", input);
            SecurityGuardParamContext paramContext = new SecurityGuardParamContext();
            ((SecurityGuardParamContext) paramContext).appKey = appKey;
            ((SecurityGuardParamContext) paramContext).paramMap = hashMap;
            ((SecurityGuardParamContext) paramContext).requestType = 4;
            return ((ISecureSignatureComponent) localObject).signRequest(paramContext, "");
        } catch (Throwable tr) {
            logger.e(TextHelper.stringOfThrowable(tr, new StringBuilder("genSignature exp = ")), tr);
        }
        return sign;
    }

    public static String getAppId()
    {
        if (appId == null)
        {
            synchronized (HttpDomainUtils.class)
            {
                if (appId == null)
                {
                    Context localContext = AppUtils.getApplicationContext();
                    appId = getStringFromMetaData(localContext, "mobilegw.appid", "");
                }
            }
        }
        return appId;
    }

    /**
     * Calls initBaseUrl first so the meta-data value is loaded; the flag reaches
     * AftsUrlHelper.getAftsBaseUrl only when baseUrl is still null.
     */
    public static String getBaseUrl(boolean paramBoolean)
    {
        String result;
        initBaseUrl();
        if (baseUrl == null)
        {
            result = AftsUrlHelper.getAftsBaseUrl(paramBoolean);
        } else
        {
            result = baseUrl;
        }
        return result;
    }

    public static String getWorkspaceId()
    {
        if (workspaceId == null)
        {
            synchronized (HttpDomainUtils.class)
            {
                if (workspaceId == null)
                {
                    Context localContext = AppUtils.getApplicationContext();
                    workspaceId = getStringFromMetaData(localContext, "workspaceId", "");
                }
            }
        }
        return workspaceId;
    }

    public static boolean isHttpDomain()
    {
        initBaseUrl();
        if (baseUrl == null)
        {
            return false;
        } else
        {
            return baseUrl.startsWith("http://") || baseUrl.startsWith("https://");
        }
    }


    /**
     * Signs "METHOD&file&timestamp", for example "GET&/down/file?appid=a&1700000000000". The
     * appkey is read from meta-data on every call. An empty secure signature falls back to the MD5
     * string of the same input; an exception yields "".
     */
    public static String genSignHeader(String paramString1, String paramString2, long paramLong)
    {
        String result ="";
        try
        {
            Context localObject = AppUtils.getApplicationContext();
            String appKey = getStringFromMetaData((Context) localObject, "appkey", "");
            String signature = (new StringBuilder()).append(paramString1).append("&").append(paramString2).append("&").append(paramLong).toString();
            String signatureResult = (genSignature(appKey, signature));
            if (!TextUtils.isEmpty(signatureResult))
            {
                return signatureResult;
            }
            paramString1 = MD5Utils.getMD5String(signature);
            result = paramString1;
        } catch (Exception localException)
        {
            logger.e(localException, "failed to sign");
        }
        return result;
    }



}
