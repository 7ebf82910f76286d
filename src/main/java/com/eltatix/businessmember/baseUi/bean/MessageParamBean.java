package com.eltatix.businessmember.baseUi.bean;

/**
 * Holds the custom content of a push notification. type decides how MessageReceiver routes it.
 */
public class MessageParamBean {
    //type = 9:订单详情 跳转订单详情
    //type = 10:优惠券 跳转优惠券列表
    //type = 11:跳转web详情
    //type = 12:跳转订单详情
    //type = 13:通知消息 跳转通知列表
    //type = 14:累计积分 跳转积分记录列表
    //type = 15:充值订单 跳转充值记录列表
    //type = 16:跳转会员卡页面
    //type = 17:跳转我的会员等级页面
    //type = 18:不处理
    //type = 19:跳转拉新榜页面
    //type = 40:包裹信息
    //type = 42:包裹状态记录
    //type = 43:跳转签到页面
    public int type;
    public String args;
    /**
     * What args and ext mean depends on type. Types 11 and 40 append ext to a base URL, and type
     * 12 tests ext's first letter.
     */
    public String ext;

    public MessageParamBean(int type, String args, String ext) {
        this.type = type;
        this.args = args;
        this.ext = ext;
    }

    public String getArgs() {
        return args;
    }

    public String getExt() {
        return ext;
    }

    public int getType() {
        return type;
    }

    public void setArgs(String args) {
        this.args = args;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setType(int type) {
        this.type = type;
    }
}
