// Stand-in for mPaaS multimedia's APFileUploadRsp (file transfer request/response data); the code only names the type.
package com.alipay.android.phone.mobilecommon.multimedia.file.data;

public class APFileUploadRsp {
}
