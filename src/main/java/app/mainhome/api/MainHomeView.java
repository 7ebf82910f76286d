package app.mainhome.api;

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
import com.eltatix.businessmember.activity.mainhome.bean.MileNixFailResultBean;
import com.eltatix.businessmember.activity.mainhome.bean.MileNixProductBean;
import com.eltatix.businessmember.activity.mainhome.bean.MileNixProductDetailView;
import com.eltatix.businessmember.activity.mainhome.bean.MileNixTitleBean;
import com.eltatix.businessmember.activity.mainhome.bean.ProductDetailView;
import com.eltatix.businessmember.activity.mine.bean.FollowStoreListBean;
import com.eltatix.businessmember.activity.mine.bean.ParceBean;
import com.eltatix.businessmember.activity.mine.bean.ShareInfoBean;
import com.eltatix.businessmember.activity.shop.bean.EquityCarInfo;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import app.presenter.ViewContract;

import java.util.HashMap;
import java.util.List;

/**
 * View contract on top of ViewContract. An implementer must supply all 111 presentView methods,
 * since none has a default body.
 */
public interface MainHomeView extends ViewContract {

    void presentView1(String msg);

    void presentView2(String msg);

    void presentView3(String msg);

    /**
     * Values are Object, unlike the String-valued maps of presentView8 and others, so
     * implementations must cast each entry they read.
     */
    void presentView4(HashMap<String, Object> map);

    void presentView5(String msg);

    void presentView6(String msg, CouponView data);

    void presentView7(String msg);

    void presentView8(HashMap<String, String> map);

    void presentView9(String s1);

    void presentView10(EquityCenterDetailBean equityCenterDetailBean);

    void presentView11(String msg);

    void presentView12(String s);

    void presentView13(String s);

    void presentView14(String msg);

    void presentView15(String s);

    void presentView16(String s);

    void presentView17(MileNixProductDetailView detailView);

    void presentView18(MainThemeBean jsonElement);

    void presentView19(String msg);

    void presentView20(String s1);

    void presentView21(String url);

    void presentView22(String msg);

    void presentView23(String s1);

    void presentView24(String s);

    void presentView25(String s) ;

    void presentView26(String s1);

    void presentView27(String s);


    void presentView28(String apply);

    void presentView29(List<FollowStoreListBean> s);

    void presentView30(String msg);

    void presentView31(String msg);

    void presentView32(List<ChanelMoreBean> lists);

    /**
     * Boxed Integer: a null argument throws if an implementation unboxes it.
     */
    void presentView33(Integer msg);

    void presentView34(String msg);

    void presentView35(String code);

    void presentView36(HashMap<String, String> map);

    void presentView37(String s);

    void presentView38(String s);

    void presentView39(HashMap<String, String> map);

    void presentView40(String id);

    void presentView41(String s);

    void presentView42(ResultWrapper jsonElement);

    void presentView43(List<MachListBean> lists);

    void presentView44(String msg);

    void presentView45(HashMap<String, String> map);

    void presentView46(String s);

    void presentView47(List<MchGoodsBean> list);

    void presentView48(String s1);

    void presentView49(String s);

    void presentView50(IndexRushBean s1);

    void presentView51(List<EquityCenterBean> s);

    void presentView52(ResultWrapper jsonElement);

    void presentView53(HashMap<String, String> map);

    void presentView54(UserInfo msg);

    void presentView55(OrderCountBean orderCountBean);

    void presentView56(List<MileNixTitleBean> lists);

    /**
     * intervalId comes before msg here, the reverse of updateView9 in MainHomeViewHelper.
     */
    void presentView57(int intervalId, String msg);

    void presentView58(List<ClassificationBean> classificationBeans);

    void presentView59(String msg);

    void presentView60(MchInfoIndex mchInfoIndex);

    void presentView61(ShareInfoBean jsonElement);

    void presentView62(int intervalId, String msg);

    void presentView63(ResultWrapper jsonElement);

    void presentView64(String msg);

    void presentView65(MainThemeTemplateBean jsonElement);

    void presentView66(String msg);

    /**
     * shareFlag is a plain int; this interface sets no range on it.
     */
    void presentView67(String msg, int shareFlag);

    void presentView68(String s1);

    void presentView69(ResultWrapper jsonElement);

    void presentView70(String msg);

    void presentView71(String s1);

    void presentView72(String msg);

    void presentView73(String msg);

    void presentView74(List<ParceBean> list);

    void presentView75(String s1);

    void presentView76(String s1);

    void presentView77(String s);

    void presentView78(String s);

    /**
     * The wrapper comes first, then the string.
     */
    void presentView79(ResultWrapper jsonElement, String s);

    void presentView80(String data);

    void presentView81(List<MileNixProductBean> list);

    void presentView82(String s);

    void presentView83(String msg, MchInfoIndex.MchDiscounts.MchCouponPreferential coupon);

    void presentView84(String msg);

    void presentView85(ProductDetailView htmlResultWrapper);

    void presentView86(EquityCarInfo jsonElement);

    /**
     * Object-valued map; entries need casting, as with presentView4.
     */
    void presentView87(HashMap<String, Object> map);

    void presentView88(String s);

    void presentView89(String key);

    void presentView90(String key);

    void presentView91(List<CouponView> s);

    void presentView92(String s);

    void presentView93(String s1);

    /**
     * pure comes before the message.
     */
    void presentView94(int pure, String msg);

    void presentView95(HashMap<String, String> map);

    void presentView96(String s);

    /**
     * Boxed Boolean, so null can arrive; unboxing it in an implementation throws.
     */
    void presentView97(Boolean msg);

    void presentView98(String msg);

    void presentView99(String s1);

    void presentView100(String s);

    void presentView101(HashMap<String, String> map);

    /**
     * Object-valued map, like presentView4 and presentView87.
     */
    void presentView102(HashMap<String, Object> map);

    void presentView103(MileNixFailResultBean mileNixFailResultBean);

    void presentView104(HashMap<String, String> s);

    void presentView105(String apply);

    void presentView106(String s);

    void presentView107(String s);

    void presentView108(String s1);

    /**
     * Object-valued map, while presentView104 takes String values; the two are not
     * interchangeable.
     */
    void presentView109(HashMap<String, Object> s);

    void presentView110(String s);

    void presentView111(String s);


}
