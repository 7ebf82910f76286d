/*
 * Runs a one-item order confirmation screen: every request and redraw reads the first
 * SubmitOrderModel passed in the intent. Changes to quantity, transport mode, address or the
 * red-packet toggle build a parameter map and ask MallPresenter to recalculate. The returned
 * CartModel replaces cartModel, and the two refresh methods redraw the address block, totals and
 * item row. Submit checks the address and then WeChat binding before it re-requests the
 * calculation. showCartData either posts the order or first asks for a payment password, and the
 * returned order number picks the payment or result screen. Address picks and payment results
 * arrive as sticky EventBus events on the main thread.
 */
package com.eltatix.businessmember.activity.shop;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mainhome.bean.CityListBean;
import com.eltatix.businessmember.activity.mine.AccountSecurityActivity;
import com.eltatix.businessmember.activity.mine.AddressListActivity;
import com.eltatix.businessmember.activity.mine.AddressListForSelfActivity;
import com.eltatix.businessmember.activity.mine.OrderPayActivity;
import com.eltatix.businessmember.activity.mine.OrderPayResultActivity;
import com.eltatix.businessmember.activity.mine.bean.AddressBean;
import com.eltatix.businessmember.activity.mine.bean.NearByPickupPointBean;
import com.eltatix.businessmember.activity.shop.bean.CartModel;
import com.eltatix.businessmember.activity.shop.bean.SubmitOrderModel;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.constants.RCode;
import com.eltatix.mobile.component.dialog.WechatBindDialog;
import com.lzj.pass.dialog.PayPassView;

import app.presenter.Presenter;
import app.network.ResultObserver;
import app.common.ClickThrottle;
import app.common.KvStore;
import app.common.MoneyFormatter;
import app.dialog.MessageDialog;
import app.config.AppConfig;
import app.http.ApiManager;
import app.message.param.BooleanParam;
import app.mine.address.AddressModel;
import app.request.params.ToggleRequest;
import app.shop.callback.SetPasswordDialogListener;
import app.shop.callback.SubmitOrderPayPassListener;
import app.mall.presenter.SimpleResultCallback;
import app.mall.presenter.CartModelCallback;
import app.mall.presenter.MallPresenter;
import app.mall.presenter.ShopMapCallback;
import app.mall.presenter.MapDetailCallback;
import app.view.shop.ShopView;
import app.helper.StyledTextBuilder;
import app.util.AppUtils;
import app.dialog.PayPasswordDialog;
import app.ui.statusbar.StatusBarHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the ShopView for its own MallPresenter, so presenter results land in the show
 * callbacks below. It is also the single click listener for every tappable view wired in initData.
 */
public class SubmitOrderActivity extends JYKMVPActivity implements ShopView, View.OnClickListener {

    /**
     * Header bar whose top margin initStatusBar pushes below the notch or status bar.
     */
    @BindView(R.id.title_view)
    public RelativeLayout mHeadView;
    @BindView(R.id.name)
    public TextView mNameTv;
    @BindView(R.id.icon)
    public ImageView mIcon;

    /**
     * Shows the chosen address's name and phone; tapping it opens the same picker as the other
     * address views.
     */
    @BindView(R.id.name_phone_tv)
    public TextView mNamePhoneTv;

    /**
     * Holds the full address text, or the prompt text while no address is chosen.
     */
    @BindView(R.id.details_address_tv)
    public TextView mDetailsAddressTv;

    /**
     * Free-text remark sent as the remark field of both submit maps.
     */
    @BindView(R.id.msg_et)
    public AppCompatEditText mMsgEt;

    /**
     * Red-packet toggle row, shown or hidden by the refresh methods from the order model's
     * red-packet flag.
     */
    @BindView(R.id.toggle_lin)
    public RelativeLayout mToggleLin;

    @BindView(R.id.senptacket)
    public TextView mSenptacket;

    @BindView(R.id.senptacket_money)
    public TextView mSenptacketMoney;

    @BindView(R.id.integral_tv)
    public AppCompatTextView mIntegralTv;

    @BindView(R.id.total_num_tv)
    public AppCompatTextView mTotalNumTv;

    @BindView(R.id.total_money_tv)
    public AppCompatTextView mTotalMoneyTv;

    @BindView(R.id.no_address_tv)
    public AppCompatTextView mNoAddressTv;

    @BindView(R.id.address_view)
    public LinearLayout mAddressView;

    @BindView(R.id.address_layout)
    public LinearLayout mAddressLayout;

    /**
     * Delivery and pickup radio group; its container is only made visible for products that allow
     * both modes.
     */
    @BindView(R.id.mGroupSelfPost)
    public RadioGroup mMGroupSelfPost;

    @BindView(R.id.radioBtnPost)
    public AppCompatRadioButton mRadioBtnPost;

    /**
     * Postage row, hidden in pickup mode and while no address is selected.
     */
    @BindView(R.id.poster_view)
    public LinearLayout mPosterView;

    @BindView(R.id.poster_tv)
    public TextView mPosterTv;

    @BindView(R.id.integral_tv0)
    public TextView mIntegralTv0;

    @BindView(R.id.toggle_select)
    public ImageView mToggleSelect;

    @BindView(R.id.itemGoodsImage)
    public AppCompatImageView mItemGoodsImage;

    @BindView(R.id.itemGoodsNameTvOrder)
    public AppCompatTextView mItemGoodsNameTvOrder;

    @BindView(R.id.goodsSellPriceTvOrder)
    public AppCompatTextView mGoodsSellPriceTvOrder;

    @BindView(R.id.itemCountTvOrder)
    public AppCompatTextView mItemCountTvOrder;

    @BindView(R.id.submit_btn)
    public AppCompatButton mSubmitBtn;

    /**
     * Reduce button; it sets pendingAction 2 and is greyed out at minQuantity.
     */
    @BindView(R.id.itemReduceTvOrder)
    public AppCompatTextView mItemReduceTvOrder;

    /**
     * Add button; it sets pendingAction 1 for a quantity step of stepNum.
     */
    @BindView(R.id.itemAddTvOrder)
    public AppCompatTextView mItemAddTvOrder;

    /**
     * Row telling how many red packets the order earns; hidden when that count is zero or less.
     */
    @BindView(R.id.sendPacketView)
    public LinearLayout sendPacketView;

    @BindView(R.id.itemSpecTvOrder)
    public AppCompatTextView mItemSpecTvOrder;

    @BindView(R.id.mGroupSelfPostLin)
    public LinearLayout mMGroupSelfPostLin;

    @BindView(R.id.shop_name_tv)
    public TextView mShopNameTv;

    /**
     * First nearby pickup merchant block, shown in pickup mode whenever mchCount is not 0.
     */
    @BindView(R.id.firstMch)
    public LinearLayout mFirstMchView;

    /**
     * Password dialog, built in showCartData only when the stored IsSetPassWordIntergal flag is
     * true.
     */
    public PayPasswordDialog payPassDialog;

