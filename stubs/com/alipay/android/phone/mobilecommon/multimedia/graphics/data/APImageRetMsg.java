// Stand-in for mPaaS multimedia's APImageRetMsg (image call result message); only the members the code uses.
package com.alipay.android.phone.mobilecommon.multimedia.graphics.data;

public class APImageRetMsg {
    public enum RETCODE { CURRENT_LIMIT, TIME_OUT, UPLOAD_ERROR }

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
