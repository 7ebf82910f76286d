package com.eltatix.mobile.component.dialog;

import android.content.Context;

import app.dialog.ToastPopup;

/**
 * Toast-style dialog that closes itself shortly after showing; the dialog itself is app.dialog.ToastPopup.
 */
public final class ToastDialog {

    /** Icon of the toast: finished, error or warning. */
    public enum Type {
        FINISH, ERROR, WARN
    }

    public static class Builder extends ToastPopup {
        public Builder(Context context) {
            super(context);
        }
    }
}
