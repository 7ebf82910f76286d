// Stand-in for mPaaS multimedia's APFileDownCallback (file transfer callback); the code only names the type.
package com.alipay.android.phone.mobilecommon.multimedia.file;

public interface APFileDownCallback {
}