    /**
     * Location values copied from the city info in initData and used only by the addToCart calls;
     * the other requests re-read the city info each time.
     */
    public double longitude;
    public double latitude;
    public String cityCode;
    public String areaCode;
    /**
     * Order items from the intent. Only index 0 is ever read or written, so every method assumes
     * the list holds at least one element.
     */
    public List<SubmitOrderModel> orderModels;

    /**
     * Latest calculation result. showCartItem replaces it for plain recalculations and for
     * successful add steps. It is also changed locally for the initial pay amount and for postage
     * resets.
     */
    public CartModel cartModel = new CartModel(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, "自提商家库存不足！");
    /**
     * useSuperPacket goes into every calculation and submit map and flips on each tap of the
     * toggle views. When isDelivery is false, requestOrderCalculation and showCartItem honour
     * pendingAction, and the add and reduce buttons always set it false.
     */
    public boolean useSuperPacket = true, isDelivery = true, isPostSelected;
    /**
     * transportType 1 is the address-based mode and 2 is the pickup mode, which opens the pickup
     * list and hides postage. addressId -1 means nothing is chosen and blocks submit, 0 is used
     * for pickup, and any other value comes from an AddressBean.
     */
    public int transportType = 1, addressId = -1;
    /**
     * Last address loaded or picked, restored when the user switches back to the delivery radio
     * button.
     */
    public AddressBean selectedAddress;

    /**
     * mchCount is the number of nearby pickup points; it starts at -1, which the refresh methods
     * treat like any non-zero count. pendingAction is 0 for a plain recalculation, 1 to add
     * stepNum and 2 to subtract it, and showCartItem resets it to 0. minQuantity is the floor for
     * the reduce button.
     */
    public int mchCount = -1, pendingAction = 0, minQuantity = 1;

    /*带支付密码提交订单*/
    public static void submitOrderWithPassword(SubmitOrderActivity activity, String password) {
        CityListBean cityListBean = BaseApplication.instance.chatManager.getCityInfo();
        HashMap<String, Object> map = new HashMap<>();
        map.put("transportType", activity.transportType);
        // Quantity is the value adjusted by the step buttons. paymentAmount, superPacketToFee,
        // sendPacketCount and expressFee all come from the latest cartModel.
        map.put("productId", activity.orderModels.get(0).getProductId());
        map.put("skuId", activity.orderModels.get(0).getSkuId());
        map.put("quantity", activity.orderModels.get(0).getQuantity());
        map.put("paymentAmount", activity.cartModel.getPayAmount());
        map.put("points", activity.orderModels.get(0).getIntegralDeduction());
        map.put("remark", activity.mMsgEt.getText().toString());
        map.put("isUserUsedSuperPacket", activity.useSuperPacket);
        map.put("superPacketToFee", activity.cartModel.getSuperPacketToFee());
        map.put("sendPacketCount", activity.cartModel.getSendSuperPacket());
        map.put("passWord_Intergal", AppUtils.encodePassword(password));
        map.put("addressId", activity.addressId);
        map.put("expressFee", activity.cartModel.getPostage());
        // Location is read fresh from the shared city info, not from the activity's copied fields.
        map.put("longitude", cityListBean.getmLongitude());
        map.put("latitude", cityListBean.getmLatitude());
        map.put("cityCode", cityListBean.getCityCode());
        map.put("areaCode", cityListBean.getAreaCode());
        map.put("channel", activity.orderModels.get(0).getChannel());
        MallPresenter presenter = (MallPresenter) activity.getPresenter();
        presenter.view.onShow();
        presenter.model.requestMap(map, new MapDetailCallback(presenter));
    }

    @Override
    public Presenter createPresenter() {
        // The presenter is built with this activity as its view, which is why getPresenter() is
        // cast to MallPresenter throughout.
        return new MallPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_order;
    }

    @Override
    public void initData() {
        // Relies on orderModels having been filled from the intent in initViews before this runs.
        CityListBean cityListBean = BaseApplication.instance.chatManager.getCityInfo();
        longitude = cityListBean.getmLongitude();
        latitude = cityListBean.getmLatitude();
        cityCode = cityListBean.getCityCode();
        areaCode = cityListBean.getAreaCode();
        /*积分计算*/
        if (orderModels.get(0).getProductType() == 5) {
            // For product type 5, the payable amount is the points deduction minus the user's
            // points, floored at zero. A deduction of 100 with 30 points gives 70, while 20 with
            // 30 points gives 0.
            if (orderModels.get(0).getIntegralDeduction() >= orderModels.get(0).getUser_Points()) {
                cartModel.setPayAmount(orderModels.get(0).getIntegralDeduction() - orderModels.get(0).getUser_Points());
            } else {
                cartModel.setPayAmount(0);
            }
        } else {
            // Other products pay the present price minus the red-packet deduction, floored at
            // zero. A price of 59.9 with a deduction of 10 gives 49.9, and a deduction of 80 on a
            // price of 50 gives 0.
            if (orderModels.get(0).getSuperPacketToFee() >= orderModels.get(0).getPresentPrice()) {
                cartModel.setPayAmount(0);
            } else {
                cartModel.setPayAmount(orderModels.get(0).getPresentPrice() - orderModels.get(0).getSuperPacketToFee());
            }
        }

        // The starting and minimum quantity is the origin order count, falling back to 1 when that
        // count is zero or negative.
        minQuantity = orderModels.get(0).getOriginOrderCount();
        if (orderModels.get(0).getOriginOrderCount() <= 0) {
            minQuantity = 1;
        }
        // Account status is only queried when the stored login flag is set. The Rx chain runs the
        // call on the io scheduler and delivers to SimpleResultCallback on the main thread.
        if (KvStore.getBoolean("isLoginApp")) {
            MallPresenter presenter = (MallPresenter) getPresenter();
            SimpleResultCallback callback = new SimpleResultCallback(presenter);
            ApiManager.getInstance().getApiService().queryAccountStatus()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver(callback));
        }
        // Sets the item to the minimum quantity, so the first calculation requests start from it.
        orderModels.get(0).setQuantity(minQuantity);
        cartModel.setSendSuperPacket(orderModels.get(0).getSendPacketCount());
        cartModel.setPoints(orderModels.get(0).getIntegralDeduction());
        cartModel.setIntegral(orderModels.get(0).getUser_Points());
        // The stored deduction is capped at the present price: a deduction of 80 on a price of 50
        // is kept as 50.
        if (orderModels.get(0).getSuperPacketToFee() >= orderModels.get(0).getPresentPrice()) {
            cartModel.setSuperPacketToFee(orderModels.get(0).getPresentPrice());
        } else {
            cartModel.setSuperPacketToFee(orderModels.get(0).getSuperPacketToFee());
        }

