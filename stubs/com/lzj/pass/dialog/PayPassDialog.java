// Stand-in for lzj PayPass's PayPassDialog: shows a PayPassView at the bottom of the screen as soon as it is made.
package com.lzj.pass.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public class PayPassDialog {
    private final Dialog dialog;
    private final PayPassView view;

    public PayPassDialog(Context context) {
        dialog = new Dialog(context);
        view = new PayPassView(context);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public PayPassView getPayViewPass() {
        return view;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
