package com.eltatix.businessmember.activity.mine;

import com.eltatix.businessmember.Screens;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Wallet rules: a recharge needs an amount, an unknown invite code is refused with the backend's message, no records shows the empty page. */
@RunWith(RobolectricTestRunner.class)
public class WalletRulesTest {
    @Before
    public void setUp() {
        WalletActionsTest.login();
    }

    @Test
    public void rechargeNeedsAnAmount() {
        MemberRechargeActivity a = Robolectric.buildActivity(MemberRechargeActivity.class).setup().get();
        a.mInputMoney.setText("");
        a.mSubmitBtn.performClick();
        assertEquals("请选择或输入充值金额!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownInviteCodeIsRefused() {
        ChangkeLevelDetailActivity a = Robolectric.buildActivity(ChangkeLevelDetailActivity.class).setup().get();
        a.input_code.setText("NOSUCH");
        a.submit.performClick();
        // a 400 answer's body reaches the toast as sent (the screen's other answers may toast after it)
        assertTrue(Screens.waitFor(() -> ShadowToast.showedToast("邀请码不存在")));
    }

    @Test
    public void noRecordsShowsTheEmptyPage() {
        JsonObject fresh = WalletActionsTest.member.deepCopy();
        fresh.addProperty("AutoID", Backend.store().nextId());
        Backend.store().tokens.put("wallet-test", fresh);
        BalanceActivity a = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> WalletActionsTest.laidOut(a) && Screens.texts(a.mBillRV).contains("暂时没有相关记录")));
    }
}
