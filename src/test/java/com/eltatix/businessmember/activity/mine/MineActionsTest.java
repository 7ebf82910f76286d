package com.eltatix.businessmember.activity.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltatix.businessmember.AppStartTest;
import com.eltatix.businessmember.R;
import com.eltatix.businessmember.Screens;
import com.eltatix.businessmember.activity.ScreenSmoke;
import com.eltatix.businessmember.activity.login.LoginTest;
import com.eltatix.businessmember.activity.login.ui.BirthdayActivity;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.ui.MainActivity;
import com.eltatix.businessmember.activity.message.ApplyReturnRefundActivity;
import com.eltatix.businessmember.activity.splash.ui.SplashActivity;
import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.activity.login.ui.SetPasswordActivity;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.message.RefundDetailsActivity;
import com.eltatix.businessmember.activity.shop.ShopRechargeDetailsActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.activity.mine.bean.MineFootMarkGoodBean;
import com.eltatix.businessmember.activity.mine.bean.MineFootMarkMchBean;
import com.eltatix.businessmember.activity.mine.bean.MineOrderBean;
import com.eltatix.businessmember.activity.mine.bean.RushOrderBean;
import com.eltatix.businessmember.activity.index.MchListDetailNewActivity;
import com.eltatix.businessmember.activity.index.IndexActionsTest;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import app.common.KvStore;
import io.reactivex.plugins.RxJavaPlugins;
import backend.Backend;
import backend.Store;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Order actions: cancel an unpaid order from the list, filter the list by a status tab, choose pick-up for a panic-buy order, its pick-up list from the search, a new order search after loading more, withdraw stored money, search the refunds, apply for a refund from the order detail and see it there; the empty footprints' 去逛逛; a recharge goods' footprint and collect open its recharge detail. */
@RunWith(RobolectricTestRunner.class)
public class MineActionsTest {

    @BeforeClass
    public static void startBackend() {
        Backend.reset();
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

    /** Tapping the 待收货 tab of the order list leaves only the orders awaiting receipt. */
    @Test
    public void statusTabFiltersTheOrders() {
        JsonObject m = member(90004);
        for (int i = 0; i < 4; i++) Backend.store().list("orders", m).add(Backend.store().list("orders").get(i).deepCopy());
        MineOrderActivity a = Robolectric.buildActivity(MineOrderActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> a.orderAdapter.getData().size() == 4 && MineRulesTest.shows(a.mTablayout, "待收货")));
        for (int i = 0; i < a.mTablayout.getChildCount(); i++)
            if ("待收货".equals(((TextView) a.mTablayout.getChildAt(i).findViewById(R.id.name)).getText().toString())) a.mTablayout.getChildAt(i).performClick();
        assertTrue(Screens.waitFor(() -> a.orderAdapter.getData().size() == 2));
        for (Object o : a.orderAdapter.getData()) assertEquals(4, ((MineOrderBean) o).getOrderStatus());
    }

    /** A member of their own (own orders and addresses, apart from the seed member's), logged in. */
    static JsonObject member(int autoId) {
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        BaseApplication.instance.initComponents();
        JsonObject m = Backend.store().members.get("13800138000").deepCopy();
        m.addProperty("AutoID", autoId);
        Backend.store().tokens.put("mine-" + autoId, m);
        LoginView login = new LoginView();
        login.setToken("mine-" + autoId);
        BaseApplication.instance.chatManager.saveLoginView(login);
        BaseApplication.instance.chatManager.setUserInfo(Backend.GSON.fromJson(m, UserInfo.class));
        KvStore.put("isLoginApp", Boolean.TRUE);
        return m;
    }

