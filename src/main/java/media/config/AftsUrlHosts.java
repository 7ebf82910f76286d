/*
 * Holds one host rule used by ImageUrlConfig.isUrlAllowed. A domain is matched against the URL or
 * host, bizHosts holds path prefixes that allow it, and bbsHosts holds path prefixes that reject
 * it. Fastjson fills the fields from the keys dm, biz and bbs.
 */
package media.config;

import com.alibaba.fastjson.annotation.JSONField;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.Arrays;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class AftsUrlHosts {

    @JSONField(name = "dm")
    public String domain = ""; //主域名

    @JSONField(name = "biz")
    public String[] bizHosts = new String[0]; //所属业务路径

    @JSONField(name = "bbs")
    public String[] bbsHosts = new String[0]; //所属业务路径黑名单


    /**
     * Stores the given array as is; bbsHosts keeps its empty default.
     */
    public AftsUrlHosts(String domain, String[] bizHosts) {
        this.domain = domain;
        this.bizHosts = bizHosts;
    }

    @Override
    public String toString() {
        StringBuilder info = new StringBuilder();
        info.append("AftsUrlHosts{");
        // Only dm and biz are printed; bbsHosts is left out.
        info.append("dm=").append(domain);
        info.append(", biz=").append(Arrays.toString(bizHosts));
        info.append('}');

        return info.toString();
    }
}
