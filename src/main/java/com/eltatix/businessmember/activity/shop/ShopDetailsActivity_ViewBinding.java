/*
 * Connects ShopDetailsActivity's view fields to the widgets of an inflated layout, and later lets
 * go of them. The constructor walks the layout once. For each id it looks the view up under
 * source, checks its class and stores it on the activity, so the activity can use those fields
 * only after this binding exists. unbind() is the reverse step and runs once: it drops the
 * binding's own reference, then nulls each field the constructor set. The constructor and unbind()
 * must list the same fields, or a field is left bound after unbind() or cleared without ever being
 * bound.
 */
package com.eltatix.businessmember.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.eltatix.businessmember.R;
import com.eltatix.mobile.component.NoFlingScrollView;
import com.eltatix.mobile.component.viewpager.CustomViewPager;
import com.eltatix.mobile.font.PingFangBoldFontTagTextView;
import com.youth.banner.Banner;

/**
 * Implementing Butterknife's Unbinder lets the activity keep this object as a plain Unbinder and
 * release its views through unbind() without knowing the concrete binding class.
 */
public class ShopDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. The constructor sets it, and unbind() resets it to
     * null, which is how a second unbind() call is detected.
     */
    public ShopDetailsActivity target;

    /**
     * Marked to run on the main thread because it reads the view tree under source. Each lookup
     * finds the id under source and casts the view to the class given; Butterknife throws
     * IllegalStateException when the view is missing or has another class, and the quoted text
     * names the field in that message. Lookups run in order, so a failure part way through leaves
     * the earlier fields already set on target while no binding object is returned.
     */
    @UiThread
    public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target, View source) {
        this.target = target;
        target.mShare = Utils.findRequiredViewAsType(source, R.id.share, "field 'mShare'", ImageView.class);
        // R.id.titleView here and R.id.title_view, used further down for mHeadView, are two
        // different ids that are both RelativeLayouts. Mixing them up would not fail the type
        // check but would hand each field the other's view.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", RelativeLayout.class);
        // The field's declared type must accept the class passed in, because the lookup returns
        // that class. For example, mBanner has to be a Banner or one of its supertypes, or the
        // assignment does not compile.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mPageTv = Utils.findRequiredViewAsType(source, R.id.pageTv, "field 'mPageTv'", TextView.class);
        target.mGoodsPricePack = Utils.findRequiredViewAsType(source, R.id.goods_price_pack, "field 'mGoodsPricePack'", AppCompatImageView.class);
        target.mGoodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'mGoodsPrice'", AppCompatTextView.class);
        target.mGoodsHb = Utils.findRequiredViewAsType(source, R.id.goods_hb, "field 'mGoodsHb'", AppCompatTextView.class);
        target.mGoodsYuanjia = Utils.findRequiredViewAsType(source, R.id.goods_yuanjia, "field 'mGoodsYuanjia'", AppCompatTextView.class);
        target.mGoodsStock = Utils.findRequiredViewAsType(source, R.id.goods_stock, "field 'mGoodsStock'", AppCompatTextView.class);
        target.mGoodsPack = Utils.findRequiredViewAsType(source, R.id.goods_pack, "field 'mGoodsPack'", AppCompatTextView.class);
        target.mShopSelf = Utils.findRequiredViewAsType(source, R.id.shop_self, "field 'mShopSelf'", AppCompatTextView.class);
        target.mShopPost = Utils.findRequiredViewAsType(source, R.id.shop_post, "field 'mShopPost'", AppCompatTextView.class);
        target.mShopIspecial = Utils.findRequiredViewAsType(source, R.id.shop_ispecial, "field 'mShopIspecial'", AppCompatTextView.class);
        target.mHot = Utils.findRequiredViewAsType(source, R.id.hot, "field 'mHot'", AppCompatTextView.class);
        // Looked up only to verify the view exists; no field holds it
        Utils.findRequiredViewAsType(source, R.id.shop_self_post, "field 'mShopSelfPost'", LinearLayout.class);
        target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'mGoodsNameTv'", PingFangBoldFontTagTextView.class);
        target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.spec_tv, "field 'mSpecTv'", AppCompatTextView.class);
        target.mSpecLayout1 = Utils.findRequiredViewAsType(source, R.id.spec_layout1, "field 'mSpecLayout1'", LinearLayout.class);
        // This lookup and the later unassigned ones, down to the Viewpager check, still stop the
        // whole binding if their id is missing or has another class. Removing such a view from the
        // layout therefore breaks this screen even though no field refers to it.
        Utils.findRequiredViewAsType(source, R.id.goods_sell_price_tv, "field 'mGoodsSellPriceTv'", AppCompatTextView.class);
        target.mGoodsStockTv = Utils.findRequiredViewAsType(source, R.id.goods_stock_tv, "field 'mGoodsStockTv'", AppCompatTextView.class);
        Utils.findRequiredViewAsType(source, R.id.shop_address_tv, "field 'mShopAddressTv'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.shop_address_details_tv, "field 'mShopAddressDetailsTv'", TextView.class);
        target.mMapNavigationImage = Utils.findRequiredViewAsType(source, R.id.map_navigation_image, "field 'mMapNavigationImage'", AppCompatImageView.class);
        target.mTelImage = Utils.findRequiredViewAsType(source, R.id.tel_image, "field 'mTelImage'", AppCompatImageView.class);
        Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'mNavigationView'", CardView.class);
        Utils.findRequiredViewAsType(source, R.id.evaluate_count_tv, "field 'mEvaluateCountTv'", AppCompatTextView.class);
        Utils.findRequiredViewAsType(source, R.id.evaluate_all_tv, "field 'mEvaluateAllTv'", AppCompatTextView.class);
        Utils.findRequiredViewAsType(source, R.id.evaluater_image, "field 'mEvaluaterImage'", AppCompatImageView.class);
        Utils.findRequiredViewAsType(source, R.id.evaluate_nick_tv, "field 'mEvaluateNickTv'", AppCompatTextView.class);
        Utils.findRequiredViewAsType(source, R.id.evaluate_describe_tv, "field 'mEvaluateDescribeTv'", AppCompatTextView.class);
        Utils.findRequiredViewAsType(source, R.id.evaluate_layout, "field 'mEvaluateLayout'", LinearLayout.class);
        target.mGoodsDetailsRv = Utils.findRequiredViewAsType(source, R.id.goodsDetailsRv, "field 'mGoodsDetailsRv'", RecyclerView.class);
        // mScrollview is bound as NoFlingScrollView, so the layout's scrollview element must be
        // that custom class or a subclass of it. The recharge screen's binding types the same id
        // name as NestedScrollView.
        target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", NoFlingScrollView.class);
        target.mServiceTv = Utils.findRequiredViewAsType(source, R.id.service_tv, "field 'mServiceTv'", LinearLayout.class);
        target.mCollectTv = Utils.findRequiredViewAsType(source, R.id.collect_tv, "field 'mCollectTv'", AppCompatTextView.class);
        target.mCollectView = Utils.findRequiredViewAsType(source, R.id.collect_view, "field 'mCollectView'", LinearLayout.class);
        target.mCollectIcon = Utils.findRequiredViewAsType(source, R.id.collect_icon, "field 'mCollectIcon'", ImageView.class);
        target.collectTop = Utils.findRequiredViewAsType(source, R.id.collect_top, "field 'collectTop'", ImageView.class);
        target.mExchangeBuyText = Utils.findRequiredViewAsType(source, R.id.exchange_buy_text, "field 'mExchangeBuyText'", AppCompatTextView.class);
        target.mConfirmBuyPacket = Utils.findRequiredViewAsType(source, R.id.confirm_buy_packet, "field 'mConfirmBuyPacket'", AppCompatTextView.class);
        target.mConfirmBuy = Utils.findRequiredViewAsType(source, R.id.confirm_buy, "field 'mConfirmBuy'", AppCompatTextView.class);
        target.mMinimumPurchase = Utils.findRequiredViewAsType(source, R.id.minimumPurchase, "field 'mMinimumPurchase'", AppCompatTextView.class);
        Utils.findRequiredViewAsType(source, R.id.bottomView, "field 'mBottomView'", LinearLayout.class);
        target.mReturnTopImage = Utils.findRequiredViewAsType(source, R.id.return_top_image, "field 'mReturnTopImage'", AppCompatImageView.class);
        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mHeadView'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The detail image must be declared in the layout as a SubsamplingScaleImageView, from the
        // subsampling-scale-image-view library imported above. A plain ImageView under this id
        // fails the cast.
        target.mImageViewDetail = Utils.findRequiredViewAsType(source, R.id.imageViewDetail, "field 'mImageViewDetail'", SubsamplingScaleImageView.class);
        target.activityListView = Utils.findRequiredViewAsType(source, R.id.activity_list, "field 'activityListView'", RecyclerView.class);
        target.addShopView = Utils.findRequiredViewAsType(source, R.id.addShop, "field 'addShopView'", LinearLayout.class);
        target.buyView = Utils.findRequiredViewAsType(source, R.id.buyView, "field 'buyView'", LinearLayout.class);
        target.addShopBtn = Utils.findRequiredViewAsType(source, R.id.addShop_btn, "field 'addShopBtn'", AppCompatButton.class);
        target.mchInfoView = Utils.findRequiredViewAsType(source, R.id.mchInfoView, "field 'mchInfoView'", LinearLayout.class);
        target.activityLayout1 = Utils.findRequiredViewAsType(source, R.id.activity_layout1, "field 'activityLayout1'", LinearLayout.class);
        target.mchView = Utils.findRequiredViewAsType(source, R.id.mch_view, "field 'mchView'", LinearLayout.class);
        target.mchLogo = Utils.findRequiredViewAsType(source, R.id.mchLogo, "field 'mchLogo'", ImageView.class);
        target.mchTypeImg = Utils.findRequiredViewAsType(source, R.id.mchType_img, "field 'mchTypeImg'", ImageView.class);
        // mchName reads the short id R.id.name, not an id named after the field, so renaming that
        // id in the layout means changing this line too.
        target.mchName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mchName'", TextView.class);
        target.mchIndustryName = Utils.findRequiredViewAsType(source, R.id.mchIndustryName, "field 'mchIndustryName'", TextView.class);
        target.consumptionCount = Utils.findRequiredViewAsType(source, R.id.consumptionCount, "field 'consumptionCount'", TextView.class);
        target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
        target.shopMsgTv = Utils.findRequiredViewAsType(source, R.id.tv_shop_msg, "field 'shopMsgTv'", TextView.class);
        target.shop_chuangke = Utils.findRequiredViewAsType(source, R.id.shop_chuangke, "field 'shop_chuangke'", TextView.class);
        target.packet_img = Utils.findRequiredViewAsType(source, R.id.packet_img, "field 'packet_img'", ImageView.class);
        target.shoppingCarView = Utils.findRequiredViewAsType(source, R.id.shoppingCarView, "field 'shoppingCarView'", LinearLayout.class);
        target.detail_listview = Utils.findRequiredViewAsType(source, R.id.detail_listview, "field 'detail_listview'", LinearLayout.class);
        target.chuangkeView = Utils.findRequiredViewAsType(source,R.id.chuangkeView,"field 'chuangkeView'",LinearLayout.class);
        target.toShare = Utils.findRequiredViewAsType(source,R.id.toShare,"field 'toShare'",TextView.class);
        target.income = Utils.findRequiredViewAsType(source,R.id.income,"field 'income'",TextView.class);
        target.deleteIncome = Utils.findRequiredViewAsType(source,R.id.deleteIncome,"field 'deleteIncome'",ImageView.class);
        // The final check is for R.id.Viewpager, with a capital V, and requires that view to be a
        // CustomViewPager. The result is not kept.
        Utils.findRequiredViewAsType(source, R.id.Viewpager, "field 'mViewpager'", CustomViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken so that the field resets below can still reach the activity after
        // this.target is cleared.
        ShopDetailsActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is reset here, in the same order. The lookups
        // that only checked a view left no field behind, so none of them appears.
        target.mShare = null;
        target.mTitleView = null;
        target.mBanner = null;
        target.mPageTv = null;
        target.mGoodsPricePack = null;
        target.mGoodsPrice = null;
        target.mGoodsHb = null;
        target.mGoodsYuanjia = null;
        target.mGoodsStock = null;
        target.mGoodsPack = null;
        target.mShopSelf = null;
        target.mShopPost = null;
        target.mShopIspecial = null;
        target.mHot = null;
        target.mGoodsNameTv = null;
        target.mSpecTv = null;
        target.mSpecLayout1 = null;
        target.mGoodsStockTv = null;
        target.mMapNavigationImage = null;
        target.mTelImage = null;
        target.mGoodsDetailsRv = null;
        target.mScrollview = null;
        target.mServiceTv = null;
        target.mCollectTv = null;
        target.mCollectView = null;
        target.mCollectIcon = null;
        target.collectTop = null;
        target.mExchangeBuyText = null;
        target.mConfirmBuyPacket = null;
        target.mConfirmBuy = null;
        target.mMinimumPurchase = null;
        target.mReturnTopImage = null;
        target.mHeadView = null;
        target.title = null;
        target.mImageViewDetail = null;
        target.activityListView = null;
        target.addShopView = null;
        target.buyView = null;
        target.addShopBtn = null;
        target.mchInfoView = null;
        target.activityLayout1 = null;
        target.mchView = null;
        target.mchLogo = null;
        target.mchTypeImg = null;
        target.mchName = null;
        target.mchIndustryName = null;
        target.consumptionCount = null;
        target.adress = null;
        target.shopMsgTv = null;
        target.shop_chuangke = null;
        target.packet_img = null;
        target.shoppingCarView = null;
        target.detail_listview = null;
        target.chuangkeView = null;
        target.toShare = null;
        target.income = null;
        target.deleteIncome = null;
    }
}
