/*
 * Decides, from a StrategyConfig the caller passes in, whether a request may use the strategy,
 * which target host it goes to, and whether its URL is blacklisted, preloaded, or matched by the
 * H5 or download rules. All methods are static and keep no per-call state; the only shared state
 * is the host tables the static initializer fills once at class load. isResourceAllowed and
 * getTargetHost apply their gates in the same order: empty inputs, excluded biz, js tag gate,
 * special biz hosts, then general hosts. Several rules treat the key "*" as a wildcard.
 */
package com.alipay.dtn.strategy;

import android.text.TextUtils;

import app.ext.log.helper.TransportLogger;
import network.util.NetUtils;
import app.common.util.CommonUtil;
import app.common.util.EnvChecker;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DtnStrategy {
    public static final String[] cdnHosts = {"gw.alipayobjects.com", "mdn.alipayobjects.com"};
    public static final String[] qCdnHosts = {"qgw.alipayobjects.com", "qmdn.alipayobjects.com"};

    /**
     * Built once from cdnHosts in the static block, with every host mapped to true, so a lookup
     * only has to test the key.
     */
    public static Map<String, Boolean> cdnHostMap = new HashMap<>(2);
    public static Map<String, Boolean> qCdnHostMap = new HashMap<>(2);
    /**
     * Keeps the q-prefixed hosts in the same order as the qCdnHosts array, next to the map form
     * used for key lookups.
     */
    public static List<String> qCdnHostList = new ArrayList<>(2);

    static {
        for (String h : cdnHosts) {
            cdnHostMap.put(h, true);
        }
        for (String h : qCdnHosts) {
            qCdnHostMap.put(h, true);
            qCdnHostList.add(h);
        }

    }

    /**
     * The environment check takes precedence over the config: in a restricted environment this
     * returns false even when config.enabled is true.
     */
    public static boolean isStrategyEnabled(StrategyConfig config) {
        if (EnvChecker.isRestrictedEnv(CommonUtil.getAppContext())) {
            return false;
        }
        return config.enabled;
    }

    public static String getVersion(StrategyConfig config) {
        return config.version;
    }

    // Tags starting with "js_" are only allowed when js is enabled
    public static boolean isJsAllowed(StrategyConfig config, String tag) {
        // A null or empty tag counts as non-js and passes. For example, "js_main" passes only when
        // jsEnabled is true, while "img_main" always passes.
        if (TextUtils.isEmpty(tag) || !tag.startsWith("js_")) {
            return true;
        }
        return config.jsEnabled;
    }

    /**
     * An exact tag entry wins over "*". With {"*": true, "img": false}, "img" gives false and
     * "video" gives true. If the map is empty, or has neither the tag nor "*", the tag is refused.
     */
    public static boolean isTagAllowed(StrategyConfig config, String tag) {
        if (!isStrategyEnabled(config)) {
            return false;
        }
        
        if (TextUtils.isEmpty(tag) || config.tagAllowMap.isEmpty()) {
            return false;
        }

        Boolean v = config.tagAllowMap.get(tag);
        if (v != null) {
            return v;
        }

        v = config.tagAllowMap.get("*");
        if (v != null) {
            return v;
        }

        return false;
    }

    /**
     * A special biz consults specialHostMap first. If neither the host nor "*" is a key there, the
     * check falls through to allowHostMap. Unlike isTagAllowed, this method never consults
     * isStrategyEnabled.
     */
    public static boolean isResourceAllowed(StrategyConfig config, String host, String bizId, String tag) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }

        if (TextUtils.isEmpty(bizId)) {
            return false;
        }
        
        if (config.excludedBizList.contains(bizId)) {
            return false;
        }

        if (!isJsAllowed(config, tag)) {
            return false;
        }

        if (config.specialBizList.contains(bizId)) {
            if (config.specialHostMap.containsKey(host)) {
                // The mapped value is returned as is, so a host mapped to false is refused even
                // when allowHostMap would accept it.
                return config.specialHostMap.get(host);
            }

            if (config.specialHostMap.containsKey("*")) {
                return (boolean) config.specialHostMap.get("*");
            }
        }

        if (config.allowHostMap.containsKey(host)) {
            return config.allowHostMap.get(host);
        }

        if (config.allowHostMap.containsKey("*")) {
            return (boolean) config.allowHostMap.get("*");
        }

        return false;
    }

    /**
     * The gates mirror isResourceAllowed, but only key presence is tested here. A host mapped to
     * false still gets config.targetHost. An empty targetHost returns null before any other check.
     */
    public static String getTargetHost(StrategyConfig config, String host, String bizId, String tag) {
        if (TextUtils.isEmpty(config.targetHost)) {
            return null;
        }

        if (TextUtils.isEmpty(host)) {
            return null;
        }

        if (TextUtils.isEmpty(bizId)) {
            return null;
        }

        if (config.excludedBizList.contains(bizId)) {
            return null;
        }


        if (!isJsAllowed(config, tag)) {
            return null;
        }

        if (config.specialBizList.contains(bizId)) {
            if (config.specialHostMap.containsKey(host)) {
                return config.targetHost;
            }

            if (config.specialHostMap.containsKey("*")) {
                return config.targetHost;
            }
        }

        if (config.allowHostMap.containsKey(host)) {
            return config.targetHost;
        }

        if (config.allowHostMap.containsKey("*")) {
            return config.targetHost;
        }

        return null;
    }

    /**
     * Blacklisting needs a listed host plus at least one prefix or suffix rule. The host must
     * match exactly, and then any single prefix or suffix match is enough. For example, with the
     * host listed and prefix "/a/", path "/a/b.js" gives true.
     */
    public static boolean isInBlackList(StrategyConfig config, URL uri) {
        if (uri == null || config.blackListHosts.isEmpty()) {
            return false;
        }

        if (config.blackListPathPrefixes.isEmpty() && config.blackListPathSuffixes.isEmpty()) {
            return false;
        }

        try {
            if (!config.blackListHosts.contains(uri.getHost())) {
                return false;
            }
            for (String prefix : config.blackListPathPrefixes) {
                if (uri.getPath().startsWith(prefix)) {
                    return true;
                }
            }
            for (String suffix : config.blackListPathSuffixes) {
                if (uri.getPath().endsWith(suffix)) {
                    return true;
                }
            }
        } catch (Throwable e) {
            // Any exception while reading the URL is logged and the URL is treated as not
            // blacklisted.
            NetUtils.logWarnDetailed("DtnStrategy", "inBlackList exception", e);
        }

        return false;
    }

    /**
     * A "*" mapped to true preloads every non-empty URL. A "*" mapped to false does not block the
     * exact lookup that follows. A URL with no entry is not preloaded.
     */
    public static boolean isInPreloadList(StrategyConfig config, String url) {
        if (TextUtils.isEmpty(url) || config.preloadList.isEmpty()) {
            return false;
        }

        Boolean v = config.preloadList.get("*");
        if (v != null && v) {
            return true;
        }

        v = config.preloadList.get(url);
        if (v == null) {
            return false;
        }

        return v;
    }

    public static boolean isPreferCdn(StrategyConfig config) {
        return config.preferCdn;
    }

    /**
     * A missing key returns false, and so does a null or empty key, whatever the map holds.
     */
    public static boolean isEnabledKey(String key, Map<String, Boolean> cfgMap) {
        if(TextUtils.isEmpty(key)) {
            return false;
        }
        return cfgMap.containsKey(key) && cfgMap.get(key);
    }

    /**
     * Only the first prefix entry that matches, in the map's iteration order, is used. If that
     * entry maps to false, the suffix map is still consulted. For example, with prefix {"/img/":
     * false} and suffix {".png": true}, path "/img/a.png" gives true.
     */
    public static boolean matchesPathRule(String path, Map<String, Boolean> prefixMap, Map<String, Boolean> suffixMap) {
        if(TextUtils.isEmpty(path)) {
            return false;
        }
        boolean prefixEnabled = false;
        for (Map.Entry<String, Boolean> entry : prefixMap.entrySet()) {
            if(path.startsWith(entry.getKey())) {
                prefixEnabled = entry.getValue();
                break;
            }
        }

        if(prefixEnabled) {
            return true;
        }

        for (Map.Entry<String, Boolean> entry : suffixMap.entrySet()) {
            if(path.endsWith(entry.getKey())) {
                return entry.getValue();
            }
        }
        return false;
    }

    /**
     * The disallowed list vetoes first, and may be null. Next, "*" mapped to true in exactAllow
     * accepts any non-empty key. Then an exact entry mapped to true is checked, and finally any
     * prefix entry that matches and maps to true.
     */
    public static boolean isAllowed(String key, Map<String, Boolean> exactAllow, Map<String, Boolean> prefixAllow, List<String> disallowed) {
        if(TextUtils.isEmpty(key)) {
            return false;
        }
        if(disallowed != null && !disallowed.isEmpty() && disallowed.contains(key)) {
            return false;
        }

        if(!exactAllow.isEmpty()) {
            Boolean v = exactAllow.get("*");
            if(v != null && v) {
                return true;
            }

            v = exactAllow.get(key);
            if(v != null && v) {
                return true;
            }
        }

        if(!prefixAllow.isEmpty()) {
            for (Map.Entry<String, Boolean> entry : prefixAllow.entrySet()) {
                if(key.startsWith(entry.getKey()) && entry.getValue()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 业务判断
     */
    public static boolean isH5Matched(StrategyConfig config, URL url, String tag) {
        try {
            // Mode 1 adds a tag check on top of mode 0. That check uses h5ParamMap as the
            // exact-match table, h5ParamValues as tag prefixes, and an empty disallowed list. Any
            // other mode falls through to false.
            if (config.h5MatchMode == 0) {     // 基础规则匹配  host prefix suffix
                return  isEnabledKey(url.getHost(), config.h5HostMap) && matchesPathRule(url.getPath(), config.h5PathPrefixMap, config.h5PathSuffixMap);
            } else if (config.h5MatchMode == 1) {   // 复杂规则匹配
                return isEnabledKey(url.getHost(), config.h5HostMap)
                        && matchesPathRule(url.getPath(), config.h5PathPrefixMap, config.h5PathSuffixMap)
                        && isAllowed(tag, config.h5ParamMap, config.h5ParamValues, new ArrayList<String>());
            }
        } catch (Throwable e) {
            // An exception, such as one from a null url, is logged at debug level and the result
            // is false.
            TransportLogger.logThrowableDebug(e, new StringBuilder("isH5Matched error, errMsg:"), "DtnStrategy");
        }

        return false;
    }

    public static boolean isH5Enabled(StrategyConfig config) {
        return config.h5Enabled;
    }

    public static boolean isDownloadMatched(StrategyConfig config, URL url, String tag) {
        try {
            // This follows the same structure as isH5Matched, with downloadPathMap acting as the
            // prefix table for the path rule.
            if (config.downloadMatchMode == 0) {     // 基础规则匹配  host prefix suffix
                return  isEnabledKey(url.getHost(), config.downloadHostMap) && matchesPathRule(url.getPath(), config.downloadPathMap, config.downloadPathSuffixMap);
            } else if (config.downloadMatchMode == 1) {   // 复杂规则匹配
                return isEnabledKey(url.getHost(), config.downloadHostMap)
                        && matchesPathRule(url.getPath(), config.downloadPathMap, config.downloadPathSuffixMap)
                        && isAllowed(tag, config.downloadParamMap, config.downloadParamValues, new ArrayList<String>());
            }
        } catch (Throwable e) {
            TransportLogger.logThrowableDebug(e, new StringBuilder("isDownloadMatched error, errMsg:"), "DtnStrategy");
        }

        return false;
    }

}
