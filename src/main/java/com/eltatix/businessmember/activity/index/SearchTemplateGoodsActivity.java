/*
 * Shows one list of products or coupons, picked by the "extra_model" extra, and fills it from
 * MallPresenter callbacks. initView reads the extras, sends the first request and builds the
 * RecyclerView layout and adapter for that mode. initListener then wires taps to product detail
 * screens, the pickup-address flow or the coupon rule dialog. loadFirstPage, onRefresh and
 * onLoadMore send the mode's query, and the loaded or failed callbacks pass results to
 * bindAdapterData and set the empty-state text. The remaining ShopView callbacks are one-line
 * forwards to ViewUpdater with this activity.
 */
package com.eltatix.businessmember.activity.index;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.login.ui.SetPasswordActivity;
import com.eltatix.businessmember.activity.mainhome.adapter.CouponAdapter;
import com.eltatix.businessmember.activity.mainhome.adapter.ProductAdapter;
import com.eltatix.businessmember.activity.mainhome.bean.CategoryView;
import com.eltatix.businessmember.activity.mainhome.bean.CityListBean;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyFailResultBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyProductDetailView;
import com.eltatix.businessmember.activity.mainhome.bean.PointsRangeView;
import com.eltatix.businessmember.activity.mainhome.bean.ProductDetailView;
import com.eltatix.businessmember.activity.mainhome.bean.ProductView;
import com.eltatix.businessmember.activity.mine.AddressListForSelfActivity;
import com.eltatix.businessmember.activity.mine.bean.AddressBean;
import com.eltatix.businessmember.activity.mine.bean.DeliveryAddressBean;
import com.eltatix.businessmember.activity.mine.bean.NearByPickupPointBean;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.activity.panicbuy.bean.RushProductUserBean;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;
import com.eltatix.businessmember.activity.shop.ShopRechargeDetailsActivity;
import com.eltatix.businessmember.activity.shop.bean.CartModel;
import com.eltatix.businessmember.activity.shop.bean.CategoryPacketBean;
import com.eltatix.businessmember.activity.shop.bean.ConfirmOrderBean;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.businessmember.activity.shop.bean.OrderPay;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.lzj.pass.dialog.PayPassView;
import com.m7.imkfsdk.chat.model.OrderInfoParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.AppUtils;
import app.common.KvStore;
import app.common.MoneyFormatter;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.dialog.SharedDialog;
import app.config.AppConfig;
import app.coupon.dialog.CouponViewListener;
import app.coupon.dialog.MchCouponRuleDialog;
import app.ui.callbacks.SearchCouponChoiceListener;
import app.mall.presenter.MallPresenter;
import app.view.shop.ShopView;
import app.view.shop.ViewUpdater;
import app.dialog.PayPasswordDialog;
import app.text.TextHelper;

import java.util.HashMap;
import java.util.List;

/**
 * Implements ShopView so MallPresenter can report back here; the presenter comes from
 * createPresenter and is reached through getPresenter.
 */
public class SearchTemplateGoodsActivity extends JYKMVPActivity<MallPresenter> implements ShopView {
    /**
     * ButterKnife binds these views by id from the activity_search_template_goods layout that
     * getLayoutId returns.
     */
    @BindView(R.id.mchShopRv)
    public RecyclerView mMchShopRv;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    /**
     * initView creates only one of productAdapter and couponAdapter: couponAdapter in mode 3,
     * productAdapter otherwise. The other stays null, and initListener and loadFirstPage test for
     * null to decide which list they work on.
     */
    public ProductAdapter productAdapter;
    public CouponAdapter couponAdapter;
    /**
     * listModel picks the list: 1 queries products with extraType as a filter, 2 and 4 search
     * products by keyword, and 3 loads coupons near the current city. It defaults to 1 when the
     * intent has extras but no "extra_model". With no extras it stays 0, which gives a product
     * grid but matches no case in loadFirstPage or onLoadMore, so nothing is requested.
     */
    public int listModel;
    /**
     * Only onCouponExchangeReady assigns payDialog, and onCouponExchanged dismisses it, so a
     * success callback must come after a ready callback in the same activity.
     */
    public PayPasswordDialog payDialog;

