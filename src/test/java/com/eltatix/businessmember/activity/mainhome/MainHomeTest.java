package com.eltatix.businessmember.activity.mainhome;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.Screens;
import com.eltatix.businessmember.activity.ScreenSmoke;
import com.eltatix.businessmember.activity.index.CityLocationActivity;
import com.eltatix.businessmember.activity.index.SearchTemplateGoodsActivity;
import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyProductBean;
import com.eltatix.businessmember.activity.mainhome.bean.PanicBuyTitleBean;
import com.eltatix.businessmember.activity.mainhome.ui.MainActivity;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.EquityCenterFragment;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.IndexFragment;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.MessageFragment;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.PanicBuyFragment;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.MineFragment;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.ShopAllPacketFragment;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.ShopExchangeFragment;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.ShopFragmentNew;
import com.eltatix.businessmember.activity.mine.ChangkeLevelDetailActivity;
import com.eltatix.businessmember.activity.shop.AllCategoryActivity;
import com.eltatix.businessmember.activity.shop.PicPreviewActivity;
import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;
import com.eltatix.businessmember.activity.splash.ui.SignWebCommonActivity;
import com.eltatix.businessmember.activity.splash.ui.SplashActivity;
import com.eltatix.businessmember.activity.splash.ui.WebCommonActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.mobile.component.dialog.PanicBuySucessDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.common.KvStore;
import app.config.AppConfig;
import backend.Backend;
import backend.Store;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab host reached from the splash, its tabs and back, the creator card, the panic-buy page and the mall banner; the home's coupon filter and city picker; the agreement link's and the signing web pages. */
@RunWith(RobolectricTestRunner.class)
public class MainHomeTest {

    @BeforeClass
    public static void startBackend() {
        Backend.reset();
    }

