package com.eltatix.businessmember.activity.shop;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.Screens;
import com.eltatix.businessmember.activity.mainhome.MainHomeTest;
import com.eltatix.businessmember.activity.mainhome.ui.MainActivity;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.ShopAllPacketFragment;
import com.eltatix.businessmember.activity.mainhome.ui.fragment.ShopFragmentNew;
import com.eltatix.businessmember.activity.panicbuy.PanicBuyShopDetailsActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.eltatix.businessmember.activity.shop.ShopActionsTest.count;
import static com.eltatix.businessmember.activity.shop.ShopActionsTest.login;
import static com.eltatix.businessmember.activity.shop.ShopActionsTest.member;
import static com.eltatix.businessmember.activity.shop.ShopActionsTest.row;
import static com.eltatix.businessmember.activity.shop.ShopActionsTest.shows;
import static com.eltatix.businessmember.activity.shop.ShopActionsTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shop rules: the exchange buttons say when red packets are short and refuse, a top-up number starts with 1, an empty cart says so,
 * a panic-buy goods nobody bought hides its buyers row, a category page reads each goods's sold count. */
@RunWith(RobolectricTestRunner.class)
public class ShopRulesTest {
    @BeforeClass
    public static void startBackend() {
        Backend.reset();
    }

    @Test
    public void exchangeButtonSaysWhenRedPacketsAreShort() {
        login();
        double had = member.get("Integral").getAsDouble();
        member.addProperty("Integral", 299); // the nut box costs 300 red packets
        try {
            ShopRechargeDetailsActivity a = start(ShopRechargeDetailsActivity.class, new Intent().putExtra("goodId", 2002));
            assertTrue(Screens.waitFor(() -> shows(a, "坚果礼盒 750g")));
            assertEquals("红包不足", ((TextView) a.findViewById(R.id.exchange_buy_text)).getText().toString());
        } finally {
            member.addProperty("Integral", had);
        }
    }

    /** A red-packet goods costing more than the member's 360 red packets is refused; the order page never opens. */
    @Test
    public void redPacketGoodsBeyondTheMembersRedPacketsAreRefused() {
        login();
        ShopDetailsActivity a = start(ShopDetailsActivity.class, new Intent().putExtra("goodId", 2003)); // 1200 red packets
        assertTrue(Screens.waitFor(() -> shows(a, "原木抽纸 12包")));
        assertEquals("红包不足", ((TextView) a.findViewById(R.id.exchange_buy_text)).getText().toString());
        a.findViewById(R.id.exchange_buy_text).performClick();
        assertEquals("红包不足", ShadowToast.getTextOfLatestToast());
        assertTrue(org.robolectric.Shadows.shadowOf(a).getNextStartedActivity() == null);
    }

    @Test
    public void topUpNumberMustStartWith1() {
        login();
        PhonetopupActivity a = start(PhonetopupActivity.class, new Intent());
        assertTrue(Screens.waitFor(() -> shows(a, "50.00")));
        ((EditText) a.findViewById(R.id.inputEt)).setText("23800138000");
        a.findViewById(R.id.submitBtn).performClick();
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(org.robolectric.Shadows.shadowOf(a).getNextStartedActivity() == null);
    }

    @Test
    public void emptyCartSaysSo() {
        login();
        com.google.gson.JsonArray cart = Backend.store().list("cart", member), had = cart.deepCopy();
        for (int n = cart.size(); n > 0; n--) cart.remove(0);
        try {
            MineGoodShopActivity a = start(MineGoodShopActivity.class, new Intent());
            assertTrue(Screens.waitFor(() -> shows(a, "您的购物车里空空如也")));
            a.findViewById(R.id.tv_pay).performClick();
            assertEquals("请选择需要结算的商品", ShadowToast.getTextOfLatestToast());
        } finally {
            cart.addAll(had);
        }
    }