    public String title = "";
    /**
     * No code in this class assigns keyword after its declaration. onRefresh, onLoadMore and the
     * reload after an exchange therefore all send the empty string; loadFirstPage's parameter of
     * the same name shadows this field.
     */
    public String keyword = "";
    /**
     * Read from "extra_type", defaulting to 0, and passed as a filter to both queryProducts and
     * loadCoupons.
     */
    public int extraType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_template_goods;
    }

    @Override
    public void initView() {
        // Without extras nothing is requested and no title is set; listModel and extraType keep
        // their field defaults of 0.
        if (getIntent().getExtras() != null) {
            listModel = getIntent().getExtras().getInt("extra_model", 1);
            getIntent().getExtras().getInt("extra_sub_type", 0);
            extraType = getIntent().getExtras().getInt("extra_type", 0);
            // The title may be null when "extra_title" is missing; setTitleBar receives it as it
            // is.
            title = getIntent().getExtras().getString("extra_title");
            // This runs before the adapters below are created, so loadFirstPage finds both
            // adapters null and sends only the request.
            loadFirstPage("");
            setTitleBar(title);

        }
        // The request logic for refresh and load-more lives in onRefresh and onLoadMore at the end
        // of this class.
        setupRefreshLoadMore(mRefreshLayout);
        // Mode 3 lists coupons, every other mode lists products
        if (listModel == 3) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            mMchShopRv.setLayoutManager(linearLayoutManager);
            couponAdapter = new CouponAdapter(null);
            mMchShopRv.setAdapter(couponAdapter);
        } else if (listModel == 2) {
            // Modes 1 and 2 and every other value except 3 share a two-column vertical staggered
            // grid. GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS lets the grid move items between columns
            // to close gaps left by cards of different heights.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
            mMchShopRv.setLayoutManager(staggeredGridLayoutManager);
            productAdapter = new ProductAdapter(null);
            productAdapter.updateProductType(2);
            mMchShopRv.setAdapter(productAdapter);
        } else if (listModel == 1) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
            mMchShopRv.setLayoutManager(staggeredGridLayoutManager);
            productAdapter = new ProductAdapter(null);
            // Mode 1 is the only mode that gives the product adapter type 5; every other product
            // mode uses type 2.
            productAdapter.updateProductType(5);
            mMchShopRv.setAdapter(productAdapter);
        } else {
            // Mode 4, mode 0 and any unknown value land here and get the same grid and product
            // type as mode 2.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
            mMchShopRv.setLayoutManager(staggeredGridLayoutManager);
            productAdapter = new ProductAdapter(null);
            productAdapter.updateProductType(2);
            mMchShopRv.setAdapter(productAdapter);
        }

    }

    @Override
    public void initListener() {


        // Listeners go only on the adapter that initView created, so initView must have run first;
        // before that both adapters are null and nothing is wired.
        if (productAdapter != null) {
            // A card tap opens the product under the key "goodId". goodsType 0 goes to
            // ShopDetailsActivity, and any other value goes to ShopRechargeDetailsActivity.
            productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("goodId", productAdapter.getData().get(position).getProductId());
                    if (productAdapter.getData().get(position).getGoodsType() == 0) {
                        jumpActivity(ShopDetailsActivity.class, bundle, false);
                    } else {
                        jumpActivity(ShopRechargeDetailsActivity.class, bundle, false);
                    }

                }
            });
            // On product cards, the card body and both sendPacket areas act like a card tap, while
            // shop_self starts the pickup-address flow.
            productAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    ProductView mainHotSellBean = productAdapter.getData().get(position);
                    switch (view.getId()) {
                        case R.id.item_shop_hot_item:
                        case R.id.sendPacket_lin:
                        case R.id.sendPacket1_lin:
                            Bundle bundle = new Bundle();
                            bundle.putInt("goodId", productAdapter.getData().get(position).getProductId());
                            if (productAdapter.getData().get(position).getGoodsType() == 0) {
                                jumpActivity(ShopDetailsActivity.class, bundle, false);
                            } else {
                                jumpActivity(ShopRechargeDetailsActivity.class, bundle, false);
                            }

                            break;
                        case R.id.shop_self:
                            // A user not marked logged in under "isLoginApp" is sent to
                            // LoginActivity, and the pickup flow stops there.
                            if (!KvStore.getBoolean("isLoginApp")) {
                                jumpActivity(LoginActivity.class, false);
                                return;
                            }
                            Bundle bundle2 = new Bundle();
                            bundle2.putInt("productId", mainHotSellBean.getProductId());
                            // For a multi-SKU product the first SKU's id is sent, so
                            // getProductSkus must hold at least one entry whenever getIsMulti is
                            // true. A single-SKU product sends 0, and the quantity is always 1.
                            bundle2.putInt("skuId", mainHotSellBean.getIsMulti() ? mainHotSellBean.getProductSkus().get(0).getId() : 0);
                            bundle2.putInt("num", 1);
                            jumpActivity(AddressListForSelfActivity.class, bundle2, false);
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
                    if (productAdapter.getData().get(position).getGoodsType() == 0) {
                        jumpActivity(ShopDetailsActivity.class, bundle, false);
                    } else {
                        jumpActivity(ShopRechargeDetailsActivity.class, bundle, false);
                    }
                }
            });
        }

        // On coupon cards only the child view item_shop_hot_item reacts; other ids fall through
        // the switch without effect.
        if (couponAdapter != null) {
            couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    CouponView couponView = couponAdapter.getData().get(position);
                    switch (view.getId()) {
                        case R.id.item_shop_hot_item:
                            // Back press and outside taps are disabled, so the rule dialog closes
                            // only through its listener, whose onClose dismisses it.
                            MchCouponRuleDialog builder = new MchCouponRuleDialog(SearchTemplateGoodsActivity.this);
                            builder.bind(couponAdapter.getData().get(position));
                            builder.setCancelable(false);
                            builder.setCanceledOnTouchOutside(false);
                            builder.listener = new CouponViewListener() {
                                @Override
                                public void onExchange(BaseDialogActivty dialogActivty, CouponView data) {

                                    // Exchange needs two KvStore flags. Without "isLoginApp" the
                                    // user goes to LoginActivity. With both that flag and
                                    // "IsSetPassWordIntergal" set, the presenter is asked to start
                                    // the exchange for this coupon.
                                    if (!KvStore.getBoolean("isLoginApp")) {
                                        jumpActivity(LoginActivity.class, false);
                                        return;
                                    }
                                    if (KvStore.getBoolean("IsSetPassWordIntergal")) {
                                        getPresenter().requestCouponExchange(data.getId(), data);
                                    } else {
                                        // Without the payment-password flag, a yes/no dialog
                                        // appears: confirming opens SetPasswordActivity, and
                                        // cancelling only dismisses it.
                                        MessageDialog messageDialog = new MessageDialog(SearchTemplateGoodsActivity.this);

                                        messageDialog.titleView.setText("提示");
                                        messageDialog.messageView.setText(BaseApplication.sessionId);
                                        messageDialog.setConfirmText("是");
                                        messageDialog.setCancelText("否");
                                        messageDialog.listener = new MessageDialogListener() {
                                            @Override
                                            public void onCancel(BaseDialogActivty dialog) {
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void onConfirm(BaseDialogActivty dialog) {
                                                jumpActivity(SetPasswordActivity.class, false);
                                            }
                                        };
                                        messageDialog.show();
                                    }

                                }

                                @Override
                                public void onShopClick(BaseDialogActivty dialogActivty, CouponView data) {
                                    // Opening the merchant page needs a login. The coupon's
                                    // merchant id, name, distance, theme type and its three
                                    // coordinate pairs (plain, bD_ and tX_) are copied into a
                                    // MachListBean, which is passed as the serializable extra
                                    // "machList".
                                    if (!KvStore.getBoolean("isLoginApp")) {
                                        jumpActivity(LoginActivity.class, false);
                                    } else {
                                        MachListBean machListBean = new MachListBean();
                                        machListBean.setMchId(data.getMchId());
                                        machListBean.setName(data.getMchName());
                                        machListBean.setDistance(data.getDistance());
                                        machListBean.setMchIndustryName(data.getMchName());
                                        machListBean.setbD_Latitude(data.getbD_Latitude());
                                        machListBean.setbD_Longitude(data.getbD_Longitude());
                                        machListBean.settX_Latitude(data.gettX_Latitude());
                                        machListBean.settX_Longitude(data.gettX_Longitude());
                                        machListBean.setLatitude(data.getLatitude());
                                        machListBean.setLongitude(data.getLongitude());
                                        machListBean.setThemeType(data.getThemeType());
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("machList", machListBean);
                                        jumpActivity(MchListDetailNewActivity.class, bundle, false);
                                    }

                                }

                                @Override
                                public void onClose(BaseDialogActivty dialogActivty, CouponView data) {
                                    dialogActivty.dismiss();
                                }

                                @Override
                                public void onShare(BaseDialogActivty dialogActivty, CouponView data) {
                                    // The share link reads the coupon at the clicked position, not
                                    // the data argument. With a coupon id of 42 the URL is
                                    // userH5Url followed by
                                    // /pages/h5Sub/coupon/index?id=42&share=0.
                                    CouponView couponItem = couponAdapter.getData().get(position);
                                    String h5Opt = "?id=" + couponAdapter.getData().get(position).getId() + "&share=0";
                                    String h5PathUrl = "/pages/h5Sub/coupon/index";
                                    String h5FullUrl = AppConfig.getInstance().userH5Url + h5PathUrl + h5Opt;
                                    SharedDialog sharedDialog = new SharedDialog(SearchTemplateGoodsActivity.this);
                                    sharedDialog.setCancelText(R.string.shared_cancel);
                                    sharedDialog.setCanceledOnTouchOutside(false);
                                    sharedDialog.setCancelable(false);
                                    // SearchCouponChoiceListener receives the coupon and the full
                                    // URL; back press and outside taps do not close the share
                                    // dialog.
                                    sharedDialog.listener = new SearchCouponChoiceListener(SearchTemplateGoodsActivity.this, couponItem, h5FullUrl);
                                    sharedDialog.show();
                                }

                                @Override
                                public void onNavigate(BaseDialogActivty dialogActivty, CouponView data) {
                                    // All three coordinate pairs and the merchant name go to
                                    // AppUtils.openMapNavigation, each read again from the clicked
                                    // position.
                                    AppUtils.openMapNavigation(SearchTemplateGoodsActivity.this, couponAdapter.getData().get(position).getLatitude(), couponAdapter.getData().get(position).getLongitude(), couponAdapter.getData().get(position).getbD_Latitude(), couponAdapter.getData().get(position).getbD_Longitude(), couponAdapter.getData().get(position).gettX_Latitude(), couponAdapter.getData().get(position).gettX_Longitude(), couponAdapter.getData().get(position).getMchName());
                                }

                                @Override
                                public void onCall(BaseDialogActivty dialogActivty, CouponView data) {
                                    // Dials the coupon's getPhone number through
                                    // AppUtils.callPhone.
                                    AppUtils.callPhone(SearchTemplateGoodsActivity.this, data.getPhone());

                                }
                            };
                            builder.show();
                            break;
                    }
                }
            });
        }

    }


    @Override
    public MallPresenter createPresenter() {
        // The presenter gets this activity as its ShopView, which is how the callbacks below are
        // reached.
        return new MallPresenter(this);
    }

    @Override
    public void onConfigLoaded(HashMap<String, String> beans) {
        // Forwards to ViewUpdater with this activity, like the other one-line ShopView callbacks
        // that this screen does not handle itself.
        ViewUpdater.onConfigLoaded(this,beans);
    }

    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
        ViewUpdater.onUserInfoLoaded(this,userInfo);
    }

    @Override
    public void onShareInfoLoaded(ShareInfoBean shareInfoBean) {
        ViewUpdater.onShareInfoLoaded(this,shareInfoBean);
    }

    @Override
    public void onShareMessage(String msg) {
        ViewUpdater.onShareMessage(this,msg);
    }

    @Override
    public void onServiceOrderInfo(OrderInfoParams params) {
        ViewUpdater.onServiceOrderInfo(this,params);
    }

    @Override
    public void onRequestFailed(int code, String msg) {
        ViewUpdater.onRequestFailed(this,code,msg);
    }

    @Override
    public void onCategoryPacketsLoaded(List<CategoryPacketBean> beans) {
        ViewUpdater.onCategoryPacketsLoaded(this,beans);
    }

    @Override
    public void onPayDataLoaded(HashMap<String, String> data) {
        ViewUpdater.onPayDataLoaded(this,data);
    }

    @Override
    public void onOrderMapLoaded(HashMap<String, String> beans) {
        ViewUpdater.onOrderMapLoaded(this,beans);
    }

    @Override
    public void onCartItemIdLoaded(String id) {
        ViewUpdater.onCartItemIdLoaded(this,id);
    }

    @Override
    public void onRulesLoaded(HashMap<String, String> beans) {
        ViewUpdater.onRulesLoaded(this,beans);
    }

    @Override
    public void onDefaultAddressLoaded(AddressBean addressBean) {
        ViewUpdater.onDefaultAddressLoaded(this,addressBean);
    }

    @Override
    public void onLogisticsMessage(String msg) {
        ViewUpdater.onLogisticsMessage(this,msg);
    }

    /**
     * An auth failure shows the server message first and then hands off to AppUtils.relogin.
     */
    @Override
    public void onAuthFailed(int code, String msg) {
        showToast(msg);
        AppUtils.relogin(this);
    }

    @Override
    public void onCouponMessage(String msg) {
        ViewUpdater.onCouponMessage(this,msg);
    }

    @Override
    public void onConfirmMessage(String msg) {
        ViewUpdater.onConfirmMessage(this,msg);
    }

    @Override
    public void onDeleteMessage(String msg) {
        ViewUpdater.onDeleteMessage(this,msg);
    }

    @Override
    public void onSubmitResult(ResultWrapper r) {
        ViewUpdater.onSubmitResult(this,r);
    }

    @Override
    public void onPickupMessage(String msg) {
        ViewUpdater.onPickupMessage(this,msg);
    }

    @Override
    public void onLoadError(String e) {
        ViewUpdater.onLoadError(this,e);
    }

    @Override
    public void onExchangeCheckError(String record) {
        // A failed exchange check only shows a failure toast with the given text; the list and any
        // open dialog are left as they are.
        AppUtils.showFailToast(activity, record);
    }

    @Override
    public void onProductsLoadFailed(String message) {
        // The message is toasted first. bindAdapterData then gets null data, so the list shows the
        // layout_empty_search view, and that view's tv_default receives the product no-match text.
        showToast(message);
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, productAdapter, null);
        if(productAdapter.getEmptyView() != null){
            View emptyView = productAdapter.getEmptyView();
            View lin_view = emptyView.findViewById(R.id.lin_view);
            AppCompatImageView iv_default = lin_view.findViewById(R.id.iv_default);
            TextView tv_default = lin_view.findViewById(R.id.tv_default);
            TextView next_default = lin_view.findViewById(R.id.next_default);
            tv_default.setText("这里没有符合您搜索条件的商品");
        }
    }

    @Override
    public void onSearchProductsFailed(String message) {
        // Same empty-state handling as onProductsLoadFailed, with the same product no-match text.
        showToast(message);
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, productAdapter, null);
        if(productAdapter.getEmptyView() != null){
            View emptyView = productAdapter.getEmptyView();
            View lin_view = emptyView.findViewById(R.id.lin_view);
            AppCompatImageView iv_default = lin_view.findViewById(R.id.iv_default);
            TextView tv_default = lin_view.findViewById(R.id.tv_default);
            TextView next_default = lin_view.findViewById(R.id.next_default);
            tv_default.setText("这里没有符合您搜索条件的商品");
        }
    }

    @Override
    public void onCouponsLoadFailed(String message) {
        // Coupon failures show no toast; the empty view gets the coupon no-match text instead of
        // the product one.
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, couponAdapter, null);
        if(couponAdapter.getEmptyView() != null){
            View emptyView = couponAdapter.getEmptyView();
            View lin_view = emptyView.findViewById(R.id.lin_view);
            AppCompatImageView iv_default = lin_view.findViewById(R.id.iv_default);
            TextView tv_default = lin_view.findViewById(R.id.tv_default);
            TextView next_default = lin_view.findViewById(R.id.next_default);
            tv_default.setText("这里没有符合您条件的优惠券");
        }
    }

    @Override
    public void onCollectMessage(String msg) {
        ViewUpdater.onCollectMessage(this,msg);
    }

    @Override
    public void onCancelOrderMessage(String msg) {
        ViewUpdater.onCancelOrderMessage(this,msg);
    }

    @Override
    public void onOrderCreated(String id) {
        ViewUpdater.onOrderCreated(this,id);
    }

    @Override
    public void onCountsLoaded(HashMap<String, String> beans) {
        ViewUpdater.onCountsLoaded(this,beans);
    }

    @Override
    public void onDeliveryAddressLoaded(DeliveryAddressBean deliveryAddressBean) {
        ViewUpdater.onDeliveryAddressLoaded(this,deliveryAddressBean);
    }

    @Override
    public void onRecordResult(String record) {
        ViewUpdater.onRecordResult(this,record);
    }

    @Override
    public void onEmptyResult() {
    }

    @Override
    public void onRelatedProductsLoaded(List<ProductView> data) {
        ViewUpdater.onRelatedProductsLoaded(this,data);
    }

    @Override
    public void onCouponsLoaded(List<CouponView> data) {
        // The tv_default text is reset after every bind, whether or not the page was empty,
        // because only the existence of the empty view is tested.
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, couponAdapter, data);
        if(couponAdapter.getEmptyView() != null){
            View emptyView = couponAdapter.getEmptyView();
            View lin_view = emptyView.findViewById(R.id.lin_view);
            AppCompatImageView iv_default = lin_view.findViewById(R.id.iv_default);
            TextView tv_default = lin_view.findViewById(R.id.tv_default);
            TextView next_default = lin_view.findViewById(R.id.next_default);
            tv_default.setText("这里没有符合您条件的优惠券");
        }
    }

    /**
     * Asks for the payment password before the coupon exchange is submitted.
     */
    @Override
    public void onCouponExchangeReady(String msg, CouponView couponView) {

        // Each call builds a new PayPasswordDialog and replaces payDialog, so onCouponExchanged
        // dismisses the most recent one.
        payDialog = new PayPasswordDialog(activity);
        PayPassView payPassView = payDialog.getPayPassView();
        payPassView.c(false);
        payPassView.g_3.setText("请输入支付密码");
        // Type 1 coupons get an empty cost line. Other types get the fixed prefix, taskMoney
        // formatted by MoneyFormatter and the fixed suffix, joined with TextHelper.
        String consumeTx = couponView.getType() == 1 ? ""
                : TextHelper.newBuilderOf("消耗")
                        .append(MoneyFormatter.formatMoney(String.valueOf(couponView.getTaskMoney())))
                        .append("红包").toString();
        payPassView.h.setText(consumeTx);
        payPassView.b(false);
        // Of the three callbacks, a() and c() only dismiss the dialog, while b(String) submits the
        // typed password.
        payPassView.setPayClickListener(new PayPassView.b() {
            @Override
            public void a() {
                payDialog.dismiss();
            }

            @Override
            public void b(String password) {

                // The typed string goes through AppUtils.encodePassword before it reaches
                // submitCouponExchange, together with the merchant id and the coupon id as a
                // string.
                getPresenter().submitCouponExchange(couponView.getMchId(),String.valueOf(couponView.getId()), AppUtils.encodePassword(password));

            }

            @Override
            public void c() {

                payDialog.dismiss();
            }
        });
    }

    @Override
    public void onCouponExchanged(String msg) {
        // After the success toast, the password dialog is closed and the list reloads from page 1
        // with the keyword field.
        AppUtils.showSuccessToast(activity, "兑换成功！");

        payDialog.dismiss();
        loadFirstPage(keyword);
    }

    @Override
    public void onExchangeError(String data) {
        // Server exchange errors show a failure toast and leave the password dialog open, so the
        // user can try again.
        AppUtils.showFailToast(activity, data);
    }

    @Override
    public void onStatusMapLoaded(HashMap<String, String> beans) {
        ViewUpdater.onStatusMapLoaded(this,beans);
    }

    @Override
    public void showLoading() {
        // Uses the base activity's loading dialog, which hideLoading closes through dismissDialog.
        showLoadingDialog();
    }

    @Override
    public void onPanicBuyDetailLoaded(PanicBuyProductDetailView proInfo) {
        ViewUpdater.onPanicBuyDetailLoaded(this,proInfo);
    }

    @Override
    public void onRushUsersLoaded(List<RushProductUserBean> joinUserAvatar, int btnstatus) {
        ViewUpdater.onRushUsersLoaded(this,joinUserAvatar,btnstatus);
    }

    @Override
    public void onPanicBuyFailed(PanicBuyFailResultBean panicBuyFailResultBean) {
        ViewUpdater.onPanicBuyFailed(this,panicBuyFailResultBean);
    }

    @Override
    public void onAddressLoaded(String address) {
        ViewUpdater.onAddressLoaded(this,address);
    }

    @Override
    public void onLotteryResult(String lotteryResults) {
        ViewUpdater.onLotteryResult(this,lotteryResults);
    }

    @Override
    public void onOrderIdLoaded(String orderId) {
        ViewUpdater.onOrderIdLoaded(this,orderId);
    }

    @Override
    public void onStatisticsLoaded(HashMap<String, Object> beans) {
        ViewUpdater.onStatisticsLoaded(this,beans);
    }

    @Override
    public void onSummaryLoaded(HashMap<String, Object> beans) {
        ViewUpdater.onSummaryLoaded(this,beans);
    }

    @Override
    public void onExtraDataLoaded(HashMap<String, Object> beans) {
        ViewUpdater.onExtraDataLoaded(this,beans);
    }

    @Override
    public void onNearbyPickupPointsLoaded(List<NearByPickupPointBean> nearByPickupPointBeans) {
        ViewUpdater.onNearbyPickupPointsLoaded(this,nearByPickupPointBeans);
    }

    @Override
    public void onRemarkLoaded(String mark) {
        ViewUpdater.onRemarkLoaded(this,mark);
    }

    @Override
    public void onShopCartTypeLoaded(String shopCartType) {
        ViewUpdater.onShopCartTypeLoaded(this,shopCartType);
    }

    @Override
    public void onCartLoaded(CartModel cartModel) {
        ViewUpdater.onCartLoaded(this,cartModel);
    }

    @Override
    public void onEquityCardLoaded(EquityCarInfo equityCarInfo) {
        ViewUpdater.onEquityCardLoaded(this,equityCarInfo);
    }

    @Override
    public void onSendGiveawayLoaded(String sendGiveway) {
        ViewUpdater.onSendGiveawayLoaded(this,sendGiveway);
    }

    @Override
    public void onCartChanged(CartModel cartModel) {
        ViewUpdater.onCartChanged(this,cartModel);
    }

    @Override
    public void onProductsLoaded(List<ProductView> data) {
        // Same bind and empty-view text as onSearchProductsLoaded; a null or empty page leaves
        // layout_empty_search showing.
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, productAdapter, data);
        if(productAdapter.getEmptyView() != null){
            View emptyView = productAdapter.getEmptyView();
            View lin_view = emptyView.findViewById(R.id.lin_view);
            AppCompatImageView iv_default = lin_view.findViewById(R.id.iv_default);
            TextView tv_default = lin_view.findViewById(R.id.tv_default);
            TextView next_default = lin_view.findViewById(R.id.next_default);
            tv_default.setText("这里没有符合您搜索条件的商品");
        }
    }

    @Override
    public void onCartResult(ResultWrapper r, String id) {
        ViewUpdater.onCartResult(this,r,id);
    }

    @Override
    public void onPointsRecord(String record) {
        ViewUpdater.onPointsRecord(this,record);
    }

    @Override
    public void onCartDeleteResult(ResultWrapper r, String id) {
        ViewUpdater.onCartDeleteResult(this,r,id);
    }

    @Override
    public void onProductIdLoaded(String id) {
        ViewUpdater.onProductIdLoaded(this,id);
    }

    @Override
    public void onNoticeMessages(String messages) {
        ViewUpdater.onNoticeMessages(this,messages);
    }

    @Override
    public void onChannelImagesLoaded(List<MainThemeTemplateBean.ChannelImagesBean> data) {
        ViewUpdater.onChannelImagesLoaded(this,data);
    }

    @Override
    public void onRequestError(String e) {
        ViewUpdater.onRequestError(this,e);
    }

    @Override
    public void onAboutLoaded(String about) {
        ViewUpdater.onAboutLoaded(this,about);
    }

    @Override
    public void onOrderPayLoaded(OrderPay b) {
        ViewUpdater.onOrderPayLoaded(this,b);
    }

    @Override
    public void onPointsRangesLoaded(List<PointsRangeView> pointsRangeViews) {
        ViewUpdater.onPointsRangesLoaded(this,pointsRangeViews);
    }

    @Override
    public void onBalanceLoaded(String balance) {
        ViewUpdater.onBalanceLoaded(this,balance);
    }

    @Override
    public void onRefundMessage(String msg) {
        ViewUpdater.onRefundMessage(this,msg);
    }

    @Override
    public void onSearchProductsLoaded(List<ProductView> data) {
        // Search results take the same path as product queries: bindAdapterData with the refresh
        // layout, then the product no-match text.
        bindAdapterData(mRefreshLayout, R.layout.layout_empty_search, productAdapter, data);
        if(productAdapter.getEmptyView() != null){
            View emptyView = productAdapter.getEmptyView();
            View lin_view = emptyView.findViewById(R.id.lin_view);
            AppCompatImageView iv_default = lin_view.findViewById(R.id.iv_default);
            TextView tv_default = lin_view.findViewById(R.id.tv_default);
            TextView next_default = lin_view.findViewById(R.id.next_default);
            tv_default.setText("这里没有符合您搜索条件的商品");
        }
    }

    @Override
    public void onDetailDataLoaded(String data) {
        ViewUpdater.onDetailDataLoaded(this,data);
    }

    @Override
    public void onCategoriesLoaded(List<CategoryView> categoryViews) {
        ViewUpdater.onCategoriesLoaded(this,categoryViews);
    }

    @Override
    public void onTipMessage(String message) {
        ViewUpdater.onTipMessage(this,message);
    }

    @Override
    public void onRedPacketRecord(String record) {
        ViewUpdater.onRedPacketRecord(this,record);
    }

    @Override
    public void onOrderMessage(String message) {
        ViewUpdater.onOrderMessage(this,message);
    }

    @Override
    public void onGiftRecord(String record) {
        ViewUpdater.onGiftRecord(this,record);
    }

    @Override
    public void onEvaluateMessage(String message) {
        ViewUpdater.onEvaluateMessage(this,message);
    }

    @Override
    public void onConfirmOrderLoaded(ConfirmOrderBean bean) {
        ViewUpdater.onConfirmOrderLoaded(this,bean);
    }

    @Override
    public void onCheckResult(ResultWrapper r) {
        ViewUpdater.onCheckResult(this,r);
    }

    @Override
    public void onGiveawayLoaded(String giveaway) {
        ViewUpdater.onGiveawayLoaded(this,giveaway);
    }

    @Override
    public void onRequestMessage(String message) {
        ViewUpdater.onRequestMessage(this,message);
    }

    @Override
    public void onSettingsLoaded(HashMap<String, String> beans) {
        ViewUpdater.onSettingsLoaded(this,beans);
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void onTitleBackClick() {
        // The title bar back action finishes this screen.
        finish();
    }

    @Override
    public void onNoticeMapLoaded(HashMap<String, String> message) {
        ViewUpdater.onNoticeMapLoaded(this,message);
    }

    @Override
    public void onMessageIdLoaded(String messageId) {
        ViewUpdater.onMessageIdLoaded(this,messageId);
    }

    @Override
    public void onCartUpdateMessage(String msg) {
        ViewUpdater.onCartUpdateMessage(this,msg);
    }

    @Override
    public void onExchangeRecord(String record) {
        ViewUpdater.onExchangeRecord(this,record);
    }

    @Override
    public void onCollectStateChanged(Boolean collected) {
        ViewUpdater.onCollectStateChanged(this,collected);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from page 1 with the keyword field rather than any earlier
        // loadFirstPage argument.
        loadFirstPage(keyword);
    }

    @Override
    public void onPayResult(String result) {
        ViewUpdater.onPayResult(this,result);
    }

    @Override
    public void onReceiveMessage(String msg) {
        ViewUpdater.onReceiveMessage(this,msg);
    }

    @Override
    public void onCategoryMessage(String msg) {
        ViewUpdater.onCategoryMessage(this,msg);
    }

    @Override
    public void onGoodsMessage(String msg) {
        ViewUpdater.onGoodsMessage(this,msg);
    }

    @Override
    public void onCartMessage(String msg) {
        ViewUpdater.onCartMessage(this,msg);
    }

    @Override
    public void onAddressMessage(String msg) {
        ViewUpdater.onAddressMessage(this,msg);
    }

    @Override
    public void onProductDetailLoaded(ProductDetailView view) {
        ViewUpdater.onProductDetailLoaded(this,view);
    }

    @Override
    public void onPayMessage(String msg) {
        ViewUpdater.onPayMessage(this,msg);
    }

    /**
     * Clears the current list and requests the first page for the current mode.
     */
    public void loadFirstPage(String keyword) {
        // With one adapter per screen, at most one list is cleared; when called from initView
        // neither adapter exists yet.
        if (productAdapter != null) {
            productAdapter.getData().clear();
        } else if (couponAdapter!=null){
            couponAdapter.getData().clear();
        }
        // The current city is read in every mode but used only in mode 3, where it must be
        // non-null because its longitude, latitude, code and area code feed loadCoupons.
        CityListBean cityBean = BaseApplication.instance.chatManager.getCurrentCity();
        // pageIndex is set to 1 before the switch, so it is 1 even when listModel matches no case.
        // Every request asks for 20 items.
        pageIndex = 1;
        switch (listModel) {
            case 1:
                pageIndex = 1;
                // Mode 1 sends the keyword and extraType to queryProducts, with "0" and zeros for
                // all other filters.
                getPresenter().queryProducts("0", 0, 0, 0,keyword, 0, 0,extraType , 0, pageIndex, 20);
                break;
            case 2:
                pageIndex = 1;
                getPresenter().searchProducts(keyword, pageIndex, 20);
                break;
            case 3:
                pageIndex = 1;
                // Coupons are located by the current city's coordinates and codes, with an empty
                // string and zeros for the other filters and extraType as the type value.
                getPresenter().loadCoupons(cityBean.getmLongitude(), cityBean.getmLatitude(), "", cityBean.getCode(), cityBean.getAreaCode(), extraType, 0, 0, 0, pageIndex, 20);
                break;
            case 4:
                pageIndex = 1;
                getPresenter().searchProducts(keyword, pageIndex, 20);
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // Load-more repeats the mode's request with the current pageIndex and a page size of 20
        // but clears nothing. It uses the keyword field, not the argument last given to
        // loadFirstPage.
        CityListBean cityBean = BaseApplication.instance.chatManager.getCurrentCity();
        switch (listModel) {
            case 1:
                getPresenter().queryProducts("0", 0, 0, 0, keyword, 0, 0,extraType , 0, pageIndex, 20);
                break;
            case 2:
                getPresenter().searchProducts(keyword, pageIndex, 20);
                break;
            case 3:
                getPresenter().loadCoupons(cityBean.getmLongitude(), cityBean.getmLatitude(), "", cityBean.getCode(), cityBean.getAreaCode(),extraType, 0, 0, 0, pageIndex, 20);
                break;
            case 4:
                getPresenter().searchProducts(keyword, pageIndex, 20);
                break;
        }
    }
}
