/*
 * Handles the share-style sheet on the rush goods search screen. Cancel dismisses it, and any item
 * click goes to a static helper with the search keyword, the clicked item index and the list
 * position captured at construction.
 */
package app.panicbuy.dialog;

import com.eltatix.businessmember.activity.panicbuy.SearchRushGoodsActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.SharedStyleDialogListener;

public class SearchRushListener implements SharedStyleDialogListener {

    public final SearchRushGoodsActivity activity;

    public final String keyword;
    public final int position;

    public SearchRushListener(SearchRushGoodsActivity activity, String keyword, int position) {
        this.activity = activity;
        this.keyword = keyword;
        this.position = position;
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
        dialog.dismiss();
    }

    @Override
    public void onItemClick(BaseDialogActivty dialog, int position) {
        SearchRushGoodsActivity.showShareCard(activity, keyword, position, this.position);
    }
}
