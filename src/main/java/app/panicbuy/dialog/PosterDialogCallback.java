/*
 * Listener handed to the poster-saving dialog; it keeps the shop details activity it was built
 * with in a public final field.
 */
package app.panicbuy.dialog;

import com.eltatix.businessmember.activity.panicbuy.PanicBuyShopDetailsActivity;

import app.dialog.SavePictureListener;

public class PosterDialogCallback implements SavePictureListener {

    public final PanicBuyShopDetailsActivity activity;

    public PosterDialogCallback(PanicBuyShopDetailsActivity activity) {
        this.activity = activity;
    }
}
