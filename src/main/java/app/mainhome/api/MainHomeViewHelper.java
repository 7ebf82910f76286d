package app.mainhome.api;

import com.eltatix.businessmember.activity.index.bean.EquityCenterDetailBean;
import com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.IndexRushBean;
import com.eltatix.businessmember.activity.mainhome.bean.MainThemeBean;
import com.eltatix.businessmember.activity.mainhome.bean.MchInfoIndex;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.businessmember.activity.mainhome.bean.MileNixFailResultBean;
import com.eltatix.businessmember.activity.mainhome.bean.MileNixProductDetailView;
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
     * Every method here has an empty body and reads no argument, view included. Any value, null
     * among them, returns at once with no effect. Raw HashMap and List parameters accept any
     * element types.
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

    public static void updateView6(MainHomeView view, List s1) {
    }

    public static void updateView7(MainHomeView view, String msg) {

    }

    public static void updateView8(MainHomeView view, List lists) {
    }

    /**
     * The message comes before intervalId here; presentView57 and presentView62 take intervalId
     * first.
     */
    public static void updateView9(MainHomeView view, String msg, int intervalId) {

    }

    public static void updateView10(MainHomeView view, String msg) {

    }

    public static void updateView11(MainHomeView view, String msg) {

    }

    public static void updateView12(MainHomeView view, String msg) {

    }

    public static void updateView13(MainHomeView view, List lists) {
    }

    public static void updateView14(MainHomeView view, String msg) {

    }

    public static void updateView15(MainHomeView view, String msg) {

    }

    public static void updateView16(MainHomeView view, List list) {
    }

    public static void updateView17(MainHomeView view, String msg) {

    }

    public static void updateView18(MainHomeView view, String msg) {

    }

    public static void updateView19(MainHomeView view, String integration) {
    }

    public static void updateView20(MainHomeView view, UserInfo integration) {
    }

    public static void updateView21(MainHomeView view, EquityCenterDetailBean equityCenterDetailBean) {
    }

    /**
     * Neither page nor msg is read, so no paging state changes.
     */
    public static void updateView22(MainHomeView view, int page, String msg) {

    }

    public static void updateView23(MainHomeView view, String msg) {

    }

    public static void updateView24(MainHomeView view, String msg) {

    }

    public static void updateView25(MainHomeView view, List lists) {
    }

    public static void updateView26(MainHomeView view, String msg) {

    }

    public static void updateView27(MainHomeView view, String msg) {

    }

    public static void updateView28(MainHomeView view, List classificationBeans) {
    }

    public static void updateView29(MainHomeView view, MileNixFailResultBean mileNixFailResultBean) {

    }

    public static void updateView30(MainHomeView view, String msg) {

    }

    /**
     * Boxed Integer; a null passes without error because the body never unboxes it.
     */
    public static void updateView31(MainHomeView view, Integer msg) {

    }

    public static void updateView32(MainHomeView view, List lists) {
    }

    public static void updateView33(MainHomeView view, String msg) {

    }

    public static void updateView34(MainHomeView view, String msg) {

    }

    public static void updateView35(MainHomeView view, HashMap map) {
    }

    public static void updateView36(MainHomeView view, List datas) {
    }

    public static void updateView37(MainHomeView view, String msg) {

    }

    public static void updateView38(MainHomeView view, String msg) {

    }

    public static void updateView39(MainHomeView view, HashMap map) {
    }

    public static void updateView40(MainHomeView view, MchInfoIndex mchInfoIndex) {
    }

    public static void updateView41(MainHomeView view, String msg) {

    }

    public static void updateView42(MainHomeView view, String msg) {

    }

    public static void updateView43(MainHomeView view, MainThemeBean jsonElement) {
    }

    public static void updateView44(MainHomeView view, List list) {
    }

    public static void updateView45(MainHomeView view, String msg) {

    }

    public static void updateView46(MainHomeView view, String s) {

    }

    public static void updateView47(MainHomeView view, MainThemeTemplateBean jsonElement) {

    }

    /**
     * Raw ResultWrapper, so no payload type is checked at compile time; the value is ignored.
     */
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

    public static void updateView57(MainHomeView view, OrderCountBean orderCountBean) {
    }

    public static void updateView58(MainHomeView view, String msg) {

    }

    public static void updateView59(MainHomeView view, String msg) {

    }

    public static void updateView60(MainHomeView view, String msg) {

    }

    public static void updateView61(MainHomeView view, String msg) {

    }

    /**
     * Both the message and the CouponView are ignored; null for either raises no exception.
     */
    public static void updateView62(MainHomeView view, String msg, CouponView data) {
    }

    public static void updateView63(MainHomeView view, HashMap map) {
    }

    public static void updateView64(MainHomeView view, String msg) {

    }

    /**
     * Takes the nested coupon type from MchInfoIndex; it is not read.
     */
    public static void updateView65(MainHomeView view, String msg, MchInfoIndex.MchDiscounts.MchCouponPreferential coupon) {
    }

    public static void updateView66(MainHomeView view, String msg) {

    }

    /**
     * Same shape as updateView22: page first, then message, both unused.
     */
    public static void updateView67(MainHomeView view, int page, String msg) {

    }

    public static void updateView68(MainHomeView view, String msg) {

    }

    public static void updateView69(MainHomeView view, HashMap map) {
    }

    /**
     * Boxed Boolean; null causes no exception since nothing reads it.
     */
    public static void updateView70(MainHomeView view, Boolean msg) {

    }

    public static void updateView71(MainHomeView view, String msg) {

    }

    public static void updateView72(MainHomeView view, String msg) {

    }

    public static void updateView73(MainHomeView view, String msg) {

    }

    public static void updateView74(MainHomeView view, MileNixProductDetailView detailView) {
    }

    public static void updateView75(MainHomeView view, ResultWrapper jsonElement) {
    }

    public static void updateView76(MainHomeView view, String msg) {

    }

    public static void updateView77(MainHomeView view, String msg) {

    }

    public static void updateView78(MainHomeView view, ProductDetailView htmlResultWrapper) {
    }

    public static void updateView79(MainHomeView view, String msg) {
    }

    public static void updateView80(MainHomeView view, String msg) {

    }

    public static void updateView81(MainHomeView view, String msg) {
    }

    public static void updateView82(MainHomeView view, HashMap map) {
    }

    public static void updateView83(MainHomeView view, EquityCarInfo jsonElement) {
    }

    public static void updateView84(MainHomeView view, String s1) {

    }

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

    public static void updateView90(MainHomeView view, IndexRushBean s1) {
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

    public static void updateView106(MainHomeView view, ShareInfoBean jsonElement) {
    }

    public static void updateView107(MainHomeView view, String s) {

    }

    public static void updateView108(MainHomeView view, String info) {

    }

    public static void updateView109(MainHomeView view, String s) {

    }

    /**
     * Ignores the wrapper and the url alike; the order is wrapper first, then url.
     */
    public static void updateView110(MainHomeView view, ResultWrapper htmlResultWrapper, String url) {
    }
}
