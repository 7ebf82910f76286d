/*
 * Wraps one OrderDetailBean reference, stored as given with no copy and no null check.
 */
package app.message.param;

import app.flag.FlagBase;
import com.eltatix.businessmember.activity.message.bean.OrderDetailBean;

public class OrderDetailParam extends FlagBase {
    public OrderDetailBean orderDetail;

    public OrderDetailParam(OrderDetailBean bean) {
        orderDetail = bean;
    }
}
