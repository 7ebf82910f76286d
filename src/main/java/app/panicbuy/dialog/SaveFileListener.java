/*
 * Handles the picture save sheet on the panic-buy details screen. Cancel dismisses it. Item 0
 * writes the file under the external storage root, item 1 puts it in the gallery, and other
 * positions do nothing.
 */
package app.panicbuy.dialog;

import android.os.Environment;

import com.eltatix.businessmember.activity.panicbuy.PanicBuyShopDetailsActivity;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.dialog.SharePictureDialogListener;
import app.util.AppUtils;

public class SaveFileListener implements SharePictureDialogListener {

    public final PanicBuyShopDetailsActivity activity;

    public SaveFileListener(PanicBuyShopDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
        dialog.dismiss();
    }

    @Override
    public void onItemClick(BaseDialogActivty dialog, int position, String filePath) {
        if (position == 0) {
            // No separator is inserted, so filePath must begin with a slash to form a path below
            // the storage root.
            AppUtils.saveFileToDir(activity, Environment.getExternalStorageDirectory() + filePath, null);
        } else if (position == 1) {
            AppUtils.saveFileToGallery(activity, filePath, null);
        }
    }
}
