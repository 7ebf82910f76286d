/*
 * Centered loading dialog that shows a frame animation and optional text, sized as a fraction of
 * the screen. onCreate builds the view and the animation, onStart starts it and onStop halts it,
 * so the animation runs only while the dialog is shown.
 */
package com.eltatix.mobile.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltatix.mobile.common.R;

public class ShowLoadingDiaogl extends Dialog {
    private AnimationDrawable animationDrawable;
    /**
     * Optional message, left null by the one-argument constructor, in which case the layout's own
     * text stays.
     */
    private String text;
    /**
     * Used to read the screen metrics through the window manager.
     */
    Context context;

    public ShowLoadingDiaogl(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    public ShowLoadingDiaogl(Context context, String text) {

        super(context, R.style.CustomDialog);
        this.text = text;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_alert_layout);
        setCanceledOnTouchOutside(false);// 点击外部不自动消失
        if (text != null) {
            TextView textView = (TextView) findViewById(R.id.progress_text);
            textView.setText(text);
        }
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window is a seventh of the screen height and width / 4.5, e.g. 1080x1920 gives 240
        // wide by 274 high.
        lp.height = metrics.heightPixels / 7;
        lp.width = (int) (metrics.widthPixels / 4.5);
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(R.drawable.shape_net_dialog);

        ImageView imageView = (ImageView) findViewById(R.id.progress_image);
        // The drawable is fetched here, so onStart depends on onCreate having run first;
        // Dialog.show calls onCreate before onStart.
        animationDrawable = (AnimationDrawable) getContext().getResources().getDrawable(R.drawable.frame_anim_dialog);
        imageView.setImageDrawable(animationDrawable);

    }

    @Override
    protected void onStart() {
        animationDrawable.start();
        super.onStart();
    }

    @Override
    protected void onStop() {
        animationDrawable.stop();
        super.onStop();
    }

}
