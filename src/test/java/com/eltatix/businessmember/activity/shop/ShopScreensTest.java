package com.eltatix.businessmember.activity.shop;

import com.eltatix.businessmember.activity.ScreenSmoke;

import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

import java.util.Arrays;
import java.util.List;

/** Shop and panic-buy screens, each started with its caller's extras, showing seed data from the backend stand-in. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ShopScreensTest extends ScreenSmoke {
    public ShopScreensTest(String screen, String extras, String expect, String action) {
        super("com.eltatix.businessmember.activity", screen, extras, expect, action);
    }

    static final String ORDER = "{\"productId\":2001,\"skuId\":0,\"quantity\":1,\"productType\":2,\"shopName\":\"邻里便利超市\",\"productName\":\"赣南脐橙 5斤装\",\"presentPrice\":29.9,\"quantityMax\":200,\"originOrderCount\":1,\"stepNum\":1,\"channel\":1,\"transport_IsDelivery\":true,\"transport_IsPickUp\":true}";

    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {"shop.AllCategoryActivity", "extra_model=i:0", "赣南脐橙 5斤装", "~赣南脐橙 5斤装>ShopDetailsActivity"},
                {"shop.LooseOrderActivity", "", "O202401100002", "~O202401100002>LooseOrderDetailActivity"},
                {"shop.MineGoodShopActivity", "extra_type=i:2|extra_data=L:com.eltatix.businessmember.activity.shop.bean.ShopCarBean$ShopsBean:{\"mchId\":\"M1003\",\"products\":[{\"prodcutId\":2001,\"cartId\":4901,\"count\":1,\"isChecked\":true}]}", "赣南脐橙 5斤装", "tv_pay>ShopSubmitOrderActivity"},
                {"shop.PhonetopupActivity", "", "需100.00红包", "submitBtn>TopupimmeActivity"},
                {"shop.PicPreviewActivity", "mPosition=i:0|describe=|imageList=L:java.lang.String:\"img/g2001.png\"", null, "backImage>finish"}, // shows only the passed pictures
                {"shop.SearchIntegralGoodsActivity", "extra_model=i:1|extra_type=i:0", null, "toolbarBack>finish"}, // only the local search history until a keyword is searched (ShopActionsTest)
                {"shop.ShopDetailsActivity", "goodId=i:2001", "赣南脐橙", "addShop_btn>POST shoppingcar/product/add"},
                {"shop.ShopRechargeDetailsActivity", "goodId=i:2002", "坚果礼盒 750g", "exchange_buy_text>toast:请输入充值手机号"},
                {"shop.ShopSubmitOrderActivity", "extra_order_parater=L:com.eltatix.businessmember.activity.shop.bean.ShopCarBean$ShopsBean$ProductsBean:@cart.0", "赣南脐橙 5斤装", "submit_btn>OrderPayActivity"},
                {"shop.SubmitOrderActivity", "isGroup=b:false|extra_order_parater=L:com.eltatix.businessmember.activity.shop.bean.SubmitOrderModel:" + ORDER, "建国路88号1单元101", "submit_btn>POST productorder/GenerateOrder"},
                {"shop.TopupimmeActivity", "skuId=i:4001|rechargeNumber=13800138000", "¥50", "alipay_rb;submitBtn>toast:支付取消"},
                {"panicbuy.PanicBuyShopDetailsActivity", "SessionId=i:1|goodId=i:2101|userPullNew=", "五常大米", "exchange_buy_text>PUT RushProduct/beginrush/put"},
                {"panicbuy.PanicBuyShopNameListActivity", "SessionId=i:1|goodId=i:2101|nowMaxId=i:0", "王小禾", "back>finish"}, // a seeded member's rush order
                {"panicbuy.SearchRushGoodsActivity", "SessionId=i:1|extra_key=", "3", "toolbarBack>finish"},
                {"panicbuy.ToShopMchActivity", "SessionId=i:1|goodId=i:2101|productId=i:2101|userPullNew=", "邻里便利超市", "navigationView>toast:当前并没安装地图"},
        });
    }
}