        // Merchant badge: types 0 and 2 load different drawables and type 1 hides the icon. Any
        // other value leaves the icon as the layout set it.
        if (orderModels.get(0).getProductMchType() == 0) {
            AppUtils.loadResourceImage(SubmitOrderActivity.this, R.drawable.shop_mch, mIcon);
            mIcon.setVisibility(View.VISIBLE);
        } else if (orderModels.get(0).getProductMchType() == 1) {
            mIcon.setVisibility(View.GONE);
        } else if (orderModels.get(0).getProductMchType() == 2) {
            mIcon.setVisibility(View.VISIBLE);
            AppUtils.loadResourceImage(SubmitOrderActivity.this, R.drawable.self_icon, mIcon);
        }
        // The earned-packet row starts hidden when the model grants none; refreshItemView later
        // re-evaluates it against cartModel.
        if (orderModels.get(0).getSendPacketCount() <= 0) {
            sendPacketView.setVisibility(View.GONE);
        } else {
            sendPacketView.setVisibility(View.VISIBLE);
        }
        // All these views share onClick, which switches on the view id.
        mNoAddressTv.setOnClickListener(this);
        mAddressView.setOnClickListener(this);
        mAddressLayout.setOnClickListener(this);
        mNamePhoneTv.setOnClickListener(this);
        mSubmitBtn.setOnClickListener(this);
        mToggleLin.setOnClickListener(this);
        mIntegralTv0.setOnClickListener(this);
        mToggleSelect.setOnClickListener(this);
        mItemReduceTvOrder.setOnClickListener(this);
        mItemAddTvOrder.setOnClickListener(this);

        if (orderModels.isEmpty()) {
            return;
        }

