package app.panicbuy.dialog;

import com.eltatix.businessmember.activity.panicbuy.MileNixShopDetailsActivity;

import app.dialog.SavePictureListener;

/**
 * Declares no methods of its own and only holds the activity for the poster dialog.
 */
public class PosterDialogCallback implements SavePictureListener {

    public final MileNixShopDetailsActivity activity;

    public PosterDialogCallback(MileNixShopDetailsActivity activity) {
        this.activity = activity;
    }
}
