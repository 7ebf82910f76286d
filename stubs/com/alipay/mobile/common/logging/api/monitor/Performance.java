// Stand-in for mPaaS logging's com.alipay.mobile.common.logging.api.monitor.Performance (a perf log record); only the members the code uses.
package com.alipay.mobile.common.logging.api.monitor;

import java.util.HashMap;
import java.util.Map;

public class Performance {
    private final Map<String, String> extPramas = new HashMap<>();
    private String subType, param1, param2, param3;

    public Map<String, String> getExtPramas() { return extPramas; }
    public String getSubType() { return subType; }
    public void setSubType(String v) { subType = v; }
    public void setParam1(String v) { param1 = v; }
    public void setParam2(String v) { param2 = v; }
    public void setParam3(String v) { param3 = v; }

    @Override
    public String toString() {
        return subType + "," + param1 + "," + param2 + "," + param3 + "," + extPramas;
    }
}
