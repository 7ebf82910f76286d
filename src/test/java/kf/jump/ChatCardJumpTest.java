package kf.jump;

import android.content.Intent;

import com.eltatix.businessmember.activity.mainhome.ui.MainActivity;
import com.eltatix.businessmember.activity.message.OrderDetailsActivity;
import com.eltatix.businessmember.activity.panicbuy.PanicBuyShopDetailsActivity;
import com.eltatix.businessmember.activity.mine.ServiceOrderDetailsActivity;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;
import com.eltatix.businessmember.activity.splash.ui.SplashActivity;
import com.eltatix.businessmember.activity.splash.ui.WebCommonActivity;
import com.eltatix.businessmember.application.BaseApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.bus.router.EventRouter;
import app.common.KvStore;
import backend.Backend;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A chat card event dispatched by key while a screen runs opens the screen the card names. */
@RunWith(RobolectricTestRunner.class)
public class ChatCardJumpTest {

    @BeforeClass
    public static void startBackend() {
        Backend.reset();
    }

    @Test
    public void cardKeysOpenTheirScreens() {
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        BaseApplication.instance.initComponents();
        Intent page = new Intent().putExtra("web-title", "帮助").putExtra("web-url", Backend.url() + "helpDetail");
        WebCommonActivity screen = Robolectric.buildActivity(WebCommonActivity.class, page).setup().get();

        EventRouter.Holder.INSTANCE.dispatch("detail", "1024", null);
        Intent shop = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShopDetailsActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(1024, shop.getIntExtra("goodId", 0));

        EventRouter.Holder.INSTANCE.dispatch("OrderDetail", "OD20240001&2", null);
        Intent order = shadowOf(screen).getNextStartedActivity();
        assertEquals(ServiceOrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("OD20240001", order.getStringExtra("extra_orderNumber"));

        EventRouter.Holder.INSTANCE.dispatch("rushDetail", "goodId=12&sessionId=3", null);
        Intent rush = shadowOf(screen).getNextStartedActivity();
        assertEquals(PanicBuyShopDetailsActivity.class.getName(), rush.getComponent().getClassName());
        assertEquals(3, rush.getIntExtra("SessionId", 0));
    }

    /** A refund card ("order:1") dispatched while the home tabs run opens the order details alone. */
    @Test
    public void refundCardOnHomeOpensOnlyItsScreen() {
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(800));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        while (shadowOf(main).getNextStartedActivity() != null) ;

        EventRouter.Holder.INSTANCE.dispatch("OrderDetail", "OD20240001:1", null);
        assertEquals(OrderDetailsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** A chat error event (HTTP_500) that comes after the home screen has closed finds its tab fragments detached: it is dropped, the app goes on. */
    @Test
    public void errorEventAfterHomeClosedIsDropped() {
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(800));
        Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().pause().stop().destroy();

        assertNull(EventRouter.Holder.INSTANCE.dispatch("HTTP_500", "500", null));
    }
}
