/*
 * Shows a member code as a QR image and keeps it current while the screen is in the foreground.
 * initData reads memberCode from the launch extras and asks MemberPresenter.loadCoinDetail to
 * load, and onResume starts a Timer that repeats the same request until onPause or onDestroy
 * cancels it. A string that arrives in onNicknameTip is encoded into a bitmap and shown in the
 * bound image view, but only when it differs from the content already drawn. The qrContent field
 * is shared by that callback and every request, so each reload sends the last drawn content back
 * to the presenter. Nearly all other MemberView callbacks pass their data unchanged to static
 * MemberViewUpdater helpers, and the permission callbacks store each permission's outcome in
 * KvStore.
 */
package com.eltatix.businessmember.activity.mine;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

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
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;
import com.m7.imkfsdk.chat.model.OrderInfoParams;

import app.presenter.Presenter;
import app.common.KvStore;
import app.business.common.base.util.qrcode.QrEncoder;
import app.member.presenter2.MemberPresenter;
import app.member.view.MemberView;
import app.member.view.MemberViewUpdater;
import app.util.AppUtils;
import app.text.TextHelper;
import app.ui.statusbar.StatusBarHelper;

import app.permission.PermissionHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.utils.AutoSizeUtils;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the MemberView for the presenter made in createPresenter and as the receiver of
 * EasyPermissions results. MemberView requires every callback, so all of them are implemented
 * here, although only the QR, title, back and permission paths have logic of their own in this
 * class.
 */
public class MemberPayCodeActivity extends JYKMVPActivity implements MemberView, EasyPermissions.PermissionCallbacks {

    /**
     * Holds the bitmap from the most recent encode. It stays null until the first content change,
     * and each later change overwrites it with the new result, which is null again if encoding
     * fails.
     */
    public Bitmap qrBitmap = null;
    /**
     * ButterKnife fills this from the acc_Img view of activity_member_pay_code, and it is null
     * until binding has run. onNicknameTip writes into it without a null check, so binding must
     * happen before any content arrives.
     */
    @BindView(R.id.acc_Img)
    public AppCompatImageView mAccImg2;
    /**
     * memberCode comes from the launch extras and goes with every load. qrContent is the content
     * currently drawn. It starts empty, so the first non-empty message always causes an encode,
     * and it is sent back to the presenter on each request.
     */
    public String memberCode = "", qrContent = "";
    /**
     * The repeating refresh timer. It exists only between onResume and onPause, which is why
     * onDestroy checks it for null before cancelling.
     */
    public Timer countdownTimer;

    /**
     * initData and the timer task cast getPresenter() back to MemberPresenter. If this ever
     * returns another Presenter type, those casts throw ClassCastException.
     */
    @Override
    public Presenter createPresenter() {
        return new MemberPresenter(this);
    }

    /**
     * Sends the first request at once, so content can arrive before the timer's first tick, which
     * comes five seconds after resume.
     */
    @Override
    public void initData() {
        // The extra is read only when a Bundle was passed. With no extras, memberCode keeps its
        // empty default. If a Bundle is present but has no "memberCode" key, getString returns
        // null and that null goes to the presenter.
        if (null != getIntent().getExtras()) {
            memberCode = getIntent().getExtras().getString("memberCode");
        }
        ((MemberPresenter) getPresenter()).loadCoinDetail(TextHelper.autoIdOf(BaseApplication.instance.chatManager), memberCode, qrContent);
    }

    /**
     * Unlike the callbacks further down, this message is shown directly as a toast instead of
     * being handed to MemberViewUpdater.
     */
    @Override
    public void onFootprintTip(String message) {
        showToast(message);
    }

    @Override
    public void initViews() {
        // Sets the title text, the white back icon and the two colours from resources. The dark
        // colour is the same R.color.color_1D1E24 that initStatusBar gives the status bar, so the
        // two bars match.
        setTitleBarStyle("会员码", getResources().getDrawable(R.drawable.back_white), getResources().getColor(R.color.color_1D1E24), getResources().getColor(R.color.white));
    }

    /**
     * Left empty. The only navigation this class handles itself arrives through onBackClick.
     */
    @Override
    public void initListeners() {

    }

