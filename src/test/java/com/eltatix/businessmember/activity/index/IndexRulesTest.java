package com.eltatix.businessmember.activity.index;

import android.content.Intent;
import android.view.ViewGroup;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.Screens;
import com.eltatix.businessmember.activity.mainhome.bean.MachListBean;
import com.eltatix.businessmember.activity.mainhome.bean.MchInfoIndex;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.common.KvStore;
import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Index rules: a member-card top-up needs the agreement and charges only the recharge amount; a coupon's limit is told; template pages bear banners and pages that lack a sub-category, pictures or a word colour. */
@RunWith(RobolectricTestRunner.class)
public class IndexRulesTest {

    @BeforeClass
    public static void startBackend() {
        Backend.reset();
    }

    /** The template page endpoint, answering what {@code change} makes of the stand-in's page; the old answer comes back after. */
    static Backend.Handler changeTemplatePage(java.util.function.Consumer<JsonObject> change) {
        Backend.Handler h = Backend.ROUTES.get("GET theme/channelactivity");
        Backend.ROUTES.put("GET theme/channelactivity", r -> {
            Object o = h.handle(r);
            change.accept((JsonObject) o);
            return o;
        });
        return h;
    }

    /** A channel of template 3 whose page has no pictures yet: its header picture still shows, and a tap on it opens nothing. */
    @Test
    public void emptyChannelHeaderTapOpensNothing() {
        IndexActionsTest.login();
        Backend.Handler h = changeTemplatePage(page -> {
            page.addProperty("channel", 3);
            page.add("channelImages", new JsonArray());
        });
        try {
            ID002TemplateActivity a = Robolectric.buildActivity(ID002TemplateActivity.class, IndexActionsTest.tapHomeTile(4)).setup().get();
            assertTrue(Screens.waitFor(() -> IndexActionsTest.screenShows(a, "品牌特卖")));
            assertEquals(android.view.View.VISIBLE, a.titleImage.getVisibility());
            a.titleImage.performClick();
            assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertFalse(a.isFinishing());
        } finally {
            Backend.ROUTES.put("GET theme/channelactivity", h);
        }
    }

    /** The 活动 page's banners as the home page gets them, with no sub-category: a tap on 新人专享 (menu 1) or 美食节 (menu 2) opens nothing. */
    @Test
    public void bannerWithoutSubCategoryOpensNothing() {
        IndexActionsTest.login();
        Backend.Handler h = changeTemplatePage(page -> {
            for (com.google.gson.JsonElement i : page.getAsJsonArray("channelImages")) i.getAsJsonObject().addProperty("subParam", "");
        });
        try {
            ID001TemplateActivity a = Robolectric.buildActivity(ID001TemplateActivity.class, IndexActionsTest.tapHomeTile(3)).setup().get();
            assertTrue(Screens.waitFor(() -> a.banner.getRealCount() == 2));
            for (int page = 1; page <= 2; page++) {
                a.banner.setCurrentItem(page, false);
                IndexActionsTest.screenShows(a, "");
                ((androidx.recyclerview.widget.RecyclerView) a.banner.getViewPager2().getChildAt(0)).getLayoutManager().findViewByPosition(page).performClick();
                assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            }
            assertFalse(a.isFinishing());
        } finally {
            Backend.ROUTES.put("GET theme/channelactivity", h);
        }
    }

    /** A channel page that names only the chosen word colour: its title takes that colour, as the back arrow does. */
    @Test
    public void channelTitleTakesTheChosenWordColour() {
        IndexActionsTest.login();
        Backend.Handler h = changeTemplatePage(page -> page.addProperty("classifyWordsColor", ""));
        try {
            ID002TemplateActivity a = Robolectric.buildActivity(ID002TemplateActivity.class, IndexActionsTest.tapHomeTile(4)).setup().get();
            assertTrue(Screens.waitFor(() -> IndexActionsTest.screenShows(a, "品牌特卖")));
            assertEquals(android.graphics.Color.parseColor("#FF4B25"), a.title.getCurrentTextColor());
        } finally {
            Backend.ROUTES.put("GET theme/channelactivity", h);
        }
    }

