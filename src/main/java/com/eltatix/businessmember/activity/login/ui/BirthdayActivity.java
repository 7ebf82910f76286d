/*
 * Lets the user pick a birthday from a date picker and save it, then moves on to SexActivity, or
 * skip straight to MainActivity. initViews builds the picker inside lin_birthday. A selection is
 * formatted as text in onTimeSelect and sent to MainPresenter.saveBirthday. The presenter answers
 * through onShow and onHide for the loading dialog, onSaveBirthdaySuccess on success and
 * onRequestError on failure. The activity implements the whole MainHomeView interface, yet most of
 * its present methods only pass their arguments, together with this activity, to a
 * MainHomeViewHelper method. The back key is consumed in dispatchKeyEvent, so the screen is left
 * through the skip view or the jumps made in the callbacks.
 */
package com.eltatix.businessmember.activity.login.ui;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.contrarywind.view.WheelView;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.index.bean.EquityCenterBean;
import com.eltatix.businessmember.activity.index.bean.EquityCenterDetailBean;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.ChanelMoreBean;
import com.eltatix.businessmember.activity.mainhome.bean.ClassificationBean;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.IndexRushBean;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.mainhome.bean.MainThemeBean;
import com.eltatix.businessmember.activity.mainhome.bean.MchGoodsBean;
import com.eltatix.businessmember.activity.mainhome.bean.MchInfoIndex;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyFailResultBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyProductBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyProductDetailView;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyTitleBean;
import com.eltatix.businessmember.activity.mainhome.bean.ProductDetailView;
import com.eltatix.businessmember.activity.mainhome.ui.MainActivity;
import com.eltatix.businessmember.activity.mine.bean.FollowStoreListBean;
import com.eltatix.businessmember.activity.mine.bean.ParceBean;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import g.c.a.c.g_2;
import g.c.a.e.f_2;
import app.mainhome.presenter.MainPresenter;
import app.mainhome.api.MainHomeView;
import app.mainhome.api.MainHomeViewHelper;
import app.presenter.Presenter;
import app.common.DateFormatUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 选择生日
 */
public class BirthdayActivity extends JYKMVPActivity<Presenter> implements MainHomeView, View.OnClickListener {

    /**
     * Bound by BirthdayActivity_ViewBinding; initViews assigns it to options.O, so it has to be
     * bound by the time initViews runs.
     */
    @BindView(R.id.lin_birthday)
    public ViewGroup lin_birthday;
    /**
     * A click reaches onClick's skip branch, which opens MainActivity without sending any
     * saveBirthday request.
     */
    @BindView(R.id.lin_skip)
    public AppCompatTextView lin_skip;
    /**
     * A click makes onClick call timePicker.i(), the call the item_title finish button makes
     * first, but without the a() that follows it there.
     */
    @BindView(R.id.btn_next)
    public AppCompatButton btn_next;

    /**
     * Assigned at the end of initViews. The item_title click lambdas read this field when they are
     * clicked, not when they are created, so they see the built picker even though they are set up
     * before it exists.
     */
    public f_2 timePicker; //时间选择器
    /**
     * Set in initViews to 31 January 1900 and handed to the picker options as v.
     */
    public Calendar startDate;
    /**
     * Set in initViews to the current moment and handed to the picker options as u.
     */
    public Calendar endDate;
    /**
     * Written only in onTimeSelect, as the "yyyy-MM-dd" string also sent to saveBirthday. It stays
     * null until a date has been picked.
     */
    public String selectedDate;

    /**
     * Empty: nothing is loaded up front, and the one presenter call in this class, saveBirthday,
     * waits for a picked date.
     */
    @Override
    public void initData() {
    }

    /**
     * Builds the date picker inside lin_birthday. A chosen date goes to the presenter. The saved
     * birthday then comes back through onSaveBirthdaySuccess, which moves on to SexActivity.
     */
    @Override
    public void initViews() {
        startDate = Calendar.getInstance();
        // Calendar months start at 0, so 0 is January; set(year, month, day) leaves the hour,
        // minute and second from getInstance() in place.
        startDate.set(1900, 0, 31);
        endDate = Calendar.getInstance();
        //时间选择后回调
        g_2 listener = new g_2() {

            // Runs each time the picker reports a selection; every call overwrites selectedDate
            // and sends a new saveBirthday, so two selections mean two requests. With the pattern
            // yyyy-MM-dd, 5 March 1990 becomes 1990-03-05.
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                //算得选择的时间
                selectedDate = DateFormatUtils.formatDate(date, "yyyy-MM-dd");
                //提交选择的日期
                ((MainPresenter) getPresenter()).saveBirthday(selectedDate);
            }
        };

