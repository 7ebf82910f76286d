/*
 * Drives the order confirmation step for cart lines passed in as a serialized list. It loads the
 * default address, then sends confirmOrder with the cart ids, the selected address id and the
 * super red packet flag. showConfirmOrder redraws the count, freight, merchandise value, payable
 * total and per-shop list from each reply. Address changes arrive as presenter callbacks or sticky
 * EventBus events, and most of them resend confirmOrder. Submitting needs a non-zero addressId;
 * showObjectMap then sends an order built from the adapter's shops when isJxOpenID is "true", or
 * offers a WeChat bind dialog instead. Payment and order events close the screen.
 */
package com.eltatix.businessmember.activity.shop;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.mine.AccountSecurityActivity;
import com.eltatix.businessmember.activity.mine.AddressListActivity;
import com.eltatix.businessmember.activity.mine.AddressListForSelfActivity;
import com.eltatix.businessmember.activity.mine.OrderPayActivity;
import com.eltatix.businessmember.activity.mine.bean.AddressBean;
import com.eltatix.businessmember.activity.mine.bean.NearByPickupPointBean;
import com.eltatix.businessmember.activity.shop.adapter.SubmitGoodShopAdapter;
import com.eltatix.businessmember.activity.shop.bean.CartModel;
import com.eltatix.businessmember.activity.shop.bean.ConfirmOrderBean;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;
import com.eltatix.businessmember.activity.shop.bean.SubmitOrderBean;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.component.dialog.WechatBindDialog;

import app.util.AppUtils;
import app.mall.presenter.MallPresenter;
import app.mall.presenter.ShopMapDataCallback;
import app.view.shop.ShopView;
import app.coupon.dialog.GoodsListDialog;
import app.common.ClickThrottle;
import app.common.MoneyFormatter;
import app.helper.StyledTextBuilder;
import app.http.ApiManager;
import app.network.ResultObserver;
import app.presenter.Presenter;
import app.request.params.ToggleRequest;
import app.message.param.OrderDetailParam;
import app.message.param.BooleanParam;
import app.mine.address.AddressModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Order confirmation screen. Each change of address or of the super red packet choice sends a
 * confirmOrder request, and showConfirmOrder redraws the totals and the shop list from the reply.
 * Submitting first checks the WeChat binding through loadWechatBindStatus.
 */
public class ShopSubmitOrderActivity extends JYKMVPActivity implements ShopView, View.OnClickListener {

    /*默认送货方式 1快递配送    2到店自提*/
    public int pickupType = 1;
    /**
     * Zero means no address is chosen: submit is refused, freight shows as zero, and the value is
     * handed to the adapter as purchaseMode. showAddress resets it to 0 before reading a new
     * address.
     */
    public int addressId = 0;
    /**
     * Starts at -1 until nearby pickup points are reported. Only 0 shows the self-pickup
     * placeholder; -1 and any positive count hide both the placeholder and the address card.
     */
    public int pickupPointCount = -1;
    /**
     * These totals are copied from the latest confirmOrder reply by showConfirmOrder and are only
     * displayed, never sent back.
     */
    public int totalCount = 0;
    public double totalAmount = 0;
    public double totalPostage = 0;
    public double superPacketFee = 0;
    public double totalPayable = 0;
    /**
     * Sent as "selected" in every confirmOrder request and as isUserUsedSuperPacket on submit. The
     * checkbox image follows it only when a reply reaches showConfirmOrder.
     */
    public boolean useSuperPacket = true;

