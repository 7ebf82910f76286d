/*
 * Decides whether an image URL may use the AFTS rules. URLs containing any blocked fragment are
 * rejected first, then the per-host allow and deny path rules are checked. It also holds the
 * resize regex, the size steps, the format suffix and the quality read by fastjson. The static
 * resizePattern is not set here.
 */
package media.config;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.BaseConfig;

import java.util.regex.Pattern;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class ImageUrlConfig extends BaseConfig {
    public static Pattern resizePattern;

    /**
     * Each of the three default hosts allows "all", so on these domains every path passes unless
     * it is blocked.
     */
    @JSONField(name = "auhs") public AftsUrlHosts[] allowedHosts = {//可启用AFTS的URL中host和image path配置
            new AftsUrlHosts("img.alicdn.com", new String[]{"all"}),
            new AftsUrlHosts("gju1.alicdn.com", new String[]{"all"}),
            new AftsUrlHosts("gw.alicdn.com", new String[]{"all"})};

    /**
     * Group 1 captures the size; the optional group 2 takes the rest up to an image extension at
     * the end. For "a_100x100.jpg", group 1 is "100x100" and group 2 is ".jpg".
     */
    @JSONField(name = "rgx")
    public String resizeRegex = "(\\d+x\\d+)(\\S*\\.(jpg|webp|png|gif|wbmp)$)?"; //用以匹配图片url中宽高(widthxheight)的正则表达式

    @JSONField(name = "gp")
    public int[] sizeSteps = new int[]{1, 2};

    @JSONField(name = "fm")
    public String formatSuffix = "_.webp"; //图片格式后缀

    @JSONField(name = "acbs")
    public String[] allowedPaths = {"all"};

    @JSONField(name = "qt")
    public int quality = 90;

    @JSONField(name = "bks")
    public String[] blockedPaths = new String[]{"montage/", "ossgw.alicdn"}; //需要过滤掉的URL字段(包含该字段的URL不支持)

    /**
     * 判断URL是否命中允许的host和path配置
     */
    public boolean isUrlAllowed(String host, String path, String url) {
        do {
            // A null host list or an empty host returns false. Past this point url must be
            // non-null, because contains is called on it.
            if (allowedHosts == null || TextUtils.isEmpty(host)) {
                break;
            }

            if (blockedPaths != null && blockedPaths.length > 0) {
                for (String bks : blockedPaths) {
                    // This is a plain substring match anywhere in the URL, so the default rejects
                    // any URL that contains "montage/".
                    if (url.contains(bks)) {
                        return false;
                    }
                }
            }

            for (AftsUrlHosts hosts : allowedHosts) {
                // The domain may appear anywhere in the URL or as a prefix of the host. An empty
                // domain matches every URL, because contains("") is true.
                if (url.contains(hosts.domain) || host.startsWith(hosts.domain)) {

                    if (hosts.bbsHosts != null && hosts.bbsHosts.length > 0) {
                        for (String black : hosts.bbsHosts) {
                            // An empty path skips the deny list, so it can never be rejected here.
                            if (!TextUtils.isEmpty(path) && path.startsWith(black)) {
                                return false;
                            }
                        }
                    }

                    for (String host1 : hosts.bizHosts) {
                        // "all" passes even an empty path. If no entry matches, the loop goes on
                        // to later host entries instead of returning false.
                        if ("all".equalsIgnoreCase(host1) || (!TextUtils.isEmpty(path) && path.startsWith(host1))) {
                            return true;
                        }
                    }
                }
            }
        } while (false);

        return false;
    }

    /**
     * Only delegates to BaseConfig.updateTime.
     */
    @Override
    public void updateTime() {
        super.updateTime();
    }
}
