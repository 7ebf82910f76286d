package com.eltatix.businessmember.activity.shop.bean;

import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;

/** How to pay an order: its number, whether it is already paid, and the Alipay / WeChat parameters. */
public class OrderPay extends AlipayOrWeChatPayParameter {
    public String orderNo;
    public boolean paid;

    public String getOrderNo() { return orderNo; }

    public boolean isPaid() { return paid; }
}
