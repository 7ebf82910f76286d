/*
 * JSON bean for a face-verification result with five string fields, each bound by JSONField to its
 * own name and mirrored by plain getters and setters.
 */
package app.transfer;

import com.alibaba.fastjson.annotation.JSONField;

public final class FaceResult {
    @JSONField(name = "resultCode")
    public String resultCode;

    @JSONField(name = "resultCodeSub")
    public String resultCodeSub;

    @JSONField(name = "resultContent")
    public String resultContent;

    @JSONField(name = "resultMsg")
    public String resultMsg;

    @JSONField(name = "resultMsgSub")
    public String resultMsgSub;

    /**
     * fastjson builds the object empty through this constructor and then fills each field.
     */
    public FaceResult() {
    }

    public String getResultCode() {
        return this.resultCode;
    }

    public String getResultCodeSub() {
        return this.resultCodeSub;
    }

    public String getResultContent() {
        return this.resultContent;
    }

    public String getResultMsg() {
        return this.resultMsg;
    }

    public String getResultMsgSub() {
        return this.resultMsgSub;
    }

    public void setResultCode(String str) {
        this.resultCode = str;
    }

    public void setResultCodeSub(String str) {
        this.resultCodeSub = str;
    }

    public void setResultContent(String str) {
        this.resultContent = str;
    }

    public void setResultMsg(String str) {
        this.resultMsg = str;
    }

    public void setResultMsgSub(String str) {
        this.resultMsgSub = str;
    }
}
