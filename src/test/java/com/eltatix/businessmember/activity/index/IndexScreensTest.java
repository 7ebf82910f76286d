package com.eltatix.businessmember.activity.index;

import com.eltatix.businessmember.activity.ScreenSmoke;

import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

import java.util.Arrays;
import java.util.List;

/** Index screens, each started with its caller's extras, showing seed data from the backend stand-in. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class IndexScreensTest extends ScreenSmoke {
    public IndexScreensTest(String screen, String extras, String expect, String action) {
        super("com.eltatix.businessmember.activity.index", screen, extras, expect, action);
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
}
