// Stand-in for mPaaS multimedia's APFileReq (file transfer request/response data); the code only names the type.
package com.alipay.android.phone.mobilecommon.multimedia.file.data;

public class APFileReq {
}
