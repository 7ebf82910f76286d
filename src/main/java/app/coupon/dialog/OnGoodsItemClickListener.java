/*
 * Called for a tapped GoodsListDialog row, after that row becomes the only checked one.
 */
package app.coupon.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

public interface OnGoodsItemClickListener {
    void onItemClick(BaseDialogActivty dialog, BaseQuickAdapter adapter, View view, int position);
}
