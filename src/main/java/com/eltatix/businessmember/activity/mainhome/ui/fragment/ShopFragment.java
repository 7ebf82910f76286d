/*
 * A shop tab that lists red-packet exchange products, full-amount products or coupons on one
 * screen, switched by a radio group and narrowed by a three-cell header grid for category, sort
 * and filter. Each mode keeps its own three-slot ShopFilterBean array. The popups write into the
 * current mode's slot, update the grid label, then call shopQuery, which resets that mode's page
 * to 1 and asks ShopPresenter for data. The presenter answers through the IShopView callbacks,
 * which fill the adapters, advance the page counter on non-empty replies and call notifyAdapter to
 * pick the visible list. clearFilterData must run before any query, because shopQuery reads the
 * slots directly.
 */
package com.eltatix.businessmember.activity.mainhome.ui.fragment;

import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.MchListDetailActivity;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.login.ui.SetPasswordActivity;
import com.eltatix.businessmember.activity.mainhome.adapter.CouponAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.ImageAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.ProductAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.ShopGridItemAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.ShopIconCategoryAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.ShopSelectAdapter;
import com.eltatix.businessmember.activity.mainhome.bean.BannerList;
import com.eltatix.businessmember.activity.mainhome.bean.CategoryView;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.mainhome.bean.PointsRangeView;
import com.eltatix.businessmember.activity.mainhome.bean.ProductSkusDTO;
import com.eltatix.businessmember.activity.mainhome.bean.ProductView;
import com.eltatix.businessmember.activity.mainhome.event.CityEvent;
import com.eltatix.businessmember.activity.mine.AddressListForSelfActivity;
import com.eltatix.businessmember.activity.shop.AllCategoryActivity;
import com.eltatix.businessmember.activity.shop.SearchIntegralGoodsActivity;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;
import com.eltatix.businessmember.activity.shop.adapter.ClassfiyFilterAdapter;
import com.eltatix.businessmember.activity.shop.bean.CategoryPacketBean;
import com.eltatix.businessmember.activity.shop.bean.ClassfiyFilterBean;
import com.eltatix.businessmember.activity.shop.bean.ShopFilterBean;
import com.eltatix.businessmember.activity.shop.presenter.ShopPresenter;
import com.eltatix.businessmember.activity.shop.view.IShopView;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPFragment;
import com.eltatix.businessmember.baseUi.dialog.UseRuleDialog;
import com.eltatix.businessmember.baseUi.utils.MapNavigationRouteUtil;
import com.eltatix.businessmember.baseUi.utils.SharedUtil;
import com.eltatix.businessmember.http.url.TaskUrl;
import com.eltatix.mobile.common.utils.ClickUtil;
import com.eltatix.mobile.common.utils.DataUtils;
import com.eltatix.mobile.common.utils.EmptyUtil;
import com.eltatix.mobile.common.utils.EventBusUtils;
import com.eltatix.mobile.common.utils.LogUtils;
import com.eltatix.mobile.common.utils.MD5Util;
import com.eltatix.mobile.common.utils.SharedPreferencesUtils;
import com.eltatix.mobile.common.utils.ToastUtils;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import app.dialog.MessageDialog;
import com.eltatix.mobile.component.dialog.ShareDialog;
import com.lzj.pass.dialog.PayPassDialog;
import com.lzj.pass.dialog.PayPassView;
import com.m7.imkfsdk.KfStartHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is both the click listener for the customer-service entry and the IShopView that
 * ShopPresenter reports back to. Every list request goes out through the presenter and comes back
 * through one of the Sucess or Failed callbacks below.
 */
public class ShopFragment extends JYKMVPFragment<ShopPresenter> implements View.OnClickListener, IShopView {
    /**
     * Static flag read in onResume. When it is true at resume time, the filters of all three modes
     * are reset and the current list reloads. onPause sets it back to false, so one setting
     * affects at most one resume. Being static, it is shared by every instance of this fragment.
     */
    public static boolean isClearData;

    private Banner banner; //banner

    private RecyclerView tablayoutRv;    //大分类
    private ShopIconCategoryAdapter shopIconCategoryAdapter;  //大分类  adapter

    private RecyclerView productRv, productRvAll, shopGrid;  //红包兑换商品列表  全部送商品列表
    private RecyclerView couponRv;   //优惠券
    private RadioGroup radioGroup;

    private RadioButton shopFullamount;  //全额送（这里还是商品，只是全部分类的）
    private LinearLayout mHeaderView, mSearchLayout;   //标题背景view

    private ProductAdapter productAdapter, productAdapterAll;   //红包兑换商品  全部分类商品adapter
    private CouponAdapter couponAdapter;

    private SmartRefreshLayout smartRefreshLayout;
    private TextView shopSearchTv;

    private AppBarLayout appbarLayout;

    private LinearLayout suspendedCeilingTop;  //吸顶
    private PopupWindow mOptionsPopupWindow;
    /**
     * Pixel height filled by SystemStatus with the notch height or the status bar height. The
     * popups subtract it from the screen height only on devices without a notch.
     */
    int headerHeight = 0;

    private AppCompatRadioButton mShopExchangeView, mShopFullamountView, mShopCouponView;

    private AppCompatTextView mNoDataTv;
    private FrameLayout mHideLayout; //隐藏的布局，滑动需要
    private LinearLayout toShop;
    private PayPassDialog mPayPassDialog;
    /**
     * Backing list for the three-cell header grid: index 0 is category, 1 is sort and 2 is filter.
     * These match the slot indexes of the filter arrays and the position passed to initSelectGrid.
     */
    private List<PointsRangeView> selectItemsPoints = new ArrayList<PointsRangeView>();
    private ShopSelectAdapter shopSelectAdapterPoints;

    /**
     * Recomputed each time a popup opens, from the screen height and the current heights of the
     * sticky bar and the header.
     */
    private int mPopWindowBgHeght; //popwindow高度