    @BindView(R.id.orderList)
    public RecyclerView mOrderList;
    /**
     * Holds the shop list from the latest confirmOrder reply; showExtraParams and showObjectMap
     * read it, so the submitted grouping comes from the server's shops rather than from
     * orderProducts.
     */
    public SubmitGoodShopAdapter submitAdapter;
    @BindView(R.id.address_view)
    public LinearLayout mAddressView;
    @BindView(R.id.no_address_tv)
    public AppCompatTextView mNoAddressTv;
    @BindView(R.id.name_phone_tv)
    public TextView mNamePhoneTv;
    @BindView(R.id.details_address_tv)
    public TextView mDetailsAddressTv;
    @BindView(R.id.address_layout)
    public LinearLayout mAddressLayout;
    @BindView(R.id.total_num_tv)
    public AppCompatTextView mTotalNumTv;
    @BindView(R.id.gross_freight)
    public AppCompatTextView gross_freight;
    @BindView(R.id.gross_merchandise_value)
    public AppCompatTextView gross_merchandise_value;
    @BindView(R.id.total_money_tv)
    public AppCompatTextView mTotalMoneyTv;
    @BindView(R.id.submit_btn)
    public AppCompatButton mSubmitBtn;
    @BindView(R.id.mHeadView)
    public LinearLayout mHeadView;
    @BindView(R.id.integral_tv0)
    public TextView mIntegral_tv0;
    /*超级红包抵扣*/
    @BindView(R.id.toggle_select)
    public ImageView mToggleSelect;
    @BindView(R.id.toggle_lin)
    public RelativeLayout mToggleLin;

    /**
     * Here only its pay amount is read, by refreshAddressView, and its postage zeroed, by
     * showAddress when no address exists.
     */
    public CartModel cartModel = new CartModel(0, 0, 0, 0, 0, 0, "自提商家库存不足！");
    /**
     * Every confirmOrder request builds its cartIds from this list, so it must be set by initViews
     * before any address callback or toggle click runs.
     */
    public List<ShopCarBean.ShopsBean.ProductsBean> orderProducts;

    @Override
    public Presenter createPresenter() {
        return new MallPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_order_shop;
    }

    @Override
    public void initStatusBar() {
        // Light status bar icons; the bar overlays the header, so the header's top margin is set
        // below to clear the notch or status bar height.
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).init();
        if (NotchUtils.hasNotchScreen(this)) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mHeadView.getLayoutParams();
            layoutParams.topMargin = NotchUtils.getNotchHeight(this);
            mHeadView.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mHeadView.getLayoutParams();
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
            mHeadView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void initViews() {
        if (getIntent().getExtras() != null) {
            // Unchecked cast of the serialized extra; the list stays null when the intent carries
            // no extras.
            orderProducts = (List<ShopCarBean.ShopsBean.ProductsBean>) getIntent().getExtras().getSerializable("extra_order_parater");
        }
        setTitleBarStyle("确认订单", getResources().getDrawable(R.drawable.back_white), getResources().getColor(R.color.transparent), getResources().getColor(R.color.white));
    }

