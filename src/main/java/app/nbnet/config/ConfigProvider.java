/*
 * Serves fixed configuration for the NBNet code. Every getter returns either a constant or a newly
 * constructed config object, so a change a caller makes to a returned object is not seen by the
 * next call. Both feature checks here always report false.
 */
package app.nbnet.config;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.config.AftsLinkConf;
import com.alipay.xmedia.apmutils.config.DjangoConf;
import com.alipay.xmedia.apmutils.config.MmtcConf;
import com.alipay.xmedia.apmutils.config.Net;
import com.alipay.xmedia.apmutils.config.QueryCacheConf;
import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;

import multimedia.config.ConfigItem;
import multimedia.config.HttpClientConf;
import multimedia.config.NBNetBizConfig;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class ConfigProvider {
  /**
   * Public, static and non-final, so all callers share it and any of them can replace it.
   */
  public static ConvergeDomainConf convergeDomainConf = new ConvergeDomainConf("");
  public static boolean isLegacyEnabled() {
    return false;
  }

  public static QueryCacheConf getQueryCacheConf() {
    return new QueryCacheConf();
  }

  public static boolean isTestEnabled() {
    return false;
  }

  public static long getMaxCacheSize() {
    // 500 * 1024 * 1024 = 524,288,000 bytes; the product is computed in int, stays below
    // Integer.MAX_VALUE and is then widened to long.
    return 500 * 1024 * 1024;
  }

  public static MmtcConf getMmtcConf() {
    return new MmtcConf();
  }

  public static Net getNetConf() {
    return new Net();
  }

  public static AftsLinkConf getAftsLinkConf() {
    return new AftsLinkConf();
  }

  public static int getThreadCount() {
    return 20;
  }

  public static DjangoConf getDjangoConf() {
    return new DjangoConf();
  }

  public static NBNetBizConfig getStatsCache() {
    return new NBNetBizConfig();
  }

  public static HttpClientConf getSwitchConfig() {
    return new HttpClientConf();
  }

  public static ConfigItem getConfigItem() {
    return new ConfigItem();
  }

}