    @Override
    public void initViews(View view) {
        smartRefreshLayout = view.findViewById(R.id.refreshLayout);
        radioGroup = view.findViewById(R.id.radio_group);
        mNoDataTv = view.findViewById(R.id.tv_noData0);
        toShop = view.findViewById(R.id.to_shop);
        banner = view.findViewById(R.id.banner);
        mHeaderView = view.findViewById(R.id.header1);
        productRv = view.findViewById(R.id.product_rv);
        productRvAll = view.findViewById(R.id.product_rv_all);
        couponRv = view.findViewById(R.id.coupon_rv);
        shopFullamount = view.findViewById(R.id.shop_fullamount);
        tablayoutRv = view.findViewById(R.id.tablayoutRv);
        mSearchLayout = view.findViewById(R.id.search_layout);
        shopGrid = view.findViewById(R.id.shop_grid);
        shopSearchTv = view.findViewById(R.id.shop_search_tv);
        appbarLayout = view.findViewById(R.id.appbarLayout);
        suspendedCeilingTop = view.findViewById(R.id.suspendedCeiling);
        mShopExchangeView = view.findViewById(R.id.shop_exchange);
        mShopFullamountView = view.findViewById(R.id.shop_fullamount);
        mShopCouponView = view.findViewById(R.id.shop_coupon);
        mHideLayout = view.findViewById(R.id.hideLayout);

        // The initial visibility matches the default mode 1, whose list is productRv.
        productRv.setVisibility(View.VISIBLE);
        couponRv.setVisibility(View.GONE);
        productRvAll.setVisibility(View.GONE);

        // Html.fromHtml renders the radio label as two differently colored segments, black then
        // orange, inside one button text.
        shopFullamount.setText(Html.fromHtml("<font color='#000000'>全额送</font><font color='#FF561A'>红包</font>"));

        shopSearchTv.setText("搜索红包兑换商品");
        // Both product lists use two-column vertical staggered grids.
        // GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS lets the layout manager move items between columns
        // to close gaps left by items of different heights.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        productRv.setLayoutManager(staggeredGridLayoutManager);
        // The adapters start with no data, and the presenter callbacks supply it through
        // setNewData. The two product adapters differ here only in their setType values, 5 and 2.
        productAdapter = new ProductAdapter(null);
        productRv.setAdapter(productAdapter);
        productAdapter.setType(5);

        StaggeredGridLayoutManager staggeredGridLayoutManager2 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager2.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        productRvAll.setLayoutManager(staggeredGridLayoutManager2);
        productAdapterAll = new ProductAdapter(null);
        productRvAll.setAdapter(productAdapterAll);
        productAdapterAll.setType(2);
        couponAdapter = new CouponAdapter(null);
        couponRv.setAdapter(couponAdapter);

        // The grid adapter wraps selectItemsPoints itself. clearFilterData can therefore rewrite
        // that list and call notifyDataSetChanged without replacing the adapter.
        shopSelectAdapterPoints = new ShopSelectAdapter(selectItemsPoints);
        shopSelectAdapterPoints.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                /**
                 * position:
                 * 0  全部分类
                 * 1  默认排序
                 * 2  筛选
                 */
                scrollToTop();
                // scrollToTop runs first, so the grid sits right under the header when the popup
                // drops down from shopGrid. The popup's height is computed for that placement.
                initSelectGrid(position);
            }
        });
        shopGrid.setAdapter(shopSelectAdapterPoints);

        // This call must come after shopSelectAdapterPoints is created, because clearFilterData
        // notifies that adapter. It also gives all three filter arrays their default beans, which
        // shopQuery reads directly.
        clearFilterData();
    }

    /**
     * Resets the header grid to its three default labels and replaces the filter arrays of all
     * three modes, not only the current one. The defaults are: category location 0; sort type 0,
     * order 0 and position 0; and a filter bean with nothing checked, delivery index 0, range
     * index 0, no typed range and bounds "0" and "0".
     */
    private void clearFilterData() {
        selectItemsPoints.clear();
        // Builds exactly three unselected PointsRangeView items with ids 0, 1 and 2, one per grid
        // cell.
        for (int i = 0; i < 3; i++) {
            PointsRangeView mPointsRangeList = null;
            if (i == 0) {
                mPointsRangeList = new PointsRangeView("全部分类", 0, false);
            } else if (i == 1) {
                mPointsRangeList = new PointsRangeView("默认排序", 1, false);
            } else {
                mPointsRangeList = new PointsRangeView("筛选", 2, false);
            }
            selectItemsPoints.add(mPointsRangeList);
        }
        shopSelectAdapterPoints.notifyDataSetChanged();

        redPacketFilter = new ShopFilterBean[3];
        redPacketFilter[0] = new ShopFilterBean(0, "全部分类");
        redPacketFilter[1] = new ShopFilterBean(0, 0, 0, "默认排序");
        redPacketFilter[2] = new ShopFilterBean(false, 0, 0, false, "0", "0");

        fullAmountFilter = new ShopFilterBean[3];
        fullAmountFilter[0] = new ShopFilterBean(0, "全部分类");
        fullAmountFilter[1] = new ShopFilterBean(0, 0, 0, "默认排序");
        fullAmountFilter[2] = new ShopFilterBean(false, 0, 0, false, "0", "0");

        couponFilter = new ShopFilterBean[3];
        couponFilter[0] = new ShopFilterBean(0, "全部分类");
        couponFilter[1] = new ShopFilterBean(0, 0, 0, "默认排序");
        couponFilter[2] = new ShopFilterBean(false, 0, 0, false, "0", "0");
    }

    /**
     * 免费送,全额送,优惠券
     */
    private int mPointAllCoupon = 1;

    /**
     * One page counter per mode; mPointAllCoupon is 1 for red-packet exchange, 2 for full amount
     * and 3 for coupons. shopQuery sets the current mode's counter to 1. The success callbacks
     * increment it only when a reply is non-empty, so loadMore asks for the page after the last
     * one received.
     */
    private int pagePoints = 1;
    private int pageAll = 1;
    private int pageCoupon = 1;

    @Override
    public void setListener() {
        setOnPullLoadMoreListener(smartRefreshLayout);
        // pointsAllCoupon is the listener declared further down. Checking a radio button is how
        // the user switches between the three modes.
        radioGroup.setOnCheckedChangeListener(pointsAllCoupon);
        toShop.setOnClickListener(this);
        appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 when the app bar is fully expanded and grows more negative as it
                // collapses. Below -650 pixels the sticky bar turns white; otherwise it takes the
                // refresh background color. Example: an offset of -700 gives white, while -300
                // keeps the refresh color.
                if (i < -650) {
                    suspendedCeilingTop.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    suspendedCeilingTop.setBackgroundColor(getResources().getColor(R.color.smart_refresh_background));
                }
            }
        });
        couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped coupon is read from the adapter data by position. Several branches
                // below read it again with the same position, so they all see the same CouponView.
                CouponView mCouponView = (CouponView) couponAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.coupon_bg:
                        // The rule dialog ignores the back key and outside touches; only its
                        // cancel callback closes it.
                        new UseRuleDialog.Builder(getActivity())
                                .setTitle("使用规则")
                                .setTvFor((CouponView) couponAdapter.getData().get(position))
                                .setInfo(((CouponView) couponAdapter.getData().get(position)).getRemark())
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setListener(new UseRuleDialog.OnListener() {
                                    @Override
                                    public void onCancel(BaseDialogActivty activity) {
                                        activity.dismiss();
                                    }
                                })
                                .show();
                        break;
                    case R.id.distance_view:
                    case R.id.states_gps:
                        // Passes three latitude/longitude pairs from the coupon (the plain pair,
                        // the bD_ pair and the tX_ pair) plus the merchant name to the navigation
                        // dialog helper.
                        MapNavigationRouteUtil.showNavDialog(getActivity(),
                                ((CouponView) couponAdapter.getData().get(position)).getLatitude(),
                                ((CouponView) couponAdapter.getData().get(position)).getLongitude(),
                                ((CouponView) couponAdapter.getData().get(position)).getbD_Latitude(),
                                ((CouponView) couponAdapter.getData().get(position)).getbD_Longitude(),
                                ((CouponView) couponAdapter.getData().get(position)).gettX_Latitude(),
                                ((CouponView) couponAdapter.getData().get(position)).gettX_Longitude(),
                                ((CouponView) couponAdapter.getData().get(position)).getMchName());
                        break;
                    case R.id.states_get:  //兑换
                        // Redeeming needs the "isLoginApp" preference to be true. Otherwise the
                        // login screen opens and the handler returns without doing anything else.
                        if (!SharedPreferencesUtils.decodeBoolean("isLoginApp")) {
                            jumpActivity(LoginActivity.class, false);
                            return;
                        }
                        // When a redeem password is set, the presenter's ChangeCouponAlert runs
                        // first, and its success callback ChangeCouponAlertSuccess builds the
                        // password pad. When no password is set, a confirm dialog offers to open
                        // SetPasswordActivity instead.
                        if (SharedPreferencesUtils.decodeBoolean("IsSetPassWordIntergal")) {
                            getPresenter().ChangeCouponAlert(mCouponView.getId(), mCouponView);
                        } else {
                            new MessageDialog.Builder(getActivity())
                                    // 标题可以不用填写
                                    .setTitle("提示")
                                    // 内容必须要填写
                                    .setMessage("您当前还未设置兑换密码，是否前去设置？")
                                    // 确定按钮文本
                                    .setConfirm("是")
                                    // 设置 null 表示不显示取消按钮
                                    .setCancel("否")
                                    .setListener(new MessageDialog.OnListener() {
                                        @Override
                                        public void onConfirm(BaseDialogActivty dialog) {
                                            jumpActivity(SetPasswordActivity.class, false);
                                        }

                                        @Override
                                        public void onCancel(BaseDialogActivty dialog) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        }
                        break;
                    case R.id.states_share:
                    case R.id.states_share_lin:
                        // The share link is TaskUrl.WEB_COUPON_SHAR followed by the coupon id. The
                        // coupon itself is passed along so the share title can use its cash amount
                        // and merchant name.
                        showSharedDialog(couponAdapter.getData().get(position),
                                TaskUrl.WEB_COUPON_SHAR + couponAdapter.getData().get(position).getId());
                        break;
                    case R.id.states_title:
                        // Copies the merchant id, name, distance and every coordinate pair from
                        // the coupon into a MachListBean. The industry-name field is also filled
                        // with the merchant name. The bean goes to the merchant detail screen as
                        // the Serializable "machList" extra.
                        MachListBean beancoupon = new MachListBean();
                        beancoupon.setMchId(mCouponView.getMchId());
                        beancoupon.setName(mCouponView.getMchName());
                        beancoupon.setDistance(mCouponView.getDistance());
                        beancoupon.setMchIndustryName(mCouponView.getMchName());
                        beancoupon.setbD_Latitude(mCouponView.getbD_Latitude());
                        beancoupon.setbD_Longitude(mCouponView.getbD_Longitude());
                        beancoupon.settX_Latitude(mCouponView.gettX_Latitude());
                        beancoupon.settX_Longitude(mCouponView.gettX_Longitude());
                        beancoupon.setLatitude(mCouponView.getLatitude());
                        beancoupon.setLongitude(mCouponView.getLongitude());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("machList", beancoupon);
                        jumpActivity(MchListDetailActivity.class, bundle, false);
                        break;
                    default:
                        break;
                }
            }
        });
        productAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProductView mProductView = (ProductView) productAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.sendPacket_lin:
                    case R.id.sendPacket1_lin:
                    case R.id.item_shop_hot_item:  //点击兑换红包
                        Bundle bundle = new Bundle();
                        // Tapping the item body or one of its send-packet areas opens product
                        // details with the product id under "goodId", exactly as the whole-item
                        // click listener below does.
                        bundle.putInt("goodId", productAdapter.getData().get(position).getProductId());
                        jumpActivity(ShopDetailsActivity.class, bundle, false);
                        break;
                    case R.id.shop_self:  //直接兑换
                        if (!SharedPreferencesUtils.decodeBoolean("isLoginApp")) {
                            jumpActivity(LoginActivity.class, false);
                            return;
                        } else {
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("productId", mProductView.getProductId());
                            // Direct redemption opens address selection for a quantity of 1. For a
                            // multi-SKU product the first SKU's id is sent; otherwise skuId is 0.
                            bundle1.putInt("skuId", mProductView.getIsMulti() ? ((ProductSkusDTO) mProductView.getProductSkus().get(0)).getId() : 0);
                            bundle1.putInt("num", 1);
                            jumpActivity(AddressListForSelfActivity.class, bundle1, false);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("goodId", productAdapter.getData().get(position).getProductId());
                jumpActivity(ShopDetailsActivity.class, bundle, false);
            }
        });
        productAdapterAll.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProductView mProductView = (ProductView) productAdapterAll.getData().get(position);
                switch (view.getId()) {
                    case R.id.sendPacket_lin:
                    case R.id.sendPacket1_lin:
                    case R.id.item_shop_hot_item:  //点击兑换红包
                        Bundle bundle = new Bundle();
                        bundle.putInt("goodId", productAdapterAll.getData().get(position).getProductId());
                        jumpActivity(ShopDetailsActivity.class, bundle, false);
                        break;
                    case R.id.shop_self:  //直接兑换
                        if (!SharedPreferencesUtils.decodeBoolean("isLoginApp")) {
                            jumpActivity(LoginActivity.class, false);
                            return;
                        } else {
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("productId", mProductView.getProductId());
                            // Same flow as in the red-packet list, except that a multi-SKU product
                            // here sends skuId -1 instead of a real SKU id.
                            bundle1.putInt("skuId", mProductView.getIsMulti() ? -1 : 0);
                            bundle1.putInt("num", 1);
                            jumpActivity(AddressListForSelfActivity.class, bundle1, false);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        productAdapterAll.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("goodId", productAdapterAll.getData().get(position).getProductId());
                jumpActivity(ShopDetailsActivity.class, bundle, false);
            }
        });
        mSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The search screen receives the current mode (1, 2 or 3) as "extra_model" and 0
                // as "extra_type".
                bundle.putInt("extra_model", mPointAllCoupon);
                bundle.putInt("extra_type", 0);
                jumpActivity(SearchIntegralGoodsActivity.class, bundle, false);
            }
        });
    }

    /**
     * Collapses the app bar by setting its Behavior's top-and-bottom offset to minus the height of
     * mHideLayout. This scrolls the part above the sticky bar out of view. It only applies when
     * the layout's behavior is an AppBarLayout.Behavior. The sticky bar is then set white
     * directly, the same color the offset listener picks once the bar is collapsed past -650.
     */
    public void scrollToTop() {
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appbarLayout.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.setTopAndBottomOffset(-(int) (mHideLayout.getHeight()));
        }
        suspendedCeilingTop.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * Each radio button sets the mode number, restores that mode's grid and queries it through
     * initTabHostGrid, swaps the search hint, makes only the chosen button bold and collapses the
     * app bar. Example: checking shop_coupon gives mode 3, the coupon search hint and a coupon
     * list request.
     */
    private RadioGroup.OnCheckedChangeListener pointsAllCoupon = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.shop_exchange:
                    mPointAllCoupon = 1;
                    initTabHostGrid(1);
                    shopSearchTv.setText("搜索红包兑换商品");

                    mShopExchangeView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mShopFullamountView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mShopCouponView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    scrollToTop();
                    break;
                case R.id.shop_fullamount:
                    mPointAllCoupon = 2;
                    initTabHostGrid(2);
                    shopSearchTv.setText("搜索商品");

                    mShopExchangeView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mShopFullamountView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mShopCouponView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    scrollToTop();
                    break;
                case R.id.shop_coupon:
                    mPointAllCoupon = 3;
                    initTabHostGrid(3);
                    shopSearchTv.setText("搜索优惠券");

                    mShopExchangeView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mShopFullamountView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mShopCouponView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    scrollToTop();
                    break;
            }
        }
    };

    /**
     * One three-slot array per mode: slot 0 holds the category choice, slot 1 the sort choice and
     * slot 2 the filter panel state. Switching modes leaves each array intact, so returning to a
     * mode restores its earlier choices.
     */
    private ShopFilterBean[] redPacketFilter = null;
    private ShopFilterBean[] fullAmountFilter = null;
    private ShopFilterBean[] couponFilter = null;

    /**
     * Sets the mode, then calls notifyAdapter, which shows the matching list with whatever data it
     * already holds and stops the refresh spinners before the new request. If the mode's array is
     * missing or empty, clearFilterData resets all three modes. Otherwise the grid labels are
     * rebuilt from slots 0 and 1, and the filter cell gets flag 1 when slot 2 differs from its
     * defaults. Each of the three modes ends with shopQuery.
     */
    private void initTabHostGrid(int pointAllCoupon) {
        this.mPointAllCoupon = pointAllCoupon;
        notifyAdapter();
        if (this.mPointAllCoupon == 1) {
            if (redPacketFilter == null || redPacketFilter.length == 0) {
                redPacketFilter = new ShopFilterBean[3];
                clearFilterData();
            } else {
                if (redPacketFilter[0] != null) {
                    shopSelectAdapterPoints.setType(redPacketFilter[0].getChooseAClassificationName(), 0, redPacketFilter[0].getChooseAClassificationLocation());
                }
                if (redPacketFilter[1] != null) {
                    shopSelectAdapterPoints.setType(redPacketFilter[1].getSelectSortName(), 1, redPacketFilter[1].getChooseWhereToSort());
                }
                if (redPacketFilter[2] != null) {
                    // In red-packet mode the filter cell counts as active when any of four values
                    // is set: only-exchangeable, a delivery method other than 0, a range location
                    // other than 0, or a typed range. Example: delivery 2 with nothing else set
                    // gives flag 1.
                    if (redPacketFilter[2].isShowOnlyExchangeable() || redPacketFilter[2].getDeliveryMethod() != 0 || redPacketFilter[2].getNumberOfRedPacketsLocation() != 0 || redPacketFilter[2].isWhetherToEnter()) {
                        shopSelectAdapterPoints.setType("筛选", 2, 1);
                    } else {
                        shopSelectAdapterPoints.setType("筛选", 2, 0);
                    }
                }
            }
            shopQuery();
        } else if (this.mPointAllCoupon == 2) {
            if (fullAmountFilter == null || fullAmountFilter.length == 0) {
                fullAmountFilter = new ShopFilterBean[3];
                clearFilterData();
            } else {
                if (fullAmountFilter[0] != null) {
                    shopSelectAdapterPoints.setType(fullAmountFilter[0].getChooseAClassificationName(), 0, fullAmountFilter[0].getChooseAClassificationLocation());
                }
                if (fullAmountFilter[1] != null) {
                    shopSelectAdapterPoints.setType(fullAmountFilter[1].getSelectSortName(), 1, fullAmountFilter[1].getChooseWhereToSort());
                }
                if (fullAmountFilter[2] != null) {
                    // The full-amount panel shows only the delivery section. So only the
                    // exchangeable flag and the delivery method decide the grid flag in this mode.
                    if (fullAmountFilter[2].isShowOnlyExchangeable() || fullAmountFilter[2].getDeliveryMethod() != 0) {
                        shopSelectAdapterPoints.setType("筛选", 2, 1);
                    } else {
                        shopSelectAdapterPoints.setType("筛选", 2, 0);
                    }
                }
            }
            shopQuery();
        } else if (this.mPointAllCoupon == 3) {
            if (couponFilter == null || couponFilter.length == 0) {
                couponFilter = new ShopFilterBean[3];
                clearFilterData();
            } else {
                if (couponFilter[0] != null) {
                    shopSelectAdapterPoints.setType(couponFilter[0].getChooseAClassificationName(), 0, couponFilter[0].getChooseAClassificationLocation());
                }
                if (couponFilter[1] != null) {
                    shopSelectAdapterPoints.setType(couponFilter[1].getSelectSortName(), 1, couponFilter[1].getChooseWhereToSort());
                }
                if (couponFilter[2] != null) {
                    // The coupon panel shows only the only-exchangeable checkbox, so that checkbox
                    // alone sets the flag.
                    if (couponFilter[2].isShowOnlyExchangeable()) {
                        shopSelectAdapterPoints.setType("筛选", 2, 1);
                    } else {
                        shopSelectAdapterPoints.setType("筛选", 2, 0);
                    }
                }
            }
            shopQuery();
        }
    }

    /**
     * Positions 0 (category) and 1 (sort) share the list popup; any other position opens the
     * filter panel.
     */
    private void initSelectGrid(int postion) {
        if (postion == 0) {
            showOptionsPopupWindow(postion, shopGrid);
        } else if (postion == 1) {
            showOptionsPopupWindow(postion, shopGrid);
        } else {
            showFilterOptionsPopupWindow(postion, shopGrid);
        }
    }

    private void showFilterOptionsPopupWindow(int postion, View anchorView) {
        // The popup height is the screen height minus the sticky bar and the header. Without a
        // notch, the status bar height in headerHeight is subtracted as well. Example: screen
        // 2340, sticky bar 120, header 150 and status bar 72 give 1998 pixels.
        if (ImmersionBar.hasNotchScreen(getActivity())) {
            mPopWindowBgHeght = BaseApplication.getInstance().getDeviceInfo().getScreenHeight() - suspendedCeilingTop.getMeasuredHeight() - mHeaderView.getMeasuredHeight();
        } else {
            mPopWindowBgHeght = BaseApplication.getInstance().getDeviceInfo().getScreenHeight() - suspendedCeilingTop.getMeasuredHeight() - mHeaderView.getMeasuredHeight() - headerHeight;
        }
        View textEntryView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_fliter, null);
        // A new PopupWindow is built on every open and stored in mOptionsPopupWindow, which
        // dismissOptionsPopupWindow closes. The views looked up below belong to this popup only.
        mOptionsPopupWindow = new PopupWindow(textEntryView, ViewGroup.LayoutParams.MATCH_PARENT, mPopWindowBgHeght);
        AppCompatCheckBox mDisplayCheckbox = textEntryView.findViewById(R.id.display_checkbox);  //显示可兑换
        TextView deliveryTitle = textEntryView.findViewById(R.id.deliveryMethodTitle);    //提货方式
        RecyclerView deliveryRecycler = textEntryView.findViewById(R.id.deliveryMethodRecycleView);  //提货方式
        TextView numberTitle = textEntryView.findViewById(R.id.numberOfRedPacketsTitle);  //红包数量
        RecyclerView numberRecycler = textEntryView.findViewById(R.id.numberOfRedPacketsRecycleView);  //红包数量
        AppCompatEditText mMinimumRedPacketQuantity = textEntryView.findViewById(R.id.minimumRedPacketQuantity);  //最低红包数量
        AppCompatEditText mMaximumRedPacketQuantity = textEntryView.findViewById(R.id.maximumRedPacketQuantity);  //最高红包数量

        LinearLayout enterLayout = textEntryView.findViewById(R.id.enterSearchRedEnvelope);
        TextView resetView = textEntryView.findViewById(R.id.reset);
        TextView determineView = textEntryView.findViewById(R.id.determine);
        LinearLayout buttonLayout = textEntryView.findViewById(R.id.buttonLayout);
        LinearLayout bgLayout = textEntryView.findViewById(R.id.bg);

        // pointsAll holds the three delivery choices with ids 0, 1 and 2. In modes 1 and 2 their
        // selection is restored from slot 2's delivery method. Coupons get all three unselected
        // because that section is hidden for them.
        List<PointsRangeView> pointsAll = new ArrayList<>();
        if (mPointAllCoupon == 1) {
            if (redPacketFilter[2] != null) {
                pointsAll.add(new PointsRangeView("全部", 0, redPacketFilter[2].getDeliveryMethod() == 0 ? true : false));
                pointsAll.add(new PointsRangeView("到店", 1, redPacketFilter[2].getDeliveryMethod() == 1 ? true : false));
                pointsAll.add(new PointsRangeView("物流", 2, redPacketFilter[2].getDeliveryMethod() == 2 ? true : false));

                // A typed range takes precedence over the preset chips. The two inputs get the
                // highlighted background and their saved text. Only when no range was typed are
                // the chips reselected, by comparing each item's id with the saved range location.
                if (redPacketFilter[2].isWhetherToEnter()) {
                    mMinimumRedPacketQuantity.setBackgroundResource(R.drawable.shop_grid_back_);
                    mMaximumRedPacketQuantity.setBackgroundResource(R.drawable.shop_grid_back_);
                    mMinimumRedPacketQuantity.setText(redPacketFilter[2].isEnterTheMinimumValue());
                    mMaximumRedPacketQuantity.setText(redPacketFilter[2].isEnterTheMaximumValue());
                } else {
                    // mNumberRange is the same list the chip adapter and shopQuery use. So
                    // setSelect here directly sets what the popup's chips show.
                    for (int i = 0; i < mNumberRange.size(); i++) {
                        if (mNumberRange.get(i).getId() == redPacketFilter[2].getNumberOfRedPacketsLocation()) {
                            mNumberRange.get(i).setSelect(true);
                        } else {
                            mNumberRange.get(i).setSelect(false);
                        }
                    }

                }
                mDisplayCheckbox.setChecked(redPacketFilter[2].isShowOnlyExchangeable());
            } else {
                // With no saved slot 2 the panel opens at its defaults: the first delivery choice,
                // the first chip and an unchecked checkbox.
                pointsAll.add(new PointsRangeView("全部", 0, true));
                pointsAll.add(new PointsRangeView("到店", 1, false));
                pointsAll.add(new PointsRangeView("物流", 2, false));
                for (int i = 0; i < mNumberRange.size(); i++) {
                    if (i == 0) {
                        mNumberRange.get(i).setSelect(true);
                    } else {
                        mNumberRange.get(i).setSelect(false);
                    }
                }

                mDisplayCheckbox.setChecked(false);
            }
        } else if (mPointAllCoupon == 2) {
            // Full-amount mode restores delivery and chip selection from its own slot 2 in the
            // same way, although its chip section is hidden further down.
            if (fullAmountFilter[2] != null) {
                pointsAll.add(new PointsRangeView("全部", 0, fullAmountFilter[2].getDeliveryMethod() == 0 ? true : false));
                pointsAll.add(new PointsRangeView("到店", 1, fullAmountFilter[2].getDeliveryMethod() == 1 ? true : false));
                pointsAll.add(new PointsRangeView("物流", 2, fullAmountFilter[2].getDeliveryMethod() == 2 ? true : false));
                for (int i = 0; i < mNumberRange.size(); i++) {
                    if (mNumberRange.get(i).getId() == fullAmountFilter[2].getNumberOfRedPacketsLocation()) {
                        mNumberRange.get(i).setSelect(true);
                    } else {
                        mNumberRange.get(i).setSelect(false);
                    }
                }
                mDisplayCheckbox.setChecked(fullAmountFilter[2].isShowOnlyExchangeable());
            } else {
                pointsAll.add(new PointsRangeView("全部", 0, true));
                pointsAll.add(new PointsRangeView("到店", 1, false));
                pointsAll.add(new PointsRangeView("物流", 2, false));
                for (int i = 0; i < mNumberRange.size(); i++) {
                    if (i == 0) {
                        mNumberRange.get(i).setSelect(true);
                    } else {
                        mNumberRange.get(i).setSelect(false);
                    }
                }
                mDisplayCheckbox.setChecked(false);
            }

        } else if (mPointAllCoupon == 3) {
            // For coupons every chip flag in the shared mNumberRange list is cleared. Only the
            // checkbox is restored, from couponFilter slot 2.
            pointsAll.add(new PointsRangeView("全部", 0, false));
            pointsAll.add(new PointsRangeView("到店", 1, false));
            pointsAll.add(new PointsRangeView("物流", 2, false));
            for (int i = 0; i < mNumberRange.size(); i++) {
                mNumberRange.get(i).setSelect(false);
            }

            if (couponFilter[2] != null) {
                mDisplayCheckbox.setChecked(couponFilter[2].isShowOnlyExchangeable());
            } else {
                mDisplayCheckbox.setChecked(false);
            }

        }

        // Delivery choices sit in a four-column grid. setTrue marks the tapped position, and
        // getTrue is read back as the delivery index when the panel is confirmed.
        deliveryRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        ShopGridItemAdapter shopGridItemAdapter = new ShopGridItemAdapter(pointsAll);
        deliveryRecycler.setAdapter(shopGridItemAdapter);

        shopGridItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                shopGridItemAdapter.setTrue(position);
            }
        });

        // Range chips flow left to right and wrap onto new lines through FlexboxLayoutManager.
        FlexboxLayoutManager numberManager = new FlexboxLayoutManager(getActivity());
        numberManager.setFlexDirection(FlexDirection.ROW);
        numberManager.setFlexWrap(FlexWrap.WRAP);
        numberManager.setJustifyContent(JustifyContent.FLEX_START);
        numberRecycler.setLayoutManager(numberManager);

        ShopGridItemAdapter shopGridItemAdapterNum = new ShopGridItemAdapter(mNumberRange);
        numberRecycler.setAdapter(shopGridItemAdapterNum);
        shopGridItemAdapterNum.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                shopGridItemAdapterNum.setTrue(position);
                // In red-packet mode, picking a preset chip clears both typed bounds, and the text
                // watchers then restore their plain background. A chip and a typed range are
                // therefore not kept at the same time.
                if (mPointAllCoupon == 1) {
                    if (mMaximumRedPacketQuantity.getText().toString().length() > 0 || mMinimumRedPacketQuantity.getText().toString().length() > 0) {
                        mMaximumRedPacketQuantity.setText("");
                        mMinimumRedPacketQuantity.setText("");
                    }
                }
            }
        });

        // The checkbox applies immediately only in coupon mode, where the button row is hidden. It
        // stores a one-field ShopFilterBean in the coupon array at the filter slot, updates the
        // grid flag, queries and closes the popup. In modes 1 and 2 its state is read only when
        // the confirm button is pressed.
        mDisplayCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ShopFilterBean mShopFilterBean = new ShopFilterBean(mDisplayCheckbox.isChecked());
                if (mPointAllCoupon == 3) {
                    couponFilter[postion] = mShopFilterBean;
                    if (isChecked) {
                        shopSelectAdapterPoints.setType("筛选", postion, 1);
                    } else {
                        shopSelectAdapterPoints.setType("筛选", postion, 0);
                    }
                    shopQuery();
                    dismissOptionsPopupWindow();
                }
            }
        });

        // Reset returns the panel's controls to their defaults. In modes 1 and 2 it also stores
        // ShopFilterBean(0) in the filter slot and clears the grid flag. It neither queries nor
        // closes the popup.
        resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopFilterBean mShopFilterBean = new ShopFilterBean(0);
                shopGridItemAdapter.setTrue(0);
                shopGridItemAdapterNum.setTrue(0);
                mDisplayCheckbox.setChecked(false);
                mMinimumRedPacketQuantity.setText("");
                mMaximumRedPacketQuantity.setText("");
                mMinimumRedPacketQuantity.setBackgroundResource(R.drawable.bg_gray_5);
                mMaximumRedPacketQuantity.setBackgroundResource(R.drawable.bg_gray_5);
                if (mPointAllCoupon == 1) {
                    redPacketFilter[postion] = mShopFilterBean;
                } else if (mPointAllCoupon == 2) {
                    fullAmountFilter[postion] = mShopFilterBean;
                }
                shopSelectAdapterPoints.setType("筛选", postion, 0);
            }
        });

        mMinimumRedPacketQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Typing any bound deselects all chips through setTrue(-1) and highlights the input;
            // emptying the input restores the gray background. If both bounds are later emptied,
            // the chip index stays -1 and shopQuery falls back to range id 0.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    shopGridItemAdapterNum.setTrue(-1);
                    mMinimumRedPacketQuantity.setBackgroundResource(R.drawable.shop_grid_back_);
                } else {
                    mMinimumRedPacketQuantity.setBackgroundResource(R.drawable.bg_gray_5);
                }
            }
        });

        mMaximumRedPacketQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // The maximum field behaves exactly like the minimum field above.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    shopGridItemAdapterNum.setTrue(-1);
                    mMaximumRedPacketQuantity.setBackgroundResource(R.drawable.shop_grid_back_);
                } else {
                    mMaximumRedPacketQuantity.setBackgroundResource(R.drawable.bg_gray_5);
                }
            }
        });

        // Confirm checks the typed bounds before saving. Empty text counts as 0, exactly one
        // filled bound shows a prompt for the other, and a minimum above the maximum is refused.
        // Example: min "10" with max "" asks for the maximum; min "50" with max "20" is refused;
        // both empty passes with isEnter false.
        determineView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断输入框的数量，null时为0
                int minimum = 0;
                int maximum = 0;
                if (mMinimumRedPacketQuantity.getText().toString().equalsIgnoreCase("")) {
                    minimum = 0;
                } else {
                    minimum = Integer.parseInt(mMinimumRedPacketQuantity.getText().toString());
                }
                if (mMaximumRedPacketQuantity.getText().toString().equalsIgnoreCase("")) {
                    maximum = 0;
                } else {
                    maximum = Integer.parseInt(mMaximumRedPacketQuantity.getText().toString());
                }

                if (!TextUtils.isEmpty(mMinimumRedPacketQuantity.getText().toString()) && TextUtils.isEmpty(mMaximumRedPacketQuantity.getText().toString())) {
                    showToast("请输入最高红包");
                } else if (TextUtils.isEmpty(mMinimumRedPacketQuantity.getText().toString()) && !TextUtils.isEmpty(mMaximumRedPacketQuantity.getText().toString())) {
                    showToast("请输入最低红包");
                } else if (minimum > maximum) {
                    showToast("最低红包必须小于最高红包");
                } else {
                    // isEnter is true only when both bounds have text. It tells shopQuery to send
                    // the typed numbers and range "0" instead of a chip's range id.
                    boolean isEnter = false;
                    if (mMinimumRedPacketQuantity.getText().toString().length() > 0 && mMaximumRedPacketQuantity.getText().toString().length() > 0) {
                        isEnter = true;
                    }
                    // The bean's arguments, in order, are: only-exchangeable, delivery index, chip
                    // index, isEnter, minimum text and maximum text. Coupon mode never reaches
                    // this point because its button row is hidden.
                    ShopFilterBean mShopFilterBean = new ShopFilterBean(mDisplayCheckbox.isChecked(), shopGridItemAdapter.getTrue(), shopGridItemAdapterNum.getTrue(), isEnter, mMinimumRedPacketQuantity.getText().toString(), mMaximumRedPacketQuantity.getText().toString());
                    if (mPointAllCoupon == 1) {
                        redPacketFilter[postion] = mShopFilterBean;
                    } else if (mPointAllCoupon == 2) {
                        fullAmountFilter[postion] = mShopFilterBean;
                    }
                    // The filter cell is flagged 1 when anything differs from the defaults: the
                    // checkbox, a delivery index other than 0, a chip other than index 0, or a
                    // typed range.
                    if (mDisplayCheckbox.isChecked() || shopGridItemAdapter.getTrue() != 0 || shopGridItemAdapterNum.getTrue() != 0 || isEnter) {
                        shopSelectAdapterPoints.setType("筛选", postion, 1);
                    } else {
                        shopSelectAdapterPoints.setType("筛选", postion, 0);
                    }
                    shopQuery();
                    dismissOptionsPopupWindow();
                }
            }
        });

        // Section visibility per mode. Red-packet mode shows everything, with the checkbox only
        // when logged in. Full amount shows only delivery and the buttons. Coupons show only the
        // checkbox, and again only when logged in.
        if (mPointAllCoupon == 1) {
            deliveryTitle.setVisibility(View.VISIBLE);
            deliveryRecycler.setVisibility(View.VISIBLE);
            numberTitle.setVisibility(View.VISIBLE);
            numberRecycler.setVisibility(View.VISIBLE);
            enterLayout.setVisibility(View.VISIBLE);
            buttonLayout.setVisibility(View.VISIBLE);
            if (SharedPreferencesUtils.decodeBoolean("isLoginApp")) {
                mDisplayCheckbox.setVisibility(View.VISIBLE);
            } else {
                mDisplayCheckbox.setVisibility(View.GONE);
            }


        } else if (mPointAllCoupon == 2) {
            deliveryTitle.setVisibility(View.VISIBLE);
            deliveryRecycler.setVisibility(View.VISIBLE);
            numberTitle.setVisibility(View.GONE);
            numberRecycler.setVisibility(View.GONE);
            enterLayout.setVisibility(View.GONE);
            mDisplayCheckbox.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.VISIBLE);
        } else if (mPointAllCoupon == 3) {
            deliveryTitle.setVisibility(View.GONE);
            deliveryRecycler.setVisibility(View.GONE);
            numberTitle.setVisibility(View.GONE);
            numberRecycler.setVisibility(View.GONE);
            enterLayout.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.GONE);
            if (SharedPreferencesUtils.decodeBoolean("isLoginApp")) {
                mDisplayCheckbox.setVisibility(View.VISIBLE);
            } else {
                mDisplayCheckbox.setVisibility(View.GONE);
            }
        }

        // The popup is focusable and outside-touchable, and it has a background drawable, so an
        // outside touch or the back key closes it. The full-size bg layout also closes it on tap.
        mOptionsPopupWindow.setFocusable(true);
        mOptionsPopupWindow.setOutsideTouchable(true);
        mOptionsPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mOptionsPopupWindow.showAsDropDown(anchorView);

        bgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissOptionsPopupWindow();
            }
        });
    }

    /**
     * arrayPost holds the sort option names last built for the list popup. categoryViewList feeds
     * the icon row, and categoryPacketList feeds the full-amount category popup and query.
     */
    private String[] arrayPost;
    private List<CategoryView> categoryViewList = new ArrayList<>();
    private List<CategoryView> categoryPacketList = new ArrayList<>();

    /**
     * 展示排序和全部分类弹框
     *
     * @param postion
     * @param anchorView
     */
    private void showOptionsPopupWindow(int postion, View anchorView) {
        // Same height rule as in the filter panel.
        if (ImmersionBar.hasNotchScreen(getActivity())) {
            mPopWindowBgHeght = BaseApplication.getInstance().getDeviceInfo().getScreenHeight() - suspendedCeilingTop.getMeasuredHeight() - mHeaderView.getMeasuredHeight();
        } else {
            mPopWindowBgHeght = BaseApplication.getInstance().getDeviceInfo().getScreenHeight() - suspendedCeilingTop.getMeasuredHeight() - mHeaderView.getMeasuredHeight() - headerHeight;
        }

        View textEntryView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_classfiy, null);
        RecyclerView mbOptions = textEntryView.findViewById(R.id.lv_options);  //选项popwindow
        LinearLayout bgLayout = textEntryView.findViewById(R.id.bg);

        bgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissOptionsPopupWindow();
            }
        });
        mOptionsPopupWindow = new PopupWindow(textEntryView, ViewGroup.LayoutParams.MATCH_PARENT, mPopWindowBgHeght);
        mOptionsPopupWindow.setFocusable(true);
        mOptionsPopupWindow.setOutsideTouchable(true);
        mOptionsPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        // classfiyFilterBeans2 is rebuilt on each open. Each bean's id is its list index, which
        // later becomes the saved category location or sort position.
        List<ClassfiyFilterBean> classfiyFilterBeans2 = new ArrayList<>();
        // Category options come from a different source per mode: categoryPacketChangeList for
        // red-packet, categoryPacketList for full amount, and a fixed list of seven coupon types
        // for coupons. The saved choice is found by case-insensitive name match; with no saved
        // slot, index 0 is preselected.
        if (postion == 0) {
            if (mPointAllCoupon == 1) {
                for (int i = 0; i < categoryPacketChangeList.size(); i++) {
                    if (redPacketFilter[0] != null) {
                        if (redPacketFilter[0].getChooseAClassificationName().equalsIgnoreCase(categoryPacketChangeList.get(i).getName())) {
                            classfiyFilterBeans2.add(new ClassfiyFilterBean(true, i, categoryPacketChangeList.get(i).getName()));
                        } else {
                            classfiyFilterBeans2.add(new ClassfiyFilterBean(false, i, categoryPacketChangeList.get(i).getName()));
                        }
                    } else {
                        if (i == 0) {
                            classfiyFilterBeans2.add(new ClassfiyFilterBean(true, i, categoryPacketChangeList.get(i).getName()));
                        } else {
                            classfiyFilterBeans2.add(new ClassfiyFilterBean(false, i, categoryPacketChangeList.get(i).getName()));
                        }
                    }
                }
            } else if (mPointAllCoupon == 2) {
                for (int i = 0; i < categoryPacketList.size(); i++) {
                    if (fullAmountFilter[0] != null) {
                        if (fullAmountFilter[0].getChooseAClassificationName().equalsIgnoreCase(categoryPacketList.get(i).getName())) {
                            classfiyFilterBeans2.add(new ClassfiyFilterBean(true, i, categoryPacketList.get(i).getName()));
                        } else {
                            classfiyFilterBeans2.add(new ClassfiyFilterBean(false, i, categoryPacketList.get(i).getName()));
                        }
                    } else {
                        if (i == 0) {
                            classfiyFilterBeans2.add(new ClassfiyFilterBean(true, i, categoryPacketList.get(i).getName()));
                        } else {
                            classfiyFilterBeans2.add(new ClassfiyFilterBean(false, i, categoryPacketList.get(i).getName()));
                        }
                    }
                }
            }
            // The coupon category list is rebuilt into classfiyFilterBeans1 here, and shopQuery
            // indexes that list with the saved location. Until this popup has been opened in
            // coupon mode the list is empty, and shopQuery sends category 0.
            if (mPointAllCoupon == 3) {
                classfiyFilterBeans1.clear();
                classfiyFilterBeans1.add(new ClassfiyFilterBean(false, 0, "全部分类"));
                classfiyFilterBeans1.add(new ClassfiyFilterBean(false, 1, "无门槛券"));
                classfiyFilterBeans1.add(new ClassfiyFilterBean(false, 2, "现金券"));
                classfiyFilterBeans1.add(new ClassfiyFilterBean(false, 3, "满减券"));
                classfiyFilterBeans1.add(new ClassfiyFilterBean(false, 4, "失恋券"));
                classfiyFilterBeans1.add(new ClassfiyFilterBean(false, 5, "生活券"));
                classfiyFilterBeans1.add(new ClassfiyFilterBean(false, 6, "自定义券"));

                for (int i = 0; i < classfiyFilterBeans1.size(); i++) {
                    if (couponFilter[0] != null) {
                        if (couponFilter[0].getChooseAClassificationName().equalsIgnoreCase(classfiyFilterBeans1.get(i).getName())) {
                            classfiyFilterBeans2.add(new ClassfiyFilterBean(true, i, classfiyFilterBeans1.get(i).getName()));
                        } else {
                            classfiyFilterBeans2.add(new ClassfiyFilterBean(false, i, classfiyFilterBeans1.get(i).getName()));
                        }
                    } else {
                        if (i == 0) {
                            classfiyFilterBeans2.add(new ClassfiyFilterBean(true, i, classfiyFilterBeans1.get(i).getName()));
                        } else {
                            classfiyFilterBeans2.add(new ClassfiyFilterBean(false, i, classfiyFilterBeans1.get(i).getName()));
                        }
                    }
                }
            }
        } else if (postion == 1) {
            // Product modes offer five sort options and coupons three. The saved sort is matched
            // by name in the same way as categories.
            if (mPointAllCoupon == 1 || mPointAllCoupon == 2) {
                arrayPost = new String[]{"默认排序", "距离优先", "销量优先", "价格升序", "价格降序"};
            } else {
                arrayPost = new String[]{"默认排序", "距离优先", "兑换量优先"};
            }
            for (int i = 0; i < arrayPost.length; i++) {
                if (mPointAllCoupon == 1) {
                    if (redPacketFilter[1] != null) {
                        if (redPacketFilter[1].getSelectSortName().equalsIgnoreCase(arrayPost[i])) {
                            classfiyFilterBeans2.add(new ClassfiyFilterBean(true, i, arrayPost[i]));
                        } else {
                            classfiyFilterBeans2.add(new ClassfiyFilterBean(false, i, arrayPost[i]));
                        }
                    } else {
                        if (i == 0) {
                            classfiyFilterBeans2.add(new ClassfiyFilterBean(true, i, arrayPost[i]));
                        } else {
                            classfiyFilterBeans2.add(new ClassfiyFilterBean(false, i, arrayPost[i]));
                        }
                    }
                } else if (mPointAllCoupon == 2) {
                    if (fullAmountFilter[1] != null) {
                        if (fullAmountFilter[1].getSelectSortName().equalsIgnoreCase(arrayPost[i])) {
                            classfiyFilterBeans2.add(new ClassfiyFilterBean(true, i, arrayPost[i]));
                        } else {
                            classfiyFilterBeans2.add(new ClassfiyFilterBean(false, i, arrayPost[i]));
                        }
                    } else {
                        if (i == 0) {
                            classfiyFilterBeans2.add(new ClassfiyFilterBean(true, i, arrayPost[i]));
                        } else {
                            classfiyFilterBeans2.add(new ClassfiyFilterBean(false, i, arrayPost[i]));
                        }
                    }
                } else if (mPointAllCoupon == 3) {
                    if (couponFilter[1] != null) {
                        if (couponFilter[1].getSelectSortName().equalsIgnoreCase(arrayPost[i])) {
                            classfiyFilterBeans2.add(new ClassfiyFilterBean(true, i, arrayPost[i]));
                        } else {
                            classfiyFilterBeans2.add(new ClassfiyFilterBean(false, i, arrayPost[i]));
                        }
                    } else {
                        if (i == 0) {
                            classfiyFilterBeans2.add(new ClassfiyFilterBean(true, i, arrayPost[i]));
                        } else {
                            classfiyFilterBeans2.add(new ClassfiyFilterBean(false, i, arrayPost[i]));
                        }
                    }
                }
            }
        }

        mbOptions.setLayoutManager(new LinearLayoutManager(getActivity()));
        ClassfiyFilterAdapter classfiyFilterAdapter = new ClassfiyFilterAdapter(classfiyFilterBeans2);
        mbOptions.setAdapter(classfiyFilterAdapter);
        // A choice closes the popup at once, then builds the slot bean. A category choice keeps
        // its id and name; a sort choice is translated into a sort type and a sort direction.
        classfiyFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dismissOptionsPopupWindow();
                ShopFilterBean mShopFilterBean = null;
                if (postion == 0) {
                    mShopFilterBean = new ShopFilterBean(classfiyFilterAdapter.getData().get(position).getId(), classfiyFilterAdapter.getData().get(position).getName());
                } else {
                    int typeOfSort = 0;
                    int sortingWay = 0;
                    int saving_position = position;
                    // Name to (type, way): default (0,0), distance first (1,0), sales first (2,1),
                    // price ascending (3,0), price descending (3,1), redemption count first (2,1).
                    // Sales first and redemption count first produce the same pair.
                    if (!classfiyFilterAdapter.getData().get(position).getName().equalsIgnoreCase("默认排序")) {
                        if (classfiyFilterAdapter.getData().get(position).getName().equalsIgnoreCase("距离优先")) {
                            sortingWay = 0;
                            typeOfSort = 1;
                        } else {
                            if (classfiyFilterAdapter.getData().get(position).getName().equalsIgnoreCase("销量优先")) {
                                sortingWay = 1;
                                typeOfSort = 2;
                            } else {
                                if (classfiyFilterAdapter.getData().get(position).getName().equalsIgnoreCase("价格升序")) {
                                    sortingWay = 0;
                                    typeOfSort = 3;
                                } else {
                                    if (classfiyFilterAdapter.getData().get(position).getName().equalsIgnoreCase("价格降序")) {
                                        sortingWay = 1;
                                        typeOfSort = 3;
                                    } else {
                                        if (classfiyFilterAdapter.getData().get(position).getName().equalsIgnoreCase("兑换量优先")) {
                                            sortingWay = 1;
                                            typeOfSort = 2;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        sortingWay = 0;
                        typeOfSort = 0;
                    }

                    // The list position is saved with the sort, so the grid and the next popup can
                    // show which option was picked.
                    mShopFilterBean = new ShopFilterBean(typeOfSort, sortingWay, saving_position, classfiyFilterAdapter.getData().get(position).getName());
                }

                // The bean goes into the current mode's array at the popup's slot, 0 or 1, so the
                // other modes keep their own choices.
                if (mPointAllCoupon == 1) {
                    redPacketFilter[postion] = mShopFilterBean;
                } else if (mPointAllCoupon == 2) {
                    fullAmountFilter[postion] = mShopFilterBean;
                } else if (mPointAllCoupon == 3) {
                    couponFilter[postion] = mShopFilterBean;
                }
                // The grid cell shows the chosen name and receives the bean id, which is its list
                // index, as the third argument. The list then reloads from page 1.
                shopSelectAdapterPoints.setType(classfiyFilterAdapter.getData().get(position).getName(), postion, classfiyFilterAdapter.getData().get(position).getId());
                shopQuery();
            }
        });


        mOptionsPopupWindow.showAsDropDown(anchorView);
    }

    /**
     * 关闭筛选pop
     */
    private void dismissOptionsPopupWindow() {
        // Returns quietly when no popup has been created yet or it is already closed, so any
        // handler can call this.
        if (mOptionsPopupWindow == null) {
            return;
        }
        if (!mOptionsPopupWindow.isShowing()) {
            return;
        }
        mOptionsPopupWindow.dismiss();
    }

    /**
     * Red-packet quantity ranges from GetPointsRange. The filter chips and shopQuery share this
     * list; shopQuery turns the saved range location into a range id through it.
     */
    private List<PointsRangeView> mNumberRange = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // A true isClearData triggers a full filter reset for every mode and reloads the current
        // list.
        if (isClearData) {
            clearFilterData();
            shopQuery();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag on pause means a true value affects only the first resume after it was
        // set.
        isClearData = false;
    }

    @Override
    public void initData() {
        // The four requests are independent, and the category lists arrive asynchronously. A list
        // query made before they arrive sends category 0, because the lists are still empty.
        getPresenter().getAllcategory();  //获取全部分类
        getPresenter().GetAllCategoryPacketList();   //获取红包兑换分类
        getPresenter().getBannerList(4);  //商品banner
        getPresenter().GetPointsRange();  //查询兑换数量区间
        // isFirstEntre stays true until the first red-packet list reply arrives. Until then
        // initData runs the initial query for the current mode.
        if (isFirstEntre) {
            initTabHostGrid(mPointAllCoupon);
        }
    }

    @Override
    public void registerEventBus() {
        EventBusUtils.registerEventBus(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusUtils.unregisterEventBus(this);
    }

    /**
     * 首次进入，筛选首页数据
     */
    private boolean isFirstEntre = true;

    /**
     * Sticky subscriber on the main thread, so it can receive an event posted before registration.
     * The event is removed after reading so it is handled once. The list reloads only when
     * isDoesItChange() is true and the first load has finished; before that, the initial query
     * covers it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onCityEvent(CityEvent event) {
        // Returns before removeEvent when the view is not created or the fragment is finishing, so
        // the sticky event stays stored in that case.
        if (!isCreate() || isFinish()) {
            return;
        }
        if (event == null) {
            return;
        }
        EventBusUtils.removeEvent(event);
        if (event != null) {
            if (event.isDoesItChange() && !isFirstEntre) {
                shopQuery();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The click proceeds only when ClickUtil.isFastClick() returns true.
        if (!ClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.to_shop:
                //跳转客服
                toKfStartHelper();
                break;
            default:
                break;
        }

    }

    /**
     * 客服
     */
    void toKfStartHelper() {
        // Starts the customer-service chat with the stored user's nickname and phone number.
        KfStartHelper kfStartHelper = new KfStartHelper(getActivity());
        kfStartHelper.initSdkChat("YOUR_KF_ACCESS_ID", BaseApplication.getInstance().getBaseSaving().getUserInfo().getNickName(),
                BaseApplication.getInstance().getBaseSaving().getUserInfo().getPhone());
    }

    /**
     * 商品搜索,
     */
    void shopQuery() {
        // Every branch resets its page counter to 1 before building the request. The success
        // callback therefore treats the reply as a fresh first page: it scrolls to the top and
        // replaces the data.
        if (mPointAllCoupon == 1) {
            pagePoints = 1;
            Log.d("WDW===11==", pagePoints + "");
            // With a typed range the range argument is "0", and the typed bounds go as minimum and
            // maximum. Otherwise it is the id of the mNumberRange item at the saved location, or
            // "0" if the list is empty or the location is negative. Example: location 2 with
            // ranges whose ids are 5, 6 and 7 sends "7"; location -1 sends "0". The category is
            // the id at the saved location in categoryPacketChangeList, whose index 0 has id 0.
            // The last two arguments are the page and a page size of 20.
            getPresenter().GetPointsProductList(redPacketFilter[2].isWhetherToEnter() ? "0" : String.valueOf((mNumberRange.size() > 0 && redPacketFilter[2].getNumberOfRedPacketsLocation() >= 0 ? mNumberRange.get(redPacketFilter[2].getNumberOfRedPacketsLocation()).getId() : 0)),
                    redPacketFilter[2].isWhetherToEnter() ? Integer.parseInt(redPacketFilter[2].isEnterTheMinimumValue()) : 0,
                    redPacketFilter[2].isWhetherToEnter() ? Integer.parseInt(redPacketFilter[2].isEnterTheMaximumValue()) : 0,
                    redPacketFilter[1].getSortOrder(),
                    "",
                    redPacketFilter[1].getSelectTypeOfSort(),
                    redPacketFilter[2].getDeliveryMethod(),
                    categoryPacketChangeList.size() > 0 ? categoryPacketChangeList.get(redPacketFilter[0].getChooseAClassificationLocation()).getId() : 0,
                    redPacketFilter[2].isShowOnlyExchangeable() ? 1 : 0,
                    pagePoints, 20);

        } else if (mPointAllCoupon == 2) {
            pageAll = 1;
            // Full amount sends an empty keyword and a fixed 0, then the category id from
            // categoryPacketList, sort order and type, delivery method, page and a page size of
            // 20.
            getPresenter().GetProducts(
                    "",
                    0,
                    categoryPacketList.size() > 0 ? categoryPacketList.get(fullAmountFilter[0].getChooseAClassificationLocation()).getId() : 0,
                    fullAmountFilter[1].getSortOrder(),
                    fullAmountFilter[1].getSelectTypeOfSort(),
                    fullAmountFilter[2].getDeliveryMethod(),
                    pageAll, 20);
        } else if (mPointAllCoupon == 3) {
            pageCoupon = 1;
            // Coupons are queried with the stored city's longitude, latitude and city code, the
            // coupon-type id from classfiyFilterBeans1, the sort order and type, and the
            // only-exchangeable flag as 1 or 0.
            getPresenter().getCouponList(BaseApplication.getInstance().getBaseSaving().getCityInfo().getmLongitude(),
                    BaseApplication.getInstance().getBaseSaving().getCityInfo().getmLatitude(),
                    "",
                    BaseApplication.getInstance().getBaseSaving().getCityInfo().getCityCode(),  //所选城市
                    "",
                    classfiyFilterBeans1.size() > 0 ? classfiyFilterBeans1.get(couponFilter[0].getChooseAClassificationLocation()).getId() : 0,
                    couponFilter[1].getSortOrder(),
                    couponFilter[1].getSelectTypeOfSort(),
                    couponFilter[2].isShowOnlyExchangeable() ? 1 : 0,
                    pageCoupon, 20);
        }
    }

    /**
     * 商品，上拉加载
     */
    void shopQueryMore() {
        // Same arguments as shopQuery, but the current page counter is kept as is; the last
        // successful reply has already advanced it.
        if (mPointAllCoupon == 1) {
            getPresenter().GetPointsProductList(redPacketFilter[2].isWhetherToEnter() ? "0" : String.valueOf((mNumberRange.size() > 0 && redPacketFilter[2].getNumberOfRedPacketsLocation() >= 0 ? mNumberRange.get(redPacketFilter[2].getNumberOfRedPacketsLocation()).getId() : 0)),
                    redPacketFilter[2].isWhetherToEnter() ? Integer.parseInt(redPacketFilter[2].isEnterTheMinimumValue()) : 0,
                    redPacketFilter[2].isWhetherToEnter() ? Integer.parseInt(redPacketFilter[2].isEnterTheMaximumValue()) : 0,
                    redPacketFilter[1].getSortOrder(),
                    "",
                    redPacketFilter[1].getSelectTypeOfSort(),
                    redPacketFilter[2].getDeliveryMethod(),
                    categoryPacketChangeList.size() > 0 ? categoryPacketChangeList.get(redPacketFilter[0].getChooseAClassificationLocation()).getId() : 0,
                    redPacketFilter[2].isShowOnlyExchangeable() ? 1 : 0,
                    pagePoints, 20);

        } else if (mPointAllCoupon == 2) {
            getPresenter().GetProducts(
                    "",
                    0,
                    categoryPacketList.size() > 0 ? categoryPacketList.get(fullAmountFilter[0].getChooseAClassificationLocation()).getId() : 0,
                    fullAmountFilter[1].getSortOrder(),
                    fullAmountFilter[1].getSelectTypeOfSort(),
                    fullAmountFilter[2].getDeliveryMethod(),
                    pageAll, 20);
        } else if (mPointAllCoupon == 3) {
            getPresenter().getCouponList(BaseApplication.getInstance().getBaseSaving().getCityInfo().getmLongitude(),
                    BaseApplication.getInstance().getBaseSaving().getCityInfo().getmLatitude(),
                    "",
                    BaseApplication.getInstance().getBaseSaving().getCityInfo().getCityCode(),  //所选城市
                    "",
                    classfiyFilterBeans1.size() > 0 ? classfiyFilterBeans1.get(couponFilter[0].getChooseAClassificationLocation()).getId() : 0,
                    couponFilter[1].getSortOrder(),
                    couponFilter[1].getSelectTypeOfSort(),
                    couponFilter[2].isShowOnlyExchangeable() ? 1 : 0,
                    pageCoupon, 20);
        }
    }

    private void notifyAdapter() {
        // Stops both the refresh and the load-more animations. Every success path and every mode
        // switch passes through here.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // In the product modes, an empty list hides all lists and shows the toShop entry. Coupon
        // mode keeps couponRv visible either way, because its empty case is covered by the empty
        // view set in onGetCouponListSucess.
        toShop.setVisibility(View.GONE);
        if (mPointAllCoupon == 1) {
            if (EmptyUtil.isEmpty(productAdapter.getData())) {
                productRv.setVisibility(View.GONE);
                productRvAll.setVisibility(View.GONE);
                couponRv.setVisibility(View.GONE);
                toShop.setVisibility(View.VISIBLE);
            } else {
                productRv.setVisibility(View.VISIBLE);
                productRvAll.setVisibility(View.GONE);
                couponRv.setVisibility(View.GONE);
                toShop.setVisibility(View.GONE);
            }
        } else if (mPointAllCoupon == 2) {
            if (EmptyUtil.isEmpty(productAdapterAll.getData())) {
                productRv.setVisibility(View.GONE);
                productRvAll.setVisibility(View.GONE);
                couponRv.setVisibility(View.GONE);
                toShop.setVisibility(View.VISIBLE);
            } else {
                productRv.setVisibility(View.GONE);
                productRvAll.setVisibility(View.VISIBLE);
                couponRv.setVisibility(View.GONE);
                toShop.setVisibility(View.GONE);
            }
        } else if (mPointAllCoupon == 3) {
            if (EmptyUtil.isEmpty(couponAdapter.getData())) {
                productRv.setVisibility(View.GONE);
                productRvAll.setVisibility(View.GONE);
                couponRv.setVisibility(View.VISIBLE);
                toShop.setVisibility(View.GONE);
            } else {
                productRv.setVisibility(View.GONE);
                productRvAll.setVisibility(View.GONE);
                couponRv.setVisibility(View.VISIBLE);
                toShop.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Shares the coupon to WeChat friends (tab 0) or Moments (tab 1), with a title built from the
     * cash amount formatted by DataUtils.optimizeData and the merchant name. Other tabs do
     * nothing.
     */
    private void showSharedDialog(CouponView item, String sharedLink) {
        new ShareDialog.Builder(getActivity())
                .setCancel(R.string.shared_cancel)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setListener(new ShareDialog.OnListener() {
                    @Override
                    public void onTabClick(BaseDialogActivty dialog, int position) {
                        switch (position) {
                            case 0://talk to 微信好友
                                SharedUtil.showShareWechat(getActivity(), "【" + DataUtils.optimizeData(String.valueOf(item.getCashMoney())) + "元优惠券】" + item.getMchName().toString(),
                                        "优惠券：到店消费即可享等额优惠，数量有限先到先得~~~", sharedLink, "", null);
                                break;
                            case 1://talk to 微信朋友圈
                                SharedUtil.showShareWechatMoments(getActivity(), "【" + DataUtils.optimizeData(String.valueOf(item.getCashMoney())) + "元优惠券】" + item.getMchName().toString(),
                                        "优惠券：到店消费即可享等额优惠，数量有限先到先得~~~", sharedLink, "", null);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onCancel(BaseDialogActivty dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }


    @Override
    public ShopPresenter createPresenter() {
        return new ShopPresenter(this);
    }

    /**
     * 所有分类
     */
    private void initTabHost() {
        // Builds the icon-row adapter once, on categoryViewList. Later calls only notify it,
        // because onAllcategorySucess refills that same list object.
        LogUtils.d("当前数据处理", categoryViewList.size() + "");
        if (shopIconCategoryAdapter == null) {
            shopIconCategoryAdapter = new ShopIconCategoryAdapter(categoryViewList);
            shopIconCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    /**
                     * position:
                     * 最后一项（全部分类）进入时传0
                     */
                    Bundle bundle = new Bundle();
                    // The last item is the appended "all categories" entry and opens
                    // AllCategoryActivity with 0; every other item passes its position. Example:
                    // with five items, tapping index 4 sends 0 and tapping index 2 sends 2.
                    bundle.putInt("extra_model", shopIconCategoryAdapter.getData().size() == (position + 1) ? 0 : position);
                    jumpActivity(AllCategoryActivity.class, bundle, false);
                }
            });
            tablayoutRv.setAdapter(shopIconCategoryAdapter);
        } else {
            shopIconCategoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void SystemStatus() {
        // Uses dark status bar icons. The header gets a top margin equal to the notch height or
        // the status bar height, and headerHeight keeps that value for the popup height
        // calculation.
        ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();
        if (ImmersionBar.hasNotchScreen(getActivity())) {
            headerHeight = ImmersionBar.getNotchHeight(getActivity());
            LinearLayout.LayoutParams mHeaderViewParams = (LinearLayout.LayoutParams) mHeaderView.getLayoutParams();  //获取当前控件的布局对象
            mHeaderViewParams.topMargin = headerHeight;//设置当前控件的顶部外边距
            mHeaderView.setLayoutParams(mHeaderViewParams);//将设置好的布局参数应用到控件中
        } else {
            headerHeight = ImmersionBar.getStatusBarHeight(getActivity());
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mHeaderView.getLayoutParams();  //获取当前控件的布局对象
            params.topMargin = headerHeight;//设置当前控件的顶部外边距
            mHeaderView.setLayoutParams(params);//将设置好的布局参数应用到控件中
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_shop;
    }

    @Override
    public void onBannerListSucess(List<BannerList> data) {
        // The banner loops automatically every 3000 ms with a centered rectangle indicator. Banner
        // clicks are ignored.
        banner.setAdapter(new ImageAdapter(data, getActivity()))
                .setIndicator(new RectangleIndicator(getActivity()));
        banner.setLoopTime(3000);
        banner.isAutoLoop(true);
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
            }
        }).start();
    }

    @Override
    public void onBannerListFailed(String s) {

    }

    //兑换商品分类
    private List<CategoryPacketBean> categoryPacketChangeList = new ArrayList<>();

    @Override
    public void onGetAllCategoryPacketListSucess(List<CategoryPacketBean> data) {
        // Prepends an id 0 "all categories" entry. List index 0 then means no category in
        // red-packet queries, and the popup's indexes line up with this list.
        categoryPacketChangeList.clear();
        categoryPacketChangeList.add(new CategoryPacketBean(0, "全部分类"));
        categoryPacketChangeList.addAll(data);
    }

    @Override
    public void onGetAllCategoryPacketListFailed(String s) {
        showToast("获取分类失败！");
    }

    @Override
    public void onPointsProductListSucess(List<ProductView> data) {
        Log.d("WDW===22==", pagePoints + "");
        // On the first page the list scrolls to the top, and an empty reply clears the adapter
        // without advancing the page. Later pages are appended and advance the counter; an empty
        // later page only shows a "no more data" toast. Example: 20 items set page 2, a load-more
        // returning 15 sets page 3, and an empty next reply leaves it at 3.
        if (pagePoints == 1) {
            productRv.scrollToPosition(0);
            if (data.size() == 0) {
                productAdapter.setNewData(null);
            } else {
                pagePoints++;
                productAdapter.setNewData(data);
            }
        } else {
            if (!EmptyUtil.isEmpty(data)) {
                pagePoints++;
                productAdapter.addData(data);
            } else {
                showToast("没有更多数据了");
            }
        }
        Log.d("WDW===33==", pagePoints + "");
        notifyAdapter();
        // Clearing isFirstEntre here lets city events reload the list from now on. Only this
        // red-packet reply clears it.
        isFirstEntre = false;
    }

    @Override
    public void onPointsProductListFailed(String s) {
        showToast(s);
        // A failure keeps the current data and page and only stops the spinners.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onGetProductsSucess(List<ProductView> data) {
        // Same paging rules as the red-packet list, using pageAll.
        if (pageAll == 1) {
            productRvAll.scrollToPosition(0);
            if (data.size() == 0) {
                productAdapterAll.setNewData(null);
            } else {
                pageAll++;
                productAdapterAll.setNewData(data);
            }
        } else {
            if (!EmptyUtil.isEmpty(data)) {
                pageAll++;
                productAdapterAll.addData(data);
            } else {
                showToast("没有更多数据了");
            }
        }
        notifyAdapter();
    }

    @Override
    public void onGetProductsFailed(String s) {
        showToast(s);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onGetCouponListSucess(List<CouponView> data) {
        if (pageCoupon == 1) {
            couponRv.scrollToPosition(0);
            if (data.size() == 0) {
                // An empty first page installs the no-data layout as the adapter's empty view.
                // notifyAdapter relies on this when it keeps couponRv visible.
                View empty = LayoutInflater.from(getActivity()).inflate(R.layout.layout_no_data, null, false);
                couponAdapter.setEmptyView(empty);
                couponAdapter.setNewData(null);
            } else {
                pageCoupon++;
                couponAdapter.setNewData(data);
            }
        } else {
            if (!EmptyUtil.isEmpty(data)) {
                pageCoupon++;
                couponAdapter.addData(data);
            } else {
                showToast("没有更多数据了");
            }
        }
        notifyAdapter();
    }

    @Override
    public void onGetCouponListFailed(String s) {
        showToast(s);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onGetPointsRangeSucess(List<PointsRangeView> data) {
        // Replaces the contents of the shared list, not the list object, so code holding
        // mNumberRange sees the new ranges.
        mNumberRange.clear();
        mNumberRange.addAll(data);
    }

    @Override
    public void onGetPointsRangeFailed(String s) {

    }

    @Override
    public void onAllcategorySucess(List<CategoryView> data) {
        categoryViewList.clear();
        categoryPacketList.clear();
        // The icon row takes at most the first four categories plus an "all categories" item. The
        // full-amount list takes an "all categories" entry at index 0, followed by every category.
        // Example: 7 categories give 5 icons and 8 list entries.
        for (int j = 0; j < data.size(); j++) {  //规定1行4个  copy数据
            if (j < 4) {
                categoryViewList.add(data.get(j));
            }
        }
        categoryViewList.add(new CategoryView("全部分类"));
        categoryPacketList.add(new CategoryView("全部分类"));
        categoryPacketList.addAll(data);
        initTabHost();
    }

    @Override
    public void onAllcategoryFailed(String s) {
        showToast(s);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * Coupon-type options, filled when the category popup opens in coupon mode and indexed by
     * shopQuery with the saved coupon category location.
     */
    private List<ClassfiyFilterBean> classfiyFilterBeans1 = new ArrayList<>();

    @Override
    public void onNextError(int methodCode, String errorMsg) {

    }

    /*兑换优惠券成功*/
    @Override
    public void ChangeCouponSuccess(String data) {
        // After a successful redemption the coupon list reloads from page 1, and the password pad
        // created in ChangeCouponAlertSuccess is dismissed.
        ToastUtils.toastSuccess(getActivity(), "兑换成功！");
        shopQuery();
        mPayPassDialog.dismiss();
    }

    @Override
    public void ChangeCouponFailed(String s) {
        ToastUtils.toastError(getActivity(), s);
    }

    @Override
    public void ChangeCouponAlertFailed(String s) {
        ToastUtils.toastError(getActivity(), s);
    }

    /*兑换优惠券密码弹框*/
    @Override
    public void ChangeCouponAlertSuccess(String data, CouponView couponId) {
        // Builds the password pad for this coupon with setRandomNumber(false) and no forget link.
        // The cost text is empty for type 1 coupons; for other types it shows the task money in
        // red packets. On completion, the entered password is hashed with MD5Util.getMD5Str before
        // ChangeCoupon sends it along with the merchant id and the coupon id.
        mPayPassDialog = new PayPassDialog(getActivity());
        mPayPassDialog.getPayViewPass()
                .setRandomNumber(false)
                .setHintText("请输入兑换密码")
                .setTvMoney(couponId.getType() == 1 ? "" : "消耗" + DataUtils.optimizeData(String.valueOf(couponId.getTaskMoney())) + "红包")
                .setForgetVisible(false)
                .setPayClickListener(new PayPassView.OnPayClickListener() {
                    @Override
                    public void onPassFinish(String passContent) {
                        //passContent就是输入的密码
                        getPresenter().ChangeCoupon(couponId.getMchId(), String.valueOf(couponId.getId()), MD5Util.getMD5Str(passContent));
                    }

                    @Override
                    public void onPayClose() {
                        mPayPassDialog.dismiss();
                    }

                    @Override
                    public void onPayForget() {
                        mPayPassDialog.dismiss();
                    }
                });
    }

    @Override
    public void loadMore() {
        // Pull-up continues the current mode with its saved filters and page counter.
        shopQueryMore();
    }

    @Override
    public void refresh() {
        // Pull-down refetches the categories, the banner and the quantity ranges, then reloads the
        // current list from page 1. The red-packet category list is not requested again here.
        getPresenter().getAllcategory();  //获取全部分类
        getPresenter().getBannerList(4);  //商品banner
        getPresenter().GetPointsRange();  //查询兑换数量区间
        shopQuery();
    }
}
