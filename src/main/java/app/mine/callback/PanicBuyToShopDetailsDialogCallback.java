package app.mine.callback;

import androidx.annotation.RequiresApi;

import com.eltatix.businessmember.activity.mine.PanicBuyToShopOrderDetailsActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.SaveShareDialogListener;

/**
 * Dialog callback for PanicBuyToShopOrderDetailsActivity.
 */
public class PanicBuyToShopDetailsDialogCallback implements SaveShareDialogListener {
    
    private final PanicBuyToShopOrderDetailsActivity activity;
    private final String orderId;

    public PanicBuyToShopDetailsDialogCallback(PanicBuyToShopOrderDetailsActivity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
        dialog.dismiss();
    }

    /**
     * The tapped index goes to showShareDialog unchanged, so the dialog's item order must match
     * what it expects. Unlike onCancel, this leaves the dialog open.
     */
    @Override
    @RequiresApi(api = 23)
    public void onItemClick(BaseDialogActivty dialog, int position) {
        PanicBuyToShopOrderDetailsActivity.showShareDialog(activity, orderId, position);
    }
}
