/*
 * JSON bean for a verify request holding certifyId, content and contentSig, with a nested
 * ImageInfo2 bean holding image, meta, sign and type. Every field is a public string bound by
 * JSONField to its own name and also exposed through plain getters and setters, so fastjson can
 * map it either way.
 */
package app.transfer;

import com.alibaba.fastjson.annotation.JSONField;

public final class VerifyRequest {
    @JSONField(name = "certifyId")
    public String certifyId;

    @JSONField(name = "content")
    public String content;
    @JSONField(name = "contentSig")
    public String contentSig;

    public String getCertifyId() {
        return certifyId;
    }

    public String getContent() {
        return content;
    }

    public String getContentSig() {
        return contentSig;
    }

    public void setCertifyId(String str) {
        this.certifyId = str;
    }

    public void setContent(String str) {
        this.content = str;
    }

    public void setContentSig(String str) {
        this.contentSig = str;
    }

    /**
     * It is static, so it can be created and deserialized without a VerifyRequest instance.
     */
    public static final class ImageInfo2 {
        @JSONField(name = "image")
        public String image;
        @JSONField(name = "meta")
        public String meta;
        @JSONField(name = "sign")
        public String sign;
        @JSONField(name = "type")
        public String type;

        public String getImage() {
            return this.image;
        }

        public String getMeta() {
            return this.meta;
        }

        public String getSign() {
            return this.sign;
        }

        public String getType() {
            return this.type;
        }

        public void setImage(String str) {
            this.image = str;
        }

        public void setMeta(String str) {
            this.meta = str;
        }

        public void setSign(String str) {
            this.sign = str;
        }

        public void setType(String str) {
            this.type = str;
        }
    }
}
