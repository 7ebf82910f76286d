package com.eltatix.businessmember.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.Screens;
import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.MainHomeTest;
import com.eltatix.businessmember.activity.mainhome.ui.MainActivity;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.ShopAllPacketFragment;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.ShopFragmentNew;
import com.eltatix.businessmember.activity.panicbuy.PanicBuyShopDetailsActivity;
import com.eltatix.businessmember.activity.panicbuy.PanicBuyShopNameListActivity;
import com.eltatix.businessmember.activity.panicbuy.SearchRushGoodsActivity;
import com.eltatix.businessmember.activity.shop.bean.ShopCarBean;
import com.eltatix.businessmember.activity.mine.AddressListActivity;
import com.eltatix.businessmember.activity.mine.MyCollectGoodActivity;
import com.eltatix.businessmember.activity.mine.OrderPayActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.common.KvStore;
import backend.Backend;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Shop actions: collecting a product and cancelling a collect, keyword searches, the loose-order status filters, buying a cash goods now (at a spec touched in its dialog),
 * an order without an address, placing a cart order, changing a cart row's spec, count or place (删除, 移入收藏), a panic-buy goods' buyers and the 商城 category strip. */
@RunWith(RobolectricTestRunner.class)
public class ShopActionsTest {
    static JsonObject member;

    @Before
    public void startBackend() {
        Backend.reset();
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
        BaseApplication.instance.chatManager.setUserInfo(new Gson().fromJson(member, UserInfo.class));
    }

    static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    static boolean shows(View d, String text) {
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
        return String.join("\n", Screens.texts(d)).contains(text);
    }