        // The option fields set below are read when new f_2(options) runs, so each one must be set
        // before that line.
        g.c.a.b.a options = new g.c.a.b.a(2);
        options.Q = this;
        // Hooks in the listener above, the only path in this class from a picked date to
        // saveBirthday.
        options.b = listener;
        // Gets a view v and wires its tv_finish and iv_cancel children. v must contain both ids:
        // findViewById returns null for a missing one, and the setOnClickListener call after it
        // then throws a NullPointerException.
        g.c.a.c.a customListener = v -> {
            TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
            ImageView iv_cancel = (ImageView) v.findViewById(R.id.iv_cancel);
            tv_finish.setOnClickListener(view -> {
                // Finish calls i() and then a(), while the cancel button below runs a() alone and
                // btn_next runs i() alone.
                timePicker.i();
                timePicker.a();
            });
            iv_cancel.setOnClickListener(view -> timePicker.a());
        };
        options.N = R.layout.item_title;
        // item_title goes in as options.N next to this listener; the lambda expects tv_finish and
        // iv_cancel in the view it is given.
        options.f = customListener;
        options.t = new boolean[]{true, true, true, false, false, false};
        // Three Calendar values: startDate as v, a fresh getInstance() as w, and endDate as u. w
        // and endDate are separate instances created a moment apart.
        options.v = startDate;
        options.w = Calendar.getInstance();
        options.u = endDate;
        options.h0 = false;
        options.z = true;
        options.m0 = 5;
        options.g0 = 3.5f;
        // A null here means the view binding has not run yet.
        options.O = lin_birthday;
        options.l0 = WheelView.DividerType.FILL;
        options.i0 = false;
        options.e0 = Color.GRAY;
        options.n0 = true;
        // The click lambdas and onClick reach the picker through this field assignment.
        timePicker = new f_2(options);
        timePicker.f = null;
        // Called after construction and after f is cleared, as the last step of initViews.
        timePicker.h();
    }

    @Override
    public void initListeners() {
        // Both views share this activity's onClick, which tells them apart by view id.
        lin_skip.setOnClickListener(this);
        btn_next.setOnClickListener(this);
    }

    @Override
    public void initStatusBar() {
        // Settings on the ImmersionBar builder take effect at init(), so init() has to stay the
        // last call.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true, 0.2f);
        // Passing false means ImmersionBar makes no layout adjustment for the soft keyboard on
        // this screen.
        statusBar.keyboardEnable(false);
        statusBar.init();
    }

    @Override
    public int getLayoutId() {
        // activity_birthday must hold lin_birthday, lin_skip and btn_next with the bound types,
        // since BirthdayActivity_ViewBinding requires all three.
        return R.layout.activity_birthday;
    }

    /**
     * dispatchKeyEvent consumes the back key before the default handling that would call this, so
     * a back key press does not reach it; it only calls super.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public Presenter createPresenter() {
        // onTimeSelect casts getPresenter() to MainPresenter, so this has to keep returning a
        // MainPresenter or that cast throws ClassCastException.
        return new MainPresenter(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //屏蔽返回键
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes both the down and the up event of back, so neither reaches
            // super; every other key goes on below.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_skip:
                // Opens MainActivity without a saveBirthday request, so this path stores no
                // birthday and passes over SexActivity.
                jumpActivity(MainActivity.class, true);
                break;

            case R.id.btn_next:
                // A date picked this way reaches the presenter only through onTimeSelect.
                timePicker.i();
                break;

            // Other ids fall through unchanged; only the two views registered in initListeners use
            // this listener.
            default:
                break;
        }
    }

    @Override
    public void onShow() {
        // The presenter's show and hide calls drive the loading dialog; onHide dismisses what this
        // shows.
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    @Override
    public void presentCouponFailed(String loginInfo) {
        // Each presentViewN forwards to a MainHomeViewHelper.updateView method whose number
        // differs, for example 2 → 80 and 5 → 72. Keep the pairs as they are when changing any of
        // them.
        MainHomeViewHelper.updateCouponFailed(this, loginInfo);
    }

    @Override
    public void presentView2(String bindInfo) {
        MainHomeViewHelper.updateView80(this, bindInfo);
    }

    @Override
    public void presentView3(String checkSMSCode) {
        // The only presentViewN here whose helper carries the same number.
        MainHomeViewHelper.updateView3(this, checkSMSCode);
    }

    @Override
    public void presentView4(HashMap<String, Object> resultMap) {
        MainHomeViewHelper.updateView82(this, resultMap);
    }

    /**
     * Left empty: this screen shows nothing for an empty result.
     */
    @Override
    public void presentEmptyView() {
    }

    @Override
    public void presentView5(String data) {
        MainHomeViewHelper.updateView72(this, data);
    }

    @Override
    public void presentCouponReceived(String ret, CouponView view) {
        MainHomeViewHelper.updateCouponReceived(this, ret, view);
    }

    @Override
    public void presentView7(String data) {
        MainHomeViewHelper.updateView88(this, data);
    }

    @Override
    public void presentView8(HashMap<String, String> resultMap) {
        MainHomeViewHelper.updateView69(this, resultMap);
    }

    @Override
    public void presentView9(String hasFollowStoreStr) {
        MainHomeViewHelper.updateView26(this, hasFollowStoreStr);
    }

    @Override
    public void presentEquityDetail(EquityCenterDetailBean data) {
        MainHomeViewHelper.updateEquityDetail(this, data);
    }

    @Override
    public void presentView11(String resultData) {
        MainHomeViewHelper.updateView50(this, resultData);
    }

    /**
     * Named as an unfollow failure but forwards to updateView7; what is shown is decided by the
     * helper, not by this method's name.
     */
    @Override
    public void presentUnfollowFailed(String cancelRush) {
        MainHomeViewHelper.updateView7(this, cancelRush);
    }

    @Override
    public void presentView13(String result) {
        MainHomeViewHelper.updateView54(this, result);
    }

    @Override
    public void presentView14(String addCart) {
        MainHomeViewHelper.updateView52(this, addCart);
    }

    @Override
    public void presentView15(String ret) {
        MainHomeViewHelper.updateView61(this, ret);
    }

    @Override
    public void presentView16(String result) {
        MainHomeViewHelper.updateView19(this, result);
    }

    @Override
    public void presentRushProductDetail(PanicBuyProductDetailView view) {
        MainHomeViewHelper.updateRushProductDetail(this, view);
    }

    @Override
    public void presentMainTheme(MainThemeBean bean) {
        MainHomeViewHelper.updateMainTheme(this, bean);
    }

    @Override
    public void presentView19(String ret) {
        MainHomeViewHelper.updateView105(this, ret);
    }

    /**
     * The one present method here that shows its argument as a toast itself instead of forwarding
     * it to MainHomeViewHelper.
     */
    @Override
    public void presentView20(String hasConcern) {
        showToast(hasConcern);
    }

    @Override
    public void presentView21(String result) {
        MainHomeViewHelper.updateView38(this, result);
    }

    @Override
    public void presentView22(String hasFollowStoreStr) {
        MainHomeViewHelper.updateView53(this, hasFollowStoreStr);
    }

    @Override
    public void presentView23(String resultStr) {
        MainHomeViewHelper.updateView92(this, resultStr);
    }

    @Override
    public void presentView24(String resultStr) {
        MainHomeViewHelper.updateView89(this, resultStr);
    }

    @Override
    public void presentView25(String resultStr) {
        MainHomeViewHelper.updateView68(this, resultStr);
    }

    @Override
    public void presentView26(String message) {
        MainHomeViewHelper.updateView23(this, message);
    }

    @Override
    public void presentMerchantGoodsFailed(String resultStr) {
        MainHomeViewHelper.updateMerchantGoodsFailed(this, resultStr);
    }

    @Override
    public void presentView28(String resultStr) {
        MainHomeViewHelper.updateView46(this, resultStr);
    }

    @Override
    public void presentFollowedStores(List<FollowStoreListBean> beanList) {
        MainHomeViewHelper.updateFollowedStores(this, beanList);
    }

    @Override
    public void presentView30(String ologData) {
        MainHomeViewHelper.updateView37(this, ologData);
    }

    @Override
    public void presentView31(String modifyPwdResult) {
        MainHomeViewHelper.updateView79(this, modifyPwdResult);
    }

    @Override
    public void presentMoreChannels(List<ChanelMoreBean> list) {
        MainHomeViewHelper.updateMoreChannels(this, list);
    }

    @Override
    public void presentView33(Integer hasCollectNum) {
        // The Integer is passed boxed, so a null count arrives at updateView31 as null.
        MainHomeViewHelper.updateView31(this, hasCollectNum);
    }

    @Override
    public void presentView34(String resultData) {
        MainHomeViewHelper.updateView2(this, resultData);
    }

    /**
     * The failure call goes to updateView15, while presentRuleText goes to updateView17.
     */
    @Override
    public void presentRuleTextFailed(String hasConcern) {
        MainHomeViewHelper.updateView15(this, hasConcern);
    }

    @Override
    public void presentView36(HashMap<String, String> resultMap) {
        MainHomeViewHelper.updateView98(this, resultMap);
    }

    @Override
    public void onSaveBirthdaySuccess(String birthDay) {
        // Stores the birthday the presenter passed back, not selectedDate, in the user info held
        // by BaseApplication.instance.userManager. It does so before the jump, so the value is
        // already in place when SexActivity opens.
        BaseApplication.instance.userManager.getUserInfo().setBirthDay(birthDay);
        jumpActivity(SexActivity.class, true);
    }

    @Override
    public void presentView38(String resultData) {
        MainHomeViewHelper.updateView35(this, resultData);
    }

    @Override
    public void presentView39(HashMap<String, String> resultData) {
        MainHomeViewHelper.updateView85(this, resultData);
    }

    @Override
    public void presentFollowedStoresFailed(String resultData) {
        // The failure call goes to updateView14, while presentFollowedStores uses
        // updateFollowedStores.
        MainHomeViewHelper.updateView14(this, resultData);
    }

    @Override
    public void presentView41(String result) {
        MainHomeViewHelper.updateView4(this, result);
    }

    @Override
    public void presentView42(ResultWrapper wrap) {
        MainHomeViewHelper.updateView48(this, wrap);
    }

    @Override
    public void presentStoreResults(List<MachListBean> list) {
        MainHomeViewHelper.updateStoreResults(this, list);
    }

    @Override
    public void presentView44(String resultStr) {
        MainHomeViewHelper.updateView60(this, resultStr);
    }

    @Override
    public void presentView45(HashMap<String, String> resultData) {
        MainHomeViewHelper.updateView94(this, resultData);
    }

    @Override
    public void presentStoreResultsFailed(String resultStr) {
        MainHomeViewHelper.updateStoreResultsFailed(this, resultStr);
    }

    @Override
    public void presentMerchantGoods(List<MchGoodsBean> mchGoodsBeanList) {
        MainHomeViewHelper.updateMerchantGoods(this, mchGoodsBeanList);
    }

    @Override
    public void presentView48(String resultData) {
        MainHomeViewHelper.updateView100(this, resultData);
    }

    @Override
    public void presentRuleText(String editInfo) {
        MainHomeViewHelper.updateView17(this, editInfo);
    }

    @Override
    public void presentIndexRush(IndexRushBean data) {
        MainHomeViewHelper.updateIndexRush(this, data);
    }

    @Override
    public void presentEquityList(List<EquityCenterBean> data) {
        MainHomeViewHelper.updateEquityList(this, data);
    }

    @Override
    public void presentView52(ResultWrapper wrap) {
        MainHomeViewHelper.updateView75(this, wrap);
    }

    @Override
    public void presentView53(HashMap<String, String> resultData) {
        MainHomeViewHelper.updateView102(this, resultData);
    }

    @Override
    public void presentUserInfo(UserInfo userInfo) {
        MainHomeViewHelper.updateUserInfo(this, userInfo);
    }

    @Override
    public void presentOrderCount(OrderCountBean orderCountBean) {
        MainHomeViewHelper.updateOrderCount(this, orderCountBean);
    }

    @Override
    public void presentRushTitles(List<PanicBuyTitleBean> titleBeanList) {
        MainHomeViewHelper.updateRushTitles(this, titleBeanList);
    }

    @Override
    public void onRequestError(int code, String message) {
        // Shows the message as a toast and then passes this activity to g.k.c.a.a.a.a.a.c; nothing
        // here clears selectedDate, so it keeps the last pick.
        showToast(message);
        g.k.c.a.a.a.a.a.c(this);
    }

    @Override
    public void presentClassifications(List<ClassificationBean> classificationBeanList) {
        MainHomeViewHelper.updateClassifications(this, classificationBeanList);
    }

    @Override
    public void presentView59(String geoCoding) {
        MainHomeViewHelper.updateView18(this, geoCoding);
    }

    @Override
    public void presentMerchantInfo(MchInfoIndex mchInfoIndex) {
        MainHomeViewHelper.updateMerchantInfo(this, mchInfoIndex);
    }

    @Override
    public void presentShareInfo(ShareInfoBean shareInfoBean) {
        MainHomeViewHelper.updateShareInfo(this, shareInfoBean);
    }

    @Override
    public void presentView62(int status, String msg) {
        MainHomeViewHelper.updateView67(this, status, msg);
    }

    @Override
    public void presentView63(ResultWrapper wrap) {
        MainHomeViewHelper.updateView56(this, wrap);
    }

    /**
     * The failure call goes to updateView45, while presentThemeTemplate uses updateThemeTemplate.
     */
    @Override
    public void presentThemeTemplateFailed(String hasConcern) {
        MainHomeViewHelper.updateView45(this, hasConcern);
    }

    @Override
    public void presentThemeTemplate(MainThemeTemplateBean bean) {
        MainHomeViewHelper.updateThemeTemplate(this, bean);
    }

    @Override
    public void presentView66(String result) {
        MainHomeViewHelper.updateView104(this, result);
    }

    @Override
    public void presentUnfollowed(String request, int day) {
        MainHomeViewHelper.updateUnfollowed(this, request, day);
    }

    @Override
    public void presentView68(String resultData) {
        MainHomeViewHelper.updateView97(this, resultData);
    }

    @Override
    public void presentView69(ResultWrapper wrap) {
        MainHomeViewHelper.updateView51(this, wrap);
    }

    @Override
    public void presentView70(String resultStr) {
        MainHomeViewHelper.updateView66(this, resultStr);
    }

    @Override
    public void presentView71(String ret) {
        MainHomeViewHelper.updateView12(this, ret);
    }

    @Override
    public void presentView72(String result) {
        MainHomeViewHelper.updateView55(this, result);
    }

    @Override
    public void presentView73(String result) {
        MainHomeViewHelper.updateView109(this, result);
    }

    @Override
    public void presentParcels(List productBeanList) {
        // Takes a raw List and hands it unchecked to updateView99, so nothing here checks the
        // element type.
        MainHomeViewHelper.updateView99(this, productBeanList);
    }

    @Override
    public void presentView75(String hasConcern) {
        MainHomeViewHelper.updateView101(this, hasConcern);
    }

    @Override
    public void presentMoreChannelsFailed(String cancelRush) {
        // Keeps a matching helper name, updateMoreChannelsFailed, unlike presentUnfollowFailed.
        MainHomeViewHelper.updateMoreChannelsFailed(this, cancelRush);
    }

    @Override
    public void presentView77(String resultData) {
        MainHomeViewHelper.updateView73(this, resultData);
    }

    @Override
    public void presentView78(String message) {
        MainHomeViewHelper.updateView41(this, message);
    }

    @Override
    public void presentView79(ResultWrapper wrap, String about) {
        MainHomeViewHelper.updateView110(this, wrap, about);
    }

    @Override
    public void presentView80(String newsTypesStr) {
        MainHomeViewHelper.updateView107(this, newsTypesStr);
    }

    @Override
    public void presentRushProducts(List parceList) {
        // Also a raw List, forwarded unchecked to updateView6.
        MainHomeViewHelper.updateView6(this, parceList);
    }

    @Override
    public void presentView82(String sendShareInfo) {
        MainHomeViewHelper.updateView58(this, sendShareInfo);
    }

    @Override
    public void presentMerchantCoupon(String mchId, MchInfoIndex.MchDiscounts.MchCouponPreferential couponPrivileges) {
        MainHomeViewHelper.updateMerchantCoupon(this, mchId, couponPrivileges);
    }

    @Override
    public void presentView84(String sucMsg) {
        MainHomeViewHelper.updateView24(this, sucMsg);
    }

    @Override
    public void presentProductDetail(ProductDetailView view) {
        MainHomeViewHelper.updateProductDetail(this, view);
    }

    @Override
    public void presentEquityCardInfo(EquityCarInfo info) {
        MainHomeViewHelper.updateEquityCardInfo(this, info);
    }

    @Override
    public void presentView87(HashMap<String, Object> ret) {
        MainHomeViewHelper.updateView103(this, ret);
    }

    @Override
    public void presentView88(String cancelRush) {
        MainHomeViewHelper.updateView84(this, cancelRush);
    }

    @Override
    public void presentView89(String resultData) {
        MainHomeViewHelper.updateView76(this, resultData);
    }

    @Override
    public void presentView90(String resultData) {
        MainHomeViewHelper.updateView108(this, resultData);
    }

    @Override
    public void presentCoupons(List<CouponView> couponViewList) {
        MainHomeViewHelper.updateCoupons(this, couponViewList);
    }

    @Override
    public void presentView92(String resultStr) {
        MainHomeViewHelper.updateView64(this, resultStr);
    }

    @Override
    public void presentView93(String resultStr) {
        MainHomeViewHelper.updateView91(this, resultStr);
    }

    @Override
    public void presentView94(int code, String ret) {
        MainHomeViewHelper.updateView22(this, code, ret);
    }

    @Override
    public void presentView95(HashMap<String, String> cardDetails) {
        MainHomeViewHelper.updateView5(this, cardDetails);
    }

    @Override
    public void presentView96(String otherLogSuc) {
        MainHomeViewHelper.updateView30(this, otherLogSuc);
    }

    /**
     * The Boolean is passed boxed, so a null from the presenter reaches updateView70 as null.
     */
    @Override
    public void presentView97(Boolean userInfo) {
        MainHomeViewHelper.updateView70(this, userInfo);
    }

    @Override
    public void presentView98(String result) {
        MainHomeViewHelper.updateView27(this, result);
    }

    @Override
    public void presentCouponExchanged(String ret) {
        MainHomeViewHelper.updateCouponExchanged(this, ret);
    }

    @Override
    public void presentView100(String result) {
        MainHomeViewHelper.updateView33(this, result);
    }

    @Override
    public void presentView101(HashMap<String, String> confirmOrder) {
        MainHomeViewHelper.updateView86(this, confirmOrder);
    }

    @Override
    public void presentView102(HashMap<String, Object> data) {
        MainHomeViewHelper.updateView39(this, data);
    }

    @Override
    public void presentRushFailResult(PanicBuyFailResultBean result) {
        MainHomeViewHelper.updateRushFailResult(this, result);
    }

    @Override
    public void presentView104(HashMap<String, String> drawCouponResult) {
        MainHomeViewHelper.updateView63(this, drawCouponResult);
    }

    @Override
    public void presentView105(String bonusTotal) {
        MainHomeViewHelper.updateView81(this, bonusTotal);
    }

    @Override
    public void presentView106(String bindSucResult) {
        MainHomeViewHelper.updateView49(this, bindSucResult);
    }

    @Override
    public void presentView107(String resultStr) {
        MainHomeViewHelper.updateView96(this, resultStr);
    }

    @Override
    public void presentView108(String result) {
        MainHomeViewHelper.updateView95(this, result);
    }

    @Override
    public void presentView109(HashMap<String, Object> couponJson) {
        MainHomeViewHelper.updateView1(this, couponJson);
    }

    @Override
    public void presentView110(String storeQrCodeStr) {
        MainHomeViewHelper.updateView93(this, storeQrCodeStr);
    }

    /**
     * presentView110 and presentView111 both take a string named storeQrCodeStr but go to
     * different helpers, updateView93 and updateView10.
     */
    @Override
    public void presentView111(String storeQrCodeStr) {
        MainHomeViewHelper.updateView10(this, storeQrCodeStr);
    }

    /**
     * Does nothing beyond the super call.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
    }
}
