/*
 * Holds tuning settings bound to short JSON keys by fastjson, with defaults that apply when a key
 * is absent, plus helpers that match strings against its list settings. The static isSceneAllowed
 * reads its list from the OptConfig returned by GlobalConfig, while isNebulaPrefix checks this
 * object's own prefix list. toString prints only a few fields.
 */
package app.multimedia.config;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class OptConfig {

    @JSONField(name = "scsh")
    public int scsh = 1;

    @JSONField(name = "tim")
    public int tim = 1;

    /**
     * 50 * 1024 * 1024 is 52,428,800. It is computed as an int, which it fits, and then widened to
     * long.
     */
    @JSONField(name = "ufsbr")
    public long ufsbr = 50 * 1024 * 1024;

    @JSONField(name = "rpcs")
    public int rpcs = 0;

    @JSONField(name = "ts")
    public int ts = 1;

    @JSONField(name = "vffb")
    public int vffb = 1;

    @JSONField(name = "ffpd")
    public float ffpd = 0.05F;

    /**
     * isNebulaPrefix uses these as case-sensitive prefixes. A JSON value replaces both defaults.
     */
    @JSONField(name = "spob")
    public String[] nebulaPrefixes = new String[]{"NebulaImage", "Nebula_Image"};

    @JSONField(name = "spdl")
    public float spdl = 0.5F;

    @JSONField(name = "spml")
    public int spml = 3000;

    @JSONField(name = "spms")
    public int spms = 1500;

    @JSONField(name = "tms")
    public int tms = 512;

    @JSONField(name = "tpso")
    public int tpso = 1;

    @JSONField(name = "tpms")
    public int tpms = 1;

    @JSONField(name = "vrms")
    public int vrms = 1;

    @JSONField(name = "cpso")
    public int cpso = 1;

    @JSONField(name = "rtcs")
    public int rtcs = 0;

    @JSONField(name = "uldo")
    public int uldo = 1;

    @JSONField(name = "uvto")
    public int uvto = 1;

    @JSONField(name = "cbbo")
    public int cbbo = 1;

    @JSONField(name = "mpp")
    public int mpp = 4;

    @JSONField(name = "sps")
    public int sps = 1;

    @JSONField(name = "rvspc")
    public int rvspc = 0;

    @JSONField(name = "idrs")
    public int idrs = 1;

    @JSONField(name = "cimp")
    public int cimp = 1;

    @JSONField(name = "lacc")
    public int lacc = 1;

    @JSONField(name = "tpcm")
    public String[] thirdPartyCodes = new String[]{"YOUR_APP_ID_1", "YOUR_APP_ID_2"};

    @JSONField(name = "tpsl")
    public String[] thirdPartySellerIds = new String[]{"YOUR_APP_ID_3"};

    @JSONField(name = "cops")
    public int cops = 1;

    @JSONField(name = "lhbt")
    public String[] lhbt = new String[]{"wallet_home", "lm", "shortcuts"};

    @JSONField(name = "thbt")
    public String[] thbt = new String[]{"wallet_home", "lm", "card_", "Promotion"};

    @JSONField(name = "tlbt")
    public String[] tlbt = new String[]{"shortcuts"};

    @JSONField(name = "ivc")
    public int ivc = 1;

    @JSONField(name = "iltm")
    public int iltm = 1;

    @JSONField(name = "ssn")
    public int ssn = 1;

    @JSONField(name = "ses")
    public int ses = 1;

    @JSONField(name = "drec")
    public int drec = 1;

    /**
     * This is evaluated at construction: 0 when the lowercased Build.MANUFACTURER contains the
     * checked string, otherwise 1. toLowerCase uses the default locale.
     */
    @JSONField(name = "cso")
    public int cso = Build.MANUFACTURER.toLowerCase().contains("oneplus") ? 0 : 1;

    /**
     * This field shares the JSON key tpms with the tpms field above.
     */
    @JSONField(name = "tpms")
    public int tpms2 = 1;

    @JSONField(name = "sves")
    public int sves = 1;

    /**
     * Walks the list in order and stops at the first entry that decides. ALL in any case allows,
     * NONE in any case denies, and an exact, case-sensitive appId match allows. Null or empty
     * lists or appId give false. Example: with ["NONE", "A"], appId "A" is denied; with ["A",
     * "NONE"], it is allowed.
     */
    public static boolean isSceneAllowed(String appId) {
        final String[] scenes = GlobalConfig.getInstance().getOptConfig().thirdPartySellerIds;
        if (scenes != null && scenes.length > 0 && !TextUtils.isEmpty(appId)) {
            for (String scene : scenes) {
                if ("ALL".equalsIgnoreCase(scene)) {
                    return true;
                }
                if ("NONE".equalsIgnoreCase(scene)) {
                    return false;
                }
                if (appId.equals(scene)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns false for an empty str or an empty prefix list. A null prefix entry throws
     * NullPointerException, and an empty prefix matches any non-empty str.
     */
    public final boolean startsWithAny(String str, String[] pfx) {
        if (!TextUtils.isEmpty(str) && pfx != null && pfx.length > 0) {
            for (String prefix : pfx) {
                if (str.startsWith(prefix)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isNebulaPrefix(String str) {
        return startsWithAny(str, nebulaPrefixes);
    }

    /**
     * Prints only scsh, tim, ufsbr, rpcs, rtcs and cso.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Opt{scsh=").append(scsh);
        sb.append(", tim=").append(tim);
        sb.append(", ufsbr=").append(ufsbr);
        sb.append(", rpcs=").append(rpcs);
        sb.append(", rtcs=").append(rtcs);
        sb.append(", cso=").append(cso);
        sb.append('}');
        return sb.toString();
    }
}