    /** The member picks pick-up at the shop for a won panic-buy order and submits; the order becomes a to-shop order. */
    @Test
    public void chosenPickUpIsSaved() {
        JsonObject m = member(90001);
        Backend.store().list("addresses", m).add(Backend.store().list("addresses").get(0).deepCopy());
        JsonObject order = Store.find(Backend.store().list("rushGoods"), "productId", 2101).deepCopy();
        order.addProperty("orderNo", "P90001");
        order.addProperty("orderType", 7);
        order.addProperty("orderStatus", 1);
        order.addProperty("createTime", Store.now());
        Backend.store().list("rushOrders", m).add(order);

        DeliveryMethodActivity a = Robolectric.buildActivity(DeliveryMethodActivity.class,
                new Intent().putExtra("orderNo", "P90001").putExtra("goodId", 2101).putExtra("SessionId", 1)).setup().get();
        assertTrue(Screens.waitFor(() -> "五常大米 5kg".equals(a.mItemGoodsNameTvOrder.getText().toString())));
        a.mRadioBtnSelf.setChecked(true);
        a.mSubmitBtn.performClick();
        assertTrue(Screens.waitFor(a::isFinishing));
        assertEquals(8, order.get("orderType").getAsInt());
        assertEquals(2, order.get("orderStatus").getAsInt());
    }

