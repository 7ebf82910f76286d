/*
 * Shows one user coupon passed in through the launching intent, then fetches and shows the order
 * that coupon was used on. initViews reads the serialized UserCouponBean and fills the coupon
 * card, its validity, reward and usage views from it alone. initData then uses that same bean's
 * coupon id and record id to request the order detail through ApiManager, with a ResultObserver
 * wrapping a CouponOrderCallback built on the MemberPresenter. onTeamObjectMap writes the order
 * amount, discount and paid amount from a map, and the two click listeners reuse the bean's
 * merchant location and phone.
 */
package com.eltatix.businessmember.activity.mine;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.bean.UserCouponBean;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;

import app.util.AppUtils;
import app.http.ApiManager;
import app.member.client.ui.mine.presenter.CouponOrderCallback;
import app.member.presenter2.MemberPresenter;
import app.member.view.MemberView;
import app.helper.StyledTextBuilder;
import app.presenter.Presenter;
import app.network.ResultObserver;
import app.common.MoneyFormatter;

import java.util.HashMap;

/**
 * Implements MemberView so that the presenter created in createPresenter can drive the loading
 * dialog, the error toasts and the order amount fields of this screen.
 */
public class CouponDetailsActivity extends JYKMVPActivity implements MemberView {
    @BindView(R.id.couponTypeTitle)
    public TextView mCouponTypeTitle;
    @BindView(R.id.couponTypeContent)
    public TextView mCouponTypeContent;
    @BindView(R.id.validityPeriod)
    public TextView mValidityPeriod;
    @BindView(R.id.taskMoney)
    public TextView mTaskMoney;
    @BindView(R.id.createTime)
    public TextView mCreateTime;
    @BindView(R.id.remark)
    public TextView mRemark;
    @BindView(R.id.coupon_num)
    public TextView mCouponNum;
    @BindView(R.id.cashMoney)
    public TextView mCashMoney;
    @BindView(R.id.mchName)
    public TextView mMchName;
    @BindView(R.id.tagView)
    public TextView mTagView;
    @BindView(R.id.orderAmount)
    public TextView mOrderAmount;
    @BindView(R.id.discountedPrice)
    public TextView mDiscountedPrice;
    @BindView(R.id.theAmountActuallyPaid)
    public TextView mTheAmountActuallyPaid;
    @BindView(R.id.usageDetailsView)
    public LinearLayout mUsageDetailsView;
    @BindView(R.id.middle_line)
    public LinearLayout mMiddleLine;
    @BindView(R.id.usageTime)
    public TextView mUsageTime;
    @BindView(R.id.haveBeenUsed)
    public ImageView haveBeenUsed;
    @BindView(R.id.gpsView)
    public ImageView gpsView;
    @BindView(R.id.phoneView)
    public ImageView phoneView;
    @BindView(R.id.expired)
    public ImageView mexpired;
    /**
     * Set once in initViews and read afterwards by initData and both click listeners, so all three
     * depend on initViews having filled it.
     */
    public UserCouponBean couponBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_details;
    }

    @Override
    public void initViews() {
        // The intent must carry a serialized UserCouponBean under the key bean; without extras
        // couponBean stays null and the state check below throws.
        if (getIntent().getExtras() != null) {
            getIntent().getExtras().getInt("recordId");
            couponBean = (UserCouponBean) getIntent().getExtras().getSerializable("bean");
        }
        setTitleBar("劵码详情");
        // Only state 1 shows the usage panel, its divider line and the haveBeenUsed image; every
        // other state hides those three, and state 2 alone shows the expired image.
        if (couponBean.getUserCouponState() == 1) {
            mUsageDetailsView.setVisibility(View.VISIBLE);
            mMiddleLine.setVisibility(View.VISIBLE);
            haveBeenUsed.setVisibility(View.VISIBLE);
            mexpired.setVisibility(View.GONE);
        } else {
            mUsageDetailsView.setVisibility(View.GONE);
            mMiddleLine.setVisibility(View.GONE);
            haveBeenUsed.setVisibility(View.GONE);
            if (couponBean.getUserCouponState() == 2) {
                mexpired.setVisibility(View.VISIBLE);
            } else {
                mexpired.setVisibility(View.GONE);
            }
        }
        mCouponNum.setText(couponBean.getCodeNum());
        String cashMoney = MoneyFormatter.format(String.valueOf(couponBean.getCashMoney()));
        StyledTextBuilder cashMoneyText = AppUtils.newStyledText("¥");
        String cashMoneyValue = MoneyFormatter.format(cashMoney);
        // The amount is shown 1.5 times the size of the currency sign.
        cashMoneyText.apply();
        cashMoneyText.text = cashMoneyValue;
        cashMoneyText.proportion = 1.5f;
        cashMoneyText.apply();
        mCashMoney.setText(cashMoneyText.spannable);
        mMchName.setText(couponBean.getMchName());
        // The ticket colour picks one of five tag backgrounds and a text colour for the amount,
        // and any value outside 0 to 4 falls back to the same look as 0; in every branch state 2
        // replaces the amount colour with one shared colour.
        switch (couponBean.getTicketColor()) {
            case 0:
                mTagView.setBackgroundResource(R.drawable.coupon_1);
                if (couponBean.getUserCouponState() != 2) {
                    mCashMoney.setTextColor(Color.parseColor("#FF4F4F"));
                } else {
                    mCashMoney.setTextColor(Color.parseColor("#6F6F6F"));
                }
                break;
            case 1:
                mTagView.setBackgroundResource(R.drawable.coupon_2);
                if (couponBean.getUserCouponState() != 2) {
                    mCashMoney.setTextColor(Color.parseColor("#00C49D"));
                } else {
                    mCashMoney.setTextColor(Color.parseColor("#6F6F6F"));
                }
                break;
            case 2:
                mTagView.setBackgroundResource(R.drawable.coupon_3);
                if (couponBean.getUserCouponState() != 2) {
                    mCashMoney.setTextColor(Color.parseColor("#489FFF"));
                } else {
                    mCashMoney.setTextColor(Color.parseColor("#6F6F6F"));
                }
                break;
            case 3:
                mTagView.setBackgroundResource(R.drawable.coupon_4);
                if (couponBean.getUserCouponState() != 2) {
                    mCashMoney.setTextColor(Color.parseColor("#FF467D"));
                } else {
                    mCashMoney.setTextColor(Color.parseColor("#6F6F6F"));
                }
                break;
            case 4:
                mTagView.setBackgroundResource(R.drawable.coupon_5);
                if (couponBean.getUserCouponState() != 2) {
                    mCashMoney.setTextColor(Color.parseColor("#FF5531"));
                } else {
                    mCashMoney.setTextColor(Color.parseColor("#6F6F6F"));
                }
                break;
            default:
                mTagView.setBackgroundResource(R.drawable.coupon_1);
                if (couponBean.getUserCouponState() != 2) {
                    mCashMoney.setTextColor(Color.parseColor("#FF4F4F"));
                } else {
                    mCashMoney.setTextColor(Color.parseColor("#6F6F6F"));
                }
                break;
        }
        // No default branch exists, so a type outside 1 to 6 leaves the tag, title and content
        // texts as the layout set them.
        switch (couponBean.getType()) {
            case 1:
                mTagView.setText("无门槛劵");
                mCouponTypeTitle.setText("无门槛劵:");
                mCouponTypeContent.setText(MoneyFormatter.format(String.valueOf(couponBean.getCashMoney())) + "元");
                break;
            case 2:
                mTagView.setText("现金劵");
                mCouponTypeTitle.setText("现金劵:");
                mCouponTypeContent.setText(MoneyFormatter.format(String.valueOf(couponBean.getCashMoney())) + "元");
                break;
            // Types 3 to 6 build the same threshold text: with a satisfy money of 100 and a cash
            // money of 10 it reads 满, then the formatted 100, then 可用, then the formatted 10, then
            // 元.
            case 3:
                mTagView.setText("满减劵");
                mCouponTypeTitle.setText("满减劵:");
                mCouponTypeContent.setText("满"
                        + MoneyFormatter.format(String.valueOf(couponBean.getSatisfyMoney()))
                        + "可用"
                        + MoneyFormatter.format(String.valueOf(couponBean.getCashMoney()))
                        + "元");
                break;
            case 4:
                mTagView.setText("失恋劵");
                mCouponTypeTitle.setText("失恋劵:");
                mCouponTypeContent.setText("满"
                        + MoneyFormatter.format(String.valueOf(couponBean.getSatisfyMoney()))
                        + "可用"
                        + MoneyFormatter.format(String.valueOf(couponBean.getCashMoney()))
                        + "元");
                break;
            case 5:
                mTagView.setText("生活劵");
                mCouponTypeTitle.setText("生活劵:");
                mCouponTypeContent.setText("满"
                        + MoneyFormatter.format(String.valueOf(couponBean.getSatisfyMoney()))
                        + "可用"
                        + MoneyFormatter.format(String.valueOf(couponBean.getCashMoney()))
                        + "元");
                break;
            // Type 6 takes its tag and title from the coupon's own name instead of a fixed label.
            case 6:
                mTagView.setText(couponBean.getName());
                mCouponTypeTitle.setText(couponBean.getName() + ":");
                mCouponTypeContent.setText("满"
                        + MoneyFormatter.format(String.valueOf(couponBean.getSatisfyMoney()))
                        + "可用"
                        + MoneyFormatter.format(String.valueOf(couponBean.getCashMoney()))
                        + "元");
                break;
        }
        // Each time has its dashes turned into dots before the first ten characters are kept, so a
        // value shaped yyyy-MM-dd HH:mm:ss becomes yyyy.MM.dd; a start or end time shorter than
        // ten characters makes subSequence throw.
        mValidityPeriod.setText(couponBean.getStartTime().replace("-", ".").subSequence(0, 10).toString() + "-" + couponBean.getEndTime().replace("-", ".").subSequence(0, 10).toString());
        mTaskMoney.setText(MoneyFormatter.format(String.valueOf(couponBean.getTaskMoney())) + "红包");
        mCreateTime.setText(couponBean.getCreateTime());
        mRemark.setText(couponBean.getRemark());
        // A missing use time is shown as an empty string rather than passed to setText as null.
        mUsageTime.setText(couponBean.getUseTime() == null ? "" : couponBean.getUseTime());
    }

    /**
     * Each of the keys totalAmount, couponDisAmount and transAmount must be present and non-null,
     * because toString is called on every value before formatting.
     */
    @Override
    public void onTeamObjectMap(HashMap<String, Object> hashMap) {
        mOrderAmount.setText(MoneyFormatter.format(hashMap.get("totalAmount").toString()) + "元");
        mDiscountedPrice.setText(MoneyFormatter.format(hashMap.get("couponDisAmount").toString()) + "元");
        mTheAmountActuallyPaid.setText(MoneyFormatter.format(hashMap.get("transAmount").toString()) + "元");
    }

    @Override
    public void initData() {
        // The cast holds because createPresenter returns a MemberPresenter.
        MemberPresenter presenter = (MemberPresenter) getPresenter();
        int couponId = couponBean.getCouponId();
        int id = couponBean.getId();
        // The view's onShow is called before the request starts, so the loading state is raised
        // even if the response arrives at once.
        presenter.view.onShow();
        CouponOrderCallback callback = new CouponOrderCallback(presenter);
        // The request runs on the RxJava io scheduler and its result is observed on the Android
        // main thread, so whatever the callback does to views happens on the UI thread.
        ApiManager.getInstance().getApiService().getCouponOrderDetail(couponId, id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(callback));
    }

    @Override
    public void initListeners() {
        // Passes three latitude and longitude pairs from the bean, plus the merchant name, to
        // AppUtils.navigateByMap.
        gpsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.navigateByMap(CouponDetailsActivity.this, couponBean.getLatitude(), couponBean.getLongitude(), couponBean.getbD_Latitude(), couponBean.getbD_Longitude(), couponBean.gettX_Latitude(), couponBean.gettX_Longitude(), couponBean.getMchName());
            }
        });
        phoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the merchant phone number from the bean to AppUtils.callPhone.
                AppUtils.callPhone(CouponDetailsActivity.this, couponBean.getMchPhone());
            }
        });
    }

    @Override
    public void onBackClick() {
        // Back simply finishes the activity.
        finish();
    }

    @Override
    public Presenter createPresenter() {
        // A new MemberPresenter is built with this activity as its view, and initData depends on
        // this concrete type.
        return new MemberPresenter(this);
    }

    @Override
    public void onShow() {
        // Shows the loading dialog that onHide dismisses.
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    /**
     * Unlike onError, a failure is also handed to AppUtils.handleFailure after the message is
     * shown.
     */
    @Override
    public void onFailure(int code, String msg) {
        showToast(msg);
        AppUtils.handleFailure(this);
    }

    @Override
    public void onError(String msg) {
        // Only shows the message, with no further handling.
        showToast(msg);
    }
}
