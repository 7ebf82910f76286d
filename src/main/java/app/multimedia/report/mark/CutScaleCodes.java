/*
 * Maps crop and scale types, and separately small integer indexes, to integer report codes. Both
 * maps are filled once in the static initializer and are public mutable HashMaps shared by all
 * callers. Several types share a code: CENTER_CROP, AUTO_CUT_EXACTLY and REGION_CROP_CENTER_CENTER
 * all give 4.
 */
package app.multimedia.report.mark;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CutScaleType;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Cut Scale Types Report code mapping
 *
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class CutScaleCodes {
    public static final Map<CutScaleType, Integer> cutScaleCodes = new HashMap<>();
    public static final Map<Integer, Integer> indexCodes = new HashMap<>();

    static {
        cutScaleCodes.put(CutScaleType.KEEP_RATIO, 0);
        cutScaleCodes.put(CutScaleType.SCALE_AUTO_LIMIT, 0);
        cutScaleCodes.put(CutScaleType.NONE, 2);
        cutScaleCodes.put(CutScaleType.CENTER_CROP, 4);
        cutScaleCodes.put(CutScaleType.AUTO_CUT_EXACTLY, 4);
        cutScaleCodes.put(CutScaleType.REGION_CROP_LEFT_TOP,5);
        cutScaleCodes.put(CutScaleType.REGION_CROP_CENTER_TOP,8);
        cutScaleCodes.put(CutScaleType.REGION_CROP_RIGHT_TOP,10);

        cutScaleCodes.put(CutScaleType.REGION_CROP_LEFT_CENTER,6);
        cutScaleCodes.put(CutScaleType.REGION_CROP_CENTER_CENTER,4);
        cutScaleCodes.put(CutScaleType.REGION_CROP_RIGHT_CENTER,11);

        cutScaleCodes.put(CutScaleType.REGION_CROP_LEFT_BOTTOM,7);
        cutScaleCodes.put(CutScaleType.REGION_CROP_CENTER_BOTTOM,9);
        cutScaleCodes.put(CutScaleType.REGION_CROP_RIGHT_BOTTOM,12);

        cutScaleCodes.put(CutScaleType.SMART_CROP, 13);

        // Indexes 0 to 4 map onto codes that also appear among the region crop values above; for
        // example, index 3 gives 6, like REGION_CROP_LEFT_CENTER.
        indexCodes.put(0, 4);
        indexCodes.put(3, 6);
        indexCodes.put(4, 11);
        indexCodes.put(1, 8);
        indexCodes.put(2, 9);
    }

    public static int getCode(int index) {
        Integer code = indexCodes.get(index);
        // Any index without an entry, such as 5 or -1, falls back to 4, the same code that index 0
        // gives.
        return code == null ? 4 : code;
    }
}
