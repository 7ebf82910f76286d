/*
 * Shows one merchant's details for a product: its logo, name, address, distance and business
 * hours, with buttons to navigate there or phone it. initViews reads the product id from the
 * intent and the coordinates of the application's current city. initData sends those three values
 * to the delivery-address request on an IO thread and gets the response on the main thread through
 * a ResultObserver that wraps a DeliveryAddressListener bound to the MemberPresenter.
 * onDeliveryLoaded stores the merchant in deliveryBean, which the navigation and dial listeners
 * read, and fills the views. onParcelNote instead hides the content and shows its text as a toast.
 * Every other MemberView callback passes its arguments straight to a static MemberViewUpdater
 * method, together with this activity.
 */
package com.eltatix.businessmember.activity.panicbuy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.gyf.immersionbar.NotchUtils;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.CityListBean;
import com.eltatix.businessmember.activity.mainhome.bean.LevelIndex;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.mine.bean.AddressBean;
import com.eltatix.businessmember.activity.mine.bean.AlipayOrWeChatPayParameter;
import com.eltatix.businessmember.activity.mine.bean.BindListBean;
import com.eltatix.businessmember.activity.mine.bean.CKTeamBean;
import com.eltatix.businessmember.activity.mine.bean.CkLevelBean;
import com.eltatix.businessmember.activity.mine.bean.CollectGoodsModel;
import com.eltatix.businessmember.activity.mine.bean.DeliveryAddressBean;
import com.eltatix.businessmember.activity.mine.bean.HelpinfoBean;
import com.eltatix.businessmember.activity.mine.bean.IdentificationNumberBean;
import com.eltatix.businessmember.activity.mine.bean.LockDetailBean;
import com.eltatix.businessmember.activity.mine.bean.MchMemberRecordBean;
import com.eltatix.businessmember.activity.mine.bean.MemberCardBean;
import com.eltatix.businessmember.activity.mine.bean.MemberRecordBean;
import com.eltatix.businessmember.activity.mine.bean.MemberRecordClassFiyBean;
import com.eltatix.businessmember.activity.mine.bean.MineFootMarkGoodBean;
import com.eltatix.businessmember.activity.mine.bean.MineFootMarkMchBean;
import com.eltatix.businessmember.activity.mine.bean.MineOrderBean;
import com.eltatix.businessmember.activity.mine.bean.NearByPickupPointBean;
import com.eltatix.businessmember.activity.mine.bean.PanicBuyOrderBean;
import com.eltatix.businessmember.activity.mine.bean.ParceBean;
import com.eltatix.businessmember.activity.mine.bean.RushOrderBean;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.activity.mine.bean.SignDate;
import com.eltatix.businessmember.activity.mine.bean.SignSuccessDate;
import com.eltatix.businessmember.activity.mine.bean.UserCouponBean;
import com.eltatix.businessmember.activity.mine.bean.UserIntergeRecordBean;
import com.eltatix.businessmember.activity.mine.bean.UserShare;
import com.eltatix.businessmember.activity.mine.bean.WechatDetailBean;
import com.eltatix.businessmember.activity.mine.bean.WidthrawRuleView;
import com.eltatix.businessmember.activity.mine.bean.WxIndex;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.businessmember.activity.shop.bean.OrderPay;
import com.eltatix.businessmember.activity.shop.bean.RoundOrder;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;
import com.eltatix.businessmember.activity.shop.bean.TopupTelephone;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.m7.imkfsdk.chat.model.OrderInfoParams;

import app.member.presenter2.DeliveryAddressListener;
import app.member.presenter2.MemberPresenter;
import app.member.view.MemberView;
import app.member.view.MemberViewUpdater;
import app.http.ApiManager;
import app.config.AppConfig;
import app.network.ResultObserver;
import app.presenter.Presenter;
import app.text.TextHelper;
import app.util.AppUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;

/**
 * Acts as the MemberView for its own MemberPresenter. Only onShow, onHide, onLevelChanged,
 * onParcelNote and onDeliveryLoaded do work of their own here; the other callbacks forward to
 * MemberViewUpdater without touching any field of this class.
 */
public class ToShopMchActivity extends JYKMVPActivity implements MemberView {
    /**
     * Root of the merchant content. onParcelNote sets it to GONE, and nothing in this class makes
     * it visible again.
     */
    @BindView(R.id.layoutView)
    public LinearLayout layoutView;
    /**
     * Title bar. initStatusBar pushes it below the status bar or notch by setting its top margin.
     * It casts the layout params to LinearLayout.LayoutParams, so this view must sit inside a
     * LinearLayout in activity_to_shop.
     */
    @BindView(R.id.title_view)
    public RelativeLayout mHeadView;
    /**
     * Tapping this row opens map navigation to the merchant loaded into deliveryBean.
     */
    @BindView(R.id.navigationView)
    public LinearLayout mNavigationView;
    /**
     * Tapping this row dials the phone number of the merchant loaded into deliveryBean.
     */
    @BindView(R.id.dialNumberView)
    public LinearLayout mDialNumberView;
    /**
     * Holds the merchant logo, which onDeliveryLoaded loads from an absolute URL or from a path
     * resolved against the static URL.
     */
    @BindView(R.id.address_main_img)
    public AppCompatImageView mAddressMainImg;
    @BindView(R.id.address_name)
    public TextView mAddressName;
    @BindView(R.id.address_add)
    public TextView mAddressAdd;
    /**
     * Shows the merchant distance. onDeliveryLoaded writes the raw value below 1000 and a scaled,
     * formatted value at 1000 or above.
     */
    @BindView(R.id.address_distance_tv)
    public TextView mAddressDistanceTv;
    /**
     * latitude and longitude come from the current city in initViews and are sent with the
     * delivery request. They stay 0.0 until initViews has run.
     */
    public double latitude;
    public double longitude;
    /**
     * Business-hours label. onDeliveryLoaded hides it when the business time is null or empty and
     * shows it otherwise.
     */
    @BindView(R.id.tv_business)
    public AppCompatTextView tv_business;
    /**
     * Product id from the intent extra "productId". It stays 0 when there are no extras or the key
     * is absent, and 0 is then what the request sends.
     */
    public int productId;
    /**
     * Stays null until onDeliveryLoaded assigns it. Both click listeners dereference it, so they
     * depend on a successful load having happened.
     */
    public DeliveryAddressBean.DeliveryBean deliveryBean;

