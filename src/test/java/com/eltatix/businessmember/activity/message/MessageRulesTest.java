package com.eltatix.businessmember.activity.message;

import android.content.Intent;

import com.eltatix.businessmember.Screens;
import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.login.ui.SetPasswordActivity;
import com.eltatix.businessmember.activity.message.bean.OrderDetailBean;
import com.eltatix.businessmember.application.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.common.KvStore;
import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Login needs an 11-digit phone; a wrong code for the exchange password shows the server's error; no refund without a reason; a messages tab refreshed with no messages shows none. */
@RunWith(RobolectricTestRunner.class)
public class MessageRulesTest {
    JsonObject member;

    @Before
    public void start() {
        Backend.reset();
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        BaseApplication.instance.initComponents();
        member = Backend.store().members.get("13800138000");
    }

    void login() {
        Backend.store().tokens.put("message-rules", member);
        LoginView login = new LoginView();
        login.setToken("message-rules");
        BaseApplication.instance.chatManager.saveLoginView(login);
        BaseApplication.instance.chatManager.setUserInfo(new Gson().fromJson(member, UserInfo.class));
    }

    static boolean sent(int from, String part) throws InterruptedException {
        Thread.sleep(300); // time for a sent request to arrive
        for (String l : Backend.logSince(from)) if (l.contains(part)) return true;
        return false;
    }

    @Test
    public void loginNeedsAnElevenDigitPhone() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.phoneEditText.setText("1380013800");
        a.passwordEditText.setText("123456");
        a.agreeToggle.setChecked(true);
        int logged = Backend.LOG.size();
        a.loginButton.performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertFalse(sent(logged, "api/auth/register"));
    }

    @Test
    public void wrongCodeForTheExchangePasswordShowsTheServerError() {
        login();
        SetPasswordActivity a = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        a.mPswEtCode.setText("wrong");
        a.mPswEtNew.setText("123456");
        a.mPswEtAgain.setText("123456");
        a.mLoginBtn.performClick();
        assertTrue(Screens.waitFor(() -> ShadowToast.showedToast("验证码错误")));
        assertFalse(member.has("PayPwd"));
    }

    @Test
    public void noRefundWithoutAReason() throws Exception {
        login();
        ArrayList<OrderDetailBean.OrderProductsBean> products = new ArrayList<>();
        products.add(new Gson().fromJson("{\"orderProductId\":2,\"quantity\":1,\"orderType\":1}", OrderDetailBean.OrderProductsBean.class));
        Intent i = new Intent().putExtra("extra_order_bean", products).putExtra("orderNo", "O202401100002").putExtra("extra_type", 4);
        ApplyReturnRefundActivity a = Robolectric.buildActivity(ApplyReturnRefundActivity.class, i).setup().get();
        int logged = Backend.LOG.size();
        a.mSubmitBtn.performClick();
        assertFalse(sent(logged, "applyrefund"));
    }

    static boolean shows(android.view.View rv, String part) {
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        for (String t : Screens.texts(rv)) if (t.contains(part)) return true;
        return false;
    }

    /** Pulls the list down: the layout (no header in this build) hands the refresh gesture to its listener. */
    static void pullDown(com.scwang.smart.refresh.layout.SmartRefreshLayout layout) throws Exception {
        java.lang.reflect.Field f = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        f.setAccessible(true);
        ((com.scwang.smart.refresh.layout.listener.OnRefreshListener) f.get(layout)).onRefresh(layout);
    }

    /** In the messages tab, a pull-down after the messages are gone from the backend shows 暂无相关消息, not the old rows. */
    @Test
    public void messagesTabRefreshedWithNoMessagesShowsNone() throws Exception {
        login();
        com.eltatix.businessmember.activity.mainhome.ui.MainActivity main = Robolectric.buildActivity(com.eltatix.businessmember.activity.mainhome.ui.MainActivity.class).setup().get();
        main.mTabHost.getTabAt(3).select();
        com.eltatix.businessmember.activity.mainhome.ui.fragment.MessageFragment f = (com.eltatix.businessmember.activity.mainhome.ui.fragment.MessageFragment) main.fragmentAdapter.getItem(3);
        assertTrue(Screens.waitFor(() -> shows(f.msgTypeRecyclerView, "订单已发货")));
        com.google.gson.JsonArray messages = Backend.store().list("messages", member);
        while (messages.size() > 0) messages.remove(0); // read and deleted elsewhere
        pullDown(f.refreshLayout);
        assertTrue(Screens.waitFor(() -> shows(f.msgTypeRecyclerView, "暂无相关消息")));
        assertFalse(shows(f.msgTypeRecyclerView, "订单已发货"));
    }
}
