/*
 * Callback for the goods activity dialog, receiving the built dialog, adapter, tapped row view and
 * position.
 */
package app.coupon.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

/**
 * 商品活动弹窗的Listener
 */
public interface GoodsActivityListener {
    void onActivitySelected(BaseDialogActivty dialog, BaseQuickAdapter adapter, View v, int position);
}
