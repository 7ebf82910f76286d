/*
 * Displays a phone-recharge product that is paid for with points, and runs its exchange flow
 * through MallPresenter, which calls back into the ShopView methods implemented here. onResume
 * loads the product by goodId, and showProductDetail stores the result in productDetail and fills
 * in the image, limits, price, gallery, collect state and exchange button. Tapping the exchange
 * button checks stock and points and asks the presenter for the default address. showAddress then
 * runs submitExchange, which validates the phone number and sends a cart request whose result
 * arrives in showCartData, which opens the payment-password dialog. submitRecharge sends the final
 * order with the encrypted password, and showObjectParams opens the pay result page.
 * productDetail, address, skuId and payDialog are shared across these steps, so productDetail must
 * be loaded before any click that reads it.
 */
package com.eltatix.businessmember.activity.shop;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.bean.CategoryView;
import com.eltatix.businessmember.activity.mainhome.bean.CityListBean;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyFailResultBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyProductDetailView;
import com.eltatix.businessmember.activity.mainhome.bean.PointsRangeView;
import com.eltatix.businessmember.activity.mainhome.bean.ProductDetailView;
import com.eltatix.businessmember.activity.mainhome.bean.ProductView;
import com.eltatix.businessmember.activity.mine.AddressListForSelfActivity;
import com.eltatix.businessmember.activity.mine.MineOrderActivity;
import com.eltatix.businessmember.activity.mine.OrderPayResultActivity;
import com.eltatix.businessmember.activity.mine.bean.AddressBean;
import com.eltatix.businessmember.activity.mine.bean.DeliveryAddressBean;
import com.eltatix.businessmember.activity.mine.bean.NearByPickupPointBean;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.activity.panicbuy.bean.RushProductUserBean;
import com.eltatix.businessmember.activity.shop.adapter.GoodDetaislPicAdapter;
import com.eltatix.businessmember.activity.shop.bean.CartModel;
import com.eltatix.businessmember.activity.shop.bean.CategoryPacketBean;
import com.eltatix.businessmember.activity.shop.bean.ConfirmOrderBean;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.businessmember.activity.shop.bean.OrderPay;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;
import com.eltatix.mobile.component.transformations.RoundedCornersTransformation;
import com.lzj.pass.dialog.PayPassView;
import com.m7.imkfsdk.KfSDKConfig;
import com.m7.imkfsdk.KfStartHelper;
import com.m7.imkfsdk.chat.model.OrderInfoParams;
import com.moor.imkf.requesturl.RequestUrl;

import app.config.AppConfig;
import app.common.KvStore;
import app.common.MoneyFormatter;
import app.dialog.MessageDialog;
import app.dialog.MessageDialogListener;
import app.dialog.SharedStyleDialog;
import org.greenrobot.eventbus.Subscribe;
import app.message.param.BooleanParam;
import app.message.param.FlagPairParam;
import app.message.param.OrderDetailParam;
import app.mall.presenter.CartModelCallback;
import app.mall.presenter.MallPresenter;
import app.mall.presenter.MapDetailCallback;
import app.dialog.PayPasswordDialog;
import app.permission.PermissionUtils;
import app.presenter.Presenter;
import app.shop.callback.RechargeDetailsPermissionListener;
import app.shop.callback.RechargePayPassListener;
import app.shop.callback.RechargeSetPasswordListener;
import app.shop.callback.RedPacketExchangeDialogListener;
import app.util.view.image.load.core.helper.CommonUtils;
import app.view.shop.ShopView;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements View.OnClickListener for the header and bottom-bar buttons, ShopView for presenter
 * callbacks, and the EasyPermissions callbacks that record each permission's grant state in
 * KvStore.
 */
