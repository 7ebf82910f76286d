package com.eltatix.mobile.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eltatix.mobile.common.R;
import com.eltatix.mobile.component.transformations.RoundedCornersTransformation;

import app.util.AppUtils;
import app.ui.widget.Rotate3dAnimation;

public class PanicBuySucessDialog extends BaseFullScreenCancelDialog {

    public ImageView fireImage;
    public ImageView crownImage;
    public ImageView headPortraitImage;
    public ImageView grabbedImage;
    public ImageView starImage;
    public ImageView productImage;
    public Button okButton;

    public String headPortraitUrl = "";
    public String productImageUrl = "";

    public LinearLayout pickUpLayout;
    public RelativeLayout headPortraitLayout;

    public Context context;

    public SuccessListener listener;

    public PanicBuySucessDialog() {
    }

    public PanicBuySucessDialog(Context context, String headPortraitUrl, String productImageUrl) {
        this.context = context;
        this.headPortraitUrl = headPortraitUrl;
        this.productImageUrl = productImageUrl;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fire_sucess_dialog;
    }

    @Override
    public void initViews(View root) {
        if (context == null) {
            context = getActivity();
        }
        fireImage = root.findViewById(R.id.fire);
        crownImage = root.findViewById(R.id.crown);
        headPortraitLayout = root.findViewById(R.id.headPortraitView);
        grabbedImage = root.findViewById(R.id.successfullyGrabbed);
        starImage = root.findViewById(R.id.star);
        pickUpLayout = root.findViewById(R.id.toPickUp);
        okButton = root.findViewById(R.id.btn_ok);
        headPortraitImage = root.findViewById(R.id.headPortrait);
        productImage = root.findViewById(R.id.productImage);

        if (TextUtils.isEmpty(headPortraitUrl)){
            AppUtils.loadImageRes(getActivity(), R.drawable.ic_placeholder_head0, headPortraitImage);
        } else {
            AppUtils.loadImageUrl(getActivity(), headPortraitUrl, headPortraitImage);
        }

        AppUtils.loadRoundedImage(context, productImageUrl, productImage, RoundedCornersTransformation.CornerType.ALL);

        final Animation fireScale = AnimationUtils.loadAnimation(context, R.anim.fire_scale);
        fireImage.startAnimation(fireScale);

        final Animation starScale = AnimationUtils.loadAnimation(context, R.anim.star_scale);
        starImage.startAnimation(starScale);

        final Animation pickUpRotate = AnimationUtils.loadAnimation(context, R.anim.pick_up_rotate);
        grabbedImage.startAnimation(pickUpRotate);

        final Rotate3dAnimation rotate3dAnimation =
                new Rotate3dAnimation(getActivity());
        rotate3dAnimation.setRepeatCount(0);
        rotate3dAnimation.setDuration(1000);
        rotate3dAnimation.setFillAfter(false);
        pickUpLayout.startAnimation(rotate3dAnimation);

        crownImage.startAnimation(fireScale);
        headPortraitLayout.startAnimation(fireScale);

        fireScale.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }
        });

    }

    @Override
    public void fillData() {

    }

    @Override
    public void setupDialog() {
        // 不允许点击dialog外部或返回键取消
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    @Override
    public void setListeners() {
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                if (listener!=null){
                    listener.onConfirm(getDialog());
                }
            }
        });
    }

    @Override
    public boolean isAnimated() {
        return false;
    }

    public interface SuccessListener {
        void onConfirm(Dialog dialog);
    }
}
