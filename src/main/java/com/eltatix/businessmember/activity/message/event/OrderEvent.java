/*
 * Event object carrying an order detail bean, presumably posted through the app's event mechanism.
 * The constructor stores the bean as given, and the setter can replace it later.
 */
package com.eltatix.businessmember.activity.message.event;

import com.eltatix.businessmember.activity.message.bean.OrderDetailBean;
import com.eltatix.mobile.common.event.BaseEvent;

public class OrderEvent extends BaseEvent {
    private OrderDetailBean orderDetailBean;

    public OrderDetailBean getOrderDetailBean() {
        return orderDetailBean;
    }

    public void setOrderDetailBean(OrderDetailBean orderDetailBean) {
        this.orderDetailBean = orderDetailBean;
    }

    public OrderEvent(OrderDetailBean detailBean) {
        this.orderDetailBean = detailBean;
    }
}
