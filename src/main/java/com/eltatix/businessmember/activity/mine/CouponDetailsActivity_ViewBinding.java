/*
 * Binds a large set of coupon detail views to CouponDetailsActivity: amounts, merchant name,
 * usage, validity, task money, creation time, remark and two status images. Twenty views are
 * stored on the activity. Eight container views are resolved only as a check and are not kept. The
 * constructor runs the lookups in a fixed order, and a single absent id stops it there. unbind
 * nulls the twenty stored fields once and throws on any repeated call.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class CouponDetailsActivity_ViewBinding implements Unbinder {
    public CouponDetailsActivity target;

    @UiThread
    public CouponDetailsActivity_ViewBinding(CouponDetailsActivity target, View source) {
        this.target = target;

        // The *View, *Lin and couponType containers are looked up only so that a missing view still fails the binding.
        target.mCashMoney = Utils.findRequiredViewAsType(source, R.id.cashMoney, "field 'mCashMoney'", TextView.class);
        // tagView is stored and cleared in unbind even though its name ends in View.
        target.mTagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'mTagView'", TextView.class);
        target.mMchName = Utils.findRequiredViewAsType(source, R.id.mchName, "field 'mMchName'", TextView.class);
        // phoneView and gpsView are ImageViews kept on the activity, unlike the LinearLayout
        // containers that are only checked.
        target.phoneView = Utils.findRequiredViewAsType(source, R.id.phoneView, "field 'phoneView'", ImageView.class);
        target.gpsView = Utils.findRequiredViewAsType(source, R.id.gpsView, "field 'gpsView'", ImageView.class);
        // middle_line must be a LinearLayout here, so giving it another view type in the layout
        // would fail the binding.
        target.mMiddleLine = Utils.findRequiredViewAsType(source, R.id.middle_line, "field 'mMiddleLine'", LinearLayout.class);
        target.mCouponNum = Utils.findRequiredViewAsType(source, R.id.coupon_num, "field 'mCouponNum'", TextView.class);
        target.mOrderAmount = Utils.findRequiredViewAsType(source, R.id.orderAmount, "field 'mOrderAmount'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.orderAmountView, "field 'mOrderAmountView'", LinearLayout.class);
        target.mDiscountedPrice = Utils.findRequiredViewAsType(source, R.id.discountedPrice, "field 'mDiscountedPrice'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.discountedPriceView, "field 'mDiscountedPriceView'", LinearLayout.class);
        // If usageTimeView were missing, construction would stop two lines later, after the first
        // ten fields had been set.
        target.mTheAmountActuallyPaid = Utils.findRequiredViewAsType(source, R.id.theAmountActuallyPaid, "field 'mTheAmountActuallyPaid'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.theAmountActuallyPaidView, "field 'mTheAmountActuallyPaidView'", LinearLayout.class);
        target.mUsageTime = Utils.findRequiredViewAsType(source, R.id.usageTime, "field 'mUsageTime'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.usageTimeView, "field 'mUsageTimeView'", LinearLayout.class);
        // usageDetailsView is the one LinearLayout in this list ending in View that is stored on
        // the activity, and unbind nulls it.
        target.mUsageDetailsView = Utils.findRequiredViewAsType(source, R.id.usageDetailsView, "field 'mUsageDetailsView'", LinearLayout.class);
        target.mCouponTypeTitle = Utils.findRequiredViewAsType(source, R.id.couponTypeTitle, "field 'mCouponTypeTitle'", TextView.class);
        target.mCouponTypeContent = Utils.findRequiredViewAsType(source, R.id.couponTypeContent, "field 'mCouponTypeContent'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.couponType, "field 'mCouponType'", LinearLayout.class);
        target.mValidityPeriod = Utils.findRequiredViewAsType(source, R.id.validityPeriod, "field 'mValidityPeriod'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.validityPeriodView, "field 'mValidityPeriodView'", LinearLayout.class);
        target.mTaskMoney = Utils.findRequiredViewAsType(source, R.id.taskMoney, "field 'mTaskMoney'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.taskMoney_lin, "field 'mTaskMoneyLin'", LinearLayout.class);
        target.mCreateTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'mCreateTime'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.createTime_lin, "field 'mCreateTimeLin'", LinearLayout.class);
        target.mRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mRemark'", TextView.class);
        // Both status images are required, so the layout must contain the expired and haveBeenUsed
        // views even when neither is shown.
        target.mexpired = Utils.findRequiredViewAsType(source, R.id.expired, "field 'mexpired'", ImageView.class);
        target.haveBeenUsed = Utils.findRequiredViewAsType(source, R.id.haveBeenUsed, "field 'haveBeenUsed'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind already ran, and the exception rejects the repeat.
        CouponDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Twenty nulls here match the twenty assignments; the eight lookups that were never stored
        // have nothing to clear.
        target.mCashMoney = null;
        target.mTagView = null;
        target.mMchName = null;
        target.phoneView = null;
        target.gpsView = null;
        target.mMiddleLine = null;
        target.mCouponNum = null;
        target.mOrderAmount = null;
        target.mDiscountedPrice = null;
        target.mTheAmountActuallyPaid = null;
        target.mUsageTime = null;
        target.mUsageDetailsView = null;
        target.mCouponTypeTitle = null;
        target.mCouponTypeContent = null;
        target.mValidityPeriod = null;
        target.mTaskMoney = null;
        target.mCreateTime = null;
        target.mRemark = null;
        target.mexpired = null;
        target.haveBeenUsed = null;
    }
}
