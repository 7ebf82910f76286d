/*
 * Collects a nickname, lets the user send it only once the field holds text, and sends the trimmed
 * value through the MainPresenter made in createPresenter. Results come back through the
 * MainHomeView callbacks. onSaveNicknameSuccess copies the cached nickName into the chat manager's
 * user info and opens MainActivity. onSaveNicknameFailed and onRequestError only show a toast, so
 * the user stays here and can retry. Skip opens MainActivity without saving, and the back key is
 * swallowed. initListeners dereferences the four bound view fields, so
 * NicknameActivity_ViewBinding must already have filled them.
 */
package com.eltatix.businessmember.activity.login.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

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

import app.presenter.Presenter;
import app.mainhome.api.MainHomeView;
import app.mainhome.api.MainHomeViewHelper;
import app.mainhome.presenter.MainPresenter;
import app.util.AppUtils;
import app.ui.statusbar.StatusBarHelper;

import java.util.HashMap;
import java.util.List;

/**
 * 输入昵称的界面
 */
public class NicknameActivity extends JYKMVPActivity implements View.OnClickListener, MainHomeView {
    /**
     * Its text length drives the next button and the clear icon through the watcher in
     * initListeners. Its trimmed text becomes nickName when next is tapped.
     */
    @BindView(R.id.et_nickname)
    public AppCompatEditText et_nickname;//名字输入框
    /**
     * Opens MainActivity without sending anything, so the chat manager's nickname is left as it
     * was.
     */
    @BindView(R.id.lin_skip)
    public AppCompatTextView lin_skip;//跳过按钮
    /**
     * Starts disabled at 0.6 alpha and is enabled at full alpha while the field holds at least one
     * character. Enabled does not mean the name is usable, because spaces count toward that
     * length.
     */
    @BindView(R.id.btn_next)
    public AppCompatButton btn_next;//下一步按钮
    /**
     * Set to INVISIBLE rather than GONE while the field is empty, so it keeps its space in the
     * layout.
     */
    @BindView(R.id.et_close)
    public AppCompatImageView et_close;//清除输入框按钮
    /**
     * This holds the trimmed text from the last tap on next. onSaveNicknameSuccess reads it, so it has to
     * be set before the request is sent.
     */
    public String nickName;

