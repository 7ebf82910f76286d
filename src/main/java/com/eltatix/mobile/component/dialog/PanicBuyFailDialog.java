package com.eltatix.mobile.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltatix.mobile.common.R;
import com.eltatix.mobile.component.RunnTextView;

import app.ui.widget.Rotate3dAnimation;

public class PanicBuyFailDialog extends BaseFullScreenCancelDialog {

    public FailListener listener;

    public ImageView fail1Image;
    public ImageView fail2Image;
    public ImageView fail3Image;
    public ImageView fail4Image;

    public RelativeLayout failedHomeLayout;
    public RelativeLayout redPacketLayout;

    public LinearLayout redEnvelopeLayout;

    public ImageView lightImage;
    public ImageView blastImage;
    public ImageView luckyWordImage;

    public RelativeLayout singleEnvelopeLayout;
    public RelativeLayout twoEnvelopesLayout;

    public TextView goldView;
    public TextView arrivedView;

    public RunnTextView luckyValueView;
    public RunnTextView newValueView;


    public TextView shareView;
    public Button okButton1;

    public Button okButton;

    public Animation rotateAnimation;

    public Context context;

    public boolean animated = true;
    public PanicBuyFailDialog() {
    }

    public PanicBuyFailDialog(Context context, boolean isShare, float luckyValue, float appUseValue, int takeNum, int history, boolean animated) {
        this.context = context;
        this.animated = animated;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_fail_dialog;
    }

    @Override
    public void initViews(View root) {
        if (context == null) {
            context = getActivity();
        }
        fail1Image = root.findViewById(R.id.panic_buy_fail_1);
        fail2Image = root.findViewById(R.id.panic_buy_fail_2);
        fail3Image = root.findViewById(R.id.panic_buy_fail_3);
        fail4Image = root.findViewById(R.id.panic_buy_fail_4);

        failedHomeLayout = root.findViewById(R.id.failedHome);

        lightImage = root.findViewById(R.id.light);

        redPacketLayout = root.findViewById(R.id.redPacketLayout);
        redEnvelopeLayout = root.findViewById(R.id.redEnvelope);
        blastImage = root.findViewById(R.id.blastRedEnvelopes);

        singleEnvelopeLayout = root.findViewById(R.id.singleRedEnvelope);
        goldView = root.findViewById(R.id.storedValueGold);

        luckyValueView = root.findViewById(R.id.luckyUserStoredValue);
        newValueView = root.findViewById(R.id.newValue);
        arrivedView = root.findViewById(R.id.storedValueHasArrived);

        luckyWordImage = root.findViewById(R.id.luckyGetWord);
        twoEnvelopesLayout = root.findViewById(R.id.twoRedEnvelopes);

        okButton = root.findViewById(R.id.btn_ok);
        okButton1 = root.findViewById(R.id.btn_ok1);

        shareView = root.findViewById(R.id.share);

        if (animated){
            final Animation fireScale = AnimationUtils.loadAnimation(context, R.anim.fire_scale);
            fail2Image.startAnimation(fireScale);

            final Animation star1Scale = AnimationUtils.loadAnimation(context, R.anim.star_1_scale);
            fail3Image.startAnimation(star1Scale);

            this.rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.horizal_rotate);
            fail4Image.startAnimation(rotateAnimation);

            final Animation fireAlpha = AnimationUtils.loadAnimation(context, R.anim.fire_alpha);
            fail1Image.startAnimation(fireAlpha);

            rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (listener != null) {
                        listener.onAnimationFinished(getDialog());
                    }
                }
            });
        }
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

    }

    @Override
    public boolean isAnimated() {
        return false;
    }

    public void showResult(boolean isShare, boolean isWin, final float luckyValue, float appUseValue, final int takeNum, final int history){

        if (animated){
            if (rotateAnimation == null || !rotateAnimation.hasEnded()){
                return;
            }
        }

        failedHomeLayout.setVisibility(View.GONE);

        lightImage.setVisibility(View.VISIBLE);

        redPacketLayout.setVisibility(View.VISIBLE);
        if (isWin){
            twoEnvelopesLayout.setVisibility(View.VISIBLE);
            final Animation horizalRotate2 = AnimationUtils.loadAnimation(context, R.anim.horizal_rotate_1);
            luckyWordImage.startAnimation(horizalRotate2);

            if (luckyValue<=0){
                luckyValueView.setText("0");
            } else {
                luckyValueView.setMoney(luckyValue);
            }

            if (appUseValue<=0){
                newValueView.setText("0");
            } else {
                newValueView.setMoney(appUseValue);
            }

            if (history==1){
                arrivedView.setText("消耗" + takeNum + "积分");
                shareView.setText("领取");
            } else {
                arrivedView.setText("积分不足");
                shareView.setText("分享下载立即领取");
            }
        } else {
            singleEnvelopeLayout.setVisibility(View.VISIBLE);
            goldView.setText(luckyValue==-1?"?":""+luckyValue);

            final Animation fireScale = AnimationUtils.loadAnimation(context, R.anim.fire_scale);
            lightImage.startAnimation(fireScale);

            final Rotate3dAnimation rotate3dAnimation =
                    new Rotate3dAnimation(getActivity());
            rotate3dAnimation.setRepeatCount(0);
            rotate3dAnimation.setDuration(1000);
            rotate3dAnimation.setFillAfter(false);
            redEnvelopeLayout.startAnimation(rotate3dAnimation);

            rotate3dAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    blastImage.setVisibility(View.VISIBLE);
                    final Animation star2Scale = AnimationUtils.loadAnimation(context, R.anim.star_2_scale);
                    blastImage.startAnimation(star2Scale);
                }
            });

        }

        if (isWin){
            okButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDialog().dismiss();
                    if (listener!=null){
                        listener.onConfirm(getDialog());
                    }
                }
            });
            shareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDialog().dismiss();
                    if (listener!=null){
                        listener.onShare(getDialog(), history, takeNum);
                    }
                }
            });
        } else {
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
    }

    public interface FailListener{
        void onConfirm(Dialog dialog);
        void onAnimationFinished(Dialog dialog);
        void onShare(Dialog dialog, int history, int takeNum);
    }
}
