/*
 * Lets a user choose how an order's goods reach them, either sent to an address or collected from
 * the merchant, and submits that choice. The order, goods and session ids come from intent extras
 * read in initViews, and they must be in place before initData builds the delivery-address
 * request, which runs on an IO thread with its result observed on the main thread.
 * showDeliveryAddress fills the address, goods and merchant views from a DeliveryAddressBean. Two
 * fields are shared across the screen. addressId is set by showDeliveryAddress or by a sticky
 * address event and is sent on submit. delivery backs the navigation and dial buttons. Submitting
 * posts the order number, user id, addressId and an orderType code, and showResultAndText then
 * closes the screen.
 */
package com.eltatix.businessmember.activity.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mine.bean.AddressBean;
import com.eltatix.businessmember.activity.mine.bean.DeliveryAddressBean;
import com.eltatix.businessmember.activity.splash.ui.SignWebCommonActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.eltatix.mobile.component.dialog.ChuangKeGoSginDialog;
import com.eltatix.mobile.component.transformations.RoundedCornersTransformation;

import app.text.TextHelper;
import app.util.AppUtils;
import app.config.AppConfig;
import app.http.ApiManager;
import app.mall.presenter.DeliveryAddressCallback;
import app.mall.presenter.MallPresenter;
import app.mall.presenter.ResultStatusCallback;
import app.view.shop.ShopView;
import app.mine.address.AddressModel;
import app.presenter.Presenter;
import app.network.ResultObserver;

import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Acts as the ShopView for a MallPresenter; several ShopView callbacks are left empty because this
 * screen shows nothing for them.
 */
public class DeliveryMethodActivity extends JYKMVPActivity implements ShopView {

    @BindView(R.id.title_view)
    public RelativeLayout mHeaderView;
    @BindView(R.id.address_view)
    public LinearLayout mAddressView;
    @BindView(R.id.mGroupSelfPost)
    public RadioGroup mMGroupSelfPost;
    @BindView(R.id.radioBtnPost)
    public AppCompatRadioButton mRadioBtnPost;
    @BindView(R.id.radioBtnSelf)
    public AppCompatRadioButton mRadioBtnSelf;
    @BindView(R.id.name_phone_tv)
    public TextView mNamePhoneTv;
    @BindView(R.id.details_address_tv)
    public TextView mDetailsAddressTv;
    @BindView(R.id.toShop)
    public LinearLayout mToShop;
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
    @BindView(R.id.icon_mch)
    public ImageView mIconMch;
    @BindView(R.id.address_add)
    public TextView mAddressAdd;
    @BindView(R.id.address_name)
    public TextView mAddressName;
    @BindView(R.id.address_main_img)
    public AppCompatImageView mAddressMainImg;
    @BindView(R.id.address_distance_tv)
    public TextView mAddressDistanceTv;
    @BindView(R.id.dialNumberView)
    public LinearLayout mDialNumberView;
    @BindView(R.id.navigationViews)
    public LinearLayout mNavigationView;
    @BindView(R.id.shop_name_tv)
    public TextView mShopNameTv;

