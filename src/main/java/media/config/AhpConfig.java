/*
 * Holds remote settings read by fastjson from short keys, and picks a rule version for an id
 * string by prefix lists. The constructor puts two defaults in ruleList. The first has version 3
 * and matches ids starting with BDI_ or AYUV_. The second keeps version 2 and the whitelist "all",
 * so it matches any other id. matchVersion tries the rules in array order and returns the version
 * of the first one that matches.
 */
package media.config;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.BaseConfig;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class AhpConfig extends BaseConfig {

    @JSONField(name = "hds")
    public int hdsLevel = 1;

    @JSONField(name = "zks")
    public String[] zksList = {"ahp2", "ahp3"};

    @JSONField(name = "zv")
    public String zvVersion = "1v";

    @JSONField(name = "ahpdv")
    public int ahpdvCount = 3;

    @JSONField(name = "daf")
    public int dafFlag = 0;

    @JSONField(name = "bvs")
    public AhpRule[] ruleList = new AhpRule[2];

    /**
     * With these defaults, "BDI_x" gives 3, "XYZ" fails the first rule and gets 2 from the second,
     * and only an empty id gives -1.
     */
    public AhpConfig() {
        AhpRule rule = new AhpRule();
        rule.version = 3;
        rule.whiteList = new String[]{"BDI_", "AYUV_"};
        ruleList[0] = rule;

        AhpRule rule2 = new AhpRule();
        ruleList[1] = rule2;
    }

    /**
     * 返回第一条白名单命中且黑名单未命中的规则版本，无匹配时返回-1
     */
    public int matchVersion(String aid) {
        // The do/while(false) lets each early check break straight to the -1 return.
        do {
            if (TextUtils.isEmpty(aid)) {
                break;
            }

            if (ruleList == null || ruleList.length <= 0) {
                break;
            }
            // The label lets a blacklist hit skip the rest of this rule and go on to the next one.
            rules:
            for (AhpRule rule : ruleList) {
                boolean matched = false;
                // A rule with no whitelist never matches, whatever its blacklist holds.
                if (rule.whiteList == null || rule.whiteList.length <= 0) {
                    continue;
                }

                // The blacklist is checked before the whitelist, so a blacklisted prefix wins even
                // when the whitelist also matches.
                if (rule.blackList != null && rule.blackList.length > 0) {
                    for (String black : rule.blackList) {
                        if (aid.startsWith(black)) {
                            continue rules;
                        }
                    }
                }

                for (String white : rule.whiteList) {
                    // The "all" test is made on the whitelist entry, not on the id, so any entry
                    // starting with "all" matches every id.
                    if (aid.startsWith(white) || white.startsWith("all")) {
                        matched = true;
                        break;
                    }
                }

                if (matched) {
                    return rule.version;
                }
            }
        } while (false);

        return -1;
    }

    @MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
    public class AhpRule {

        @JSONField(name = "ver")
        public int version = 2; //版本

        @JSONField(name = "wbs")
        public String[] whiteList = {"all"}; //白名单

        /**
         * A null blacklist means nothing is excluded.
         */
        @JSONField(name = "bbs")
        public String[] blackList = null; //黑名单

        public AhpRule() {
        }
    }
}
