package app.dialog;

import android.content.Context;

import com.lzj.pass.dialog.PayPassDialog;
import com.lzj.pass.dialog.PayPassView;

/** The payment-password dialog: a PayPassView at the bottom of the screen, shown as soon as it is made. */
public class PayPasswordDialog extends PayPassDialog {
    public PayPasswordDialog(Context context) {
        super(context);
    }

    public PayPassView getPayPassView() { return getPayViewPass(); }
    public PayPassView getPassView() { return getPayViewPass(); }
}
