/*
 * Callbacks for GoodsReturnDialog. onItemClick fires from setProducts with position 0, and
 * onConfirm delivers the products whose refund flag is set.
 */
package app.coupon.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.activity.message.bean.OrderDetailBean;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import java.util.List;

public interface GoodsReturnListener {
    public void onItemClick(BaseDialogActivty dialog, BaseQuickAdapter adapter, View view, int position);

    public void onConfirm(BaseDialogActivty dialog, List<OrderDetailBean.OrderProductsBean> products);
}