    /**
     * MainPresenter is built with this activity, which implements MainHomeView. onClick casts
     * getPresenter() to MainPresenter, so the presenter made here has to stay a MainPresenter for
     * the next button to work.
     */
    @Override
    public Presenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * NicknameActivity_ViewBinding looks up lin_skip, btn_next, et_nickname and et_close as
     * required views, so this layout must contain all four ids with matching widget types.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_nickname;
    }

    /**
     * initViews and initData do nothing here; every listener and the starting state of the button
     * and the icon are set in initListeners.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    /**
     * The disabled, dimmed button and the hidden icon are set by hand because the watcher runs
     * only when the text changes. Without these lines the initial empty field would not get the
     * empty-state look.
     */
    @Override
    public void initListeners() {
        lin_skip.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        btn_next.setAlpha(0.6f);
        btn_next.setEnabled(false);

        et_close.setOnClickListener(this);
        et_close.setVisibility(View.INVISIBLE);

        // Only onTextChanged does work; the other two watcher methods are left empty.
        et_nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the raw length, not the trimmed one. Typing two spaces gives length 2, so
                // next is enabled; onClick then trims that to an empty string and shows the prompt
                // toast instead of sending.
                if (s.length() > 0) {
                    et_close.setVisibility(View.VISIBLE);
                    btn_next.setAlpha(1.0f);
                    btn_next.setEnabled(true);
                } else {
                    et_close.setVisibility(View.INVISIBLE);
                    btn_next.setAlpha(0.6f);
                    btn_next.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * The toolbar back action is a no-op, matching the back key being swallowed in
     * dispatchKeyEvent.
     */
    @Override
    public void onBackClick() {

    }

    /**
     * 设置状态栏
     */
    @Override
    public void initStatusBar() {
        StatusBarHelper statusBar = StatusBarHelper.with(this);
        // Asks the helper for dark status bar text, passing 0.2f alongside, and turns
        // fitsSystemWindows off. apply is called only after both settings are set.
        statusBar.setDarkFont(true, 0.2f);
        statusBar.setFitsSystemWindows(false);
        statusBar.apply();
    }

    @Override
    public void onClick(View view) {
        // Views are told apart by id, and every branch uses a resource id that the binding class
        // also looks up.
        switch (view.getId()) {
            case R.id.lin_skip://跳过按钮
                // The same jumpActivity call that onSaveNicknameSuccess makes, but with no request
                // and no change to the stored user info.
                jumpActivity(MainActivity.class, true);
                break;

            case R.id.btn_next://下一步按钮
                // Trimming here means surrounding spaces are neither sent nor stored: input "  abc
                // " is sent as "abc", and on success "abc" is what goes into the chat manager.
                String edt_text = et_nickname.getText().toString().trim();
                // Assigned before the empty check, so an empty tap still overwrites the value from
                // an earlier tap; only a later success callback reads it.
                nickName = edt_text;
                // When the trimmed text is empty, no request is made and a toast asks the user to
                // enter a nickname.
                if (nickName != null && !nickName.equals(""))
                    ((MainPresenter) getPresenter()).saveNickname(nickName);
                else
                    showToast("请输入昵称");
                break;

            case R.id.et_close://清除输入
                // setText("") also fires the watcher, which hides the icon and disables next; the
                // next line hides the icon again directly.
                et_nickname.setText("");
                et_close.setVisibility(View.INVISIBLE);
                break;

        }
    }

    @Override
    public void presentCouponFailed(String desc) {
        // Only onRequestError, onSaveNicknameSuccess and onSaveNicknameFailed have their own handling on this
        // screen. Every other MainHomeView callback is passed unchanged, with this activity, to
        // MainHomeViewHelper.
        MainHomeViewHelper.updateCouponFailed(this, desc);
    }

    /**
     * The forwarding targets do not follow the method numbers: presentView2 goes to updateView80
     * and presentView4 to updateView82. Check each pair against MainHomeViewHelper instead of
     * inferring it.
     */
    @Override
    public void presentView2(String loginUser) {
        MainHomeViewHelper.updateView80(this, loginUser);
    }

    @Override
    public void presentView3(String noDataDesc) {
        MainHomeViewHelper.updateView3(this, noDataDesc);
    }

    @Override
    public void presentView4(HashMap<String, Object> bannerMap) {
        MainHomeViewHelper.updateView82(this, bannerMap);
    }

    @Override
    public void presentView5(String logOut) {
        MainHomeViewHelper.updateView72(this, logOut);
    }

    @Override
    public void presentCouponReceived(String tag, CouponView couponView) {
        MainHomeViewHelper.updateCouponReceived(this, tag, couponView);
    }

    @Override
    public void presentView7(String index) {
        MainHomeViewHelper.updateView88(this, index);
    }

    @Override
    public void presentView8(HashMap<String, String> dataMap) {
        MainHomeViewHelper.updateView69(this, dataMap);
    }

    @Override
    public void presentView9(String avatar) {
        MainHomeViewHelper.updateView26(this, avatar);
    }

    @Override
    public void presentEquityDetail(EquityCenterDetailBean bean) {
        MainHomeViewHelper.updateEquityDetail(this, bean);
    }

    @Override
    public void presentView11(String accountInfo) {
        MainHomeViewHelper.updateView50(this, accountInfo);
    }

    /**
     * The parameter name and the target do not match the method name: presentUnfollowFailed
     * forwards its string to updateView7.
     */
    @Override
    public void presentUnfollowFailed(String signInUrl) {
        MainHomeViewHelper.updateView7(this, signInUrl);
    }

    @Override
    public void presentView13(String clearMessage) {
        MainHomeViewHelper.updateView54(this, clearMessage);
    }

    @Override
    public void presentView14(String nameOrTel) {
        MainHomeViewHelper.updateView52(this, nameOrTel);
    }

    @Override
    public void presentView15(String editAvatar) {
        MainHomeViewHelper.updateView61(this, editAvatar);
    }

    @Override
    public void presentView16(String desc) {
        MainHomeViewHelper.updateView19(this, desc);
    }

    @Override
    public void presentRushProductDetail(PanicBuyProductDetailView productDetail) {
        MainHomeViewHelper.updateRushProductDetail(this, productDetail);
    }

    @Override
    public void presentMainTheme(MainThemeBean bean) {
        MainHomeViewHelper.updateMainTheme(this, bean);
    }

    @Override
    public void presentView19(String desc) {
        MainHomeViewHelper.updateView105(this, desc);
    }

    @Override
    public void presentView20(String address) {
        MainHomeViewHelper.updateView85(this, address);
    }

    @Override
    public void presentView21(String loadOrderDetail) {
        MainHomeViewHelper.updateView38(this, loadOrderDetail);
    }

    @Override
    public void presentView22(String deleteOrderName) {
        MainHomeViewHelper.updateView53(this, deleteOrderName);
    }

    @Override
    public void presentView23(String location) {
        MainHomeViewHelper.updateView92(this, location);
    }

    @Override
    public void presentView24(String withdrawAccountId) {
        MainHomeViewHelper.updateView89(this, withdrawAccountId);
    }

    @Override
    public void presentView25(String order) {
        MainHomeViewHelper.updateView68(this, order);
    }

    @Override
    public void presentView26(String tag) {
        MainHomeViewHelper.updateView23(this, tag);
    }

    /**
     * This failure callback has a matching helper, updateMerchantGoodsFailed; some other failure
     * callbacks below forward to numbered helpers instead.
     */
    @Override
    public void presentMerchantGoodsFailed(String value) {
        MainHomeViewHelper.updateMerchantGoodsFailed(this, value);
    }

    @Override
    public void presentView28(String testImage) {
        MainHomeViewHelper.updateView46(this, testImage);
    }

    @Override
    public void presentFollowedStores(List<FollowStoreListBean> dataList) {
        MainHomeViewHelper.updateFollowedStores(this, dataList);
    }

    @Override
    public void presentView30(String s) {
        MainHomeViewHelper.updateView37(this, s);
    }

    @Override
    public void presentView31(String deleteUser) {
        MainHomeViewHelper.updateView79(this, deleteUser);
    }

    @Override
    public void presentMoreChannels(List<ChanelMoreBean> classList) {
        MainHomeViewHelper.updateMoreChannels(this, classList);
    }

    /**
     * The Integer is passed as a reference, so a null from the presenter reaches updateView31
     * unchanged; nothing here unboxes it.
     */
    @Override
    public void presentView33(Integer invalidTime) {
        MainHomeViewHelper.updateView31(this, invalidTime);
    }

    @Override
    public void presentView34(String orderNos) {
        MainHomeViewHelper.updateView2(this, orderNos);
    }

    /**
     * Forwards to updateView15, not to a helper named for rule text, while presentRuleText further
     * down goes to updateView17.
     */
    @Override
    public void presentRuleTextFailed(String productId) {
        MainHomeViewHelper.updateView15(this, productId);
    }

    @Override
    public void presentView36(HashMap<String, String> couponMap) {
        MainHomeViewHelper.updateView98(this, couponMap);
    }

    @Override
    public void presentView37(String anEnum) {
        MainHomeViewHelper.updateView87(this, anEnum);
    }

    @Override
    public void presentView38(String configInfo) {
        MainHomeViewHelper.updateView77(this, configInfo);
    }

    @Override
    public void presentView39(HashMap<String, String> classTitleMap) {
        MainHomeViewHelper.updateView35(this, classTitleMap);
    }

    /**
     * Forwards its pageIndex string to updateView14; the list-based success path,
     * presentFollowedStores, goes to updateFollowedStores.
     */
    @Override
    public void presentFollowedStoresFailed(String pageIndex) {
        MainHomeViewHelper.updateView14(this, pageIndex);
    }

    @Override
    public void presentView41(String userName) {
        MainHomeViewHelper.updateView4(this, userName);
    }

    /**
     * Several callbacks take a ResultWrapper (presentView42, 52, 63, 69 and 79), and each hands it
     * unchanged to a different numbered helper.
     */
    @Override
    public void presentView42(ResultWrapper desc) {
        MainHomeViewHelper.updateView48(this, desc);
    }

    @Override
    public void presentStoreResults(List<MachListBean> mchList) {
        MainHomeViewHelper.updateStoreResults(this, mchList);
    }

    @Override
    public void presentView44(String address) {
        MainHomeViewHelper.updateView60(this, address);
    }

    @Override
    public void presentView45(HashMap<String, String> titles) {
        MainHomeViewHelper.updateView94(this, titles);
    }

    @Override
    public void presentStoreResultsFailed(String status) {
        MainHomeViewHelper.updateStoreResultsFailed(this, status);
    }

    @Override
    public void presentMerchantGoods(List<MchGoodsBean> list) {
        MainHomeViewHelper.updateMerchantGoods(this, list);
    }

    @Override
    public void presentView48(String findUser) {
        MainHomeViewHelper.updateView100(this, findUser);
    }

    @Override
    public void presentRuleText(String type) {
        MainHomeViewHelper.updateView17(this, type);
    }

    @Override
    public void presentIndexRush(IndexRushBean indexRushBean) {
        MainHomeViewHelper.updateIndexRush(this, indexRushBean);
    }

    @Override
    public void presentEquityList(List<EquityCenterBean> list) {
        MainHomeViewHelper.updateEquityList(this, list);
    }

    @Override
    public void presentView52(ResultWrapper desc) {
        MainHomeViewHelper.updateView75(this, desc);
    }

    @Override
    public void presentView53(HashMap<String, String> dataMap) {
        MainHomeViewHelper.updateView102(this, dataMap);
    }



    @Override
    public void presentUserInfo(UserInfo userInfo) {
        MainHomeViewHelper.updateUserInfo(this, userInfo);
    }

    @Override
    public void presentOrderCount(OrderCountBean bean) {
        MainHomeViewHelper.updateOrderCount(this, bean);
    }

    @Override
    public void presentRushTitles(List<PanicBuyTitleBean> list) {
        MainHomeViewHelper.updateRushTitles(this, list);
    }

    @Override
    public void presentClassifications(List<ClassificationBean> list) {
        MainHomeViewHelper.updateClassifications(this, list);
    }

    @Override
    public void presentView59(String desc) {
        MainHomeViewHelper.updateView18(this, desc);
    }

    @Override
    public void presentMerchantInfo(MchInfoIndex info) {
        MainHomeViewHelper.updateMerchantInfo(this, info);
    }

    @Override
    public void presentShareInfo(ShareInfoBean bean) {
        MainHomeViewHelper.updateShareInfo(this, bean);
    }

    /**
     * status and desc are passed to updateView67 in the same order they arrive; presentView94 does
     * the same with updateView22.
     */
    @Override
    public void presentView62(int status, String desc) {
        MainHomeViewHelper.updateView67(this, status, desc);
    }

    @Override
    public void presentView63(ResultWrapper response) {
        MainHomeViewHelper.updateView56(this, response);
    }

    @Override
    public void presentThemeTemplateFailed(String id) {
        MainHomeViewHelper.updateView45(this, id);
    }

    @Override
    public void presentThemeTemplate(MainThemeTemplateBean bean) {
        MainHomeViewHelper.updateThemeTemplate(this, bean);
    }

    @Override
    public void presentView66(String desc) {
        MainHomeViewHelper.updateView104(this, desc);
    }

    @Override
    public void presentUnfollowed(String orderNo, int type) {
        MainHomeViewHelper.updateUnfollowed(this, orderNo, type);
    }

    @Override
    public void presentView68(String location) {
        MainHomeViewHelper.updateView97(this, location);
    }

    @Override
    public void presentView69(ResultWrapper list) {
        MainHomeViewHelper.updateView51(this, list);
    }

    @Override
    public void presentView70(String updateAddressInfo) {
        MainHomeViewHelper.updateView66(this, updateAddressInfo);
    }

    @Override
    public void presentView71(String updateAvatar) {
        MainHomeViewHelper.updateView12(this, updateAvatar);
    }

    @Override
    public void presentView72(String updateBrowser) {
        MainHomeViewHelper.updateView55(this, updateBrowser);
    }

    @Override
    public void presentView73(String location) {
        MainHomeViewHelper.updateView109(this, location);
    }

    /**
     * The parcels list goes to updateView99, a numbered helper, not one named for parcels.
     */
    @Override
    public void presentParcels(List<ParceBean> list) {
        MainHomeViewHelper.updateView99(this, list);
    }

    @Override
    public void presentView75(String location) {
        MainHomeViewHelper.updateView101(this, location);
    }

    @Override
    public void presentMoreChannelsFailed(String original) {
        MainHomeViewHelper.updateMoreChannelsFailed(this, original);
    }

    @Override
    public void presentView77(String versionInfo) {
        MainHomeViewHelper.updateView73(this, versionInfo);
    }

    @Override
    public void presentView78(String payPWD) {
        MainHomeViewHelper.updateView41(this, payPWD);
    }

    /**
     * Both arguments go to updateView110 in the order received: the ResultWrapper first, then the
     * image code string.
     */
    @Override
    public void presentView79(ResultWrapper inputPhoneDesc, String imageCode) {
        MainHomeViewHelper.updateView110(this, inputPhoneDesc, imageCode);
    }

    @Override
    public void presentView80(String mid) {
        MainHomeViewHelper.updateView107(this, mid);
    }

    /**
     * The rush product list goes to updateView6, while the rush titles and rush detail callbacks
     * use helpers named after them.
     */
    @Override
    public void presentRushProducts(List<PanicBuyProductBean> list) {
        MainHomeViewHelper.updateView6(this, list);
    }

    @Override
    public void presentView82(String version) {
        MainHomeViewHelper.updateView58(this, version);
    }

    @Override
    public void presentMerchantCoupon(String tag, MchInfoIndex.MchDiscounts.MchCouponPreferential couponPreferential) {
        MainHomeViewHelper.updateMerchantCoupon(this, tag, couponPreferential);
    }

    @Override
    public void presentView84(String clearIM) {
        MainHomeViewHelper.updateView24(this, clearIM);
    }

    @Override
    public void presentProductDetail(ProductDetailView product) {
        MainHomeViewHelper.updateProductDetail(this, product);
    }

    @Override
    public void presentEquityCardInfo(EquityCarInfo card) {
        MainHomeViewHelper.updateEquityCardInfo(this, card);
    }

    @Override
    public void presentView87(HashMap<String, Object> desc) {
        MainHomeViewHelper.updateView103(this, desc);
    }

    @Override
    public void presentView88(String deleteCARD) {
        MainHomeViewHelper.updateView84(this, deleteCARD);
    }

    @Override
    public void presentView89(String id) {
        MainHomeViewHelper.updateView76(this, id);
    }

    @Override
    public void presentView90(String rechargeInfo) {
        MainHomeViewHelper.updateView108(this, rechargeInfo);
    }

    @Override
    public void presentCoupons(List<CouponView> list) {
        MainHomeViewHelper.updateCoupons(this, list);
    }

    @Override
    public void presentView92(String another) {
        MainHomeViewHelper.updateView64(this, another);
    }

    @Override
    public void presentView93(String orderCode) {
        MainHomeViewHelper.updateView91(this, orderCode);

    }

    @Override
    public void presentView94(int i, String s) {
        MainHomeViewHelper.updateView22(this, i, s);
    }

    @Override
    public void presentView95(HashMap<String, String> classTagMap) {
        MainHomeViewHelper.updateView5(this, classTagMap);
    }

    @Override
    public void presentView96(String msg) {
        MainHomeViewHelper.updateView30(this, msg);
    }

    /**
     * The Boolean reference is forwarded as is, so a null reaches updateView70 without being
     * unboxed here.
     */
    @Override
    public void presentView97(Boolean update) {
        MainHomeViewHelper.updateView70(this, update);
    }

    @Override
    public void presentView98(String navItemsInfo) {
        MainHomeViewHelper.updateView27(this, navItemsInfo);
    }

    @Override
    public void presentCouponExchanged(String deleteOrderRefund) {
        MainHomeViewHelper.updateCouponExchanged(this, deleteOrderRefund);
    }

    @Override
    public void presentView100(String userInfo) {
        MainHomeViewHelper.updateView33(this, userInfo);
    }

    @Override
    public void presentView101(HashMap<String, String> otherMap) {
        MainHomeViewHelper.updateView86(this, otherMap);
    }

    @Override
    public void presentView102(HashMap<String, Object> dataMap) {
        MainHomeViewHelper.updateView39(this, dataMap);
    }

    @Override
    public void presentRushFailResult(PanicBuyFailResultBean bean) {
        MainHomeViewHelper.updateRushFailResult(this, bean);
    }

    @Override
    public void presentView104(HashMap<String, String> map) {
        MainHomeViewHelper.updateView63(this, map);
    }

    @Override
    public void presentView105(String smsSucceed) {
        MainHomeViewHelper.updateView81(this, smsSucceed);
    }

    @Override
    public void presentView106(String desc) {
        MainHomeViewHelper.updateView49(this, desc);
    }

    @Override
    public void presentView107(String url) {
        MainHomeViewHelper.updateView96(this, url);
    }

    @Override
    public void presentView109(HashMap<String, Object> noticeBannerMap) {
        MainHomeViewHelper.updateView1(this, noticeBannerMap);
    }



    /**
     * Ignores its argument and takes the name from the nickName field, so the stored value is the
     * trimmed text from the latest next tap.
     */
    @Override
    public void onSaveNicknameSuccess(String smsSucceed) {
        // Depends on the chat manager already holding a user info object; the new nickname is
        // written there before MainActivity is opened.
        BaseApplication.instance.chatManager.getUserInfo().setNickName(nickName);
        jumpActivity(MainActivity.class, true);
    }


    /**
     * Shows the presenter's text as given; the field, the button state and nickName stay as they
     * were, so tapping next sends again.
     */
    @Override
    public void onSaveNicknameFailed(String log) {
        showToast(log);
    }

    @Override
    public void presentView111(String desc) {
        MainHomeViewHelper.updateView10(this, desc);
    }


    /**
     * The numeric code is not used: the message is shown as a toast first, and then
     * AppUtils.onRequestError receives this activity.
     */
    @Override
    public void onRequestError(int code, String inputPhoneDesc) {
        showToast(inputPhoneDesc);
        AppUtils.onRequestError(this);
    }


    /**
     * Shows the base class loading dialog; onHide dismisses it. The presenter decides when each is
     * called.
     */
    @Override
    public void onShow() {
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        dismissDialog();
    }

    /**
     * Consumes every back key event, both down and up, before normal dispatch. The system back key
     * therefore never leaves this screen; skip and a successful save are the screen's own ways
     * forward.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Only delegates to the base class. Because dispatchKeyEvent consumes the back key, this runs
     * only when something calls it directly.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Adds no cleanup of its own to the base class teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
