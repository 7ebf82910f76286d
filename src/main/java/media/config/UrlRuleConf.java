package media.config;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.BaseConfig;
import com.alipay.xmedia.common.biz.utils.PathUtils;

/**
 * Description: url rule config
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class UrlRuleConf extends BaseConfig {

    /**
     *  pre process switch for urls
     */
    @JSONField(name = "pre")
    public int preProcess = 1;

    /**
     *  post process switch to set params together with width and height
     */
    @JSONField(name = "post")
    public int postProcess = 1;

    /**
     *  biz to process urls
     */
    @JSONField(name = "bizs")
    public String[] bizs = new String[]{"all"};

    /**
     *  biz to process urls in black list
     */
    @JSONField(name = "bbizs")
    public String[] bbizs = new String[]{"68687659"};

    /**
     *  pre process switch for ips rule
     */
    @JSONField(name = "ips")
    public int ipsSwitch = 1;

    /**
     *  post process switch for ips rule
     */
    @JSONField(name = "urips")
    public int urlIpsSwitch = 1;

    /**
     *  full url match post process switch
     */
    @JSONField(name = "urlps")
    public int urlPsSwitch = 1;

    /**
     *  all post process switch: 0 --disable 1--enable（default）
     */
    @JSONField(name = "aps")
    public int apsSwitch = 1;

    @JSONField(name = "tis")
    public int tisSwitch = 0;

    /**
     * domain and bizs for ips rule
     */
    @JSONField(name = "iph")
    public AftsUrlHosts[] iphRules = {new AftsUrlHosts("mdn.alipay.com", new String[]{"all"}),
            new AftsUrlHosts("mdn.alipayobjects.com", new String[]{"all"}),
            new AftsUrlHosts("gw.alipayobjects.com/mdn", new String[]{"all"}),
            new AftsUrlHosts("alipay.dl.django.t.taobao.com", new String[]{"all"}),
            new AftsUrlHosts("dl.django.t.taobao.com", new String[]{"all"}),
            new AftsUrlHosts("oalipay-dl-django.alicdn.com", new String[]{"all"}),
            new AftsUrlHosts("alipay-dl.django.t.taobao.com", new String[]{"all"})};

    /**
     * domain and bizs for post rule
     */
    @JSONField(name = "uriph")
    public AftsUrlHosts[] uriphRules = {new AftsUrlHosts("mdn.alipayobjects.com", new String[]{"all"})};

    /**
     * domain and bizs for full url match post process
     */
    @JSONField(name = "urlph")
    public AftsUrlHosts[] urlphRules = { new AftsUrlHosts("gw.alipayobjects.com/tfs/", new String[]{"all"}),
            new AftsUrlHosts("tfs.alipayobjects.com/", new String[]{"all"}),
            new AftsUrlHosts("t.alipayobjects.com/", new String[]{"all"}),
            new AftsUrlHosts("zos.alipayobjects.com/", new String[]{"all"}),
            new AftsUrlHosts("gw.alipayobjects.com/zos/", new String[]{"all"}),
            new AftsUrlHosts("cube.elemecdn.com", new String[]{"all"}) };

    /**
     * keys to look for in the url for yuv/ayuv images
     */
    @JSONField(name = "yuvks")
    public String[] yuvKeys = new String[]{"NeedAYUV=y"};

    /**
     * checks whether the url hits one of the host rules for the given biz
     */
    public static boolean matchesHostRule(String url, String bizId, AftsUrlHosts[] rulePath, boolean checkZoom2) {

        // A null rule array or a url that is not http always yields false.
        if (rulePath != null && PathUtils.isHttp(url)) {
            if (checkZoom2 || !url.contains("x-oss-process")) { // ali cloud has url param already processed ，do not process again
                // A url containing "zoom2" never matches, whatever checkZoom2 says.
                if (!url.contains("zoom2")) {
                    for (AftsUrlHosts rule : rulePath) {
                        // Domains match as substrings anywhere in the url. The first rule with a
                        // fitting tag wins. Overlapping rules both hit, e.g.
                        // "dl.django.t.taobao.com" is inside "alipay.dl.django.t.taobao.com".
                        if (url.contains(rule.domain)) {
                            for (String tagId : rule.bizHosts) {
                                // "all" in any letter case accepts every biz, including a null or
                                // empty bizId. Other tags are bizId prefixes, e.g. tag "6868" hits
                                // biz "68687659". A null or empty bizId can only match "all".
                                if ("all".equalsIgnoreCase(tagId)) {
                                    return true;
                                } else if (!TextUtils.isEmpty(bizId) && bizId.startsWith(tagId)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * check if url needs to be processed
     */
    public boolean shouldProcessUrl(String url) {
        // A null or empty url is never processed.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // url extension black list
        if (urlpbkList != null && urlpbkList.length > 0) {
            // The blacklist runs first and overrides even an "all" whitelist. It is a plain
            // substring test, so ".js" also rejects a url containing ".json".
            for (String ext : urlpbkList) {
                if (url.contains(ext)) {
                    return false;
                }
            }
        }
        // url white list
        if (urlpkList != null && urlpkList.length > 0) {
            // With a null or empty whitelist every url is rejected. "all" in any letter case
            // accepts any url that passed the blacklist.
            for (String ext : urlpkList) {
                if ("all".equalsIgnoreCase(ext) || url.contains(ext)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * check if url contains yuv/ayuv keys
     */
    public boolean containsYuvKey(String url) {
        // yuvSwitch 0 turns the check off. A null url or a null key array also gives false.
        if (yuvSwitch == 0 || url == null || yuvKeys == null) {
            return false;
        }
        for (String key : yuvKeys) {
            // The search starts at index 20, so a key beginning in the first 20 characters is not
            // found. indexOf returns -1 or a value of at least 20, so "> 0" means found.
            if (url.indexOf(key, 20) > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds nothing to BaseConfig.updateTime.
     */
    @Override
    public void updateTime() {
        super.updateTime();
    }

    /**
     *  url key white list to process
     */
    @JSONField(name = "urlpk")
    public String[] urlpkList = new String[]{"all"};

    /**
     * url extension black list
     */
    @JSONField(name = "urlpbk")
    public String[] urlpbkList = new String[]{".js", ".htm", ".css", ".zip", ".rar"};

    /**
     *  transfer url to webp
     */
    @JSONField(name = "ewebp")
    public int ewebpSwitch = 1;

    /**
     *  不用服务端裁切 not cut
     */
    @JSONField(name = "eahp")
    public int eahpSwitch = 0;

    /**
     * local crop switch
     */
    @JSONField(name = "pcj")
    public int pcjSwitch = 1;

    /**
     *  width/height ratio allowed to use the original url
     */
    @JSONField(name = "whrd")
    public float whrdRatio = 0.2f;

    /**
     * size allowed in wifi
     */
    @JSONField(name = "mss")
    public int mssSize = 600;

    @JSONField(name = "ehc")
    public int ehcSwitch = 1;

    /**
     * whether use best heic
     */
    @JSONField(name = "hct")
    public int hctSwitch = 1;
    /**
     * size limited to use best heic
     */
    @JSONField(name = "mul")
    public int mulSize = 512;

    /**
     * whether use best yuv/ayuv
     */
    @JSONField(name = "yuv")
    public int yuvSwitch = 1;

    @JSONField(name = "acbs")
    public String[] acbsList = new String[]{"all"};

}
