// Stand-in for xmedia's com.alipay.xmedia.serviceapi.report.ReportItem (a behaviour-log event built with setters); only the setters the code calls.
package com.alipay.xmedia.serviceapi.report;

import java.util.LinkedHashMap;
import java.util.Map;

public class ReportItem {
    public final Map<String, Object> fields = new LinkedHashMap<>();
    public final Map<String, String> args = new LinkedHashMap<>();

    public static ReportItem create() { return new ReportItem(); }
    private ReportItem set(String k, Object v) { fields.put(k, v); return this; }
    public ReportItem appId(String v) { return set("appId", v); }
    public ReportItem behaviourPro(String v) { return set("behaviourPro", v); }
    public ReportItem caseId(String v) { return set("caseId", v); }
    public ReportItem seedId(String v) { return set("seedId", v); }
    public ReportItem reportLevel(int v) { return set("reportLevel", v); }
    public ReportItem param1(String v) { return set("param1", v); }
    public ReportItem param2(String v) { return set("param2", v); }
    public ReportItem param3(String v) { return set("param3", v); }
    public ReportItem flag(String v) { return set("flag", v); }
    public ReportItem needPrint(boolean v) { return set("needPrint", v); }
    public ReportItem putArgs(String k, String v) { args.put(k, v); return this; }

    @Override
    public String toString() {
        return fields + " " + args;
    }
}
