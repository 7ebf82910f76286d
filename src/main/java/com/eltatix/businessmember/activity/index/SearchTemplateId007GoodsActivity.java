/*
 * Shows a three-column grid of products passed in through the launching Intent, and sends each tap
 * to a detail screen chosen by the product's goods type. initViews reads the "goods" list and the
 * "extra_title" text from the Intent extras, then builds the grid and its adapter. initListeners
 * attaches the click handlers only when that adapter already exists, so it depends on initViews
 * having run first. As the ShopView of the MallPresenter made in createPresenter, most callbacks
 * pass their arguments, with this activity, straight to a static ViewUpdater method. The coupon
 * path keeps its own state: showCouponForItem creates the pay-password dialog held in
 * payDialogHelper, and showTabText later shows a success toast and dismisses that same dialog.
 */
package com.eltatix.businessmember.activity.index;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.adapter.TemplateId007GoodsRecommandChildrenListAdapter;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.CategoryView;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyFailResultBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyProductDetailView;
import com.eltatix.businessmember.activity.mainhome.bean.PointsRangeView;
import com.eltatix.businessmember.activity.mainhome.bean.ProductDetailView;
import com.eltatix.businessmember.activity.mainhome.bean.ProductView;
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
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.lzj.pass.dialog.PayPassView;
import com.m7.imkfsdk.chat.model.OrderInfoParams;

import app.mall.presenter.MallPresenter;
import app.presenter.Presenter;
import app.common.MoneyFormatter;
import app.view.shop.ShopView;
import app.view.shop.ViewUpdater;
import app.util.AppUtils;
import app.dialog.PayPasswordDialog;

import java.util.HashMap;
import java.util.List;

public class SearchTemplateId007GoodsActivity extends JYKMVPActivity implements ShopView {

    /**
     * Filled in by the generated SearchTemplateId007GoodsActivity_ViewBinding constructor, which
     * treats R.id.mchShopRv as required, and set back to null by its unbind, so it is usable only
     * between those two calls.
     */
    @BindView(R.id.mchShopRv)
    public RecyclerView mMchShopRv;

    /**
     * Holds the Serializable list taken from the "goods" extra. It stays null when the Intent
     * carries no extras, and in that case it is still passed to the adapter constructor.
     */
    public List<MainThemeTemplateBean.IsRecommendClassifiesBean.ProductsBean> goodsList;
    /**
     * Null until initViews creates it. initListeners checks it for null before registering any
     * listener.
     */
    public TemplateId007GoodsRecommandChildrenListAdapter recommendAdapter;
    /**
     * Assigned only in showCouponForItem, where a new dialog replaces any earlier one on each
     * call. The dialog callbacks and showTabText dismiss whatever this field holds at that moment.
     */
    public PayPasswordDialog payDialogHelper;

    /**
     * showCouponForItem casts getPresenter() back to MallPresenter, so the type returned here has
     * to stay MallPresenter or that cast will fail.
     */
    @Override
    public Presenter createPresenter() {
        return new MallPresenter(this);
    }

    /**
     * The binding class looks up R.id.mchShopRv in this layout, so the layout has to keep a
     * RecyclerView with that id.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_search_template_id007_goods;
    }

    /**
     * Left empty because all of the screen's data arrives through the Intent and is read in
     * initViews.
     */
    @Override
    public void initData() {

    }


    /**
     * Taken from the "extra_title" extra and passed to setTitleBar. It keeps the empty default
     * when the Intent has no extras.
     */
    public String pageTitle = "";
    public String pendingText = "";
    @Override
    public void initViews() {
        // Without extras, goodsList stays null and setTitleBar is never called, but the grid and
        // the adapter are still created below.
        if (getIntent().getExtras()!=null){
            // This is an unchecked cast, so the sender must store a Serializable List of
            // ProductsBean under "goods". A value of a different type fails here with a
            // ClassCastException.
            goodsList = (List<MainThemeTemplateBean.IsRecommendClassifiesBean.ProductsBean>) getIntent().getExtras().getSerializable("goods");
            getIntent().getExtras().getInt("extra_type");
            pageTitle = getIntent().getExtras().getString("extra_title");
            setTitleBar(pageTitle);
        }

        // The span count of 3 fills rows left to right. For example, seven products lay out as
        // rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mMchShopRv.setLayoutManager(gridLayoutManager);
        recommendAdapter = new TemplateId007GoodsRecommandChildrenListAdapter(goodsList);
        mMchShopRv.setAdapter(recommendAdapter);
    }