        mIntegralTv.setText(orderModels.isEmpty() ? "无" : String.valueOf(orderModels.get(0).getIntegralDeduction()));
        mTotalNumTv.setText("共" + orderModels.get(0).getQuantity() + "件");
        mAddressView.setVisibility(View.VISIBLE);
        mPosterView.setVisibility(View.VISIBLE);
        if (useSuperPacket) {
            mToggleSelect.setBackgroundResource(R.drawable.check_yes);
        } else {
            mToggleSelect.setBackgroundResource(R.drawable.ic_cb_no_circle);
        }
        // From here on, useSuperPacket follows the model's flag and is sent with every request.
        if (orderModels.get(0).isUseSuperPacket()) {
            useSuperPacket = true;
        } else {
            useSuperPacket = false;
        }
        /*快递配送*/
        if (orderModels.get(0).isTransport_IsDelivery() && !orderModels.get(0).isTransport_IsPickUp()) {
            // Delivery-only products hide the mode selector and ask the presenter for the default
            // address instead of calculating right away.
            mAddressView.setBackgroundResource(R.drawable.bg_white_15);
            mMGroupSelfPostLin.setVisibility(View.GONE);
            mNoAddressTv.setText("选择收货地址");
            mDetailsAddressTv.setText("选择收货地址");
            mNoAddressTv.setVisibility(View.VISIBLE);
            mAddressLayout.setVisibility(View.GONE);
            isDelivery = true;
            transportType = 1;
            ((MallPresenter) getPresenter()).loadDefaultAddress();
        }
        /*自提取货*/
        else if (!orderModels.get(0).isTransport_IsDelivery() && orderModels.get(0).isTransport_IsPickUp()) {
            // Pickup-only products use addressId 0 and transportType 2. They calculate
            // immediately, since no address is needed, and pass location and quantity to
            // addToCart.
            mAddressView.setBackgroundResource(R.drawable.bg_white_15);
            mMGroupSelfPostLin.setVisibility(View.GONE);
            addressId = 0;
            mNoAddressTv.setVisibility(View.VISIBLE);
            mAddressLayout.setVisibility(View.GONE);
            mNoAddressTv.setText("可自提商家");
            isDelivery = false;
            transportType = 2;
            requestOrderCalculation();
            /*商家信息*/
            int productId = orderModels.get(0).getProductId();
            int skuId = orderModels.get(0).getSkuId();
            int quantity = orderModels.get(0).getQuantity();
            ((MallPresenter) getPresenter()).addToCart(productId, skuId, longitude, latitude, cityCode, areaCode, quantity);
        }
        /*两者兼具*/
        else if (orderModels.get(0).isTransport_IsDelivery() && orderModels.get(0).isTransport_IsPickUp()) {
            // Products offering both modes show the selector with transportType 1 as the starting
            // mode. They load the default address and also call addToCart with the location and
            // quantity.
            mAddressView.setBackgroundResource(R.drawable.bg_white_bottom_l_r_15);
            mMGroupSelfPostLin.setVisibility(View.VISIBLE);
            mNoAddressTv.setText("选择收货地址");
            mDetailsAddressTv.setText("选择收货地址");
            mNoAddressTv.setVisibility(View.VISIBLE);
            mAddressLayout.setVisibility(View.GONE);
            isDelivery = false;
            transportType = 1;
            ((MallPresenter) getPresenter()).loadDefaultAddress();
            /*商家信息*/
            int productId = orderModels.get(0).getProductId();
            int skuId = orderModels.get(0).getSkuId();
            int quantity = orderModels.get(0).getQuantity();
            ((MallPresenter) getPresenter()).addToCart(productId, skuId, longitude, latitude, cityCode, areaCode, quantity);
        }
        /*购买方法配置*/
        mMGroupSelfPost.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching mode always resets the quantity to minQuantity and clears
                // pendingAction, so the next calculation is a plain one at the minimum.
                switch (checkedId) {
                    case R.id.radioBtnPost:
                        isPostSelected = true;
                        /*配送*/
                        isDelivery = true;
                        // Delivery starts with no address until a previously loaded one is
                        // restored below.
                        addressId = -1;
                        pendingAction = 0;
                        orderModels.get(0).setQuantity(minQuantity);
                        mTotalNumTv.setText("共" + orderModels.get(0).getQuantity() + "件");
                        // Takes the old postage out of the payable amount before clearing it. For
                        // example, 55 payable with 5 postage becomes 50 until the new calculation
                        // arrives.
                        cartModel.setPayAmount(cartModel.getPayAmount() - cartModel.getPostage());
                        cartModel.setPostage(0);
                        mPosterTv.setText("");
                        transportType = 1;
                        // Restores the last loaded or picked address, so switching back from
                        // pickup keeps the earlier choice.
                        if (selectedAddress != null) {
                            mNoAddressTv.setVisibility(View.GONE);
                            mAddressLayout.setVisibility(View.VISIBLE);
                            addressId = selectedAddress.getAddressId();
                            mNamePhoneTv.setText(selectedAddress.getName() + "  " + selectedAddress.getPhone());
                            mDetailsAddressTv.setText(selectedAddress.getProvince() + selectedAddress.getCity() + selectedAddress.getArea() + selectedAddress.getDetail());
                        }
                        refreshOrderView();
                        requestOrderCalculation();
                        mPosterView.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radioBtnSelf:
                        isPostSelected = true;
                        /*自提*/
                        isDelivery = true;
                        // Pickup uses addressId 0, which passes the submit check because that
                        // check only rejects -1.
                        addressId = 0;
                        transportType = 2;
                        pendingAction = 0;
                        mNoAddressTv.setText("可自提商家");
                        mNoAddressTv.setVisibility(View.VISIBLE);
                        mAddressLayout.setVisibility(View.GONE);
                        orderModels.get(0).setQuantity(minQuantity);
                        mTotalNumTv.setText("共" + orderModels.get(0).getQuantity() + "件");
                        refreshOrderView();
                        requestOrderCalculation();
                        break;
                }
            }
        });
        refreshItemView();
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initViews() {
        // orderModels is only set when the intent carries extras; every later method reads its
        // first element.
        if (getIntent().getExtras() != null) {
            orderModels = (List<SubmitOrderModel>) getIntent().getExtras().getSerializable("extra_order_parater");
        }
        setTitleBarStyle("确认订单", getResources().getDrawable(R.drawable.back_white), getResources().getColor(R.color.transparent), getResources().getColor(R.color.white));
    }

    @Override
    public void registerEventBus() {
        AppUtils.registerBus(this);
    }

    @Override
    public void unregisterEventBus() {
        AppUtils.unregisterBus(this);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void showUrlText(String message) {
        AppUtils.showMessage(this, message);
    }

    @Override
    public void onShow() {
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    @Override
    public void showCodeText(String message) {
        // Sets mchCount to 0, so in pickup mode refreshItemView shows the placeholder text instead
        // of the merchant block.
        mchCount = 0;
        refreshItemView();
        showToast(message);
    }

    @Override
    public void showPriceText(String message) {
        refreshItemView();
        AppUtils.showMessage(this, message);
    }

    @Override
    public void initStatusBar() {
        // Requests light status bar text. The header is then pushed down by the notch height on
        // notched screens, or by the status bar height otherwise. The cast requires the header's
        // parent to be a LinearLayout.
        StatusBarHelper barHelper = StatusBarHelper.with(this);
        barHelper.statusBarDarkFont(false, 0.2f);
        barHelper.init();
        if (NotchUtils.hasNotchScreen(this)) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mHeadView.getLayoutParams();
            layoutParams.topMargin = NotchUtils.getNotchHeight(this);
            mHeadView.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mHeadView.getLayoutParams();
            layoutParams.topMargin = StatusBarHelper.getStatusBarHeight(this);
            mHeadView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void showNoticeText(String message) {

        AppUtils.showMessage(this, message);
    }

    @Override
    public void showCartData(CartModel result) {
        // An empty message means the calculation can proceed; any message is shown instead, and
        // nothing is submitted.
        if (TextUtils.isEmpty(result.getMsg())) {
            if (orderModels.get(0).getProductType() == 5) {
                // Type 5 products with no postage need a payment password. If the stored flag says
                // one is set, a password dialog takes it; otherwise a yes/no dialog offers to set
                // one. With postage, or for any other product type, the order is submitted without
                // a password.
                if (cartModel.getPostage() <= 0) {
                    if (KvStore.getBoolean("IsSetPassWordIntergal")) {
                        payPassDialog = new PayPasswordDialog(SubmitOrderActivity.this);
                        PayPassView payPassView = payPassDialog.getPayPassView();
                        payPassView.c(false);
                        payPassView.g_3.setText("请输入支付密码");
                        payPassView.b(false);
                        payPassView.setPayClickListener(new SubmitOrderPayPassListener(this));
                    } else {
                        // showCountedText stores its message in BaseApplication.sessionId when it
                        // gets the HTTP 400 code, and that value is shown here as the dialog text.
                        String sessionId = BaseApplication.sessionId;
                        MessageDialog messageDialog = new MessageDialog(this);
                        messageDialog.titleView.setText("提示");
                        messageDialog.messageView.setText(sessionId);
                        messageDialog.setConfirmText("是");
                        messageDialog.setCancelText("否");
                        messageDialog.listener = new SetPasswordDialogListener(this);
                        messageDialog.showDialog();
                    }
                } else {
                    submitOrder();
                }
            } else {
                submitOrder();
            }
        } else {
            AppUtils.showMessage(this, result.getMsg());
        }
    }

    @Override
    public void showObjectData(HashMap<String, Object> result) {
        // Type 2 products with a payable amount go to OrderPayActivity for that amount, offering
        // WeChat only for merchant type 2; with nothing to pay, they go straight to the result
        // screen. Other products pay only postage here, always with WeChat offered, or go to the
        // result screen when postage is zero.
        if (orderModels.get(0).getProductType() == 2) {
            if (cartModel.getPayAmount() > 0) {
                Bundle recharger = new Bundle();
                // Every branch calls toString on result.get("orderNo"), so the response map must
                // contain that key.
                recharger.putString("extra_ordernumber", result.get("orderNo").toString());
                recharger.putDouble("extra_total_price", cartModel.getPayAmount());
                recharger.putDouble("extra_integral", 0);
                if (orderModels.get(0).getProductMchType() == 2) {
                    recharger.putBoolean("isDisPlayWechat", true);
                } else {
                    recharger.putBoolean("isDisPlayWechat", false);
                }
                jumpActivity(OrderPayActivity.class, recharger, true);

            } else {
                /*无需支付*/
                Bundle bundle = new Bundle();
                bundle.putDouble("extra_integral", 0);
                bundle.putString("orderNo", result.get("orderNo").toString());
                jumpActivity(OrderPayResultActivity.class, bundle, true);
            }
        } else {
            if (cartModel.getPostage() > 0) {
                /*支付邮费*/
                Bundle recharger = new Bundle();
                recharger.putString("extra_ordernumber", result.get("orderNo").toString());
                recharger.putDouble("extra_total_price", cartModel.getPostage());
                recharger.putDouble("extra_integral", 0);
                recharger.putBoolean("isDisPlayWechat", true);
                jumpActivity(OrderPayActivity.class, recharger, true);
            } else {
                Bundle bundle = new Bundle();
                bundle.putDouble("extra_integral", 0);
                bundle.putString("orderNo", result.get("orderNo").toString());
                jumpActivity(OrderPayResultActivity.class, bundle, true);
            }
        }
    }

    @Override
    public void showToggle(Boolean result) {
        // Caches whether a payment password is set; showCartData reads this flag to choose between
        // the two dialogs.
        KvStore.put("IsSetPassWordIntergal", result);
    }

    @Override
    public void showCartItem(CartModel result) {
        // The quantity is captured before any change, so the step arithmetic uses the value the
        // request was built from.
        SubmitOrderModel order = orderModels.get(0);
        int quantity = order.getQuantity();
        // A plain recalculation always adopts the result and shows any message as a notice.
        if (pendingAction == 0) {
            cartModel = result;
            if (!TextUtils.isEmpty(result.getMsg())) {
                AppUtils.showMessage(this, result.getMsg());
            }

        } else if (pendingAction == 1) {
            // Adding adopts the result and raises the quantity by stepNum only when the message is
            // empty. For example, quantity 2 with stepNum 2 becomes 4, matching the count
            // requestOrderCalculation sent. A message keeps the old quantity and the old
            // cartModel.
            if (!isDelivery) {
                if (TextUtils.isEmpty(result.getMsg())) {
                    order.setQuantity(order.getStepNum() + quantity);
                    cartModel = result;
                } else {
                    if (!TextUtils.isEmpty(result.getMsg())) {
                        AppUtils.showMessage(this, result.getMsg());
                        order.setQuantity(quantity);
                    }
                    pendingAction = 0;
                }
            }
        } else if (pendingAction == 2) {
            // Reducing lowers the quantity by stepNum and adopts the result whether or not a
            // message came back; any message is still shown.
            if (!isDelivery) {
                order.setQuantity(quantity - order.getStepNum());
                cartModel = result;
            }
            if (!TextUtils.isEmpty(result.getMsg())) {
                AppUtils.showMessage(this, result.getMsg());
            }
        }
        // Resetting here makes every later request a plain one until a button sets the action
        // again.
        pendingAction = 0;
        // Shows the formatted postage with a ¥ sign, and gives the submit button its active
        // background once a calculation has returned.
        mPosterTv.setText("¥" + MoneyFormatter.formatPrice(AppUtils.formatMoney(cartModel.getPostage())));
        mSubmitBtn.setBackgroundResource(R.drawable.bg_shape_orange_20);
        refreshOrderView();
        refreshItemView();
    }

    @Override
    public void showAddress(AddressBean address) {
        // addressId is cleared first, so a null address leaves it at -1 and submit then asks for
        // an address.
        addressId = -1;
        selectedAddress = address;
        if (address == null) {
            mNoAddressTv.setVisibility(View.VISIBLE);
            mAddressLayout.setVisibility(View.GONE);
            mNoAddressTv.setText("新增收货地址");
            mDetailsAddressTv.setText("新增收货地址");
            mNamePhoneTv.setText("");
            mDetailsAddressTv.setText("");
            // With no address, postage is zeroed before the recalculation.
            cartModel.setPostage(0);
            requestOrderCalculation();
        } else {
            mNoAddressTv.setVisibility(View.GONE);
            mAddressLayout.setVisibility(View.VISIBLE);
            addressId = address.getAddressId();
            mNamePhoneTv.setText(address.getName() + "  " + address.getPhone());
            mDetailsAddressTv.setText(address.getProvince() + address.getCity() + address.getArea() + address.getDetail());
            requestOrderCalculation();
        }
    }

    @Override
    public void showObjectParams(HashMap<String, Object> result) {
        // Always goes to the result screen with zero integral, whatever the product type.
        Bundle bundle = new Bundle();
        bundle.putDouble("extra_integral", 0);
        bundle.putString("orderNo", result.get("orderNo").toString());
        jumpActivity(OrderPayResultActivity.class, bundle, true);
    }

    @Override
    public void showSearchText(String message) {
        showToast(message);
        // Falls back to the choose-address prompt after showing the message.
        mNoAddressTv.setVisibility(View.VISIBLE);
        mAddressLayout.setVisibility(View.GONE);
        mNoAddressTv.setText("选择收货地址");
        mDetailsAddressTv.setText("选择收货地址");
    }

    @Override
    public void showInfoText(String message) {
        AppUtils.showMessage(this, message);
    }

    /*搜索商家*/
    @Override
    public void showNearbyPickupPoints(List<NearByPickupPointBean> data) {
        // Only the first pickup point's name is shown. The list size drives the refresh logic, and
        // an empty list gives mchCount 0.
        if (data.size() > 0) {
            mNameTv.setText(data.get(0).getMchName());
        }
        mchCount = data.size();
        refreshItemView();
    }

    @Override
    public void showAddressText(String message) {

    }

    @Override
    public void showCountedText(int code, String message) {
        // The HTTP 400 code means no payment password is set: the flag is stored as false and the
        // message is kept in sessionId for the dialog in showCartData. Any other code stores true.
        if (code == RCode.HTTP_400.code()) {
            KvStore.put("IsSetPassWordIntergal", Boolean.FALSE);
            BaseApplication.sessionId = message;
        } else {
            KvStore.put("IsSetPassWordIntergal", Boolean.TRUE);
        }
    }

    @Override
    public void showIndexedText(int code, String message) {
        // Shows the message and logs the user out.
        showToast(message);
        AppUtils.logout(this);
    }

    @Override
    public void showObjectMap(HashMap<String, Object> result) {
        // Only an isJxOpenID value of true, compared ignoring case, continues the submit flow: it
        // requests the cart calculation at the current quantity with a CartModelCallback.
        // Otherwise a bind dialog offers to open AccountSecurityActivity. The map must contain the
        // key, since toString is called on it.
        if (result.get("isJxOpenID").toString().equalsIgnoreCase("true")) {
            CityListBean cityListBean = BaseApplication.instance.chatManager.getCityInfo();
            HashMap<String, Object> postMap = new HashMap<>();
            postMap.put("transportType", transportType);
            // The calculation maps use the key adressId, unlike addressId in the submit maps.
            postMap.put("adressId", addressId);
            postMap.put("productId", orderModels.get(0).getProductId());
            postMap.put("skuId", orderModels.get(0).getSkuId());
            postMap.put("isUseSuperPacket", useSuperPacket);
            postMap.put("count", orderModels.get(0).getQuantity());
            postMap.put("longitude", cityListBean.getmLongitude());
            postMap.put("latitude", cityListBean.getmLatitude());
            postMap.put("cityCode", cityListBean.getCityCode());
            postMap.put("areaCode", cityListBean.getAreaCode());
            postMap.put("channel", orderModels.get(0).getChannel());
            postMap.put("stepNum", orderModels.get(0).getStepNum());
            MallPresenter presenter = (MallPresenter) getPresenter();
            presenter.view.onShow();
            presenter.model.requestCart(postMap, new CartModelCallback(presenter));
        } else {
            WechatBindDialog bindDialog = new WechatBindDialog();
            bindDialog.listener = new WechatBindDialog.BindListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    SubmitOrderActivity.this.jumpActivity(AccountSecurityActivity.class, false);
                    dialog.dismiss();
                }

                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }
            };
            bindDialog.show(getSupportFragmentManager(), "wechat");
        }
    }

    /*选择地址*/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_btn:
                // ClickThrottle drops rapid repeat taps on submit.
                if (!ClickThrottle.canClick()) {
                    return;
                }
                // Only -1 is rejected; pickup mode sets 0, so it passes without a delivery
                // address.
                if (addressId == -1) {
                    showToast("请选择收货地址");
                    return;
                }
                ((MallPresenter) getPresenter()).loadWechatBindStatus();

                break;
            case R.id.no_address_tv:
            case R.id.address_view:
            case R.id.address_layout:
            case R.id.name_phone_tv:
                // In pickup mode, the address views open the pickup list for this product, SKU and
                // quantity. Otherwise the user's address list opens with extra_type 1.
                if (transportType == 2) {
                    Bundle forSelf = new Bundle();
                    forSelf.putInt("productId", orderModels.get(0).getProductId());
                    forSelf.putInt("skuId", orderModels.get(0).getSkuId());
                    forSelf.putInt("num", orderModels.get(0).getQuantity());
                    jumpActivity(AddressListForSelfActivity.class, forSelf, false);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("extra_type", 1);
                jumpActivity(AddressListActivity.class, bundle, false);
                break;
            case R.id.integral_tv:
            case R.id.integral_tv0:
            case R.id.toggle_lin:
            case R.id.toggle_select:
                // Each tap flips the red-packet choice and recalculates at the current quantity.
                useSuperPacket = (!useSuperPacket);
                if (useSuperPacket) {
                    mToggleSelect.setBackgroundResource(R.drawable.check_yes);
                } else {
                    mToggleSelect.setBackgroundResource(R.drawable.ic_cb_no_circle);
                }
                pendingAction = 0;
                requestOrderCalculation();
                break;
            case R.id.itemReduceTvOrder:
                // The reduce button stops only at exactly minQuantity. The quantity itself changes
                // only when the result returns in showCartItem.
                if (orderModels.get(0).getQuantity() == minQuantity) {
                    showToast("不能少于" + minQuantity + "个商品！");
                    return;
                }
                // Setting isDelivery false makes requestOrderCalculation send quantity minus
                // stepNum, and makes showCartItem apply the change.
                isDelivery = false;
                pendingAction = 2;
                requestOrderCalculation();
                break;
            case R.id.itemAddTvOrder:
                // Asks for a calculation at quantity plus stepNum; the quantity itself is raised
                // in showCartItem on success.
                isDelivery = false;
                pendingAction = 1;
                requestOrderCalculation();
                break;
        }
    }

    /**
     * Sends the order with an empty passWord_Intergal through a ShopMapCallback, after opening the
     * loading dialog.
     */
    public final void submitOrder() {
        CityListBean cityListBean = BaseApplication.instance.chatManager.getCityInfo();
        HashMap<String, Object> map = new HashMap<>();
        map.put("transportType", transportType);
        map.put("productId", orderModels.get(0).getProductId());
        map.put("skuId", orderModels.get(0).getSkuId());
        map.put("quantity", orderModels.get(0).getQuantity());
        map.put("paymentAmount", cartModel.getPayAmount());
        map.put("points", orderModels.get(0).getIntegralDeduction());
        map.put("remark", mMsgEt.getText().toString());
        map.put("isUserUsedSuperPacket", useSuperPacket);
        map.put("superPacketToFee", cartModel.getSuperPacketToFee());
        map.put("sendPacketCount", cartModel.getSendSuperPacket());
        map.put("passWord_Intergal", "");
        map.put("addressId", addressId);
        map.put("expressFee", cartModel.getPostage());
        map.put("longitude", cityListBean.getmLongitude());
        map.put("latitude", cityListBean.getmLatitude());
        map.put("cityCode", cityListBean.getCityCode());
        map.put("areaCode", cityListBean.getAreaCode());
        map.put("channel", orderModels.get(0).getChannel());
        // sharedMap links a product id to the time its invitation was recorded, and links that
        // time, as a string key, to the invitation code itself.
        if (BaseApplication.sharedMap.size() > 0 && BaseApplication.sharedMap.containsKey(String.valueOf(orderModels.get(0).getProductId()))) {
            long id = (Long) BaseApplication.sharedMap.get(String.valueOf(orderModels.get(0).getProductId()));
            long currentTimeMillis = System.currentTimeMillis();
            // Elapsed milliseconds since the recorded time. A code stored 30 minutes ago gives
            // 1,800,000, within the 3,600,000 limit, so it is attached; one stored 61 minutes ago
            // gives 3,660,000 and is left out.
            long elapsed = currentTimeMillis - id;
            System.out.println("截取结果: " + elapsed);
            /*一小时内有效的邀请码*/
            if (elapsed <= 3600000L && BaseApplication.sharedMap.containsKey(String.valueOf(id))) {
                map.put("invitationCode", BaseApplication.sharedMap.get(String.valueOf(id)).toString());
            }
        }
        MallPresenter presenter = (MallPresenter) getPresenter();
        presenter.view.onShow();
        presenter.model.requestMap(map, new ShopMapCallback(presenter));
    }

    /*事件返回加载列表*/
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onBackAdressEvent(ToggleRequest event) {
        // Handles the event only while the activity is created and not finishing; a true flag
        // reloads the default address.
        if (isCreate() && !isFinish()) {
            if (event == null) {
                return;
            }
            if (event.enabled) {
                /*地址选择列表*/
                ((MallPresenter) getPresenter()).loadDefaultAddress();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void refreshOrderView() {
        // In pickup mode, refreshOrderView also forces addressId to 0, which refreshItemView does
        // not. Postage is hidden, and the merchant block shows unless mchCount is 0.
        if (transportType == 2) {
            addressId = 0;
            mPosterView.setVisibility(View.GONE);
            if (mchCount == 0) {
                mNoAddressTv.setVisibility(View.VISIBLE);
                mAddressLayout.setVisibility(View.GONE);
                mFirstMchView.setVisibility(View.GONE);
                mNoAddressTv.setText("可自提商家");
            } else {
                mNoAddressTv.setVisibility(View.GONE);
                mAddressLayout.setVisibility(View.GONE);
                mFirstMchView.setVisibility(View.VISIBLE);
            }
        } else {
            // In delivery mode, an unset address shows the prompt and hides postage; a set one
            // shows the address and postage rows.
            if (addressId == -1) {
                mNoAddressTv.setVisibility(View.VISIBLE);
                mAddressLayout.setVisibility(View.GONE);
                mPosterView.setVisibility(View.GONE);
                mNoAddressTv.setText("选择收货地址");
                mDetailsAddressTv.setText("选择收货地址");
            } else {
                mNoAddressTv.setVisibility(View.GONE);
                mAddressLayout.setVisibility(View.VISIBLE);
                mPosterView.setVisibility(View.VISIBLE);
            }
        }
        /*积分项目*/
        if (orderModels.get(0).getProductType() == 5) {
            // Type 5 products show the points figure and the user's integral. Other products show
            // the red-packet deduction and the packets earned, with the amount view hidden.
            mIntegralTv0.setText(Html.fromHtml("<font>可用红包</font><font color='#FF561A'>" + cartModel.getPoints() + "</font>"));
            // Uses isUserUsedSuperPacket here, while refreshItemView checks isUseSuperPacket.
            if (orderModels.get(0).isUserUsedSuperPacket()){
                mToggleLin.setVisibility(View.VISIBLE);
            }else {
                mToggleLin.setVisibility(View.GONE);
            }
            cartModel.getPoints();
            mSenptacket.setText("可用红包");
            mSenptacketMoney.setText(MoneyFormatter.formatAmount(String.valueOf(cartModel.getIntegral())));
            // The same label-then-coloured-amount sequence appears three more times below, so
            // changing the payable format means changing all four.
            StyledTextBuilder payText = AppUtils.newStyledText("应付:");
            String payAmount = "¥" + AppUtils.formatMoney(cartModel.getPayAmount());
            payText.flush();
            payText.text = payAmount;
            payText.foregroundColor = Color.parseColor("#FF561A");
            payText.flush();
            mTotalMoneyTv.setText(payText.result);
        } else {
            mIntegralTv0.setText(Html.fromHtml("<font>可以使用超级红包抵扣</font><font color='#FF561A'>" + cartModel.getSuperPacketToFee() + "</font>元"));
            if (orderModels.get(0).isUserUsedSuperPacket()){
                mToggleLin.setVisibility(View.VISIBLE);
            }else {
                mToggleLin.setVisibility(View.GONE);
            }
            mSenptacket.setText(Html.fromHtml("<font>确认收货完成订单，即可获得</font><font color='#FF561A'>" + AppUtils.formatMoney(cartModel.getSendSuperPacket()) + "</font>红包"));
            mSenptacketMoney.setVisibility(View.GONE);
            StyledTextBuilder payText = AppUtils.newStyledText("应付:");
            String payAmount = "¥" + AppUtils.formatMoney(cartModel.getPayAmount());
            payText.flush();
            payText.text = payAmount;
            payText.foregroundColor = Color.parseColor("#FF561A");
            payText.flush();
            mTotalMoneyTv.setText(payText.result);
        }
        mTotalNumTv.setText("共" + orderModels.get(0).getQuantity() + "件");

    }

    /**
     * Repeats the address and pickup visibility rules without touching addressId. It then redraws
     * the item row: the name with an optional hot badge, spec, unit price, quantity, image and
     * reduce button colour.
     */
    public final void refreshItemView() {
        if (transportType == 2) {
            mPosterView.setVisibility(View.GONE);
            if (mchCount == 0) {
                mNoAddressTv.setVisibility(View.VISIBLE);
                mAddressLayout.setVisibility(View.GONE);
                mFirstMchView.setVisibility(View.GONE);
                mNoAddressTv.setText("可自提商家");
            } else {
                mNoAddressTv.setVisibility(View.GONE);
                mAddressLayout.setVisibility(View.GONE);
                mFirstMchView.setVisibility(View.VISIBLE);
            }
        } else {
            if (addressId == -1) {
                mNoAddressTv.setVisibility(View.VISIBLE);
                mAddressLayout.setVisibility(View.GONE);
                mPosterView.setVisibility(View.GONE);
                mFirstMchView.setVisibility(View.GONE);
                mNoAddressTv.setText("选择收货地址");
                mDetailsAddressTv.setText("选择收货地址");
            } else {
                mNoAddressTv.setVisibility(View.GONE);
                mFirstMchView.setVisibility(View.GONE);
                mAddressLayout.setVisibility(View.VISIBLE);
                mPosterView.setVisibility(View.VISIBLE);
            }
        }
        /*积分项目*/
        if (orderModels.get(0).isUseSuperPacket()) {
            mToggleLin.setVisibility(View.VISIBLE);
        } else {
            mToggleLin.setVisibility(View.GONE);
        }
        if (orderModels.get(0).getProductType() == 5) {
            mIntegralTv0.setText(Html.fromHtml("<font>可用红包</font><font color='#FF561A'>" + cartModel.getPoints() + "</font>"));
            cartModel.getPoints();
            mSenptacket.setText("可用红包");
            mSenptacketMoney.setText(MoneyFormatter.formatAmount(String.valueOf(cartModel.getIntegral())));
        } else {
            mIntegralTv0.setText(Html.fromHtml("<font>可以使用超级红包抵扣</font><font color='#FF561A'>" + cartModel.getSuperPacketToFee() + "</font>元"));
            String describe = "<font>确认收货完成订单，即可获得</font><font color='#FF561A'>" + AppUtils.formatMoney(cartModel.getSendSuperPacket()) + "</font>红包";
            mSenptacket.setText(Html.fromHtml(describe));
            /*赠送超级红包为0不显示*/
            if (cartModel.getSendSuperPacket() <= 0) {
                sendPacketView.setVisibility(View.GONE);
            } else {
                sendPacketView.setVisibility(View.VISIBLE);
            }
        }

        /*商家名称*/
        mShopNameTv.setText(orderModels.get(0).getShopName());

        /*爆款标识*/
        if (orderModels.get(0).getProductType() == 5) {
            // Type 5 items never get the hot badge; other items get an icon before the name when
            // isRecomment is true.
            mItemGoodsNameTvOrder.setText(orderModels.get(0).getProductName());
        } else {
            if (orderModels.get(0).isRecomment()) {
                String recomment = " 爆款  " + orderModels.get(0).getProductName();
                mItemGoodsNameTvOrder.setText(AppUtils.createIconText(this, getResources().getDrawable(R.drawable.goods_hot), recomment));
            } else {
                mItemGoodsNameTvOrder.setText(orderModels.get(0).getProductName());
            }
        }

        /*多规格处理*/
        if (orderModels.get(0).isMulti()) {
            // Multi-spec items show their spec, or the default label when it is empty. Otherwise
            // the view is INVISIBLE, so the row keeps its space.
            mItemSpecTvOrder.setVisibility(View.VISIBLE);
            mItemSpecTvOrder.setText(TextUtils.isEmpty(orderModels.get(0).getProductSpec()) ? "默认" : orderModels.get(0).getProductSpec());
        } else {
            mItemSpecTvOrder.setVisibility(View.INVISIBLE);
        }
        /*商品类型处理*/
        if (orderModels.get(0).getProductType() == 5) {
            // Type 5 items are priced in red packets using the points deduction; other items show
            // the present price with a ¥ sign.
            mGoodsSellPriceTvOrder.setText(orderModels.get(0).getIntegralDeduction() + "红包");
            StyledTextBuilder payText = AppUtils.newStyledText("应付:");
            String payAmount = "¥" + AppUtils.formatMoney(cartModel.getPayAmount());
            payText.flush();
            payText.text = payAmount;
            payText.foregroundColor = Color.parseColor("#FF561A");
            payText.flush();
            mTotalMoneyTv.setText(payText.result);
        } else {
            mGoodsSellPriceTvOrder.setText("¥ " + orderModels.get(0).getPresentPrice());
            StyledTextBuilder payText = AppUtils.newStyledText("应付:");
            String payAmount = "¥" + AppUtils.formatMoney(cartModel.getPayAmount());
            payText.flush();
            payText.text = payAmount;
            payText.foregroundColor = Color.parseColor("#FF561A");
            payText.flush();
            mTotalMoneyTv.setText(payText.result);
        }
        mItemCountTvOrder.setText(String.valueOf(orderModels.get(0).getQuantity()));
        // Relative image paths are prefixed with the configured static URL.
        if (AppUtils.isFullUrl(orderModels.get(0).getMasterImage())) {
            AppUtils.loadImage(this, orderModels.get(0).getMasterImage(), mItemGoodsImage);
        } else {
            AppUtils.loadImage(this, AppConfig.getInstance().staticUrl + orderModels.get(0).getMasterImage(), mItemGoodsImage);
        }
        // The reduce button greys out exactly at minQuantity.
        if (orderModels.get(0).getQuantity() == minQuantity) {
            mItemReduceTvOrder.setTextColor(Color.parseColor("#66000000"));
        } else {
            mItemReduceTvOrder.setTextColor(Color.parseColor("#000000"));
        }
    }

    public final void requestOrderCalculation() {
        CityListBean cityListBean = BaseApplication.instance.chatManager.getCityInfo();
        // The four maps differ only in count. With isDelivery false, pendingAction 1 sends
        // quantity plus stepNum and 2 sends quantity minus stepNum (6 minus 2 gives 4); otherwise
        // the current quantity is sent. The stored quantity is not changed here.
        if (!isDelivery) {
            if (pendingAction == 1) {
                HashMap<String, Object> postMap = new HashMap<>();
                postMap.put("transportType", transportType);
                postMap.put("adressId", addressId);
                postMap.put("productId", orderModels.get(0).getProductId());
                postMap.put("skuId", orderModels.get(0).getSkuId());
                postMap.put("isUseSuperPacket", useSuperPacket);
                int quantity = orderModels.get(0).getQuantity();
                postMap.put("count", orderModels.get(0).getStepNum() + quantity);
                postMap.put("longitude", cityListBean.getmLongitude());
                postMap.put("latitude", cityListBean.getmLatitude());
                postMap.put("cityCode", cityListBean.getCityCode());
                postMap.put("areaCode", cityListBean.getAreaCode());
                postMap.put("channel", orderModels.get(0).getChannel());
                postMap.put("stepNum", orderModels.get(0).getStepNum());
                ((MallPresenter) getPresenter()).loadCartItems(postMap);
            } else if (pendingAction == 2) {
                HashMap<String, Object> postMap = new HashMap<>();
                postMap.put("transportType", transportType);
                postMap.put("adressId", addressId);
                postMap.put("productId", orderModels.get(0).getProductId());
                postMap.put("skuId", orderModels.get(0).getSkuId());
                postMap.put("isUseSuperPacket", useSuperPacket);
                postMap.put("count", orderModels.get(0).getQuantity() - orderModels.get(0).getStepNum());
                postMap.put("longitude", cityListBean.getmLongitude());
                postMap.put("latitude", cityListBean.getmLatitude());
                postMap.put("cityCode", cityListBean.getCityCode());
                postMap.put("areaCode", cityListBean.getAreaCode());
                postMap.put("channel", orderModels.get(0).getChannel());
                postMap.put("stepNum", orderModels.get(0).getStepNum());
                ((MallPresenter) getPresenter()).loadCartItems(postMap);
            } else {
                HashMap<String, Object> postMap = new HashMap<>();
                postMap.put("transportType", transportType);
                postMap.put("adressId", addressId);
                postMap.put("productId", orderModels.get(0).getProductId());
                postMap.put("skuId", orderModels.get(0).getSkuId());
                postMap.put("isUseSuperPacket", useSuperPacket);
                postMap.put("count", orderModels.get(0).getQuantity());
                postMap.put("longitude", cityListBean.getmLongitude());
                postMap.put("latitude", cityListBean.getmLatitude());
                postMap.put("cityCode", cityListBean.getCityCode());
                postMap.put("areaCode", cityListBean.getAreaCode());
                postMap.put("channel", orderModels.get(0).getChannel());
                postMap.put("stepNum", orderModels.get(0).getStepNum());
                ((MallPresenter) getPresenter()).loadCartItems(postMap);
            }
        } else {
            HashMap<String, Object> postMap = new HashMap<>();
            postMap.put("transportType", transportType);
            postMap.put("adressId", addressId);
            postMap.put("productId", orderModels.get(0).getProductId());
            postMap.put("skuId", orderModels.get(0).getSkuId());
            postMap.put("isUseSuperPacket", useSuperPacket);
            postMap.put("count", orderModels.get(0).getQuantity());
            postMap.put("longitude", cityListBean.getmLongitude());
            postMap.put("latitude", cityListBean.getmLatitude());
            postMap.put("cityCode", cityListBean.getCityCode());
            postMap.put("areaCode", cityListBean.getAreaCode());
            postMap.put("channel", orderModels.get(0).getChannel());
            postMap.put("stepNum", orderModels.get(0).getStepNum());
            ((MallPresenter) getPresenter()).loadCartItems(postMap);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSelectAddressEvent(AddressModel event) {
        // Applies a picked address only while the activity is alive, and removes the sticky event
        // so it is not delivered again.
        if (isCreate() && !isFinish()) {
            if (event == null) {
                return;
            }
            AppUtils.removeStickyEvent(event);
            if (event != null && event.address != null) {
                selectedAddress = event.address;
                // In pickup mode, the address is stored and its id taken, but the prompt stays
                // visible instead of the address layout.
                if (transportType == 2) {
                    mNoAddressTv.setVisibility(View.VISIBLE);
                    mAddressLayout.setVisibility(View.GONE);
                } else {
                    mNoAddressTv.setVisibility(View.GONE);
                    mAddressLayout.setVisibility(View.VISIBLE);
                }
                addressId = event.address.getAddressId();
                mNamePhoneTv.setText(event.address.getName() + "  " + event.address.getPhone());
                mDetailsAddressTv.setText(event.address.getProvince() + event.address.getCity() + event.address.getArea() + event.address.getDetail());
                // A new address always triggers a plain recalculation at the current quantity.
                pendingAction = 0;
                requestOrderCalculation();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPayResultEvent(BooleanParam event) {
        if (isCreate() && !isFinish()) {
            if (event == null) {
                return;
            }
            // A true result posts a new sticky true BooleanParam before finishing, so the same
            // signal stays available to other subscribers. The received event is removed in either
            // case.
            if (event != null && event.enabled) {
                AppUtils.postStickyEvent(new BooleanParam(true));
                finish();
            }
            AppUtils.removeStickyEvent(event);
        }
    }
}
