/*
 * Callback for a picked spec. SpecDialog calls it through ShopDetailsActivity.ShopSpecListener
 * with the tapped tag's adapter position.
 */
package app.coupon.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

/**
 * SpecDialog's listener (ShopDetailsActivity.ShopSpecListener): a spec was picked.
 */
public abstract interface SpecListener {
    void onSpecSelected(BaseDialogActivty dialog, BaseQuickAdapter adapter, View v, int position);
}
