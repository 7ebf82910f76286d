/*
 * Offers static methods that each take a MainHomeView first and one or more payloads after it.
 * Every body is empty, so no call reads the view or its arguments, each returns at once with nulls
 * included, and a screen's overrides are never reached through this class. Parameters are mostly
 * raw HashMap and List or plain Object, so almost any payload compiles. Overloads of one name,
 * such as updateView17, updateView35 and updateView85, differ only in parameter type and decide at
 * compile time which empty method is bound.
 */
package app.mainhome.api;

import com.eltatix.businessmember.activity.index.bean.EquityCenterDetailBean;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.IndexRushBean;
import com.eltatix.businessmember.activity.mainhome.bean.MainThemeBean;
import com.eltatix.businessmember.activity.mainhome.bean.MchInfoIndex;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyFailResultBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyProductDetailView;
import com.eltatix.businessmember.activity.mainhome.bean.ProductDetailView;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import java.util.HashMap;
import java.util.List;

/**
 * 以 {@link MainHomeView} 为首个参数的空实现静态方法集合。
 */
public final class MainHomeViewHelper {

    /**
     * Raw HashMap. The body is empty, so neither the view nor the map is read, and passing null
     * for either returns normally.
     */
    public static void updateView1(MainHomeView view, HashMap s1) {
    }

    public static void updateView2(MainHomeView view, String msg) {
    }

    public static void updateView3(MainHomeView view, String msg) {

    }

    public static void updateView4(MainHomeView view, String msg) {

    }

    public static void updateView5(MainHomeView view, HashMap s1) {
    }

    /**
     * Raw List, so a list of any element type is accepted, and the empty body never inspects it.
     */
    public static void updateView6(MainHomeView view, List s1) {
    }

    public static void updateView7(MainHomeView view, String msg) {

    }

    public static void updateRushTitles(MainHomeView view, List lists) {
    }

    /**
     * The message comes before intervalId here; presentUnauthorized and presentView62 take intervalId
     * first.
     */
    public static void updateUnfollowed(MainHomeView view, String msg, int intervalId) {

    }

    public static void updateView10(MainHomeView view, String msg) {

    }

    public static void updateMoreChannelsFailed(MainHomeView view, String msg) {

    }

    public static void updateView12(MainHomeView view, String msg) {

    }

    public static void updateMoreChannels(MainHomeView view, List lists) {
    }

    public static void updateView14(MainHomeView view, String msg) {

    }

    public static void updateView15(MainHomeView view, String msg) {

    }

    public static void updateFollowedStores(MainHomeView view, List list) {
    }

    /**
     * Overloaded with updateView17(MainHomeView, Object). A String argument, or a bare null, binds
     * here because String is more specific than Object, and any other type binds to the Object
     * form. Both bodies are empty, so only which method compiles differs.
     */
    public static void updateView17(MainHomeView view, String msg) {

    }

    public static void updateView18(MainHomeView view, String msg) {

    }

    public static void updateView19(MainHomeView view, String integration) {
    }

    public static void updateUserInfo(MainHomeView view, UserInfo integration) {
    }

    public static void updateEquityDetail(MainHomeView view, EquityCenterDetailBean equityCenterDetailBean) {
    }

    /**
     * The page is a primitive int, so a null Integer passed here is unboxed at the call site and
     * throws NullPointerException before this empty body runs. updateView67 has the same shape.
     */
    public static void updateView22(MainHomeView view, int page, String msg) {

    }

    public static void updateView23(MainHomeView view, String msg) {

    }

    public static void updateView24(MainHomeView view, String msg) {

    }

    public static void updateEquityList(MainHomeView view, List lists) {
    }

    public static void updateView26(MainHomeView view, String msg) {

    }

    public static void updateView27(MainHomeView view, String msg) {

    }

    public static void updateCoupons(MainHomeView view, List classificationBeans) {
    }

    public static void updateRushFailResult(MainHomeView view, PanicBuyFailResultBean panicBuyFailResultBean) {

    }

    public static void updateView30(MainHomeView view, String msg) {

    }

