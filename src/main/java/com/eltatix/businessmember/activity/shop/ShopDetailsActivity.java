/*
 * Shows one product's detail screen and drives buying, cart, favourites, sharing and
 * customer-service chat from it. initViews reads goodId from the intent and asks MallPresenter for
 * the detail. showProductDetail stores the resulting ProductDetailView in productDetail and fills
 * every section, treating productType 2 as a cash product and any other type as a points product.
 * Most click handlers and handleBuyAction read productDetail, so they rely on showProductDetail
 * having run first. The purchase state held in fields is written by showProductDetail,
 * handleBuyAction and the spec dialog's listener, then read when building the order or the chat
 * card.
 */
package com.eltatix.businessmember.activity.shop;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.ID001TemplateActivity;
import com.eltatix.businessmember.activity.index.ID002TemplateActivity;
import com.eltatix.businessmember.activity.index.ID004TemplateActivity;
import com.eltatix.businessmember.activity.index.ID005TemplateActivity;
import com.eltatix.businessmember.activity.index.ID006TemplateActivity;
import com.eltatix.businessmember.activity.index.ID007TemplateActivity;
import com.eltatix.businessmember.activity.index.MchListDetailNewActivity;
import com.eltatix.businessmember.activity.index.adapter.ActivityLabelAdapter;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.mainhome.bean.ProductDetailView;
import com.eltatix.businessmember.activity.mainhome.bean.ProductSkusDTO;
import com.eltatix.businessmember.activity.mine.AddressListForSelfActivity;
import com.eltatix.businessmember.activity.mine.MineOrderActivity;
import com.eltatix.businessmember.activity.shop.adapter.BannerShopDetailAdapter;
import com.eltatix.businessmember.activity.shop.adapter.GoodDetaislPicAdapter;
import com.eltatix.businessmember.activity.shop.bean.SubmitOrderModel;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.eltatix.mobile.component.NoFlingScrollView;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.eltatix.mobile.component.transformations.RoundedCornersTransformation;
import com.eltatix.mobile.font.PingFangBoldFontTagTextView;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.model.entity.NewCardInfo;
import com.moor.imkf.requesturl.RequestUrl;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import app.coupon.dialog.GoodsActivityDialog;
import app.coupon.dialog.GoodsActivityListener;
import app.coupon.dialog.SpecDialog;
import app.coupon.dialog.SpecListener;
import app.util.AppUtils;
import app.common.KvStore;
import app.common.MoneyFormatter;
import app.config.AppConfig;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.dialog.SaveShareDialog;
import app.dialog.SaveShareDialogListener;
import org.greenrobot.eventbus.Subscribe;
import app.message.param.BooleanParam;
import app.message.param.FlagPairParam;
import app.message.param.OrderDetailParam;
import app.mall.presenter.MallPresenter;
import app.permission.PermissionHelper;
import app.presenter.Presenter;
import app.shop.callback.ShopDetailsPermissionListener;
import app.shop.callback.ShopDetailsShareListener;
import app.shop.callback.ShopDetailsShareResultListener;
import app.text.TextHelper;
import app.ui.statusbar.StatusBarHelper;
import app.view.shop.ShopView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * c端商品详情界面
 */
