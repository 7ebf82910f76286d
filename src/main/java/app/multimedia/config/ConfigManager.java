/*
 * Loads typed configuration objects by key from APMConfigService, parses them with fastjson and
 * caches them per key. It also pushes the image section into static switches of the image decoding
 * utilities. getConfig is the shared read path. getImageConfig reapplies the image config when
 * none is held or when it reports needUpdate. updateConfigCache empties the cache and reapplies,
 * so later reads fetch fresh values.
 */
package app.multimedia.config;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.multimedia.img.StatisticInfo;
import com.alipay.multimedia.img.decode.DecodeFilter;
import com.alipay.multimedia.img.utils.ConfigUtils;
import com.alipay.multimedia.img.utils.DecodeWrapper;
import com.alipay.xmedia.common.basicmodule.configloader.config.APMConfigService;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;

import media.config.DecodeFilterConf;
import media.config.GifConfig;
import media.config.ImageConf;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class ConfigManager {

    /**
     * Holds each key's object as the class of the first getConfig call for that key, so every
     * caller must use the same class per key or face a ClassCastException.
     */
    public final Map<String, Object> cache;
    public static ArrayList<String> whitelist = new ArrayList<>();

    public ImageConf currentImageConfig;
    public static ConfigManager instance;

    public ConfigManager() {
        cache = new ConcurrentHashMap<>();
        currentImageConfig = null;
    }

    public static synchronized ConfigManager getInstance() {
        if (null == instance) {
            instance = new ConfigManager();
        }
        return instance;
    }

    /**
     * Copies format, width and height from each entry into a DecodeFilter. A null array gives
     * null, an empty array an empty list, and a null element throws NullPointerException.
     */
    public final List<DecodeFilter> toDecodeFilters(DecodeFilterConf[] filters) {
        if (filters != null) {
            List<DecodeFilter> result = new ArrayList<>();
            for (int i = 0; i < filters.length; i++) {
                DecodeFilter f = new DecodeFilter();
                f.format = filters[i].format;
                f.width = filters[i].width;
                f.height = filters[i].height;
                result.add(f);
            }

            return result;
        } else {
            return null;
        }
    }

    /**
     * Returns the cached object, or on a miss asks the service for the key's JSON and parses it
     * into clazz. If there is no service or the JSON is empty, useDefaultIfAbsent chooses between
     * a no-arg instance and null. Only non-null results are cached, so a null is retried on the
     * next call. Any failure is logged and gives null.
     */
    public final <T> T getConfig(String key, Class<T> clazz, boolean useDefaultIfAbsent) {
        // The whole miss path holds the cache lock, so two threads missing one key load it once,
        // but loads of different keys also wait on each other.
        synchronized (cache) {
            @SuppressWarnings("unchecked") T conf = (T) cache.get(key);
            if (null == conf) {
                try {
                    String json = null;
                    APMConfigService apmConfigService =
                            AppUtils.getMediaService(APMConfigService.class, null);
                    if (null != apmConfigService) {
                        json = apmConfigService.safeGetConfig(key);
                    }
                    if (!TextUtils.isEmpty(json)) {
                        conf = JSON.parseObject(json, clazz);
                    } else if (useDefaultIfAbsent) {
                        conf = clazz.newInstance();
                    }
                    if (null != conf) {
                        cache.put(key, conf);
                    }
                } catch (Throwable t) {
                    Logger.E("ConfigMgr", t, "getConfig error, key: " + key + ", clazz: " + clazz);
                }
            }
            return conf;
        }
    }

    public GifConfig getGifConfig() {
        return getConfig("APMULTIMEDIA_GIF_CONF", GifConfig.class, true);
    }

    public ImageConf getImageConfig() {
        // This check is not synchronized, so two threads may both call applyImageConfig, which
        // then runs twice in turn.
        if (null == currentImageConfig || currentImageConfig.needUpdate()) {
            applyImageConfig();
        }
        return currentImageConfig;
    }

    /**
     * Copies values from APM_IMAGE_CONF into static fields of ConfigUtils, DecodeWrapper and
     * StatisticInfo. It then stores the config and stamps its update time. If conf or ahpConfig is
     * null, the exception is logged, statics written before it stay set, and currentImageConfig
     * keeps its previous value.
     */
    public final synchronized void applyImageConfig() {
        try {
            ImageConf conf = getConfig("APM_IMAGE_CONF", ImageConf.class, true);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ConfigUtils.bCheckDecodeOritation = 1 == conf.cacheDecodeOption;
            }
            ConfigUtils.hevcDecodeThreadNum = conf.hdTrimNum;
            ConfigUtils.hevcDecodeTimeout = conf.hdTrimOption;
            ConfigUtils.hevcColorSpace = conf.hdCacheSize;
            ConfigUtils.checkImageInfo = 1 == conf.compressImageWidthHeight;
            ConfigUtils.checkApngSwitch = 1 == conf.captureEnable;
            ConfigUtils.maxApngHead = conf.maxAllocHeap;
            ConfigUtils.needBigImageReport = conf.nativeBitmapInit == 1;
            ConfigUtils.sDecodeUnknownImageInfo = 1 == conf.dynamicUpdateInterval;
            ConfigUtils.sParseExifWhileDecodeError = 1 == conf.pewdeEnable;
            ConfigUtils.setImageDecodeFilter(toDecodeFilters(conf.decodeFilters));
            String[] suffixes = conf.videoSuffixes;
            // The list is cleared and refilled under its own lock, so readers holding that lock
            // see a complete list. A null or empty suffix array leaves it empty.
            synchronized (whitelist) {
                whitelist.clear();
                if (suffixes != null && suffixes.length > 0) {
                    for (String suffix : suffixes) {
                        whitelist.add(suffix);
                    }
                }
            }
            ConfigUtils.sHevcSwitch = 1 == conf.ahpConfig.hevcSwitch;
            ConfigUtils.rgbaOptSwitch = 1 == conf.cacheCheckOption;
            DecodeWrapper.setAhpDecodeVer(conf.ahpConfig.decodeVersion);
            ConfigUtils.aph_opt = conf.ahpOptimize;
            ConfigUtils.maxBitmapSize = conf.maxBitmapSize;
            ConfigUtils.heicDecodeSwitch = 1 == conf.heapDumpSwitch;
            StatisticInfo.sampleRate = conf.reportSampleRate;
            StatisticInfo.delayTime = conf.readDelay;
            currentImageConfig = conf;
            currentImageConfig.updateTime();
        } catch (Throwable t) {
            Logger.E("ConfigMgr", t, "applyImageConfig error");
        }
    }

    /**
     * Clearing first makes every key reload from the service on its next read. applyImageConfig
     * then refetches the image config at once.
     */
    public void updateConfigCache() {
        Logger.P("ConfigMgr", "updateConfigCache start");
        synchronized (cache) {
            cache.clear();
        }
        applyImageConfig();
        Logger.P("ConfigMgr", "updateConfigCache finish");
    }
}
