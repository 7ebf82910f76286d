package com.eltatix.businessmember.activity.mine;

import android.view.View;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.Screens;
import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.activity.mine.bean.MineOrderBean;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.common.KvStore;
import backend.Backend;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The member cancels the unpaid seed order from the order list (button, then the confirm dialog); the backend closes it. */
@RunWith(RobolectricTestRunner.class)
public class MineActionsTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void cancelUnpaidOrder() {
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        BaseApplication.instance.initComponents();
        JsonObject member = Backend.store().members.get("13800138000");
        Backend.store().tokens.put("mine-actions", member);
        LoginView login = new LoginView();
        login.setToken("mine-actions");
        BaseApplication.instance.chatManager.saveLoginView(login);
        KvStore.put("isLoginApp", Boolean.TRUE);

        MineOrderActivity a = Robolectric.buildActivity(MineOrderActivity.class).setup().get();
        int[] pos = {-1};
        assertTrue(Screens.waitFor(() -> {
            List<?> data = a.orderAdapter.getData();
            for (int i = 0; i < data.size(); i++) if ("O202401150001".equals(((MineOrderBean) data.get(i)).getOrderNo())) pos[0] = i;
            return pos[0] >= 0;
        }));
        View button = new View(a);
        button.setId(R.id.cancel_btn);
        a.orderAdapter.getOnItemChildClickListener().onItemChildClick(a.orderAdapter, button, pos[0]);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm).performClick();

        JsonObject order = Store.find(Backend.store().list("orders", member), "orderNo", "O202401150001");
        assertTrue(Screens.waitFor(() -> order.get("orderStatus").getAsInt() == 7));
        assertEquals(7, order.get("orderStatus").getAsInt());
    }
}
