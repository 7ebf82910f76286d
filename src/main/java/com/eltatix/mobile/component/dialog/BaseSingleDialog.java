/*
 * Dialog that inflates the given layout at construction and is not dismissed by a touch outside
 * it.
 */
package com.eltatix.mobile.component.dialog;

import android.app.Dialog;
import android.content.Context;

public class BaseSingleDialog extends Dialog {


    private int res;

    public BaseSingleDialog(Context context, int theme, int res) {
        super(context, theme);
        setContentView(res);
        this.res = res;
        setCanceledOnTouchOutside(false);
    }
}