    /** A panic-buy goods that no member has a rush order of keeps its buyers row hidden. */
    @Test
    public void rushGoodsNobodyBoughtHidesTheBuyersRow() {
        login();
        com.google.gson.JsonArray goods = Backend.store().list("rushGoods");
        com.google.gson.JsonObject g = goods.get(0).getAsJsonObject().deepCopy();
        g.addProperty("productId", 2199);
        goods.add(g);
        try {
            PanicBuyShopDetailsActivity a = start(PanicBuyShopDetailsActivity.class, new Intent().putExtra("goodId", 2199).putExtra("SessionId", 1));
            assertTrue(Screens.waitFor(() -> "0人".contentEquals(a.mGoodsStock.getText())));
            assertEquals(View.GONE, a.mPanicBuyStopLayout.getVisibility());
        } finally {
            goods.remove(g);
        }
    }

    /** 商城's category strip opens 食品生鲜 (水果): each goods row reads 销售N件 with the sold count the store keeps for it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void categoryPageReadsEachGoodsSoldCount() throws Exception {
        MainActivity main = MainHomeTest.mallTab();
        ShopAllPacketFragment mall = (ShopAllPacketFragment) ((ShopFragmentNew) main.fragmentAdapter.getItem(1)).fragmentAdapter.getItem(1);
        assertTrue(Screens.waitFor(() -> shows(mall.getView(), "食品生鲜")));
        mall.tabRecycler.getChildAt(0).performClick();
        AllCategoryActivity a = Robolectric.buildActivity(AllCategoryActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(Screens.waitFor(() -> a.productAdapter.getData().size() == 2 && shows(a, "云南蓝莓")));
        for (JsonElement e : Backend.store().list("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("subCategoryId").getAsInt() == 11) assertTrue(g.get("title") + " 销售" + g.get("outQuantity"), shows(a, "销售" + g.get("outQuantity") + "件"));
        }
        Screens.show("category-sold-counts", a);
    }

    /** 赣南脐橙 sold by steps of 2 from 1, held 2 in the cart: − in the count dialog stops at 1, and 确认 keeps the row at 1. */
    @Test
    public void countDialogReduceStopsAtTheMinimum() {
        login();
        JsonObject goods = backend.Store.find(Backend.store().list("goods"), "productId", "2001");
        JsonObject item = backend.Store.find(Backend.store().list("cart", member), "prodcutId", "2001");
        goods.addProperty("stepNum", 2);
        item.addProperty("count", 2);
        try {
            MineGoodShopActivity cart = start(MineGoodShopActivity.class, new Intent());
            assertTrue(Screens.waitFor(() -> shows(cart, "赣南脐橙 5斤装") && "2".contentEquals(count(cart, "赣南脐橙"))));
            row(cart, "赣南脐橙").findViewById(R.id.itemCountTvOrder).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.itemReduceTvOrder).performClick();
            assertEquals("1", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_message)).getText().toString());
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm).performClick();
            assertTrue(Screens.waitFor(() -> "1".contentEquals(count(cart, "赣南脐橙"))));
            assertEquals(1, item.get("count").getAsInt());
        } finally {
            goods.addProperty("stepNum", 1);
            item.addProperty("count", 1);
        }
    }

    /** 赣南脐橙 sold by steps of 2 from 1, held 2 in the cart: the row's − leaves 1 in the cart, not 0 (which takes the row out). */
    @Test
    public void cartReduceStopsAtTheMinimum() {
        login();
        JsonObject goods = backend.Store.find(Backend.store().list("goods"), "productId", "2001");
        JsonObject item = backend.Store.find(Backend.store().list("cart", member), "prodcutId", "2001");
        goods.addProperty("stepNum", 2);
        item.addProperty("count", 2);
        try {
            MineGoodShopActivity cart = start(MineGoodShopActivity.class, new Intent());
            assertTrue(Screens.waitFor(() -> shows(cart, "赣南脐橙 5斤装") && "2".contentEquals(count(cart, "赣南脐橙"))));
            row(cart, "赣南脐橙").findViewById(R.id.itemReduceTvOrder).performClick();
            assertTrue(Screens.waitFor(() -> item.get("count").getAsInt() != 2 || !Backend.store().list("cart", member).contains(item)));
            assertTrue(Screens.waitFor(() -> shows(cart, "赣南脐橙 5斤装") && "1".contentEquals(count(cart, "赣南脐橙"))));
            assertEquals(1, item.get("count").getAsInt());
        } finally {
            goods.addProperty("stepNum", 1);
            item.addProperty("count", 1);
        }
    }
}
