/*
 * Connects ShopRechargeDetailsActivity's view fields to widgets found in an inflated layout, then
 * clears them on request. The constructor looks up each id under source, checks its class and
 * stores the view on the activity. unbind() runs once: it drops the activity reference, then nulls
 * the same fields in the same order as the constructor.
 */
package com.eltatix.businessmember.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltatix.businessmember.R;

public class ShopRechargeDetailsActivity_ViewBinding implements Unbinder {
    public ShopRechargeDetailsActivity target;

    /**
     * Marked to run on the main thread. A missing id or a view of the wrong class makes
     * Butterknife throw, and the quoted field text is what the error message names.
     */
    @UiThread
    public ShopRechargeDetailsActivity_ViewBinding(ShopRechargeDetailsActivity target, View source) {
        this.target = target;
        target.mMainLogo = Utils.findRequiredViewAsType(source, R.id.mainLogo, "field 'mMainLogo'", ImageView.class);
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mShare = Utils.findRequiredViewAsType(source, R.id.share, "field 'mShare'", ImageView.class);
        // Looked up only to verify the view exists; no field holds it
        Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", RelativeLayout.class);
        target.mGoodsDetailsRv = Utils.findRequiredViewAsType(source, R.id.goodsDetailsRv, "field 'mGoodsDetailsRv'", RecyclerView.class);
        // Here the scrollview id must be a NestedScrollView, whereas the details screen's binding
        // expects a NoFlingScrollView for an id of the same name.
        target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", NestedScrollView.class);
        target.mServiceTv = Utils.findRequiredViewAsType(source, R.id.service_tv, "field 'mServiceTv'", LinearLayout.class);
        target.mCollectTv = Utils.findRequiredViewAsType(source, R.id.collect_tv, "field 'mCollectTv'", AppCompatTextView.class);
        target.mCollectView = Utils.findRequiredViewAsType(source, R.id.collect_view, "field 'mCollectView'", LinearLayout.class);
        target.mCollectIcon = Utils.findRequiredViewAsType(source, R.id.collect_icon, "field 'mCollectIcon'", ImageView.class);
        target.mExchangeBuyText = Utils.findRequiredViewAsType(source, R.id.exchange_buy_text, "field 'mExchangeBuyText'", AppCompatTextView.class);
        // Only checked: if this view is missing the binding still fails, but no field keeps it, so
        // unbind() has nothing to clear for it.
        Utils.findRequiredViewAsType(source, R.id.bottomView, "field 'mBottomView'", LinearLayout.class);
        target.mReturnTopImage = Utils.findRequiredViewAsType(source, R.id.return_top_image, "field 'mReturnTopImage'", AppCompatImageView.class);
        // Field names differ from the ids here. mGoodsPackView reads R.id.goods_pack and
        // mGoodsPriceView reads R.id.goods_price, so search by id, not by field name, when
        // changing the layout.
        target.mGoodsPackView = Utils.findRequiredViewAsType(source, R.id.goods_pack, "field 'mGoodsPackView'", AppCompatTextView.class);
        target.mGoodsPriceView = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'mGoodsPriceView'", AppCompatTextView.class);
        target.mGoodsPriceRealView = Utils.findRequiredViewAsType(source, R.id.goods_price_real, "field 'mGoodsPriceRealView'", AppCompatTextView.class);
        target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", AppCompatEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopRechargeDetailsActivity target = this.target;
        // this.target is nulled on the next line, so a second call lands here and throws; each
        // binding can be released once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This mirrors the constructor's assignments one for one. The titleView and bottomView
        // lookups had no field, so nothing here matches them.
        target.mMainLogo = null;
        target.mTitleName = null;
        target.mShare = null;
        target.mGoodsDetailsRv = null;
        target.mScrollview = null;
        target.mServiceTv = null;
        target.mCollectTv = null;
        target.mCollectView = null;
        target.mCollectIcon = null;
        target.mExchangeBuyText = null;
        target.mReturnTopImage = null;
        target.mGoodsPackView = null;
        target.mGoodsPriceView = null;
        target.mGoodsPriceRealView = null;
        target.mPhoneEt = null;
    }
}
