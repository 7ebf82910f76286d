package com.eltatix.businessmember.activity.index;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.Screens;
import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.activity.mainhome.bean.CouponView;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.mainhome.ui.MainActivity;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.IndexFragment;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.ShopFragmentNew;
import com.eltatix.businessmember.activity.mine.CouponActivity;
import com.eltatix.businessmember.activity.mine.MineRulesTest;
import com.eltatix.businessmember.application.BaseApplication;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.common.KvStore;
import backend.Backend;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Index actions: a keyword shop search, a new search after loading more, the same on the category merchant search, a scanned merchant code, a wrong link scanned to add a code, scanning once the camera is granted in settings, the torch without the camera or its flash, a coupon received on the merchant page, a merchant's top-up tier, a top-up equity, the coupon lists, a channel banner, the home channel tiles and their points goods, the panic-buy tile. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IndexActionsTest {

    @BeforeClass
    public static void startBackend() {
        Backend.reset();
    }

    static boolean shows(SearchActivity a, String part) {
        View rv = a.mMchShopRv;
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        for (String t : Screens.texts(rv)) if (t.contains(part)) return true;
        return false;
    }

    static JsonObject login() {
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        BaseApplication.instance.initComponents();
        JsonObject member = Backend.store().members.get("13800138000");
        Backend.store().tokens.put("index-actions", member);
        LoginView login = new LoginView();
        login.setToken("index-actions");
        BaseApplication.instance.chatManager.saveLoginView(login);
        BaseApplication.instance.chatManager.setUserInfo(new com.google.gson.Gson().fromJson(member, com.eltatix.businessmember.activity.login.bean.UserInfo.class));
        KvStore.put("isLoginApp", Boolean.TRUE);
        return member;
    }

    /** Whether the screen, laid out, shows this text. */
    static boolean screenShows(android.app.Activity a, String part) {
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
        return String.join("\n", Screens.texts(d)).contains(part);
    }

    /** Clicks the pad key showing this text. */
    static boolean key(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return v.performClick();
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (key(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void searchListsTheMatchingShop() {
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        BaseApplication.instance.initComponents();
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        a.mSearchEt.setText("川味");
        a.mGoSearchTv.performClick();
        assertTrue(Screens.waitFor(() -> shows(a, "川味小馆")));
        assertFalse(shows(a, "邻里便利超市"));
        Screens.show("search-result", a);
    }

    /** Pulls the list up at its bottom: the layout (no footer in this build) hands the load-more gesture to its listener. */
    static void pullUpAtTheBottom(com.scwang.smart.refresh.layout.SmartRefreshLayout layout) {
        try {
            java.lang.reflect.Field f = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
            f.setAccessible(true);
            ((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) f.get(layout)).onLoadMore(layout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** After scrolling a search's results to load the next page, a new keyword searched by button lists its shops from the first page. */
    @Test
    public void newSearchAfterLoadingMoreListsItsShops() throws InterruptedException {
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        BaseApplication.instance.initComponents();
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        a.mSearchEt.setText("川味");
        a.mGoSearchTv.performClick();
        assertTrue(Screens.waitFor(() -> shows(a, "川味小馆")));
        loadTheNextPage(a.mRefreshLayout, "GET api/mch/mchlist");
        a.mSearchEt.setText("便利");
        a.mGoSearchTv.performClick();
        assertTrue(String.valueOf(a.businessShopAdapter.getData()), Screens.waitFor(() -> shows(a, "邻里便利超市")));
    }

    /** Pulls the list up at its bottom and lets the next page come back. */
    public static void loadTheNextPage(com.scwang.smart.refresh.layout.SmartRefreshLayout layout, String request) throws InterruptedException {
        int start = Backend.LOG.size();
        pullUpAtTheBottom(layout);
        assertTrue(Screens.waitFor(() -> Backend.logSince(start).contains(request)));
        Thread.sleep(300); // time for the (empty) next page to come back
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** On the merchant search that opens on a category listing, after loading the next page, a history label tapped and then a new keyword searched by button each list their shops from the first page. */
    @Test
    public void categorySearchAfterLoadingMoreListsItsShops() throws InterruptedException {
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        BaseApplication.instance.initComponents();
        SearchMoreCalssfiyActivity a = Robolectric.buildActivity(SearchMoreCalssfiyActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> MineRulesTest.shows(a.mMchShopRv, "悦容美发")));
        a.mSearchEt.setText("川味");
        a.mGoSearchTv.performClick();
        assertTrue(Screens.waitFor(() -> MineRulesTest.shows(a.mMchShopRv, "川味小馆")));
        loadTheNextPage(a.mRefreshLayout, "GET api/mch/mchlist");
        a.mEmpty.performClick(); // back to the search history
        screenShows(a, "");
        View label = null;
        for (int i = 0; i < a.mSearchRecordRv.getChildCount(); i++)
            if (Screens.texts(a.mSearchRecordRv.getChildAt(i)).contains("川味")) label = a.mSearchRecordRv.getChildAt(i);
        assertTrue(label != null && label.performClick());
        assertTrue(String.valueOf(a.shopAdapter.getData()), Screens.waitFor(() -> MineRulesTest.shows(a.mMchShopRv, "川味小馆")));
        loadTheNextPage(a.mRefreshLayout, "GET api/mch/mchlist");
        a.mSearchEt.setText("便利");
        a.mGoSearchTv.performClick();
        assertTrue(String.valueOf(a.shopAdapter.getData()), Screens.waitFor(() -> MineRulesTest.shows(a.mMchShopRv, "邻里便利超市")));
    }

    /** The scanner (camera stand-in) hands over a merchant's code: the merchant becomes the member's lock merchant. */
    @Test
    public void scannedMerchantCodeSwitchesLockMerchant() {
        JsonObject member = login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanQRCodeActivity a = Robolectric.buildActivity(ScanQRCodeActivity.class, new Intent().putExtra("type", 1)).setup().get();
        a.mZxingview.deliver("https://shop.example/mch/M1002");
        assertTrue(Screens.waitFor(() -> "更换锁客成功！".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("M1002", member.get("LockMchId").getAsString());
    }

    /** After a camera denial, 立刻授权 opens the app's settings; back from there with the camera granted, scanning starts. */
    @Test
    public void scanStartsAfterTheCameraIsGrantedInSettings() {
        login();
        KvStore.put(Manifest.permission.CAMERA, false); // denied once before
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        ScanQRCodeActivity a = Robolectric.buildActivity(ScanQRCodeActivity.class, new Intent().putExtra("type", 1)).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm).performClick();
        Intent settings = shadowOf(a).peekNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(a).receiveResult(settings, android.app.Activity.RESULT_CANCELED, null);
        int start = Backend.LOG.size();
        a.mZxingview.deliver("https://shop.example/mch/M1001");
        assertTrue(Screens.waitFor(() -> Backend.logSince(start).contains("GET api/user/switch/M1001")));
    }

    /** Scanning to add a code (type 2), a link that isn't the download link is passed over, and scanning goes on: the right code scanned next is taken. */
    @Test
    public void wrongLinkScannedToAddACodeIsPassedOverAndScanningGoesOn() {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanQRCodeActivity a = Robolectric.buildActivity(ScanQRCodeActivity.class, new Intent().putExtra("type", 2)).setup().get();
        a.mZxingview.deliver("https://shop.example/mch/M1002");
        assertFalse(a.isFinishing());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        a.mZxingview.deliver(app.config.AppConfig.getInstance().userH5Url + "/pages/h5Sub/download/index?userId=42&code=ab9");
        assertTrue(a.isFinishing());
    }

    /** With the camera permission refused, tapping 轻触照亮 leaves the scanner open. */
    @Test
    public void torchWithoutTheCameraKeepsTheScannerOpen() {
        login();
        KvStore.put(Manifest.permission.CAMERA, true);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        ScanQRCodeActivity a = Robolectric.buildActivity(ScanQRCodeActivity.class, new Intent().putExtra("type", 1)).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_cancel).performClick();
        a.mFlashingLightLayout.performClick();
        assertFalse(a.isFinishing());
    }

    /** On a camera without a flash (it reports no flash mode), tapping 轻触照亮 leaves the scanner open with the light off. */
    @Test
    public void torchOnACameraWithoutFlashKeepsTheScannerOpen() {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanQRCodeActivity a = Robolectric.buildActivity(ScanQRCodeActivity.class, new Intent().putExtra("type", 1)).setup().get();
        android.hardware.Camera.Parameters p = a.mZxingview.getCamera().getParameters();
        p.remove("flash-mode"); // no flash on this camera
        a.mZxingview.getCamera().setParameters(p);
        a.mFlashingLightLayout.performClick();
        assertFalse(a.isFinishing());
        assertFalse(a.flashOn);
    }

    /** Taps the coupon on the merchant page, then 兑换, and types the pay password on the pad. */
    static void exchange(MchListDetailNewActivity a, String pwd) {
        Object pad = a.payPassDialog;
        app.common.ClickThrottle.lastClickTime = 0;
        a.findViewById(R.id.item_coupon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.exchange).performClick();
        assertTrue(Screens.waitFor(() -> a.payPassDialog != pad));
        for (String k : pwd.split("")) key(a.payPassDialog.b(), k);
    }

    /** On merchant M1001 the member receives its coupon with the pay password (a wrong one is refused); My coupons then lists it. */
    @Test
    public void couponReceivedOnMerchantPageShowsInMyCoupons() {
        JsonObject member = login();
        member.addProperty("PayPwd", com.eltatix.mobile.common.utils.MD5Util.getMD5Str("123456")); // as set on the set-password page
        com.google.gson.JsonArray mine = Backend.store().list("userCoupons", member);
        int held = mine.size();
        KvStore.put("IsSetPassWordIntergal", Boolean.TRUE);
        MachListBean m = new MachListBean();
        m.setMchId("M1001");
        MchListDetailNewActivity a = Robolectric.buildActivity(MchListDetailNewActivity.class, new Intent().putExtra("machList", m)).setup().get();
        assertTrue(Screens.waitFor(() -> screenShows(a, "到店可用")));
        exchange(a, "654321");
        assertTrue(Screens.waitFor(() -> ShadowToast.showedToast("支付密码错误")));
        assertEquals(held, mine.size());
        exchange(a, "123456");
        assertTrue(Screens.waitFor(() -> mine.size() == held + 1));
        CouponActivity c = Robolectric.buildActivity(CouponActivity.class).setup().get();
        c.findViewById(R.id.coupon_all).performClick();
        assertTrue(Screens.waitFor(() -> screenShows(c, "川味小馆")));
        Screens.show("coupon-received", c);
    }

    /** Tapping a member-card top-up tier on merchant M1001's page opens the merchant's top-up at that tier. */
    @Test
    public void topUpTierOpensMerchantTopUp() {
        login();
        MachListBean m = new MachListBean();
        m.setMchId("M1001");
        MchListDetailNewActivity a = Robolectric.buildActivity(MchListDetailNewActivity.class, new Intent().putExtra("machList", m)).setup().get();
        assertTrue(Screens.waitFor(() -> screenShows(a, "充100元")));
        a.storedValueRecycler.getChildAt(0).findViewById(R.id.money_bg).performClick();
        Intent[] next = new Intent[1];
        assertTrue(Screens.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(MchTopupCardActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(0, next[0].getIntExtra("position", -1));
        assertEquals("M1001", next[0].getStringExtra("mchId"));
    }

    /** A top-up equity (the video card, type 2) asks for the account to top up, and its order carries the account typed. */
    @Test
    public void topUpEquityAsksForTheAccountAndSendsIt() {
        JsonObject member = login();
        EquityCenterPayActivity a = Robolectric.buildActivity(EquityCenterPayActivity.class, new Intent().putExtra("skuid", 4002)).setup().get();
        assertTrue(Screens.waitFor(() -> a.equityCarInfo != null));
        assertEquals(View.VISIBLE, a.phoneView.getVisibility());
        a.mSubmitBtn.performClick();
        assertEquals("请输入需要的账号", ShadowToast.getTextOfLatestToast());
        a.inputEt.setText("18600001111");
        a.mAlipayRb.performClick();
        a.mSubmitBtn.performClick();
        JsonObject[] order = new JsonObject[1];
        assertTrue(Screens.waitFor(() -> (order[0] = Store.find(Backend.store().list("orders", member), "rechargeNumber", "18600001111")) != null));
        Backend.store().list("orders", member).remove(order[0]); // other tests' order lists stay as seeded
    }

    static String coupons(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter) {
        StringBuilder b = new StringBuilder();
        for (Object c : adapter.getData()) b.append(((CouponView) c).getName()).append(';');
        return b.toString();
    }

    /** The home page's coupon mode lists all coupons; its filter "only exchangeable" keeps the exchangeable one. */
    @Test
    public void homeCouponModeFiltersExchangeable() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IndexFragment index = (IndexFragment) main.fragmentAdapter.getItem(0);
        index.shopCouponRadio.performClick();
        assertTrue(Screens.waitFor(() -> coupons(index.couponAdapter).equals("满100减20;洗剪吹代金券;")));
        index.couponSelect.performClick();
        index.filterPopup.getContentView().findViewById(R.id.display_checkbox).performClick();
        index.filterPopup.getContentView().findViewById(R.id.determine).performClick();
        assertTrue(Screens.waitFor(() -> coupons(index.couponAdapter).equals("洗剪吹代金券;")));
    }

    /** Taps the home page's channel tile i (美食, 丽人, 超市, 活动, 特卖, 好物, 领券, 更多) and answers what it starts. */
    static Intent tapHomeTile(int i) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IndexFragment index = (IndexFragment) main.fragmentAdapter.getItem(0);
        assertTrue(Screens.waitFor(() -> index.navigationAdapter != null));
        screenShows(main, "");
        View page = ((androidx.recyclerview.widget.RecyclerView) index.bannerViewPager.getChildAt(0)).getChildAt(0);
        ((android.view.ViewGroup) page.findViewById(R.id.listview)).getChildAt(i).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Home's 更多 tile (menu 12) sent without its parameter opens nothing, as a tile of another menu without one. */
    @Test
    public void homeTileOfMenu12WithoutParameterOpensNothing() {
        login();
        JsonObject tile = Backend.store().seed.getAsJsonObject("theme").getAsJsonArray("kingKongContents").get(7).getAsJsonObject();
        tile.remove("param");
        try {
            assertEquals(null, tapHomeTile(7));
        } finally {
            tile.addProperty("param", "4");
        }
    }

    /** Home's 领券 tile opens the template coupon list of every coupon; each row shows its threshold and kind. */
    @Test
    public void couponCentreTileListsCouponsWithTheirThresholds() {
        login();
        SearchTemplateGoodsActivity a = Robolectric.buildActivity(SearchTemplateGoodsActivity.class, tapHomeTile(6)).setup().get();
        assertTrue(Screens.waitFor(() -> screenShows(a, "满100可用\n满减券\n川味小馆") && screenShows(a, "无使用门槛\n现金券\n悦容美发")));
    }

    /** Template 1 (home's 活动 tile) is the channel's banner alone: its 美食节 page opens that goods list. */
    @Test
    public void channelBannerPageOpensItsGoodsList() {
        login();
        ID001TemplateActivity a = Robolectric.buildActivity(ID001TemplateActivity.class, tapHomeTile(3)).setup().get();
        assertTrue(Screens.waitFor(() -> a.banner.getRealCount() == 2));
        a.banner.setCurrentItem(2, false); // the second page: the looping banner puts a copy of the last one first
        screenShows(a, "");
        ((androidx.recyclerview.widget.RecyclerView) a.banner.getViewPager2().getChildAt(0)).getLayoutManager().findViewByPosition(2).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchTemplateGoodsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("美食节", next.getStringExtra("extra_title"));
    }

    /** Template 1's content is pictures alone: the 活动 tile's page draws its banner pictures (the stand-in's placeholders). */
    @Test
    public void channelBannerPageDrawsItsPictures() {
        login();
        ID001TemplateActivity a = Robolectric.buildActivity(ID001TemplateActivity.class, tapHomeTile(3)).setup().get();
        assertTrue(Screens.waitFor(() -> a.banner.getRealCount() == 2));
        screenShows(a, "");
        android.widget.ImageView page = (android.widget.ImageView) ((androidx.recyclerview.widget.RecyclerView) a.banner.getViewPager2().getChildAt(0)).getLayoutManager().findViewByPosition(1);
        assertTrue(Screens.waitFor(() -> page.getDrawable() != null && page.getDrawable().getIntrinsicWidth() > 0));
        Screens.show("id001-pictures", a);
    }

    /** Each other home channel tile opens its template page with the channel's data; 更多 lists the channels. */
    @Test
    @SuppressWarnings("unchecked")
    public void homeChannelTilesOpenTheirTemplatePages() {
        login();
        Object[][] tiles = {{0, ID004TemplateActivity.class, "满100可用"}, {1, ID005TemplateActivity.class, "工作日可用"},
                {2, ID007TemplateActivity.class, "赣南脐橙 5斤装"}, {4, ID002TemplateActivity.class, "品牌特卖"}, {5, ID006TemplateActivity.class, "招牌毛血旺双人餐"},
                {7, MoreChannleActivity.class, "好物"}}; // 更多: the list of every channel
        for (Object[] t : tiles) {
            Intent next = tapHomeTile((Integer) t[0]);
            assertEquals(((Class<?>) t[1]).getName(), next.getComponent().getClassName());
            android.app.Activity a = Robolectric.buildActivity((Class<android.app.Activity>) t[1], next).setup().get();
            assertTrue((String) t[2], Screens.waitFor(() -> screenShows(a, (String) t[2])));
        }
    }

    /** Home's card of 邻里便利超市 shows its points goods 原木抽纸 by its points (1200), not by its price 0. */
    @Test
    public void homeMerchantCardShowsPointsGoodsByItsPoints() {
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        BaseApplication.instance.initComponents();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> screenShows(main, "邻里便利超市")));
        String shown = String.join("\n", Screens.show("home-mch-points", main));
        assertTrue(shown, shown.contains("原木抽纸 12包\n1200.00"));
    }

    /** The 好物 and 超市 template pages show the points goods 坚果礼盒 and 原木抽纸 by their points (300, 1200), cash goods by their ¥ price. */
    @Test
    public void templatePagesShowPointsGoodsByTheirPoints() {
        login();
        ID006TemplateActivity good = Robolectric.buildActivity(ID006TemplateActivity.class, tapHomeTile(5)).setup().get();
        assertTrue(Screens.waitFor(() -> screenShows(good, "坚果礼盒")));
        String shown = String.join("\n", Screens.show("id006-points", good));
        assertTrue(shown, shown.contains("坚果礼盒 750g\n300.00") && shown.contains("赣南脐橙 5斤装\n¥ 29.90"));
        ID007TemplateActivity market = Robolectric.buildActivity(ID007TemplateActivity.class, tapHomeTile(2)).setup().get();
        assertTrue(Screens.waitFor(() -> screenShows(market, "原木抽纸")));
        shown = String.join("\n", Screens.show("id007-points", market));
        assertTrue(shown, shown.contains("原木抽纸 12包\n1200.00") && shown.contains("云南蓝莓 鲜果礼盒\n¥ 29.90"));
    }

    /** The 限时抢购 tile on home opens the shop tab at its panic-buy page. */
    @Test
    public void panicBuyTileOpensThePanicBuyPage() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IndexFragment index = (IndexFragment) main.fragmentAdapter.getItem(0);
        assertTrue(Screens.waitFor(() -> index.pieceAdapter.getData().size() > 0));
        screenShows(main, "");
        index.porcelainPieceList.getChildAt(0).performClick();
        assertTrue(Screens.waitFor(() -> main.mViewPager.getCurrentItem() == 1));
        assertEquals(2, ((ShopFragmentNew) main.fragmentAdapter.getItem(1)).viewPager.getCurrentItem());
    }
}
