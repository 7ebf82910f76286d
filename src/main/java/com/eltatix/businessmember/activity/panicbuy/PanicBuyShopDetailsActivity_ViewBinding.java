package com.eltatix.businessmember.activity.panicbuy;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.eltatix.businessmember.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Copies views out of the layout into the activity's fields and holds the activity until unbind
 * clears them.
 */
public class PanicBuyShopDetailsActivity_ViewBinding implements Unbinder {
  public PanicBuyShopDetailsActivity target;

  /**
   * Must run on the main thread. Every lookup is required: a missing id, or a view of another
   * type, throws IllegalStateException naming the field from the quoted string.
   */
  @UiThread
  public PanicBuyShopDetailsActivity_ViewBinding(PanicBuyShopDetailsActivity target, View source) {
    this.target = target;

    target.mShare = Utils.findRequiredViewAsType(source, R.id.share, "field 'mShare'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", RelativeLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mPageTv = Utils.findRequiredViewAsType(source, R.id.pageTv, "field 'mPageTv'", TextView.class);
    target.mGoodsPricePack = Utils.findRequiredViewAsType(source, R.id.goods_price_pack, "field 'mGoodsPricePack'", AppCompatImageView.class);
    target.mGoodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'mGoodsPrice'", AppCompatTextView.class);
    target.mGoodsYuanjia = Utils.findRequiredViewAsType(source, R.id.goods_yuanjia, "field 'mGoodsYuanjia'", AppCompatTextView.class);
    target.mGoodsStock = Utils.findRequiredViewAsType(source, R.id.goods_stock, "field 'mGoodsStock'", AppCompatTextView.class);
    target.mShopSelf = Utils.findRequiredViewAsType(source, R.id.shop_self, "field 'mShopSelf'", AppCompatTextView.class);
    target.mShopPost = Utils.findRequiredViewAsType(source, R.id.shop_post, "field 'mShopPost'", AppCompatTextView.class);
    RelativeLayout shopSelfPost = Utils.findRequiredViewAsType(source, R.id.shop_self_post, "field 'mShopSelfPost'", RelativeLayout.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'mGoodsNameTv'", AppCompatTextView.class);
    target.mGoodsDetailsRv = Utils.findRequiredViewAsType(source, R.id.goodsDetailsRv, "field 'mGoodsDetailsRv'", RecyclerView.class);
    target.mPanicBuyFinishRv = Utils.findRequiredViewAsType(source, R.id.panicBuyFinishRv, "field 'mPanicBuyFinishRv'", RecyclerView.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", NestedScrollView.class);
    // Bound as a LinearLayout despite the Tv suffix, so code that reads it as a TextView would
    // fail.
    target.mServiceTv = Utils.findRequiredViewAsType(source, R.id.service_tv, "field 'mServiceTv'", LinearLayout.class);
    target.mExchangeBuyText = Utils.findRequiredViewAsType(source, R.id.exchange_buy_text, "field 'mExchangeBuyText'", AppCompatTextView.class);
    target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottomView, "field 'mBottomView'", LinearLayout.class);
    target.mReturnTopImage = Utils.findRequiredViewAsType(source, R.id.return_top_image, "field 'mReturnTopImage'", AppCompatImageView.class);
    target.mPanicBuyStopLayout = Utils.findRequiredViewAsType(source, R.id.panicBuyStopLayout, "field 'mPanicBuyStopLayout'", FrameLayout.class);
    target.mTheNumberOfParticipants = Utils.findRequiredViewAsType(source, R.id.theNumberOfParticipants, "field 'mTheNumberOfParticipants'", LinearLayout.class);
    // The field name and the id differ here: mExpands comes from R.id.expand.
    target.mExpands = Utils.findRequiredViewAsType(source, R.id.expand, "field 'mExpands'", LinearLayout.class);
    TextView expandOrCollapse = Utils.findRequiredViewAsType(source, R.id.expandOrCollapse, "field 'mExpandOrCollapse'", TextView.class);
    ImageView arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'mArrow'", ImageView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);

    // R.id.title_view is a different id from R.id.titleView above, so mHeadView and mTitleView
    // point to separate views.
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mHeadView'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.chuangke_tag = Utils.findRequiredViewAsType(source, R.id.chuangke_tag, "field 'chuangke_tag'", TextView.class);
    target.mImageViewDetail = Utils.findRequiredViewAsType(source, R.id.imageViewDetail, "field 'mImageViewDetail'", SubsamplingScaleImageView.class);
    target.chuangkeView = Utils.findRequiredViewAsType(source, R.id.chuangkeView, "field 'chuangkeView'", LinearLayout.class);
    target.toShare = Utils.findRequiredViewAsType(source, R.id.toShare, "field 'toShare'", TextView.class);

    target.income = Utils.findRequiredViewAsType(source, R.id.income, "field 'income'", TextView.class);
    target.deleteIncome = Utils.findRequiredViewAsType(source, R.id.deleteIncome, "field 'deleteIncome'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanicBuyShopDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind fails at the check above instead of
    // running again.
    this.target = null;

    // After this the activity's view fields are null, so nothing may use them once unbind has run.
    target.mShare = null;
    target.mTitleView = null;
    target.mBanner = null;
    target.mPageTv = null;
    target.mGoodsPricePack = null;
    target.mGoodsPrice = null;
    target.mGoodsYuanjia = null;
    target.mGoodsStock = null;
    target.mShopSelf = null;
    target.mShopPost = null;
    target.mGoodsNameTv = null;
    target.mGoodsDetailsRv = null;
    target.mPanicBuyFinishRv = null;
    target.mScrollview = null;
    target.mServiceTv = null;
    target.mExchangeBuyText = null;
    target.mBottomView = null;
    target.mReturnTopImage = null;
    target.mPanicBuyStopLayout = null;
    target.mTheNumberOfParticipants = null;
    target.mExpands = null;
    target.mSmartRefreshLayout = null;
    target.mHeadView = null;
    target.title = null;
    target.chuangke_tag = null;
    target.mImageViewDetail = null;
    target.chuangkeView = null;
    target.toShare = null;

    target.income = null;
    target.deleteIncome = null;
  }
}
