package com.eltatix.businessmember.activity.shop;

import android.content.Intent;
import android.view.View;

import com.eltatix.businessmember.Screens;
import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.activity.mine.MyCollectGoodActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.KvStore;
import backend.Backend;
import backend.Store;

import static org.junit.Assert.assertTrue;

/** On a product's page the member collects it; the backend keeps it and the collect list shows it. */
@RunWith(RobolectricTestRunner.class)
public class ShopActionsTest {
    static JsonObject member;

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    static void login() {
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        BaseApplication.instance.initComponents();
        member = Backend.store().members.get("13800138000");
        Backend.store().tokens.put("shop-actions", member);
        LoginView login = new LoginView();
        login.setToken("shop-actions");
        BaseApplication.instance.chatManager.saveLoginView(login);
        KvStore.put("isLoginApp", Boolean.TRUE);
    }

    @Test
    public void collectShowsInCollectList() {
        login();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivity.class).putExtra("goodId", 2001);
        ShopDetailsActivity a = Robolectric.buildActivity(ShopDetailsActivity.class, i).setup().get();
        assertTrue(Screens.waitFor(() -> a.productDetail != null));

        a.collectTop.performClick();
        assertTrue("collected", Screens.waitFor(() -> Store.find(Backend.store().list("collects", member), "productId", "2001") != null));

        MyCollectGoodActivity c = Robolectric.buildActivity(MyCollectGoodActivity.class).setup().get();
        View rv = c.mMyCollectRV;
        assertTrue(Screens.waitFor(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 800);
            return String.join("\n", Screens.texts(rv)).contains("赣南脐橙");
        }));
    }
}