    /** The other channel tiles' template pages (美食, 丽人, 好物, 超市) with the same banners, no sub-category: a tap on 新人专享 (menu 1) or 美食节 (menu 2) opens nothing. */
    @Test
    @SuppressWarnings("unchecked")
    public void channelBannersWithoutSubCategoryOpenNothing() {
        IndexActionsTest.login();
        Backend.Handler h = changeTemplatePage(page -> {
            for (com.google.gson.JsonElement i : page.getAsJsonArray("channelImages")) i.getAsJsonObject().addProperty("subParam", "");
        });
        try {
            Object[][] tiles = {{0, ID004TemplateActivity.class}, {1, ID005TemplateActivity.class}, {5, ID006TemplateActivity.class}, {2, ID007TemplateActivity.class}};
            for (Object[] t : tiles) {
                android.app.Activity a = Robolectric.buildActivity((Class<android.app.Activity>) t[1], IndexActionsTest.tapHomeTile((Integer) t[0])).setup().get();
                com.youth.banner.Banner banner = a.findViewById(R.id.banner);
                assertTrue(t[1].toString(), Screens.waitFor(() -> banner.getRealCount() == 2));
                for (int page = 1; page <= 2; page++) {
                    banner.setCurrentItem(page, false);
                    IndexActionsTest.screenShows(a, "");
                    ((androidx.recyclerview.widget.RecyclerView) banner.getViewPager2().getChildAt(0)).getLayoutManager().findViewByPosition(page).performClick();
                    assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
                }
                assertFalse(a.isFinishing());
            }
        } finally {
            Backend.ROUTES.put("GET theme/channelactivity", h);
        }
    }

    /** Every channel tile's template page with banner pages of menu 12 that carry no parameter: a tap on one does nothing and the page stays. */
    @Test
    @SuppressWarnings("unchecked")
    public void templateBannersOfMenu12WithoutParameterStayOnThePage() {
        IndexActionsTest.login();
        Backend.Handler h = changeTemplatePage(page -> {
            for (com.google.gson.JsonElement i : page.getAsJsonArray("channelImages")) {
                i.getAsJsonObject().addProperty("directMenu", 12);
                i.getAsJsonObject().remove("param");
            }
        });
        try {
            Object[][] tiles = {{0, ID004TemplateActivity.class}, {1, ID005TemplateActivity.class}, {3, ID001TemplateActivity.class}, {5, ID006TemplateActivity.class}, {2, ID007TemplateActivity.class}};
            for (Object[] t : tiles) {
                org.robolectric.android.controller.ActivityController<android.app.Activity> c = Robolectric.buildActivity((Class<android.app.Activity>) t[1], IndexActionsTest.tapHomeTile((Integer) t[0])).setup();
                android.app.Activity a = c.get();
                com.youth.banner.Banner banner = a.findViewById(R.id.banner);
                assertTrue(t[1].toString(), Screens.waitFor(() -> banner.getRealCount() == 2));
                banner.setCurrentItem(1, false);
                IndexActionsTest.screenShows(a, "");
                ((androidx.recyclerview.widget.RecyclerView) banner.getViewPager2().getChildAt(0)).getLayoutManager().findViewByPosition(1).performClick();
                assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
                assertFalse(t[1].toString(), a.isFinishing());
                c.pause().stop().destroy(); // the user leaves it, so its banner stops turning
            }
            // 特卖 (template 2) lists its pages; as a channel of template 3 with one page it shows that page as its header picture.
            org.robolectric.android.controller.ActivityController<ID002TemplateActivity> c = Robolectric.buildActivity(ID002TemplateActivity.class, IndexActionsTest.tapHomeTile(4)).setup();
            ID002TemplateActivity list = c.get();
            assertTrue(Screens.waitFor(() -> IndexActionsTest.screenShows(list, "品牌特卖") && list.mListView.getChildCount() == 2));
            list.mListView.getChildAt(0).performClick();
            assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertFalse(list.isFinishing());
            c.pause().stop().destroy();
            changeTemplatePage(page -> {
                page.addProperty("channel", 3);
                page.getAsJsonArray("channelImages").remove(1);
            });
            ID002TemplateActivity header = Robolectric.buildActivity(ID002TemplateActivity.class, IndexActionsTest.tapHomeTile(4)).setup().get();
            assertTrue(Screens.waitFor(() -> IndexActionsTest.screenShows(header, "品牌特卖")));
            header.titleImage.performClick();
            assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertFalse(header.isFinishing());
        } finally {
            Backend.ROUTES.put("GET theme/channelactivity", h);
        }
    }

    /** The 超市 tile's template page, once its tabs are shown. */
    static ID007TemplateActivity openMarket() {
        IndexActionsTest.login();
        ID007TemplateActivity a = Robolectric.buildActivity(ID007TemplateActivity.class, IndexActionsTest.tapHomeTile(2)).setup().get();
        assertTrue(Screens.waitFor(() -> IndexActionsTest.screenShows(a, "好店推荐")));
        return a;
    }

