/*
 * Shows a scannable bind code for one member and keeps it on a one-minute countdown. initData
 * reads the "memberId" intent extra, parses it to an int and asks the MemberPresenter built in
 * createPresenter to load the bind code. The presenter answers through onBindRefreshed, which
 * draws the code as a QR bitmap with the app logo into iv_code and starts a 60-second
 * CodeBindCountDownTimer that ticks each second. onDestroy cancels that timer and clears
 * isCodeShown, while onShow and onHide open and close the loading dialog. The many other
 * MemberView callbacks keep no state here and pass their arguments straight on to static
 * MemberViewUpdater helpers.
 */
package com.eltatix.businessmember.activity.mine;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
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
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.m7.imkfsdk.chat.model.OrderInfoParams;

import app.util.AppUtils;
import app.presenter.Presenter;
import app.common.qrcode.QrCodeEncoder;
import app.mine.callback.CodeBindCountDownTimer;
import app.member.presenter2.MemberPresenter;
import app.member.view.MemberView;
import app.member.view.MemberViewUpdater;
import app.ui.statusbar.StatusBarHelper;

import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CodeBindActivity extends JYKMVPActivity implements MemberView {


    //二维码
    @BindView(R.id.iv_code)
    public ImageView iv_code;


    /**
     * initData casts getPresenter() to MemberPresenter, so the presenter returned here must stay
     * of that type, or that cast throws ClassCastException. Passing this gives the presenter the
     * MemberView it calls back into.
     */
    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    //二维码图片
    public Bitmap qrBitmap = null;
    /**
     * Set to true in onBindRefreshed once a non-null code arrives, even when the QR bitmap could
     * not be created and the failure toast is shown. It is reset to false in onDestroy.
     */
    public boolean isCodeShown;//二维码是否显示
    //二维码刷新
    @BindView(R.id.tv_time)
    public TextView tv_time;
    /**
     * Holds the timer started by onBindRefreshed so that onDestroy can cancel it. Each new code
     * builds and starts a fresh CodeBindCountDownTimer and stores it here, which replaces the
     * earlier reference.
     */
    public CountDownTimer countDownTimer;
    /**
     * Raw string taken from the launching intent; it is kept as text and parsed to an int only
     * when the load request is made.
     */
    public String memberId;

    @Override
    public void initData() {

        // The extra must be a decimal integer string. "42" loads the code for member 42, but a
        // value such as "12a" makes Integer.parseInt throw NumberFormatException before any
        // request is sent.
        memberId = getIntent().getStringExtra("memberId");
        // With no "memberId" extra, no load is requested, so nothing here leads to onBindRefreshed
        // and no code or countdown appears.
        if (memberId != null) {
            ((MemberPresenter) getPresenter()).loadBindCode(Integer.parseInt(memberId));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_codebind;
    }


    /**
     * Left empty: the screen sets no click or input listeners of its own, and back navigation goes
     * through onBackClick and onBackPressed instead.
     */
    @Override
    public void initListeners() {

    }

    @Override
    public void initViews() {
        // Uses an empty title and the white back drawable. Both color arguments are #313131, the
        // same value initStatusBar gives the status bar, so the title bar and the status bar are
        // set from one color value.
        setTitleBarStyle("", getResources().getDrawable(R.drawable.back_white), Color.parseColor("#313131"), Color.parseColor("#313131"));

    }

    @Override
    public void onBackClick() {
        // Closes the screen. The lifecycle then reaches onDestroy, which cancels any running
        // countdown.
        finish();
    }

    @Override
    public void onLoadFailed(String msg) {
        // Shows the presenter's failure message as a toast. It does not hide the loading dialog;
        // that is left to onHide.
        showToast(msg);
    }

    /**
     * Shows the path string itself as the toast text, then dismisses the loading indicator through
     * AppUtils. This is separate from the dialog closed in onHide.
     */
    @Override
    public void onOnLevelChanged(int type, String path) {
        showToast(path);
        AppUtils.dismissLoading(this);
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        // Same dark color as the one passed to the title bar in initViews.
        int parseColor = Color.parseColor("#313131");
        statusBarHelper.barParams.statusBarColor = parseColor;
        statusBarHelper.setBarBackground(false, 0.2f);
        statusBarHelper.setLightMode(false);
        // All settings are written to the helper and its barParams first, and init() is called
        // last, after the color, background and light-mode choices have been made.
        statusBarHelper.init();
    }

    @Override
    public void onShow() {
        // Paired with onHide: onShow opens the loading dialog, and onHide closes it through
        // dismissDialog.
        showLoadingDialog();
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super.onBackPressed, so the system back key behaves
        // the same as the title-bar back button in onBackClick.
        finish();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    @Override
    public void onCkLoaded(CkLevelBean bean) {
        // From here on, each callback except onBindRefreshed, onDestroy and onResume is a single
        // static MemberViewUpdater call. It passes this activity first, then the callback's own
        // arguments in the same order, without checking or storing them. What a callback shows
        // therefore depends on the helper it actually calls; onAddressUpdated, for one, calls
        // showTopupNote.
        MemberViewUpdater.showCkLevel(this, bean);
    }

    @Override
    public void onBindRefreshed(String code) {
        // A null code leaves everything as it was: no bitmap is made, isCodeShown does not change
        // and no countdown starts.
        if (code != null) {
            // The login logo drawable is loaded again on each refresh and handed to the encoder as
            // its logo argument.
            Bitmap logoBitmap = AppUtils.getBitmap(CodeBindActivity.this, R.drawable.login_logo);
            // The size is 170 pt converted to pixels by AutoSizeUtils.pt2px for the current
            // screen, so the pixel width differs from device to device. The code is drawn in
            // Color.BLACK.
            qrBitmap = QrCodeEncoder.createQrCode(code, AutoSizeUtils.pt2px(CodeBindActivity.this, 170), Color.BLACK, logoBitmap);
            // A null bitmap means encoding failed. iv_code then keeps whatever image it showed
            // before, and only the toast reports the failure.
            if (qrBitmap != null) {
                iv_code.setImageBitmap(qrBitmap);
            } else {
                AppUtils.showToast(CodeBindActivity.this, "创建失败！");
            }
            // Runs on both branches because it sits after the if/else, so the flag is true even
            // when the bitmap was null.
            isCodeShown = true;
            //60秒倒计时，每秒一次
            countDownTimer = new CodeBindCountDownTimer(this, 60000, 1000);
            countDownTimer.start();

        }
    }

    @Override
    public void onDestroy() {
        // super runs first. Cancelling the timer afterwards means CountDownTimer delivers no
        // further tick to the destroyed activity, and setting the field to null makes the null
        // check skip any second cancel.
        super.onDestroy();
        isCodeShown = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        // Only defers to the base class. Nothing is reloaded on resume, so the code on screen
        // stays the one from the last onBindRefreshed.
        super.onResume();
    }

    @Override
    public void onPickupPoints(List<NearByPickupPointBean> list) {
        MemberViewUpdater.showSignList(this, list);
    }

    @Override
    public void onAddressUpdated(String s) {
        MemberViewUpdater.showTopupNote(this, s);
    }

    @Override
    public void onAddressDeleted(String s) {
        MemberViewUpdater.showIdentityTip(this, s);
    }

    @Override
    public void onAddressResult(ResultWrapper result) {
        // The ResultWrapper is passed on without being read here; any success or error handling
        // for it happens inside handleResult.
        MemberViewUpdater.handleResult(this, result);
    }

    @Override
    public void onCouponCodeLoaded(String s) {
        MemberViewUpdater.showTopupName(this, s);
    }

    @Override
    public void onOrderList(List list) {
        MemberViewUpdater.showFootprintGoods(this, list);
    }

    @Override
    public void onSignNote(String s) {
        MemberViewUpdater.showFootprintTime(this, s);
    }

    @Override
    public void onAgreementTip(String s) {
        MemberViewUpdater.showIdentityNote(this, s);
    }

    @Override
    public void onParcelLoaded(ParceBean bean) {
        MemberViewUpdater.showParcel(this, bean);
    }

    @Override
    public void onCreditCardLoaded(MemberCardBean bean) {
        MemberViewUpdater.showMemberCard(this, bean);
    }

    @Override
    public void onCollectGoodsList(List<CollectGoodsModel> list) {
        MemberViewUpdater.showPayList(this, list);
    }

    @Override
    public void onCartLoaded(ShopCarBean bean) {
        MemberViewUpdater.showShopCart(this, bean);
    }

    @Override
    public void onLevelList(List<CkLevelBean.AgentRevenuesBean> list) {
        // The list of nested CkLevelBean.AgentRevenuesBean entries is forwarded as it is. An empty
        // or null list reaches showTopupList unchanged, because there is no check here.
        MemberViewUpdater.showTopupList(this, list);
    }

    @Override
    public void onFreezeChanged(int isFreeze, String text) {
        // The int flag and the text are passed together, in the same order, to showTelephoneText;
        // this activity does not interpret isFreeze itself.
        MemberViewUpdater.showTelephoneText(this, isFreeze, text);
    }

    @Override
    public void onLevelNameUpdated(String s) {
        MemberViewUpdater.showRecordMemo(this, s);
    }

    @Override
    public void onAfterSaleReady(OrderInfoParams params) {
        // OrderInfoParams comes from the imported chat SDK package and is handed on unchanged to
        // startChatOrder.
        MemberViewUpdater.startChatOrder(this, params);
    }

    @Override
    public void onSignText(String text) {
        MemberViewUpdater.showGiftCode(this, text);
    }

    @Override
    public void onAgreementNote(String s) {
        MemberViewUpdater.showBalanceTip(this, s);
    }

    @Override
    public void onAgreementName(String text) {
        MemberViewUpdater.showOrderCodeTip(this, text);
    }

    @Override
    public void onPayParameter(AlipayOrWeChatPayParameter pay) {
        MemberViewUpdater.showPayParameter(this, pay);
    }

    @Override
    public void onSignStatus(String text) {
        MemberViewUpdater.showPayName(this, text);
    }

    @Override
    public void onTopupNote(String s) {
        MemberViewUpdater.showTip(this, s);
    }

    @Override
    public void onTopupResult(ResultWrapper result) {
        // Follows the same pass-through pattern as onAddressResult, but sends the result to
        // handleLevelResult rather than handleResult.
        MemberViewUpdater.handleLevelResult(this, result);
    }

    @Override
    public void onTopupStatus(String s) {
        MemberViewUpdater.showTopupTip(this, s);
    }

    @Override
    public void onAddressTip(String text) {
        MemberViewUpdater.showSignTip(this, text);
    }

    @Override
    public void onOrderSigned(String text) {
        MemberViewUpdater.showHelpTip(this, text);
    }

    @Override
    public void onLevelAmount(List<UserIntergeRecordBean> list) {
        MemberViewUpdater.showEquityList(this, list);
    }

    @Override
    public void onInviteCode(String s) {
        MemberViewUpdater.showOrderPayTime(this, s);
    }

    @Override
    public void onQrCode(String text) {
        MemberViewUpdater.showBalanceNote(this, text);
    }

    @Override
    public void onPageStatus(List<HashMap<String, String>> list) {
        // The list of maps is forwarded by reference; nothing here copies the maps or reads their
        // keys.
        MemberViewUpdater.showShopList(this, list);
    }

    @Override
    public void onPayMap(HashMap<String, String> map) {
        MemberViewUpdater.showTeamDetails(this, map);
    }

    @Override
    public void onOrderTime(List<HelpinfoBean> list) {
        MemberViewUpdater.showCardList(this, list);
    }

    @Override
    public void onFreezeStatus(String text) {
        MemberViewUpdater.showAvatar(this, text);
    }

    @Override
    public void onPageTime(String text) {
        MemberViewUpdater.showRecordTitle(this, text);
    }

    @Override
    public void onPayTime(String text) {
        MemberViewUpdater.showMemberNote(this, text);
    }

    @Override
    public void onFootprintList(List<MineFootMarkMchBean> list) {
        MemberViewUpdater.showCouponList(this, list);
    }

    @Override
    public void onFootprintTip(String text) {
        MemberViewUpdater.showGiftName(this, text);
    }

    @Override
    public void onFootprintNote(String text) {
        MemberViewUpdater.showIdentityText(this, text);
    }

    @Override
    public void onPanicOrderTime(String text) {
        MemberViewUpdater.showProfileTip(this, text);
    }

    @Override
    public void onOrderObtained(String text) {
        MemberViewUpdater.showHelpTitle(this, text);
    }

    @Override
    public void onOrderMap(HashMap<String, String> map) {
        MemberViewUpdater.showCardDetails(this, map);
    }

    @Override
    public void onOrderStatus(String text) {
        MemberViewUpdater.showIdentityLabel(this, text);
    }

    @Override
    public void onOrderIds(List<MineOrderBean> list) {
        MemberViewUpdater.showParcelList(this, list);
    }

    @Override
    public void onLevelTextChanged(String text) {
        MemberViewUpdater.showProfileNote(this, text);
    }

    @Override
    public void onStatusText(String text) {
        MemberViewUpdater.showOrderNote(this, text);
    }

    @Override
    public void onOrderText(String text) {
        MemberViewUpdater.showBindTip(this, text);
    }

    @Override
    public void onOrderPrice(String text) {
        MemberViewUpdater.showWithdrawAmount(this, text);
    }

    @Override
    public void onBankUpdated(String text) {
        MemberViewUpdater.showFootprintName(this, text);
    }

    @Override
    public void onBankResult(ResultWrapper result) {
        MemberViewUpdater.handlePanicResult(this, result);
    }

    @Override
    public void onBankDetail(HashMap<String, String> map) {
        MemberViewUpdater.showUserMap(this, map);
    }

    @Override
    public void onSignFlag(Boolean flag) {
        // The flag is a boxed Boolean and may be null. It is passed on without unboxing, so a null
        // causes no exception in this method.
        MemberViewUpdater.setOrderFlag(this, flag);
    }

    @Override
    public void onFreezeNote(String text) {
        MemberViewUpdater.showAddressNote(this, text);
    }

    @Override
    public void onWechatDetail(WechatDetailBean bean) {
        MemberViewUpdater.showWechatDetail(this, bean);
    }

    @Override
    public void onAgentName(String s) {
        MemberViewUpdater.showAgentName(this, s);
    }

    @Override
    public void onTeamTitle(String text) {
        MemberViewUpdater.showTeamTitle(this, text);
    }

    @Override
    public void onBindListLoaded(BindListBean bean) {
        MemberViewUpdater.showBindList(this, bean);
    }

    @Override
    public void onCodeTime(String text) {
        MemberViewUpdater.showTeamTip(this, text);
    }

    @Override
    public void onTopupName(String s) {
        MemberViewUpdater.showRecordName(this, s);
    }

    @Override
    public void onTopupList(String text) {
        MemberViewUpdater.showEquityTime(this, text);
    }

    @Override
    public void onTopupTip(String text) {
        MemberViewUpdater.showCartName(this, text);
    }

    @Override
    public void onShopList(List<MineFootMarkGoodBean> list) {
        MemberViewUpdater.showPickupPoints(this, list);
    }

    @Override
    public void onTopupCode(String text) {
        MemberViewUpdater.showCartTip(this, text);
    }

    @Override
    public void onLevelNote(String s) {
        MemberViewUpdater.showUserTip(this, s);
    }

    @Override
    public void onCollectSigned(String text) {
        MemberViewUpdater.showPayTip(this, text);
    }

    @Override
    public void onCouponCode(String text) {
        MemberViewUpdater.showCouponCode(this, text);
    }

    @Override
    public void onIdentityName(String text) {
        MemberViewUpdater.showIdentityName(this, text);
    }

    @Override
    public void onOrderInfo(HashMap<String, String> map) {
        MemberViewUpdater.showOrderMap(this, map);
    }

    @Override
    public void onOrderListPage(List<MineOrderBean> list, int page) {
        // The page number goes on unchanged next to the list. This activity keeps no paging state,
        // so any page counting lives in the caller or the helper.
        MemberViewUpdater.showOrderPage(this, list, page);
    }

    @Override
    public void onOrderNote(String s) {
        MemberViewUpdater.showShareTime(this, s);
    }

    @Override
    public void onFootprintObjectCount(HashMap<String, Object> map) {
        // The map's values are typed as Object, so any casting of them happens in
        // showFootprintDetails and not here.
        MemberViewUpdater.showFootprintDetails(this, map);
    }

    @Override
    public void onFreezeName(String text) {
        MemberViewUpdater.showOrderTip(this, text);
    }

    @Override
    public void onOrderLoaded(WxIndex index) {
        MemberViewUpdater.showWxIndex(this, index);
    }

    @Override
    public void onStoreName(String text) {
        MemberViewUpdater.showNickname(this, text);
    }

    @Override
    public void onStoreUpdated(Boolean isRefresh) {
        MemberViewUpdater.setAgreementChecked(this, isRefresh);
    }

    @Override
    public void onFreezeText(String text) {
        MemberViewUpdater.showOrderTime(this, text);
    }

    @Override
    public void onOrderName(String text) {
        MemberViewUpdater.showCollectName(this, text);
    }

    @Override
    public void onOrderExit(String text) {
        MemberViewUpdater.showUserTime(this, text);
    }

    @Override
    public void onUserStatus(UserShare share) {
        MemberViewUpdater.showUserShare(this, share);
    }

    @Override
    public void onOrderAddress(String text) {
        MemberViewUpdater.showRecordTime(this, text);
    }

    @Override
    public void onCardList(String s) {
        MemberViewUpdater.showParcelName(this, s);
    }

    @Override
    public void onHelpInfo(List<RoundOrder> list) {
        MemberViewUpdater.showCollectItems(this, list);
    }

    @Override
    public void onOrderInfoText(String s) {
        MemberViewUpdater.showEquityNote(this, s);
    }

    @Override
    public void onOrderMessage(String s) {
        MemberViewUpdater.showWithdrawNote(this, s);
    }

    @Override
    public void onOrderPayMap(HashMap<String, String> map) {
        MemberViewUpdater.showCouponItems(this, map);
    }

    @Override
    public void onCollectName(int type, String text) {
        MemberViewUpdater.showHelpText(this, type, text);
    }

    @Override
    public void onSignTime(List<UserCouponBean> list) {
        MemberViewUpdater.showTeamList(this, list);
    }

    @Override
    public void onIntegralCode(String text) {
        MemberViewUpdater.showBindNote(this, text);
    }

    @Override
    public void onCollectResult(String text) {
        MemberViewUpdater.showIdentityHint(this, text);
    }

    @Override
    public void onCouponStatus(List<RushOrderBean> list, int page) {
        // Takes a list of RushOrderBean and a page number, both forwarded in the same order to
        // showCartPage.
        MemberViewUpdater.showCartPage(this, list, page);
    }

    @Override
    public void onUserLoaded(UserInfo info) {
        MemberViewUpdater.showUserInfo(this, info);
    }

    @Override
    public void onOrderData(OrderCountBean bean) {
        MemberViewUpdater.showOrderCount(this, bean);
    }

    @Override
    public void onLevelData(List<CKTeamBean> list) {
        MemberViewUpdater.showAddressList(this, list);
    }

    @Override
    public void onTopupTime(List<MemberRecordBean> list) {
        MemberViewUpdater.showLevelRevenues(this, list);
    }

    @Override
    public void onStoreText(String text) {
        MemberViewUpdater.showTeamName(this, text);
    }

    @Override
    public void onOrderDate(String text) {
        MemberViewUpdater.showOrderPayNote(this, text);
    }

    @Override
    public void onOrderDesc(String text) {
        MemberViewUpdater.showLevelName(this, text);
    }

    @Override
    public void onExitName(String text) {
        MemberViewUpdater.showAddressTip(this, text);
    }

    @Override
    public void onTopupFlag(String text) {
        MemberViewUpdater.showOrderCodeNote(this, text);
    }

    @Override
    public void onTopupPay(OrderPay pay) {
        MemberViewUpdater.showOrderPay(this, pay);
    }

    @Override
    public void onPointsTextChanged(int type, String text) {
        MemberViewUpdater.showPointsText(this, type, text);
    }

    @Override
    public void onOrderTip(String text) {
        MemberViewUpdater.showSignText(this, text);
    }

    @Override
    public void onCouponUrl(ShareInfoBean bean) {
        MemberViewUpdater.showShareInfo(this, bean);
    }

    @Override
    public void onSiloList(List<AddressBean> list) {
        MemberViewUpdater.showFootprintList(this, list);
    }

    @Override
    public void onCardTip(String text) {
        MemberViewUpdater.showTelephoneTime(this, text);
    }

    @Override
    public void onCouponName(String text) {
        MemberViewUpdater.showOrderPayTip(this, text);
    }

    @Override
    public void onHelpPay(int type, String text) {
        MemberViewUpdater.showAddressText(this, type, text);
    }

    @Override
    public void onPayResult(ResultWrapper result) {
        MemberViewUpdater.handleFootprintResult(this, result);
    }

    @Override
    public void onPayFlag(Boolean flag) {
        MemberViewUpdater.setRecordFlag(this, flag);
    }

    @Override
    public void onTopupMap(String text) {
        MemberViewUpdater.showUserNote(this, text);
    }

    @Override
    public void onTopupTelephone(String s) {
        MemberViewUpdater.showCardNo(this, s);
    }

    @Override
    public void onPanicBuyName(String text) {
        MemberViewUpdater.showRushName(this, text);
    }

    @Override
    public void onPanicBuyInfo(List<MemberCardBean> list) {
        // Takes a list of MemberCardBean, while onCreditCardLoaded takes a single one. The two go
        // to different helpers: showRevenueList here and showMemberCard there.
        MemberViewUpdater.showRevenueList(this, list);
    }

    @Override
    public void onCouponTip(String text) {
        MemberViewUpdater.showMemberName(this, text);
    }

    @Override
    public void onCollectInfo(String text) {
        MemberViewUpdater.showEquityTip(this, text);
    }

    @Override
    public void onCollectMap(HashMap<String, Object> map) {
        MemberViewUpdater.showCollectDetails(this, map);
    }

    @Override
    public void onHelpMap(HashMap<String, Object> map) {
        MemberViewUpdater.showRushItems(this, map);
    }

    @Override
    public void onShopExit(String text) {
        MemberViewUpdater.showTelephoneNote(this, text);
    }

    @Override
    public void onPayList(List<ParceBean> list) {
        MemberViewUpdater.showCartList(this, list);
    }

    @Override
    public void onCardTime(String text) {
        MemberViewUpdater.showFootprintTip(this, text);
    }

    @Override
    public void onCardBalance(String text) {
        MemberViewUpdater.showRecordTip(this, text);
    }

    @Override
    public void onTeamExit(String text) {
        MemberViewUpdater.showPanicTip(this, text);
    }

    @Override
    public void onTeamTip(String text) {
        MemberViewUpdater.showGiftTip(this, text);
    }

    @Override
    public void onTeamMap(HashMap<String, Object> map) {
        MemberViewUpdater.showPayDetails(this, map);
    }

    @Override
    public void Cartok(SignSuccessDate date) {
        // Overrides the interface method under its declared name, Cartok, and hands the
        // SignSuccessDate on to showSignSuccess.
        MemberViewUpdater.showSignSuccess(this, date);
    }

    @Override
    public void onOrderId(String text) {
        MemberViewUpdater.showOrderId(this, text);
    }

    @Override
    public void onStoreId(String text) {
        MemberViewUpdater.showBankName(this, text);
    }

    @Override
    public void onOrderAddressTip(String text) {
        MemberViewUpdater.showShareName(this, text);
    }

    @Override
    public void onUserName(String text) {
        MemberViewUpdater.showLevelNote(this, text);
    }

    @Override
    public void onOrderCode(String text) {
        MemberViewUpdater.showOrderCode(this, text);
    }

    @Override
    public void onAddressText(String text) {
        MemberViewUpdater.showAddressName(this, text);
    }

    @Override
    public void onOrderTotal(String text) {
        MemberViewUpdater.showAgentTitle(this, text);
    }

    @Override
    public void onEquityCarInfo(EquityCarInfo info) {
        MemberViewUpdater.showEquityCar(this, info);
    }

    @Override
    public void onRushDetails(HashMap<String, Object> map) {
        MemberViewUpdater.showRushDetails(this, map);
    }

    @Override
    public void onOrderCanceled(String text) {
        MemberViewUpdater.showPhone(this, text);
    }

    @Override
    public void onMemberTip(String text) {
        MemberViewUpdater.showMemberTip(this, text);
    }

    @Override
    public void onPayCode(AlipayOrWeChatPayParameter pay) {
        MemberViewUpdater.showPayCode(this, pay);
    }

    @Override
    public void onHelpNote(String text) {
        MemberViewUpdater.showFootprintNote(this, text);
    }

    @Override
    public void onCommissionText(String text) {
        MemberViewUpdater.showShareTip(this, text);
    }

    @Override
    public void onHelpName(String text) {
        MemberViewUpdater.showParcelTip(this, text);
    }

    @Override
    public void onUserMap(String text) {
        MemberViewUpdater.showCouponTime(this, text);
    }

    @Override
    public void onCodeSend(String text) {
        MemberViewUpdater.showPayInfoTip(this, text);
    }

    @Override
    public void onCodeVeriry(String text) {
        MemberViewUpdater.showTelephoneTip(this, text);
    }

    @Override
    public void onCollectTime(String text) {
        MemberViewUpdater.showLevelHint(this, text);
    }

    @Override
    public void onUserTelephone(TopupTelephone telephone) {
        MemberViewUpdater.showTopupTelephone(this, telephone);
    }

    @Override
    public void onDownTime(String text, int progress) {
        // progress is an int passed next to the text; its range is not checked before it reaches
        // showCountdown.
        MemberViewUpdater.showCountdown(this, text, progress);
    }

    @Override
    public void onTopupText(int type, String text) {
        // The int type goes before the text, as in onCollectName, onHelpPay, onHelpText,
        // onPointsTextChanged and onFreezeChanged, which share this int-and-String shape.
        MemberViewUpdater.showEquityText(this, type, text);
    }

    @Override
    public void onShareList(List<MchMemberRecordBean> list) {
        MemberViewUpdater.showShareList(this, list);
    }

    @Override
    public void onUserId(LockDetailBean bean) {
        MemberViewUpdater.showLockDetail(this, bean);
    }

    @Override
    public void onAccLock(String text) {
        MemberViewUpdater.showRecordNote(this, text);
    }

    @Override
    public void onUserFlag(Boolean flag) {
        MemberViewUpdater.setPayFlag(this, flag);
    }

    @Override
    public void onUserExit(String text) {
        MemberViewUpdater.showBalance(this, text);
    }

    @Override
    public void onPointsTip(String text) {
        MemberViewUpdater.showPointsTip(this, text);
    }

    @Override
    public void onRecordText(String text) {
        MemberViewUpdater.showRecordText(this, text);
    }

    @Override
    public void onAccPay(AlipayOrWeChatPayParameter pay) {
        MemberViewUpdater.showPayInfo(this, pay);
    }

    @Override
    public void onCanceled(HashMap<String, Object> map) {
        MemberViewUpdater.showParcelDetails(this, map);
    }

    @Override
    public void onTelephoneName(String text) {
        MemberViewUpdater.showTelephoneName(this, text);
    }

    @Override
    public void onStatusTime(String text) {
        MemberViewUpdater.showWithdrawTip(this, text);
    }

    @Override
    public void onBankBalance(String text) {
        MemberViewUpdater.showNoteName(this, text);
    }

    @Override
    public void onPayInfoNote(String text) {
        MemberViewUpdater.showPayInfoNote(this, text);
    }

    @Override
    public void onHelpText(int type, String text) {
        MemberViewUpdater.showLevelText(this, type, text);
    }

    @Override
    public void onBankLoaded(HashMap<String, String> map) {
        MemberViewUpdater.showRushOrder(this, map);
    }

    @Override
    public void onIdCard(String text) {
        MemberViewUpdater.showParcelNote(this, text);
    }

    @Override
    public void onWithdrawRule(WidthrawRuleView rule) {
        // WidthrawRuleView is the bean type as it is declared. The rule object is forwarded
        // unchanged to showWithdrawRule.
        MemberViewUpdater.showWithdrawRule(this, rule);
    }

    @Override
    public void onBankPay(String text) {
        MemberViewUpdater.showProfileName(this, text);
    }

    @Override
    public void onUserData(LevelIndex index) {
        MemberViewUpdater.showLevelIndex(this, index);
    }

    @Override
    public void onSignDate(SignDate date) {
        MemberViewUpdater.showSignDate(this, date);
    }

    @Override
    public void onOrderStatusNote(String text) {
        MemberViewUpdater.showOrderStatus(this, text);
    }

    @Override
    public void onCouponTime(DeliveryAddressBean.DeliveryBean bean) {
        // The nested DeliveryAddressBean.DeliveryBean is passed on directly; the outer
        // DeliveryAddressBean is never seen here.
        MemberViewUpdater.showDeliveryBean(this, bean);
    }

    @Override
    public void onCouponTitle(String text) {
        MemberViewUpdater.showCouponTitle(this, text);
    }

    @Override
    public void onPointsNote(String text) {
        MemberViewUpdater.showPointsNote(this, text);
    }

    @Override
    public void onPayTotal(String text) {
        MemberViewUpdater.showPanicName(this, text);
    }

    @Override
    public void onOrderDetails(HashMap<String, String> map) {
        MemberViewUpdater.showOrderDetails(this, map);
    }

    @Override
    public void onCollectLoaded(PanicBuyOrderBean bean) {
        MemberViewUpdater.showPanicOrder(this, bean);
    }

    @Override
    public void onCouponDetails(HashMap<String, Object> map) {
        MemberViewUpdater.showCouponDetails(this, map);
    }

    @Override
    public void onMemoUpdated(MemberRecordClassFiyBean bean) {
        MemberViewUpdater.showRecordClassify(this, bean);
    }

    @Override
    public void onIdCodeService(IdentificationNumberBean bean) {
        // Last of the pass-through callbacks. Like the others, it runs on whatever thread the
        // presenter calls it from, because nothing in this activity switches threads before
        // touching the helpers.
        MemberViewUpdater.showIdentityNumber(this, bean);
    }
}
