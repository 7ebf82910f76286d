/*
 * Callback that QrCodeDialog invokes with its dialog after a tap on any of its three targets.
 */
package app.coupon.dialog;

import com.eltatix.mobile.component.dialog.BaseDialogActivty;

public abstract interface QrCodeListener {

    void onConfirm(BaseDialogActivty dialog);
}
