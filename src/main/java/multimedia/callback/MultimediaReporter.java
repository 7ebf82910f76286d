/*
 * Builds multimedia telemetry items and sends them through XMediaLog. File and cache events map a
 * call-group code to a short type tag and then go through reportStoreCachePerf. Upload and
 * download clicks fill a ReportItem with optional arguments, emit it, and may also send a
 * reportUnavailable record built from the same arguments. Preload hits are both reported and
 * handed to UCLogUtil. Every method is static, and none of them keeps state between calls.
 */
package multimedia.callback;

import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.report.XMediaLog;
import com.alipay.xmedia.common.biz.utils.UCLogUtil;
import com.alipay.xmedia.serviceapi.report.ReportItem;
import com.alipay.xmedia.serviceapi.report.ReportUnavailableItem;

import app.nbnet.config.ConfigProvider;
import multimedia.nbnet.util.NBNetUtils;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class MultimediaReporter {

    public static void reportFileEvent(final int retCode, final int clen, final int tp,
                                       final long t, final String id, final String bid,
                                       final String unm, final String exp, final boolean isTxtCh, final boolean isSameNet) {
        // A failure is reported only when it carries a positive clen, while a success is always
        // reported. For example, retCode 3 with clen 0 returns here without reporting.
        if (retCode != 0 && clen <= 0) {
            return;
        }
        String type;
        String isOri = "";
        // Call group 1002 maps to ad, 1001 to im, and 1003 to vd. Any other code maps to fl, and
        // only im sets the zm argument to original.
        if (tp == 1002) {
            type = "ad";
        } else if (tp == 1001) {
            type = "im";
            isOri = "original";
        } else if (tp == 1003) {
            type = "vd";
        } else {
            type = "fl";
        }
        // On success param1 becomes "0"; otherwise it is the clen text, so retCode 5 with clen 300
        // gives "300". Note the placement: isTxtCh fills the net argument and isSameNet fills nnt.
        reportStoreCachePerf(retCode == 0 ? "0" : String.valueOf(clen), t, 0, id, type, bid, unm, exp, isOri, isTxtCh ? "1" : "0", isSameNet);
    }

    /**
     * UC_MM_48预加载命中率
     */
    public static void reportPreloadHit(final String id, final APFileReq fileReq) {
        final String biz = id;
        // fileReq is dereferenced without a check, so callers must pass a non-null request.
        String fileId = fileReq.getCloudId();
        int callGroup = fileReq.getCallGroup();
        String type;
        // Uses the same code-to-tag mapping as reportFileEvent, but without the original marker.
        if (callGroup == 1002) {
            type = "ad";
        } else if (callGroup == 1001) {
            type = "im";
        } else if (callGroup == 1003) {
            type = "vd";
        } else {
            type = "fl";
        }
        String preDownload = "ResourcePreDownloader";
        ReportItem reportItem = ReportItem.create().caseId("UC-MM-C48").flag("event").seedId("PreloadHitRate").
                param1(biz).param2("").param3("").reportLevel(1);
        reportItem.behaviourPro(preDownload);
        reportItem.putArgs("id", fileId);
        reportItem.putArgs("tp", type);
        XMediaLog.reportEvent(reportItem);

        // This runs after the event is sent, passing the cloud id together with the caller's id.
        UCLogUtil.savePreloadResIdToSp(fileId, biz);
        Logger.D(MultimediaReporter.class.getName(), "UC_MM_48 code=" + id +";id="+fileId+ ";type=" + type);
    }

    public static void reportUnavailable(String errType, String errCode, String hitPoint,
                                         String seedId, String flag, String param1,
                                         String workspaceId) {
        // Each argument lands in a fixed slot: errType to bzName, errCode to bzErrCode, hitPoint
        // to reportName, seedId to reportParam1, flag to reportParam2, param1 to reportParam3, and
        // workspaceId to reportArgs. The click methods fill these slots with file size, return
        // code and the args string.
        XMediaLog.reportUnavailable(ReportUnavailableItem.create().bzName(errType)
                .bzErrCode(errCode).reportName(hitPoint).reportParam1(seedId)
                .reportParam2(flag).reportParam3(param1).reportArgs(workspaceId));
    }

    /**
     * 上传事件上报
     */
    public static void reportUploadClick(String id, final long fileSize, final int retCode,
                                         final String exp, final String ti, final String md, final String bz,
                                         final boolean isTxCh) {
        // A null id becomes an empty string, so param1 and the unavailable record both get a
        // non-null value.
        id = id == null ? "" : id;

        ReportItem reportItem = ReportItem.create().caseId("UC-MM-C03").flag("clicked").
                seedId("UploadFile").param1(id).param2(String.valueOf(fileSize)).param3(String
                .valueOf(retCode));
        reportItem.putArgs("ut", String.valueOf(0));
        if (!TextUtils.isEmpty(ti)) {
            reportItem.putArgs("ti", ti);
        }
        if (!TextUtils.isEmpty(exp)) {
            reportItem.putArgs("exp", exp);
        }
        if (!TextUtils.isEmpty(md)) {
            reportItem.putArgs("md", md);
        }
        // unm is 2 when NBNet upload is forced for this biz and 1 otherwise.
        reportItem.putArgs("unm", NBNetUtils.shouldForceNBNetUpload(bz) ? "2" : "1");
        reportItem.putArgs("rf", "0");
        // A null biz is reported as mm_other.
        reportItem.putArgs("bz", bz == null ? "mm_other" : bz);
        reportItem.putArgs("nnt", isTxCh ? "1" : "0");
        XMediaLog.reportEvent(reportItem);
        // Every upload click also sends an unavailable record of type 2_0 that carries the event's
        // args string.
        reportUnavailable("2_0", id, "UploadFile", id, String.valueOf(fileSize),
                String.valueOf(retCode), reportItem.getArgsStr());
    }

    public static void reportDownloadClick(String id, final long fileSize, final int retCode, final int zi,
                                           final String exp, final String ti, final String fi, final boolean isVideo,
                                           final String bz, final boolean isTxCh, final String prefetchRet) {
        id = id == null ? "" : id;
        ReportItem reportItem = ReportItem.create().caseId("UC-MM-C06").seedId("DownloadFile").flag
                ("clicked").param1(id).param2(String.valueOf(fileSize)).param3(
                String.valueOf(retCode));

        reportItem.putArgs("zi", String.valueOf(zi));
        if (!TextUtils.isEmpty(exp)) {
            reportItem.putArgs("exp", exp);
        }
        if (!TextUtils.isEmpty(ti)) {
            reportItem.putArgs("ti", ti);
        }
        if (!TextUtils.isEmpty(fi)) {
            reportItem.putArgs("fi", fi);
        }
        reportItem.putArgs("tp", isVideo ? "1" : "0");
        String unm = prefetchRet;
        // A non-empty prefetchRet is used as unm directly. Otherwise the checks run in order: a
        // biz found in the config item gives 3, NBNet download gives 2, and everything else gives
        // 1. So a biz matching both of the first two checks reports 3.
        if (TextUtils.isEmpty(prefetchRet)) {
            if (ConfigProvider.getConfigItem().containsBiz(bz))
                unm = "3";
            else if (NBNetUtils.shouldUseNBNetDownload(bz))
                unm = "2";
            else
                unm = "1";
        }
        reportItem.putArgs("unm", unm);
        reportItem.putArgs("bz", bz == null ? "mm_other" : bz);
        reportItem.putArgs("nnt", isTxCh ? "1" : "0");
        reportItem.putArgs("rf", "0");
        XMediaLog.reportEvent(reportItem);
        // Unlike uploads, the unavailable record of type 3_0 is sent only when isTxCh is false.
        if (!isTxCh) {
            reportUnavailable("3_0", id, "DownloadFile", id, String.valueOf(fileSize),
                    String.valueOf(retCode), reportItem.getArgsStr());
        }
    }

    public static void reportStoreCachePerf(String clen, long total, int i1, String id, String
            type, String bid, String unm,
                                             String exp, String isOri, String blen, boolean is_processed) {
        // param3 is always "0", and the third argument, i1, is reported separately under fm.
        ReportItem reportItem = ReportItem.create().caseId("UC-MM-C47").flag("event").seedId
                ("storeCachePerf").param1(clen).param2(String.valueOf(total)).param3("0");
        reportItem.reportLevel(3);
        reportItem.behaviourPro("APMultiMedia");
        reportItem.putArgs("fm", String.valueOf(i1));
        reportItem.putArgs("id", id);
        reportItem.putArgs("tp", type);
        reportItem.putArgs("bid", bid);
        reportItem.putArgs("unm", unm);
        reportItem.putArgs("exp", exp);
        reportItem.putArgs("zm", isOri);
        reportItem.putArgs("net", blen);
        reportItem.putArgs("nnt", is_processed ? "1" : "0");

        XMediaLog.reportEvent(reportItem);
    }

    public static boolean isDefaultCallGroup(final APFileReq fileReq) {
        // A null request counts as default, as does a request whose call group is 1000.
        if (fileReq == null || fileReq.getCallGroup() == 1000) {
            return true;
        }
        return false;
    }

}
