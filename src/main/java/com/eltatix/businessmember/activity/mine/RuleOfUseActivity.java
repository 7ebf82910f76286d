/*
 * Fetches the usage-rule text from the API and shows it under a fixed title bar, while meeting the
 * full MainHomeView contract. createPresenter supplies the MainPresenter that initData casts back
 * and wraps in a DataCallback, so the two must stay in step. initData opens the loading dialog
 * through onShow, then runs getRuleOfUse on the IO scheduler and delivers the outcome on the main
 * thread to a ResultObserver. presentRuleText and presentRuleTextFailed are the handlers that act
 * on this screen's own view, and onHide is the matching call that closes the dialog.
 */
package com.eltatix.businessmember.activity.mine;

import android.widget.TextView;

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
import com.eltatix.businessmember.activity.mine.bean.FollowStoreListBean;
import com.eltatix.businessmember.activity.mine.bean.ParceBean;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.businessmember.baseUi.JYKMVPActivity;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import app.util.AppUtils;

import app.http.ApiManager;
import app.mainhome.api.MainHomeView;
import app.mainhome.api.MainHomeViewHelper;
import app.mainhome.presenter.DataCallback;
import app.mainhome.presenter.MainPresenter;
import app.network.ResultObserver;
import app.presenter.Presenter;

import java.util.HashMap;
import java.util.List;

/**
 * Screen that shows the usage rules in a single TextView. It implements the whole MainHomeView
 * interface shared with MainPresenter. Only presentRuleText writes to content, presentRuleTextFailed and
 * presentUnauthorized show toasts, and onShow/onHide drive the loading dialog. Every other callback is
 * handed to MainHomeViewHelper along with this activity.
 */
public class RuleOfUseActivity extends JYKMVPActivity implements MainHomeView {
    /**
     * Filled by RuleOfUseActivity_ViewBinding from the view with id content. It is public so that
     * class can assign it, and it is set back to null when the binding is unbound.
     */
    @BindView(R.id.content)
    public TextView content;


    /**
     * The layout returned here must hold a TextView with id content, because the binding looks
     * that view up as required and throws without it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_rule_use;
    }

    /**
     * Only the title bar is set up here; the body text is written solely by presentRuleText.
     */
    @Override
    public void initViews() {
        setTitleBar("使用规则");
    }

    /**
     * No listeners are registered here; back navigation reaches this screen through onBackClick.
     */
    @Override
    public void initListeners() {

    }

