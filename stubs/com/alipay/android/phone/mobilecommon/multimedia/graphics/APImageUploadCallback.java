// Stand-in for mPaaS multimedia's APImageUploadCallback (image upload callback); the code only names the type.
package com.alipay.android.phone.mobilecommon.multimedia.graphics;

public interface APImageUploadCallback {
}
