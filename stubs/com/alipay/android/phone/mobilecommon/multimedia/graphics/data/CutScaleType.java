// Stand-in for mPaaS multimedia's CutScaleType (how an image is scaled or cropped); only the constants the code names.
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

public enum CutScaleType {
    KEEP_RATIO, SCALE_AUTO_LIMIT, NONE, CENTER_CROP, AUTO_CUT_EXACTLY, SMART_CROP,
    REGION_CROP_LEFT_TOP, REGION_CROP_CENTER_TOP, REGION_CROP_RIGHT_TOP,
    REGION_CROP_LEFT_CENTER, REGION_CROP_CENTER_CENTER, REGION_CROP_RIGHT_CENTER,
    REGION_CROP_LEFT_BOTTOM, REGION_CROP_CENTER_BOTTOM, REGION_CROP_RIGHT_BOTTOM
}