    @Override
    public void initListeners() {
        if (recommendAdapter!=null){
            recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // The product is read from recommendAdapter.getData() at the clicked position
                    // rather than from goodsList, so the result follows whatever data the adapter
                    // currently holds.
                    bundle.putInt("goodId", ((MainThemeTemplateBean.IsRecommendClassifiesBean.ProductsBean) recommendAdapter.getData().get(position)).getProductId());
                    // Only goodsType 0 opens ShopDetailsActivity. Any other value, such as 1 or 2,
                    // opens ShopRechargeDetailsActivity. Both screens receive the same "goodId"
                    // bundle.
                    if (((MainThemeTemplateBean.IsRecommendClassifiesBean.ProductsBean) recommendAdapter.getData().get(position)).getGoodsType()==0) {
                        jumpActivity(ShopDetailsActivity.class, bundle, false);
                    } else {
                        jumpActivity(ShopRechargeDetailsActivity.class, bundle, false);
                    }
                }
            });
            // Child-view clicks act only when the clicked child has the id item_shop_hot_item, and
            // clicks on any other child id do nothing. When it does act, it uses the same
            // goodsType routing and "goodId" bundle as a tap on the whole item.
            recommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    MainThemeTemplateBean.IsRecommendClassifiesBean.ProductsBean productsBean = (MainThemeTemplateBean.IsRecommendClassifiesBean.ProductsBean) recommendAdapter.getData().get(position);

                    if (view.getId() == R.id.item_shop_hot_item) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("goodId", ((MainThemeTemplateBean.IsRecommendClassifiesBean.ProductsBean) recommendAdapter.getData().get(position)).getProductId());
                        if (((MainThemeTemplateBean.IsRecommendClassifiesBean.ProductsBean) recommendAdapter.getData().get(position)).getGoodsType() == 0) {
                            jumpActivity(ShopDetailsActivity.class, bundle, false);
                        } else {
                            jumpActivity(ShopRechargeDetailsActivity.class, bundle, false);
                        }
                    }
                }
            });
            // Tapping the item itself opens ShopDetailsActivity for goods type 0 and
            // ShopRechargeDetailsActivity otherwise, using the product id under "goodId".
            recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("goodId", ((MainThemeTemplateBean.IsRecommendClassifiesBean.ProductsBean) recommendAdapter.getData().get(position)).getProductId());
                    if (((MainThemeTemplateBean.IsRecommendClassifiesBean.ProductsBean) recommendAdapter.getData().get(position)).getGoodsType()==0) {
                        jumpActivity(ShopDetailsActivity.class, bundle, false);
                    } else {
                        jumpActivity(ShopRechargeDetailsActivity.class, bundle, false);
                    }
                }
            });
        }
    }

    /**
     * The back action simply closes this screen with finish(), with no other cleanup done here.
     */
    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * Like most callbacks below, this one keeps no state of its own. It hands the list unchanged
     * to ViewUpdater, with this activity as the target that ViewUpdater updates.
     */
    @Override
    public void showProductList(List<ProductView> productList) {
        ViewUpdater.showOptionList(this,productList);
    }

    @Override
    public void showCoupons(List<CouponView> couponList) {
        ViewUpdater.showPageList(this,couponList);
    }

    @Override
    public void showCategories(List<CategoryView> categoryList) {
        ViewUpdater.showImageList(this,categoryList);
    }

    @Override
    public void showHotProductList(List<ProductView> hotProductList) {
        ViewUpdater.showSectionList(this,hotProductList);
    }

    @Override
    public void showPanicBuyProduct(PanicBuyProductDetailView panicProduct) {
        ViewUpdater.showPanicBuyDetail(this,panicProduct);
    }

    /**
     * rushStock is passed on to ViewUpdater.showListAtIndex together with the users list, without
     * any change.
     */
    @Override
    public void showRushUsers(List<RushProductUserBean> users, int rushStock) {
        ViewUpdater.showListAtIndex(this,users,rushStock);
    }

    @Override
    public void showPanicBuyFailure(PanicBuyFailResultBean bean) {
        ViewUpdater.showPanicBuyFailure(this,bean);
    }

    @Override
    public void showCartData(CartModel cartModel) {
        ViewUpdater.showCartModel(this,cartModel);
    }

    @Override
    public void showProductGrid(List<ProductView> productList) {
        ViewUpdater.showTabList(this,productList);
    }

    @Override
    public void showNearbyPickupPoints(List<NearByPickupPointBean> nearPickupPointInfos) {
        ViewUpdater.showItemsA(this,nearPickupPointInfos);
    }

    @Override
    public void showCaptionText(String message) {
        ViewUpdater.showCaptionText(this,message);
    }

    @Override
    public void showBadgeText(String message) {
        ViewUpdater.showBadgeText(this,message);
    }

    @Override
    public void showImageText(String message) {
        ViewUpdater.showImageText(this,message);
    }

    @Override
    public void showAvatarText(String message) {
        ViewUpdater.showAvatarText(this,message);
    }

    @Override
    public void showNoticeText(String message) {
        ViewUpdater.showNoticeText(this,message);
    }

    @Override
    public void showToastText(String message) {
        ViewUpdater.showToastText(this,message);
    }

    @Override
    public void showSubtitleText(String message) {
        ViewUpdater.showSubtitleText(this,message);
    }

    @Override
    public void showLabelLine(String message) {
        ViewUpdater.showLabelLine(this,message);
    }

    @Override
    public void showLinkLabel(String message) {
        ViewUpdater.showLinkLabel(this,message);
    }

    @Override
    public void showResultData(ResultWrapper rsp) {
        ViewUpdater.showOperationResult(this,rsp);
    }

    @Override
    public void showDetailText(String message) {
        ViewUpdater.showDetailText(this,message);
    }

    @Override
    public void showSectionText(String message) {
        ViewUpdater.showSectionText(this,message);
    }

    @Override
    public void showChipText(String message) {
        ViewUpdater.showChipText(this,message);
    }

    @Override
    public void showUrlText(String message) {
        ViewUpdater.showUrlText(this,message);
    }

    @Override
    public void showRowText(String message) {
        ViewUpdater.showRowText(this,message);
    }

    @Override
    public void showLineText(String message) {
        ViewUpdater.showLineText(this,message);
    }

    @Override
    public void showCodeText(String message) {
        ViewUpdater.showCodeText(this,message);
    }

    @Override
    public void showShareInfo(ShareInfoBean shareInfo) {
        ViewUpdater.showShareInfo(this,shareInfo);
    }

    @Override
    public void showPhoneText(String message) {
        ViewUpdater.showPhoneText(this,message);
    }

    @Override
    public void showCountText(String message) {
        ViewUpdater.showCountText(this,message);
    }

    @Override
    public void showNameText(String message) {
        ViewUpdater.showNameText(this,message);
    }

    @Override
    public void showBrandText(String message) {
        ViewUpdater.showBrandText(this,message);
    }

    @Override
    public void showDateText(String message) {
        ViewUpdater.showDateText(this,message);
    }

    @Override
    public void showConfirmOrder(ConfirmOrderBean resultOrder) {
        ViewUpdater.showConfirmOrder(this,resultOrder);
    }

    @Override
    public void showChatOrder(OrderInfoParams orderInfoParams) {
        ViewUpdater.showChatParams(this,orderInfoParams);
    }

    @Override
    public void showProductDetail(ProductDetailView productDetailBean) {
        ViewUpdater.showProductDetail(this,productDetailBean);
    }

    @Override
    public void showFooterText(String message) {
        ViewUpdater.showFooterText(this,message);
    }

    /**
     * The type argument is ignored. The text s is shown as a toast first, and only then is
     * AppUtils.onRequestError called with this activity.
     */
    @Override
    public void showIndexedText(int type, String s) {
        showToast(s);
        AppUtils.onRequestError(this);
    }

    @Override
    public void showLinkText(String message) {
        ViewUpdater.showLinkText(this,message);
    }

    @Override
    public void showBannerText(String message) {
        ViewUpdater.showBannerText(this,message);
    }

    @Override
    public void showAmountText(String message) {
        ViewUpdater.showAmountText(this,message);
    }

    @Override
    public void showDialogText(String message) {
        ViewUpdater.showDialogText(this,message);
    }

    @Override
    public void showCountedText(int a, String b) {
        ViewUpdater.showCountedText(this, a, b);
    }

    @Override
    public void showPageText(String message) {
        ViewUpdater.showPageText(this,message);
    }

    @Override
    public void showRemarkText(String message) {
        ViewUpdater.showRemarkText(this,message);
    }

    @Override
    public void showTipText(String message) {
        ViewUpdater.showTipText(this,message);
    }

    @Override
    public void showLabelText(String message) {
        ViewUpdater.showLabelText(this,message);
    }

    @Override
    public void showEmptyText(String message) {
        ViewUpdater.showEmptyText(this,message);
    }

    @Override
    public void showErrorText(String message) {
        ViewUpdater.showErrorText(this,message);
    }

    @Override
    public void showTagText(String message) {
        ViewUpdater.showTagText(this,message);
    }

    /**
     * The incoming message is ignored; this shows a fixed success toast and then dismisses
     * payDialogHelper. It ends the redemption flow started in showCouponForItem and expects that
     * method to have run first, because payDialogHelper is assigned only there.
     */
    @Override
    public void showTabText(String message) {
        AppUtils.showSuccessToast(this, "兑换成功！");
        payDialogHelper.dismiss();

    }

    @Override
    public void showPriceText(String message) {
        ViewUpdater.showPriceText(this,message);
    }

    @Override
    public void showMessageText(String message) {
        ViewUpdater.showMessageText(this,message);
    }

    @Override
    public void showInfoText(String message) {
        ViewUpdater.showInfoText(this,message);
    }

    @Override
    public void showSnackText(String message) {
        ViewUpdater.showSnackText(this,message);
    }

    @Override
    public void showChannelText(String message) {
        ViewUpdater.showChannelText(this,message);
    }

    @Override
    public void showDescText(String message) {
        ViewUpdater.showDescText(this,message);
    }

    @Override
    public void showHintText(String message) {
        ViewUpdater.showHintText(this,message);
    }

    /**
     * Unlike most callbacks, this one shows the text directly with AppUtils.showToast instead of
     * going through ViewUpdater.
     */
    @Override
    public void showLoadingText(String message) {
        AppUtils.showToast(this, message);
    }

    /**
     * Also goes straight to AppUtils.showToast, so this text appears as a plain toast, the same as
     * in showLoadingText.
     */
    @Override
    public void showMenuText(String message) {
        AppUtils.showToast(this, message);

    }

    @Override
    public void showResultWithText(ResultWrapper rsp, String message) {
        ViewUpdater.showResultWithText(this,rsp,message);
    }

    @Override
    public void showResultText(String message) {
        ViewUpdater.showResultText(this,message);
    }

    @Override
    public void showTitleText(String message) {
        ViewUpdater.showTitleText(this,message);
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        ViewUpdater.showUserInfo(this,userInfo);
    }

    @Override
    public void showObjectMap(HashMap<String, Object> mp) {
        ViewUpdater.showObjectMap(this,mp);
    }

    @Override
    public void showAddress(AddressBean addressBean) {
        ViewUpdater.showAddress(this,addressBean);
    }

    @Override
    public void showDeliveryAddress(DeliveryAddressBean deliveryAddressBean) {
        ViewUpdater.showDeliveryAddress(this,deliveryAddressBean);
    }

    @Override
    public void showEquityInfo(EquityCarInfo equityCarInfo) {
        ViewUpdater.showEquityInfo(this,equityCarInfo);
    }

    @Override
    public void showCartItem(CartModel cartItemCountBean) {
        ViewUpdater.showCartItem(this,cartItemCountBean);

    }

    @Override
    public void showChannelImages(List<MainThemeTemplateBean.ChannelImagesBean> channelImagesList) {
        ViewUpdater.showItemList(this,channelImagesList);

    }

    /**
     * The ViewUpdater method called here has a different name from this callback, as in several of
     * the map callbacks below (for example, showHeaderMap calls showBannerParams). Search
     * ViewUpdater by the called name, not by the callback name.
     */
    @Override
    public void showQueryMap(HashMap<String, String> mp) {
        ViewUpdater.showExtraParams(this,mp);;

    }

    @Override
    public void showOptionMap(HashMap<String, String> mp) {
        ViewUpdater.showCategoryParams(this,mp);

    }

    @Override
    public void showHeaderMap(HashMap<String, String> mp) {
        ViewUpdater.showBannerParams(this,mp);

    }

    @Override
    public void showExtraParams(HashMap<String, String> mp) {
        ViewUpdater.showUserParams(this,mp);

    }

    @Override
    public void showFormParams(HashMap<String, String> mp) {
        ViewUpdater.showFilterParams(this,mp);

    }

    @Override
    public void showParamsMap(HashMap<String, String> mp) {
        ViewUpdater.showCouponParams(this,mp);

    }

    /**
     * The search text is sent to ViewUpdater.showGoodsTip, not to a method named after this
     * callback.
     */
    @Override
    public void showSearchText(String s) {
        ViewUpdater.showGoodsTip(this,s);

    }

    @Override
    public void showStatusLabel(String s) {
        ViewUpdater.showStatusLabel(this,s);

    }

    @Override
    public void showPointsRanges(List<PointsRangeView> rangeList) {
        ViewUpdater.showRowList(this,rangeList);

    }

    @Override
    public void showToggle(Boolean status) {
        ViewUpdater.showToggleState(this,status);

    }

    @Override
    public void showDisplayText(String s) {
        ViewUpdater.showImageTip(this,s);

    }

    @Override
    public void showCategoryPackets(List<CategoryPacketBean> categoryPackets) {
        ViewUpdater.showGroupList(this,categoryPackets);

    }

    @Override
    public void showSettingsMap(HashMap<String, String> mp) {
        ViewUpdater.showTextParams(this,mp);

    }

    /**
     * Does nothing, so a call to this method has no visible effect on this screen.
     */
    @Override
    public void showChannelInfo() {

    }

    @Override
    public void showFilterParams(HashMap<String, String> mp) {
        ViewUpdater.showProductParams(this,mp);

    }

    @Override
    public void showOrderPay(OrderPay orderPay) {
        ViewUpdater.showOrderPay(this,orderPay);

    }

    @Override
    public void showNumberText(String message) {
        ViewUpdater.showNumberText(this,message);

    }

    @Override
    public void showObjectParams(HashMap<String, Object> mp) {
        ViewUpdater.showPayParams(this,mp);

    }

    @Override
    public void showResultCode(ResultWrapper rsp, String s) {
        ViewUpdater.showResultCode(this,rsp,s);

    }

    @Override
    public void showObjectData(HashMap<String, Object> mp) {
        ViewUpdater.showRefreshParams(this,mp);

    }

    @Override
    public void showResultWrapper(ResultWrapper rspListData) {
        ViewUpdater.showResult(this,rspListData);

    }

    /**
     * Left empty because nothing on this screen can be reloaded; the grid's only data source is
     * the Intent read in initViews.
     */
    @Override
    public void onRefreshData() {

    }

    /**
     * Pairs with onShow: that method opens the loading dialog with showLoadingDialog, and this one
     * closes it with dismissDialog.
     */
    @Override
    public void onHide() {
        {
            dismissDialog();
        }
    }

    /**
     * Opens the loading dialog. It remains on screen until onHide calls dismissDialog.
     */
    @Override
    public void onShow() {
        {
            showLoadingDialog();
        }
    }

    /**
     * The type argument is not used. Each call builds a new PayPasswordDialog, stores it in
     * payDialogHelper, configures its PayPassView and attaches a listener. The dialog is closed
     * from that listener's a() and c() methods, or from showTabText after a redemption succeeds.
     */
    @Override
    public void showCouponForItem(String type, CouponView coupon) {
        // Ask for the pay password before redeeming the coupon
        payDialogHelper = new PayPasswordDialog(this);
        PayPassView payPassView = payDialogHelper.getPayPassView();
        payPassView.c(false);
        payPassView.g_3.setText("请输入支付密码");
        // A coupon whose getType() is 1 gets empty text. For any other type, getTaskMoney() is
        // turned into a String, formatted by MoneyFormatter.formatMoney and placed between fixed
        // leading and trailing text. For example, a task money of 5 is passed to formatMoney as
        // "5".
        String content = coupon.getType() == 1 ? "" : new StringBuilder("消耗").append(MoneyFormatter.formatMoney(String.valueOf(coupon.getTaskMoney()))).append("红包").toString();
        payPassView.h.setText(content);
        payPassView.b(false);
        // Of the three methods this listener implements, only b(String) reaches the presenter. The
        // other two, a() and c(), only dismiss the dialog.
        payPassView.setPayClickListener(new PayPassView.b() {
            @Override
            public void a() {
                payDialogHelper.dismiss();
            }

            // The password is passed through AppUtils.encodePassword before it reaches the
            // presenter. The dialog stays open here; showTabText is what dismisses it after a
            // successful redemption.
            @Override
            public void b(String password) {
                ((MallPresenter) SearchTemplateId007GoodsActivity.this.getPresenter()).redeemCoupon(coupon.getMchId(), String.valueOf(coupon.getId()), AppUtils.encodePassword(password));

            }

            // Like a(), this closes the dialog without any presenter call.
            @Override
            public void c() {
                payDialogHelper.dismiss();
            }
        });
    }
}