    static <T extends Activity> T start(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i.setClass(RuntimeEnvironment.getApplication(), c)).setup().get();
    }

    static void search(Activity a, String keyword) {
        ((EditText) a.findViewById(R.id.searchEt)).setText(keyword);
        a.findViewById(R.id.go_search_tv).performClick();
    }

    static View byText(ViewGroup g, String text) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        }
        throw new AssertionError("no " + text);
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

    /** Cancelling a collect on the goods page removes it. */
    @Test
    public void cancelledCollectIsRemoved() {
        login();
        ShopDetailsActivity a = start(ShopDetailsActivity.class, new Intent().putExtra("goodId", 2003)); // collected in the seed
        assertTrue(Screens.waitFor(() -> a.productDetail != null && a.productDetail.getIsCollect()));
        a.collectTop.performClick();
        assertTrue(Screens.waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(Store.find(Backend.store().list("collects", member), "productId", "2003"));
    }

    /** A member with no address: the order screen asks for one and refuses to submit. */
    @Test
    public void orderWithoutAddressAsksForOne() {
        login();
        JsonObject fresh = member.deepCopy();
        fresh.addProperty("AutoID", 90101);
        Backend.store().tokens.put("shop-actions", fresh);
        ShopDetailsActivity d = start(ShopDetailsActivity.class, new Intent().putExtra("goodId", 2001));
        assertTrue(Screens.waitFor(() -> d.productDetail != null));
        int mark = Backend.LOG.size();
        d.buyView.performClick();
        SubmitOrderActivity a = start(SubmitOrderActivity.class, shadowOf(d).getNextStartedActivity());
        assertTrue(Screens.waitFor(() -> { // the screen prices the order again once it has shown the default address answer
            List<String> log = Backend.logSince(mark);
            return log.contains("GET api/address/default") && log.indexOf("GET api/address/default") < log.lastIndexOf("POST productorder/CartInfo");
        }));
        assertEquals(View.GONE, a.mAddressLayout.getVisibility());
        app.common.ClickThrottle.lastClickTime = 0;
        a.findViewById(R.id.submit_btn).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goodsSearchListsMatchingGoods() {
        login();
        SearchIntegralGoodsActivity a = start(SearchIntegralGoodsActivity.class, new Intent().putExtra("extra_model", 1).putExtra("extra_type", 0));
        search(a, "抽纸");
        assertTrue(Screens.waitFor(() -> shows(a, "原木抽纸 12包")));
        assertTrue(!shows(a, "赣南脐橙 5斤装"));
    }

    @Test
    public void rushSearchListsMatchingItems() {
        login();
        SearchRushGoodsActivity a = start(SearchRushGoodsActivity.class, new Intent().putExtra("SessionId", 1).putExtra("extra_key", ""));
        search(a, "大米");
        assertTrue(Screens.waitFor(() -> shows(a, "五常大米 5kg")));
    }

    /** Each status filter, tapped by its word, reloads the loose orders with that status. */
    @Test
    public void looseOrderFiltersChangeTheList() {
        login();
        LooseOrderActivity a = start(LooseOrderActivity.class, new Intent());
        assertTrue(Screens.waitFor(() -> shows(a, "O202401100002") && shows(a, "O202312200003")));
        String[][] filters = {{"进行中", "O202401100002", "O202312200003"}, {"免入场", "O202312200003", "O202401100002"}};
        for (String[] f : filters) {
            byText(a.radio_group, f[0]).performClick();
            assertTrue(f[0], Screens.waitFor(() -> shows(a, f[1]) && !shows(a, f[2])));
        }
        byText(a.radio_group, "全部").performClick();
        assertTrue(Screens.waitFor(() -> shows(a, "O202401100002") && shows(a, "O202312200003")));
    }

    /** The loose orders' type picker opened twice: 取消 closes it, and no earlier picker stays on screen. */
    @Test
    public void looseOrderTypePickerOpenedTwiceCloses() {
        login();
        LooseOrderActivity a = start(LooseOrderActivity.class, new Intent());
        a.tv_type.performClick();
        android.widget.PopupWindow first = a.popupWindow;
        app.common.ClickThrottle.lastClickTime = 0;
        a.tv_type.performClick();
        a.popupWindow.getContentView().findViewById(R.id.cancel).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(!first.isShowing() && !a.popupWindow.isShowing());
    }

    /** The loose orders opened with an expired login: the login screen opens. */
    @Test
    public void looseOrdersWithExpiredLoginOpenLogin() {
        login();
        Backend.store().tokens.remove("shop-actions");
        LooseOrderActivity a = start(LooseOrderActivity.class, new Intent());
        assertTrue(Screens.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** A cash goods is bought now: its price shows, "+" adds its step, and the order waits for payment. */
    @Test
    public void cashGoodsBoughtNowWaitsForPayment() {
        login();
        ShopDetailsActivity d = start(ShopDetailsActivity.class, new Intent().putExtra("goodId", 2001));
        assertTrue(Screens.waitFor(() -> shows(d, "￥29.9") && shows(d, "立即购买")));
        d.buyView.performClick();
        SubmitOrderActivity a = start(SubmitOrderActivity.class, shadowOf(d).getNextStartedActivity());
        assertTrue(Screens.waitFor(() -> a.mPosterTv.length() > 0 && shows(a, "共1件") && a.addressId != -1)); // the first pricing and the default address have come back
        a.findViewById(R.id.itemAddTvOrder).performClick();
        assertTrue(Screens.waitFor(() -> shows(a, "共2件")));

        app.common.ClickThrottle.lastClickTime = 0;
        a.findViewById(R.id.submit_btn).performClick();
        Intent[] pay = new Intent[1];
        assertTrue(Screens.waitFor(() -> (pay[0] = shadowOf(a).getNextStartedActivity()) != null));
        assertEquals(OrderPayActivity.class.getName(), pay[0].getComponent().getClassName());
        JsonObject order = Store.find(Backend.store().list("orders", member), "orderNo", pay[0].getStringExtra("extra_ordernumber"));
        assertEquals(1, order.get("orderStatus").getAsInt());
        assertEquals(2, order.getAsJsonArray("prodInfos").get(0).getAsJsonObject().get("quantity").getAsInt());
        assertEquals(59.8, pay[0].getDoubleExtra("extra_total_price", 0), 0.001);
    }

    /** A cash goods bought now at 2 ("+"): its address list left by 返回 prices the order again, and the count stays 2. */
    @Test
    public void addressListBackKeepsTheCount() {
        login();
        ShopDetailsActivity d = start(ShopDetailsActivity.class, new Intent().putExtra("goodId", 2001));
        assertTrue(Screens.waitFor(() -> shows(d, "立即购买")));
        d.buyView.performClick();
        SubmitOrderActivity a = start(SubmitOrderActivity.class, shadowOf(d).getNextStartedActivity());
        assertTrue(Screens.waitFor(() -> a.mPosterTv.length() > 0 && shows(a, "共1件") && a.addressId != -1));
        a.findViewById(R.id.itemAddTvOrder).performClick();
        assertTrue(Screens.waitFor(() -> shows(a, "共2件")));
        Object priced = a.cartModel;
        a.mAddressLayout.performClick();
        AddressListActivity list = start(AddressListActivity.class, shadowOf(a).getNextStartedActivity());
        list.findViewById(R.id.back).performClick();
        assertTrue(Screens.waitFor(() -> a.cartModel != priced));
        assertTrue(shows(a, "共2件"));
    }

    /** A goods of two specs bought now at the dearer one touched in the spec dialog: the order page and the stored order (unpaid) charge its price. */
    @Test
    public void chosenSpecIsCharged() {
        login();
        ShopDetailsActivity d = start(ShopDetailsActivity.class, new Intent().putExtra("goodId", 2005));
        assertTrue(Screens.waitFor(() -> d.productDetail != null));
        d.buyView.performClick();
        View dialog = d.skuDialog.specRecyclerView.getRootView();
        assertTrue(shows(dialog, "¥ 29.90") && shows(dialog, "库存:60"));
        View tag = ((ViewGroup) d.skuDialog.specRecyclerView).getChildAt(1); // 125g×8盒, touched as a finger would
        tag.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, tag.getWidth() / 2f, tag.getHeight() / 2f, 0));
        tag.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, tag.getWidth() / 2f, tag.getHeight() / 2f, 0));
        shadowOf(getMainLooper()).idle();
        assertTrue(shows(dialog, "¥ 45.00") && shows(dialog, "库存:8"));
        d.skuDialog.confirmButton.performClick();
        SubmitOrderActivity a = start(SubmitOrderActivity.class, shadowOf(d).getNextStartedActivity());
        assertTrue(Screens.waitFor(() -> shows(a, "125g×8盒") && shows(a, "应付:¥45.00") && a.addressId != -1));

        app.common.ClickThrottle.lastClickTime = 0;
        a.findViewById(R.id.submit_btn).performClick();
        Intent[] pay = new Intent[1];
        assertTrue(Screens.waitFor(() -> (pay[0] = shadowOf(a).getNextStartedActivity()) != null));
        assertEquals(45.0, pay[0].getDoubleExtra("extra_total_price", 0), 0.001);
        JsonObject order = Store.find(Backend.store().list("orders", member), "orderNo", pay[0].getStringExtra("extra_ordernumber"));
        JsonObject line = order.getAsJsonArray("prodInfos").get(0).getAsJsonObject();
        assertEquals(1, order.get("orderStatus").getAsInt());
        assertEquals(6002, line.get("skuId").getAsInt());
        assertEquals(45.0, line.get("payPrice").getAsDouble(), 0.001);
    }

    /** Add to cart saves the item's count; the cart order is placed for it, waiting for payment. */
    @Test
    public void cartOrderWaitsForPayment() {
        login();
        ShopDetailsActivity d = start(ShopDetailsActivity.class, new Intent().putExtra("goodId", 2001));
        assertTrue(Screens.waitFor(() -> d.productDetail != null));
        JsonObject item = Store.find(Backend.store().list("cart", member), "prodcutId", "2001"); // the seed holds one
        d.findViewById(R.id.addShop_btn).performClick();
        assertTrue(Screens.waitFor(() -> item.get("count").getAsInt() == 2));
        d.findViewById(R.id.shoppingCarView).performClick();
        MineGoodShopActivity cart = start(MineGoodShopActivity.class, shadowOf(d).getNextStartedActivity());
        assertTrue(Screens.waitFor(() -> shows(cart, "赣南脐橙 5斤装")));
        View all = cart.findViewById(R.id.payCheckAll); // a touch: the box acts only when pressed
        all.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        all.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue(Screens.waitFor(() -> shows(cart, "59.8")));
        cart.findViewById(R.id.tv_pay).performClick();
        ShopSubmitOrderActivity a = start(ShopSubmitOrderActivity.class, shadowOf(cart).getNextStartedActivity());
        assertTrue(Screens.waitFor(() -> shows(a, "共2件")));

        app.common.ClickThrottle.lastClickTime = 0;
        a.findViewById(R.id.submit_btn).performClick();
        Intent[] pay = new Intent[1];
        assertTrue(Screens.waitFor(() -> (pay[0] = shadowOf(a).getNextStartedActivity()) != null));
        String orderNo = pay[0].getStringExtra("extra_ordernumber");
        JsonObject order = Store.find(Backend.store().list("orders", member), "orderNo", orderNo);
        assertEquals(1, order.get("orderStatus").getAsInt());
        assertEquals(2, order.getAsJsonArray("prodInfos").get(0).getAsJsonObject().get("quantity").getAsInt());
        assertEquals(59.8, pay[0].getDoubleExtra("extra_total_price", 0), 0.001);

        OrderPayActivity p = start(OrderPayActivity.class, pay[0]);
        assertTrue(shows(p, "¥59.80"));
    }

    /** 赣南脐橙 bought again after it sold out: the cart opens (as buying again opens it), lists it as sold out and, holding no goods on sale, offers no 管理. */
    @Test
    public void soldOutGoodsBoughtAgainShowInTheCart() {
        login();
        Store.find(Backend.store().list("goods"), "productId", "2001").addProperty("stockQuantity", 0);
        ShopCarBean.ShopsBean.ProductsBean product = new ShopCarBean.ShopsBean.ProductsBean();
        product.setProdcutId(2001);
        ShopCarBean.ShopsBean shop = new ShopCarBean.ShopsBean();
        shop.setProducts(new ArrayList<>(java.util.Collections.singletonList(product)));
        ArrayList<ShopCarBean.ShopsBean> shops = new ArrayList<>(java.util.Collections.singletonList(shop));
        MineGoodShopActivity cart = start(MineGoodShopActivity.class, new Intent().putExtra("extra_type", 2).putExtra("extra_data", shops));
        assertTrue(Screens.waitFor(() -> shows(cart, "失效商品") && shows(cart, "赣南脐橙 5斤装") && !shows(cart, "管理")));
    }

    /** Logs in, puts 云南蓝莓 in the cart at its first spec (125g×4盒) from its detail screen and opens the cart by its button. */
    static MineGoodShopActivity cartWithBlueberry() {
        login();
        ShopDetailsActivity d = start(ShopDetailsActivity.class, new Intent().putExtra("goodId", 2005));
        assertTrue(Screens.waitFor(() -> d.productDetail != null));
        d.findViewById(R.id.addShop_btn).performClick();
        tap(d.skuDialog.specRecyclerView, 0); // 125g×4盒
        d.skuDialog.leftButton.performClick();
        assertTrue(Screens.waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast())));
        d.findViewById(R.id.shoppingCarView).performClick();
        MineGoodShopActivity cart = start(MineGoodShopActivity.class, shadowOf(d).getNextStartedActivity());
        return cart;
    }

    /** A two-spec goods put in the cart at its first spec, changed in the cart to its second: the cart shows the new spec and price at once. */
    @Test
    public void cartSpecChangeShowsAtOnce() {
        MineGoodShopActivity cart = cartWithBlueberry();
        assertTrue(Screens.waitFor(() -> shows(cart, "产品规格：125g×4盒")));
        ArrayList<View> spec = new ArrayList<>();
        cart.getWindow().getDecorView().findViewsWithText(spec, "125g×4盒", View.FIND_VIEWS_WITH_TEXT);
        ((View) spec.get(0).getParent()).performClick(); // the row's spec
        tap(cart.checkedGoodsCache.specRecycler, 1); // 125g×8盒
        cart.checkedGoodsCache.confirmButton.performClick();
        assertTrue(Screens.waitFor(() -> shows(cart, "产品规格：125g×8盒") && shows(cart, "¥45.00")));
    }

    /** In the cart, ＋ and − change a row's count and the total, a typed number sets it, 删除 takes a row out and 移入收藏 moves its goods to 我的收藏. */
    @Test
    public void cartRowsChangeAndLeave() {
        login();
        ShopDetailsActivity d = start(ShopDetailsActivity.class, new Intent().putExtra("goodId", 2004)); // the seed cart holds 赣南脐橙 (29.9)
        assertTrue(Screens.waitFor(() -> d.productDetail != null));
        d.findViewById(R.id.addShop_btn).performClick();
        assertTrue(Screens.waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast())));
        d.findViewById(R.id.shoppingCarView).performClick();
        MineGoodShopActivity cart = start(MineGoodShopActivity.class, shadowOf(d).getNextStartedActivity());
        assertTrue(Screens.waitFor(() -> shows(cart, "赣南脐橙 5斤装") && shows(cart, "招牌毛血旺双人餐")));
        View all = cart.findViewById(R.id.payCheckAll);
        all.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        all.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue(Screens.waitFor(() -> shows(cart, "117.9")));

        row(cart, "赣南脐橙").findViewById(R.id.itemAddTvOrder).performClick();
        assertTrue(Screens.waitFor(() -> shows(cart, "147.8") && "2".contentEquals(count(cart, "赣南脐橙"))));
        row(cart, "赣南脐橙").findViewById(R.id.itemReduceTvOrder).performClick();
        assertTrue(Screens.waitFor(() -> shows(cart, "117.9") && "1".contentEquals(count(cart, "赣南脐橙"))));
        row(cart, "赣南脐橙").findViewById(R.id.itemCountTvOrder).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_message)).setText("3");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm).performClick();
        assertTrue(Screens.waitFor(() -> shows(cart, "177.7") && "3".contentEquals(count(cart, "赣南脐橙"))));

        row(cart, "招牌毛血旺").findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm).performClick();
        assertTrue(Screens.waitFor(() -> !shows(cart, "招牌毛血旺") && shows(cart, "89.7")));
        row(cart, "赣南脐橙").findViewById(R.id.collect).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm).performClick();
        assertTrue(Screens.waitFor(() -> !shows(cart, "赣南脐橙")));
        assertEquals(1, Backend.store().list("cart", member).size()); // the seed's sold-out 云南蓝莓 row stays under 失效商品
        assertEquals(2, member.get("CollectProductAmount").getAsInt()); // 原木抽纸 was collected in the seed

        MyCollectGoodActivity c = start(MyCollectGoodActivity.class, new Intent());
        assertTrue(Screens.waitFor(() -> shows(c, "赣南脐橙 5斤装") && shows(c, "原木抽纸 12包")));
    }

    /** The cart row that shows the goods title. */
    static View row(Activity a, String title) {
        ArrayList<View> found = new ArrayList<>();
        shows(a, ""); // lays the list out
        a.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        while (v.findViewById(R.id.delete) == null) v = (View) v.getParent();
        return v;
    }

    static CharSequence count(Activity a, String title) {
        return ((TextView) row(a, title).findViewById(R.id.itemCountTvOrder)).getText();
    }

    /** Touches item i of a list in a dialog, as a finger would. */
    static void tap(View list, int i) {
        shows(list.getRootView(), ""); // lays the dialog out
        View v = ((ViewGroup) list).getChildAt(i);
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        shadowOf(getMainLooper()).idle();
    }

    /** A panic-buy goods shows its first five buyers (the member and the seeded members, newest first); 查看全部 lists all six. */
    @Test
    public void rushGoodsBuyersAreListed() {
        login();
        PanicBuyShopDetailsActivity d = start(PanicBuyShopDetailsActivity.class, new Intent().putExtra("goodId", 2101).putExtra("SessionId", 1));
        assertTrue(Screens.waitFor(() -> shows(d, "6人") && shows(d, "吴桐") && shows(d, "查看全部")));
        assertTrue(!shows(d, "王小禾")); // the earliest buyer is the sixth
        d.findViewById(R.id.expand).performClick();
        PanicBuyShopNameListActivity a = start(PanicBuyShopNameListActivity.class, shadowOf(d).getNextStartedActivity());
        assertTrue(Screens.waitFor(() -> shows(a, "林小满") && shows(a, "王小禾")));
    }

    /** A panic-buy goods whose share info did not load: 分享 -> 复制链接 still copies the goods link. */
    @Test
    public void rushGoodsLinkIsCopiedWithoutShareInfo() {
        login();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        Backend.Handler h = Backend.ROUTES.get("GET api/banner/share");
        Backend.ROUTES.put("GET api/banner/share", r -> Backend.error(400, "系统繁忙"));
        try {
            PanicBuyShopDetailsActivity d = start(PanicBuyShopDetailsActivity.class, new Intent().putExtra("goodId", 2101).putExtra("SessionId", 1));
            assertTrue(Screens.waitFor(() -> d.productDetail != null));
            d.mShare.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.copyLink).performClick();
            assertTrue(ShadowToast.showedToast("已复制到剪切板~"));
        } finally {
            Backend.ROUTES.put("GET api/banner/share", h);
        }
    }

    /** The shop tab's 商城 page, opened by its tab. */
    static ShopAllPacketFragment mallPage(MainActivity main) {
        ShopFragmentNew shop = (ShopFragmentNew) main.fragmentAdapter.getItem(1);
        shop.tabLayout.getTabAt(1).view.performClick();
        return (ShopAllPacketFragment) shop.fragmentAdapter.getItem(1);
    }

    /** Shop tab, 商城: the category strip shows the categories and 全部分类; each opens the category page on its own category (its sub-categories and goods; 日用百货 holds only a points goods, so none), 全部分类 on the first. */
    @Test
    public void mallCategoryStripOpensEachCategory() throws Exception {
        MainActivity main = MainHomeTest.mallTab();
        ShopAllPacketFragment mall = mallPage(main);
        assertTrue(Screens.waitFor(() -> shows(mall.getView(), "全部分类")));
        assertEquals("[食品生鲜, 日用百货, 餐饮套餐, 全部分类]", Screens.texts(mall.tabRecycler).toString());
        String[][] opens = {{"水果", "赣南脐橙 5斤装"}, {"纸品", "暂无商品"}, {"双人餐", "招牌毛血旺双人餐"}, {"水果", "赣南脐橙 5斤装"}};
        for (int i = 0; i < opens.length; i++) {
            String[] open = opens[i];
            mall.tabRecycler.getChildAt(i).performClick();
            AllCategoryActivity a = start(AllCategoryActivity.class, shadowOf(main).getNextStartedActivity());
            assertTrue(open[1], Screens.waitFor(() -> shows(a, open[0]) && shows(a, open[1])));
        }
    }

    /** The category page of 食品生鲜 with 零食 chosen in the left list: its goods show, and 搜索 opens the search for 零食 (id 12), not for 水果. */
    @Test
    public void categorySearchTakesChosenSubCategory() throws Exception {
        MainActivity main = MainHomeTest.mallTab();
        ShopAllPacketFragment mall = mallPage(main);
        assertTrue(Screens.waitFor(() -> shows(mall.getView(), "食品生鲜")));
        mall.tabRecycler.getChildAt(0).performClick();
        AllCategoryActivity a = start(AllCategoryActivity.class, shadowOf(main).getNextStartedActivity());
        assertTrue(Screens.waitFor(() -> shows(a, "零食") && shows(a, "赣南脐橙 5斤装")));
        a.mLeftRv.getChildAt(1).performClick();
        assertTrue(Screens.waitFor(() -> shows(a, "坚果礼盒 750g") && !shows(a, "赣南脐橙")));
        a.mSearchLayoutAll.performClick();
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchIntegralGoodsActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(12, search.getIntExtra("extra_type", 0));
    }

    /** Shop tab, 商城, on a 360x720 dp screen: the first goods row's title and price lie within the first screen. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mallFirstGoodsRowShowsOnFirstScreen() throws Exception {
        MainActivity main = MainHomeTest.mallTab();
        ShopAllPacketFragment mall = mallPage(main);
        assertTrue(Screens.waitFor(() -> mall.productRecycler.getChildCount() > 1));
        Screens.show("mall-first-screen", main);
        int windowHeight = main.getWindow().getDecorView().getHeight();
        for (int i = 0; i < 2; i++) {
            for (int id : new int[]{R.id.states_tv, R.id.goodsSellPriceTv}) {
                View v = mall.productRecycler.getChildAt(i).findViewById(id);
                int[] at = new int[2];
                v.getLocationOnScreen(at);
                assertTrue(at[1] + "+" + v.getHeight() + " of " + windowHeight, v.isShown() && v.getHeight() > 0 && at[1] >= 0 && at[1] + v.getHeight() <= windowHeight);
            }
        }
    }

    /** Mall tab: a recommended goods (赣南脐橙) bought now; its order screen's title shows the 爆款 icon over the prefix alone, then the whole name. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void recommendedGoodsTitleShowsWholeName() throws Exception {
        MainActivity main = MainHomeTest.mallTab();
        ShopAllPacketFragment mall = mallPage(main);
        assertTrue(Screens.waitFor(() -> shows(mall.productRecycler, "赣南脐橙 5斤装")));
        int row = 0;
        while (!"赣南脐橙 5斤装".equals(mall.productAdapter.getData().get(row).getTitle())) row++;
        mall.productRecycler.getLayoutManager().findViewByPosition(row).performClick();
        ShopDetailsActivity d = start(ShopDetailsActivity.class, shadowOf(main).getNextStartedActivity());
        assertTrue(Screens.waitFor(() -> d.productDetail != null && shows(d, "立即购买")));
        d.buyView.performClick();
        SubmitOrderActivity a = start(SubmitOrderActivity.class, shadowOf(d).getNextStartedActivity());
        assertTrue(Screens.waitFor(() -> a.mPosterTv.length() > 0 && a.addressId != -1));
        Screens.show("order-recommended-title", a);
        Spanned title = (Spanned) a.mItemGoodsNameTvOrder.getText();
        int prefix = title.length() - "赣南脐橙 5斤装".length();
        assertTrue(title.toString(), title.toString().endsWith("赣南脐橙 5斤装"));
        ImageSpan[] icon = title.getSpans(0, title.length(), ImageSpan.class);
        assertEquals(1, icon.length);
        assertTrue(title.getSpanEnd(icon[0]) + " > " + prefix, title.getSpanEnd(icon[0]) <= prefix);
    }

    /** In the cart, − on a row at its goods's minimum (1) refuses with a toast and the row stays; the count dialog's − stops at 1 the same way. */
    @Test
    public void cartCountStopsAtMinimum() {
        login();
        ShopDetailsActivity d = start(ShopDetailsActivity.class, new Intent().putExtra("goodId", 2001)); // the seed cart holds it at 1
        assertTrue(Screens.waitFor(() -> d.productDetail != null));
        d.findViewById(R.id.shoppingCarView).performClick();
        MineGoodShopActivity cart = start(MineGoodShopActivity.class, shadowOf(d).getNextStartedActivity());
        assertTrue(Screens.waitFor(() -> shows(cart, "赣南脐橙 5斤装")));
        row(cart, "赣南脐橙").findViewById(R.id.itemReduceTvOrder).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("此商品至少购买1件", ShadowToast.getTextOfLatestToast());
        assertTrue("1".contentEquals(count(cart, "赣南脐橙")));
        assertEquals(1, Store.find(Backend.store().list("cart", member), "prodcutId", "2001").get("count").getAsInt());

        row(cart, "赣南脐橙").findViewById(R.id.itemCountTvOrder).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ShadowToast.reset();
        dialog.findViewById(R.id.itemReduceTvOrder).performClick();
        assertEquals("此商品至少购买1件", ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((EditText) dialog.findViewById(R.id.tv_message_message)).getText().toString());
    }

    /** In the cart's count dialog, ＋, − and 确认 on a cleared or non-numeric count ask for a number, and the row keeps its count. */
    @Test
    public void cartCountDialogAsksForANumber() {
        login();
        ShopDetailsActivity d = start(ShopDetailsActivity.class, new Intent().putExtra("goodId", 2001)); // the seed cart holds it at 1
        assertTrue(Screens.waitFor(() -> d.productDetail != null));
        d.findViewById(R.id.shoppingCarView).performClick();
        MineGoodShopActivity cart = start(MineGoodShopActivity.class, shadowOf(d).getNextStartedActivity());
        assertTrue(Screens.waitFor(() -> shows(cart, "赣南脐橙 5斤装")));
        row(cart, "赣南脐橙").findViewById(R.id.itemCountTvOrder).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.tv_message_message);
        for (int button : new int[]{R.id.itemAddTvOrder, R.id.itemReduceTvOrder, R.id.tv_message_confirm}) {
            for (String typed : new String[]{"", "两"}) {
                field.setText(typed);
                ShadowToast.reset();
                dialog.findViewById(button).performClick();
                shadowOf(getMainLooper()).idle();
                assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
                assertEquals(typed, field.getText().toString());
            }
        }
        assertTrue(dialog.isShowing());
        assertEquals(1, Store.find(Backend.store().list("cart", member), "prodcutId", "2001").get("count").getAsInt());
    }

    /** In the cart, a shop's header box ticks both its rows (the seed's 赣南脐橙 and a 云南蓝莓 added at 29.9) and the total follows; a second touch clears them. */
    @Test
    public void cartShopBoxTicksItsRows() {
        MineGoodShopActivity cart = cartWithBlueberry();
        assertTrue(Screens.waitFor(() -> shows(cart, "赣南脐橙 5斤装") && shows(cart, "云南蓝莓 鲜果礼盒")));
        ArrayList<View> found = new ArrayList<>();
        cart.getWindow().getDecorView().findViewsWithText(found, "邻里便利超市", View.FIND_VIEWS_WITH_TEXT);
        View box = found.get(0);
        while (box.findViewById(R.id.parentCheckboxView) == null) box = (View) box.getParent();
        box = box.findViewById(R.id.parentCheckboxView);
        for (String[] want : new String[][]{{"¥59.8", "去结算(2)"}, {"¥0", "去结算(0)"}}) {
            box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)); // a touch: a disabled box takes none
            box.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1, 1, 0));
            assertTrue(want[1], Screens.waitFor(() -> shows(cart, want[1]) && want[0].contentEquals(cart.mTotalPrice.getText())));
        }
    }

    /** The seed member's cart reached from the start (mall tab, 商城, the cart button): its sold-out 云南蓝莓 spec stands under 失效商品 as 已售空. */
    static MineGoodShopActivity cartFromStart() throws Exception {
        MainActivity main = MainHomeTest.mallTab();
        mallPage(main).goodShopLayout.performClick();
        MineGoodShopActivity cart = start(MineGoodShopActivity.class, shadowOf(main).getNextStartedActivity());
        assertTrue(Screens.waitFor(() -> shows(cart, "赣南脐橙 5斤装") && shows(cart, "失效商品") && shows(cart, "云南蓝莓 鲜果礼盒")
                && shows(cart, "产品规格：125g×12盒") && shows(cart, "已售空")));
        return cart;
    }

    /** A failed cart row's swipe 收藏 collects its goods and takes the row out of the cart. */
    @Test
    public void failedCartRowIsCollected() throws Exception {
        MineGoodShopActivity cart = cartFromStart();
        member = Backend.store().members.get("13800138000");
        row(cart, "云南蓝莓").findViewById(R.id.collect).performClick();
        assertTrue(Screens.waitFor(() -> !shows(cart, "失效商品") && !shows(cart, "云南蓝莓") && shows(cart, "赣南脐橙 5斤装")));
        assertTrue(Store.find(Backend.store().list("collects", member), "productId", "2005") != null);
        assertNull(Store.find(Backend.store().list("cart", member), "cartId", "4902"));
    }
}