public class ShopRechargeDetailsActivity extends JYKMVPActivity<MallPresenter> implements View.OnClickListener, ShopView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.mainLogo)
    public ImageView mMainLogo;
    @BindView(R.id.goods_price)
    public AppCompatTextView mGoodsPriceView;
    @BindView(R.id.goods_price_real)
    public AppCompatTextView mGoodsPriceRealView;
    @BindView(R.id.goods_pack)
    public AppCompatTextView mGoodsPackView;

    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.goodsDetailsRv)
    public RecyclerView mGoodsDetailsRv;
    @BindView(R.id.collect_view)
    public LinearLayout mCollectView;
    /**
     * Exchange button; showProductDetail sets its text and background from login state, stock,
     * points and changeState.
     */
    @BindView(R.id.exchange_buy_text)
    public AppCompatTextView mExchangeBuyText;
    @BindView(R.id.collect_icon)
    public ImageView mCollectIcon;
    @BindView(R.id.collect_tv)
    public AppCompatTextView mCollectTv;
    @BindView(R.id.service_tv)
    public LinearLayout mServiceTv;
    /**
     * Back-to-top button, shown or hidden by the scroll listener set in initListeners.
     */
    @BindView(R.id.return_top_image)
    public AppCompatImageView mReturnTopImage;
    @BindView(R.id.share)
    public ImageView mShare;
    @BindView(R.id.scrollview)
    public NestedScrollView mScrollview;
    /**
     * Recharge phone number input; submitExchange validates it and submitRecharge sends its
     * trimmed text.
     */
    @BindView(R.id.phone_et)
    public AppCompatEditText mPhoneEt;


    /**
     * Holds the detail image URLs split from productDetail.getDetailImages(); its list is also
     * handed to the preview screen when an item is tapped.
     */
    public GoodDetaislPicAdapter picAdapter;

    /**
     * Set only by showProductDetail and read by click handlers, submitExchange and submitRecharge,
     * so it stays null until the first detail load returns.
     */
    public ProductDetailView productDetail;

    /**
     * Either an absolute http URL or a path that showProductDetail prefixes with AppConfig's
     * staticUrl before loading.
     */
    public String mainImage;
    public String title;

    /**
     * Filled by showAddress from the presenter's default-address lookup; when it is null, both
     * requests send 0 as the address id.
     */
    public AddressBean address;

    /**
     * Read from the launching intent's "goodId" extra and left at 0 if it is missing; used to load
     * the detail, to collect the product and for pickup selection.
     */
    public int goodId;

    /**
     * Created in showCartData only when the user has a payment password set; showNoticeText,
     * showUrlText and showObjectParams dismiss it without a null check, so they rely on it
     * existing.
     */
    public PayPasswordDialog payDialog;
    /**
     * Sent as the sku id in both the cart request and the final recharge order; nothing in this
     * class reassigns it.
     */
    public int skuId = 0;// 默认为0

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_goods_recharge_details;
    }

    @Override
    public Presenter createPresenter() {
        return new MallPresenter(this);
    }

    /**
     * Most ShopView callbacks in this class only forward to the interface's default method; only
     * the ones with their own bodies change this screen.
     */
    @Override
    public void showTagText(String tag) {
        ShopView.super.showTagText(tag);
    }

    @Override
    public void showChipText(String s) {
        ShopView.super.showChipText(s);
    }



    @Override
    public void showTitleText(String s) {
        ShopView.super.showTitleText(s);
    }



    @Override
    public void showToastText(String s) {
        ShopView.super.showToastText(s);
    }

    @Override
    public void showPriceText(String price) {
        ShopView.super.showPriceText(price);
    }

    @Override
    public void showCountText(String s) {
        ShopView.super.showCountText(s);
    }

    @Override
    public void showSubmitText(String addr) {
        ShopView.super.showSubmitText(addr);
    }

    /**
     * Closes the password dialog and then shows the message in a tip dialog; payDialog must
     * already have been created by showCartData.
     */
    @Override
    public void showNoticeText(String s) {
        payDialog.dismiss();
        CommonUtils.showTipDialog(this, s);
    }

    @Override
    public void showFooterText(String s) {
        ShopView.super.showFooterText(s);
    }

    /**
     * Shows the presenter's message as a short toast.
     */
    @Override
    public void showTipText(String msg) {
        showToast(msg);
    }

    @Override
    public void showMessageText(String msg) {
        ShopView.super.showMessageText(msg);
    }

    @Override
    public void showCaptionText(String s) {
        ShopView.super.showCaptionText(s);
    }

    @Override
    public void showHintText(String s) {
        ShopView.super.showHintText(s);
    }

    @Override
    public void showItemText(String s) {
        ShopView.super.showItemText(s);
    }

    @Override
    public void showEmptyText(String s) {
        ShopView.super.showEmptyText(s);
    }

    @Override
    public void showInfoText(String s) {
        ShopView.super.showInfoText(s);
    }

    @Override
    public void showMenuText(String s) {
        ShopView.super.showMenuText(s);
    }

    @Override
    public void showRowText(String s) {
        ShopView.super.showRowText(s);
    }

    @Override
    public void showNoteTip(String s) {
        ShopView.super.showNoteTip(s);
    }

    @Override
    public void showAddressText(String a1) {
        ShopView.super.showAddressText(a1);
    }

    @Override
    public void showHeaderText(String msg) {
        showToast(msg);
    }

    /**
     * Reads goodId from the intent extras and sets up a vertical list with an empty adapter;
     * images are added later by showProductDetail.
     */
    @Override
    public void initViews() {
        setTitleBar(getResources().getString(R.string.toolbar_goods_details));
        if (null != getIntent().getExtras()) {
            goodId = getIntent().getExtras().getInt("goodId", 0);
        }

        mGoodsDetailsRv.setLayoutManager(new LinearLayoutManager(this));
        picAdapter = new GoodDetaislPicAdapter(null);
        mGoodsDetailsRv.setAdapter(picAdapter);
    }

    /**
     * Requires API 23 because View.setOnScrollChangeListener only exists from that level.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initListeners() {
        mShare.setOnClickListener(this);
        mReturnTopImage.setOnClickListener(this);
        mServiceTv.setOnClickListener(this);
        mExchangeBuyText.setOnClickListener(this);
        mCollectView.setOnClickListener(this);
        mScrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The threshold is strict: scrollY 11 shows the back-to-top button, while 10 or
                // less hides it.
                if (scrollY > 10) {
                    mReturnTopImage.setVisibility(View.VISIBLE);
                } else {
                    mReturnTopImage.setVisibility(View.GONE);
                }
            }
        });
        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes an empty description, the tapped index and the whole image list; the list
                // comes from Arrays.asList in showProductDetail, which is Serializable, so the
                // cast holds.
                Bundle mBundlePictureInfo = new Bundle();
                mBundlePictureInfo.putString("describe", "");
                mBundlePictureInfo.putInt("mPosition", position);
                mBundlePictureInfo.putSerializable("imageList", (Serializable) picAdapter.getData());
                ShopRechargeDetailsActivity.this.jumpActivity(PicPreviewActivity.class, mBundlePictureInfo, false);//查看图片
            }
        });
    }

    /**
     * Left empty because onResume loads the product each time the screen comes to the front.
     */
    @Override
    public void initData() {

    }

    /**
     * Called after a successful uncollect; resets the icon and label and clears productDetail's
     * flag, so the next tap on the collect view collects again.
     */
    @Override
    public void showLinkLabel(String e) {
        CommonUtils.showShortToast(ShopRechargeDetailsActivity.this, "已取消收藏");
        mCollectIcon.setBackgroundResource(R.drawable.ic_collect);
        mCollectTv.setText("收藏");
        productDetail.setIsCollect(false);

        //刷新我的收藏页面
        CommonUtils.postEvent(new FlagPairParam(false, true));
    }

    @Override
    public void showApiText(String msg) {
        ShopView.super.showApiText(msg);
    }

    @Override
    public void showPageText(String msg) {
        showToast(msg);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * Stores false under each denied permission name; the service branch of onClick reads these
     * flags to choose between asking again and sending the user to app settings.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        for (String perm : perms) {
            //已经禁止提示
            KvStore.put(perm, false);
        }
    }

    /**
     * Stores true for each granted permission, which overwrites an earlier denial flag for the
     * same name.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        for (String perm : perms) {
            // 已授权
            KvStore.put(perm, true);
        }
    }

    /**
     * Called through presenter.view before each request; onHide closes the dialog again.
     */
    @Override
    public void onShow() {
        // 显示对话框
        showLoadingDialog();
    }

    /**
     * Handles the recharge order result; the map must contain "orderNo", because toString on a
     * missing value throws. The result page receives the order number and an extra_integral of
     * 0.0.
     */
    @Override
    public void showObjectParams(HashMap<String, Object> map) {
        payDialog.dismiss();

        // 跳转
        Bundle bundle = new Bundle();
        bundle.putDouble("extra_integral", 0.0);
        bundle.putString("orderNo", map.get("orderNo").toString());
        jumpActivity(OrderPayResultActivity.class, bundle, false);
    }

    /**
     * Reached after the exchange tap calls loadDefaultAddress; stores the address, which may be
     * null, and continues straight into submitExchange.
     */
    @Override
    public void showAddress(AddressBean addressBean) {
        // 填充数据
        address = addressBean;

        // 兑换
        submitExchange();
    }

    /**
     * Validates the product and the typed phone number, then sends the cart request; any failed
     * check shows a toast and sends nothing. Product type 5 needs stock and enough user points,
     * type 2 needs stock only, and other types skip both checks. A nonzero changeState returns
     * without a message.
     */
    public final void submitExchange() {
        // 验证库存
        if (productDetail.getProductType() == 5) {
            if (productDetail.getStockQuantity() <= 0) {
                showToast("库存不足");
                return;
            }
            if (productDetail.getUser_Points() < productDetail.getPoints()) {
                showToast("红包不足");
                return;
            }
        } else if (productDetail.getProductType() == 2) {
            if (productDetail.getStockQuantity() <= 0) {
                showToast("库存不足");
                return;
            }
        }

        if (productDetail.getChangeState() != 0) {
            return;
        }

        // The trimmed number must be non-empty and at least 11 characters long, and its first
        // character must be 1. For example, "12345" fails the length check, "23812345678" fails
        // the prefix check and "13812345678" passes.
        if(TextUtils.isEmpty(mPhoneEt.getText().toString().trim())){
            showToast("请输入充值手机号");
            return;
        }

        if(mPhoneEt.getText().toString().trim().length() < 11){
            showToast("请输入正确手机号");
            return;
        }

        String phoneStr = mPhoneEt.getText().toString();
        String str = phoneStr.substring(0, 1);
        if (!str.equalsIgnoreCase("1")) {
            showToast("请输入正确手机号");
            return;
        }

        // Longitude, latitude, city code and area code come from the app's current city selection;
        // submitRecharge sends the same four values.
        CityListBean cbBean = BaseApplication.instance.chatManager.getCity();

        // 兑换
        HashMap<String, Object> map = new HashMap<>();
        map.put("transportType",4);

        map.put("adressId", address != null ? address.getAddressId() : 0);// 地址id
        map.put("productId", productDetail.getId());
        map.put("skuId", skuId);// sku id
        map.put("isUseSuperPacket", false);
        map.put("count", 1);
        map.put("longitude", cbBean.getmLongitude());
        map.put("latitude", cbBean.getmLatitude());
        map.put("cityCode", cbBean.getCityCode());
        map.put("areaCode", cbBean.getAreaCode());
        // onShow opens the loading dialog before the request; CartModelCallback is built with the
        // presenter, and the outcome reaches showCartData.
        MallPresenter presenter = getPresenter();
        presenter.view.onShow();
        presenter.model.requestCart(map, new CartModelCallback(presenter));
    }

    @Override
    public void registerEventBus() {
        CommonUtils.registerEventBus(this);
    }

    /**
     * Caches the detail for the later steps, then renders it; the exchange button text and colour
     * are derived at the end from login state, stock, points and changeState.
     */
    @Override
    public void showProductDetail(ProductDetailView detailView) {
        productDetail = detailView;


        mainImage = productDetail.getMainImage();
        title = productDetail.getTitle();
        mTitleName.setText(title);

        //展示主图片
        if (CommonUtils.isHttpUrl(mainImage)) {
            CommonUtils.loadRoundedImage(this, mainImage, mMainLogo, RoundedCornersTransformation.CornerType.ALL);
        } else {
            CommonUtils.loadRoundedImage(this, AppConfig.getInstance().staticUrl + mainImage, mMainLogo, RoundedCornersTransformation.CornerType.ALL);
        }

        //限兑msg
        String everyOneDayMsg = productDetail.getEveryoneDayCount() == 0 ? " " : new StringBuilder("每人每日限兑")
                .append(productDetail.getEveryoneDayCount()).append("次 ").toString();
        String everyOneChangeMsg = productDetail.getEveryoneChangeCount() == 0 ? " " : new StringBuilder("每人共计限兑")
                .append(productDetail.getEveryoneChangeCount()).append("次 ").toString();

        // INVISIBLE rather than GONE keeps the row's space in the layout when neither limit
        // applies.
        if(productDetail.getEveryoneDayCount() == 0 && productDetail.getEveryoneChangeCount() == 0){
            mGoodsPackView.setVisibility(View.INVISIBLE);
        }else {
            mGoodsPackView.setVisibility(View .VISIBLE);
        }
        mGoodsPackView.setText(new StringBuilder()
                .append(everyOneDayMsg)
                .append(everyOneChangeMsg)
                .toString());
        // The main price line shows the product's points formatted by MoneyFormatter, with no unit
        // text.
        mGoodsPriceView.setText(new StringBuilder("")
                .append(MoneyFormatter.format(String.valueOf(productDetail.getPoints())))
                .toString());
        // The second line shows getOldPrice as the recharge amount in yuan.
        mGoodsPriceRealView.setText(new StringBuilder("充值金额:").append(MoneyFormatter.format(String.valueOf(productDetail.getOldPrice())))
                .append("元").toString());

        // Detail images arrive as one comma-separated string; "a.jpg,b.jpg" becomes two gallery
        // items.
        picAdapter.setNewData(Arrays.asList(productDetail.getDetailImages().split(",")));

        if (productDetail.getIsCollect()) {
            mCollectIcon.setBackgroundResource(R.drawable.ic_collected);
            mCollectTv.setText("已收藏");
        } else {
            mCollectIcon.setBackgroundResource(R.drawable.ic_collect);
            mCollectTv.setText("收藏");
        }
        productDetail.getPoints();
        // This text is overwritten by the checks below. For example, a logged-in user with 50
        // points on a 100-point product that is in stock ends up seeing "红包不足".
        mExchangeBuyText.setText(productDetail.getChangeStateName());

        // Text priority: a logged-out user sees insufficient red packets, a product with no stock
        // shows insufficient stock, too few points shows insufficient red packets, and otherwise
        // the server's state name is kept.
        if (KvStore.getBoolean("isLoginApp")) {
            if (productDetail.getStockQuantity() > 0) {
                if(productDetail.getUser_Points() >= productDetail.getPoints()){
                    mExchangeBuyText.setText(productDetail.getChangeStateName());
                }else{
                    mExchangeBuyText.setText("红包不足");
                }
            } else {
                mExchangeBuyText.setText("库存不足");
            }
        } else {
            mExchangeBuyText.setText("红包不足");
        }

        // The background is red only when the user is logged in, stock is positive, points cover
        // the price and changeState is 0; every other combination is grey.
        if (KvStore.getBoolean("isLoginApp")) {
            if (productDetail.getStockQuantity() > 0) {
                if(productDetail.getUser_Points() >= productDetail.getPoints()){
                    if(productDetail.getChangeState() == 0){
                        mExchangeBuyText.setBackgroundResource(R.drawable.bg_red_21);
                    }else{
                        mExchangeBuyText.setBackgroundResource(R.drawable.bg_grey_21);
                    }
                }else{
                    mExchangeBuyText.setBackgroundResource(R.drawable.bg_grey_21);
                }
            } else {
                mExchangeBuyText.setBackgroundResource(R.drawable.bg_grey_21);
            }
        } else {
            mExchangeBuyText.setBackgroundResource(R.drawable.bg_grey_21);
        }
    }

    /**
     * Unregisters this activity from the event bus, pairing with registerEventBus.
     */
    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        CommonUtils.unregisterEventBus(this);
    }

    /**
     * Most branches first send a logged-out user to LoginActivity; the other steps read
     * productDetail, so they assume the detail has loaded.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // tel_image and service_tv share this branch. If the chat permissions are granted, the
            // chat SDK is configured for SSL and started with "nickname(phone)" as the display
            // name.
            case R.id.tel_image:
            case R.id.service_tv:
                if(KvStore.getBoolean("isLoginApp")){
                    if (PermissionUtils.hasPermissions(this, CommonUtils.getChatPermissions())) {
                        KfStartHelper kfStartHelper = KfStartHelper.getInstance();
                        KfSDKConfig config = new KfSDKConfig();
                        config.host = RequestUrl.TENCENT_REQUEST;
                        config.ssl = true;
                        kfStartHelper.setSdkConfig(config);
                        kfStartHelper.initSdkChat("YOUR_KF_ACCESS_ID",
                                String.format("%s(%s)", BaseApplication.instance.chatManager.getUserInfo().getNickName(),
                                BaseApplication.instance.chatManager.getUserInfo().getPhone()), BaseApplication.instance.chatManager.getUserInfo().getPhone());// 以用户手机号为唯一标志


                    } else {
                        // 三项权限均未被拒绝过
                        if (KvStore.getBooleanWithDefault(Manifest.permission.RECORD_AUDIO, true)
                                && KvStore.getBooleanWithDefault(Manifest.permission.CAMERA, true)
                                && KvStore.getBooleanWithDefault(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)) {
                            // Each flag defaults to true, so a permission that was never answered
                            // counts as not denied; the dialog then passes the user's choice to
                            // RechargeDetailsPermissionListener.
                            MessageDialog messageDialog = new MessageDialog(this);
                            messageDialog.titleView.setText("提示");
                            messageDialog.messageView.setText("拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？");
                            messageDialog.setConfirmText("立刻授权");
                            messageDialog.setCancelText("取消授权");
                            messageDialog.setCanceledOnTouchOutside(false);
                            messageDialog.setCancelable(false);
                            messageDialog.listener = new RechargeDetailsPermissionListener(this);
                            messageDialog.show();

                        }else {
                            // At least one of the three was denied earlier, so confirming opens
                            // this app's system settings page, where the user can grant it by
                            // hand; cancelling does nothing.
                            MessageDialog messageDialog = new MessageDialog(this);
                            messageDialog.titleView.setText("提示");
                            messageDialog.messageView.setText("拍照或者录音,上传图片文件视频等需要相机、录音、存储权限，是否立刻授权？");
                            messageDialog.setConfirmText("立刻授权");
                            messageDialog.setCancelText("取消授权");

                            messageDialog.setCanceledOnTouchOutside(false);
                            messageDialog.setCancelable(false);
                            messageDialog.listener = new MessageDialogListener() {
                                @Override
                                public void onConfirm(BaseDialogActivty dialog) {
                                    Intent mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri mUri = Uri.fromParts("package", getPackageName(), null);
                                    mIntent.setData(mUri);
                                    startActivity(mIntent);
                                }

                                @Override
                                public void onCancel(BaseDialogActivty dialog) {

                                }
                            };
                            messageDialog.show();
                        }
                    }
                }else {
                    jumpActivity(LoginActivity.class, true);
                }
                break;
            // Passes the product's latitude and longitude for all three coordinate pairs, together
            // with the merchant name.
            case R.id.map_navigation_image:
                // 打开地图导航
                CommonUtils.openMapNavigation(this,
                        productDetail.getLatitude(),
                        productDetail.getLongitude(),
                        productDetail.getLatitude(),
                        productDetail.getLongitude(),
                        productDetail.getLatitude(),
                        productDetail.getLongitude(),
                        productDetail.getMchName()
                );
                break;
            // Toggles using the cached isCollect flag. Uncollecting uses the collectId from the
            // detail or from showStatusLabel, and collecting uses goodId. Results arrive in
            // showLinkLabel and showStatusLabel.
            case R.id.collect_view:
                if (KvStore.getBoolean("isLoginApp")) {
                    if (productDetail.getIsCollect()) {
                        // 取消收藏
                        getPresenter().uncollectProduct(productDetail.getCollectId());
                    } else {
                        // 收藏
                        getPresenter().collectProduct(goodId);
                    }
                } else {
                    jumpActivity(LoginActivity.class, false);
                }
                break;
            // Runs the same stock and points checks as submitExchange before fetching the default
            // address, so a failure stops before the address request; showAddress then continues
            // the flow.
            case R.id.exchange_buy_text:
                if (KvStore.getBoolean("isLoginApp")) {

                    // 验证库存
                    if (productDetail.getProductType() == 5) {
                        if (productDetail.getStockQuantity() <= 0) {
                            showToast("库存不足");
                            return;
                        }
                        if (productDetail.getUser_Points() < productDetail.getPoints()) {
                            showToast("红包不足");
                            return;
                        }
                    } else if (productDetail.getProductType() == 2) {
                        if (productDetail.getStockQuantity() <= 0) {
                            showToast("库存不足");
                            return;
                        }
                    }
                    getPresenter().loadDefaultAddress();

                } else {
                    jumpActivity(LoginActivity.class, false);
                }
                break;
            case R.id.return_top_image:
                // Scrolls back to the top; the scroll listener then hides this button once scrollY
                // drops to 10 or less.
                mScrollview.smoothScrollTo(0, 0);
                break;
            case R.id.share:
                // Sharing is offered only when WeChat is installed. The H5 link carries the
                // product id (for example id=42) and is given to the dialog's listener.
                if (CommonUtils.isWeChatInstalled(this)) {
                    String webShareUrl = AppConfig.getInstance().userH5Url
                            + "/pages/conversionSub/virtualshopDetail?id=" + productDetail.getId();

                    SharedStyleDialog sharedStyleDialog = new SharedStyleDialog(this);
                    sharedStyleDialog.setCancelText(R.string.shared_cancel);
                    sharedStyleDialog.setCanceledOnTouchOutside(false);
                    sharedStyleDialog.setCancelable(false);
                    sharedStyleDialog.listener = new RedPacketExchangeDialogListener(this, webShareUrl);
                    sharedStyleDialog.show();
                } else {
                    showToast("请先安装微信");
                }
                break;

            // Opens pickup-point selection for one unit; multi-spec products send skuId -1, and
            // single-spec products send 0.
            case R.id.shop_self:
                if (!KvStore.getBoolean("isLoginApp")) {
                    jumpActivity(LoginActivity.class, false);
                    return;
                }
                // 到店自取 开启选择页
                Bundle bundles = new Bundle();
                bundles.putInt("productId", goodId);
                bundles.putInt("skuId", productDetail.getIsMulti() ? -1 : 0);
                bundles.putInt("num", 1);

                // 跳转
                jumpActivity(AddressListForSelfActivity.class, bundles, false);
                break;
            // Goes straight to submitExchange without loading an address, so address keeps its
            // previous value, which may be null and is then sent as 0.
            case R.id.spec_tv:
                if (KvStore.getBoolean("isLoginApp")) {
                    // 兑换
                    submitExchange();
                } else {
                    jumpActivity(LoginActivity.class, false);
                }
                break;
        }
    }

    /**
     * Reloads the detail on every resume, so the button state and collect flag reflect changes
     * made on the login, settings or order screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        getPresenter().loadProductDetail(goodId, null);
    }



    /**
     * Passes the raw result to PermissionUtils together with this activity, which implements the
     * EasyPermissions callbacks below.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void showRushUsers(List<RushProductUserBean> rushProductUserBeans, int current) {
        ShopView.super.showRushUsers(rushProductUserBeans, current);
    }

    @Override
    public void showQueryMap(HashMap<String, String> query) {
        ShopView.super.showQueryMap(query);
    }

    @Override
    public void showFilterParams(HashMap<String, String> filters) {
        ShopView.super.showFilterParams(filters);
    }

    @Override
    public void showSnackText(String text) {
        ShopView.super.showSnackText(text);
    }

    @Override
    public void showDialogText(String text) {
        ShopView.super.showDialogText(text);
    }

    /**
     * Shows the message as a toast and then sends the user to login through CommonUtils.toLogin.
     */
    @Override
    public void showIndexedText(int index, String text) {
        showToast(text);
        CommonUtils.toLogin(this);
    }

    @Override
    public void showResultText(ResultWrapper result, String text) {
        ShopView.super.showResultText(result, text);
    }

    @Override
    public void showCountedText(int id, String text) {
        ShopView.super.showCountedText(id, text);
    }

    @Override
    public void showAvatarText(String text) {
        ShopView.super.showAvatarText(text);
    }

    @Override
    public void showImageText(String text) {
        ShopView.super.showImageText(text);
    }

    /**
     * Same handling as showNoticeText: the password dialog closes first, then the text is shown in
     * a tip dialog.
     */
    @Override
    public void showUrlText(String url) {
        payDialog.dismiss();

        CommonUtils.showTipDialog(this, url);
    }

    @Override
    public void showUserParams(HashMap<String, String> map) {
        ShopView.super.showUserParams(map);
    }

    @Override
    public void showHeaderMap(HashMap<String, String> map) {
        ShopView.super.showHeaderMap(map);
    }

    @Override
    public void showBannerText(String s) {
        ShopView.super.showBannerText(s);
    }

    @Override
    public void showBannerParams(HashMap<String, String> params) {
        ShopView.super.showBannerParams(params);
    }

    @Override
    public void showSearchText(String s) {
        ShopView.super.showSearchText(s);
    }

    @Override
    public void showStatusText(String s) {

    }

    @Override
    public void showLabelText(String s) {
        ShopView.super.showLabelText(s);
    }

    @Override
    public void showResultWrapper(ResultWrapper wrapped) {
        ShopView.super.showResultWrapper(wrapped);
    }

    @Override
    public void showDisplayText(String s) {
        ShopView.super.showDisplayText(s);
    }

    @Override
    public void showChannelText(String s) {
        ShopView.super.showChannelText(s);
    }

    @Override
    public void showSectionText(String s) {
        ShopView.super.showSectionText(s);
    }

    @Override
    public void showPlaceholderText(String s) {
        ShopView.super.showPlaceholderText(s);
    }

    @Override
    public void showHotProductList(List<ProductView> products) {
        ShopView.super.showHotProductList(products);
    }

    @Override
    public void showRecommendProductList(List<ProductView> products) {
        ShopView.super.showRecommendProductList(products);
    }

    @Override
    public void showResultMessage(ResultWrapper wrapped, String message) {
        ShopView.super.showResultMessage(wrapped, message);
    }

    @Override
    public void showBrandText(String s) {
        ShopView.super.showBrandText(s);
    }

    @Override
    public void showOptionMap(HashMap<String, String> map) {
        ShopView.super.showOptionMap(map);
    }

    @Override
    public void showEquityInfo(EquityCarInfo info) {
        ShopView.super.showEquityInfo(info);
    }

    @Override
    public void showChannelImages(List<MainThemeTemplateBean.ChannelImagesBean> images) {
        ShopView.super.showChannelImages(images);
    }

    @Override
    public void showPanicBuyProduct(PanicBuyProductDetailView panicBuyProductDetailView) {

        ShopView.super.showPanicBuyProduct(panicBuyProductDetailView);
    }

    @Override
    public void showResultData(ResultWrapper result) {
        ShopView.super.showResultData(result);
    }

    @Override
    public void showPanicBuyFailure(PanicBuyFailResultBean panicBuyFailResultBean) {
        ShopView.super.showPanicBuyFailure(panicBuyFailResultBean);
    }

    @Override
    public void showPhoneText(String phone) {
        ShopView.super.showPhoneText(phone);
    }

    @Override
    public void showTabText(String s) {
        ShopView.super.showTabText(s);
    }

    @Override
    public void showProductList(List<ProductView> items) {
        ShopView.super.showProductList(items);
    }

    @Override
    public void showParamsMap(HashMap<String, String> map) {
        ShopView.super.showParamsMap(map);
    }

    @Override
    public void showObjectData(HashMap<String, Object> data) {
        ShopView.super.showObjectData(data);
    }

    @Override
    public void showLoadingText(String text) {
        ShopView.super.showLoadingText(text);
    }

    @Override
    public void showErrorText(String text) {
        ShopView.super.showErrorText(text);
    }

    @Override
    public void showCategories(List<CategoryView> items) {
        ShopView.super.showCategories(items);
    }

    @Override
    public void showCategoryPackets(List<CategoryPacketBean> items) {
        ShopView.super.showCategoryPackets(items);
    }

    @Override
    public void showConfirmOrder(ConfirmOrderBean confirmOrderBean) {
        ShopView.super.showConfirmOrder(confirmOrderBean);
    }

    @Override
    public void showCartItem(CartModel cartModel) {
        ShopView.super.showCartItem(cartModel);
    }

    /**
     * An empty msg means the cart check passed. Users with the IsSetPassWordIntergal flag get the
     * password input, wired to RechargePayPassListener. Other users get a yes/no dialog whose text
     * is BaseApplication.sessionId and whose answer goes to RechargeSetPasswordListener. A
     * non-empty msg closes any existing password dialog and shows the msg as a tip.
     */
    @Override
    public void showCartData(CartModel cartModel) {


        if (TextUtils.isEmpty(cartModel.getMsg())) {
            // 显示对话框
            if (KvStore.getBoolean("IsSetPassWordIntergal")) {
                payDialog = new PayPasswordDialog(this);
                PayPassView mPayPassView = payDialog.getPayPassView();
                mPayPassView.c(false);
                mPayPassView.g_3.setText("请输入支付密码");
                mPayPassView.b(false);
                mPayPassView.setPayClickListener(new RechargePayPassListener(this));
            } else {
                MessageDialog dialog = new MessageDialog(this);
                dialog.titleView.setText("提示");
                dialog.messageView.setText(BaseApplication.sessionId);
                dialog.setConfirmText("是");
                dialog.setCancelText("否");
                dialog.listener = new RechargeSetPasswordListener(this);
                dialog.show();
            }
        } else {
            // 文字的形式提示错误信息
            if (payDialog != null) {
                payDialog.dismiss();
            }
            CommonUtils.showTipDialog(this, cartModel.getMsg());
        }
    }

    @Override
    public void showNameText(String name) {
        ShopView.super.showNameText(name);
    }

    /**
     * Called after a successful collect with the new collect id as text; the text must parse as an
     * int or parseInt throws. Saving the id lets the next tap uncollect that record.
     */
    @Override
    public void showStatusLabel(String text) {

        mCollectIcon.setBackgroundResource(R.drawable.ic_collected);
        mCollectTv.setText("已收藏");
        CommonUtils.showShortToast(ShopRechargeDetailsActivity.this, "收藏成功");
        productDetail.setIsCollect(true);
        productDetail.setCollectId(Integer.parseInt(text));
        //刷新我的收藏页面
        CommonUtils.postEvent(new FlagPairParam(false, true));
    }

    @Override
    public void showDateText(String text) {
        ShopView.super.showDateText(text);
    }

    @Override
    public void showCouponText(String text) {
        ShopView.super.showCouponText(text);
    }

    @Override
    public void showOrderText(String text) {
        ShopView.super.showOrderText(text);
    }

    @Override
    public void showShareText(String text) {
        ShopView.super.showShareText(text);
    }

    @Override
    public void showCouponResult(String text, CouponView coupon) {
        ShopView.super.showCouponResult(text, coupon);
    }

    @Override
    public void showCouponList(List<CouponView> coupons) {
        ShopView.super.showCouponList(coupons);
    }

    @Override
    public void showExtraParams(HashMap<String, String> params) {
        ShopView.super.showExtraParams(params);
    }

    @Override
    public void showRowList(List<PointsRangeView> items) {
        ShopView.super.showRowList(items);
    }

    @Override
    public void showShareInfo(ShareInfoBean shareInfo) {
        ShopView.super.showShareInfo(shareInfo);
    }

    @Override
    public void showDeliveryAddress(DeliveryAddressBean deliveryAddress) {
        ShopView.super.showDeliveryAddress(deliveryAddress);
    }

    @Override
    public void showNearbyPickupPoints(List<NearByPickupPointBean> nearbyPickupPoints) {
        ShopView.super.showNearbyPickupPoints(nearbyPickupPoints);
    }

    @Override
    public void showObjectMap(HashMap<String, Object> map) {
        ShopView.super.showObjectMap(map);
    }

    @Override
    public void showOrderPay(OrderPay orderPay) {
        ShopView.super.showOrderPay(orderPay);
    }


    @Override
    public void showSubtitleText(String subtitle) {
        ShopView.super.showSubtitleText(subtitle);
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        ShopView.super.showUserInfo(userInfo);
    }

    @Override
    public void showChatOrder(OrderInfoParams orderInfoParams) {
        ShopView.super.showChatOrder(orderInfoParams);
    }

    @Override
    public void showToggle(Boolean toggle) {
        ShopView.super.showToggle(toggle);
    }

    /**
     * Sticky, so an order event posted before this screen registered is still delivered; removing
     * it stops it from being delivered again to later subscribers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//下单成功 关闭当前页面 跳转到我的订单页面
    public void onOrderEvent(OrderDetailParam param) {
        if (isCreate() && !isFinish() && param != null) {
            CommonUtils.removeStickyEvent(param);
            if (param != null) {
                ShopRechargeDetailsActivity.this.jumpActivity(MineOrderActivity.class, true);
                finish();
            }
        }
    }

    /**
     * Uses the same sticky handling as onOrderEvent; the page closes only when the event's enabled
     * flag is true, and otherwise the event is just consumed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BooleanParam flagParam) {
        if (isCreate() && !isFinish() && flagParam != null) {
            CommonUtils.removeStickyEvent(flagParam);
            if (flagParam != null && flagParam.enabled) {
                finish();
            }
        }
    }

    /**
     * 充值确认密码逻辑
     */
    public static void submitRecharge(ShopRechargeDetailsActivity shopGoodsDetailsActivity, String pass) {
        // Builds the final order for one unit paid entirely in points: paymentAmount is 0.0,
        // points equal the product's price, and there is no super packet or express fee. It reads
        // the activity's public fields, so productDetail and mPhoneEt must be set before it is
        // called.
        CityListBean cbBean = BaseApplication.instance.chatManager.getCity();
        HashMap<String, Object> map = new HashMap<>();

        map.put("transportType", 4);
        map.put("productId", shopGoodsDetailsActivity.productDetail.getId());
        map.put("skuId", shopGoodsDetailsActivity.skuId);
        map.put("quantity", 1);
        map.put("paymentAmount", 0.0);
        map.put("points", shopGoodsDetailsActivity.productDetail.getPoints());
        map.put("remark", "");
        map.put("isUserUsedSuperPacket", false);
        map.put("superPacketToFee", 0);
        map.put("sendPacketCount", 0);
        // The raw password is never placed in the map; only the value from
        // CommonUtils.encryptPassword is sent.
        map.put("passWord_Intergal", CommonUtils.encryptPassword(pass));
        // A null address, for example after the spec_tv path, is sent as address id 0.
        map.put("addressId", shopGoodsDetailsActivity.address == null ? 0 : shopGoodsDetailsActivity.address.getAddressId());
        map.put("expressFee", 0);
        map.put("longitude", cbBean.getmLongitude());
        map.put("latitude", cbBean.getmLatitude());
        map.put("cityCode", cbBean.getCityCode());
        map.put("areaCode", cbBean.getAreaCode());
        // Sends the same trimmed phone text that submitExchange validated, with rechargeType 1.
        map.put("rechargeNumber", shopGoodsDetailsActivity.mPhoneEt.getText().toString().trim());
        map.put("rechargeType", 1);
        // onShow opens the loading dialog; MapDetailCallback is built with the same presenter to
        // handle the order response.
        MallPresenter presenter = shopGoodsDetailsActivity.getPresenter();
        presenter.view.onShow();
        presenter.model.requestMap(map, new MapDetailCallback(presenter));
    }

    /**
     * Closes the loading dialog that onShow opened, once the presenter has finished a request.
     */
    @Override
    public void onHide() {
        dismissDialog();
    }
}