    /**
     * Boxed Integer. The empty body never unboxes it, so a null passes without error; updateView70
     * behaves the same for its Boolean.
     */
    public static void updateView31(MainHomeView view, Integer msg) {

    }

    public static void updateClassifications(MainHomeView view, List lists) {
    }

    public static void updateView33(MainHomeView view, String msg) {

    }

    public static void updateMerchantGoodsFailed(MainHomeView view, String msg) {

    }

    /**
     * Overloaded with updateView35(MainHomeView, String). A map binds here and a string binds
     * there, while updateView35(view, null) does not compile because neither HashMap nor String is
     * more specific.
     */
    public static void updateView35(MainHomeView view, HashMap map) {
    }

    public static void updateMerchantGoods(MainHomeView view, List datas) {
    }

    public static void updateView37(MainHomeView view, String msg) {

    }

    public static void updateView38(MainHomeView view, String msg) {

    }

    public static void updateView39(MainHomeView view, HashMap map) {
    }

    public static void updateMerchantInfo(MainHomeView view, MchInfoIndex mchInfoIndex) {
    }

    public static void updateView41(MainHomeView view, String msg) {

    }

    public static void updateStoreResultsFailed(MainHomeView view, String msg) {

    }

    public static void updateMainTheme(MainHomeView view, MainThemeBean jsonElement) {
    }

    public static void updateStoreResults(MainHomeView view, List list) {
    }

    public static void updateView45(MainHomeView view, String msg) {

    }

    public static void updateView46(MainHomeView view, String s) {

    }

    public static void updateThemeTemplate(MainHomeView view, MainThemeTemplateBean jsonElement) {

    }

    public static void updateView48(MainHomeView view, ResultWrapper htmlResultWrapper) {
    }

    public static void updateView49(MainHomeView view, String msg) {

    }

    public static void updateView50(MainHomeView view, String s) {

    }

    public static void updateView51(MainHomeView view, ResultWrapper jsonElement) {
    }

    public static void updateView52(MainHomeView view, String code) {

    }

    public static void updateView53(MainHomeView view, String s1) {
    }

    public static void updateView54(MainHomeView view, String msg) {

    }

    public static void updateView55(MainHomeView view, String msg) {

    }

    public static void updateView56(MainHomeView view, ResultWrapper jsonElement) {
    }

    public static void updateOrderCount(MainHomeView view, OrderCountBean orderCountBean) {
    }

    public static void updateView58(MainHomeView view, String msg) {

    }

    public static void updateCouponFailed(MainHomeView view, String msg) {

    }

    public static void updateView60(MainHomeView view, String msg) {

    }

    public static void updateView61(MainHomeView view, String msg) {

    }

    public static void updateCouponReceived(MainHomeView view, String msg, CouponView data) {
    }

    public static void updateView63(MainHomeView view, HashMap map) {
    }

    public static void updateView64(MainHomeView view, String msg) {

    }

    /**
     * The coupon type matches the second parameter of presentMerchantCoupon on the view, but this
     * body is empty and does not forward to it.
     */
    public static void updateMerchantCoupon(MainHomeView view, String msg, MchInfoIndex.MchDiscounts.MchCouponPreferential coupon) {
    }

    public static void updateView66(MainHomeView view, String msg) {

    }

    public static void updateView67(MainHomeView view, int page, String msg) {

    }

    public static void updateView68(MainHomeView view, String msg) {

    }

    public static void updateView69(MainHomeView view, HashMap map) {
    }

    public static void updateView70(MainHomeView view, Boolean msg) {

    }

    public static void updateCouponExchanged(MainHomeView view, String msg) {

    }

    public static void updateView72(MainHomeView view, String msg) {

    }

    public static void updateView73(MainHomeView view, String msg) {

    }

    public static void updateRushProductDetail(MainHomeView view, PanicBuyProductDetailView detailView) {
    }

    public static void updateView75(MainHomeView view, ResultWrapper jsonElement) {
    }

    public static void updateView76(MainHomeView view, String msg) {

    }