    /**
     * Relies on createPresenter having produced a MainPresenter; with any other Presenter type the
     * cast below throws ClassCastException before any request is made.
     */
    @Override
    public void initData() {
        // Show loading, then request the usage rules
        MainPresenter mainPresenter = (MainPresenter) getPresenter();
        // The dialog is opened through the presenter's view field rather than by calling onShow
        // directly, so it reaches whatever view that presenter was built with.
        mainPresenter.view.onShow();
        // The callback is built around the same presenter, which ties the network outcome back to
        // that presenter rather than to this activity directly.
        DataCallback callback = new DataCallback(mainPresenter);
        // subscribeOn moves the getRuleOfUse call onto an RxJava IO thread, and observeOn hands
        // results back on the Android main thread, which any view update such as content.setText
        // requires.
        ApiManager.getInstance().getApiService().getRuleOfUse().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(callback));
    }

    /**
     * Passing this makes the activity the presenter's view. initData casts getPresenter back to
     * MainPresenter, so changing the type returned here means changing that cast too.
     */
    @Override
    public Presenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * finish closes only this screen; no result is set for the caller.
     */
    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * The helper's numbering does not follow the interface's: presentView2 goes to updateView80.
     * Keep each pairing exactly as written rather than renumbering by pattern.
     */
    @Override
    public void presentCouponFailed(String msg) {
        MainHomeViewHelper.updateCouponFailed(this,msg);
    }

    @Override
    public void presentView2(String msg) {
        MainHomeViewHelper.updateView80(this,msg);
    }

    @Override
    public void presentView3(String msg) {
        MainHomeViewHelper.updateView3(this,msg);
    }

    @Override
    public void presentView4(HashMap<String, Object> maps) {
        // The map keeps its Object values and is passed through unchanged, unlike the callbacks
        // that take a HashMap of String to String.
        MainHomeViewHelper.updateView82(this,maps);
    }

    @Override
    public void presentView5(String msg) {
        MainHomeViewHelper.updateView72(this,msg);
    }

    @Override
    public void presentCouponReceived(String msg, CouponView couponView) {
        MainHomeViewHelper.updateCouponReceived(this,msg,couponView);
    }

    @Override
    public void presentView7(String msg) {
        MainHomeViewHelper.updateView88(this,msg);
    }

    @Override
    public void presentView8(HashMap<String, String> map) {
        // The String-to-String map goes to updateView69 as received; no keys are read or checked
        // in this class.
        MainHomeViewHelper.updateView69(this,map);
    }

    @Override
    public void presentView9(String msg) {
        MainHomeViewHelper.updateView26(this,msg);
    }

    @Override
    public void presentEquityDetail(EquityCenterDetailBean bean) {
        MainHomeViewHelper.updateEquityDetail(this,bean);
    }

    @Override
    public void presentView11(String msg) {
        MainHomeViewHelper.updateView50(this,msg);
    }

    @Override
    public void presentUnfollowFailed(String msg) {
        // Although named after an unfollow failure, this callback routes to the numbered helper
        // updateView7 rather than to a similarly named method.
        MainHomeViewHelper.updateView7(this,msg);
    }

    @Override
    public void presentView13(String msg) {
        MainHomeViewHelper.updateView54(this,msg);
    }

    @Override
    public void presentView14(String msg) {
        MainHomeViewHelper.updateView52(this,msg);
    }

    @Override
    public void presentView15(String msg) {
        MainHomeViewHelper.updateView61(this,msg);
    }

    @Override
    public void presentView16(String msg) {
        MainHomeViewHelper.updateView19(this,msg);
    }

    @Override
    public void presentRushProductDetail(PanicBuyProductDetailView panicBuyProductDetailView) {
        MainHomeViewHelper.updateRushProductDetail(this,panicBuyProductDetailView);
    }

    @Override
    public void presentMainTheme(MainThemeBean msgBean) {
        MainHomeViewHelper.updateMainTheme(this,msgBean);
    }

    @Override
    public void presentView19(String msg) {
        MainHomeViewHelper.updateView105(this,msg);
    }

    @Override
    public void presentView20(String msg) {
        MainHomeViewHelper.updateView85(this,msg);
    }

    @Override
    public void presentView21(String msg) {
        MainHomeViewHelper.updateView38(this,msg);
    }

    @Override
    public void presentView22(String msg) {
        MainHomeViewHelper.updateView53(this,msg);
    }

    @Override
    public void presentView23(String msg) {
        MainHomeViewHelper.updateView92(this,msg);
    }

    @Override
    public void presentView24(String msg) {
        MainHomeViewHelper.updateView89(this,msg);
    }

    @Override
    public void presentView25(String msg) {
        MainHomeViewHelper.updateView68(this,msg);
    }

    @Override
    public void presentView26(String msg) {
        MainHomeViewHelper.updateView23(this,msg);
    }

    @Override
    public void presentMerchantGoodsFailed(String msg) {
        MainHomeViewHelper.updateMerchantGoodsFailed(this,msg);
    }

    @Override
    public void presentView28(String msg) {
        MainHomeViewHelper.updateView46(this,msg);
    }

    @Override
    public void presentFollowedStores(List<FollowStoreListBean> followStoreListBeans) {
        MainHomeViewHelper.updateFollowedStores(this,followStoreListBeans);
    }

    @Override
    public void presentView30(String msg) {
        MainHomeViewHelper.updateView37(this,msg);
    }

    @Override
    public void presentView31(String msg) {
        MainHomeViewHelper.updateView79(this,msg);
    }

    @Override
    public void presentMoreChannels(List<ChanelMoreBean> jsonList) {
        MainHomeViewHelper.updateMoreChannels(this,jsonList);
    }

    @Override
    public void presentView33(Integer totalNum) {
        // The boxed Integer is handed on as is, so a null count reaches updateView31 unconverted;
        // nothing here unboxes it.
        MainHomeViewHelper.updateView31(this,totalNum);
    }

    @Override
    public void presentView34(String msg) {
        MainHomeViewHelper.updateView2(this,msg);
    }

    @Override
    public void presentRuleTextFailed(String msg) {
        // Only the message is toasted; content keeps whatever text it already had, so a failed
        // load leaves the rule text untouched.
        showToast(msg);
    }

    @Override
    public void presentView36(HashMap<String, String> maps) {
        MainHomeViewHelper.updateView98(this,maps);
    }

    @Override
    public void presentView37(String msg) {
        MainHomeViewHelper.updateView87(this,msg);
    }

    @Override
    public void presentView38(String msg) {
        MainHomeViewHelper.updateView77(this,msg);
    }

    @Override
    public void presentView39(HashMap<String, String> maps) {
        MainHomeViewHelper.updateView17(this,maps);
    }

    @Override
    public void presentFollowedStoresFailed(String msg) {
        // A named failure callback that maps to the numbered helper updateView14, not to an
        // updateFollowedStoresFailed method.
        MainHomeViewHelper.updateView14(this,msg);
    }

    @Override
    public void presentView41(String msg) {
        MainHomeViewHelper.updateView4(this,msg);
    }

    @Override
    public void presentView42(ResultWrapper resultWrapper) {
        // The wrapper is forwarded whole; this class never reads any field of a ResultWrapper
        // itself.
        MainHomeViewHelper.updateView48(this,resultWrapper);
    }

    @Override
    public void presentStoreResults(List<MachListBean> jsonList) {
        MainHomeViewHelper.updateStoreResults(this,jsonList);
    }

    @Override
    public void presentView44(String msg) {
        MainHomeViewHelper.updateView60(this,msg);
    }

    @Override
    public void presentView45(HashMap<String, String> maps) {
        MainHomeViewHelper.updateView94(this,maps);
    }

    @Override
    public void presentStoreResultsFailed(String msg) {
        MainHomeViewHelper.updateStoreResultsFailed(this,msg);
    }

    @Override
    public void presentMerchantGoods(List<MchGoodsBean> jsonList) {
        MainHomeViewHelper.updateMerchantGoods(this,jsonList);
    }

    @Override
    public void presentView48(String msg) {
        MainHomeViewHelper.updateView100(this,msg);
    }

    @Override
    public void presentRuleText(String msg) {
        // Sets the text verbatim. It must run on the main thread and while content is still bound,
        // since unbind sets the field to null and setText would then throw a NullPointerException.
        content.setText(msg);
    }

    @Override
    public void presentIndexRush(IndexRushBean bean) {
        MainHomeViewHelper.updateIndexRush(this,bean);
    }

    @Override
    public void presentEquityList(List<EquityCenterBean> jsonList) {
        MainHomeViewHelper.updateEquityList(this,jsonList);
    }

    @Override
    public void presentView52(ResultWrapper resultWrapper) {
        MainHomeViewHelper.updateView75(this,resultWrapper);
    }

    @Override
    public void presentView53(HashMap<String, String> maps) {
        MainHomeViewHelper.updateView102(this,maps);
    }

    @Override
    public void presentUserInfo(UserInfo jsonObject) {
        MainHomeViewHelper.updateUserInfo(this,jsonObject);
    }

    @Override
    public void presentOrderCount(OrderCountBean countBean) {
        MainHomeViewHelper.updateOrderCount(this,countBean);
    }

    @Override
    public void presentRushTitles(List<PanicBuyTitleBean> jsonList) {
        MainHomeViewHelper.updateRushTitles(this,jsonList);
    }

    @Override
    public void presentUnauthorized(int code, String msg) {
        // The code argument is ignored; only msg is shown. The toast is raised before
        // AppUtils.apiLoginError gets this activity.
        showToast(msg);
        AppUtils.apiLoginError(this);
    }

    @Override
    public void presentClassifications(List<ClassificationBean> jsonList) {
        MainHomeViewHelper.updateClassifications(this,jsonList);
    }

    @Override
    public void presentView59(String msg) {
        MainHomeViewHelper.updateView18(this,msg);
    }

    @Override
    public void presentMerchantInfo(MchInfoIndex mchInfoIndex) {
        MainHomeViewHelper.updateMerchantInfo(this,mchInfoIndex);
    }

    @Override
    public void presentShareInfo(ShareInfoBean shareInfoBean) {
        MainHomeViewHelper.updateShareInfo(this,shareInfoBean);
    }

    @Override
    public void presentView62(int pageIndex, String msg) {
        // pageIndex travels to updateView67 with the message; this and presentView94 are the only
        // callbacks here that forward a page number.
        MainHomeViewHelper.updateView67(this,pageIndex,msg);
    }

    @Override
    public void presentView63(ResultWrapper resultWrapper) {
        MainHomeViewHelper.updateView56(this,resultWrapper);
    }

    @Override
    public void presentThemeTemplateFailed(String msg) {
        // Another named callback paired with a numbered helper, updateView45; keep this pairing
        // when editing.
        MainHomeViewHelper.updateView45(this,msg);
    }

    @Override
    public void presentThemeTemplate(MainThemeTemplateBean msgBean) {
        MainHomeViewHelper.updateThemeTemplate(this,msgBean);
    }

    @Override
    public void presentView66(String msg) {
        MainHomeViewHelper.updateView104(this,msg);
    }

    @Override
    public void presentUnfollowed(String content, int role) {
        // The parameter named content shadows the TextView field of the same name, so inside this
        // method content is the String argument; use this.content to reach the view.
        MainHomeViewHelper.updateUnfollowed(this,content,role);
    }

    @Override
    public void presentView68(String msg) {
        MainHomeViewHelper.updateView97(this,msg);
    }

    @Override
    public void presentView69(ResultWrapper resultWrapper) {
        MainHomeViewHelper.updateView51(this,resultWrapper);
    }

    @Override
    public void presentView70(String msg) {
        MainHomeViewHelper.updateView66(this,msg);
    }

    @Override
    public void presentView71(String msg) {
        MainHomeViewHelper.updateView12(this,msg);
    }

    @Override
    public void presentView72(String msg) {
        MainHomeViewHelper.updateView55(this,msg);
    }

    @Override
    public void presentView73(String msg) {
        MainHomeViewHelper.updateView109(this,msg);
    }

    @Override
    public void presentParcels(List<ParceBean> data) {
        // Parcel data goes to the numbered helper updateView99, not to a method named after
        // parcels.
        MainHomeViewHelper.updateView99(this,data);
    }

    @Override
    public void presentView75(String msg) {
        MainHomeViewHelper.updateView101(this,msg);
    }

    @Override
    public void presentMoreChannelsFailed(String msg) {
        MainHomeViewHelper.updateMoreChannelsFailed(this,msg);
    }

    @Override
    public void presentView77(String msg) {
        MainHomeViewHelper.updateView73(this,msg);
    }

    @Override
    public void presentView78(String msg) {
        MainHomeViewHelper.updateView41(this,msg);
    }

    @Override
    public void presentView79(ResultWrapper resultWrapper, String msg) {
        // Both the wrapper and the message are forwarded; this is the only callback here that
        // passes a ResultWrapper together with a String.
        MainHomeViewHelper.updateView110(this,resultWrapper,msg);
    }

    @Override
    public void presentView80(String msg) {
        MainHomeViewHelper.updateView107(this,msg);
    }

    @Override
    public void presentRushProducts(List<PanicBuyProductBean> jsonList) {
        // The rush product list is routed to updateView6, while the other rush callbacks use named
        // helpers such as updateRushTitles.
        MainHomeViewHelper.updateView6(this,jsonList);
    }

    @Override
    public void presentView82(String msg) {
        MainHomeViewHelper.updateView58(this,msg);
    }

    @Override
    public void presentMerchantCoupon(String msg, MchInfoIndex.MchDiscounts.MchCouponPreferential couponPreferential) {
        // The nested MchCouponPreferential value from MchInfoIndex.MchDiscounts is passed on with
        // the message without being inspected here.
        MainHomeViewHelper.updateMerchantCoupon(this,msg,couponPreferential);
    }

    @Override
    public void presentView84(String msg) {
        MainHomeViewHelper.updateView24(this,msg);
    }

    @Override
    public void presentProductDetail(ProductDetailView productDetailView) {
        MainHomeViewHelper.updateProductDetail(this,productDetailView);
    }

    @Override
    public void presentEquityCardInfo(EquityCarInfo equityCarInfo) {
        MainHomeViewHelper.updateEquityCardInfo(this,equityCarInfo);
    }

    @Override
    public void presentView87(HashMap<String, Object> maps) {
        MainHomeViewHelper.updateView103(this,maps);
    }

    @Override
    public void presentView88(String msg) {
        MainHomeViewHelper.updateView84(this,msg);
    }

    @Override
    public void presentView89(String msg) {
        MainHomeViewHelper.updateView76(this,msg);
    }

    @Override
    public void presentView90(String msg) {
        MainHomeViewHelper.updateView108(this,msg);
    }

    @Override
    public void presentCoupons(List<CouponView> jsonList) {
        MainHomeViewHelper.updateCoupons(this,jsonList);
    }

    @Override
    public void presentView92(String msg) {
        MainHomeViewHelper.updateView64(this,msg);
    }

    @Override
    public void presentView93(String msg) {
        MainHomeViewHelper.updateView91(this,msg);
    }

    @Override
    public void presentView94(int pageIndex, String msg) {
        // Same shape as presentView62, but the page number and message go to updateView22.
        MainHomeViewHelper.updateView22(this,pageIndex,msg);
    }

    @Override
    public void presentView95(HashMap<String, String> maps) {
        MainHomeViewHelper.updateView5(this,maps);
    }

    @Override
    public void presentView96(String msg) {
        MainHomeViewHelper.updateView30(this,msg);
    }

    @Override
    public void presentView97(Boolean isSuccess) {
        // The Boolean is forwarded boxed, so null reaches updateView70 as null rather than being
        // read as false.
        MainHomeViewHelper.updateView70(this,isSuccess);
    }

    @Override
    public void presentView98(String msg) {
        MainHomeViewHelper.updateView27(this,msg);
    }

    @Override
    public void presentCouponExchanged(String msg) {
        MainHomeViewHelper.updateCouponExchanged(this,msg);
    }

    @Override
    public void presentView100(String mchIdList) {
        // mchIdList is a single String here, not a collection, and is forwarded exactly as
        // received.
        MainHomeViewHelper.updateView33(this,mchIdList);
    }

    @Override
    public void presentView101(HashMap<String, String> objectHashMap) {
        MainHomeViewHelper.updateView86(this,objectHashMap);
    }

    @Override
    public void presentView102(HashMap<String, Object> unPayMap) {
        MainHomeViewHelper.updateView39(this,unPayMap);
    }

    @Override
    public void presentRushFailResult(PanicBuyFailResultBean bean) {
        MainHomeViewHelper.updateRushFailResult(this,bean);
    }

    @Override
    public void presentView104(HashMap<String, String> maps) {
        MainHomeViewHelper.updateView63(this,maps);
    }

    @Override
    public void presentView105(String msg) {
        MainHomeViewHelper.updateView49(this,msg);
    }

    @Override
    public void presentView106(String msg) {
        MainHomeViewHelper.updateView15(this,msg);
    }

    @Override
    public void presentView107(String msg) {
        MainHomeViewHelper.updateView96(this,msg);
    }

    @Override
    public void presentView108(String msg) {
        MainHomeViewHelper.updateView95(this,msg);
    }

    @Override
    public void presentView109(HashMap<String, Object> maps) {
        MainHomeViewHelper.updateView1(this,maps);
    }

    @Override
    public void presentView110(String msg) {
        MainHomeViewHelper.updateView93(this,msg);
    }

    @Override
    public void presentView111(String msg) {
        MainHomeViewHelper.updateView10(this,msg);
    }

    @Override
    public void onShow() {
        // initData reaches this through the presenter's view to open the loading dialog before the
        // request starts.
        showLoadingDialog();
    }

    @Override
    public void onHide() {
        // No method in this class calls onHide itself, so the dialog opened by onShow stays up
        // until a caller of the MainHomeView interface invokes this.
        dismissDialog();
    }
}
