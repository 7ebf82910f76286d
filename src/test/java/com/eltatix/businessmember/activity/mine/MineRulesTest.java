package com.eltatix.businessmember.activity.mine;

import android.view.View;

import com.eltatix.businessmember.Screens;
import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.application.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.common.KvStore;
import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Mine rules: the refund amount limit, the address area and phone checks, and an empty coupon tab. */
@RunWith(RobolectricTestRunner.class)
public class MineRulesTest {

    @Before
    public void login() {
        Backend.reset();
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        BaseApplication.instance.initComponents();
        Backend.store().tokens.put("mine-rules", Backend.store().members.get("13800138000"));
        LoginView login = new LoginView();
        login.setToken("mine-rules");
        BaseApplication.instance.chatManager.saveLoginView(login);
        KvStore.put("isLoginApp", Boolean.TRUE);
        BaseApplication.instance.chatManager.setUserInfo(Backend.GSON.fromJson(Backend.store().members.get("13800138000"), UserInfo.class));
    }

    public static boolean shows(View v, String part) { // after a layout pass of the list
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 800);
        return String.join("\n", Screens.texts(v)).contains(part);
    }

    /** With no amount typed the refund can't be sent; an amount above the refundable stored money (from the backend) is refused; the whole amount is accepted. */
    @Test
    public void refundAboveTheRefundableAmountIsRefused() {
        RefundActivity a = Robolectric.buildActivity(RefundActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> a.maxWithdrawAmount > 0));
        assertFalse(a.submitReportBtn.isEnabled());
        a.inputEt.setText(String.valueOf(a.maxWithdrawAmount + 0.01));
        assertEquals("输入金额超过余额", ShadowToast.getTextOfLatestToast());
        assertFalse(a.submitReportBtn.isEnabled());
        a.inputEt.setText(String.valueOf(a.maxWithdrawAmount));
        assertTrue(a.submitReportBtn.isEnabled());
    }

    /** Without a picked area the save stops at 请选择省市区!; with one, a phone that is not 11 digits stops it; nothing is sent. */
    @Test
    public void addressWithoutAnAreaOrWithAShortPhoneIsNotSaved() {
        EditAddressActivity a = Robolectric.buildActivity(EditAddressActivity.class).setup().get();
        a.mTvName.setText("周一鸣");
        a.mTvPhone.setText("13900139000");
        a.mTvAddress.setText("光华路12号2号楼");
        int sent = Backend.LOG.size();
        a.mSaveBtn.performClick();
        assertEquals("请选择省市区!", ShadowToast.getTextOfLatestToast());
        AddressTest.pickArea(a, 0, 0, 2);
        a.mTvPhone.setText("1390013900");
        a.mSaveBtn.performClick();
        assertEquals("请输入正确的手机号码!", ShadowToast.getTextOfLatestToast());
        assertFalse(String.join(",", Backend.logSince(sent)).contains("api/address/add"));
    }

    /** A tap on the expired tab lists none of the member's coupons (one unused, one used) and shows the empty note. */
    @Test
    public void expiredTabWithNoCouponsShowsTheEmptyNote() {
        CouponActivity a = Robolectric.buildActivity(CouponActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> a.couponAdapter.getData().size() == 1));
        a.mCoupon3.performClick(); // a tap on 已过期
        assertTrue(Screens.waitFor(() -> a.couponAdapter.getData().isEmpty() && shows(a.mOrderRv, "您还没有相关券码哦")));
    }
}