    @Override
    public void initData() {
        BaseApplication.instance.chatManager.init();
        mNoAddressTv.setOnClickListener(this);
        mAddressView.setOnClickListener(this);
        mAddressLayout.setOnClickListener(this);
        mNamePhoneTv.setOnClickListener(this);
        mSubmitBtn.setOnClickListener(this);
        mToggleLin.setOnClickListener(this);
        // The screen starts in express delivery mode with the address placeholder shown until an
        // address arrives.
        mAddressView.setVisibility(View.VISIBLE);
        mAddressView.setBackgroundResource(R.drawable.bg_white_15);
        mNoAddressTv.setText("选择收货地址");
        mDetailsAddressTv.setText("选择收货地址");
        mNoAddressTv.setVisibility(View.VISIBLE);
        mAddressLayout.setVisibility(View.GONE);
        pickupType = 1;
        ((MallPresenter) getPresenter()).loadDefaultAddress();
        // This counts cart lines, so three lines of two units each shows 3; showConfirmOrder later
        // replaces it with the server's allCount.
        mTotalNumTv.setText("共" + (orderProducts == null ? 0 : orderProducts.size()) + "件");
        refreshAddressView();
        mOrderList.setLayoutManager(new LinearLayoutManager(ShopSubmitOrderActivity.this));
        // Starts empty and is filled only by showConfirmOrder.
        submitAdapter = new SubmitGoodShopAdapter(null);
        mOrderList.setAdapter(submitAdapter);
        // Tapping a shop row opens a GoodsListDialog listing that shop's settled products; the
        // dialog's list is cleared before addAll so it holds only the tapped shop's items.
        submitAdapter.listener = new ShopSubmitOrderCallback() {
            @Override
            public void onShopItemClick(int pos, List<ConfirmOrderBean.ShopsBean.SettleProductsBean> products) {
                GoodsListDialog dialog = new GoodsListDialog(ShopSubmitOrderActivity.this);
                dialog.autoDismiss = true;
                dialog.settleProducts.clear();
                dialog.settleProducts.addAll(products);
                dialog.adapter.setNewData(dialog.settleProducts);
                dialog.build().show();
            }
        };
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.no_address_tv:
            case R.id.address_layout:
            case R.id.address_view:
            case R.id.name_phone_tv:
                //收货地址
                if (pickupType == 2) {
                    jumpActivity(AddressListForSelfActivity.class, new Bundle(), false);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("extra_type", 1);
                    jumpActivity(AddressListActivity.class, bundle, false);
                }
                break;
            case R.id.toggle_lin:
                //超级红包切换
                if (useSuperPacket) {
                    useSuperPacket = false;
                } else {
                    useSuperPacket = true;
                }
                HashMap<String, Object> ordermap = new HashMap<>();
                List<Integer> cartIds8 = new ArrayList<>();
                // Cart ids are collected in the order of orderProducts and sent as an Integer
                // array.
                for (ShopCarBean.ShopsBean.ProductsBean item : orderProducts) {
                    cartIds8.add(item.getCartId());
                }
                ordermap.put("cartIds", cartIds8.toArray(new Integer[cartIds8.size()]));
                ordermap.put("addressId", addressId);
                ordermap.put("selected", useSuperPacket);
                ((MallPresenter) getPresenter()).confirmOrder(ordermap);
                break;
            case R.id.submit_btn:
                // The throttle runs before the address check, so rapid repeated taps are dropped
                // without even showing the address toast.
                if (!ClickThrottle.canClick()) {
                    return;
                }
                if (addressId == 0) {
                    showToast("请选择收货地址");
                    return;
                }
                //提交订单
                ((MallPresenter) getPresenter()).loadWechatBindStatus();
                break;
        }
    }

    public final void refreshAddressView() {
        // Self-pickup never shows the address card; the placeholder appears only when the pickup
        // point count is exactly 0.
        if (pickupType == 2) {
            // 到店自提：若没有附近门店则展示占位，不显示地址卡片
            if (pickupPointCount == 0) {
                mNoAddressTv.setVisibility(View.VISIBLE);
                mAddressLayout.setVisibility(View.GONE);
                mNoAddressTv.setText("可自提商家");
            } else {
                mNoAddressTv.setVisibility(View.GONE);
                mAddressLayout.setVisibility(View.GONE);
            }
        } else {
            // 快递配送
            if (addressId == 0) {
                mNoAddressTv.setVisibility(View.VISIBLE);
                mAddressLayout.setVisibility(View.GONE);
                mNoAddressTv.setText("选择收货地址");
                mDetailsAddressTv.setText("选择收货地址");
            } else {
                mNoAddressTv.setVisibility(View.GONE);
                mAddressLayout.setVisibility(View.VISIBLE);
            }
        }
        //总价
        StyledTextBuilder payBuilder = AppUtils.styledText("");
        String payText = "¥" + AppUtils.formatNumber(Double.valueOf(cartModel.getPayAmount()));
        // apply() runs once before text and colour are set and again after; result is read only
        // after the second call.
        payBuilder.apply();
        payBuilder.text = payText;
        payBuilder.foregroundColor = Color.parseColor("#FF561A");
        payBuilder.apply();
        mTotalMoneyTv.setText(payBuilder.result);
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
    public void closePage() {
        finish();
    }

    @Override
    public void showIndexedText(int code, String msg) {
        showToast(msg);
        // The code argument is ignored; the message is toasted and then handed to the shared error
        // handler.
        AppUtils.handleRequestError(this);
    }

    @Override
    public void showPhoneText(String msg) {
        AppUtils.showTipDialog(this, msg);
    }

    @Override
    public void showAddress(AddressBean address) {
        // Reset first so that a null address leaves no address selected and keeps submit blocked.
        addressId = 0;
        if (address == null) {
            mNoAddressTv.setVisibility(View.VISIBLE);
            mAddressLayout.setVisibility(View.GONE);
            mNoAddressTv.setText("新增收货地址");
            mDetailsAddressTv.setText("新增收货地址");
            mNamePhoneTv.setText("");
            mDetailsAddressTv.setText("");
            // Only cartModel's postage is zeroed here; the freight label shows zero through the
            // addressId check in showConfirmOrder.
            cartModel.setPostage(0);
        } else {
            mNoAddressTv.setVisibility(View.GONE);
            mAddressLayout.setVisibility(View.VISIBLE);
            addressId = address.getAddressId();
            mNamePhoneTv.setText(address.getName() + "  " + address.getPhone());
            // Province, city, area and detail are joined with no separators.
            mDetailsAddressTv.setText(address.getProvince() + address.getCity() + address.getArea() + address.getDetail());
        }
        // The request is sent in both branches, so a missing address still refreshes totals with
        // addressId 0.
        HashMap<String, Object> ordermap = new HashMap<>();
        List<Integer> cartIds8 = new ArrayList<>();
        for (ShopCarBean.ShopsBean.ProductsBean item : orderProducts) {
            cartIds8.add(item.getCartId());
        }
        ordermap.put("cartIds", cartIds8.toArray(new Integer[cartIds8.size()]));
        ordermap.put("addressId", addressId);
        ordermap.put("selected", useSuperPacket);
        ((MallPresenter) getPresenter()).confirmOrder(ordermap);
    }

    @Override
    public void registerEventBus() {
        AppUtils.registerEventBus(this);
    }

    @Override
    public void unregisterEventBus() {
        AppUtils.unregisterEventBus(this);
    }

    @Override
    public void showExtraParams(HashMap<String, String> data) {
        Bundle bundle = new Bundle();
        // payableAmount must be present and numeric or parseDouble throws; for example "25.80"
        // becomes 25.8. The integral extra is always 0.
        bundle.putString("extra_ordernumber", data.get("orderNo"));
        bundle.putDouble("extra_total_price", Double.parseDouble(data.get("payableAmount").toString()));
        bundle.putDouble("extra_integral", 0);
        // 统计收款方式为 0 或 1 的商家，有则不显示微信支付
        int count = 0;
        // Counts shops whose collection type is 0 or 1; types [2, 1] give a count of 1, so WeChat
        // payment is hidden, while [2, 2] gives 0 and it is shown.
        List<ConfirmOrderBean.ShopsBean> shops = submitAdapter.getData();
        for (ConfirmOrderBean.ShopsBean shopsBean : shops) {
            if (shopsBean.getMchCollectionType() == 0 || shopsBean.getMchCollectionType() == 1) {
                count += 1;
            }
        }
        if (count > 0) {
            bundle.putBoolean("isDisPlayWechat", false);
        } else {
            bundle.putBoolean("isDisPlayWechat", true);
        }
        jumpActivity(OrderPayActivity.class, bundle, true);
    }

    @Override
    public void showObjectMap(HashMap<String, Object> map) {
        // Compared case-insensitively, so "TRUE" also submits; any other text, including "false",
        // opens the bind dialog.
        if (map.get("isJxOpenID").toString().equalsIgnoreCase("true")) {
            SubmitOrderBean submitOrderBean = new SubmitOrderBean();
            submitOrderBean.setAddressId(addressId);
            submitOrderBean.setIsUserUsedSuperPacket(useSuperPacket);
            ArrayList<SubmitOrderBean.SettleShopsBean> settleShops = new ArrayList<>();
            // One settle entry per adapter shop, carrying its remark and the cart ids of its
            // settled products; two shops with products a, b, c and d give [a, b, c] and [d].
            for (int i = 0; i < submitAdapter.getData().size(); i++) {
                SubmitOrderBean.SettleShopsBean settleShop = new SubmitOrderBean.SettleShopsBean();
                settleShop.setRemark(((ConfirmOrderBean.ShopsBean) submitAdapter.getData().get(i)).getRemark());
                ArrayList<Integer> settleCartIds = new ArrayList<>();
                for (int j = 0; j < ((ConfirmOrderBean.ShopsBean) submitAdapter.getData().get(i)).getSettleProducts().size(); j++) {
                    settleCartIds.add(((ConfirmOrderBean.ShopsBean) submitAdapter.getData().get(i)).getSettleProducts().get(j).getCartId());
                }
                settleShop.setSettleCarIds(settleCartIds);
                settleShops.add(settleShop);
            }
            submitOrderBean.setSettleShops(settleShops);
            //提交订单
            MallPresenter presenter = (MallPresenter) getPresenter();
            // The loading view is shown before the request; the request runs on the io scheduler
            // and its result is observed on the main thread through ResultObserver wrapping
            // ShopMapDataCallback.
            presenter.view.onShow();
            ShopMapDataCallback callback = new ShopMapDataCallback(presenter);
            ApiManager.getInstance().getApiService().submitOrder(ApiManager.toRequestBody(submitOrderBean))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver(callback));
        } else {
            //未绑定微信，提示前往账户安全
            WechatBindDialog dialog = new WechatBindDialog();
            // Confirm opens the account security screen and dismisses; cancel only dismisses. No
            // order is submitted on this path.
            dialog.listener = new WechatBindDialog.BindListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    ShopSubmitOrderActivity.this.jumpActivity(AccountSecurityActivity.class, false);
                    dialog.dismiss();
                }

                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }
            };
            dialog.show(getSupportFragmentManager(), "wechat");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onBackAdressEvent(ToggleRequest isCanSubmit) {
        // Sticky events are delivered as soon as the screen registers, so every handler first
        // checks that the activity is created and not finishing.
        if (!isCreate() || isFinish())
            return;
        if (isCanSubmit != null) {
            // An enabled request reloads the default address, whose result feeds showAddress; this
            // handler does not remove the sticky event.
            if (isCanSubmit.enabled) {
                //选择地址
                ((MallPresenter) getPresenter()).loadDefaultAddress();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSelectAddressEvent(AddressModel addressModel) {
        if (!isCreate() || isFinish() || addressModel == null)
            return;
        // Removed before handling so the same selection is not delivered again on the next
        // registration.
        AppUtils.removeSticky(addressModel);
        if (addressModel.address != null) {
            //选中地址
            // 快递配送才隐藏占位并展示地址卡片
            if (pickupType == 2) {
                mNoAddressTv.setVisibility(View.VISIBLE);
                mAddressLayout.setVisibility(View.GONE);
            } else {
                mNoAddressTv.setVisibility(View.GONE);
                mAddressLayout.setVisibility(View.VISIBLE);
            }
            addressId = addressModel.address.getAddressId();
            mNamePhoneTv.setText(addressModel.address.getName() + "  " + addressModel.address.getPhone());
            mDetailsAddressTv.setText(addressModel.address.getProvince() + addressModel.address.getCity() + addressModel.address.getArea() + addressModel.address.getDetail());
            HashMap<String, Object> ordermap = new HashMap<>();
            List<Integer> cartIds8 = new ArrayList<>();
            for (ShopCarBean.ShopsBean.ProductsBean item : orderProducts) {
                cartIds8.add(item.getCartId());
            }
            ordermap.put("cartIds", cartIds8.toArray(new Integer[cartIds8.size()]));
            ordermap.put("addressId", addressId);
            ordermap.put("selected", useSuperPacket);
            ((MallPresenter) getPresenter()).confirmOrder(ordermap);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPayResultEvent(BooleanParam bean) {
        if (!isCreate() || isFinish() || bean == null)
            return;
        if (bean.enabled) {
            // On success a fresh sticky true is posted before this screen finishes; the received
            // event is removed in either case, so a false event only clears itself.
            AppUtils.postSticky(new BooleanParam(true));
            finish();
        }
        AppUtils.removeSticky(bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onOrderEvent(OrderDetailParam orderCancel) {
        if (!isCreate() || isFinish() || orderCancel == null)
            return;
        // Any non-null order event closes the screen after posting a sticky OrderDetailParam with
        // a null argument, then removes the received event.
        AppUtils.postSticky(new OrderDetailParam(null));
        finish();
        AppUtils.removeSticky(orderCancel);
    }

    @Override
    public void showConfirmOrder(ConfirmOrderBean shopCarBean) {
        boolean canUseSuperPacket = shopCarBean.isCanUseSuperPacket();
        // The super red packet row is shown only when the reply allows it.
        if (canUseSuperPacket) {
            //显示使用超级红包
            mToggleLin.setVisibility(View.VISIBLE);
        } else {
            mToggleLin.setVisibility(View.GONE);
        }
        totalCount = shopCarBean.getAllCount();
        totalAmount = shopCarBean.getAllAmount();
        totalPostage = shopCarBean.getAllPostage();
        totalPayable = shopCarBean.getAllPayable();
        superPacketFee = shopCarBean.getAllSuperPacketToFee();
        mTotalNumTv.setText("共" + totalCount + "件");
        // Freight shows "￥0" whenever no address is chosen or postage is 0.0.
        if (addressId == 0) {
            gross_freight.setText("\uffe50");
        } else {
            if (totalPostage == 0.0) {
                gross_freight.setText("\uffe50");
            } else {
                // The postage is not formatted: 12.5 shows "￥12.5" and 10.0 shows "￥10.0", unlike
                // the other money figures.
                gross_freight.setText("\uffe5" + String.valueOf(totalPostage));
            }
        }
        // The deduction amount goes through formatNumber, as the payable and merchandise totals
        // do.
        mIntegral_tv0.setText("超级红包低扣" + AppUtils.formatNumber(Double.valueOf(superPacketFee)) + "元");
        StyledTextBuilder totalBuilder = AppUtils.styledText("¥");
        // The payable total is drawn bold at 1.2 proportion; the merchandise value below uses 1.0.
        String totalText = MoneyFormatter.format(AppUtils.formatNumber(totalPayable));
        totalBuilder.apply();
        totalBuilder.text = totalText;
        totalBuilder.proportion = 1.2f;
        totalBuilder.bold = true;
        totalBuilder.apply();
        mTotalMoneyTv.setText(totalBuilder.result);
        StyledTextBuilder amountBuilder = AppUtils.styledText("¥");
        String amountText = MoneyFormatter.format(AppUtils.formatNumber(totalAmount));
        amountBuilder.apply();
        amountBuilder.text = amountText;
        amountBuilder.proportion = 1.0f;
        amountBuilder.bold = true;
        amountBuilder.apply();
        gross_merchandise_value.setText(amountBuilder.result);

        // Only here does the checkbox image catch up with useSuperPacket after a toggle.
        if (useSuperPacket) {
            mToggleSelect.setBackgroundResource(R.drawable.ic_check_selected_orange);
        } else {
            mToggleSelect.setBackgroundResource(R.drawable.ic_check_normal_orange);
        }
        // purchaseMode is set before setNewData so the new rows bind with the current address id.
        submitAdapter.purchaseMode = addressId;
        submitAdapter.setNewData(shopCarBean.getShops());
    }

    @Override
    public void showAddressText(String noticeText) {
    }

    @Override
    public void showSearchText(String text) {
        // addressId is not reset here, so the request is resent with whatever id is already held.
        showToast(text);
        mNoAddressTv.setVisibility(View.VISIBLE);
        mAddressLayout.setVisibility(View.GONE);
        mNoAddressTv.setText("选择收货地址");
        mDetailsAddressTv.setText("选择收货地址");
        HashMap<String, Object> ordermap = new HashMap<>();
        List<Integer> cartIds8 = new ArrayList<>();
        for (ShopCarBean.ShopsBean.ProductsBean item : orderProducts) {
            cartIds8.add(item.getCartId());
        }
        ordermap.put("cartIds", cartIds8.toArray(new Integer[cartIds8.size()]));
        ordermap.put("addressId", addressId);
        ordermap.put("selected", useSuperPacket);
        ((MallPresenter) getPresenter()).confirmOrder(ordermap);
    }

    @Override
    public void showFooterText(String text) {
        showToast(text);
    }

    @Override
    public void onNearbyPickupPointsFailed(String msg) {
        // A failed lookup is treated as zero points, which shows the self-pickup placeholder.
        this.pickupPointCount = 0;
        refreshAddressView();
        showToast(msg);
    }

    @Override
    public void showNearbyPickupPoints(List<NearByPickupPointBean> points) {
        // 更新自提点数量
        this.pickupPointCount = points.size();
        refreshAddressView();
    }
}
