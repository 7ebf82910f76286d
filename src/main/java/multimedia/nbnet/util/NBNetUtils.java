/*
 * Decides whether media downloads and uploads should go through the NBNet clients of the default
 * NBNetFactory. Each switch check ANDs a ConfigProvider switch with a second value: a
 * content-provider setting when settings are open, otherwise a grayscale decision on a
 * ConfigCenter value. The per-request methods add a prefix block check and random sampling through
 * shouldSample, with ratios from the biz config returned by ConfigProvider.getStatsCache. Static
 * Boolean fields record results from the first evaluation, and the forced-upload one spares later
 * calls the manifest lookup.
 */
package multimedia.nbnet.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alipay.mobile.common.nbnet.api.NBNetFactory;
import com.alipay.mobile.common.nbnet.api.download.NBNetDownloadClient;
import com.alipay.mobile.common.nbnet.api.upload.NBNetUploadClient;
import com.alipay.mobile.common.transport.config.TransportConfigureItem;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;

import app.afts.url.HttpDomainUtils;
import com.alipay.dtn.strategy.ConfigCenter;
import app.common.util.CommonUtil;
import app.common.util.SettingReader;
import app.common.util.SystemConfigUtils;
import app.nbnet.config.ConfigProvider;
import app.text.TextHelper;
import multimedia.config.NBNetBizConfig;
import network.util.NetUtils;