    static void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
    }

    /** Splash with stored consent, then MainActivity started with the intent the splash sent. */
    static MainActivity openMain() throws Exception {
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(800));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        settle();
        return main;
    }

    static String texts(Fragment f) {
        View v = f.getView();
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 480, v.getMeasuredHeight());
        shadowOf(getMainLooper()).idle();
        return Screens.texts(v).toString();
    }

    @Test
    public void splashOpensMainWithIndexDataAndLoggedOutTabOpensLogin() throws Exception {
        MainActivity main = openMain();
        IndexFragment index = (IndexFragment) main.fragmentAdapter.getItem(0);
        assertEquals(0, main.mViewPager.getCurrentItem());
        assertTrue(texts(index).contains("精选店铺"));
        assertEquals("川味小馆", index.businessShopAdapter.getData().get(0).getName());

        main.mTabHost.getTabAt(4).view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Home's city picker: 上海市 lists its merchant and not Beijing's; 广州市, which has none, shows the home's empty state. */
    @Test
    public void pickedCityListsItsMerchantsOrTheEmptyState() throws Exception {
        MainActivity main = openMain();
        IndexFragment index = (IndexFragment) main.fragmentAdapter.getItem(0);
        pickCity(main, index, "上海市");
        String shown = texts(index);
        assertTrue(shown, shown.contains("弄堂本帮菜") && !shown.contains("川味小馆"));
        pickCity(main, index, "广州市");
        assertTrue(texts(index).contains("当前城市暂无商家"));
    }

    static void pickCity(MainActivity main, IndexFragment index, String city) throws Exception {
        index.locationDetail.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CityLocationActivity.class.getName(), next.getComponent().getClassName());
        ScreenSmoke.find(Robolectric.buildActivity(CityLocationActivity.class, next).setup().get(), "~" + city).performClick();
        settle();
    }

    /** The seed member, logged in as the login screen leaves it. */
    static void login() {
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        BaseApplication.instance.initComponents();
        JsonObject member = Backend.store().members.get("13800138000");
        Backend.store().tokens.put("t-home", member);
        LoginView loginView = new LoginView();
        loginView.setToken("t-home");
        BaseApplication.instance.chatManager.saveLoginView(loginView);
        BaseApplication.instance.chatManager.setUserInfo(new Gson().fromJson(member, UserInfo.class));
        KvStore.put("isLoginApp", Boolean.TRUE);
    }

    @Test
    public void loggedInEachTabShowsItsFragmentAndBackExits() throws Exception {
        login();
        MainActivity main = openMain();
        Class<?>[] tabs = {IndexFragment.class, ShopFragmentNew.class, EquityCenterFragment.class, MessageFragment.class, MineFragment.class};
        String[] shown = {"精选店铺", "赣南脐橙 5斤装", "话费充值50元", "订单已发货", "林小满"};
        for (int t = 0; t < tabs.length; t++) {
            main.mTabHost.getTabAt(t).select();
            settle();
            assertEquals(t, main.mViewPager.getCurrentItem());
            Fragment f = main.fragmentAdapter.getItem(t);
            assertSame(tabs[t], f.getClass());
            assertTrue(f.isResumed());
            assertTrue(shown[t], texts(f).contains(shown[t]));
        }
        main.onBackPressed();
        settle();
        assertTrue(main.isFinishing());
    }

    /** The seed member is a creator (level 1): the mine tab shows the creator card, which opens the creator level page. */
    @Test
    public void creatorCardOpensTheCreatorPage() throws Exception {
        login();
        MainActivity main = openMain();
        main.mTabHost.getTabAt(4).select();
        settle();
        MineFragment mine = (MineFragment) main.fragmentAdapter.getItem(4);
        assertEquals(View.VISIBLE, mine.chuangkeLayout.getVisibility());
        mine.chuangkeLayout.performClick();
        assertEquals(ChangkeLevelDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Whenever the app starts, the panic-buy page opens on a running session whose goods can be bought. */
    @Test
    public void panicBuyPageShowsARunningSessionWithGoodsInStock() throws Exception {
        login();
        MainActivity main = openMain();
        main.mPanicBuyBtn.performClick();
        PanicBuyFragment rush = (PanicBuyFragment) ((ShopFragmentNew) main.fragmentAdapter.getItem(1)).fragmentAdapter.getItem(2);
        assertTrue(Screens.waitFor(() -> rush.productAdapter.getData().size() > 0));
        PanicBuyTitleBean session = null;
        for (PanicBuyTitleBean t : rush.titleAdapter.getData()) if (t.isClick()) session = t;
        assertEquals(1, session.getTimeState());
        PanicBuyProductBean goods = rush.productAdapter.getData().get(0);
        assertEquals(session.getSessionId(), goods.getSessionId());
        assertEquals(1, goods.getRushProState());
        assertTrue(texts(rush).contains("仅剩20件"));
    }

    /** The panic-buy page open, the home is recreated (as after a configuration change): the restored page loads its goods again. */
    @Test
    public void panicBuyPageLoadsAgainAfterRecreation() throws Exception {
        login();
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(800));
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        settle();
        home.get().mPanicBuyBtn.performClick();
        settle();
        ShopFragmentNew shop = null;
        for (Fragment f : home.recreate().get().getSupportFragmentManager().getFragments()) if (f instanceof ShopFragmentNew) shop = (ShopFragmentNew) f;
        PanicBuyFragment rush = (PanicBuyFragment) shop.fragmentAdapter.getItem(2);
        assertTrue(rush.isAdded());
        assertTrue(Screens.waitFor(() -> rush.productAdapter.getData().size() > 0));
    }

    /** The seed member (no auto-pay, an address) taps the mall tab's 抢购 and 立即开通 in its auto-pay dialog: the page at once shows its goods and today's buys left. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mallPanicBuyTabAutoPayDialogShowsGoodsAndBuysLeft() throws Exception {
        Backend.reset();
        MainActivity main = mallTab();
        ShopFragmentNew shop = (ShopFragmentNew) main.fragmentAdapter.getItem(1);
        PanicBuyFragment rush = (PanicBuyFragment) shop.fragmentAdapter.getItem(2);
        shop.tabLayout.getTabAt(2).view.performClick();
        assertTrue(Screens.waitFor(() -> shop.autoDeductDialog != null));
        Screens.show("mall-autopay-dialog", shop.autoDeductDialog.dialog);
        int from = Backend.LOG.size();
        shop.autoDeductDialog.confirmView.performClick(); // 立即开通
        assertTrue(Screens.waitFor(() -> "3".contentEquals(rush.availableTimesToday.getText())));
        Screens.show("mall-panic-buy-after-autopay", main);
        assertTrue(texts(rush).contains("仅剩20件"));
        String sent = String.join(",", Backend.logSince(from));
        assertTrue(sent, sent.matches(".*PATCH app/of/state/1,.*GET RushProduct/HadAddress.*GET RushProduct/productstore/surplus.*"));
        assertTrue(Backend.store().members.get("13800138000").get("IsOF").getAsBoolean());
    }

    /** A panic buy on the panic-buy page (auto-pay agreed to in its dialog) leaves one buy less for today. */
    @Test
    public void panicBuyLeavesOneBuyLessToday() throws Exception {
        Backend.reset();
        PanicBuyFragment rush = panicBuy("3");
        assertTrue(Screens.waitFor(() -> "2".contentEquals(rush.availableTimesToday.getText())));
    }

    /** With today's three panic buys made, 抢购 shows that the buys are used up, and the tries a new member brings in, and makes no rush order. */
    @Test
    public void panicBuyWithNoneLeftTodayShowsTriesUsedUp() throws Exception {
        Backend.reset();
        JsonArray orders = Backend.store().list("rushOrders", Backend.store().members.get("13800138000"));
        for (int i = 0; i < 3; i++) {
            JsonObject o = Backend.store().list("rushGoods").get(0).getAsJsonObject().deepCopy();
            o.addProperty("orderNo", "P9000" + i);
            o.addProperty("createTime", Store.now());
            orders.add(o);
        }
        String extra = Backend.store().seed.getAsJsonObject("sysparams").get("PullNewRushTimes").getAsString(); // tries a new member brings in
        panicBuy("0");
        assertTrue(Screens.waitFor(() -> Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("您的抢购次数已用完")));
        assertTrue(Integer.parseInt(extra) > 0 && Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("即可多得" + extra + "次抢购机会"));
        assertEquals(5, orders.size()); // the seed's two and today's three
    }

    /** A panic buy's success dialog is up when the home is recreated (as after a configuration change): the home comes back with the dialog, whose 确定 closes it. */
    @Test
    public void panicBuySuccessDialogStaysUpAfterRecreation() throws Exception {
        Backend.reset();
        login();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(800));
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        settle();
        PanicBuyFragment rush = panicBuy(home.get(), "3");
        assertTrue(Screens.waitFor(() -> rush.getParentFragmentManager().findFragmentByTag("SUCCESS") != null));
        ShopFragmentNew shop = null;
        for (Fragment f : home.recreate().get().getSupportFragmentManager().getFragments()) if (f instanceof ShopFragmentNew) shop = (ShopFragmentNew) f;
        PanicBuySucessDialog success = (PanicBuySucessDialog) shop.getChildFragmentManager().findFragmentByTag("SUCCESS");
        assertTrue(success.getDialog().isShowing());
        success.okButton.performClick();
        assertTrue(!success.getDialog().isShowing());
    }

    /** The logged-in seed member on the panic-buy page, once it shows {@code left} buys left today, taps 抢购 and 立即开通 in the auto-pay dialog. */
    private static PanicBuyFragment panicBuy(String left) throws Exception {
        login();
        return panicBuy(openMain(), left);
    }

    private static PanicBuyFragment panicBuy(MainActivity main, String left) throws Exception {
        main.mPanicBuyBtn.performClick();
        PanicBuyFragment rush = (PanicBuyFragment) ((ShopFragmentNew) main.fragmentAdapter.getItem(1)).fragmentAdapter.getItem(2);
        assertTrue(Screens.waitFor(() -> rush.productAdapter.getData().size() > 0 && left.contentEquals(rush.availableTimesToday.getText())));
        texts(rush);
        rush.snapList.getLayoutManager().findViewByPosition(0).findViewById(R.id.panicBuying).performClick();
        assertTrue(Screens.waitFor(() -> rush.authDialog != null));
        rush.authDialog.confirmView.performClick(); // 立即开通
        return rush;
    }

    /** The seed member's home on its mall tab. */
    public static MainActivity mallTab() throws Exception {
        login();
        MainActivity main = openMain();
        main.mTabHost.getTabAt(1).select();
        settle();
        return main;
    }

    /** Mall tab, exchange page: a touch on a product's name opens its goods detail. */
    @Test
    public void exchangeItemTapOpensGoodsDetail() throws Exception {
        MainActivity main = mallTab();
        ShopExchangeFragment exchange = (ShopExchangeFragment) ((ShopFragmentNew) main.fragmentAdapter.getItem(1)).fragmentAdapter.getItem(0);
        assertTrue(texts(exchange).contains("原木抽纸 12包"));
        int row = 0; // a goods product (goodsType 0); other types open the recharge detail
        while (!"原木抽纸 12包".equals(exchange.productAdapter.getData().get(row).getTitle())) row++;
        View item = exchange.productList.getLayoutManager().findViewByPosition(row);
        View title = item.findViewById(R.id.states_tv);
        int[] at = new int[2], p = new int[2];
        item.getLocationInWindow(at);
        title.getLocationInWindow(p);
        float x = p[0] - at[0] + title.getWidth() / 2f, y = p[1] - at[1] + title.getHeight() / 2f;
        item.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        item.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2003, next.getExtras().getInt("goodId"));
    }

    /** Mall tab: 原木抽纸 (points only) shows its points, after the points icon, on the exchange page and stays out of the mall page's cash list, where 坚果礼盒's points have the icon too. */
    @Test
    public void pointsGoodsShowsItsPointsAndNoCashPrice() throws Exception {
        ShopFragmentNew shop = (ShopFragmentNew) mallTab().fragmentAdapter.getItem(1);
        String exchange = texts(shop.fragmentAdapter.getItem(0));
        assertTrue(exchange, exchange.contains("原木抽纸 12包") && exchange.contains(", 1200,"));
        assertPointsIcon(((ShopExchangeFragment) shop.fragmentAdapter.getItem(0)).productList, "1200");
        shop.tabLayout.getTabAt(1).view.performClick();
        settle();
        String mall = texts(shop.fragmentAdapter.getItem(1));
        assertTrue(mall, mall.contains("赣南脐橙") && !mall.contains("原木抽纸"));
        assertPointsIcon(((ShopAllPacketFragment) shop.fragmentAdapter.getItem(1)).productRecycler, "300");
    }

    /** Mall tab, mall page: its banner (the mall's ad, a menu-1 goods list) opens that list. */
    @Test
    public void mallBannerOpensItsGoodsList() throws Exception {
        MainActivity main = mallTab();
        ShopAllPacketFragment mall = (ShopAllPacketFragment) ((ShopFragmentNew) main.fragmentAdapter.getItem(1)).fragmentAdapter.getItem(1);
        texts(mall);
        ((ViewGroup) mall.banner.getViewPager2().getChildAt(0)).getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("开屏活动", next.getStringExtra("extra_title"));
        SearchTemplateGoodsActivity list = Robolectric.buildActivity(SearchTemplateGoodsActivity.class, next).setup().get();
        assertTrue(Screens.waitFor(() -> list.productAdapter.getData().size() > 0));
    }

    /** Mall tab on a Huawei phone (its category strip is product/category/hadproducts): each category offered opens a goods list with goods. */
    @Test
    public void everyOfferedCategoryOpensItsGoods() throws Exception {
        ShadowBuild.setManufacturer("HUAWEI");
        MainActivity main = mallTab();
        ShopAllPacketFragment mall = (ShopAllPacketFragment) ((ShopFragmentNew) main.fragmentAdapter.getItem(1)).fragmentAdapter.getItem(1);
        String shown = texts(mall);
        assertTrue(shown, shown.contains("食品生鲜") && !shown.contains("日用百货"));
        for (int i = 0; i < mall.tabRecycler.getChildCount(); i++) {
            mall.tabRecycler.getChildAt(i).performClick();
            AllCategoryActivity list = Robolectric.buildActivity(AllCategoryActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            assertTrue(Screens.waitFor(() -> list.productAdapter.getData().size() > 0));
        }
    }

    /** Mall tab, mall page: a goods' picture on its detail opens the picture viewer, which draws it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void goodsPictureShowsInThePictureViewer() throws Exception {
        MainActivity main = mallTab();
        ShopAllPacketFragment mall = (ShopAllPacketFragment) ((ShopFragmentNew) main.fragmentAdapter.getItem(1)).fragmentAdapter.getItem(1);
        texts(mall);
        mall.productRecycler.getChildAt(0).performClick();
        ShopDetailsActivity detail = Robolectric.buildActivity(ShopDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(Screens.waitFor(() -> detail.bannerAdapter.getRealCount() > 0));
        Screens.show("goods-detail", detail);
        ((RecyclerView) detail.mBanner.getViewPager2().getChildAt(0)).getChildAt(0).findViewById(R.id.imageView).performClick();
        PicPreviewActivity preview = Robolectric.buildActivity(PicPreviewActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ImageView picture = preview.findViewById(R.id.preview_image);
        assertTrue(Screens.waitFor(() -> picture.getDrawable() != null && picture.getDrawable().getIntrinsicWidth() > 0));
        Screens.show("goods-picture-preview", preview);
    }

    @Test
    public void couponFilterShowsOnlyOnceCouponModeIsTapped() throws Exception {
        login();
        IndexFragment index = (IndexFragment) openMain().fragmentAdapter.getItem(0);
        assertEquals(View.GONE, index.couponSelect.getVisibility());

        index.shopCouponRadio.performClick();
        settle();
        assertEquals(View.VISIBLE, index.couponSelect.getVisibility());
        index.couponSelect.performClick();
        assertTrue(index.filterPopup.isShowing());
    }

    /** Back from coupon mode to nearby merchants, the class strip offers the merchant classes again, not the coupon classes. */
    @Test
    public void backFromCouponModeTheStripOffersMerchantClasses() throws Exception {
        login();
        IndexFragment index = (IndexFragment) openMain().fragmentAdapter.getItem(0);
        index.shopCouponRadio.performClick();
        settle();
        index.nearbyBusinessRadio.performClick();
        settle();
        String shown = texts(index);
        assertTrue(shown, shown.contains("精选店铺") && !shown.contains("全部分类"));
    }

    @Test
    public void agreementLinkOpensWebPageFromBackend() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView message = withLinks(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class)[0].onClick(message);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals("星禾购用户协议", intent.getStringExtra("web-title"));

        WebCommonActivity web = Robolectric.buildActivity(WebCommonActivity.class, intent).setup().get();
        settle();
        assertEquals("星禾购用户协议", web.toolbarTitle.getText().toString());
        assertEquals(Backend.url() + "userAgreementRegister", shadowOf(web.agentWeb.c.l).getLastLoadedUrl());
        web.toolbarBack.performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void signPageOpensFromBackend() throws Exception {
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        BaseApplication.instance.initComponents();
        Bundle bundle = new Bundle();
        bundle.putString("web-title", "签约");
        bundle.putString("web-url", AppConfig.getInstance().appHtmlUrl + "/signUser?UserId=7&InviteCode=AB12");
        SignWebCommonActivity web = Robolectric.buildActivity(SignWebCommonActivity.class, new Intent().putExtras(bundle)).setup().get();
        settle();
        assertEquals("签约", web.toolbarTitle.getText().toString());
        assertEquals(Backend.url() + "signUser?UserId=7&InviteCode=AB12", shadowOf(web.agentWeb.c.l).getLastLoadedUrl());
    }

    static TextView withLinks(View v) {
        if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned
                && ((Spanned) ((TextView) v).getText()).getSpans(0, ((TextView) v).length(), ClickableSpan.class).length > 0) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = withLinks(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The card in {@code list} whose price reads {@code points} shows the points icon before it, a drawable of some size. */
    static void assertPointsIcon(RecyclerView list, String points) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            if (!points.contentEquals(((TextView) card.findViewById(R.id.goodsSellPriceTv)).getText())) continue;
            ImageView icon = card.findViewById(R.id.image_shop);
            assertTrue(points, icon.getVisibility() == View.VISIBLE && icon.getWidth() > 0 && icon.getDrawable() != null && icon.getDrawable().getIntrinsicWidth() > 0);
            return;
        }
        throw new AssertionError("no card reads " + points);
    }
}