    public static void updateView77(MainHomeView view, String msg) {

    }

    public static void updateProductDetail(MainHomeView view, ProductDetailView htmlResultWrapper) {
    }

    public static void updateView79(MainHomeView view, String msg) {
    }

    public static void updateView80(MainHomeView view, String msg) {

    }

    public static void updateView81(MainHomeView view, String msg) {
    }

    public static void updateView82(MainHomeView view, HashMap map) {
    }

    public static void updateEquityCardInfo(MainHomeView view, EquityCarInfo jsonElement) {
    }

    public static void updateView84(MainHomeView view, String s1) {

    }

    /**
     * Overloaded with updateView85(MainHomeView, HashMap). As with updateView35, a bare null
     * argument is ambiguous and needs a cast to choose one.
     */
    public static void updateView85(MainHomeView view, String s1) {
    }

    public static void updateView86(MainHomeView view, HashMap map) {
    }

    public static void updateView87(MainHomeView view, String s1) {

    }

    public static void updateView88(MainHomeView view, String msg) {

    }

    public static void updateView89(MainHomeView view, String s1) {

    }

    public static void updateIndexRush(MainHomeView view, IndexRushBean s1) {
    }

    public static void updateView91(MainHomeView view, String s1) {

    }

    public static void updateView92(MainHomeView view, String s1) {

    }

    public static void updateView93(MainHomeView view, String s1) {
    }

    public static void updateView94(MainHomeView view, HashMap map) {
    }

    public static void updateView95(MainHomeView view, String s) {

    }

    public static void updateView96(MainHomeView view, String s1) {

    }

    public static void updateView97(MainHomeView view, String s1) {
    }

    public static void updateView98(MainHomeView view, HashMap map) {
    }

    public static void updateView99(MainHomeView view, List s1) {
    }

    public static void updateView100(MainHomeView view, String s) {
    }

    public static void updateView101(MainHomeView view, String s1) {

    }

    public static void updateView102(MainHomeView view, HashMap map) {
    }

    public static void updateView103(MainHomeView view, HashMap map) {
    }

    public static void updateView104(MainHomeView view, String s1) {

    }

    public static void updateView105(MainHomeView view, String s1) {

    }

    public static void updateShareInfo(MainHomeView view, ShareInfoBean jsonElement) {
    }

    public static void updateView107(MainHomeView view, String s) {

    }

    public static void updateView108(MainHomeView view, String info) {

    }

    public static void updateView109(MainHomeView view, String s) {

    }

    /**
     * The only update method with a ResultWrapper and a String after the view. Like the others, it
     * returns without touching any of the three.
     */
    public static void updateView110(MainHomeView view, ResultWrapper htmlResultWrapper, String url) {
    }

