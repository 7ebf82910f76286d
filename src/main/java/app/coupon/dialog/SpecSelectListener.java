package app.coupon.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

/**
 * GoodsSpecDialog's listener (the cart's MineGoodShopItemListener): "see details" and a spec pick.
 */
public interface SpecSelectListener {
    void onDetailClick(BaseDialogActivty dialog, int position, boolean checked);

    void onStockSelect(BaseDialogActivty dialog, BaseQuickAdapter adapter, View view, int position);
}
