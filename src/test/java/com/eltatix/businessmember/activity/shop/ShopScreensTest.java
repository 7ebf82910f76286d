package com.eltatix.businessmember.activity.shop;

import com.eltatix.businessmember.activity.ScreenSmoke;

import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

import java.util.Arrays;
import java.util.List;

/** Shop and panic-buy screens (issue 8), each started with its caller's extras, showing seed data from the backend stand-in. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ShopScreensTest extends ScreenSmoke {
    public ShopScreensTest(String screen, String extras, String expect, String action) {
        super("com.eltatix.businessmember.activity", screen, extras, expect, action);
    }

    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {"shop.AllCategoryActivity", "extra_model=i:0", "食品生鲜", "back>finish"},
                {"shop.LooseOrderActivity", "", null, null},
                {"shop.MineGoodShopActivity", "extra_data=L:java.lang.Integer:1", null, null},
                {"shop.PhonetopupActivity", "", null, null},
                {"shop.PicPreviewActivity", "mPosition=i:0|describe=|imageList=L:java.lang.String:\"img/g2001.png\"", null, null},
                {"shop.SearchIntegralGoodsActivity", "extra_model=i:1|extra_type=i:0", null, null},
                {"shop.ShopDetailsActivity", "goodId=i:2001", "赣南脐橙", "collect_top>PUT product/AddUserCollect"},
                {"shop.ShopRechargeDetailsActivity", "goodId=i:2002", null, null},
                {"shop.ShopSubmitOrderActivity", "extra_order_parater=L:com.eltatix.businessmember.activity.shop.bean.ShopCarBean$ShopsBean$ProductsBean:@goods.0", null, null},
                {"shop.SubmitOrderActivity", "isGroup=b:false|extra_order_parater=L:com.eltatix.businessmember.activity.shop.bean.SubmitOrderModel:@goods.0", null, null},
                {"shop.TopupimmeActivity", "skuId=i:4001|skuid=i:4001|rechargeNumber=13800138000", null, null},
                {"milenix.MileNixShopDetailsActivity", "SessionId=i:1|goodId=i:2101|userPullNew=", "五常大米", null},
                {"milenix.MileNixShopNameListActivity", "SessionId=i:1|goodId=i:2101|nowMaxId=i:0", null, null},
                {"milenix.SearchRushGoodsActivity", "SessionId=i:1|extra_key=", null, null},
                {"milenix.ToShopMchActivity", "SessionId=i:1|goodId=i:2101|productId=i:2101|userPullNew=", null, null},
        });
    }
}
