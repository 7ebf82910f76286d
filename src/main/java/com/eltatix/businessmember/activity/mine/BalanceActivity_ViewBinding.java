/*
 * Fills BalanceActivity's six @BindView fields from the activity_balance views and clears them in
 * unbind(). Nine further views, including the cash out text, the three radio buttons, the view
 * pager and the rl layout, are looked up only into locals. The layout must still contain them even
 * though the activity keeps no reference. Each lookup throws if its id is absent or has another
 * type, and the lookups run in order, so a failure leaves the earlier fields assigned.
 */
package com.eltatix.businessmember.activity.mine;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;
import com.eltatix.mobile.component.viewpager.MyViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BalanceActivity_ViewBinding implements Unbinder {
    public BalanceActivity target;

    @UiThread
    public BalanceActivity_ViewBinding(BalanceActivity target, View source) {
        this.target = target;

        target.mToolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbarRightImg, "field 'mToolbarRightImg'", AppCompatImageView.class);
        RelativeLayout mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mMainLayout'", RelativeLayout.class);
        AppCompatTextView tvCashOut = Utils.findRequiredViewAsType(source, R.id.tv_Cash_out, "field 'mTvCashOut'", AppCompatTextView.class);
        target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", AppCompatTextView.class);
        AppCompatRadioButton shopRecommend = Utils.findRequiredViewAsType(source, R.id.shop_recommend, "field 'mShopRecommend'", AppCompatRadioButton.class);
        AppCompatRadioButton shopFullamount = Utils.findRequiredViewAsType(source, R.id.shop_fullamount, "field 'mShopFullamount'", AppCompatRadioButton.class);
        AppCompatRadioButton shopExchange = Utils.findRequiredViewAsType(source, R.id.shop_exchange, "field 'mShopExchange'", AppCompatRadioButton.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
        MyViewPager viewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mMViewPager'", MyViewPager.class);
        AppCompatTextView tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'mTvYue'", AppCompatTextView.class);
        AppCompatTextView tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", AppCompatTextView.class);
        RelativeLayout rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
        target.mBillRV = Utils.findRequiredViewAsType(source, R.id.billRV, "field 'mBillRV'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mHeaderView'", RelativeLayout.class);
    }

    /**
     * Clears the same six fields the constructor assigned; the locals need no clearing. Because
     * this.target is nulled first, a second call throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        BalanceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarRightImg = null;
        target.mTvBalance = null;
        target.mRadioGroup = null;
        target.mBillRV = null;
        target.mRefreshLayout = null;
        target.mHeaderView = null;
    }
}
