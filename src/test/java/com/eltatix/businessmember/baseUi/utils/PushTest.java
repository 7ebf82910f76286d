package com.eltatix.businessmember.baseUi.utils;

import android.content.Intent;

import com.eltatix.businessmember.activity.mainhome.ui.MainActivity;
import com.eltatix.businessmember.activity.message.IntegralActivity;
import com.eltatix.businessmember.activity.message.OrderDetailsActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.KvStore;
import backend.Backend;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push registration stores the device token; a clicked push notification reaches MessageReceiver, whose event makes MainActivity open the screen of its type. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    static Intent click(MainActivity main, String content, String custom) {
        Intent push = new Intent(XGPushBaseReceiver.ACTION_NOTIFICATION_CLICKED).setPackage(main.getPackageName())
                .putExtra("content", content).putExtra("customContent", custom);
        main.sendBroadcast(push);
        shadowOf(getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void clickedNotificationOpensTheScreenOfItsType() {
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        BaseApplication.instance.initComponents();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // App running, points screen not in front: ContentRequest.
        Intent points = click(main, "积分到账", "{\"type\":14,\"args\":\"积分\",\"ext\":\"\"}");
        assertEquals(IntegralActivity.class.getName(), points.getComponent().getClassName());

        // No content (app was not running): PagedRequest; the order number travels in ext.
        Intent order = click(main, null, "{\"type\":9,\"args\":\"订单\",\"ext\":\"OD20240001\"}");
        assertEquals(OrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("OD20240001", order.getStringExtra("extra_orderNumber"));
    }

    @Test
    public void registeredPushTokenIsStored() {
        KvStore.put("pushToken", "");
        BaseApplication.instance.initComponents();
        assertTrue(KvStore.getString("pushToken").matches("[0-9a-f]{32}"));
    }
}
