package com.eltatix.mobile.component.dialog.action;

/**
 * Window animation styles for BaseDialogActivty builders (framework styles).
 */
public interface AnimAction {
    /** Scale in from the centre, like an iOS alert. */
    int IOS = android.R.style.Animation_Dialog;
    int SCALE = android.R.style.Animation_Dialog;
    /** Slide up from the bottom; the builder also docks such a dialog at the bottom, full width. */
    int BOTTOM = android.R.style.Animation_InputMethod;
    int TOAST = android.R.style.Animation_Toast;
}
