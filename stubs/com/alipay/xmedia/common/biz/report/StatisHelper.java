// Stand-in for xmedia's com.alipay.xmedia.common.biz.report.StatisHelper (grayscale tags added to reports); no grayscale config exists here, so no tag is added.
package com.alipay.xmedia.common.biz.report;

public class StatisHelper {
    public static String getGrayConfKey(String caseId) {
        return "gray_" + caseId;
    }

    public static String getFromGrayConfMap(String key) {
        return null;
    }
}