    /**
     * Finishing the activity takes it through onPause and onDestroy, and both of those stop the
     * refresh timer.
     */
    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * Stores false in KvStore for each denied permission, keyed by the permission string.
     * onPermissionsGranted writes true under the same keys, so each key holds the most recent
     * outcome.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        for (String string : perms) {
            KvStore.put(string, false);
        }
    }

    /**
     * Shows the server's text as a toast and then opens login through AppUtils.goToLogin. This
     * screen is not finished here, so its timer keeps to the normal lifecycle.
     */
    @Override
    public void onLevelChanged(int mType, String text) {
        showToast(text);
        AppUtils.goToLogin(MemberPayCodeActivity.this);

    }

    @Override
    public void initStatusBar() {
        // The local variable reuses the class name, and it is already in scope inside its own
        // initializer. The fully qualified name is therefore needed to reach the static with(...)
        // method rather than the uninitialized local.
        StatusBarHelper StatusBarHelper = app.ui.statusbar.StatusBarHelper.with(this);
        // The three setters configure the helper before init() is called on it at the end of the
        // chain.
        StatusBarHelper.setStatusBarColor(R.color.color_1D1E24);
        StatusBarHelper.setDarkMode(false, 0.2f);
        StatusBarHelper.setFullScreen(false);
        StatusBarHelper.init();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Shows the success toast, then records true for each granted permission string, mirroring
        // onPermissionsDenied.
        showToast("设置里面设置权限成功");
        for (String string : perms) {
            KvStore.put(string, true);
        }

    }

    /**
     * Turns a content string into the on-screen QR code. The comparison ignores case: if "AB12" is
     * drawn and "ab12" arrives, nothing is redrawn. A different string such as "AB13" replaces
     * qrContent before encoding, so the next timer request already carries the new value.
     */
    @Override
    public void onNicknameTip(String msg) {
        // Redraw the QR image only when the code content has changed
        if (!qrContent.equalsIgnoreCase(msg)) {
            qrContent = msg;
            // Runs AppUtils.setLogo with the login_logo drawable before each encode. It runs only
            // on a content change, never on repeated identical content.
            AppUtils.setLogo(this, R.drawable.login_logo);
            // The image side is 170 pt, converted to device pixels by AutoSizeUtils.pt2px, so the
            // bitmap size follows the screen adaptation rather than a fixed pixel count. Dark
            // modules are drawn in Color.BLACK.
            qrBitmap = QrEncoder.encode(msg, AutoSizeUtils.pt2px(this, 170), Color.BLACK, null);
            // A null bitmap means encoding failed. The view then keeps its previous image and an
            // error tip is shown. qrContent already holds the new string, so that same string is
            // not encoded again until different content arrives.
            if (null != qrBitmap) {
                mAccImg2.setImageBitmap(qrBitmap);
            } else {
                AppUtils.showErrorTip(this, "创建失败！");
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check is needed because onPause normally cancels and clears the timer before
        // onDestroy runs.
        if (null != countdownTimer) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the reloads while the screen is not in the foreground. The field is cleared
        // because a cancelled Timer cannot schedule again, so onResume must create a fresh one
        // each time.
        countdownTimer.cancel();
        countdownTimer = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system's permission result to PermissionHelper with this activity as the
        // callback target, the route by which onPermissionsGranted and onPermissionsDenied can be
        // reached.
        PermissionHelper.forwardResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload the member code every 2 seconds, starting after 5 seconds
        countdownTimer = new Timer();
        // A java.util.Timer runs its task on its own background thread, so loadCoinDetail is
        // called off the main thread here. Each run reads qrContent at that moment. For a resume
        // at 0 s, requests go out at 5 s, 7 s, 9 s and so on until onPause.
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((MemberPresenter) getPresenter()).loadCoinDetail(TextHelper.autoIdOf(BaseApplication.instance.chatManager), memberCode, qrContent);
            }
        }, 5000, 2000);
    }

    /**
     * From here on, most callbacks pass their argument unchanged, together with this activity, to
     * a static MemberViewUpdater method. Any rendering for these results is done by that helper,
     * not by this class.
     */
    @Override
    public void onPickupPoints(List<NearByPickupPointBean> maps) {
        MemberViewUpdater.showSignList(this, maps);
    }

    @Override
    public void onAddressUpdated(String s) {
        MemberViewUpdater.showTopupNote(this, s);
    }

    @Override
    public void onAddressDeleted(String s) {
        MemberViewUpdater.showIdentityTip(this, s);
    }

    /**
     * The ResultWrapper is handed over whole, so the helper decides how success or failure is
     * shown.
     */
    @Override
    public void onAddressResult(ResultWrapper result) {
        MemberViewUpdater.handleResult(this, result);
    }

    @Override
    public void onCouponCodeLoaded(String s) {
        MemberViewUpdater.showTopupName(this, s);
    }

    /**
     * The list reference goes to the helper as received. No copy and no empty or null check is
     * made here.
     */
    @Override
    public void onRoundOrders(List<RoundOrder> roundOrderList) {
        MemberViewUpdater.showFootprintGoods(this, roundOrderList);
    }

    @Override
    public void onCouponTip(String s) {
        MemberViewUpdater.showFootprintTime(this, s);
    }

    @Override
    public void onCouponNote(String s) {
        MemberViewUpdater.showIdentityNote(this, s);
    }

    @Override
    public void onParcelLoaded(ParceBean parceBean) {
        MemberViewUpdater.showParcel(this, parceBean);
    }

    @Override
    public void onMemberCardLoaded(MemberCardBean memberCardBean) {
        MemberViewUpdater.showMemberCard(this, memberCardBean);
    }

    @Override
    public void onCollectGoods(List<CollectGoodsModel> collectGoodsModels) {
        MemberViewUpdater.showPayList(this, collectGoodsModels);
    }

    @Override
    public void onShopCartLoaded(ShopCarBean shopCarBean) {
        MemberViewUpdater.showShopCart(this, shopCarBean);
    }

    @Override
    public void onAgentRevenues(List<CkLevelBean.AgentRevenuesBean> agentRevenues) {
        MemberViewUpdater.showTopupList(this, agentRevenues);
    }

    /**
     * The int type is passed through untouched alongside the text, so the helper receives both
     * values exactly as the presenter sent them.
     */
    @Override
    public void onLevelTextChanged(int type, String s) {
        MemberViewUpdater.showTelephoneText(this, type, s);
    }

    @Override
    public void onLevelNameLoaded(String s) {
        MemberViewUpdater.showRecordMemo(this, s);
    }

    /**
     * The chat order parameters go straight to MemberViewUpdater.startChatOrder with no check in
     * this class.
     */
    @Override
    public void onChatOrderReady(OrderInfoParams orderInfo) {
        MemberViewUpdater.startChatOrder(this, orderInfo);
    }

    @Override
    public void onFeedbackSent(String s) {
        MemberViewUpdater.showGiftCode(this, s);
    }

    @Override
    public void onFeedbackTip(String s) {
        MemberViewUpdater.showBalanceTip(this, s);
    }

    @Override
    public void onFeedbackNote(String s) {
        MemberViewUpdater.showOrderCodeTip(this, s);
    }

    /**
     * Payment parameters are not read here. The whole object is passed to the helper.
     */
    @Override
    public void onPayParameter(AlipayOrWeChatPayParameter alipayOrWeChatPayParameter) {
        MemberViewUpdater.showPayParameter(this, alipayOrWeChatPayParameter);
    }

    @Override
    public void onPayTip(String s) {
        MemberViewUpdater.showPayName(this, s);
    }

    @Override
    public void onPayNote(String s) {
        MemberViewUpdater.showTip(this, s);
    }

    /**
     * As with the other ResultWrapper callbacks, interpretation of the result is left entirely to
     * the helper.
     */
    @Override
    public void onPayResult(ResultWrapper result) {
        MemberViewUpdater.handleLevelResult(this, result);
    }

    @Override
    public void onPayStatus(String s) {
        MemberViewUpdater.showTopupTip(this, s);
    }

    @Override
    public void onPayMessage(String s) {
        MemberViewUpdater.showSignTip(this, s);
    }

    @Override
    public void onRefreshed(String s) {
        MemberViewUpdater.showHelpTip(this, s);
    }

    @Override
    public void onPointsRecords(List<UserIntergeRecordBean> records) {
        MemberViewUpdater.showEquityList(this, records);
    }

    @Override
    public void onPointsTip(String s) {
        MemberViewUpdater.showWithdrawName(this, s);
    }

    @Override
    public void onCkLevelLoaded(CkLevelBean ckLevelBean) {
        MemberViewUpdater.showCkLevel(this, ckLevelBean);
    }

    @Override
    public void onInviteCodeLoaded(String s) {
        MemberViewUpdater.showTelephoneTime(this, s);
    }

    @Override
    public void onInviteTip(String s) {
        MemberViewUpdater.showBalanceNote(this, s);
    }

    /**
     * The map instance is forwarded by reference, so the helper sees the presenter's own map, not
     * a copy.
     */
    @Override
    public void onInviteMaps(List<HashMap<String, String>> maps) {
        MemberViewUpdater.showShopList(this, maps);
    }

    @Override
    public void onInviteDetails(HashMap<String, String> data) {
        MemberViewUpdater.showTeamDetails(this, data);
    }

    @Override
    public void onHelpItems(List<HelpinfoBean> helpList) {
        MemberViewUpdater.showCardList(this, helpList);
    }

    @Override
    public void onHelpTip(String s) {
        MemberViewUpdater.showAvatar(this, s);
    }

    @Override
    public void onHelpNote(String s) {
        MemberViewUpdater.showRecordTitle(this, s);
    }

    @Override
    public void onHelpTitle(String s) {
        MemberViewUpdater.showMemberName(this, s);
    }

    /**
     * A list of merchant beans is forwarded as is. This class keeps no list of its own for any of
     * these results.
     */
    @Override
    public void onFootprintMerchants(List<MineFootMarkMchBean> mchList) {
        MemberViewUpdater.showCouponList(this, mchList);
    }

    @Override
    public void onFootprintNote(String s) {
        MemberViewUpdater.showIdentityText(this, s);
    }

    @Override
    public void onFootprintTime(String s) {
        MemberViewUpdater.showProfileTip(this, s);
    }

    @Override
    public void onOrderTitle(String s) {
        MemberViewUpdater.showHelpTitle(this, s);
    }

    @Override
    public void onOrderDetails(HashMap<String, String> data) {
        MemberViewUpdater.showCardDetails(this, data);
    }

    @Override
    public void onOrderNote(String s) {
        MemberViewUpdater.showIdentityLabel(this, s);
    }

    @Override
    public void onOrderList(List<MineOrderBean> orderList) {
        MemberViewUpdater.showParcelList(this, orderList);
    }

    @Override
    public void onAccountTip(String s) {
        MemberViewUpdater.showProfileNote(this, s);
    }

    @Override
    public void onAccountNote(String s) {
        MemberViewUpdater.showOrderNote(this, s);
    }

    @Override
    public void onAccountName(String s) {
        MemberViewUpdater.showBindTip(this, s);
    }

    @Override
    public void onAccountStatus(String s) {
        MemberViewUpdater.showWithdrawAmount(this, s);
    }

    @Override
    public void onBankNameLoaded(String s) {
        MemberViewUpdater.showFootprintName(this, s);
    }

    @Override
    public void onBankResult(ResultWrapper result) {
        MemberViewUpdater.handlePanicResult(this, result);
    }

    @Override
    public void onBankDetails(HashMap<String, String> data) {
        MemberViewUpdater.showUserMap(this, data);
    }

    /**
     * The Boolean is boxed and is never unboxed here, so a null value reaches the helper
     * unchanged.
     */
    @Override
    public void onAgreementChanged(Boolean is_agree) {
        MemberViewUpdater.setOrderFlag(this, is_agree);
    }

    @Override
    public void onAgreementTip(String s) {
        MemberViewUpdater.showAddressNote(this, s);
    }

    @Override
    public void onAgreementNote(String s) {
        MemberViewUpdater.showCollectTip(this, s);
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
    public void onTeamTip(String s) {
        MemberViewUpdater.showTeamTipText(this, s);
    }

    @Override
    public void onBindListLoaded(BindListBean bindBean) {
        MemberViewUpdater.showBindList(this, bindBean);
    }

    @Override
    public void onBindTip(String s) {
        MemberViewUpdater.showTeamTip(this, s);
    }

    @Override
    public void onShareUrl(String s) {
        MemberViewUpdater.showRecordName(this, s);
    }

    @Override
    public void onShareTip(String s) {
        MemberViewUpdater.showEquityTime(this, s);
    }

    @Override
    public void onShareNote(String s) {
        MemberViewUpdater.showCartName(this, s);
    }

    @Override
    public void onFootprintGoods(List<MineFootMarkGoodBean> goodList) {
        MemberViewUpdater.showPickupPoints(this, goodList);
    }

    @Override
    public void onFootprintName(String s) {
        MemberViewUpdater.showCartTip(this, s);
    }

    @Override
    public void onUserTip(String s) {
        MemberViewUpdater.showUserTip(this, s);
    }

    @Override
    public void onUserNote(String s) {
        MemberViewUpdater.showPayTip(this, s);
    }

    @Override
    public void onLoginMessage(String s) {
        MemberViewUpdater.showCouponCode(this, s);
    }

    @Override
    public void onLoginTip(String s) {
        MemberViewUpdater.showIdentityName(this, s);
    }

    @Override
    public void onLoginDetails(HashMap<String, String> data) {
        MemberViewUpdater.showOrderMap(this, data);
    }

    /**
     * pageNumber travels with its page of orders, so any paging state belongs to the presenter and
     * the helper, not to this activity.
     */
    @Override
    public void onOrderPage(List<MineOrderBean> orderList, int pageNumber) {
        MemberViewUpdater.showPagedList(this, orderList, pageNumber);
    }

    @Override
    public void onLoginNote(String s) {
        MemberViewUpdater.showShareTime(this, s);
    }

    @Override
    public void onLoginObjectMap(HashMap<String, Object> data) {
        MemberViewUpdater.showFootprintDetails(this, data);
    }

    @Override
    public void onPhoneChanged(String s) {
        MemberViewUpdater.showOrderTip(this, s);
    }

    @Override
    public void onWxIndexLoaded(WxIndex userCouponBean) {
        MemberViewUpdater.showWxIndex(this, userCouponBean);
    }

    @Override
    public void onPhoneTip(String s) {
        MemberViewUpdater.showNickname(this, s);
    }

    /**
     * Same boxed-Boolean passthrough as onAgreementChanged. A null flag is not converted here.
     */
    @Override
    public void onPhoneFlag(Boolean is_agree) {
        MemberViewUpdater.setAgreementChecked(this, is_agree);
    }

    @Override
    public void onPhoneNote(String s) {
        MemberViewUpdater.showOrderTime(this, s);
    }

    @Override
    public void onPhoneStatus(String s) {
        MemberViewUpdater.showCollectName(this, s);
    }

    @Override
    public void onRegisterTip(String s) {
        MemberViewUpdater.showUserTime(this, s);
    }

    @Override
    public void onUserShareLoaded(UserShare userShare) {
        MemberViewUpdater.showUserShare(this, userShare);
    }

    @Override
    public void onRegisterMessage(String s) {
        MemberViewUpdater.showRegisterMessage(this, s);
    }

    @Override
    public void onRegisterNote(String s) {
        MemberViewUpdater.showParcelName(this, s);
    }

    @Override
    public void onRoundOrderList(List<RoundOrder> roundOrderList) {
        MemberViewUpdater.showCollectItems(this, roundOrderList);
    }

    @Override
    public void onSignTip(String message) {
        MemberViewUpdater.showEquityNote(this, message);
    }

    @Override
    public void onSignNote(String s) {
        MemberViewUpdater.showWithdrawNote(this, s);
    }

    @Override
    public void onSignDetails(HashMap<String, String> data) {
        MemberViewUpdater.showCouponItems(this, data);
    }

    /**
     * The id and the text are both forwarded unchanged, and this class does not check or change
     * the id.
     */
    @Override
    public void onSignTextChanged(int id, String text) {
        MemberViewUpdater.showHelpText(this, id, text);
    }

    @Override
    public void onCouponsLoaded(List<UserCouponBean> userCouponBeans) {
        MemberViewUpdater.showTeamList(this, userCouponBeans);
    }

    @Override
    public void onSignName(String msg) {
        MemberViewUpdater.showBindNote(this, msg);
    }

    @Override
    public void onSignStatus(String msg) {
        MemberViewUpdater.showIdentityHint(this, msg);
    }

    /**
     * A paged list of rush orders, forwarded with its page number like onOrderPage.
     */
    @Override
    public void onRushOrderPage(List<RushOrderBean> orderList, int pageNumber) {
        MemberViewUpdater.showCartPage(this, orderList, pageNumber);
    }

    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
        MemberViewUpdater.showUserInfo(this, userInfo);
    }

    @Override
    public void onOrderCountLoaded(OrderCountBean orderCountBean) {
        MemberViewUpdater.showOrderCount(this, orderCountBean);
    }

    @Override
    public void onTeamList(List<CKTeamBean> ckTeamBeanList) {
        MemberViewUpdater.showAddressList(this, ckTeamBeanList);
    }

    @Override
    public void onMemberRecords(List<MemberRecordBean> records) {
        MemberViewUpdater.showLevelRevenues(this, records);
    }

    @Override
    public void onLevelTip(String s) {
        MemberViewUpdater.showTeamName(this, s);
    }

    @Override
    public void onLevelNote(String s) {
        MemberViewUpdater.showOrderPayNote(this, s);
    }

    @Override
    public void onLevelName(String name) {
        MemberViewUpdater.showLevelName(this, name);
    }

    @Override
    public void onLevelStatus(String s) {
        MemberViewUpdater.showAddressTip(this, s);
    }

    @Override
    public void onTopupTip(String s) {
        MemberViewUpdater.showOrderCodeNote(this, s);
    }

    @Override
    public void onOrderPayLoaded(OrderPay orderPayBean) {
        MemberViewUpdater.showOrderPay(this, orderPayBean);
    }

    /**
     * Index-and-text callbacks such as this one keep both values untouched, and no bounds check on
     * the index happens in this class.
     */
    @Override
    public void onTopupTextChanged(int idx, String next) {
        MemberViewUpdater.showPointsText(this, idx, next);
    }

    @Override
    public void onTopupNote(String s) {
        MemberViewUpdater.showSignText(this, s);
    }

    @Override
    public void onShareInfoLoaded(ShareInfoBean shareInfoBean) {
        MemberViewUpdater.showShareInfo(this, shareInfoBean);
    }

    @Override
    public void onAddressList(List<AddressBean> addressList) {
        MemberViewUpdater.showFootprintList(this, addressList);
    }

    @Override
    public void onAddressTip(String first) {
        MemberViewUpdater.showAddressHint(this, first);
    }

    @Override
    public void onAddressNote(String s) {
        MemberViewUpdater.showOrderPayTip(this, s);
    }

    @Override
    public void onRecordTextChanged(int idx, String next) {
        MemberViewUpdater.showAddressText(this, idx, next);
    }

    /**
     * Another whole-result passthrough. No field of this activity changes in response.
     */
    @Override
    public void onRecordResult(ResultWrapper result) {
        MemberViewUpdater.handleFootprintResult(this, result);
    }

    /**
     * Left empty, so an onShow signal from the presenter has no effect on this screen.
     */
    @Override
    public void onShow() {

    }

    /**
     * The boxed visibility flag goes to the helper without unboxing.
     */
    @Override
    public void onRecordFlag(Boolean is_show) {
        MemberViewUpdater.setRecordFlag(this, is_show);
    }

    @Override
    public void onRecordTip(String s) {
        MemberViewUpdater.showUserNote(this, s);
    }

    @Override
    public void onRecordNote(String s) {
        MemberViewUpdater.showCardNo(this, s);
    }

    @Override
    public void onRecordName(String s) {
        MemberViewUpdater.showRushName(this, s);
    }

    @Override
    public void onMemberCardList(List<MemberCardBean> memberCardBeanList) {
        MemberViewUpdater.showRevenueList(this, memberCardBeanList);
    }

    @Override
    public void onIdentityTip(String s) {
        MemberViewUpdater.showIdentityTitle(this, s);
    }

    @Override
    public void onIdentityNote(String s) {
        MemberViewUpdater.showEquityTip(this, s);
    }

    /**
     * Object-valued maps are forwarded like the String maps, by reference and without copying.
     */
    @Override
    public void onIdentityObjectMap(HashMap<String, Object> data) {
        MemberViewUpdater.showCollectDetails(this, data);
    }

    @Override
    public void onIdentityMapUpdated(HashMap<String, Object> hashMap) {
        MemberViewUpdater.showRushItems(this, hashMap);
    }

    @Override
    public void onIdentityStatus(String s) {
        MemberViewUpdater.showTelephoneNote(this, s);
    }

    @Override
    public void onParcelList(List<ParceBean> parcelList) {
        MemberViewUpdater.showCartList(this, parcelList);
    }

    @Override
    public void onParcelTip(String s) {
        MemberViewUpdater.showFootprintTip(this, s);
    }

    @Override
    public void onParcelNote(String s) {
        MemberViewUpdater.showRecordTip(this, s);
    }

    @Override
    public void onTeamNote(String s) {
        MemberViewUpdater.showPanicTip(this, s);
    }

    @Override
    public void onTeamStatus(String s) {
        MemberViewUpdater.showGiftTip(this, s);
    }

    @Override
    public void onTeamObjectMap(HashMap<String, Object> data) {
        MemberViewUpdater.showPayDetails(this, data);
    }

    /**
     * The sign-in result bean is passed on whole for the helper to display.
     */
    @Override
    public void onSignSuccess(SignSuccessDate signSuccessDate) {
        MemberViewUpdater.showSignSuccess(this, signSuccessDate);
    }

    @Override
    public void onShopTip(String s) {
        MemberViewUpdater.showOrderId(this, s);
    }

    /**
     * The layout named here must contain the acc_Img view, because the ButterKnife binding of
     * mAccImg2 and the QR display in onNicknameTip rely on it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_member_pay_code;
    }

    @Override
    public void onShopNote(String s) {
        MemberViewUpdater.showBankName(this, s);
    }

    @Override
    public void onShopStatus(String s) {
        MemberViewUpdater.showShareName(this, s);
    }

    @Override
    public void onNicknameChanged(String s) {
        MemberViewUpdater.showLevelNote(this, s);
    }

    @Override
    public void onNicknameNote(String s) {
        MemberViewUpdater.showOrderCode(this, s);
    }

    @Override
    public void onNicknameStatus(String s) {
        MemberViewUpdater.showAddressName(this, s);
    }

    @Override
    public void onEquityCarLoaded(EquityCarInfo equityCarInfo) {
        MemberViewUpdater.showEquityCar(this, equityCarInfo);
    }

    @Override
    public void onEquityObjectMap(HashMap<String, Object> data) {
        MemberViewUpdater.showRushDetails(this, data);
    }

    @Override
    public void onEquityTip(String s) {
        MemberViewUpdater.showPhone(this, s);
    }

    @Override
    public void onEquityNote(String s) {
        MemberViewUpdater.showMemberTip(this, s);
    }

    /**
     * Shares its parameter type with onPayParameter and onCardPayParameter, but each of the three
     * callbacks goes to a different helper.
     */
    @Override
    public void onEquityPayParameter(AlipayOrWeChatPayParameter alipayOrWeChatPayParameter) {
        MemberViewUpdater.showPayCode(this, alipayOrWeChatPayParameter);
    }

    @Override
    public void onBalanceChanged(String s) {
        MemberViewUpdater.showFootprintNote(this, s);
    }

    @Override
    public void onBalanceTip(String s) {
        MemberViewUpdater.showShareTip(this, s);
    }

    @Override
    public void onBalanceNote(String s) {
        MemberViewUpdater.showParcelNote(this, s);
    }

    @Override
    public void onBalanceStatus(String s) {
        MemberViewUpdater.showCouponTime(this, s);
    }

    @Override
    public void onCodeSent(String s) {
        MemberViewUpdater.showPayInfoTip(this, s);
    }

    @Override
    public void onCodeVerified(String code) {
        MemberViewUpdater.showTelephoneTip(this, code);
    }

    @Override
    public void onCodeTip(String s) {
        MemberViewUpdater.showLevelHint(this, s);
    }

    @Override
    public void onTopupTelephone(TopupTelephone topupTelephone) {
        MemberViewUpdater.showTopupTelephone(this, topupTelephone);
    }

    /**
     * The time text and seconds go to MemberViewUpdater. This callback never touches
     * countdownTimer, which only drives the QR reloads.
     */
    @Override
    public void onCountdownChanged(String time, int second) {
        MemberViewUpdater.showCountdown(this, time, second);
    }

    @Override
    public void onStatusTextChanged(int idx, String text) {
        MemberViewUpdater.showEquityText(this, idx, text);
    }

    @Override
    public void onMchMemberRecords(List<MchMemberRecordBean> records) {
        MemberViewUpdater.showShareList(this, records);
    }

    @Override
    public void onLockDetailLoaded(LockDetailBean lockDetailBean) {
        MemberViewUpdater.showLockDetail(this, lockDetailBean);
    }

    @Override
    public void onLockTip(String s) {
        MemberViewUpdater.showRecordNote(this, s);
    }

    /**
     * Another boxed Boolean passed through without unboxing, so null reaches setPayFlag unchanged.
     */
    @Override
    public void onAgreementFlag(Boolean is_agree) {
        MemberViewUpdater.setPayFlag(this, is_agree);
    }

    @Override
    public void onAgreementStatus(String s) {
        MemberViewUpdater.showBalance(this, s);
    }

    @Override
    public void onCardTip(String s) {
        MemberViewUpdater.showPointsTip(this, s);
    }

    @Override
    public void onCardNote(String s) {
        MemberViewUpdater.showRecordText(this, s);
    }

    @Override
    public void onCardPayParameter(AlipayOrWeChatPayParameter alipayOrWeChatPayParameter) {
        MemberViewUpdater.showPayInfo(this, alipayOrWeChatPayParameter);
    }

    /**
     * Forwarded by reference like the other object maps.
     */
    @Override
    public void onCardObjectMap(HashMap<String, Object> data) {
        MemberViewUpdater.showParcelDetails(this, data);
    }

    @Override
    public void onNameUpdated(String s) {
        MemberViewUpdater.showTelephoneName(this, s);
    }

    /**
     * Left empty, like onShow, so the presenter's onHide signal changes nothing here.
     */
    @Override
    public void onHide() {

    }

    @Override
    public void onNameTip(String s) {
        MemberViewUpdater.showWithdrawTip(this, s);
    }

    @Override
    public void onNameNote(String s) {
        MemberViewUpdater.showNoteName(this, s);
    }

    @Override
    public void onNameStatus(String s) {
        MemberViewUpdater.showPayInfoNote(this, s);
    }

    /**
     * The index and the new text are passed through together, and no check on the index is made in
     * this class.
     */
    @Override
    public void onNameTextChanged(int idx, String next) {
        MemberViewUpdater.showLevelText(this, idx, next);
    }

    @Override
    public void onCardDetails(HashMap<String, String> data) {
        MemberViewUpdater.showRushOrder(this, data);
    }

    @Override
    public void onCardStatus(String s) {
        MemberViewUpdater.showCardStatus(this, s);
    }

    @Override
    public void onWithdrawRule(WidthrawRuleView widthrawRuleView) {
        MemberViewUpdater.showWithdrawRule(this, widthrawRuleView);
    }

    @Override
    public void onWithdrawTip(String s) {
        MemberViewUpdater.showProfileName(this, s);
    }

    @Override
    public void onLevelIndexLoaded(LevelIndex levelIndex) {
        MemberViewUpdater.showLevelIndex(this, levelIndex);
    }

    @Override
    public void onSignDateLoaded(SignDate signDate) {
        MemberViewUpdater.showSignDate(this, signDate);
    }

    @Override
    public void onSignDateTip(String s) {
        MemberViewUpdater.showOrderStatus(this, s);
    }

    /**
     * Receives the nested DeliveryBean rather than the outer DeliveryAddressBean, and forwards it
     * as is.
     */
    @Override
    public void onDeliveryLoaded(DeliveryAddressBean.DeliveryBean deliveryBean) {
        MemberViewUpdater.showDeliveryBean(this, deliveryBean);
    }

    @Override
    public void onDeliveryTip(String s) {
        MemberViewUpdater.showCouponTitle(this, s);
    }

    @Override
    public void onDeliveryNote(String s) {
        MemberViewUpdater.showPointsNote(this, s);
    }

    @Override
    public void onWithdrawStatus(String s) {
        MemberViewUpdater.showPanicName(this, s);
    }

    @Override
    public void onWithdrawDetails(HashMap<String, String> data) {
        MemberViewUpdater.showOrderDetails(this, data);
    }

    @Override
    public void onPanicOrderLoaded(PanicBuyOrderBean orderBean) {
        MemberViewUpdater.showPanicOrder(this, orderBean);
    }

    @Override
    public void onPanicObjectMap(HashMap<String, Object> data) {
        MemberViewUpdater.showCouponDetails(this, data);
    }

    /**
     * The classification bean is forwarded whole, with no check in this class.
     */
    @Override
    public void onRecordClassify(MemberRecordClassFiyBean bean) {
        MemberViewUpdater.showRecordClassify(this, bean);
    }

    /**
     * Last passthrough. Like the others, it reads no state of this activity and changes none, so
     * callbacks arriving in any order leave the QR state untouched.
     */
    @Override
    public void onIdentityNumberLoaded(IdentificationNumberBean identificationNumberBean) {
        MemberViewUpdater.showIdentityNumber(this, identificationNumberBean);
    }
}