    /**
     * Read from the "goodId" extra; stays 0 when the intent carries no extras.
     */
    public int goodId;
    /**
     * Read from the "SessionId" extra, with a capital S, and sent with the delivery-address
     * request.
     */
    public int sessionId;
    /**
     * Order number sent both when loading the address and when submitting the delivery choice;
     * null when the intent has no extras.
     */
    public String orderNo;
    /**
     * Address id sent on submit; overwritten by each showDeliveryAddress call and by each accepted
     * address-selection event, whichever comes last.
     */
    public int addressId;
    /**
     * Merchant pickup details from the last loaded bean; null until then, and the navigation and
     * dial clicks do nothing while it is null.
     */
    public DeliveryAddressBean.DeliveryBean delivery;


    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // Dark status bar icons and keyboard handling turned off; init applies the settings set
        // before it.
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true, 0.2f);
        statusBarHelper.keyboardEnable(false);
        statusBarHelper.init();
        // Pushes the header down so it is not drawn under the notch or the status bar: notch
        // height on notched screens, status bar height otherwise. The cast requires the header's
        // parent to be a LinearLayout.
        if (NotchUtils.hasNotchScreen(this)) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mHeaderView.getLayoutParams();
            lp.topMargin = NotchUtils.getNotchHeight(this);
            mHeaderView.setLayoutParams(lp);
        } else {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mHeaderView.getLayoutParams();
            lp.topMargin = ImmersionBar.getStatusBarHeight(this);
            mHeaderView.setLayoutParams(lp);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deliver_method;
    }

    @Override
    public void showSubmitText(String message) {
    }

    @Override
    public void initViews() {
        // Back arrow on a transparent title bar with white title text.
        setTitleBarStyle("选择提货方式", getResources().getDrawable(R.drawable.back_white), getResources().getColor(R.color.transparent), getResources().getColor(R.color.white));
        // Bundle.getInt returns 0 and getString returns null for a missing key, so absent extras
        // leave the field defaults.
        if (getIntent().getExtras() != null) {
            goodId = getIntent().getExtras().getInt("goodId");
            sessionId = getIntent().getExtras().getInt("SessionId");
            orderNo = getIntent().getExtras().getString("orderNo");
        }
    }

    @Override
    public void onLeftClick() {
        finish();
    }

    @Override
    public Presenter createPresenter() {
        return new MallPresenter(this);
    }

    @Override
    public void initData() {
        MallPresenter presenter = (MallPresenter) getPresenter();
        // The user id comes from the shared chatManager, and so do the stored location's longitude
        // and latitude sent with the request.
        int userId = TextHelper.autoIdOf(BaseApplication.instance.chatManager);
        int sessionId1 = sessionId;
        int goodsId = goodId;
        String orderNo = this.orderNo;
        double longitude = BaseApplication.instance.chatManager.getLocation().getmLongitude();
        double latitude = BaseApplication.instance.chatManager.getLocation().getmLatitude();

        // onShow is called on the presenter's view before the request starts.
        presenter.view.onShow();
        DeliveryAddressCallback callback = new DeliveryAddressCallback(presenter);
        // subscribeOn moves the network call to an IO thread and observeOn hands the result to the
        // main thread, so the callback can touch views.
        ApiManager.getInstance().getApiService().getDeliveryAddress(userId, sessionId1, goodsId, orderNo, longitude, latitude)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(callback));
    }

    @Override
    public void showMessageText(String message) {
        showToast(message);
    }

    @Override
    public void showToastText(String message) {
        showToast(message);
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    @Override
    public void showUserInfo(UserInfo user) {
        // The user is stored on chatManager before the level check, so the card-bind check inside
        // the dialog reads this same user.
        BaseApplication.instance.chatManager.setUserInfo(user);
        // Only users with agent level 0 or below get the sign dialog; anyone above that just
        // closes this screen.
        if (user.getAgentLevel() <= 0) {
            ChuangKeGoSginDialog dialog = new ChuangKeGoSginDialog(user.getAgentLevel());
            dialog.listener = new ChuangKeGoSginDialog.SignListener() {
                @Override
                public void onConfirm(Dialog signDialog, String code) {
                    if (code.equalsIgnoreCase("")) {
                        showToast("");
                        return;
                    }
                    // Card-bound users go to a sign web page whose URL carries their id and the
                    // entered code as query parameters; the others go to real-name certification
                    // with EnterPage 2 and the code.
                    if (BaseApplication.instance.chatManager.getUserInfo().isCardBind()) {
                        Bundle bundle = TextHelper.newStringBundle("web-title", "");
                        bundle.putString("web-url",
                                AppConfig.getInstance().webUrl + "/signUser?UserId=" + user.getAutoID() + "&InviteCode=" + code);
                        jumpActivity(SignWebCommonActivity.class, bundle, true);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("EnterPage", 2);
                        bundle.putString("code", code);
                        jumpActivity(RealNameCertifyActivity.class, bundle, true);
                    }
                    // Reached only after one of the two navigations; the early return above leaves
                    // the dialog open.
                    signDialog.dismiss();
                }

                @Override
                public void onCancel(Dialog signDialog) {
                    // Cancelling the dialog closes this activity as well.
                    finish();
                    signDialog.dismiss();
                }
            };
            dialog.show(getSupportFragmentManager(), "SUCCESS_DIALOG_TAG");
        } else {
            finish();
        }
    }

    @Override
    public void onRequestError(int code, String message) {
        showToast(message);
        // After the toast, AppUtils.handleRequestError receives this activity for any further
        // handling.
        AppUtils.handleRequestError(this);
    }

    @Override
    public void showErrorText(String message) {
        showToast(message);
    }

    @Override
    public void showDeliveryAddress(DeliveryAddressBean deliveryAddressBean) {
        // This id is what submit sends until an address-selection event replaces it.
        this.addressId = deliveryAddressBean.getAddressId();
        mNamePhoneTv.setText(deliveryAddressBean.getAddrName() + "  " + deliveryAddressBean.getAddrPhone());
        mDetailsAddressTv.setText(deliveryAddressBean.getAddrDetail());
        // With both methods allowed, the radio group is shown and delivery is preselected. With
        // only one, the group is hidden and the matching layout is set directly. With neither
        // flag, the group is hidden and nothing is checked, so submit sends no addressId or
        // orderType. setChecked triggers the group's listener if initListeners has already
        // registered it.
        if (deliveryAddressBean.isTransport_IsDelivery() && deliveryAddressBean.isTransport_IsPickUp()) {
            mMGroupSelfPost.setVisibility(View.VISIBLE);
            mRadioBtnPost.setChecked(true);
        } else {
            mMGroupSelfPost.setVisibility(View.GONE);
            if (deliveryAddressBean.isTransport_IsDelivery()) {
                mToShop.setVisibility(View.GONE);
                mAddressView.setVisibility(View.VISIBLE);
                mItemCountTvOrder.setVisibility(View.VISIBLE);
                mRadioBtnPost.setChecked(true);
            } else if (deliveryAddressBean.isTransport_IsPickUp()) {
                mToShop.setVisibility(View.VISIBLE);
                mAddressView.setVisibility(View.GONE);
                mItemCountTvOrder.setVisibility(View.GONE);
                mRadioBtnSelf.setChecked(true);
            }
        }
        // 0 shows the shop_mch icon, 1 hides the icon, 2 shows self_icon; any other value leaves
        // the icon as it was.
        if (deliveryAddressBean.getMchCollectionType() == 0) {
            AppUtils.loadImage(activity, R.drawable.shop_mch, mIconMch);
            mIconMch.setVisibility(View.VISIBLE);
        } else if (deliveryAddressBean.getMchCollectionType() == 1) {
            mIconMch.setVisibility(View.GONE);
        } else if (deliveryAddressBean.getMchCollectionType() == 2) {
            AppUtils.loadImage(activity, R.drawable.self_icon, mIconMch);
            mIconMch.setVisibility(View.VISIBLE);
        }
        mShopNameTv.setText(deliveryAddressBean.getMchName());
        mItemGoodsNameTvOrder.setText(deliveryAddressBean.getTitle());
        mGoodsSellPriceTvOrder.setText(TextHelper.newBuilderOf("").append(deliveryAddressBean.getPrice()).toString());
        // relative image paths get the static host prefix
        if (AppUtils.isHttpUrl(deliveryAddressBean.getMainImage())) {
            AppUtils.loadRoundImage(DeliveryMethodActivity.this, deliveryAddressBean.getMainImage(), mItemGoodsImage, RoundedCornersTransformation.CornerType.ALL);
        } else {
            AppUtils.loadRoundImage(DeliveryMethodActivity.this, AppConfig.getInstance().staticUrl + deliveryAddressBean.getMainImage(), mItemGoodsImage, RoundedCornersTransformation.CornerType.ALL);
        }
        // Kept in a field so the navigation and dial listeners can use it later.
        delivery = deliveryAddressBean.getDelivery();
        if (delivery != null) {
            if (AppUtils.isHttpUrl(delivery.getLogo())) {
                AppUtils.loadRoundImage(DeliveryMethodActivity.this, delivery.getLogo(), mAddressMainImg, RoundedCornersTransformation.CornerType.ALL);
            } else {
                AppUtils.loadRoundImage(DeliveryMethodActivity.this, AppConfig.getInstance().staticUrl + delivery.getLogo(), mAddressMainImg, RoundedCornersTransformation.CornerType.ALL);
            }
            mAddressName.setText(delivery.getMchName());
            mAddressAdd.setText(delivery.getMchAddress());
            // Values under 1000 are shown as they are; larger ones are divided by 1000.0 and then
            // formatted. For example, 2500 becomes 2.5 before formatDecimal, while 999 is shown as
            // 999.
            TextHelper.setTextFromBuilder(delivery.getDistance() < 1000 ? TextHelper.newBuilderOf("").append(delivery.getDistance()) : TextHelper.newBuilderOf("").append(AppUtils.formatDecimal(delivery.getDistance() / 1000.0)), "", mAddressDistanceTv);
        }
    }

    @Override
    public void initListeners() {

        // Switches between the delivery layout, with the address and item count shown and the shop
        // hidden, and the pickup layout, with the shop shown and the address and count hidden.
        mMGroupSelfPost.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {

                            case R.id.radioBtnPost:
                                mToShop.setVisibility(View.GONE);
                                mAddressView.setVisibility(View.VISIBLE);
                                mItemCountTvOrder.setVisibility(View.VISIBLE);
                                break;
                            case R.id.radioBtnSelf:
                                mToShop.setVisibility(View.VISIBLE);
                                mAddressView.setVisibility(View.GONE);
                                mItemCountTvOrder.setVisibility(View.GONE);
                                break;

                        }
                    }
                });
        mAddressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the address list with extra_type 1 without finishing this screen, so it
                // stays alive to receive the AddressModel event handled in onSelectAddressEvent.
                Bundle bundle = TextHelper.newIntBundle("extra_type", 1);
                jumpActivity(AddressListActivity.class, bundle, false);
            }
        });
        mNavigationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (delivery != null) {
                    // Passes all three latitude and longitude pairs from delivery, along with the
                    // merchant name.
                    AppUtils.startNavigation(DeliveryMethodActivity.this, delivery.getLatitude(), delivery.getLongitude(),
                            delivery.getBD_Latitude(), delivery.getBD_Longitude(), delivery.getTX_Latitude(),
                            delivery.getTX_Longitude(), delivery.getMchName());
                }
            }
        });
        mDialNumberView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (delivery != null) {
                    AppUtils.callPhone(DeliveryMethodActivity.this, delivery.getMchPhone());
                }
            }
        });
        mSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // orderType is "7" when delivery is checked and "8" when pickup is checked;
                // addressId is the value from the last loaded bean or the last selected address.
                HashMap<String, Object> params = new HashMap<>();
                params.put("orderNo", orderNo);
                params.put("userId", BaseApplication.instance.chatManager.getUserInfo().getAutoID());
                if (mRadioBtnPost.isChecked()) {
                    params.put("addressId", addressId);
                    params.put("orderType", "7");
                } else if (mRadioBtnSelf.isChecked()) {
                    params.put("addressId", addressId);
                    params.put("orderType", "8");
                }
                MallPresenter presenter = (MallPresenter) getPresenter();
                // The update follows the same pattern as the address load: onShow first, then an
                // IO-thread call with the result delivered on the main thread.
                presenter.view.onShow();
                ResultStatusCallback callback = new ResultStatusCallback(presenter);
                ApiManager.getInstance().getApiService().updateDeliveryMethod(ApiManager.toRequestBody(params))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResultObserver(callback));
            }
        });
    }

    @Override
    public void showFormParams(HashMap<String, String> params) {
        MallPresenter presenter = (MallPresenter) getPresenter();
        // Forwards the requestId and privateKey entries to loadUserInfo; a missing key passes
        // null.
        presenter.loadUserInfo(params.get("requestId"), params.get("privateKey"));
    }

    @Override
    public void showResultAndText(ResultWrapper result, String message) {
        // Any result delivered here closes the screen, whatever its content.
        finish();
    }

    /**
     * A sticky subscription on the main thread, so an AddressModel posted before this activity
     * registered is still delivered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSelectAddressEvent(AddressModel address) {
        // Events that arrive before creation or while the activity is finishing are ignored and
        // stay sticky.
        if (!this.isCreate() || this.isFinish() || address == null) {
            return;
        }
        // Removing the sticky event stops the same address from being delivered again.
        AppUtils.removeStickyEvent(address);
        if (address != null) {
            AddressBean addressBean = address.address;
            if (addressBean != null) {
                addressId = addressBean.getAddressId();
                mNamePhoneTv.setText(address.address.getName() + "  " + address.address.getPhone());
                // Province, city, area and detail are joined with no separators between them.
                mDetailsAddressTv.setText(address.address.getProvince() + address.address.getCity() + address.address.getArea() + address.address.getDetail());
            }
        }

    }

}
