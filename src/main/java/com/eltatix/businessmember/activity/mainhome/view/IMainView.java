/*
 * Callback contract through which a main-home presenter reports each network result back to its
 * screen, mostly as success and failure pairs per operation. Every method except onNextError has
 * an empty default body, so an implementing screen overrides only the pairs it needs. Any result
 * it does not override is silently ignored. onNextError has no body here, so each implementation
 * must provide it.
 */
package com.eltatix.businessmember.activity.mainhome.view;

import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.mainhome.bean.ClassificationBean;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.mainhome.bean.MchView;
import com.eltatix.businessmember.activity.mainhome.bean.OrderCountBean;
import com.eltatix.mobile.common.mvp.IBaseView;

import java.util.HashMap;
import java.util.List;

public interface IMainView extends IBaseView {
    /**
     * The only method declared here without a default, so error reports carrying a numeric code
     * always reach the implementing view.
     */
    void onNextError(int code, String msg);
    /**
     * Default bodies do nothing, so a screen that skips an override gets neither the result nor
     * the failure message.
     */
    default void getOrderCountSuccess(OrderCountBean bean){}
    default void getOrderCountFailed(String msg){}
    default void getCodeSuccess(String msg){}
    default void getcodeFailed(String msg){}
    default void uploadSuccess(String msg){}
    default void uploadFailed(String msg){}
    default void getUserInfoSuccess(UserInfo data){}
    default void getUserInfoFailed(String msg){}
    default void switchMchSuccess(String msg){}
    default void switchMchFailed(String msg){}
    default void onMachListSucess(List<MachListBean> data){}
    default void onMachListFailed(String msg){}
    default void onMachInfoSucess(MchView mchView){}
    default void onMachInfoFailed(String msg){}
    default void onMachClassifySucess(List<ClassificationBean> data){}
    default void onMachClassifyFailed(String msg){}
    default void onMachCoupSucess(List<CouponView> data){}
    default void onMachCoupFailed(String msg){}
    default void cashCouponVerificationSuccess(Object o){}
    default void cashCouponVerificationFailed(String msg){}
    default void ChangeCouponSuccess(String msg){}
    default void ChangeCouponFailed(String msg){}
    default void EditUploadHeaderSuccess(String msg){}
    default void EditUploadHeaderFailed(String msg){}
    default void editnicknameSuccess(String msg){}
    default void editnicknameFailed(String msg){}
    default void editgenderSuccess(String msg){}
    default void editgenderFailed(String msg){}
    default void editbirthdaySuccess(String msg){}
    default void editbirthdayFailed(String msg){}
    default void getContactusSuccess(String msg){}
    default void getContactusFailed(String msg){}

    /**
     * The result is a boxed Boolean, so an override that unboxes it must allow for null.
     */
    default void whetherToSetARedemptionPasswordSuccess(Boolean msg){}
    default void whetherToSetARedemptionPasswordFailed(String msg){}
    default void getAliBindSuccess(String msg){}
    default void getAliBindFailed(String msg){}
    /**
     * Results arrive as an untyped map, so the override must know the keys and cast the values
     * itself.
     */
    default void getAliauthSuccess(HashMap<String,Object> data){}
    default void getAliauthFailed(String msg){}
}
