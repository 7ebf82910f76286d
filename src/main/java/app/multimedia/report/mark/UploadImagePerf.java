/*
 * Collects timings and counts for an image upload in public fields and hands them to BaseReporter.
 * fillArgs supplies the keyed values, and the three getParam methods supply retry count, total
 * wait and elapsed time. reportDefault stamps elapsedTime from the construction-time startTime
 * before delegating to the base report.
 */
package app.multimedia.report.mark;

import com.alipay.mobile.framework.MpaasClassInfo;

import app.multimedia.report.BaseReporter;

import java.util.Map;

/**
 * 图片上传统计
 */
@MpaasClassInfo(ExportJarName="unknown",Level="product",Product=":android-phone-mobilecommon-multimediabiz")
public class UploadImagePerf extends BaseReporter implements Cloneable {

    /**
     * 压缩时间
     */
    public long encodeTime;

    /**
     * 链接时间
     */
    public long connectTime;

    /**
     * 上传网络时间
     */
    public long netTime;

    /**
     * 文件md5不一致的个数
     */
    public int unmatchedCount;

    /**
     * 分片下载请求数
     */
    public int rangeAccess;

    /**
     * 压缩百分比
     */
    public int compressCount;

    /**
     * 上传图片总个数
     */
    public int itemCount;

    /**
     * 业务码
     */
    public String bizCode;

    public long osType;

    public String md5Value;

    public String timeInfo;

    public String expInfo;

    /**
     * 行为的唯一标记
     */
    public String recordId;

    /**
     * 计算进入时间
     */
    public long entryTime;

    /**
     * Captured when the object is constructed, so elapsedTime measures from creation to the
     * reportDefault call.
     */
    public long startTime=System.currentTimeMillis();
    public int retryCount=0;
    public long totalWait=0;
    public long elapsedTime=0;
    @Override
    public void fillArgs(Map<String, String> args) {
        args.put("et", String.valueOf(encodeTime));
        args.put("ct", String.valueOf(connectTime));
        args.put("nt", String.valueOf(netTime));
        args.put("unm", String.valueOf(unmatchedCount));
        args.put("ra", String.valueOf(rangeAccess));
        args.put("co", String.valueOf(compressCount));
        args.put("it", String.valueOf(itemCount));
        // String.valueOf on a null String field gives the text "null", which applies to bizCode,
        // md5Value, timeInfo and expInfo.
        args.put("bz", String.valueOf(bizCode));
        args.put("os", String.valueOf(osType));
        args.put("md5", String.valueOf(md5Value));
        args.put("ti", String.valueOf(timeInfo));
        args.put("exp", String.valueOf(expInfo));
        // recordId is the only string field mapped to an empty string instead of "null" when
        // unset.
        args.put("id", recordId==null?"":recordId);
        args.put("ent", String.valueOf(entryTime));
    }

    @Override
    public String getParam1() {
        return String.valueOf(retryCount);
    }

    @Override
    public String getParam2() {
        return String.valueOf(totalWait);
    }

    @Override
    public String getParam3() {
        return String.valueOf(elapsedTime);
    }

    @Override
    public void reportDefault() {
        // Set before delegating so getParam3 returns the current value from then on; startTime
        // 1000 and now 1750 give 750. Calling it again recomputes from the same startTime.
        elapsedTime=System.currentTimeMillis()-startTime;
        super.reportDefault();
    }

    @Override
    public String getCaseId() {
        return "UC-MM-C35";
    }

    @Override
    public String getSeedId() {
        return "UploadImagePerf";
    }
}