    /** A member whose Alipay is bound (as the seed member's) withdraws the whole stored money: past that check, the pay password is asked for. */
    @Test
    public void boundMemberWithdrawalAsksForThePayPassword() {
        member(90003).addProperty("PayPwd", "123456");
        RefundActivity a = Robolectric.buildActivity(RefundActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> a.maxWithdrawAmount > 0 && KvStore.getBoolean("IsSetPassWordIntergal")));
        a.allMoneyIntoTv.performClick();
        a.submitReportBtn.performClick();
        assertTrue(Screens.waitFor(() -> a.payPassDialog != null)); // built on the backend's answer to the withdrawal check
    }

    /** A bound member without a pay password taps withdraw: the prompt offers to set one, in the backend's words. */
    @Test
    public void withdrawalWithoutPayPasswordOffersToSetOne() {
        member(90005); // as the seed member: bound, no pay password
        BaseApplication.sessionId = ""; // as after a restart, before any check
        KvStore.put("IsSetPassWordIntergal", Boolean.TRUE);
        RefundActivity a = Robolectric.buildActivity(RefundActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> a.maxWithdrawAmount > 0 && !KvStore.getBoolean("IsSetPassWordIntergal")));
        a.allMoneyIntoTv.performClick();
        a.submitReportBtn.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.texts(dialog).contains("您还未设置支付密码，是否前往设置？"));
        com.eltatix.businessmember.AppStartTest.withText(dialog, "是").performClick(); // yes: set one
        assertEquals(SetPasswordActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** A dot typed first into the withdrawal amount (as the keyboard composes it) reads "0.". */
    @Test
    public void withdrawalAmountTakesALeadingDot() {
        member(90006);
        RefundActivity a = Robolectric.buildActivity(RefundActivity.class).setup().get();
        a.inputEt.requestFocus();
        a.inputEt.onCreateInputConnection(new EditorInfo()).setComposingText(".", 1);
        assertEquals("0.", a.inputEt.getText().toString());
    }

    /** Panic-buy 待收货 (two orders): the second is opened and closed, then 待使用 (one order) is tapped; leaving the list
     *  and coming back keeps it on that order. */
    @Test
    public void rushOrderTabSwitchAfterAnOpenedOrderSurvivesAReturn() {
        JsonObject m = member(90007);
        String[][] orders = {{"P90071", "4", "7"}, {"P90072", "4", "7"}, {"P90073", "2", "8"}};
        for (String[] o : orders) {
            JsonObject order = Store.find(Backend.store().list("rushGoods"), "productId", 2101).deepCopy();
            order.addProperty("orderNo", o[0]);
            order.addProperty("orderStatus", Integer.parseInt(o[1]));
            order.addProperty("orderType", Integer.parseInt(o[2]));
            order.addProperty("createTime", Store.now());
            Backend.store().list("rushOrders", m).add(order);
        }
        ActivityController<MinePanicBuyOrderActivity> c = Robolectric.buildActivity(MinePanicBuyOrderActivity.class, new Intent().putExtra("int_tab_pos", 3)).setup();
        MinePanicBuyOrderActivity a = c.get();
        assertTrue(Screens.waitFor(() -> a.orderAdapter.getData().size() == 2 && MineRulesTest.shows(a.mOrderRv, "五常大米")));
        a.mOrderRv.getChildAt(1).performClick();
        assertEquals(PanicBuyOrderDetailsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        c.pause().stop().restart().start().resume(); // back from the order: 待收货 loads again
        long reloaded = System.currentTimeMillis() + 500;
        Screens.waitFor(() -> System.currentTimeMillis() > reloaded);
        assertEquals(2, a.orderAdapter.getData().size());
        MineRulesTest.shows(a.mTablayout, "");
        a.mTablayout.getChildAt(4).performClick(); // 待使用
        assertTrue(Screens.waitFor(() -> a.orderAdapter.getData().size() == 1));
        Throwable[] crash = {null};
        RxJavaPlugins.setErrorHandler(e -> crash[0] = e); // where an answer's handler throws, as the app would crash
        try {
            c.pause().stop().restart().start().resume(); // away and back
            long settled = System.currentTimeMillis() + 1000;
            Screens.waitFor(() -> System.currentTimeMillis() > settled);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(null, crash[0]);
        assertEquals("P90073", ((RushOrderBean) a.orderAdapter.getData().get(0)).getOrderNo());
    }

    /** The pay result of a recharge (marker -1) leaves the member's red packets (360) as they are; that of an order
     *  that earned 5 adds them. */
    @Test
    public void payResultKeepsTheMembersRedPackets() {
        member(90008);
        Robolectric.buildActivity(OrderPayResultActivity.class, new Intent().putExtra("orderNo", "R90008").putExtra("extra_integral", -1d)).setup();
        assertEquals(360.0, BaseApplication.instance.userManager.getUserInfo().getIntegral(), 0.001);
        Robolectric.buildActivity(OrderPayResultActivity.class, new Intent().putExtra("orderNo", "O90008").putExtra("extra_integral", 5d)).setup();
        assertEquals(365.0, BaseApplication.instance.userManager.getUserInfo().getIntegral(), 0.001);
    }

    /** A to-shop panic-buy order found by search: its pick-up list asks the backend for the order's sku. */
    @Test
    public void searchedRushOrderPickUpListAsksForItsSku() {
        JsonObject m = member(90003);
        JsonObject order = Store.find(Backend.store().list("rushGoods"), "productId", 2101).deepCopy();
        order.addProperty("orderNo", "P90003");
        order.addProperty("orderType", 8);
        order.addProperty("orderStatus", 2);
        order.addProperty("skuId", 7);
        order.addProperty("quantity", 1);
        order.addProperty("createTime", Store.now());
        Backend.store().list("rushOrders", m).add(order);
        String key = "POST productorder/GetNearByPickupPoint", sku[] = {null};
        Backend.Handler h = Backend.ROUTES.get(key);
        Backend.ROUTES.put(key, r -> { sku[0] = r.bs("skuId", ""); return h.handle(r); });
        try {
            SearchMinePanicBuyOrderActivity a = Robolectric.buildActivity(SearchMinePanicBuyOrderActivity.class, new Intent().putExtra("extra_key", "")).setup().get();
            a.mSearchEt.setText("P90003");
            a.mGoSearchTv.performClick();
            assertTrue(Screens.waitFor(() -> a.panicBuyOrderAdapter.getData().size() == 1));
            MineRulesTest.shows(a.mMchShopRv, "五常大米"); // lays the rows out
            a.mMchShopRv.getChildAt(0).findViewById(R.id.shop_position).performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(AddressListForSelfActivity.class.getName(), next.getComponent().getClassName());
            Robolectric.buildActivity(AddressListForSelfActivity.class, next).setup();
            assertTrue(Screens.waitFor(() -> "7".equals(sku[0])));
        } finally {
            Backend.ROUTES.put(key, h);
        }
    }

    /** An order to receive, found by search: 确认收货 and its dialog's 确定 mark it received. */
    @Test
    public void searchedOrderConfirmReceiptMarksItReceived() {
        JsonObject order = searchedOrderButtonConfirmed(member(90009), "O202401100002", "原木抽纸 12包", R.id.receive_btn); // to receive
        assertTrue(Screens.waitFor(() -> order.get("orderStatus").getAsInt() != 4));
        assertEquals(6, order.get("orderStatus").getAsInt());
    }

    /** An unpaid order, found by search: 取消订单 and its dialog's 确定 cancel it. */
    @Test
    public void searchedUnpaidOrderIsCancelled() {
        JsonObject order = searchedOrderButtonConfirmed(member(90010), "O202401150001", "", R.id.cancel_btn);
        assertTrue(Screens.waitFor(() -> order.get("orderStatus").getAsInt() != 1));
        assertEquals(7, order.get("orderStatus").getAsInt());
    }

    /** A finished order, found by search: 删除订单 and its dialog's 确定 delete it. */
    @Test
    public void searchedFinishedOrderIsDeleted() {
        JsonObject m = member(90011);
        searchedOrderButtonConfirmed(m, "O202312200003", "", R.id.delete_btn);
        assertTrue(Screens.waitFor(() -> Store.find(Backend.store().list("orders", m), "orderNo", "O202312200003") == null));
    }

    /** From 我的订单's search: after pulling a keyword's results up to load the next page, a new keyword searched by 搜索 lists its orders from the first page. */
    @Test
    public void newOrderSearchAfterLoadingMoreListsItsOrders() throws InterruptedException {
        JsonObject m = member(90013);
        for (int i = 0; i < 4; i++) Backend.store().list("orders", m).add(Backend.store().list("orders").get(i).deepCopy());
        MineOrderActivity list = Robolectric.buildActivity(MineOrderActivity.class).setup().get();
        list.mSearchEt.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SearchMineOrderActivity.class.getName(), next.getComponent().getClassName());
        SearchMineOrderActivity a = Robolectric.buildActivity(SearchMineOrderActivity.class, next).setup().get();
        a.mSearchEt.setText("赣南脐橙");
        a.mGoSearchTv.performClick();
        assertTrue(Screens.waitFor(() -> a.mineOrderAdapter.getData().size() == 2 && MineRulesTest.shows(a.mMchShopRv, "赣南脐橙 5斤装")));
        IndexActionsTest.loadTheNextPage(a.mRefreshLayout, "GET shoppingcar/order/listpage");
        a.mSearchEt.setText("原木抽纸");
        a.mGoSearchTv.performClick();
        assertTrue(String.valueOf(a.mineOrderAdapter.getData()), Screens.waitFor(() -> a.mineOrderAdapter.getData().size() == 1
                && "O202401100002".equals(((MineOrderBean) a.mineOrderAdapter.getData().get(0)).getOrderNo()) && MineRulesTest.shows(a.mMchShopRv, "原木抽纸 12包")));
    }

    /** An order to pick up at the shop, found by search: 查看提货码 shows its pickup code, in words and in the QR code, as the order list does, not its order number. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void searchedPickUpOrderShowsItsPickupCode() throws Exception {
        JsonObject m = member(90404);
        JsonObject order = Store.find(Backend.store().list("orders"), "orderNo", "O202312200003").deepCopy(); // pickup code 815202
        order.addProperty("orderStatus", 2); // to pick up
        Backend.store().list("orders", m).add(order);
        SearchMineOrderActivity a = Robolectric.buildActivity(SearchMineOrderActivity.class, new Intent().putExtra("extra_key", "")).setup().get();
        a.mSearchEt.setText("O202312200003");
        a.mGoSearchTv.performClick();
        assertTrue(Screens.waitFor(() -> a.mineOrderAdapter.getData().size() == 1 && MineRulesTest.shows(a.mMchShopRv, "招牌毛血旺双人餐")));
        a.mMchShopRv.getChildAt(0).findViewById(R.id.show_qrcode).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("815202", ((TextView) d.findViewById(R.id.tv_message_confirm)).getText().toString());
        Bitmap qr = ((BitmapDrawable) ((ImageView) d.findViewById(R.id.tv_message_message)).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)));
        assertEquals("815202", new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText()); // what the shop scans
    }

    /** Copies the seed order into the logged-in member's own orders, finds it by its number in the order search and confirms the row's button in its dialog. */
    static JsonObject searchedOrderButtonConfirmed(JsonObject m, String orderNo, String title, int button) {
        JsonObject order = Store.find(Backend.store().list("orders"), "orderNo", orderNo).deepCopy();
        Backend.store().list("orders", m).add(order);
        SearchMineOrderActivity a = Robolectric.buildActivity(SearchMineOrderActivity.class, new Intent().putExtra("extra_key", "")).setup().get();
        a.mSearchEt.setText(orderNo);
        a.mGoSearchTv.performClick();
        assertTrue(Screens.waitFor(() -> a.mineOrderAdapter.getData().size() == 1 && MineRulesTest.shows(a.mMchShopRv, title)));
        a.mMchShopRv.getChildAt(0).findViewById(button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm).performClick();
        return order;
    }

    /** A posted panic-buy order to receive, found by search: 确认收货 and its dialog's 确定 mark it received. */
    @Test
    public void searchedRushOrderConfirmReceiptMarksItReceived() {
        JsonObject m = member(90012);
        JsonObject order = Store.find(Backend.store().list("rushGoods"), "productId", 2101).deepCopy();
        order.addProperty("orderNo", "P90012");
        order.addProperty("orderType", 7);
        order.addProperty("orderStatus", 4);
        order.addProperty("quantity", 1);
        order.addProperty("createTime", Store.now());
        order.addProperty("payTime", Store.now());
        Backend.store().list("rushOrders", m).add(order);
        SearchMinePanicBuyOrderActivity a = Robolectric.buildActivity(SearchMinePanicBuyOrderActivity.class, new Intent().putExtra("extra_key", "")).setup().get();
        a.mSearchEt.setText("P90012");
        a.mGoSearchTv.performClick();
        assertTrue(Screens.waitFor(() -> a.panicBuyOrderAdapter.getData().size() == 1));
        MineRulesTest.shows(a.mMchShopRv, "五常大米"); // lays the rows out
        a.mMchShopRv.getChildAt(0).findViewById(R.id.receive_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm).performClick();
        assertTrue(Screens.waitFor(() -> order.get("orderStatus").getAsInt() != 4));
        assertEquals(6, order.get("orderStatus").getAsInt());
    }

    /** The refund search finds the refund of the order number typed and opens its detail. */
    @Test
    public void refundSearchFindsTheTypedOrder() {
        JsonObject m = member(90002);
        for (JsonObject o : new JsonObject[]{Backend.store().list("orders").get(1).getAsJsonObject().deepCopy(),
                Backend.store().list("orders").get(2).getAsJsonObject().deepCopy()}) {
            o.addProperty("orderNo", o.get("orderNo").getAsString() + "R");
            o.addProperty("orderRefundStatus", 1);
            Backend.store().list("orders", m).add(o);
        }
        SearchRefundCenterActivity a = Robolectric.buildActivity(SearchRefundCenterActivity.class).setup().get();
        a.mSearchEt.setText("O202401100002R");
        a.mGoSearchTv.performClick();
        assertTrue(Screens.waitFor(() -> a.orderAdapter.getData().size() == 1
                && "原木抽纸 12包".equals(((MineOrderBean) a.orderAdapter.getData().get(0)).getProductTitle())));
        MineRulesTest.shows(a.mMchShopRv, "原木抽纸 12包"); // lays the rows out
        a.mMchShopRv.getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RefundDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("O202401100002R", next.getStringExtra("extra_orderNumber"));
    }

    /** 申请退款 on an order of one's own, with a reason and own words: back on the order, 退款详情 has taken its place
     *  and opens the refund with that reason and those words. */
    @Test
    public void appliedRefundShowsOnTheOrderAndItsDetail() {
        MainActivity home = loggedInHome("13700137027");
        JsonObject m = Backend.store().members.get("13700137027");
        Backend.store().list("orders", m).add(Store.find(Backend.store().list("orders"), "orderNo", "O202401100002").deepCopy()); // 原木抽纸 12包, to receive
        home.mTabHost.getTabAt(4).select();
        home.fragmentAdapter.getItem(4).getView().findViewById(R.id.order_all).performClick();
        MineOrderActivity orders = Robolectric.buildActivity(MineOrderActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(Screens.waitFor(() -> MineRulesTest.shows(orders.mOrderRv, "原木抽纸 12包")));
        orders.mOrderRv.getChildAt(0).performClick();
        ActivityController<ServiceOrderDetailsActivity> order = Robolectric.buildActivity(ServiceOrderDetailsActivity.class, shadowOf(orders).getNextStartedActivity()).setup();
        ServiceOrderDetailsActivity detail = order.get();
        assertTrue(Screens.waitFor(() -> detail.item_refund.getVisibility() == View.VISIBLE));
        detail.item_refund.performClick();
        ApplyReturnRefundActivity apply = Robolectric.buildActivity(ApplyReturnRefundActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        order.pause().stop();
        assertTrue(Screens.waitFor(() -> !apply.refundReasons.isEmpty()));
        apply.mReasonLayout.performClick();
        ScreenSmoke.find(apply, "~商家缺货").performClick(); // the reason's row
        apply.mRemarkEt.setText("纸巾包装破了");
        apply.mSubmitBtn.performClick();
        assertTrue(Screens.waitFor(apply::isFinishing)); // on to the refund centre, whose back key returns to the order
        order.restart().start().resume();
        assertTrue(Screens.waitFor(() -> detail.item_refund_detail.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, detail.item_refund.getVisibility());
        detail.item_refund_detail.performClick();
        RefundDetailsActivity refund = Robolectric.buildActivity(RefundDetailsActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertTrue(Screens.waitFor(() -> Screens.texts(refund.getWindow().getDecorView()).contains("纸巾包装破了")));
        List<String> shown = Screens.texts(refund.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("退款原因：商家缺货") && shown.contains("退款中"));
    }

    /** From the start: privacy agreed, 我的 asks for a login, a new member logs in with the phone and skips the birthday. */
    private static MainActivity loggedInHome(String phone) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppStartTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意并继续").performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(800));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        main.mTabHost.getTabAt(4).view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        BirthdayActivity birthday = Robolectric.buildActivity(BirthdayActivity.class, LoginTest.logIn(phone)).setup().get();
        birthday.lin_skip.performClick();
        return Robolectric.buildActivity(MainActivity.class, shadowOf(birthday).getNextStartedActivity()).setup().get();
    }

    /** A new member opens the nut box (a recharge goods) from the home page and collects it: its rows in 我的足迹 and
     *  我的收藏 open the recharge detail again. */
    @Test
    public void footprintAndCollectOfARechargeGoodsOpenItsRechargeDetail() {
        MainActivity home = loggedInHome("13700137031");
        assertTrue(Screens.waitFor(() -> ScreenSmoke.find(home, "~坚果礼盒 750g") != null));
        ScreenSmoke.find(home, "~坚果礼盒 750g").performClick();
        ShopRechargeDetailsActivity nuts = Robolectric.buildActivity(ShopRechargeDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(Screens.waitFor(() -> nuts.productDetail != null));
        nuts.mCollectView.performClick();
        assertTrue(Screens.waitFor(() -> "已收藏".equals(nuts.mCollectTv.getText().toString())));
        home.mTabHost.getTabAt(4).select();
        View mine = home.fragmentAdapter.getItem(4).getView();
        mine.findViewById(R.id.foot_mark_layout).performClick();
        Activity foot = Robolectric.buildActivity(MineFootMarkActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        mine.findViewById(R.id.rl_collect).performClick();
        Activity collects = Robolectric.buildActivity(MyCollectGoodActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        for (Activity list : new Activity[]{foot, collects}) {
            assertTrue(Screens.waitFor(() -> ScreenSmoke.find(list, "~坚果礼盒 750g") != null));
            ScreenSmoke.find(list, "~坚果礼盒 750g").performClick();
            assertEquals(ShopRechargeDetailsActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** A new member's 我的足迹 is empty: its 去逛逛 is a button of finger size that closes the screen and opens the mall tab. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void emptyFootprintsGoShoppingOpensTheMall() {
        MainActivity home = loggedInHome("13700137025");
        home.mTabHost.getTabAt(4).select();
        home.fragmentAdapter.getItem(4).getView().findViewById(R.id.foot_mark_layout).performClick();
        MineFootMarkActivity a = Robolectric.buildActivity(MineFootMarkActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(Screens.waitFor(() -> a.goodAdapter.getEmptyView() != null && Screens.texts(a.getWindow().getDecorView()).contains("去逛逛")));
        View go = AppStartTest.withText(a.getWindow().getDecorView(), "去逛逛");
        assertTrue(go.getHeight() >= 40 * a.getResources().getDisplayMetrics().density);
        go.performClick();
        assertTrue(a.isFinishing());
        assertTrue(Screens.waitFor(() -> home.mViewPager.getCurrentItem() == 1)); // the mall tab
    }

    /** The mine tab's 足迹, 关注, 会员卡 and 优惠券 count what 我的足迹 (goods and shops), 我的关注, 商家会员卡 and 我的券码's 未使用 list: the seed
     *  member's, and again after it follows 川味小馆 and opens the nut box from the home page and comes back. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mineCountersCountWhatTheirScreensList() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, LoginTest.logIn("13800138000")).setup();
        MainActivity home = c.get();
        assertEquals("1 1 2 1", countersMatchTheirLists(home));
        home.mTabHost.getTabAt(0).select();
        assertTrue(Screens.waitFor(() -> ScreenSmoke.find(home, "~川味小馆") != null));
        ScreenSmoke.find(home, "~川味小馆").performClick();
        c.pause().stop();
        ActivityController<MchListDetailNewActivity> shop = Robolectric.buildActivity(MchListDetailNewActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        assertTrue(Screens.waitFor(() -> shop.get().mchInfoIndex != null));
        shop.get().followLayout.performClick(); // 关注
        assertTrue(Screens.waitFor(() -> "已关注".equals(shop.get().collectText.getText().toString())));
        shop.pause().stop().destroy();
        c.restart().start().resume();
        ScreenSmoke.find(home, "~坚果礼盒 750g").performClick();
        c.pause().stop();
        ActivityController<ShopRechargeDetailsActivity> nuts = Robolectric.buildActivity(ShopRechargeDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        assertTrue(Screens.waitFor(() -> nuts.get().productDetail != null));
        nuts.pause().stop().destroy();
        c.restart().start().resume(); // back on the tabs: the mine tab loads the member again
        assertEquals("3 2 2 1", countersMatchTheirLists(home));
    }

    /** Opens 我的 and its 我的足迹, 我的关注, 商家会员卡 and 优惠券 (我的券码 on 未使用); checks that each counter shows the rows its screen lists and returns the counters. */
    private static String countersMatchTheirLists(MainActivity home) {
        home.mTabHost.getTabAt(4).select();
        View mine = home.fragmentAdapter.getItem(4).getView();
        TextView foot = mine.findViewById(R.id.foot_mark_tv), follow = mine.findViewById(R.id.follow_tv), cards = mine.findViewById(R.id.tv_mch_card),
                coupons = mine.findViewById(R.id.activity_coupon_tv);
        mine.findViewById(R.id.foot_mark_layout).performClick();
        MineFootMarkActivity f = Robolectric.buildActivity(MineFootMarkActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(Screens.waitFor(() -> !f.goodAdapter.getData().isEmpty()));
        int n = 0;
        for (Object d : f.goodAdapter.getData()) n += ((MineFootMarkGoodBean) d).getRecords().size();
        f.mTablayout.getTabAt(1).select(); // 店铺
        assertTrue(Screens.waitFor(() -> !f.mchAdapter.getData().isEmpty() || Screens.texts(f.getWindow().getDecorView()).contains("您还没有浏览过店铺")));
        for (Object d : f.mchAdapter.getData()) n += ((MineFootMarkMchBean) d).getRecords().size();
        mine.findViewById(R.id.follow_layout).performClick();
        FollwStoreActivity s = Robolectric.buildActivity(FollwStoreActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        mine.findViewById(R.id.ly_mch_car).performClick();
        MemberCardActivity m = Robolectric.buildActivity(MemberCardActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        mine.findViewById(R.id.fl_activity_coupon).performClick();
        CouponActivity u = Robolectric.buildActivity(CouponActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(Screens.waitFor(() -> !s.adapter.getData().isEmpty() && !m.memberCardAdapter.getData().isEmpty() && !u.couponAdapter.getData().isEmpty()));
        assertTrue(u.mCoupon2.isChecked()); // 未使用
        String listed = n + " " + s.adapter.getData().size() + " " + m.memberCardAdapter.getData().size() + " " + u.couponAdapter.getData().size();
        assertTrue(Screens.waitFor(() -> listed.equals(foot.getText() + " " + follow.getText() + " " + cards.getText() + " " + coupons.getText())));
        Screens.show("mine-counters-" + listed.replace(' ', '-'), home);
        return listed;
    }
}
