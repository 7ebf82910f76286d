/*
 * Sends report case UC-MM-C42 with seed LoadImageMarkPerf. Callers build it from an AdjustRequest,
 * set the public mark fields, and then report; fillArgs adds those fields to the superclass's
 * args.
 */
package app.multimedia.report.mark;

import app.image.upload.AdjustRequest;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.Map;

/**
 * Load Image Mark Performance Report
 *
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class LoadImageMarkReporter extends ReportItemBase {

    public String markId;
    /**
     * These defaults are reported unless a caller overwrites them before reporting.
     */
    public int position = 5;
    public int tr = 80;
    public int markWidth = 100;
    public int markHeight = 100;
    /**
     * These stay null unless set, and are still reported.
     */
    public Integer pointX;
    public Integer pointY;
    public Integer percent;

    public LoadImageMarkReporter(AdjustRequest adjustRequest) {
        super(adjustRequest);
    }

    @Override
    public void fillArgs(Map<String, String> args) {
        super.fillArgs(args);
        // Running after super.fillArgs, these puts replace any same-named keys from it.
        // String.valueOf turns an unset markId, pointX, pointY or percent into the text "null", so
        // every key here is always present.
        args.put("mid", String.valueOf(markId));
        args.put("pos", String.valueOf(position));
        args.put("tr", String.valueOf(tr));
        args.put("mw", String.valueOf(markWidth));
        args.put("mh", String.valueOf(markHeight));
        args.put("px", String.valueOf(pointX));
        args.put("py", String.valueOf(pointY));
        args.put("per", String.valueOf(percent));
        args.put("nt", String.valueOf(netType));
    }

    @Override
    public String getCaseId() {
        return "UC-MM-C42";
    }

    @Override
    public String getSeedId() {
        return "LoadImageMarkPerf";
    }
}