import java.util.HashMap;
import java.util.Set;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class NBNetUtils {
  /**
   * Set once, by the first isDownloadEnabled call, to that call's combined result; later calls
   * leave it unchanged.
   */
  public static Boolean downloadSwitchCache;
  /**
   * Set once, by the first isUploadEnabled call, to that call's combined result.
   */
  public static Boolean uploadSwitchCache;
  /**
   * Null until shouldForceNBNetUpload first reaches the manifest lookup; then true when the
   * mmupgw.url meta-data is non-empty, and false otherwise, including when the lookup throws.
   */
  public static Boolean forceUploadSwitchCache;

  public static boolean shouldSample(HashMap<String, Float> sampleRatioMap, String url) {
    if (TextUtils.isEmpty(url) || sampleRatioMap == null) {
      return false;
    }


    String matchKey = null;
    Set<String> keys = sampleRatioMap.keySet();
    if (keys != null && keys.size() > 0) {
      for (String key : keys) {
        if (url.contains(key)) {
          matchKey = key;
          break;
        }
      }
      if (TextUtils.isEmpty(matchKey)) {
        return false;
      }

      Float ratio = sampleRatioMap.get(matchKey);
      if (ratio == null) {
        return false;
      }
      return Math.random() < ratio.floatValue();
    }

    return false;
  }

  public static boolean isDownloadEnabled() {
    boolean ret1 = (ConfigProvider.getSwitchConfig().netDlSwitch == 1);

    boolean ret2 = false;
    Boolean switchSetting = null;
    // The content-provider setting is consulted only when the settings mechanism is open; a
    // non-debug build forces false, and any Throwable while reading also forces false.
    if (SystemConfigUtils.isSettingOpen(CommonUtil.getAppContext())) {
      SettingReader.getInstance();
      Context context = CommonUtil.getAppContext();
      try {
        if (!SettingReader.isDebug(context)) {
          NetUtils.logMynetInfo("ReadSettingServerUrl", "isEnabledNBNetDownloadSwitch. debug is false, return false.");
          switchSetting = Boolean.FALSE;
        } else {
          String enable = SettingReader.querySetting(context, "content://com.alipay.setting/obvivio_download_switch", null);
          NetUtils.logMynetInfo("ReadSettingServerUrl", new StringBuilder("isEnabledNBNetDownloadSwitch. enable=[")
              .append(TextUtils.isEmpty(enable) ? " is null " : enable).append("]").toString());
          // A null query result leaves switchSetting null, so the grayscale path decides; only the
          // exact string "1" enables, and any other value disables.
          if (enable != null) {
            switchSetting = TextUtils.equals(enable, "1");
          }
        }
      } catch (Throwable e) {
        TextHelper.logError(e, new StringBuilder("isEnabledNBNetDownloadSwitch exception. "), "ReadSettingServerUrl");
        switchSetting = Boolean.FALSE;
      }
    }
    if (switchSetting != null) {
      ret2 = switchSetting;
      NetUtils.logMynetInfo("TransportStrategy", "isEnableNBNetDLSwitch Setting's config: " + ret2);
    } else {
      // fall back to the grayscale switch from the transport config
      String switchValue = ConfigCenter.getInstance().getStringValue(TransportConfigureItem.NBNET_DL_SWITCH);
      ret2 = CommonUtil.isInGrayscale(NetUtils.getContext(), switchValue);
      NetUtils.logMynetInfo("TransportStrategy",
          "[isEnableNBNetDLSwitch] grayscaleResult.  switchValue:" + switchValue + ", grayscaleResult:" + ret2);
    }

    if (downloadSwitchCache == null) {
      downloadSwitchCache = (ret1 && ret2);
      Logger.D("NBNetUtils", "getNBNetSwitch " + "ret1=" + ret1 + ";" + "ret2=" + ret2);
    }
    // Both must hold: the config switch (netDlSwitch exactly 1) and the setting or grayscale
    // result.
    return ret1 && ret2;
  }

  /**
   * Requires isDownloadEnabled. When dlSwitch is non-zero, it rejects urls that start with any key
   * of urlPathMapping and samples the rest against dlBizs; when dlSwitch is 0 the result is always
   * false.
   */
  public static boolean shouldUseNBNetDownload(String url) {
    if (!isDownloadEnabled()) {
      return false;
    }

    // Copied into a new map, so sampling works on a snapshot of dlBizs.
    HashMap<String, Float> configMap = new HashMap<String, Float>(ConfigProvider.getStatsCache().dlBizs);
    HashMap<String, String> blackUrlAndPathMap = new HashMap<String, String>();
    HashMap<String, String> whiteUrlAndPathMap = new HashMap<String, String>();
    HashMap<String, String> blackPrefixUrlAndPathMap = new HashMap<String, String>();
    HashMap<String, String> whitePrefixUrlAndPathMap = new HashMap<String, String>();

    //黑白名单处理
    NBNetBizConfig bizConfig = new NBNetBizConfig();
    HashMap<String, String> urlPathMapping = null;
    //先拷贝数据的时候加锁
    synchronized (bizConfig) {
      try {
        bizConfig.dlBizParams.clear();
        bizConfig.dlBizParams.putAll(bizConfig.upBizParams);
      } catch (Exception exp) {
        Logger.P("NBNetBiz", "copyFromShareStats exp=" + exp.toString());
      }
      urlPathMapping = bizConfig.dlBizParams;
    }

    //黑名单直接返回 false
    boolean bInBlackList = false;
    boolean ret = false;
    if (ConfigProvider.getStatsCache().dlSwitch != 0) {
      // A null or empty url counts as not blocked, but shouldSample then returns false for it
      // anyway.
      if (TextUtils.isEmpty(url) || urlPathMapping == null) {
        bInBlackList = false;
      } else {
        String matchKey = null;
        Set<String> keys = urlPathMapping.keySet();
        if (keys != null && keys.size() > 0) {
          for (String key : keys) {
            if (url.startsWith(key)) {
              matchKey = key;
              break;
            }
          }

          if (TextUtils.isEmpty(matchKey)) {
            bInBlackList = false;
          } else {
            bInBlackList = true;
          }
        }
      }

      if (!bInBlackList) {
        ret = shouldSample(configMap, url);
      }
    }

    if (ret) {
      return true;
    }

    return false;
  }

  public static NBNetDownloadClient getDownloadClient() {
    return NBNetFactory.getDefault().getDownloadClient();
  }

  /**
   * Mirrors isDownloadEnabled with netUpSwitch, the upload setting URI, NBNET_UP_SWITCH and
   * uploadSwitchCache. The same precedence applies: a definite setting, otherwise grayscale, ANDed
   * with the config switch.
   */
  public static boolean isUploadEnabled() {

    boolean ret1 = (ConfigProvider.getSwitchConfig().netUpSwitch == 1);

    boolean ret2 = false;
    Boolean switchSetting = null;
    if (SystemConfigUtils.isSettingOpen(CommonUtil.getAppContext())) {
      SettingReader.getInstance();
      Context context = CommonUtil.getAppContext();
      try {
        if (!SettingReader.isDebug(context)) {
          NetUtils.logMynetInfo("ReadSettingServerUrl", "isEnabledNBNetUpSwitch.  debug is false, return false.");
          switchSetting = Boolean.FALSE;
        } else {
          String enable = SettingReader.querySetting(context, "content://com.alipay.setting/obvivio_up_switch", null);
          NetUtils.logMynetInfo("ReadSettingServerUrl", new StringBuilder("isEnabledNBNetUpSwitch. enable=[")
              .append(TextUtils.isEmpty(enable) ? " is null " : enable).append("]").toString());
          if (enable != null) {
            switchSetting = TextUtils.equals(enable, "1");
          }
        }
      } catch (Throwable e) {
        TextHelper.logError(e, new StringBuilder("isEnabledNBNetUpSwitch exception. "), "ReadSettingServerUrl");
        switchSetting = Boolean.FALSE;
      }
    }
    if (switchSetting != null) {
      ret2 = switchSetting;
      NetUtils.logMynetInfo("TransportStrategy", "[isEnableNBNetUPSwitch] Setting's config = " + ret2);
    } else {
      // fall back to the grayscale switch from the transport config
      String switchValue = ConfigCenter.getInstance().getStringValue(TransportConfigureItem.NBNET_UP_SWITCH);
      ret2 = CommonUtil.isInGrayscale(NetUtils.getContext(), switchValue);
      NetUtils.logMynetInfo("TransportStrategy",
          "[isEnableNBNetUPSwitch] grayscaleResult.  switchValue:" + switchValue + ", grayscaleResult:" + ret2);
    }

    if (uploadSwitchCache == null) {
      uploadSwitchCache = (ret1 && ret2);
      Logger.D("NBNetUtils", "getNBNetUPSwitch " + "ret1=" + ret1 + ";" + "ret2=" + ret2);
    }
    return ret1 && ret2;
  }

  /**
   * Returns whether an upload should use NBNet, checked in this order. It is true when
   * HttpDomainUtils reports an HTTP domain, for the one config type compared below, or when the
   * manifest sets mmupgw.url. Otherwise isUploadEnabled must hold, and then configType is sampled
   * against upBizs unless upSwitch is 0.
   */
  public static boolean shouldForceNBNetUpload(String configType) {
    if (HttpDomainUtils.isHttpDomain()) {
      return true;
    } else if (!"mpaas_xiongantong".equals(configType)) {
      boolean hasForceUpload = false;
      if (forceUploadSwitchCache != null) {
        hasForceUpload = forceUploadSwitchCache.booleanValue();
      } else {
        String mmupgwUrl = null;
        try {
          // Any exception here, such as a failed package lookup or an absent meta-data bundle, is
          // logged and leaves the cache null for the false default below.
          ApplicationInfo appInfo = AppUtils.getApplicationContext().getPackageManager().getApplicationInfo(AppUtils.getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
          mmupgwUrl = appInfo.metaData.getString("mmupgw.url");

          if (!TextUtils.isEmpty(mmupgwUrl)) {
            forceUploadSwitchCache =  true;
          }

          Logger.D("NBNetUtils", "getForceNBNetUpSwitch mmupgwUrl=" + mmupgwUrl);
        } catch (Exception e) {
          Logger.E("NBNetUtils", e, "getForceNBNetUpSwitch");
        }

        // Storing false as well means later calls skip the manifest lookup.
        if (forceUploadSwitchCache == null) {
          forceUploadSwitchCache =  false;
        }

        hasForceUpload = forceUploadSwitchCache;
      }

      if (!hasForceUpload) {
        //开关判断
        if (!isUploadEnabled()) {
          return false;
        }

        HashMap<String, String> whitePrefixMap = new HashMap<String, String>();
        HashMap<String, String> blackPrefixMap = new HashMap<String, String>();
        HashMap<String, String> blackMap = new HashMap<String, String>();
        HashMap<String, String> whiteMap = new HashMap<String, String>();
        HashMap<String, Float> confMap = new HashMap<String, Float>(ConfigProvider.getStatsCache().upBizs);

        boolean ret;
        // The sense is opposite to the download path: upSwitch 0 lets every type through, whereas
        // dlSwitch 0 blocks every url.
        if (ConfigProvider.getStatsCache().upSwitch == 0) {
          ret = true;
        } else {
          // Keys are matched against configType, not a url: a key "image" passes configType
          // "image_upload" at its ratio.
          ret = shouldSample(confMap, configType);
        }

        if (ret) {
          return true;
        }
        return false;
      }
    }

    // Reached for the listed config type, or when the manifest forces NBNet uploads.
    return true;
  }

  public static NBNetUploadClient getUploadClient() {
    return NBNetFactory.getDefault().getUploadClient();
  }

}