public class ShopDetailsActivity extends JYKMVPActivity implements ShopView, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Top-bar share icon. Its click checks that WeChat is installed before opening the share
     * dialog, while the toShare text opens the same dialog without that check.
     */
    @BindView(R.id.share)
    public ImageView mShare;
    @BindView(R.id.packet_img)
    public ImageView packet_img;
    @BindView(R.id.imageViewDetail)
    public SubsamplingScaleImageView mImageViewDetail;
    @BindView(R.id.shop_chuangke)
    public TextView shop_chuangke;
    @BindView(R.id.pageTv)
    public TextView mPageTv;
    @BindView(R.id.tv_shop_msg)
    public TextView shopMsgTv;

    @BindView(R.id.service_tv)
    public LinearLayout mServiceTv;
    @BindView(R.id.mchIndustryName)
    public TextView mchIndustryName;
    @BindView(R.id.consumptionCount)
    public TextView consumptionCount;

    @BindView(R.id.shop_self)
    public AppCompatTextView mShopSelf;
    @BindView(R.id.shop_post)
    public AppCompatTextView mShopPost;
    @BindView(R.id.shop_ispecial)
    public AppCompatTextView mShopIspecial;

    @BindView(R.id.title_view)
    public RelativeLayout mHeadView;

    @BindView(R.id.exchange_buy_text)
    public AppCompatTextView mExchangeBuyText;
    @BindView(R.id.toShare)
    public TextView toShare;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.titleView)
    public RelativeLayout mTitleView;
    @BindView(R.id.hot)
    public AppCompatTextView mHot;
    @BindView(R.id.spec_tv)
    public AppCompatTextView mSpecTv;
    @BindView(R.id.collect_top)
    public ImageView collectTop;
    @BindView(R.id.spec_layout1)
    public LinearLayout mSpecLayout1;
    @BindView(R.id.collect_icon)
    public ImageView mCollectIcon;
    @BindView(R.id.collect_tv)
    public AppCompatTextView mCollectTv;
    @BindView(R.id.collect_view)
    public LinearLayout mCollectView;
    @BindView(R.id.goodsDetailsRv)
    public RecyclerView mGoodsDetailsRv;
    @BindView(R.id.return_top_image)
    public AppCompatImageView mReturnTopImage;
    @BindView(R.id.confirm_buy_packet)
    public AppCompatTextView mConfirmBuyPacket;
    @BindView(R.id.confirm_buy)
    public AppCompatTextView mConfirmBuy;
    /**
     * Passed unchanged as the tag argument of loadProductDetail; this class never reassigns it.
     */
    public String requestTag = "";
    /* 购物车 */
    @BindView(R.id.shoppingCarView)
    public LinearLayout shoppingCarView;
    @BindView(R.id.scrollview)
    public NoFlingScrollView mScrollview;
    @BindView(R.id.map_navigation_image)
    public AppCompatImageView mMapNavigationImage;
    @BindView(R.id.tel_image)
    public AppCompatImageView mTelImage;
    @BindView(R.id.addShop_btn)
    public AppCompatButton addShopBtn;

    /**
     * Product id taken from the "goodId" intent extra; it stays 0 when the intent carries no
     * extras or lacks the key. Loading, collecting, cart and order requests use this id, while
     * share links and the chat card use productDetail.getId() instead.
     */
    public int goodId;
    /**
     * Null until showProductDetail runs. Handlers that dereference it assume the detail has
     * already been shown, and several setters on it (isMulti, sendPacket, isCollect, collectId)
     * are used as shared state by the buy and collect flows.
     */
    public ProductDetailView productDetail;
    public BannerShopDetailAdapter bannerAdapter;
    public GoodDetaislPicAdapter detailPicAdapter;
    /**
     * Always stored as an absolute URL: a relative path gets AppConfig staticUrl prepended. For
     * multi-spec products it is overwritten with the selected SKU's showImage, and it is what the
     * spec dialog, the order model and the chat card show.
     */
    public String mainImageUrl; // 主图地址
    public String productTitle; // 商品名
    public String skuDescribe; // 规格描述
    /**
     * Holds the cash price for productType 2 and the points cost for any other type, then the
     * selected SKU's price once a multi-spec SKU is picked. The spec dialog and the order model
     * read it as the unit price.
     */
    public double presentPrice; // 商品当前价格
    public int stockQuantity; // 商品库存
    public int stepNum; // 步长
    public int originOrderCount; // 起购量
    /**
     * Gift-packet amount shown in the spec dialog's count row. showProductDetail fills it through
     * MoneyFormatter.format, while onSpecSelected replaces it with the raw AppUtils.formatNumber
     * text for the chosen SKU.
     */
    public String sendPacketText;

    /**
     * Id of the chosen SKU, 0 when none is chosen. For multi-spec products showProductDetail sets
     * it to the first SKU's id. The cart request and the shop_self bundle use it or their own
     * fallback.
     */
    public int skuId = 0;
    /**
     * Set by handleBuyAction before the spec listener is attached, so onSpecSelected updates
     * whichever dialog is currently showing rather than a stale one.
     */
    public SpecDialog skuDialog; // 规格弹框

    /** The spec dialog's listener; the dialog reaches this screen through shopActivity. */
    public abstract class ShopSpecListener implements SpecListener {
        public final ShopDetailsActivity shopActivity = ShopDetailsActivity.this;
    }
    /**
     * Index of the chosen SKU in productDetail's SKU list: -1 means none yet. showProductDetail
     * sets 0 for multi-spec products, and onSpecSelected stores the tapped index so a reopened
     * dialog can re-check it.
     */
    public int selectedSpecIndex = -1; // 已经选中的规格
    /**
     * Quantity handed to the spec dialog and written into the order model. It starts at 1 and is
     * read, never changed, in this class.
     */
    public int quantity = 1; // 所选商品的数量
    /* 是否有选择规格 */
    public boolean specSelected = false;

    /**
     * Null until a multi-spec product with at least one SKU is shown. handleBuyAction reads its
     * price and stock without a null check, so the multi-spec path needs a SKU to have been chosen
     * first.
     */
    public ProductSkusDTO selectedSku = null; // 当前选择的规格

    @BindView(R.id.detail_listview)
    public LinearLayout detail_listview; // 详情图容器

    @BindView(R.id.banner)
    public Banner mBanner; // 滚动图

    @BindView(R.id.goods_name_tv)
    public PingFangBoldFontTagTextView mGoodsNameTv; // 商品名
    @BindView(R.id.goods_price)
    public AppCompatTextView mGoodsPrice; // 商品价格
    @BindView(R.id.goods_yuanjia)
    public AppCompatTextView mGoodsYuanjia; // 原价
    @BindView(R.id.goods_stock)
    public AppCompatTextView mGoodsStock; // 销量
    @BindView(R.id.goods_stock_tv)
    public AppCompatTextView mGoodsStockTv; // 销量
    @BindView(R.id.goods_pack)
    public AppCompatTextView mGoodsPack; // 超级红包或限兑信息
    @BindView(R.id.goods_price_pack)
    public AppCompatImageView mGoodsPricePack; // 可积分商品出现的标签
    @BindView(R.id.goods_hb)
    public AppCompatTextView mGoodsHb; // 商品赠送的红包数量
    @BindView(R.id.minimumPurchase)
    public AppCompatTextView mMinimumPurchase; // 最低购买
    @BindView(R.id.activity_list)
    public RecyclerView activityListView;

    @BindView(R.id.deleteIncome)
    public ImageView deleteIncome;
    @BindView(R.id.chuangkeView)
    public LinearLayout chuangkeView;
    @BindView(R.id.income)
    public TextView income;
    public String inviteCode;

    /**
     * Cleared and refilled with a single model on each single-spec purchase, then sent whole to
     * SubmitOrderActivity as a Serializable extra.
     */
    public List<SubmitOrderModel> orderModels = new ArrayList<>(); // 提交订单参数集合容器

    @BindView(R.id.activity_layout1)
    public LinearLayout activityLayout1;

    @BindView(R.id.addShop)
    public LinearLayout addShopView; // 加入购物车组件

    @BindView(R.id.buyView)
    public LinearLayout buyView; // 立即购买

    /* 子商户相关组件 */
    @BindView(R.id.mchInfoView)
    public LinearLayout mchInfoView;
    @BindView(R.id.mchLogo)
    public ImageView mchLogo;
    @BindView(R.id.name)
    public TextView mchName;
    @BindView(R.id.adress)
    public TextView adress;
    @BindView(R.id.mchType_img)
    public ImageView mchTypeImg;
    @BindView(R.id.mch_view)
    public LinearLayout mchView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_goods_details;
    }

    @Override
    public Presenter createPresenter() {
        // Every getPresenter() call in this class casts the result to MallPresenter, which depends
        // on this factory returning one.
        return new MallPresenter(this);
    }

    @Override
    public void initViews() {
        // Title bar and title text start transparent; the scroll listener set in initListeners
        // makes them opaque once the page has scrolled.
        setTitleBar("商品详情", null, getResources().getColor(R.color.transparent), getResources().getColor(R.color.transparent));

        // Without extras goodId keeps its default 0, and that 0 is still sent to
        // loadProductDetail.
        if (getIntent().getExtras() != null) {
            goodId = getIntent().getExtras().getInt("goodId", 0);
        }
        //滚动图adapter
        bannerAdapter = new BannerShopDetailAdapter(this, null);
        // Starts the banner at index 1, the same index that showProductDetail restores with
        // setCurrentItem(1) after the slides arrive.
        mBanner.setStartPosition(1);
        mBanner.setAdapter(bannerAdapter);
        mBanner.start();
        // 详情图列表
        mGoodsDetailsRv.setLayoutManager(new LinearLayoutManager(this));
        // The detail adapter starts with no data. The product request is issued only after both
        // adapters exist, because the detail callback and the click listeners use them.
        detailPicAdapter = new GoodDetaislPicAdapter(null);
        mGoodsDetailsRv.setAdapter(detailPicAdapter);
        ((MallPresenter) getPresenter()).loadProductDetail(goodId, requestTag);

        // Nested scrolling is switched off so the activity labels list does not take scroll
        // gestures from the enclosing NoFlingScrollView.
        activityListView.setNestedScrollingEnabled(false);
        // The label strip is given a fixed height of 20pt, converted to pixels by AutoSizeUtils,
        // and full width. Its params object is changed in place before the first layout pass.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activityListView.getLayoutParams();
        layoutParams.height= AutoSizeUtils.pt2px(activity, 20);
        layoutParams.width= RecyclerView.LayoutParams.MATCH_PARENT;

        // A Flexbox manager lays the activity labels out left to right, wrapping to a new row when
        // a row is full and packing items at the start.
        FlexboxLayoutManager layoutManager  = new FlexboxLayoutManager(activity);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        activityListView.setLayoutManager(layoutManager );

    }

    @Override
    public void onShow() {
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    /**
     * View.setOnScrollChangeListener exists only from API 23, hence the RequiresApi annotation.
     * Every listed view routes its taps to this activity's onClick, which switches on the view id.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initListeners() {
        mShare.setOnClickListener(this);
        mReturnTopImage.setOnClickListener(this);
        mServiceTv.setOnClickListener(this);
        mMapNavigationImage.setOnClickListener(this);
        mTelImage.setOnClickListener(this);
        mExchangeBuyText.setOnClickListener(this);

        mShopSelf.setOnClickListener(this);
        shoppingCarView.setOnClickListener(this);
        mchView.setOnClickListener(this);
        mchInfoView.setOnClickListener(this);
        mSpecTv.setOnClickListener(this);
        mCollectView.setOnClickListener(this);
        collectTop.setOnClickListener(this);
        activityListView.setOnClickListener(this);
        buyView.setOnClickListener(this);
        addShopBtn.setOnClickListener(this);

        deleteIncome.setOnClickListener(this);
        toShare.setOnClickListener(this);
        mScrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Past 10 pixels of vertical scroll the bar turns opaque with black title text and
                // the return-to-top button appears. At 10 or less it reverts to transparent and
                // hides the button. For example, scrollY 11 shows the button and scrollY 10 hides
                // it.
                if (scrollY > 10) {
                    mTitleView.setBackgroundColor(getResources().getColor(R.color.colorWindowBackground));
                    title.setTextColor(getResources().getColor(R.color.black));
                    mReturnTopImage.setVisibility(View.VISIBLE);
                } else {
                    mTitleView.setBackgroundColor(getResources().getColor(R.color.transparent));
                    title.setTextColor(getResources().getColor(R.color.transparent));
                    mReturnTopImage.setVisibility(View.GONE);
                }
            }
        });
        mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shows a 1-based page counter against the adapter's real item count; position 0
                // with three slides reads "1/3".
                mPageTv.setText((position + 1) + "/" + bannerAdapter.getRealCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Tapping a banner slide opens PicPreviewActivity at that index with the banner's full
        // image list, so the preview can page through every slide.
        bannerAdapter.listener = new BannerShopDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String url, int pos) {
                Bundle bundle = new Bundle();
                bundle.putString("describe", "");
                bundle.putInt("mPosition", pos);
                bundle.putSerializable("imageList", (Serializable) bannerAdapter.getDatas());
                jumpActivity(PicPreviewActivity.class, bundle, false);
            }
        };

        // Detail-list taps open the same preview with the detail adapter's data and the tapped
        // position.
        detailPicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("describe", "");
                bundle.putInt("mPosition", position);
                bundle.putSerializable("imageList", (Serializable) detailPicAdapter.getData());
                jumpActivity(PicPreviewActivity.class, bundle, false);
            }
        });
    }

    @Override
    public void initStatusBar() {
        //初始化状态栏
        StatusBarHelper mStatusBar = StatusBarHelper.with(this);
        mStatusBar.setDarkFont(false, 0.2f);
        mStatusBar.init();

        // On notched screens the header is pushed down by the notch height; otherwise it is pushed
        // down by the status bar height, so the transparent title bar never sits under system UI.
        if (NotchUtils.hasNotchScreen(this)) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mHeadView.getLayoutParams();
            params.topMargin = NotchUtils.getNotchHeight(this);
            mHeadView.setLayoutParams(params);
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mHeadView.getLayoutParams();
            params.topMargin = StatusBarHelper.getStatusBarHeight(this);
            mHeadView.setLayoutParams(params);
        }
    }

    /**
     * 显示商品详情
     *
     * @param data
     */
    @Override
    public void showProductDetail(ProductDetailView data) {
        // Stored first because the later steps and every click handler read productDetail rather
        // than the data argument.
        this.productDetail = data;
        // 创客佣金显示入口
        if (data.getProductType() == 2) {
            if (productDetail.getShareAmount() > 0) {
                chuangkeView.setVisibility(View.VISIBLE);
            } else {
                chuangkeView.setVisibility(View.GONE);
            }
        } else {
            chuangkeView.setVisibility(View.GONE);
        }
        // 主图地址
        if (AppUtils.isFullUrl(data.getMainImage())) {
            mainImageUrl = data.getMainImage();
        } else {
            mainImageUrl = AppConfig.getInstance().staticUrl + data.getMainImage();
        }
        // formatIncome receives the share amount as a string and the result is suffixed with 元.
        income.setText(MoneyFormatter.formatIncome(String.valueOf(data.getShareAmount())) + "元");
        inviteCode = data.getInviteCode();
        productTitle = data.getTitle();
        stockQuantity = data.getStockQuantity();
        // These values are provisional; the type branch below sets stepNum and originOrderCount
        // again, and the multi-spec block replaces them with the first SKU's values.
        stepNum = data.getStepNum(); // 步长
        originOrderCount = data.getOriginOrderCount(); // 起购量
        //积分
        data.getPoints();

        if (data.getIsRecomment()) {
            mHot.setVisibility(View.VISIBLE);
        } else {
            mHot.setVisibility(View.GONE);
        }

        // Only the two icons reflect the collected state; the label text is the same in both
        // branches.
        if (data.getIsCollect()) {
            mCollectIcon.setBackgroundResource(R.drawable.ic_collected);
            collectTop.setBackgroundResource(R.drawable.shop_collect_press); // 顶部收藏按钮
            mCollectTv.setText("收藏");
        } else {
            mCollectIcon.setBackgroundResource(R.drawable.ic_collect);
            collectTop.setBackgroundResource(R.drawable.shop_collect_normal);
            mCollectTv.setText("收藏");
        }
        // The activities section is hidden when MoneyFormatter.isEmpty reports the list empty or
        // its size is 0, and shown otherwise.
        if (MoneyFormatter.isEmpty(data.getMchActivities()) || data.getMchActivities().size() <= 0) {
            activityLayout1.setVisibility(View.GONE);
        } else {
            activityLayout1.setVisibility(View.VISIBLE);
        }

        // 商品分馆标签
        if (data.getProductGroupId() == 1) {
            shop_chuangke.setText("大众馆");
            shop_chuangke.setTextColor(getResources().getColor(R.color.color_2d8cf0));
            shop_chuangke.setBackgroundResource(R.drawable.bg_d7e7f8);
        } else if (data.getProductGroupId() == 2) {
            shop_chuangke.setText("生活馆");
            shop_chuangke.setTextColor(activity.getResources().getColor(R.color.color_FF9900));
            shop_chuangke.setBackgroundResource(R.drawable.bg_f6e9d4);
        } else if (data.getProductGroupId() == 3) {
            shop_chuangke.setText("品牌馆");
            shop_chuangke.setTextColor(activity.getResources().getColor(R.color.color_ED4014));
            shop_chuangke.setBackgroundResource(R.drawable.bg_fde3dc);
        }

        // Types 0 and 1 both show the merchant card and differ only in whether mchTypeImg is
        // visible; type 2 hides the merchant card. All three hide the collect view, and any other
        // value changes none of these views.
        if (data.getProductMchType() == 0) {
            //本平台商户
            mchName.setText(data.getMchName());
            adress.setText(data.getStreetAddress());
            mchIndustryName.setText(data.getIndustryName());
            consumptionCount.setText(data.getTraffic());
            if (AppUtils.isFullUrl(data.getMchLogo())) {
                AppUtils.loadRoundedImage(this, data.getMchLogo(), mchLogo, RoundedCornersTransformation.CornerType.ALL);
            } else {
                AppUtils.loadRoundedImage(this, AppConfig.getInstance().staticUrl + data.getMchLogo(), mchLogo, RoundedCornersTransformation.CornerType.ALL);
            }
            mchInfoView.setVisibility(View.VISIBLE);
            mchTypeImg.setVisibility(View.VISIBLE);
            mchView.setVisibility(View.VISIBLE);
            mCollectView.setVisibility(View.GONE);
        } else if (data.getProductMchType() == 1) {
            //他平台商户
            mchName.setText(data.getMchName());
            adress.setText(data.getStreetAddress());
            mchIndustryName.setText(data.getIndustryName());
            consumptionCount.setText(data.getTraffic());
            if (AppUtils.isFullUrl(data.getMchLogo())) {
                AppUtils.loadRoundedImage(this, data.getMchLogo(), mchLogo, RoundedCornersTransformation.CornerType.ALL);
            } else {
                AppUtils.loadRoundedImage(this, AppConfig.getInstance().staticUrl + data.getMchLogo(), mchLogo, RoundedCornersTransformation.CornerType.ALL);
            }
            mchInfoView.setVisibility(View.VISIBLE);
            mchTypeImg.setVisibility(View.GONE);
            mchView.setVisibility(View.VISIBLE);
            mCollectView.setVisibility(View.GONE);
        } else if (data.getProductMchType() == 2) {
            //自营商品（商户信息不展示，收藏也不展示）
            mchInfoView.setVisibility(View.GONE);
            mchTypeImg.setVisibility(View.GONE);
            mchView.setVisibility(View.GONE);
            mCollectView.setVisibility(View.GONE);
        }

        // When round-pack is open, an animated packet image is shown and the title gets the same
        // resource as an inline 22 by 22 tag; otherwise the title is plain text.
        if (data.isRoundPackOpen()){
            //开启图片
            AppUtils.loadGif(activity,R.raw.packet,packet_img);
            packet_img.setVisibility(View.VISIBLE);
            mGoodsNameTv.setTagText(activity,R.raw.packet,data.getTitle(),22,22);
        }else {
            packet_img.setVisibility(View.GONE);
            mGoodsNameTv.setText(data.getTitle());
        }

        // 滚动条图片地址
        String[] imageUrlStrs = data.getSlideshow().split(",");
        bannerAdapter.setDatas(Arrays.asList(imageUrlStrs));

        // The counter is reset to "1/" plus the real count here, since the page listener fires
        // only on page changes.
        mBanner.setCurrentItem(1);
        mPageTv.setText(TextHelper.newBuilderOf("1/")
                .append(bannerAdapter.getRealCount()).toString());

        mSpecTv.setText("选择规格");

        // 自提邮寄
        if (data.getTransport_IsPickUp()) {
            mShopSelf.setVisibility(View.VISIBLE);
        } else {
            mShopSelf.setVisibility(View.GONE);
        }
        if (data.getTransport_IsDelivery()) {
            mShopPost.setVisibility(View.VISIBLE);
        } else {
            mShopPost.setVisibility(View.GONE);
        }
        if (data.getIspecial()) {
            mShopIspecial.setVisibility(View.VISIBLE);
        } else {
            mShopIspecial.setVisibility(View.GONE);
        }

        // 超级红包信息
        if (data.getIsUseSuperPacket() && data.getUser_SuperPacketToFee() > 0 && KvStore.getBoolean("isLoginApp")) {
            mGoodsPack.setVisibility(View.VISIBLE);
        } else {
            mGoodsPack.setVisibility(View.GONE);
        }
        // Shows the smaller of the user's super-packet amount and the price. For example, an
        // amount of 30 on a price of 25 formats 25 into the text.
        mGoodsPack.setText(TextHelper.newBuilderOf("超级红包最高可抵").append(MoneyFormatter.format(AppUtils.formatNumber(Double.valueOf(data.getUser_SuperPacketToFee() > data.getPrice() ? data.getPrice() : data.getUser_SuperPacketToFee())))).append("元").toString());
        // HTML for a struck-through original price. It is only set on mGoodsYuanjia in the points
        // branch, and that view is hidden in both branches.
        String goodsPrice = "<font>原价</font><span style=text-decoration:line-through>" + "￥" + MoneyFormatter.format(String.valueOf(data.getOldPrice())) + "</span>";
        // 商品普通类型
        if (data.getProductType() == 2) {
            mGoodsPrice.setText(TextHelper.newBuilderOf("￥").append(MoneyFormatter.format(AppUtils.formatNumber(Double.valueOf(data.getPrice())))).toString());
            /* 规格选择 */
            if (data.getIsMulti()) {
                // Picks the first SKU whose price equals the product price exactly (double ==) and
                // takes its gift packet for the labels and sendPacketText. If no SKU matches,
                // those labels and sendPacketText keep their previous values.
                for (ProductSkusDTO skusDTO : data.getProductSkus()) {
                    if (data.getPrice() == skusDTO.getSkuPrice()) {
                        mGoodsHb.setText(TextHelper.newBuilderOf("送").append(MoneyFormatter.format(AppUtils.formatNumber(Double.valueOf(skusDTO.getSendPacket())))).append("红包").toString());
                        mExchangeBuyText.setText(TextHelper.newBuilderOf("立即购买 送").append(MoneyFormatter.format(AppUtils.formatNumber(Double.valueOf(skusDTO.getSendPacket())))).append("红包").toString());

                        mConfirmBuy.setText("立即购买");
                        mConfirmBuyPacket.setText(TextHelper.newBuilderOf("送").append(MoneyFormatter.format(AppUtils.formatNumber(Double.valueOf(skusDTO.getSendPacket())))).append("红包").toString());

                        sendPacketText = MoneyFormatter.format(String.valueOf(skusDTO.getSendPacket()));
                        break;
                    }
                }
            } else {
                mGoodsHb.setText(TextHelper.newBuilderOf("送").append(MoneyFormatter.format(AppUtils.formatNumber(Double.valueOf(data.getSendPacket())))).append("红包").toString());
                mExchangeBuyText.setText(TextHelper.newBuilderOf("立即购买 送").append(MoneyFormatter.format(AppUtils.formatNumber(Double.valueOf(data.getSendPacket())))).append("红包").toString());

                mConfirmBuy.setText("立即购买");
                mConfirmBuyPacket.setText(TextHelper.newBuilderOf("送").append(MoneyFormatter.format(AppUtils.formatNumber(Double.valueOf(data.getSendPacket())))).append("红包").toString());

                sendPacketText = MoneyFormatter.format(String.valueOf(data.getSendPacket()));
            }

            // Buying is enabled only when stock is positive and covers the minimum order. Stock 3
            // with a minimum of 5 disables it and shows 库存不足 even though stock is above zero.
            if (data.getStockQuantity() > 0 && data.getStockQuantity() >= data.getOriginOrderCount()) {
                mExchangeBuyText.setBackgroundResource(R.drawable.shape_bg_ff762b);
                mExchangeBuyText.setEnabled(true);
                addShopView.setVisibility(View.VISIBLE);
                mExchangeBuyText.setVisibility(View.GONE);
                // 该商品可以邮寄
                if (data.getTransport_IsDelivery()) {
                    addShopView.setVisibility(View.VISIBLE); // 购物车和立即购买组件显示
                    mExchangeBuyText.setVisibility(View.GONE);
                } else {
                    addShopView.setVisibility(View.GONE);
                    mExchangeBuyText.setVisibility(View.VISIBLE); // 没有购物车就直接购买
                }
            } else {
                mExchangeBuyText.setText("库存不足");
                mExchangeBuyText.setBackgroundResource(R.drawable.bg_grey_21);
                mExchangeBuyText.setEnabled(false);
                addShopView.setVisibility(View.GONE);
                mExchangeBuyText.setVisibility(View.VISIBLE);
            }

            mGoodsStockTv.setText(TextHelper.newBuilderOf("已售").append(data.getOutQuantity()).append("件").toString());
            mGoodsStock.setText(TextHelper.newBuilderOf("已售").append(data.getOutQuantity()).append("件").toString());

            mGoodsYuanjia.setVisibility(View.GONE);
            // 是否有赠送
            if (!(data.getSendPacket() > 0)) {
                mGoodsHb.setVisibility(View.GONE);
            } else {
                mGoodsHb.setVisibility(View.VISIBLE);
            }
            mGoodsPricePack.setVisibility(View.GONE);

            // 用于进入规格弹框和控件赋值
            presentPrice = data.getPrice();
            stepNum = data.getStepNum(); // 步长
            originOrderCount = data.getOriginOrderCount(); // 起购量
            mMinimumPurchase.setVisibility(View.VISIBLE);
            mMinimumPurchase.setText(data.getOriginOrderCount() + "件起购");
        }
        // 可积分商品
        else {
            // Points products never use the cart, so the bar is hidden and only the exchange
            // button remains.
            addShopView.setVisibility(View.GONE);
            mExchangeBuyText.setVisibility(View.VISIBLE);

            presentPrice = data.getPoints();
            stepNum = data.getStepNum(); // 步长
            originOrderCount = data.getOriginOrderCount(); // 起购量

            String dataStr = "";

            // Each limit adds its text, or a single space when it is 0. Day limit 2 with total
            // limit 0 gives "每人每日限兑2件 " followed by " ". The line is shown if either limit is
            // non-zero.
            dataStr = dataStr + (data.getEveryoneDayCount() == 0 ? " " : TextHelper.newBuilderOf("每人每日限兑")
                    .append(data.getEveryoneDayCount())
                    .append("件 ").toString());

            dataStr = dataStr + (data.getEveryoneChangeCount() == 0 ? " " : TextHelper.newBuilderOf("每人共计限兑")
                    .append(data.getEveryoneChangeCount())
                    .append("件 ").toString());

            mGoodsPack.setText(dataStr);
            if (data.getEveryoneDayCount() != 0 || data.getEveryoneChangeCount() != 0) {
                mGoodsPack.setVisibility(View.VISIBLE);
            } else {
                mGoodsPack.setVisibility(View.GONE);
            }

            if (data.getIsMulti()) {
                for (ProductSkusDTO skusDTO : data.getProductSkus()) {
                    if (data.getPrice() == skusDTO.getSkuPrice()) {
                        mGoodsHb.setText(TextHelper.newBuilderOf("送").append(MoneyFormatter.format(AppUtils.formatNumber(Double.valueOf(skusDTO.getSendPacket())))).append("红包").toString());
                        break;
                    }
                }
            } else {
                mGoodsHb.setText(TextHelper.newBuilderOf("送").append(MoneyFormatter.format(AppUtils.formatNumber(Double.valueOf(data.getSendPacket())))).append("红包").toString());
            }
            // The price view shows the points cost with no currency sign; mGoodsPricePack is made
            // visible below to mark it as a points price.
            mGoodsPrice.setText(TextHelper.newBuilderOf("").append(MoneyFormatter.format(AppUtils.formatNumber(Double.valueOf(data.getPoints())))).toString());

            mGoodsStockTv.setText(TextHelper.newBuilderOf("已兑").append(data.getOutQuantity()).append("件").toString());
            mGoodsStock.setText(TextHelper.newBuilderOf("已兑").append(data.getOutQuantity()).append("件").toString());

            mGoodsYuanjia.setVisibility(View.GONE);
            // Whatever gift text was set above, the gift label stays hidden for points products.
            mGoodsHb.setVisibility(View.GONE);
            mGoodsPricePack.setVisibility(View.VISIBLE);

            // This default text is always replaced below. A logged-in user with enough stock and
            // points sees the same text again; otherwise 红包不足 or 库存不足 is shown. A logged-out user
            // always sees 红包不足.
            mExchangeBuyText.setText(data.getChangeStateName()
                    + "\n需" + MoneyFormatter.format(AppUtils.formatNumber(Double.valueOf(data.getPoints()))) + "红包");
            if (KvStore.getBoolean("isLoginApp")){
                if (data.getStockQuantity() > 0 && data.getStockQuantity() >= data.getOriginOrderCount()) {
                    if (data.getUser_Points() >= data.getPoints()) {
                        mExchangeBuyText.setText(data.getChangeStateName()
                                + "\n需" + MoneyFormatter.format(AppUtils.formatNumber(Double.valueOf(data.getPoints()))) + "红包");
                    } else {
                        mExchangeBuyText.setText("红包不足");
                    }
                } else {
                    mExchangeBuyText.setText("库存不足");
                }
            }else{
                mExchangeBuyText.setText("红包不足");
            }

            mGoodsYuanjia.setText(Html.fromHtml(goodsPrice));

            // The button is enabled only when the user is logged in, stock covers the minimum
            // order, the user's points cover the cost and changeState is 0. Every other
            // combination greys it out and disables it.
            if (KvStore.getBoolean("isLoginApp")) {
                if (data.getStockQuantity() > 0 && data.getStockQuantity() >= data.getOriginOrderCount()) {
                    if (data.getUser_Points() >= data.getPoints()) {
                        if (data.getChangeState() == 0) {	// 可以兑换
                            mExchangeBuyText.setBackgroundResource(R.drawable.shape_bg_ff762b);
                            mExchangeBuyText.setEnabled(true);
                        } else {
                            mExchangeBuyText.setBackgroundResource(R.drawable.bg_grey_21);
                            mExchangeBuyText.setEnabled(false);
                        }
                    } else {
                        mExchangeBuyText.setBackgroundResource(R.drawable.bg_grey_21);
                        mExchangeBuyText.setEnabled(false);
                    }
                } else {
                    mExchangeBuyText.setBackgroundResource(R.drawable.bg_grey_21);
                    mExchangeBuyText.setEnabled(false);
                }
            } else {
                mExchangeBuyText.setBackgroundResource(R.drawable.bg_grey_21);
                mExchangeBuyText.setEnabled(false);
            }

            mMinimumPurchase.setVisibility(View.GONE);
        }

        // For multi-spec products the first SKU is preselected: selection flags, id, description,
        // image, price, stock, step and minimum all come from SKU 0, so the order flow has a full
        // selection before the user opens the dialog.
        if (data.getIsMulti()) {
            // 选择规格可见
            mSpecLayout1.setVisibility(View.VISIBLE);
            selectedSpecIndex = 0; // 默认选中第一个规格
            specSelected = true; // 已经选中规格

            productDetail.setIsMulti(true);

            // With an empty or null SKU list the spec row stays visible but keeps its 选择规格 text,
            // and selectedSku is not set.
            if (this.productDetail.getProductSkus() != null && this.productDetail.getProductSkus().size() > 0) {
                selectedSku = this.productDetail.getProductSkus().get(0); // 默认第一个规格
                skuId = selectedSku.getId(); // 默认第一个的规格唯一id
                skuDescribe = selectedSku.getSkuDescribe(); // 规格描述

                if (AppUtils.isFullUrl(selectedSku.getShowImage())) {
                    mainImageUrl = selectedSku.getShowImage();
                } else {
                    mainImageUrl = AppConfig.getInstance().staticUrl + selectedSku.getShowImage(); // 详情规格图片替换主图
                }

                presentPrice = selectedSku.getSkuPrice();
                stockQuantity = selectedSku.getSkuStockQuantity();

                stepNum = selectedSku.getStepNum();
                originOrderCount = selectedSku.getOriginOrderCount();
                productDetail.setIsMulti(true);
                // The product's sendPacket is replaced by the SKU's, because the order model and
                // the gift count read it from productDetail.
                productDetail.setSendPacket(productDetail.getProductSkus().get(0).getSendPacket());

                mSpecTv.setText(selectedSku.getSkuDescribe()); // 规格描述显示第一个规格信息
            }
        }
        // 单规格
        else {
            // 选择规格不可见
            mSpecLayout1.setVisibility(View.GONE);
        }

        // A new label adapter is created on each detail callback. Tapping any label opens a
        // GoodsActivityDialog listing all of the merchant's activities.
        ActivityLabelAdapter activityLabelAdapter = new ActivityLabelAdapter(data.getMchActivities());
        activityListView.setAdapter(activityLabelAdapter);
        activityLabelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This local dialog is separate from the skuDialog field. autoDismiss is false, so
                // the listener below closes it explicitly after handling a tap.
                GoodsActivityDialog skuDialog = new GoodsActivityDialog(ShopDetailsActivity.this);
                skuDialog.autoDismiss = false;
                String activityNameStr = productDetail.getMchName();
                skuDialog.goodsNameText.setText(activityNameStr);
                List activities = activityLabelAdapter.getData();
                skuDialog.activities.clear();
                skuDialog.activities.addAll(activities);
                skuDialog.adapter.setNewData(skuDialog.activities);
                if (skuDialog.listener != null) {
                    skuDialog.listener.onActivitySelected(skuDialog.dialogActivity, skuDialog.adapter, skuDialog.activityRecycler, 0);
                }
                skuDialog.listener = new GoodsActivityListener() {
                    @Override
                    public void onActivitySelected(BaseDialogActivty dialog, BaseQuickAdapter adapter, View v, int position) {
                        // Logged-in users are routed by the activity's channel: 1, 4, 5, 6 and 7
                        // each open their own template screen, and 2 and 3 share one. Any other
                        // channel opens nothing. Logged-out users go to login, and the dialog is
                        // dismissed in every case.
                        if (KvStore.getBoolean("isLoginApp")) {
                            ProductDetailView.mchActivitiesBean data = (ProductDetailView.mchActivitiesBean) activityLabelAdapter.getData().get(position);
                            if (data.getChannel() == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", String.valueOf(data.getMainId()));
                                jumpActivity(ID001TemplateActivity.class, bundle, false);
                            } else if (data.getChannel() == 2 || data.getChannel() == 3) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", String.valueOf(data.getMainId()));
                                jumpActivity(ID002TemplateActivity.class, bundle, false);
                            } else if (data.getChannel() == 4) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", String.valueOf(data.getMainId()));
                                jumpActivity(ID004TemplateActivity.class, bundle, false);
                            } else if (data.getChannel() == 5) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", String.valueOf(data.getMainId()));
                                jumpActivity(ID005TemplateActivity.class, bundle, false);
                            } else if (data.getChannel() == 6) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", String.valueOf(data.getMainId()));
                                jumpActivity(ID006TemplateActivity.class, bundle, false);
                            } else if (data.getChannel() == 7) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", String.valueOf(data.getMainId()));
                                jumpActivity(ID007TemplateActivity.class, bundle, false);
                            }

                        } else {
                            jumpActivity(LoginActivity.class, false);
                        }
                        dialog.dismiss();
                    }
                };
                skuDialog.show();
            }
        });
        // Views are appended to detail_listview without clearing it, so each call of
        // showProductDetail adds another full set of detail images.
        mImageViewDetail.setVisibility(View.GONE); // 关闭大图界面
        // Detail images come comma-separated like the slides. The unprefixed list is passed along
        // for the preview, and each URL is made absolute before loading.
        List<String> imageList = Arrays.asList(data.getDetailImages().split(",")); // 获取详情图
        for (int i = 0; i < imageList.size(); i++) {
            if (AppUtils.isFullUrl(imageList.get(i))) {
                addDetailImage(imageList,imageList.get(i), i); // 将详情图页面加入布局
            } else {
                addDetailImage(imageList,AppConfig.getInstance().staticUrl + imageList.get(i), i); // 将详情图页面加入布局
            }
        }
    }

    @Override
    public void showBannerText(String bannerText) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void showResultWrapper(ResultWrapper wrapper) {

    }

    /**
     * Like the badge, placeholder, page and tag callbacks below, this just shows the presenter's
     * message as a toast.
     */
    @Override
    public void showTipText(String message) {
        showToast(message);
    }

    @Override
    public void showBadgeText(String message) {
        showToast(message);
    }

    @Override
    public void showPlaceholderText(String message) {
        showToast(message);
    }

    @Override
    public void showPageText(String message) {
        showToast(message);
    }

    @Override
    public void showTagText(String message) {
        showToast(message);
    }

    @Override
    public void showDisplayText(String s) {
        // The message argument is ignored: the add-to-cart toast is fixed text, and the cart count
        // is reloaded so the badge drawn by showQueryMap can update.
        showToast("加入购物车成功");
        ((MallPresenter) getPresenter()).loadCartCount();
    }

    @Override
    public void showStatusLabel(String s) {
        // Marks the product collected. The string argument must parse as an int, because it is
        // stored as the collectId that a later uncollect request sends. A FlagPairParam event
        // tells other screens that favourites changed.
        mCollectIcon.setBackgroundResource(R.drawable.ic_collected);
        collectTop.setBackgroundResource(R.drawable.shop_collect_press);
        mCollectTv.setText("收藏");
        AppUtils.showToast(this, "收藏成功");
        productDetail.setIsCollect(true);
        productDetail.setCollectId(Integer.parseInt(s));
        AppUtils.postEvent(new FlagPairParam(false, true));
    }

    @Override
    public void showLinkLabel(String collectId) {
        // Clears the collected state and posts the same favourites-changed event. The collectId
        // argument is not read.
        AppUtils.showToast(this, "已取消收藏");
        mCollectIcon.setBackgroundResource(R.drawable.ic_collect);
        collectTop.setBackgroundResource(R.drawable.shop_collect_normal);
        mCollectTv.setText("收藏");
        productDetail.setIsCollect(false);
        AppUtils.postEvent(new FlagPairParam(false, true));
    }

    @Override
    public void registerEventBus() {
        // Subscribes this activity so the sticky pay and order events below can reach it.
        AppUtils.registerEventBus(this);
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        // The receiver argument is ignored; this override only unsubscribes the activity from the
        // event bus.
        AppUtils.unregisterEventBus(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * 分享弹框
     **/
    public final void showShareDialog(final String url) {
        // Builds a share sheet that can be closed only through its cancel action. Items 0 and 1
        // share to WeChat chat and Moments and then report the share through shareProductForScore;
        // item 3 copies an invite text; any other item does nothing here.
        SaveShareDialog com = new SaveShareDialog(this);
        com.setCancelText(R.string.shared_cancel);
        com.setCancelable(false);
        com.setCanceledOnTouchOutside(false);
        com.setGenerateVisible(1);
        com.listener = new SaveShareDialogListener() {
            @Override
            public void onItemClick(BaseDialogActivty dialog, int position) {
                // The share thumbnail is the product's main image, made absolute by the same
                // staticUrl rule, not mainImageUrl, so a chosen SKU's image is not used.
                String staticUrl = AppUtils.isFullUrl(productDetail.getMainImage()) ? productDetail.getMainImage() : AppConfig.getInstance().staticUrl + productDetail.getMainImage();
                switch (position) {
                    case 0://微信
                        // productType 5 picks the points-exchange blurb as the share text; every
                        // other type picks the other blurb.
                        shareWechat(ShopDetailsActivity.this, productDetail.getTitle(), productDetail.getProductType() == 5 ? "红包兑换商品：线上、线下消费所得红包均可免费兑换商品或优惠券" : "成为创客，权益升级，普惠大众，瓜分平台亿万补贴", url, staticUrl);
                        ((MallPresenter) getPresenter()).shareProductForScore("" + goodId);
                        break;
                    case 1://朋友圈
                        shareWechatMoments(ShopDetailsActivity.this, productDetail.getTitle(), productDetail.getProductType() == 5 ? "红包兑换商品：线上、线下消费所得红包均可免费兑换商品或优惠券" : "成为创客，权益升级，普惠大众，瓜分平台亿万补贴", url, staticUrl);
                        ((MallPresenter) getPresenter()).shareProductForScore("" + goodId);
                        break;
                    case 3://复制口令
                        // The copied text wraps an app link carrying the product id and invite
                        // code. With goodId 42 and invite code "abc" the link ends in
                        // "/ck?tk=42&code=abc", followed by the title in brackets and the
                        // instructions.
                        ClipData data = ClipData.newPlainText("chuangkeDetail", TextHelper.newBuilderOf("【好物汇】").append(Uri.parse(AppConfig.getInstance().appHtmlUrl + "/ck?tk=" + goodId + "&code=" + inviteCode)).append("[").append(productDetail.getTitle()).append("],下载安装好物汇App，复制全部内容到好物汇App内打开").toString());
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setPrimaryClip(data);
                        showToast("已复制到剪切板~");
                        break;
                }
            }

            @Override
            public void onCancel(BaseDialogActivty dialog) {
                dialog.dismiss();
            }
        };
        com.show();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        // Handles every view registered in initListeners. Most branches check the isLoginApp flag
        // and send logged-out users to LoginActivity instead of acting.
        switch (v.getId()) {
            case R.id.toShare:
                // 分享
                showShareDialog(AppConfig.getInstance().userH5Url + "/pages/conversionSub/shopDetail?id=" + productDetail.getId());
                break;
            // A product with SKUs goes through handleBuyAction when logged in, which opens the
            // spec dialog for multi-spec items. A product without SKUs is added to the cart
            // directly at the minimum order quantity.
            case R.id.addShop_btn:
                //加入购物车
                if (productDetail.getProductSkus().size() > 0){
                    //多规格
                    if (KvStore.getBoolean("isLoginApp")){
                        handleBuyAction();
                    }else {
                        jumpActivity(LoginActivity.class,false);
                    }
                }else {
                    //单规格 加入购物车
                    HashMap<String, Object> map = new HashMap<>();
                    // The cart request carries the product id, the current skuId and
                    // originOrderCount as the quantity; the map is sent through submitComment.
                    map.put("productId", goodId);
                    map.put("skuId", skuId);
                    map.put("num", originOrderCount);
                    // BaseApplication.sharedMap keeps two entries per shared product: the goodId
                    // string maps to a timestamp, and that timestamp's string maps to an invite
                    // code. The code is attached only within one hour (3,600,000 ms), so a
                    // timestamp 59 minutes old qualifies and one 61 minutes old does not.
                    if (BaseApplication.sharedMap.size() > 0 && BaseApplication.sharedMap.containsKey(String.valueOf(goodId))) {
                        // 邀请码一小时内有效
                        long codeTime = (Long) BaseApplication.sharedMap.get(String.valueOf(goodId));
                        long currentTime = System.currentTimeMillis();
                        System.out.println("截取结果: " + (currentTime - codeTime));
                        if ((currentTime - codeTime) <= 60 * 60 * 1000) {
                            if (BaseApplication.sharedMap.containsKey(String.valueOf(codeTime))) {
                                map.put("InvitationCode", BaseApplication.sharedMap.get(String.valueOf(codeTime)).toString());
                            }
                        }
                    }
                    ((MallPresenter) getPresenter()).submitComment(map);
                }
                break;
            case R.id.mchInfoView:
            case R.id.mch_view:
                // 查看商户信息
                if (KvStore.getBoolean("isLoginApp")) {
                    // Only the merchant id is filled into the MachListBean handed to
                    // MchListDetailNewActivity.
                    MachListBean machListBean = new MachListBean();
                    machListBean.setMchId(productDetail.getMchId());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("machList", machListBean);
                    jumpActivity(MchListDetailNewActivity.class, bundle, false);
                } else {
                    jumpActivity(LoginActivity.class, false);
                }
                break;
            case R.id.shoppingCarView:
                // 购物车
                Bundle bundle = TextHelper.newIntBundle("extra_type", 1);
                bundle.putSerializable("extra_data", new ArrayList<>()); // 空参数
                jumpActivity(MineGoodShopActivity.class, bundle, false);
                break;
            case R.id.spec_tv:
                // 选择规格
                if (KvStore.getBoolean("isLoginApp")) {
                    handleBuyAction();
                } else {
                    jumpActivity(LoginActivity.class, false);
                }
                break;
            case R.id.buyView:
            case R.id.exchange_buy_text:
                // 立即购买
                if (KvStore.getBoolean("isLoginApp")) {
                    // Before buying, productType 5 needs stock that covers the minimum order and
                    // enough user points, and productType 2 needs only the stock check. Any other
                    // type goes straight to handleBuyAction, which itself refuses products whose
                    // changeState is not 0.
                    if (productDetail.getProductType() == 5) {
                        if (productDetail.getStockQuantity() <= 0 || productDetail.getStockQuantity() < productDetail.getOriginOrderCount()) {
                            showToast("库存不足");
                            return;
                        } else {
                            if (productDetail.getUser_Points() < productDetail.getPoints()) {
                                showToast("红包不足");
                                return;
                            }
                        }
                    } else if (productDetail.getProductType() == 2) {
                        if (productDetail.getStockQuantity() <= 0 || productDetail.getStockQuantity() < productDetail.getOriginOrderCount()) {
                            showToast("库存不足");
                            return;
                        }
                    }
                    handleBuyAction();
                } else {
                    jumpActivity(LoginActivity.class, false);
                }
                break;
            // 关闭创客回馈
            case R.id.deleteIncome:
                chuangkeView.setVisibility(View.GONE);
                break;
            // The product's latitude and longitude are passed for all three coordinate pairs,
            // together with the merchant name as the destination label.
            case R.id.map_navigation_image:
                // 地图位置导航操作
                AppUtils.openMapNavigation(this, productDetail.getLatitude(), productDetail.getLongitude(), productDetail.getLatitude(), productDetail.getLongitude(),
                        productDetail.getLatitude(), productDetail.getLongitude(), productDetail.getMchName());
                break;
            case R.id.return_top_image:
                // 回到界面顶部
                mScrollview.smoothScrollTo(0, 0);
                break;
            case R.id.collect_view:
            case R.id.collect_top:
                // 收藏或取消收藏
                if (KvStore.getBoolean("isLoginApp")) {
                    // The collect state in productDetail decides the request: a collected product
                    // is removed by its stored collectId and any other product is added by goodId.
                    // The result returns through showStatusLabel or showLinkLabel.
                    if (productDetail.getIsCollect()) {
                        ((MallPresenter) getPresenter()).uncollectProduct(productDetail.getCollectId());
                    } else {
                        ((MallPresenter) getPresenter()).collectProduct(goodId);
                    }
                } else {
                    jumpActivity(LoginActivity.class, false);
                }
                break;
            case R.id.tel_image:
            case R.id.service_tv:
                // 客服
                if (KvStore.getBoolean("isLoginApp")) {
                    // 已有客服所需权限时直接进入客服会话
                    if (PermissionHelper.hasPermissions(this, AppUtils.getChatPermissions())) {
                        // With the chat permissions granted, a product card with image, title, SKU
                        // description, price and H5 link is attached before the chat session
                        // starts, so the agent sees which product the user came from.
                        KfStartHelper instance = KfStartHelper.getInstance();
                        TextHelper.configureKf(RequestUrl.TENCENT_REQUEST,true,instance);
                        // The visitor name combines the signed-in user's nickname and phone as
                        // "nickname(phone)", and the phone is passed separately as well.
                        String nickName = String.format("%s(%s)", BaseApplication.instance.chatManager.getUserInfo().getNickName(), BaseApplication.instance.chatManager.getUserInfo().getPhone());
                        String phone = BaseApplication.instance.chatManager.getUserInfo().getPhone();
                        NewCardInfo.Builder cardInfo = new NewCardInfo.Builder();

                        //a. 设置商品卡片所对应的图片。
                        cardInfo.setImg(mainImageUrl);

                        //b. 设置商品标题。
                        cardInfo.setTitle(productDetail.getTitle());

                        //c. 设置属性信息1。
                        cardInfo.setOther_title_one("");

                        //d. 设置属性信息2。
                        cardInfo.setOther_title_two("");

                        //e. 设置属性信息3。
                        cardInfo.setOther_title_three("");

                        //f. 设置商品副标题。
                        cardInfo.setSub_title(skuDescribe);

                        //g. 设置参数1
                        cardInfo.setAttr_two(null);

                        //h. 设置参数2
                        cardInfo.setAttr_one(null);

                        //i. 设置商品tag
                        cardInfo.setTags(null);

                        //j. 设置商品的价格。
                        if (productDetail.getProductType() == 2){
                            // The card price follows the same type split as the page: productType
                            // 2 gets ￥ and the cash price, any other type gets the points cost
                            // followed by 红包.
                            cardInfo.setPrice(TextHelper.newBuilderOf("￥").append(MoneyFormatter.format(AppUtils.formatNumber(Double.valueOf(productDetail.getPrice())))).toString());
                        }else{
                            cardInfo.setPrice(MoneyFormatter.format(AppUtils.formatNumber(productDetail.getPoints())) + "红包");
                        }

                        //k. 设置商品跳转连接。
                        cardInfo.setTarget(AppConfig.getInstance().userH5Url + "/pages/conversionSub/shopDetail?id=" + productDetail.getId());

                        //l. "1" 表示发送商品卡片。
                        cardInfo.setShowCardInfoMsg("1");

                        instance.setNewCardInfo(cardInfo.build());
                        // 进入聊天界面
                        instance.initSdkChat("YOUR_KF_ACCESS_ID", nickName, phone);

                    } else {
                        // Permission flags in KvStore default to TRUE and are written FALSE by
                        // onPermissionsDenied. While none of the three has been recorded as
                        // denied, the dialog hands its answer to ShopDetailsPermissionListener;
                        // after any denial the second dialog sends the user to system settings
                        // instead.
                        if (KvStore.getBooleanOrDefault(Manifest.permission.RECORD_AUDIO, Boolean.TRUE) &&
                                KvStore.getBooleanOrDefault(Manifest.permission.CAMERA, Boolean.TRUE) && KvStore.getBooleanOrDefault(Manifest.permission.WRITE_EXTERNAL_STORAGE, Boolean.TRUE)) {
                            MessageDialog messageDialog = new MessageDialog(this);
                            messageDialog.titleView.setText("提示");
                            TextHelper.applyTextAndFields(messageDialog.messageView,
                                    "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？",
                                    messageDialog, "立刻授权", "取消授权");
                            messageDialog.setCancelable(false);
                            messageDialog.setCanceledOnTouchOutside(false);
                            messageDialog.listener = new ShopDetailsPermissionListener(this);
                            messageDialog.show();
                        } else {
                            //跳转到系统的权限管理页面
                            MessageDialog messageDialog = new MessageDialog(this);
                            // Shown once a permission has been denied; confirming opens this app's
                            // system settings page, and cancelling does nothing.
                            messageDialog.titleView.setText("提示");
                            TextHelper.applyTextAndFields(messageDialog.messageView,
                                    "拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？",
                                    messageDialog, "立刻授权", "取消授权");
                            messageDialog.setCancelable(false);
                            messageDialog.setCanceledOnTouchOutside(false);
                            messageDialog.listener = new MessageDialogListener() {
                                @Override
                                public void onCancel(BaseDialogActivty dialog) {
                                }

                                @Override
                                public void onConfirm(BaseDialogActivty dialog) {
                                    // The app's package name is passed as a package: URI so the
                                    // system opens this app's details page rather than a generic
                                    // list.
                                    Intent intent = TextHelper.newActionIntent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }
                            };
                            messageDialog.show();
                        }
                    }
                } else {
                    jumpActivity(LoginActivity.class, true);
                }
                break;
            case R.id.share:
                // 进入分享界面
                if (AppUtils.isWechatInstalled(this)) {
                    // The share link is the H5 product page for productDetail's id; shareWechat
                    // and shareWechatMoments later append the userId parameter.
                    showShareDialog(AppConfig.getInstance().userH5Url + "/pages/conversionSub/shopDetail?id=" + productDetail.getId());
                } else {
                    showToast("请先安装微信");
                }
                break;
            case R.id.shop_self:
                // 自提点选择
                if (KvStore.getBoolean("isLoginApp")) {
                    // Pickup selection starts at quantity 1. Its skuId is -1 for multi-spec
                    // products and 0 otherwise, whatever SKU is currently selected.
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("productId", goodId);
                    bundle2.putInt("skuId", productDetail.getIsMulti() ? -1 : 0);
                    bundle2.putInt("num", 1);
                    jumpActivity(AddressListForSelfActivity.class, bundle2, false);
                } else {
                    jumpActivity(LoginActivity.class, false);
                }
                break;
        }
    }

    /**
     * 添加详情图到容器
     *
     * @param imageList 所有详情图
     * @param url 图片地址
     * @param position 图片编号
     */
    public final void addDetailImage(List<String> imageList,String url, int position) {
        // Each detail image gets its list index as a tag and keeps its aspect ratio at full width
        // through adjustViewBounds with wrap-content height.
        ImageView imageView = new ImageView(this);
        imageView.setTag(position);
        imageView.setAdjustViewBounds(true);
        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null); // 关闭硬件加速
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = TextHelper.newStringBundle("describe", "");
                // The tag set at creation is read back as the preview's start index, so the
                // preview opens at the tapped image.
                bundle.putInt("mPosition", Integer.parseInt(imageView.getTag().toString()));
                bundle.putSerializable("imageList", (Serializable) imageList);
                jumpActivity(PicPreviewActivity.class, bundle, false);
            }
        });
        AppUtils.loadImage(imageView.getContext(), url, imageView);
        detail_listview.addView(imageView);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> permits) {
        // Each granted permission is recorded as TRUE under its own name; the chat button reads
        // these flags to choose its dialog.
        for (String permission : permits) {
            KvStore.putBoolean(permission, Boolean.TRUE);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> denies) {
        // Each denied permission is recorded as FALSE, which switches the chat button to the
        // settings dialog from then on.
        for (String permission : denies) {
            KvStore.putBoolean(permission, Boolean.FALSE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The system result is passed to PermissionHelper with this activity as the target, so the
        // granted and denied callbacks above can record the outcome.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void showIndexedText(int requestCode, String errMsg) {
        // Request errors are shown as a toast and then passed to AppUtils.handleRequestError with
        // this activity.
        showToast(errMsg);
        AppUtils.handleRequestError(this);
    }

    // 处理规格进入弹框，或者直接进入确认订单界面
    public final void handleBuyAction() {

        // Any changeState other than 0 stops here, so neither the spec dialog nor the order screen
        // opens.
        if (productDetail.getChangeState() != 0) {
            // 正常状态才能进入下单页面
            return;
        }

        productTitle = productDetail.getTitle();

        // 规格选择
        if (productDetail.getIsMulti()) {
            // A multi-spec product with a null or empty SKU list does nothing at all.
            if (productDetail.getProductSkus() != null && productDetail.getProductSkus().size() > 0) {

                // If nothing has been selected yet, SKU 0 is loaded into the purchase state the
                // same way showProductDetail does it, so the dialog can open with a full
                // selection.
                if (!specSelected) {
                    selectedSku = productDetail.getProductSkus().get(0); // 商品默认将第一个作为传输数据
                    skuId = selectedSku.getId();
                    skuDescribe = selectedSku.getSkuDescribe(); // 规格描述
                    if (AppUtils.isFullUrl(selectedSku.getShowImage())) {
                        mainImageUrl = selectedSku.getShowImage();
                    } else {
                        mainImageUrl = AppConfig.getInstance().staticUrl + selectedSku.getShowImage(); // 详情规格图片替换主图
                    }
                    presentPrice = selectedSku.getSkuPrice();
                    stockQuantity = selectedSku.getSkuStockQuantity();

                    stepNum = selectedSku.getStepNum();
                    originOrderCount = selectedSku.getOriginOrderCount();
                    productDetail.setIsMulti(true);
                    productDetail.setSendPacket(productDetail.getProductSkus().get(0).getSendPacket());
                }

                // The dialog header shows the merchant name from getMchName, not the product
                // title. Its SKU list is replaced with the product's current SKUs.
                SpecDialog skuDialog = new SpecDialog(this);
                skuDialog.autoDismiss = false;

                String goodsName = productDetail.getMchName();
                skuDialog.goodsNameTv.setText(goodsName);
                skuDialog.loadImage(mainImageUrl);
                List<ProductSkusDTO> skus = productDetail.getProductSkus();
                skuDialog.skus.clear();
                skuDialog.skus.addAll(skus);
                skuDialog.specAdapter.setNewData(skuDialog.skus); // 渲染
                if (skuDialog.skus.size() > 0) {
                    skuDialog.specTypeTv.setVisibility(View.VISIBLE); // 规格展示
                } else {
                    skuDialog.specTypeTv.setVisibility(View.GONE);
                }
                if (skuDialog.specAdapter != null) {
                    // The first SKU is checked first; a previously chosen index is re-checked
                    // further down.
                    skuDialog.specAdapter.setChecked(0); // 默认显示第一个
                    skuDialog.selectedSpecTv.setText(skuDialog.skus.get(0).getSkuDescribe());
                }

                if (skuDialog.listener != null) {
                    skuDialog.listener.onSpecSelected(skuDialog.dialogActivity, skuDialog.specAdapter, skuDialog.specRecyclerView, 0);
                }
                /* 价格及库存 */
                skuDialog.setPrice(selectedSku.getSkuPrice());
                skuDialog.addButton.setVisibility(View.VISIBLE); // 增加数量按钮
                skuDialog.reduceButton.setVisibility(View.VISIBLE); // 减少数量按钮
                // The left cart button appears only for deliverable products, matching the cart
                // bar on the page, and the confirm button's background changes with it.
                skuDialog.hasLeftButton = productDetail.getTransport_IsDelivery();
                if (skuDialog.hasLeftButton) {
                    skuDialog.leftButton.setVisibility(View.VISIBLE);
                    skuDialog.confirmButton.setBackgroundResource(R.drawable.shape_ff561a_fd872d_r_t_b_21); // 购物车按钮出现
                } else {
                    skuDialog.leftButton.setVisibility(View.GONE);
                    skuDialog.confirmButton.setBackgroundResource(R.drawable.shape_bg_ff762b); // 直接购买按钮
                }
                skuDialog.setStock(selectedSku.getSkuStockQuantity());
                skuDialog.updateCount(quantity, selectedSku.getSkuStockQuantity(), sendPacketText);
                skuDialog.specTypeTv.setText("规格");
                if (skuDialog.skus.size() > 0) {
                    skuDialog.specTypeTv.setVisibility(View.VISIBLE);
                } else {
                    skuDialog.specTypeTv.setVisibility(View.GONE);
                }

                // Stored before the listener is attached because onSpecSelected reaches the dialog
                // through this field.
                this.skuDialog = skuDialog;
                /* 规格选中表现 */
                skuDialog.listener = new ShopSpecListener() {
                    @Override
                    public void onSpecSelected(BaseDialogActivty dialog, BaseQuickAdapter adapter, View v, int position) {
                        selectedSpecIndex = position;
                        specSelected = true;
                        productDetail.setIsMulti(true);
                        selectedSku = productDetail.getProductSkus().get(position);
                        skuId = selectedSku.getId();
                        stepNum = selectedSku.getStepNum(); // 步长
                        originOrderCount = selectedSku.getOriginOrderCount(); // 起购量

                        // The gift amount is formatted with formatNumber here and passed through
                        // MoneyFormatter.format only when displayed, so sendPacketText keeps the
                        // raw number text.
                        sendPacketText = AppUtils.formatNumber(selectedSku.getSendPacket());
                        mGoodsHb.setText(TextHelper.newBuilderOf("送").append(MoneyFormatter.format(sendPacketText)).append("红包").toString());
                        mExchangeBuyText.setText(TextHelper.newBuilderOf("立即购买 送").append(MoneyFormatter.format(sendPacketText)).append("红包").toString());
                        skuDescribe = selectedSku.getSkuDescribe(); // 规格描述
                        mSpecTv.setText(skuDescribe);
                        if (AppUtils.isFullUrl(selectedSku.getShowImage())) {
                            mainImageUrl = selectedSku.getShowImage();
                        } else {
                            mainImageUrl = AppConfig.getInstance().staticUrl + selectedSku.getShowImage(); // 详情规格图片替换主图
                        }
                        presentPrice = selectedSku.getSkuPrice();
                        stockQuantity = selectedSku.getSkuStockQuantity();

                        productDetail.setIsMulti(true);

                        SpecDialog currentDialog = ShopDetailsActivity.this.skuDialog;
                        currentDialog.loadImage(mainImageUrl);
                        currentDialog.setPrice(presentPrice);
                        currentDialog.setStock(stockQuantity);
                        currentDialog.updateCount(quantity, stockQuantity, sendPacketText);

                        // The product-level sendPacket follows the chosen SKU, because the order
                        // model and the gift count read it from productDetail.
                        productDetail.setSendPacket(productDetail.getProductSkus().get(position).getSendPacket());
                    }
                };
                // These refresh the dialog from the purchase fields after the listener is set, so
                // the dialog shows the remembered selection rather than SKU 0.
                skuDialog.loadImage(mainImageUrl);
                skuDialog.setPrice(presentPrice);
                skuDialog.setStock(stockQuantity);
                skuDialog.updateCount(quantity, stockQuantity, sendPacketText);
                skuDialog.selectedSpecTv.setText(selectedSku.getSkuDescribe());
                // 再次进入弹框时定位到已选规格
                if (selectedSpecIndex >= 0 && skuDialog.skus.size() > selectedSpecIndex && selectedSpecIndex > 0) {
                    skuDialog.specAdapter.setChecked(selectedSpecIndex);
                }
                skuDialog.show();
            }


        }
        // 单规格
        else {
            // Single-spec path: one SubmitOrderModel is built from the purchase fields and
            // productDetail, and placed in orderModels for the order screen.
            orderModels.clear();

            SubmitOrderModel submitOrderModel = new SubmitOrderModel();

            submitOrderModel.setShopName(productDetail.getMchName()); // 店铺名
            submitOrderModel.setProductType(productDetail.getProductType()); // productType为5是积分买
            submitOrderModel.setProductId(goodId); // 商品id
            submitOrderModel.setSkuId(skuId);
            submitOrderModel.setMasterImage(mainImageUrl); // 商品主图
            submitOrderModel.setProductName(productTitle); // 商品标题
            submitOrderModel.setProductSpec(skuDescribe); // 规格描述
            submitOrderModel.setQuantity(quantity); //商品数量
            submitOrderModel.setQuantityMax(stockQuantity); // 该商品最大库存数量
            submitOrderModel.setPresentPrice(presentPrice); // 该商品当前价格（积分为积分）
            submitOrderModel.setSuperPacketToFee(productDetail.getUser_SuperPacketToFee()); // 最大可使用超级红包

            // sendPacket may have been replaced by a SKU's value in showProductDetail or
            // onSpecSelected.
            submitOrderModel.setSendPacketCount(productDetail.getSendPacket()); // 赠送数量

            submitOrderModel.setRecomment(productDetail.getIsRecomment()); // 是否为推荐商品
            submitOrderModel.setMulti(productDetail.getIsMulti()); // 是否为多规格商品
            submitOrderModel.setIntegralDeduction(productDetail.getPoints()); // 积分抵扣所用积分
            submitOrderModel.setUser_Points(productDetail.getUser_Points()); // 用户当前积分

            submitOrderModel.setUseSuperPacket(productDetail.getIsUseSuperPacket()); // 是否使用超级红包
            submitOrderModel.setTransport_IsDelivery(productDetail.getTransport_IsDelivery()); // 是否支持邮寄
            submitOrderModel.setTransport_IsPickUp(productDetail.getTransport_IsPickUp()); // 是否支持自提

            submitOrderModel.setOriginOrderCount(originOrderCount); // 起购量
            submitOrderModel.setChannel(productDetail.getChannel()); // 模版商品
            submitOrderModel.setStepNum(stepNum); // 步长

            submitOrderModel.setProductMchType(productDetail.getProductMchType()); // 商品商户类型

            // This branch runs only when getIsMulti() is false, so the SKU id comes from the first
            // SKU when there is one, or is set to 0.
            if (productDetail.getIsMulti()){
                submitOrderModel.setSkuId(skuId);
            }else{
                if (productDetail.getProductSkus().size() > 0) {
                    submitOrderModel.setSkuId(productDetail.getProductSkus().get(0).getId());
                } else {
                    submitOrderModel.setSkuId(0);
                }
            }

            // A non-multi product that still has SKUs stops here with a prompt to choose a spec,
            // leaving orderModels empty; only a product with an empty SKU list reaches the order
            // screen from this path.
            if (productDetail.getIsMulti() == false && productDetail.getProductSkus().size() > 0) {
                showToast("请选择规格！");
                return;
            }
            orderModels.add(submitOrderModel);

            // isGroup is false here, and the whole one-item list is passed under
            // extra_order_parater.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isGroup", false); // 是否为团购界面进来
            bundle.putSerializable("extra_order_parater", (Serializable) orderModels);
            jumpActivity(SubmitOrderActivity.class, bundle, false);
        }
    }

    @Override
    public void onResume() {
        // The cart badge is refreshed each time the screen resumes, so items added elsewhere show
        // up on return.
        super.onResume();
        ((MallPresenter) getPresenter()).loadCartCount(); // 获取购物车
    }

    /**
     * Sticky events stay queued until removed, so each one is removed after handling to stop it
     * from being delivered again. A pay result with enabled set closes this screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BooleanParam event) {
        if (!isCreate() || isFinish()) return;
        if (event != null) {
            if (event.enabled) {
                finish();
            }
            AppUtils.removeStickyEvent(event);

        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderDetailParam event) {
        // Any non-null order event opens the order list and is then removed from the sticky queue.
        if (!isCreate() || isFinish()) return;
        if (event != null) {
            if (event != null) {
                jumpActivity(MineOrderActivity.class, true);
            }
            AppUtils.removeStickyEvent(event);
        }
    }

    /**
     * 购物车数量角标
     **/
    @Override
    public void showQueryMap(HashMap<String, String> map) {
        // The count must be a decimal string under "onCount". 0 or less hides the badge while
        // keeping its space, 1 to 99 shows the number, and anything larger, such as 120, shows
        // 99+.
        int count = Integer.parseInt(map.get("onCount"));
        if (count <= 0) {
            shopMsgTv.setVisibility(View.INVISIBLE);
        } else {
            shopMsgTv.setVisibility(View.VISIBLE);
            if (count <= 99) {
                shopMsgTv.setText(map.get("onCount"));
            } else {
                shopMsgTv.setText("99+");
            }
        }
    }

    /**
     * Shares the page as a WeChat chat link. The bundled share bitmap is used as the image only
     * when imageUrl is empty; otherwise the image is fetched from the URL.
     */
    public void shareWechat(Context context, String title, String text, String textUrl, String imageUrl) {
        Platform.ShareParams sp = new Platform.ShareParams();
        Bitmap headimg = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_share_coupon);
        sp.setShareType(Platform.SHARE_WEBPAGE);

        if (TextUtils.isEmpty(imageUrl)) {
            sp.setImageData(headimg);
        } else {
            sp.setImageUrl(imageUrl);
        }
        sp.setTitle(title);
        sp.setText(text);
        // The link already has an id parameter, so userId is appended with &: id 42 and user 7
        // gives "...shopDetail?id=42&userId=7". When logged out, userId is left empty.
        sp.setUrl(textUrl + "&userId=" + (KvStore.getBoolean("isLoginApp") ? BaseApplication.instance.chatManager.getUserInfo().getAutoID() : ""));
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(new ShopDetailsShareResultListener(this, context));
        wechat.share(sp);
    }

    /**
     * Same share as shareWechat, but posted to WeChat Moments with ShopDetailsShareListener
     * receiving the result.
     */
    public void shareWechatMoments(Context context, String title, String text, String textUrl, String imageUrl) {
        Platform.ShareParams sp = new Platform.ShareParams();
        Bitmap headimg = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_share_coupon);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        if (TextUtils.isEmpty(imageUrl)) {
            sp.setImageData(headimg);
        } else {
            sp.setImageUrl(imageUrl);
        }
        sp.setTitle(title);
        sp.setText(text);
        sp.setUrl(textUrl + "&userId=" + (KvStore.getBoolean("isLoginApp") ? BaseApplication.instance.chatManager.getUserInfo().getAutoID() : ""));
        Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
        wechat.setPlatformActionListener(new ShopDetailsShareListener(this, context));
        wechat.share(sp);
    }

    /**
     * Turns horizontal ViewPager paging into vertical motion for pages within one page of the
     * centre.
     */
    public class VerticalPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            // The X shift cancels the pager's own horizontal offset and the Y shift moves the page
            // by its height. At position 0.5 on a 1080 by 600 page the shifts are -540 and 300.
            // Pages beyond one position away are left unchanged.
            if (position >= -1f && position <= 1f) {
                view.setTranslationX(view.getWidth() * -position);
                view.setTranslationY(position * view.getHeight());
            }
        }
    }
}