    // Callbacks of the index search screens that those screens do not use: no effect, like the rest.
    public static void presentView1(MainHomeView v, Object a1) {}
    public static void presentView2(MainHomeView v, Object a1) {}
    public static void presentView3(MainHomeView v, Object a1) {}
    public static void presentView4(MainHomeView v, Object a1) {}
    public static void presentView5(MainHomeView v, Object a1) {}
    /**
     * Both payloads are Object, so swapping the message and the coupon still compiles. The view's
     * presentCouponReceived, with its String and CouponView parameters, would reject the swap.
     */
    public static void presentCouponReceived(MainHomeView v, Object a1, Object a2) {}
    public static void presentView7(MainHomeView v, Object a1) {}
    public static void presentView8(MainHomeView v, Object a1) {}
    public static void presentView9(MainHomeView v, Object a1) {}
    public static void presentEquityDetail(MainHomeView v, Object a1) {}
    public static void presentView11(MainHomeView v, Object a1) {}
    public static void presentUnfollowFailed(MainHomeView v, Object a1) {}
    public static void presentView13(MainHomeView v, Object a1) {}
    public static void presentView14(MainHomeView v, Object a1) {}
    public static void presentView15(MainHomeView v, Object a1) {}
    public static void presentView16(MainHomeView v, Object a1) {}
    public static void presentRushProductDetail(MainHomeView v, Object a1) {}
    public static void presentMainTheme(MainHomeView v, Object a1) {}
    public static void presentView19(MainHomeView v, Object a1) {}
    public static void presentView20(MainHomeView v, Object a1) {}
    public static void presentView21(MainHomeView v, Object a1) {}
    public static void presentView22(MainHomeView v, Object a1) {}
    public static void presentView23(MainHomeView v, Object a1) {}
    public static void presentView24(MainHomeView v, Object a1) {}
    public static void presentView25(MainHomeView v, Object a1) {}
    public static void presentView26(MainHomeView v, Object a1) {}
    public static void presentMerchantGoodsFailed(MainHomeView v, Object a1) {}
    public static void presentView28(MainHomeView v, Object a1) {}
    public static void presentView30(MainHomeView v, Object a1) {}
    public static void presentView31(MainHomeView v, Object a1) {}
    public static void presentMoreChannels(MainHomeView v, Object a1) {}
    public static void presentView33(MainHomeView v, Object a1) {}
    public static void presentView34(MainHomeView v, Object a1) {}
    public static void presentRuleTextFailed(MainHomeView v, Object a1) {}
    public static void presentView36(MainHomeView v, Object a1) {}
    public static void presentView37(MainHomeView v, Object a1) {}
    public static void presentView38(MainHomeView v, Object a1) {}
    public static void presentView39(MainHomeView v, Object a1) {}
    public static void presentFollowedStoresFailed(MainHomeView v, Object a1) {}
    public static void presentView41(MainHomeView v, Object a1) {}
    public static void presentView42(MainHomeView v, Object a1) {}
    public static void presentView44(MainHomeView v, Object a1) {}
    public static void presentView45(MainHomeView v, Object a1) {}
    public static void presentMerchantGoods(MainHomeView v, Object a1) {}
    public static void presentView48(MainHomeView v, Object a1) {}
    public static void presentRuleText(MainHomeView v, Object a1) {}
    public static void presentIndexRush(MainHomeView v, Object a1) {}
    public static void presentEquityList(MainHomeView v, Object a1) {}
    public static void presentView52(MainHomeView v, Object a1) {}
    public static void presentView53(MainHomeView v, Object a1) {}
    public static void presentUserInfo(MainHomeView v, Object a1) {}
    public static void presentOrderCount(MainHomeView v, Object a1) {}
    public static void presentRushTitles(MainHomeView v, Object a1) {}
    public static void presentView59(MainHomeView v, Object a1) {}
    public static void presentMerchantInfo(MainHomeView v, Object a1) {}
    public static void presentShareInfo(MainHomeView v, Object a1) {}
    /**
     * An int passed here is boxed to Integer, since the parameter is Object rather than the int of
     * the view's presentView62.
     */
    public static void presentView62(MainHomeView v, Object a1, Object a2) {}
    public static void presentView63(MainHomeView v, Object a1) {}
    public static void presentThemeTemplateFailed(MainHomeView v, Object a1) {}
    public static void presentThemeTemplate(MainHomeView v, Object a1) {}
    public static void presentView66(MainHomeView v, Object a1) {}
    public static void presentUnfollowed(MainHomeView v, Object a1, Object a2) {}
    public static void presentView68(MainHomeView v, Object a1) {}
    public static void presentView69(MainHomeView v, Object a1) {}
    public static void presentView70(MainHomeView v, Object a1) {}
    public static void presentView71(MainHomeView v, Object a1) {}
    public static void presentView72(MainHomeView v, Object a1) {}
    public static void presentView73(MainHomeView v, Object a1) {}
    public static void presentView75(MainHomeView v, Object a1) {}
    public static void presentMoreChannelsFailed(MainHomeView v, Object a1) {}
    public static void presentView77(MainHomeView v, Object a1) {}
    public static void presentView78(MainHomeView v, Object a1) {}
    public static void presentView79(MainHomeView v, Object a1, Object a2) {}
    public static void presentView80(MainHomeView v, Object a1) {}
    public static void presentRushProducts(MainHomeView v, Object a1) {}
    public static void presentView82(MainHomeView v, Object a1) {}
    public static void presentMerchantCoupon(MainHomeView v, Object a1, Object a2) {}
    public static void presentView84(MainHomeView v, Object a1) {}
    public static void presentProductDetail(MainHomeView v, Object a1) {}
    public static void presentEquityCardInfo(MainHomeView v, Object a1) {}
    public static void presentView87(MainHomeView v, Object a1) {}
    public static void presentView88(MainHomeView v, Object a1) {}
    public static void presentView89(MainHomeView v, Object a1) {}
    public static void presentView90(MainHomeView v, Object a1) {}
    public static void presentCoupons(MainHomeView v, Object a1) {}
    public static void presentView92(MainHomeView v, Object a1) {}
    public static void presentView93(MainHomeView v, Object a1) {}
    public static void presentView94(MainHomeView v, Object a1, Object a2) {}
    public static void presentView95(MainHomeView v, Object a1) {}
    public static void presentView96(MainHomeView v, Object a1) {}
    public static void presentView97(MainHomeView v, Object a1) {}
    public static void presentView98(MainHomeView v, Object a1) {}
    public static void presentCouponExchanged(MainHomeView v, Object a1) {}
    public static void presentView100(MainHomeView v, Object a1) {}
    public static void presentView101(MainHomeView v, Object a1) {}
    public static void presentView102(MainHomeView v, Object a1) {}
    public static void presentView103(MainHomeView v, Object a1) {}
    public static void presentView104(MainHomeView v, Object a1) {}
    public static void presentView105(MainHomeView v, Object a1) {}
    public static void presentView106(MainHomeView v, Object a1) {}
    public static void presentView107(MainHomeView v, Object a1) {}
    public static void presentView108(MainHomeView v, Object a1) {}
    public static void presentView109(MainHomeView v, Object a1) {}
    public static void presentView110(MainHomeView v, Object a1) {}
    public static void presentView111(MainHomeView v, Object a1) {}
    public static void updateMapView(MainHomeView v, Object a1) {}
    public static void updateView111(MainHomeView v, Object a1) {}
    public static void updateView112(MainHomeView v, Object a1) {}
    public static void updateView113(MainHomeView v, Object a1) {}
    public static void updateView114(MainHomeView v, Object a1) {}
    public static void updateView115(MainHomeView v, Object a1) {}
    public static void updateView116(MainHomeView v, Object a1) {}
    public static void updateView117(MainHomeView v, Object a1) {}
    public static void updateView118(MainHomeView v, Object a1) {}
    public static void updateView119(MainHomeView v, Object a1) {}
    public static void updateView120(MainHomeView v, Object a1) {}
    public static void updateView121(MainHomeView v, Object a1) {}
    /**
     * The only update method with two Object payloads; because both are Object, their order is not
     * checked at compile time.
     */
    public static void updateView123(MainHomeView v, Object a1, Object a2) {}
    /**
     * Overloaded by count with the one-payload presentView19 above: two payloads bind here, one
     * binds there. presentView110 is split the same way.
     */
    public static void presentView19(MainHomeView v, Object a1, Object a2) {}
    public static void presentView29(MainHomeView v, Object a1) {}
    public static void presentStoreResults(MainHomeView v, Object a1) {}
    public static void presentClassifications(MainHomeView v, Object a1) {}
    public static void presentParcels(MainHomeView v, Object a1) {}
    public static void presentView110(MainHomeView v, Object a1, Object a2) {}

    // Further callbacks that implementers hand over unused: no effect, like the rest.
    public static void updateView122(MainHomeView view, List value) {}
    /**
     * Object form of updateView17. It binds only when the argument's static type is not String,
     * because the String overload wins otherwise.
     */
    public static void updateView17(MainHomeView view, Object value) {}
    public static void updateView32(MainHomeView view, HashMap value) {}
    public static void updateView35(MainHomeView view, String value) {}
    public static void updateView85(MainHomeView view, HashMap value) {}
}
