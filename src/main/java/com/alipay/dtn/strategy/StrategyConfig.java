/*
 * Mutable holder for one strategy configuration, read by DtnStrategy's static rules. The
 * constructor gives every collection field an empty, mutable container, so the rules can call
 * isEmpty, contains and get without null checks. Booleans start false, the version starts at "0",
 * and targetHost starts empty. Until a caller fills the fields, isStrategyEnabled is false,
 * getTargetHost returns null, and isResourceAllowed refuses every request.
 */
package com.alipay.dtn.strategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StrategyConfig {
    public boolean enabled = false;
    public String version = "0";
    /**
     * An empty value makes getTargetHost return null for every request.
     */
    public String targetHost;

    public List<String> excludedBizList;
    /**
     * Biz ids listed here have specialHostMap checked before allowHostMap.
     */
    public List<String> specialBizList;
    /**
     * Maps a host to allow or refuse; the key "*" answers for hosts that have no entry of their
     * own.
     */
    public Map<String, Boolean> allowHostMap;
    public Map<String, Boolean> specialHostMap;
    public List<String> blackListHosts = new ArrayList<String>();
    public List<String> blackListPathPrefixes = new ArrayList<String>();
    public List<String> blackListPathSuffixes = new ArrayList<String>();
    public Map<String, String> hostReplaceMap = new HashMap<String, String>(); // host替换
    public boolean jsEnabled;
    public Map<String, Boolean> tagAllowMap;
    /**
     * Keyed by full URL string; "*" mapped to true preloads every URL.
     */
    public Map<String, Boolean> preloadList;
    public boolean preferCdn;
    public int cacheLimit;
    public String configSource;

    // h5
    public int h5MatchMode=  0; // H5配置项 0：基础规则匹配, 1：复杂规则匹配
    
    public Map<String, Boolean> h5HostMap;
    public Map<String, Boolean> h5PathPrefixMap;
    public Map<String, Boolean> h5PathSuffixMap;
    /**
     * Used by isH5Matched in mode 1 as the exact tag table, where "*" mapped to true accepts any
     * tag.
     */
    public Map<String, Boolean> h5ParamMap;
    /**
     * Despite the name, these keys are matched as tag prefixes.
     */
    public Map<String, Boolean> h5ParamValues;
    public boolean h5Enabled = false;
    
    public int downloadMatchMode = 0; // 下载配置项 0：基础规则匹配, 1：复杂规则匹配
    
    public Map<String, Boolean> downloadHostMap;
    /**
     * Serves as the path prefix table for isDownloadMatched.
     */
    public Map<String, Boolean> downloadPathMap;
    public Map<String, Boolean> downloadPathSuffixMap;
    public Map<String, Boolean> downloadParamMap;
    public Map<String, Boolean> downloadParamValues;
    
    public Map<String, Boolean> preloadTagMap;
    public Map<String, Boolean> resourceMap;
    
    public Map<String, Boolean> dtnTagMap;
    public List<String> disabledUrls;
    
    public String protocolVersion = "h1";
    
    public StrategyConfig() {
        // Each default pair maps a host of DtnStrategy.cdnHosts to its q-prefixed counterpart in
        // qCdnHosts.
        this.hostReplaceMap.put("mdn.alipayobjects.com", "qmdn.alipayobjects.com");
        this.hostReplaceMap.put("gw.alipayobjects.com", "qgw.alipayobjects.com");
        this.excludedBizList = new ArrayList<String>();
        this.specialBizList = new ArrayList<String>();
        this.allowHostMap = new HashMap<String, Boolean>();
        this.specialHostMap = new HashMap<String, Boolean>();
        this.tagAllowMap = new HashMap<String, Boolean>();
        this.preloadList = new HashMap<String, Boolean>();
        jsEnabled = false;
        preferCdn = false;
        cacheLimit = 0;
        targetHost = "";
        
        h5HostMap = new HashMap<String, Boolean>();
        h5PathPrefixMap = new HashMap<String, Boolean>();
        h5PathSuffixMap = new HashMap<String, Boolean>();
        h5ParamMap = new HashMap<String, Boolean>();
        h5ParamValues = new HashMap<String, Boolean>();
        h5Enabled = false;
        
        downloadHostMap = new HashMap<String, Boolean>();
        downloadPathMap = new HashMap<String, Boolean>();
        downloadPathSuffixMap = new HashMap<String, Boolean>();
        downloadParamMap = new HashMap<String, Boolean>();
        downloadParamValues = new HashMap<String, Boolean>();
        
        preloadTagMap = new HashMap<>();
        resourceMap = new HashMap<>();
        
        dtnTagMap = new HashMap<>();
        disabledUrls = new ArrayList<>();
        
        configSource = "";
    }
}