    /** A goods tab the backend sends without its goods list shows the empty list on the 超市 page, as a tab with no goods does. */
    @Test
    public void marketGoodsTabWithoutGoodsListShowsEmptyList() {
        Backend.Handler h = changeTemplatePage(page -> page.getAsJsonArray("channelClassifies").get(2).getAsJsonObject().add("products", com.google.gson.JsonNull.INSTANCE)); // 精选好物
        try {
            ID007TemplateActivity a = openMarket();
            a.tablayoutReal.getTabAt(2).view.performClick();
            IndexActionsTest.screenShows(a, "");
            assertTrue(a.listItem.findViewById(R.id.lin_view) != null && a.listItem.findViewById(R.id.lin_view).isShown());
        } finally {
            Backend.ROUTES.put("GET theme/channelactivity", h);
        }
    }

    /** Back on the 超市 page's 优惠券 tab from another tab, it lists the coupon of its supermarket (the stand-in sends that tab no goods). */
    @Test
    public void marketCouponTabListsItsCoupons() {
        JsonObject coupon = Backend.store().list("coupons").get(0).getAsJsonObject().deepCopy(); // 满100减20
        coupon.addProperty("id", 3003);
        coupon.addProperty("mchId", "M1003"); // 邻里便利超市
        Backend.store().list("coupons").add(coupon);
        try {
            ID007TemplateActivity a = openMarket();
            a.tablayoutReal.getTabAt(1).view.performClick();
            a.tablayoutReal.getTabAt(0).view.performClick();
            assertTrue(Screens.waitFor(() -> IndexActionsTest.screenShows(a, "满100可用\n满减劵\n邻里便利超市")));
        } finally {
            Backend.store().list("coupons").remove(coupon);
        }
    }

    static MchTopupCardActivity topUp() {
        IndexActionsTest.login();
        ArrayList<MchInfoIndex.MchDiscounts.MemberCardActivity> tiers = new Gson().fromJson("[{\"id\":1,\"mchId\":\"M1001\",\"rechargeAmount\":100,"
                + "\"presentAmount\":10},{\"id\":2,\"mchId\":\"M1001\",\"rechargeAmount\":200,\"presentAmount\":30}]",
                new TypeToken<ArrayList<MchInfoIndex.MchDiscounts.MemberCardActivity>>() {}.getType());
        Intent i = new Intent().putExtra("position", 0).putExtra("mchId", "M1001").putExtra("mchName", "川味小馆").putExtra("memberTopupList", tiers);
        return Robolectric.buildActivity(MchTopupCardActivity.class, i).setup().get();
    }

    @Test
    public void topUpNeedsTheAgreement() throws Exception {
        MchTopupCardActivity a = topUp();
        int logged = Backend.LOG.size();
        a.mPayBtn.performClick();
        assertEquals("请阅读并同意会员储值服务协议", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        for (String l : Backend.logSince(logged)) assertFalse(l, l.startsWith("POST UserCard"));
    }

    /** The 200 + 30 tier puts 230 on the card and charges 200. */
    @Test
    public void topUpChargesTheRechargeAmountOnly() {
        MchTopupCardActivity a = topUp();
        assertTrue(IndexActionsTest.screenShows(a, "充200元 送30元"));
        ((ViewGroup) a.rv_gearpos.getChildAt(1)).findViewById(R.id.money_bg).performClick();
        assertEquals("230元", a.tv_intoban.getText().toString());
        a.tb_toggle.performClick();
        a.mPayBtn.performClick();
        Intent[] pay = {null};
        assertTrue(Screens.waitFor(() -> (pay[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(200.0, pay[0].getDoubleExtra("extra_total_price", 0), 0);
    }

    /** A coupon the member already holds up to its limit: the backend's answer is shown. */
    @Test
    public void couponOverItsLimitShowsTheAnswer() {
        JsonObject member = IndexActionsTest.login();
        member.addProperty("PayPwd", com.eltatix.mobile.common.utils.MD5Util.getMD5Str("123456")); // as set on the set-password page
        KvStore.put("IsSetPassWordIntergal", Boolean.TRUE);
        JsonArray mine = Backend.store().list("userCoupons", member);
        JsonObject held = new JsonObject();
        held.addProperty("couponId", 3001);
        mine.add(held);
        try {
            MachListBean m = new MachListBean();
            m.setMchId("M1001");
            MchListDetailNewActivity a = Robolectric.buildActivity(MchListDetailNewActivity.class, new Intent().putExtra("machList", m)).setup().get();
            assertTrue(Screens.waitFor(() -> IndexActionsTest.screenShows(a, "到店可用")));
            a.findViewById(R.id.item_coupon).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.exchange).performClick();
            assertTrue(Screens.waitFor(() -> a.payPassDialog != null));
            for (String k : "123456".split("")) IndexActionsTest.key(a.payPassDialog.b(), k);
            assertTrue(Screens.waitFor(() -> ShadowToast.showedToast("已达领取上限")));
        } finally {
            mine.remove(held);
        }
    }
}
