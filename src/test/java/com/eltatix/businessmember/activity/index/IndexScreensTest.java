package com.eltatix.businessmember.activity.index;

import android.view.View;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.Screens;
import com.eltatix.businessmember.activity.ScreenSmoke;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

import java.util.Arrays;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Index screens, each started with its caller's extras, showing seed data from the backend stand-in; the 超市 template
 *  page's banner and tab cases run once, on that screen's row. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class IndexScreensTest extends ScreenSmoke {
    private final String screen;

    public IndexScreensTest(String screen, String extras, String expect, String action) {
        super("com.eltatix.businessmember.activity.index", screen, extras, expect, action);
        this.screen = screen;
    }

    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {"CityLocationActivity", "", "上海市", "~上海市>finish"}, // the city list is the app asset city.json
                {"ClassfiyListActivity", "id=1|name=美食", "川味小馆", "item_view>MchListDetailNewActivity"},
                {"EquityCenterDetailActivity", "position=i:0|skuId=i:4001|title=话费充值|epProduct=L:com.eltatix.businessmember.activity.index.bean.EquityCenterBean$EqProductsBean:@equity.0.eqProducts.0", "话费充值50元", "fullPriceOrder>EquityCenterPayActivity"},
                {"EquityCenterPayActivity", "clickBuyType=i:1|skuid=i:4001", "话费充值50元", "alipay_rb;submitBtn>toast:支付取消"}, // the order is made; the pay stand-in answers cancelled,
                {"ID001TemplateActivity", "id=101", null, "header>finish"}, // only the channel banner images (a page click: IndexActionsTest)
                {"ID002TemplateActivity", "id=102", "品牌特卖", "list_item[0]>SearchTemplateGoodsActivity"}, // the channel title; the rest are images
                {"ID004TemplateActivity", "id=1", "到店可用", "item_shop_hot_item>=立即兑换"},
                {"ID005TemplateActivity", "id=2", "工作日可用", "~好店推荐;item_view>MchListDetailNewActivity"},
                {"ID006TemplateActivity", "id=103", "招牌毛血旺双人餐", "~招牌毛血旺双人餐>ShopDetailsActivity"},
                {"ID007TemplateActivity", "id=3", "赣南脐橙 5斤装", "~精选好物;~赣南脐橙 5斤装>ShopDetailsActivity"},
                {"MchListDetailNewActivity", "machList=J:com.eltatix.businessmember.activity.mainhome.bean.MachListBean:@merchants.0", "到店可用", "item_coupon>=立即兑换"}, // receiving it: IndexActionsTest,
                {"MchProductListActivity", "machList=J:com.eltatix.businessmember.activity.mainhome.bean.MachListBean:@merchants.0", "招牌毛血旺双人餐", "~招牌毛血旺双人餐>ShopDetailsActivity"},
                {"MchTopupCardActivity", "position=i:0|mchId=M1001|mchName=川味小馆|memberTopupList=L:com.eltatix.businessmember.activity.mainhome.bean.MchInfoIndex$MchDiscounts$MemberCardActivity:{\"id\":1,\"mchId\":\"M1001\",\"rechargeAmount\":100,\"presentAmount\":10}", "充100元 送10元", "tb_toggle;pay_btn>OrderPayActivity"},
                {"MoreChannleActivity", "", "丽人", "~丽人>ID005TemplateActivity"},
                {"ProductListActivity", "machList=J:com.eltatix.businessmember.activity.mainhome.bean.MachListBean:@merchants.0", "悦容美发", "item_view>MchListDetailNewActivity"},
                {"ScanQRCodeActivity", "type=i:1", null, "back_lin>finish"}, // the camera picture; the scan is in IndexActionsTest
                {"SearchActivity", "", null, "toolbarBack>finish"}, // the device's search history until a search (IndexActionsTest)
                {"SearchMoreCalssfiyActivity", "", "悦容美发", "item_view>MchListDetailNewActivity"},
                {"SearchTemplateGoodsActivity", "extra_model=i:1|extra_type=i:1|extra_sub_type=i:0|extra_title=美食节", "坚果礼盒 750g", "~坚果礼盒 750g>ShopRechargeDetailsActivity"}, // goodsType 2: its card routes to the recharge detail
                {"SearchTemplateId007GoodsActivity", "extra_type=i:1|extra_title=精选好物|goods=L:com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean$IsRecommendClassifiesBean$ProductsBean:@goods.0", "赣南脐橙 5斤装", "~赣南脐橙 5斤装>ShopDetailsActivity"},
                {"SearchTemplateMchActivity", "industry=i:1|extra_title=美食", "川味小馆", "item_view>MchListDetailNewActivity"},
        });
    }

    /** A banner page of menu 12 that carries no parameter does nothing when tapped on the 超市 page, as a page of another menu without one. */
    @Test
    public void marketBannerOfMenu12WithoutParameterStaysOnThePage() {
        assumeTrue(screen.equals("ID007TemplateActivity"));
        JsonObject page = Backend.store().seed.getAsJsonObject("theme").getAsJsonArray("bannerContents").get(0).getAsJsonObject();
        page.addProperty("directMenu", 12);
        page.remove("param");
        ID007TemplateActivity a = openMarket();
        assertTrue(Screens.waitFor(() -> a.banner.getRealCount() == 2));
        shows(a, "");
        ((androidx.recyclerview.widget.RecyclerView) a.banner.getViewPager2().getChildAt(0)).getLayoutManager().findViewByPosition(1).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(a.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A goods tab the backend sends without its goods list shows the empty list on the 超市 page, as a tab with no goods does. */
    @Test
    public void marketGoodsTabWithoutGoodsListShowsEmptyList() {
        assumeTrue(screen.equals("ID007TemplateActivity"));
        Backend.Handler page = Backend.ROUTES.get("GET theme/channelactivity");
        Backend.ROUTES.put("GET theme/channelactivity", r -> {
            JsonObject o = (JsonObject) page.handle(r);
            o.getAsJsonArray("channelClassifies").get(2).getAsJsonObject().add("products", com.google.gson.JsonNull.INSTANCE); // 精选好物
            return o;
        });
        ID007TemplateActivity a = openMarket();
        a.tablayoutReal.getTabAt(2).view.performClick();
        shows(a, "");
        assertTrue(a.listItem.findViewById(R.id.lin_view) != null && a.listItem.findViewById(R.id.lin_view).isShown());
    }

    /** Back on the 超市 page's 优惠券 tab from another tab, it lists the coupon of its supermarket (the stand-in sends that tab no goods). */
    @Test
    public void marketCouponTabListsItsCoupons() {
        assumeTrue(screen.equals("ID007TemplateActivity"));
        JsonObject coupon = Backend.store().list("coupons").get(0).getAsJsonObject().deepCopy(); // 满100减20
        coupon.addProperty("id", 3003);
        coupon.addProperty("mchId", "M1003"); // 邻里便利超市
        Backend.store().list("coupons").add(coupon);
        ID007TemplateActivity a = openMarket();
        a.tablayoutReal.getTabAt(1).view.performClick();
        a.tablayoutReal.getTabAt(0).view.performClick();
        assertTrue(Screens.waitFor(() -> shows(a, "满100可用\n满减劵\n邻里便利超市")));
    }

    static boolean shows(android.app.Activity a, String part) {
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
        return String.join("\n", Screens.texts(d)).contains(part);
    }

    /** The 超市 template page as its caller opens it, once its tabs are shown. */
    ID007TemplateActivity openMarket() {
        android.content.Intent i = new android.content.Intent(RuntimeEnvironment.getApplication(), ID007TemplateActivity.class).putExtra("id", "3");
        ID007TemplateActivity a = Robolectric.buildActivity(ID007TemplateActivity.class, i).setup().get();
        assertTrue(Screens.waitFor(() -> shows(a, "好店推荐")));
        return a;
    }
}
