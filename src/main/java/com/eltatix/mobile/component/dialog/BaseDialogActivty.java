package com.eltatix.mobile.component.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.eltatix.mobile.common.R;
import com.eltatix.mobile.component.dialog.action.AnimAction;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialog window that the builders below create. Listeners receive it, and it runs the
 * OnShowListeners its builder collected each time it is shown.
 */
public class BaseDialogActivty extends AppCompatDialog implements DialogInterface.OnShowListener {

    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public final List<OnShowListener> showListeners = new ArrayList<>();

    public BaseDialogActivty(Context context) {
        super(context, R.style.BaseDialogStyle);
        setOnShowListener(this);
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        for (OnShowListener listener : new ArrayList<>(showListeners)) {
            listener.onShow(this);
        }
    }

    public boolean post(Runnable r) {
        return HANDLER.post(r);
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return HANDLER.postDelayed(r, delayMillis);
    }

    public interface OnShowListener {
        void onShow(BaseDialogActivty dialog);
    }

    /** Called when the user closes the dialog with back or a tap outside. */
    public interface CloseListener {
        void onClose(BaseDialogActivty dialog);
    }

    /** Once the dialog shows, runs the runnable after the delay. */
    public static class ShowPostWrapper implements OnShowListener {
        public final Runnable runnable;
        public final long delayMillis;

        public ShowPostWrapper(Runnable runnable, long delayMillis) {
            this.runnable = runnable;
            this.delayMillis = delayMillis;
        }

        @Override
        public void onShow(BaseDialogActivty dialog) {
            dialog.showListeners.remove(this);
            dialog.postDelayed(runnable, delayMillis);
        }
    }

    /**
     * Collects the content view and window settings, then builds the dialog once in create(). The
     * setters may be called before or after create(); after it they apply to the live dialog.
     */
    @SuppressWarnings("unchecked")
    public static class DialogBuilder<T> implements View.OnClickListener {
        public final Context context;
        /** The built dialog; created and dialogActivity are the same object, set by create(). */
        public BaseDialogActivty dialog;
        public BaseDialogActivty created;
        public BaseDialogActivty dialogActivity;
        /** Whether a button tap also closes the dialog; dialogs that check it declare their own. */
        public boolean autoDismiss = true;
        public View rootView;
        public int animStyle = AnimAction.SCALE;
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;
        public boolean backgroundDimEnabled = true;
        public CloseListener closeListener;
        public final List<OnShowListener> onShowListeners = new ArrayList<>();

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public Resources getResources() {
            return context.getResources();
        }

        public String getString(int id) {
            return context.getString(id);
        }

        public T setContentView(int layoutId) {
            return setContentView(LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false));
        }

        public T setContentView(View view) {
            rootView = view;
            return (T) this;
        }

        /** Makes this builder the click listener of the views with these ids. */
        public T setOnClickListener(int... ids) {
            for (int id : ids) {
                findViewById(id).setOnClickListener(this);
            }
            return (T) this;
        }

        /** Subclasses handle the clicks of the views given to setOnClickListener. */
        @Override
        public void onClick(View v) {
        }

        public <V extends View> V findViewById(int id) {
            return rootView.findViewById(id);
        }

        public T setAnimStyle(int style) {
            animStyle = style;
            if (dialog != null && dialog.getWindow() != null) {
                dialog.getWindow().setWindowAnimations(style);
            }
            return (T) this;
        }

        public T setCancelable(boolean flag) {
            cancelable = flag;
            if (dialog != null) {
                dialog.setCancelable(flag);
            }
            return (T) this;
        }

        public T setCanceledOnTouchOutside(boolean flag) {
            canceledOnTouchOutside = flag;
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(flag);
            }
            return (T) this;
        }

        public T setCancelableOnBack(boolean flag) {
            return setCancelable(flag);
        }

        public T setBackCancelable(boolean flag) {
            return setCancelable(flag);
        }

        public T setDismissOnBack(boolean flag) {
            return setCancelable(flag);
        }

        public T cancelable(boolean flag) {
            return setCancelable(flag);
        }

        public T applyBackDisabled(boolean flag) {
            return setCancelable(flag);
        }

        public T setCancelEnabled(boolean flag) {
            return setCancelable(flag);
        }

        public T setBottomEnabled(boolean flag) {
            return setCanceledOnTouchOutside(flag);
        }

        public T setCancelableOnTouchOutside(boolean flag) {
            return setCanceledOnTouchOutside(flag);
        }

        public T setOutsideCancelable(boolean flag) {
            return setCanceledOnTouchOutside(flag);
        }

        public T setTouchOutsideCancelable(boolean flag) {
            return setCanceledOnTouchOutside(flag);
        }

        public T setDismissOnOutsideTouch(boolean flag) {
            return setCanceledOnTouchOutside(flag);
        }

        public T cancelOutside(boolean flag) {
            return setCanceledOnTouchOutside(flag);
        }

        public T applyTouchDisabled(boolean flag) {
            return setCanceledOnTouchOutside(flag);
        }

        public T addOnShowListener(OnShowListener listener) {
            onShowListeners.add(listener);
            if (dialog != null) {
                dialog.showListeners.add(listener);
            }
            return (T) this;
        }

        public T setCloseListener(CloseListener listener) {
            closeListener = listener;
            return (T) this;
        }

        public boolean isCreated() {
            return created != null;
        }

        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }

        /** Builds the dialog window from the settings collected so far. */
        public BaseDialogActivty create() {
            dialog = new BaseDialogActivty(context);
            dialog.setContentView(rootView);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.showListeners.addAll(onShowListeners);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    if (closeListener != null) {
                        closeListener.onClose(dialog);
                    }
                }
            });
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(animStyle);
                if (animStyle == AnimAction.BOTTOM) {
                    window.setGravity(Gravity.BOTTOM);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                if (!backgroundDimEnabled) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
            }
            created = dialogActivity = dialog;
            return dialog;
        }

        public BaseDialogActivty build() {
            return create();
        }

        public BaseDialogActivty buildDialog() {
            return create();
        }

        public BaseDialogActivty getDialog() {
            return dialog;
        }

        /** Creates the dialog on first use, then shows it. */
        public void show() {
            if (created == null) {
                create();
            }
            dialog.show();
        }

        public void showDialog() {
            show();
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /** The same builder, for dialogs written as a nested Builder class. */
    public static class Builder<T> extends DialogBuilder<T> {
        public Builder(Context context) {
            super(context);
        }
    }
}