    /**
     * Binds a new MemberPresenter to this activity. initData casts getPresenter() back to
     * MemberPresenter, so any other Presenter type here would throw a ClassCastException there.
     */
    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    /**
     * Starts the single network request of this screen. It reads productId, longitude and
     * latitude, so initViews must already have set them; otherwise the request sends 0 and 0.0.
     */
    @Override
    public void initData() {
        MemberPresenter presenter = (MemberPresenter) getPresenter();
        // Shows the loading state through the presenter's view before the request is subscribed.
        // The matching dismissal is onHide, which calls dismissDialog.
        presenter.view.onShow();
        // The listener is built on the presenter, so the response reaches this screen through the
        // presenter rather than by a direct call to this activity.
        DeliveryAddressListener listener = new DeliveryAddressListener(presenter);
        // Argument order is product id, then longitude, then latitude. The call runs on an IO
        // scheduler and its result is observed on the Android main thread, so the view callbacks
        // it leads to can touch widgets.
        ApiManager.getInstance().getApiService().getDeliveryAddress(productId, longitude, latitude)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResultObserver(listener));
    }

    /**
     * Reads the launch extras, styles the title bar and caches the city coordinates. initData
     * depends on all three values, so this must run before it.
     */
    @Override
    public void initViews() {
        if (getIntent().getExtras() != null) {
            // getInt returns the given default 0 when "productId" is missing, so a caller that
            // forgets the extra still reaches the request, with id 0.
            productId = getIntent().getExtras().getInt("productId", 0);
        }
        // Sets an empty title, a black back icon, a transparent background and black text.
        // getDrawable and getColor here are the Resources methods that take only an id.
        setTitleBarStyle("", getResources().getDrawable(R.drawable.back_black), getResources().getColor(R.color.transparent),
                getResources().getColor(R.color.black));
        // The current city comes from the application-wide chatManager. A null city would make the
        // coordinate reads below throw, so the application must set one before this screen opens.
        CityListBean cItem = BaseApplication.instance.chatManager.getCurrentCity();
        CityListBean cityListBean = cItem;
        // These are copied into fields as plain doubles, so a later change of the current city
        // does not affect this screen until initViews runs again.
        longitude = cityListBean.getmLongitude();
        latitude = cityListBean.getmLatitude();
    }

    /**
     * Both listeners read deliveryBean when the click happens, not when they are registered, so
     * they use whatever merchant onDeliveryLoaded stored most recently.
     */
    @Override
    public void initListeners() {
        //地圖導航
        mNavigationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes three coordinate pairs (plain, BD_ and TX_ variants) plus the merchant
                // name, in that order. AppUtils.openMapNavigation receives each pair as latitude
                // before longitude.
                AppUtils.openMapNavigation(ToShopMchActivity.this, deliveryBean.getLatitude(), deliveryBean.getLongitude(), deliveryBean.getBD_Latitude(), deliveryBean.getBD_Longitude(), deliveryBean.getTX_Latitude(), deliveryBean.getTX_Longitude(), deliveryBean.getMchName());
            }
        });
        //電話
        mDialNumberView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the merchant phone number through AppUtils.dialPhone with this activity as
                // the context.
                AppUtils.dialPhone(ToShopMchActivity.this, deliveryBean.getMchPhone());
            }
        });

    }

    /**
     * Back closes this screen without returning a result to the caller.
     */
    @Override
    public void onBackClick() {
        //返回
        finish();
    }

    /**
     * Shows the message as a toast and then calls AppUtils.handleError with this activity. The
     * code argument is ignored, so every code gets the same handling.
     */
    @Override
    public void onLevelChanged(int code, String message) {
        this.showToast(message);
        AppUtils.handleError(this);
    }

    /**
     * Configures the immersion bar, then offsets the title bar so its content sits below the
     * system area. The top margin is replaced, not added to, so any margin from the layout file is
     * lost.
     */
    @Override
    public void initStatusBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Passes false for a dark status-bar font, together with the 0.2f value that ImmersionBar
        // takes alongside that flag.
        immersionBar.statusBarDarkFont(false, 0.2f);
        immersionBar.init();
        // On a notched screen the margin is the notch height reported by NotchUtils; otherwise it
        // is the status-bar height from ImmersionBar. For example, a 96 px notch gives a 96 px top
        // margin, and a plain 72 px status bar gives 72 px.
        if (NotchUtils.hasNotchScreen(this)) {//刘海屏手機設置狀態欄高度
            // The cast requires mHeadView's parent to be a LinearLayout; a different parent makes
            // this line throw a ClassCastException.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mHeadView.getLayoutParams();
            linearParams.topMargin = NotchUtils.getNotchHeight(this);
            // setLayoutParams is needed so the changed margin is applied to the view.
            mHeadView.setLayoutParams(linearParams);
        } else {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mHeadView.getLayoutParams();
            linearParams.topMargin = ImmersionBar.getStatusBarHeight(this);
            mHeadView.setLayoutParams(linearParams);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_to_shop;
    }

    /**
     * Called through the presenter's view in initData, and this shows the loading dialog.
     */
    @Override
    public void onShow() {
        this.showLoadingDialog();
    }

    /**
     * Unlike onParcelTip, which only forwards, this hides the merchant content and then toasts the
     * text. After this the screen shows only the title bar until it is reopened.
     */
    @Override
    public void onParcelNote(String s) {
        //返回信息
        //隐藏列表
        layoutView.setVisibility(View.GONE);
        this.showToast(s);
    }


    /**
     * Dismisses the dialog that onShow opened.
     */
    @Override
    public void onHide() {
        this.dismissDialog();
    }

    /**
     * Stores the merchant and fills every merchant view. Each call replaces deliveryBean, so the
     * click listeners always use the newest merchant.
     */
    @Override
    public void onDeliveryLoaded(DeliveryAddressBean.DeliveryBean delivery) {
        //显示信息
        deliveryBean = delivery;
        // A logo that is already an http URL is loaded as it is. Anything else is treated as a
        // path and prefixed with AppConfig's staticUrl; for example "logo/a.png" becomes staticUrl
        // + "logo/a.png". A null logo goes through the same check as any other value.
        if (AppUtils.isHttpUrl(delivery.getLogo())) {
            AppUtils.loadImage(this, deliveryBean.getLogo(), mAddressMainImg);
        } else {
            AppUtils.loadImage(this, AppConfig.getInstance().staticUrl + deliveryBean.getLogo(), mAddressMainImg);
        }
        mAddressName.setText(deliveryBean.getMchName());
        mAddressAdd.setText(deliveryBean.getMchAddress());
        TextView textView = mAddressDistanceTv;
        // Below 1000 the distance is appended unchanged. At 1000 or more it is divided by 1000.0
        // and formatted by AppUtils.formatDecimal; for example 2500 becomes 2.5 before formatting
        // and 999 stays 999. Dividing by 1000.0 keeps the fraction that integer division would
        // drop.
        TextHelper.setTextFromBuilder(deliveryBean.getDistance() < 1000 ? TextHelper.newBuilderOf("").append(deliveryBean.getDistance()) : TextHelper.newBuilderOf("").append(AppUtils.formatDecimal(deliveryBean.getDistance() / 1000.0)), "", textView);
        // The null check must come before equals, because equals on a null business time would
        // throw.
        if (deliveryBean.getBusinessTime() == null || deliveryBean.getBusinessTime().equals("")) {
            tv_business.setVisibility(View.GONE);
        } else {
            tv_business.setVisibility(View.VISIBLE);
            tv_business.setText((deliveryBean.isBusinessState() ? "" : "") + deliveryBean.getBusinessTime());
        }
    }

    /**
     * Hands the list to MemberViewUpdater.showSignList. From this callback on, each method passes
     * its arguments unchanged, with this activity as the MemberView, to the MemberViewUpdater
     * method named in its body. Callback names and target names often differ, so find the target
     * method before changing any of these.
     */
    @Override
    public void onPickupPoints(List<NearByPickupPointBean> points) {
        MemberViewUpdater.showSignList((MemberView) this, points);
    }

    @Override
    public void onAddressUpdated(String message) {
        MemberViewUpdater.showTopupNote((MemberView) this, message);
    }

    @Override
    public void onAddressDeleted(String message) {
        MemberViewUpdater.showIdentityTip((MemberView) this, message);
    }

    /**
     * ResultWrapper callbacks such as this one, onPayResult, onBankResult and onRecordResult each
     * go to a different MemberViewUpdater handler, and nothing is inspected here first.
     */
    @Override
    public void onAddressResult(ResultWrapper result) {
        MemberViewUpdater.handleResult((MemberView) this, result);
    }

    @Override
    public void onCouponCodeLoaded(String panicBuyUrl) {
        MemberViewUpdater.showTopupName((MemberView) this, panicBuyUrl);
    }

    @Override
    public void onRoundOrders(List<RoundOrder> roundOrders) {
        MemberViewUpdater.showFootprintGoods((MemberView) this, roundOrders);
    }

    @Override
    public void onCouponTip(String noticeModel) {
        MemberViewUpdater.showFootprintTime((MemberView) this, noticeModel);
    }

    @Override
    public void onCouponNote(String examModel) {
        MemberViewUpdater.showIdentityNote((MemberView) this, examModel);
    }

    /**
     * Forwards the parcel bean to MemberViewUpdater.showParcel. Unlike onParcelNote, nothing in
     * this activity changes.
     */
    @Override
    public void onParcelLoaded(ParceBean data) {
        MemberViewUpdater.showParcel((MemberView) this, data);
    }

    @Override
    public void onMemberCardLoaded(MemberCardBean data) {
        MemberViewUpdater.showMemberCard((MemberView) this, data);
    }

    @Override
    public void onCollectGoods(List<CollectGoodsModel> data) {
        MemberViewUpdater.showPayList((MemberView) this, data);
    }

    @Override
    public void onShopCartLoaded(ShopCarBean cKAccountModel) {
        MemberViewUpdater.showShopCart((MemberView) this, cKAccountModel);
    }

    @Override
    public void onAgentRevenues(List<CkLevelBean.AgentRevenuesBean> datas) {
        MemberViewUpdater.showTopupList((MemberView) this, datas);
    }

    /**
     * The color is passed through as the int this callback received, next to the member name, and
     * this method does not resolve or check it.
     */
    @Override
    public void onLevelTextChanged(int textColor, String memberName) {
        MemberViewUpdater.showTelephoneText((MemberView) this, textColor, memberName);
    }

    @Override
    public void onLevelNameLoaded(String memberName) {
        MemberViewUpdater.showRecordMemo((MemberView) this, memberName);
    }

    @Override
    public void onChatOrderReady(OrderInfoParams params) {
        MemberViewUpdater.startChatOrder((MemberView) this, params);
    }

    @Override
    public void onFeedbackSent(String message) {
        MemberViewUpdater.showGiftCode((MemberView) this, message);
    }

    @Override
    public void onFeedbackTip(String nickTip) {
        MemberViewUpdater.showBalanceTip((MemberView) this, nickTip);
    }

    @Override
    public void onFeedbackNote(String nickNote) {
        MemberViewUpdater.showOrderCodeTip((MemberView) this, nickNote);
    }

    @Override
    public void onPayParameter(AlipayOrWeChatPayParameter parameter) {
        MemberViewUpdater.showPayParameter((MemberView) this, parameter);
    }


    @Override
    public void onPayTip(String flag) {
        MemberViewUpdater.showPayName((MemberView) this, flag);
    }

    @Override
    public void onPayNote(String amount) {
        MemberViewUpdater.showTip((MemberView) this, amount);
    }

    /**
     * Payment results go to handleLevelResult, not to handleResult, the method onAddressResult
     * uses.
     */
    @Override
    public void onPayResult(ResultWrapper result) {
        MemberViewUpdater.handleLevelResult((MemberView) this, result);
    }

    @Override
    public void onPayStatus(String content) {
        MemberViewUpdater.showTopupTip((MemberView) this, content);
    }

    @Override
    public void onPayMessage(String content) {
        MemberViewUpdater.showSignTip((MemberView) this, content);
    }

    @Override
    public void onRefreshed(String message) {
        MemberViewUpdater.showHelpTip((MemberView) this, message);
    }

    @Override
    public void onPointsRecords(List<UserIntergeRecordBean> records) {
        MemberViewUpdater.showEquityList((MemberView) this, records);
    }

    @Override
    public void onPointsTip(String text) {
        MemberViewUpdater.showWithdrawName((MemberView) this, text);
    }

    @Override
    public void onCkLevelLoaded(CkLevelBean models) {
        MemberViewUpdater.showCkLevel((MemberView) this, models);
    }

    @Override
    public void onInviteCodeLoaded(String tip) {
        MemberViewUpdater.showOrderPayTime((MemberView) this, tip);
    }

    @Override
    public void onInviteTip(String note) {
        MemberViewUpdater.showBalanceNote((MemberView) this, note);
    }

    /**
     * The list of maps is passed by reference, so the caller and MemberViewUpdater see the same
     * instance.
     */
    @Override
    public void onInviteMaps(List<HashMap<String, String>> maps) {
        MemberViewUpdater.showShopList((MemberView) this, maps);
    }

    @Override
    public void onInviteDetails(HashMap<String, String> map) {
        MemberViewUpdater.showTeamDetails((MemberView) this, map);
    }

    @Override
    public void onHelpItems(List<HelpinfoBean> helpinfoBeans) {
        MemberViewUpdater.showCardList((MemberView) this, helpinfoBeans);
    }

    @Override
    public void onHelpTip(String helpCenterTip) {
        MemberViewUpdater.showAvatar((MemberView) this, helpCenterTip);
    }

    @Override
    public void onHelpNote(String helpCenterNote) {
        MemberViewUpdater.showRecordTitle((MemberView) this, helpCenterNote);
    }

    @Override
    public void onHelpTitle(String title) {
        MemberViewUpdater.showMemberNote((MemberView) this, title);
    }

    @Override
    public void onFootprintMerchants(List<MineFootMarkMchBean> merchants) {
        MemberViewUpdater.showCouponList((MemberView) this, merchants);
    }

    @Override
    public void onFootprintTip(String hint) {
        MemberViewUpdater.showGiftName((MemberView) this, hint);
    }

    @Override
    public void onFootprintNote(String goodNote) {
        MemberViewUpdater.showIdentityText((MemberView) this, goodNote);
    }

    @Override
    public void onFootprintTime(String time) {
        MemberViewUpdater.showProfileTip((MemberView) this, time);
    }

    @Override
    public void onOrderTitle(String title) {
        MemberViewUpdater.showHelpTitle((MemberView) this, title);
    }

    @Override
    public void onOrderDetails(HashMap<String, String> map) {
        MemberViewUpdater.showCardDetails((MemberView) this, map);
    }

    @Override
    public void onOrderNote(String note) {
        MemberViewUpdater.showIdentityLabel((MemberView) this, note);
    }

    @Override
    public void onOrderList(List<MineOrderBean> orders) {
        MemberViewUpdater.showParcelList((MemberView) this, orders);
    }

    @Override
    public void onAccountTip(String tip) {
        MemberViewUpdater.showProfileNote((MemberView) this, tip);
    }

    @Override
    public void onAccountNote(String note) {
        MemberViewUpdater.showOrderNote((MemberView) this, note);
    }

    @Override
    public void onAccountName(String name) {
        MemberViewUpdater.showBindTip((MemberView) this, name);
    }

    @Override
    public void onAccountStatus(String status) {
        MemberViewUpdater.showWithdrawAmount((MemberView) this, status);
    }

    @Override
    public void onBankNameLoaded(String bankName) {
        MemberViewUpdater.showFootprintName((MemberView) this, bankName);
    }

    @Override
    public void onBankResult(ResultWrapper result) {
        MemberViewUpdater.handlePanicResult((MemberView) this, result);
    }

    @Override
    public void onBankDetails(HashMap<String, String> map) {
        MemberViewUpdater.showUserMap((MemberView) this, map);
    }

    /**
     * The Boolean is passed boxed and is never unboxed here, so a null value reaches setOrderFlag
     * unchanged.
     */
    @Override
    public void onAgreementChanged(Boolean isAgree) {
        MemberViewUpdater.setOrderFlag((MemberView) this, isAgree);
    }

    @Override
    public void onAgreementTip(String isNeedNote) {
        MemberViewUpdater.showAddressNote((MemberView) this, isNeedNote);
    }

    @Override
    public void onAgreementNote(String imageCode) {
        MemberViewUpdater.showCollectTip((MemberView) this, imageCode);
    }

    @Override
    public void onWechatDetail(WechatDetailBean weChatDetailBean) {
        MemberViewUpdater.showWechatDetail((MemberView) this, weChatDetailBean);
    }

    @Override
    public void onAgentName(String agentNames) {
        MemberViewUpdater.showAgentName((MemberView) this, agentNames);
    }

    @Override
    public void onTeamTip(String tip) {
        MemberViewUpdater.showTeamHint((MemberView) this, tip);
    }

    @Override
    public void onBindListLoaded(BindListBean bindListBean) {
        MemberViewUpdater.showBindList((MemberView) this, bindListBean);
    }

    @Override
    public void onBindTip(String openId) {
        MemberViewUpdater.showTeamTip((MemberView) this, openId);
    }

    @Override
    public void onShareUrl(String shareImage) {
        MemberViewUpdater.showRecordName((MemberView) this, shareImage);
    }

    @Override
    public void onShareTip(String shareTip) {
        MemberViewUpdater.showEquityTime((MemberView) this, shareTip);
    }

    @Override
    public void onShareNote(String shareUrl) {
        MemberViewUpdater.showCartName((MemberView) this, shareUrl);
    }

    @Override
    public void onFootprintGoods(List<MineFootMarkGoodBean> goods) {
        MemberViewUpdater.showPickupPoints((MemberView) this, goods);
    }

    @Override
    public void onFootprintName(String name) {
        MemberViewUpdater.showCartTip((MemberView) this, name);
    }

    @Override
    public void onUserTip(String note) {
        MemberViewUpdater.showUserTip((MemberView) this, note);
    }

    @Override
    public void onUserNote(String tip) {
        MemberViewUpdater.showPayTip((MemberView) this, tip);
    }

    @Override
    public void onLoginMessage(String message) {
        MemberViewUpdater.showCouponCode((MemberView) this, message);
    }

    @Override
    public void onLoginTip(String guideTip) {
        MemberViewUpdater.showIdentityName((MemberView) this, guideTip);
    }

    @Override
    public void onLoginDetails(HashMap<String, String> map) {
        MemberViewUpdater.showOrderMap((MemberView) this, map);
    }

    /**
     * The count is passed separately from the list, so it need not equal items.size();
     * showPagedList receives both values as given.
     */
    @Override
    public void onOrderPage(List<MineOrderBean> items, int count) {
        MemberViewUpdater.showPagedList((MemberView) this, items, count);
    }

    @Override
    public void onLoginNote(String qrCodeUrl) {
        MemberViewUpdater.showShareTime((MemberView) this, qrCodeUrl);
    }

    @Override
    public void onLoginObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.showFootprintDetails((MemberView) this, map);
    }

    @Override
    public void onPhoneChanged(String phoneRegexp) {
        MemberViewUpdater.showOrderTip((MemberView) this, phoneRegexp);
    }

    @Override
    public void onWxIndexLoaded(WxIndex wxIndex) {
        MemberViewUpdater.showWxIndex((MemberView) this, wxIndex);
    }

    @Override
    public void onPhoneTip(String phoneTip) {
        MemberViewUpdater.showNickname((MemberView) this, phoneTip);
    }

    /**
     * Passes the boxed flag to setAgreementChecked; a null flag is not turned into false here.
     */
    @Override
    public void onPhoneFlag(Boolean isNumMessage) {
        MemberViewUpdater.setAgreementChecked((MemberView) this, isNumMessage);
    }

    @Override
    public void onPhoneNote(String phoneNote) {
        MemberViewUpdater.showOrderTime((MemberView) this, phoneNote);
    }

    @Override
    public void onPhoneStatus(String statusText) {
        MemberViewUpdater.showCollectName((MemberView) this, statusText);
    }

    @Override
    public void onRegisterTip(String codeTip) {
        MemberViewUpdater.showUserTime((MemberView) this, codeTip);
    }

    @Override
    public void onUserShareLoaded(UserShare userShare) {
        MemberViewUpdater.showUserShare((MemberView) this, userShare);
    }

    @Override
    public void onRegisterMessage(String codeMessage) {
        MemberViewUpdater.showRecordTime((MemberView) this, codeMessage);
    }

    @Override
    public void onRegisterNote(String imgCodeUrl) {
        MemberViewUpdater.showParcelName((MemberView) this, imgCodeUrl);
    }

    @Override
    public void onRoundOrderList(List<RoundOrder> roundOrders) {
        MemberViewUpdater.showCollectItems((MemberView) this, roundOrders);
    }

    @Override
    public void onSignTip(String signTip) {
        MemberViewUpdater.showEquityNote((MemberView) this, signTip);
    }

    @Override
    public void onSignNote(String signNote) {
        MemberViewUpdater.showWithdrawNote((MemberView) this, signNote);
    }

    @Override
    public void onSignDetails(HashMap<String, String> map) {
        MemberViewUpdater.showCouponItems((MemberView) this, map);
    }

    /**
     * Same shape as the other text-and-color callbacks: the int and the string are forwarded in
     * the order received.
     */
    @Override
    public void onSignTextChanged(int textColor, String signText) {
        MemberViewUpdater.showHelpText((MemberView) this, textColor, signText);
    }

    @Override
    public void onCouponsLoaded(List<UserCouponBean> couponBeans) {
        MemberViewUpdater.showTeamList((MemberView) this, couponBeans);
    }

    @Override
    public void onSignName(String name) {
        MemberViewUpdater.showBindNote((MemberView) this, name);
    }

    @Override
    public void onSignStatus(String statusText) {
        MemberViewUpdater.showIdentityHint((MemberView) this, statusText);
    }

    /**
     * The total travels next to the page items to showCartPage, and this method does no paging
     * arithmetic.
     */
    @Override
    public void onRushOrderPage(List<RushOrderBean> items, int total) {
        MemberViewUpdater.showCartPage((MemberView) this, items, total);
    }

    @Override
    public void onUserInfoLoaded(UserInfo userInfoModel) {
        MemberViewUpdater.showUserInfo((MemberView) this, userInfoModel);
    }

    @Override
    public void onOrderCountLoaded(OrderCountBean orderCountBean) {
        MemberViewUpdater.showOrderCount((MemberView) this, orderCountBean);
    }

    @Override
    public void onTeamList(List<CKTeamBean> cKTeamBeans) {
        MemberViewUpdater.showAddressList((MemberView) this, cKTeamBeans);
    }

    @Override
    public void onMemberRecords(List<MemberRecordBean> records) {
        MemberViewUpdater.showLevelRevenues((MemberView) this, records);
    }

    @Override
    public void onLevelTip(String levelTip) {
        MemberViewUpdater.showTeamName((MemberView) this, levelTip);
    }

    @Override
    public void onLevelNote(String levelResult) {
        MemberViewUpdater.showOrderPayNote((MemberView) this, levelResult);
    }

    @Override
    public void onLevelName(String levelName) {
        MemberViewUpdater.showLevelName((MemberView) this, levelName);
    }

    @Override
    public void onLevelStatus(String hint) {
        MemberViewUpdater.showAddressTip((MemberView) this, hint);
    }

    @Override
    public void onTopupTip(String tip) {
        MemberViewUpdater.showOrderCodeNote((MemberView) this, tip);
    }

    @Override
    public void onOrderPayLoaded(OrderPay orderPay) {
        MemberViewUpdater.showOrderPay((MemberView) this, orderPay);
    }

    @Override
    public void onTopupTextChanged(int textColor, String levelName) {
        MemberViewUpdater.showPointsText((MemberView) this, textColor, levelName);
    }

    @Override
    public void onTopupNote(String levelText) {
        MemberViewUpdater.showSignText((MemberView) this, levelText);
    }

    @Override
    public void onShareInfoLoaded(ShareInfoBean shareInfo) {
        MemberViewUpdater.showShareInfo((MemberView) this, shareInfo);
    }

    @Override
    public void onAddressList(List<AddressBean> addressBeans) {
        MemberViewUpdater.showFootprintList((MemberView) this, addressBeans);
    }

    @Override
    public void onAddressTip(String addressTip) {
        MemberViewUpdater.showTelephoneTime((MemberView) this, addressTip);
    }

    @Override
    public void onAddressNote(String addressNote) {
        MemberViewUpdater.showOrderPayTip((MemberView) this, addressNote);
    }

    @Override
    public void onRecordTextChanged(int textColor, String addressText) {
        MemberViewUpdater.showAddressText((MemberView) this, textColor, addressText);
    }

    /**
     * Record results go to handleFootprintResult; the ResultWrapper is not read before it is
     * handed over.
     */
    @Override
    public void onRecordResult(ResultWrapper result) {
        MemberViewUpdater.handleFootprintResult((MemberView) this, result);
    }

    /**
     * Forwards the boxed flag to setRecordFlag; null is passed through.
     */
    @Override
    public void onRecordFlag(Boolean isLegal) {
        MemberViewUpdater.setRecordFlag((MemberView) this, isLegal);
    }

    @Override
    public void onRecordTip(String tipText) {
        MemberViewUpdater.showUserNote((MemberView) this, tipText);
    }

    @Override
    public void onRecordNote(String photo) {
        MemberViewUpdater.showCardNo((MemberView) this, photo);
    }

    @Override
    public void onRecordName(String name) {
        MemberViewUpdater.showRushName((MemberView) this, name);
    }

    @Override
    public void onMemberCardList(List<MemberCardBean> memberCardBeans) {
        MemberViewUpdater.showRevenueList((MemberView) this, memberCardBeans);
    }

    @Override
    public void onIdentityTip(String mRealNameTip) {
        MemberViewUpdater.showMemberName((MemberView) this, mRealNameTip);
    }

    @Override
    public void onIdentityNote(String mRealNameNote) {
        MemberViewUpdater.showEquityTip((MemberView) this, mRealNameNote);
    }

    @Override
    public void onIdentityObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.showCollectDetails((MemberView) this, map);
    }

    @Override
    public void onIdentityMapUpdated(HashMap<String, Object> map) {
        MemberViewUpdater.showRushItems((MemberView) this, map);
    }

    @Override
    public void onIdentityStatus(String mRealStatusText) {
        MemberViewUpdater.showTelephoneNote((MemberView) this, mRealStatusText);
    }

    @Override
    public void onParcelList(List<ParceBean> data) {
        MemberViewUpdater.showCartList((MemberView) this, data);
    }

    /**
     * Unlike onParcelNote, this leaves layoutView visible and only forwards the text to
     * showFootprintTip.
     */
    @Override
    public void onParcelTip(String text) {
        //返回信息
        MemberViewUpdater.showFootprintTip((MemberView) this, text);
    }

    @Override
    public void onTeamNote(String teamText) {
        MemberViewUpdater.showPanicTip((MemberView) this, teamText);
    }

    @Override
    public void onTeamStatus(String teamClickTip) {
        MemberViewUpdater.showGiftTip((MemberView) this, teamClickTip);
    }

    @Override
    public void onTeamObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.showPayDetails((MemberView) this, map);
    }

    @Override
    public void onSignSuccess(SignSuccessDate date) {
        MemberViewUpdater.showSignSuccess((MemberView) this, date);
    }

    @Override
    public void onShopTip(String levelId) {
        MemberViewUpdater.showOrderId((MemberView) this, levelId);
    }

    @Override
    public void onShopNote(String levelName) {
        MemberViewUpdater.showBankName((MemberView) this, levelName);
    }

    @Override
    public void onShopStatus(String levelHint) {
        MemberViewUpdater.showShareName((MemberView) this, levelHint);
    }

    @Override
    public void onNicknameChanged(String nickRegexp) {
        MemberViewUpdater.showLevelNote((MemberView) this, nickRegexp);
    }

    @Override
    public void onNicknameTip(String nickTip) {
        MemberViewUpdater.showShopName((MemberView) this, nickTip);
    }

    @Override
    public void onNicknameNote(String nickNote) {
        MemberViewUpdater.showOrderCode((MemberView) this, nickNote);
    }

    @Override
    public void onNicknameStatus(String statusText) {
        MemberViewUpdater.showAddressName((MemberView) this, statusText);
    }

    @Override
    public void onEquityCarLoaded(EquityCarInfo equityCarInfo) {
        MemberViewUpdater.showEquityCar((MemberView) this, equityCarInfo);
    }

    @Override
    public void onEquityObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.showRushDetails((MemberView) this, map);
    }

    @Override
    public void onEquityTip(String mobile) {
        MemberViewUpdater.showPhone((MemberView) this, mobile);
    }

    @Override
    public void onEquityNote(String equityNote) {
        MemberViewUpdater.showMemberTip((MemberView) this, equityNote);
    }

    @Override
    public void onEquityPayParameter(AlipayOrWeChatPayParameter parameter) {
        MemberViewUpdater.showPayCode((MemberView) this, parameter);
    }

    @Override
    public void onBalanceChanged(String text) {
        MemberViewUpdater.showFootprintNote((MemberView) this, text);
    }

    @Override
    public void onBalanceTip(String newPhone) {
        MemberViewUpdater.showShareTip((MemberView) this, newPhone);
    }

    @Override
    public void onBalanceNote(String note) {
        MemberViewUpdater.showParcelTip((MemberView) this, note);
    }

    @Override
    public void onBalanceStatus(String time) {
        MemberViewUpdater.showCouponTime((MemberView) this, time);
    }

    @Override
    public void onCodeSent(String balanceTip) {
        MemberViewUpdater.showPayInfoTip((MemberView) this, balanceTip);
    }

    @Override
    public void onCodeVerified(String code) {
        MemberViewUpdater.showTelephoneTip((MemberView) this, code);
    }

    @Override
    public void onCodeTip(String codeToPhoneHint) {
        MemberViewUpdater.showLevelHint((MemberView) this, codeToPhoneHint);
    }

    @Override
    public void onTopupTelephone(TopupTelephone topupTelephone) {
        MemberViewUpdater.showTopupTelephone((MemberView) this, topupTelephone);
    }

    /**
     * The text and the count are forwarded as received, so any countdown stepping happens in
     * whatever calls this repeatedly.
     */
    @Override
    public void onCountdownChanged(String resetCodeText, int count) {
        MemberViewUpdater.showCountdown((MemberView) this, resetCodeText, count);
    }

    @Override
    public void onStatusTextChanged(int textColor, String nickRegexp) {
        MemberViewUpdater.showEquityText((MemberView) this, textColor, nickRegexp);
    }

    @Override
    public void onMchMemberRecords(List<MchMemberRecordBean> records) {
        MemberViewUpdater.showShareList((MemberView) this, records);
    }

    @Override
    public void onLockDetailLoaded(LockDetailBean lockDetailBean) {
        MemberViewUpdater.showLockDetail((MemberView) this, lockDetailBean);
    }

    @Override
    public void onLockTip(String capitalTip) {
        MemberViewUpdater.showRecordNote((MemberView) this, capitalTip);
    }

    /**
     * Forwards the boxed flag to setPayFlag; null is not replaced here.
     */
    @Override
    public void onAgreementFlag(Boolean signInAgree) {
        MemberViewUpdater.setPayFlag((MemberView) this, signInAgree);
    }

    @Override
    public void onAgreementStatus(String nickLimitTip) {
        MemberViewUpdater.showBalance((MemberView) this, nickLimitTip);
    }

    @Override
    public void onCardTip(String tipInfoText) {
        MemberViewUpdater.showPointsTip((MemberView) this, tipInfoText);
    }

    @Override
    public void onCardNote(String message) {
        MemberViewUpdater.showRecordText((MemberView) this, message);
    }

    @Override
    public void onCardPayParameter(AlipayOrWeChatPayParameter parameter) {
        MemberViewUpdater.showPayInfo((MemberView) this, parameter);
    }

    @Override
    public void onCardObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.showParcelDetails((MemberView) this, map);
    }

    @Override
    public void onNameUpdated(String institutionBankCardNo) {
        MemberViewUpdater.showTelephoneName((MemberView) this, institutionBankCardNo);
    }

    @Override
    public void onNameTip(String nameTip) {
        MemberViewUpdater.showWithdrawTip((MemberView) this, nameTip);
    }

    @Override
    public void onNameNote(String nameNote) {
        MemberViewUpdater.showNoteName((MemberView) this, nameNote);
    }

    @Override
    public void onNameStatus(String timeText) {
        MemberViewUpdater.showPayInfoNote((MemberView) this, timeText);
    }

    @Override
    public void onNameTextChanged(int textColor, String str) {
        MemberViewUpdater.showLevelText((MemberView) this, textColor, str);
    }

    @Override
    public void onCardDetails(HashMap<String, String> map) {
        MemberViewUpdater.showRushOrder((MemberView) this, map);
    }

    /**
     * The String argument goes to showParcelNote, a MemberViewUpdater method, not to onParcelNote,
     * so the content stays visible.
     */
    @Override
    public void onCardStatus(String cKAccountModel) {
        MemberViewUpdater.showParcelNote((MemberView) this, cKAccountModel);
    }

    @Override
    public void onWithdrawRule(WidthrawRuleView widthrawRuleView) {
        MemberViewUpdater.showWithdrawRule((MemberView) this, widthrawRuleView);
    }

    @Override
    public void onWithdrawTip(String withdrawRuleTitleText) {
        MemberViewUpdater.showProfileName((MemberView) this, withdrawRuleTitleText);
    }

    @Override
    public void onLevelIndexLoaded(LevelIndex index) {
        MemberViewUpdater.showLevelIndex((MemberView) this, index);
    }

    @Override
    public void onSignDateLoaded(SignDate signDate) {
        MemberViewUpdater.showSignDate((MemberView) this, signDate);
    }

    @Override
    public void onSignDateTip(String currentSignText) {
        MemberViewUpdater.showOrderStatus((MemberView) this, currentSignText);
    }

    /**
     * This delivery message is forwarded to showCouponTitle. It neither hides layoutView nor shows
     * a toast, which sets it apart from onParcelNote.
     */
    @Override
    public void onDeliveryTip(String errors) {
        MemberViewUpdater.showCouponTitle((MemberView) this, errors);
    }

    @Override
    public void onDeliveryNote(String logoutTip) {
        MemberViewUpdater.showPointsNote((MemberView) this, logoutTip);
    }

    @Override
    public void onWithdrawStatus(String appVersion) {
        MemberViewUpdater.showPanicName((MemberView) this, appVersion);
    }

    @Override
    public void onWithdrawDetails(HashMap<String, String> map) {
        MemberViewUpdater.showOrderDetails((MemberView) this, map);
    }

    /**
     * The order bean is forwarded unchanged to showPanicOrder; no field of this activity is set
     * from it.
     */
    @Override
    public void onPanicOrderLoaded(PanicBuyOrderBean panicBuyOrderBean) {
        MemberViewUpdater.showPanicOrder((MemberView) this, panicBuyOrderBean);
    }

    @Override
    public void onPanicObjectMap(HashMap<String, Object> map) {
        MemberViewUpdater.showCouponDetails((MemberView) this, map);
    }

    @Override
    public void onRecordClassify(MemberRecordClassFiyBean currentClassifyData) {
        MemberViewUpdater.showRecordClassify((MemberView) this, currentClassifyData);
    }

    /**
     * Last of the forwarding callbacks. Like the rest, it changes no field of this activity, so
     * deliveryBean and the click listeners depend only on onDeliveryLoaded.
     */
    @Override
    public void onIdentityNumberLoaded(IdentificationNumberBean identificationNumberBean) {
        MemberViewUpdater.showIdentityNumber((MemberView) this, identificationNumberBean);
    }

}
