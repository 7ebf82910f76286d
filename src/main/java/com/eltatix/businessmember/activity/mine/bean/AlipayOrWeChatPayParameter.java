package com.eltatix.businessmember.activity.mine.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Payment parameters of an order: the Alipay order string, or the WeChat pay request fields. */
public class AlipayOrWeChatPayParameter implements Serializable {
    public String ali;
    public WechatBean wechat;

    public String getAli() { return ali; }

    public WechatBean getWechat() { return wechat; }

    public static class WechatBean implements Serializable {
        public String appid, partnerid, prepayid, noncestr, timestamp, sign;
        @SerializedName("package")
        public String packageX;

        public String getAppid() { return appid; }
        public String getPartnerid() { return partnerid; }
        public String getPrepayid() { return prepayid; }
        public String getPackageX() { return packageX; }
        public String getNoncestr() { return noncestr; }
        public String getTimestamp() { return timestamp; }
        public String getSign() { return sign; }
    }
}
