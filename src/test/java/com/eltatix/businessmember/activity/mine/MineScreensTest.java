package com.eltatix.businessmember.activity.mine;

import com.eltatix.businessmember.activity.ScreenSmoke;

import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

import java.util.Arrays;
import java.util.List;

/** Mine screens: orders, refunds, addresses, collections, coupons; started with their callers' extras. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MineScreensTest extends ScreenSmoke {
    public MineScreensTest(String screen, String extras, String expect, String action) {
        super("com.eltatix.businessmember.activity.mine", screen, extras, expect, action);
    }

    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {"AddressListActivity", "", "建国路88号1单元101", "checkbox>GET api/address/setdefault"},
                {"AddressListForSelfActivity", "productId=i:2001", "邻里便利超市", "dialNumberView>android.intent.action.DIAL"},
                {"EditAddressActivity", "int_addressId=i:1|extra_model=J:com.eltatix.businessmember.activity.mine.bean.AddressBean:@addresses.0", "建国路88号1单元101", "saveBtn>POST api/address/update"},
                {"DeliveryMethodActivity", "orderNo=P20240115002", "洗衣液 3kg", "address_view>AddressListActivity"},
                {"MineOrderActivity", "", "赣南脐橙", "pay_btn>OrderPayActivity"},
                {"SearchMineOrderActivity", "extra_key=O202312200003", "招牌毛血旺双人餐", "mchShopRv[0]>OrderDetailsActivity"},
                {"MinePanicBuyOrderActivity", "", "五常大米", "~五常大米 5kg>PanicBuyOrderDetailsActivity"},
                {"SearchMinePanicBuyOrderActivity", "extra_key=P20240115001", "五常大米", "mchShopRv[0]>PanicBuyOrderDetailsActivity"},
                {"PanicBuyOrderDetailsActivity", "extra_orderNumber=P20240115001", "五常大米", "logistics_btn>WebCommonActivity"},
                {"PanicBuyToShopOrderDetailsActivity", "extra_orderNumber=P20240115002", "洗衣液", "shop_position>ToShopMchActivity"},
                {"ServiceOrderDetailsActivity", "extra_orderNumber=O202401100002|extra_canApplyRefund=b:false|orderProductId=i:2", "原木抽纸 12包", "return_back_btn>ApplyReturnRefundActivity"},
                {"LooseOrderDetailActivity", "orderno=O202312200003|bean=J:com.eltatix.businessmember.activity.shop.bean.RoundOrder:{\"merSeqNo\":\"O202312200003\",\"mchName\":\"川味小馆\",\"orderType\":2,\"totalAmount\":88,\"packAmount\":8.8}", "2024-01-11 12:00:00", "order_look>SearchMineOrderActivity"},
                {"OrderPayActivity", "extra_ordernumber=O202401150001|extra_total_price=d:59.8|isDisPlayWechat=b:false", "59.8", "submitBtn>toast:支付取消"},
                {"OrderPayResultActivity", "orderNo=O202401100002|extra_integral=d:5.0", "获得5.0积分", "order_btn>finish"},
                {"RefundActivity", "user.IsCardBind=b:false", null, "allMoneyIntoTv;submit_report_btn>=请先绑定支付宝"}, // the refundable amount is only the input's hint
                {"SearchRefundCenterActivity", "", null, "toolbarBack>finish"}, // shows nothing until the member types a search (MineActionsTest)
                {"ParcelListActivity", "parcelist=L:com.eltatix.businessmember.activity.mine.bean.ParceBean:{\"id\":627236,\"orderNo\":\"P20240115001\",\"expressNo\":\"SF20240115001\",\"expressName\":\"顺丰速运\"}", "SF20240115001", "~顺丰速运>WebCommonActivity"},
                {"MyCollectGoodActivity", "", "原木抽纸 12包", "~原木抽纸 12包>ShopDetailsActivity"},
                {"FollwStoreActivity", "", "悦容美发", "leftLayout>MchListDetailNewActivity"},
                {"CouponActivity", "", "现金劵:30元", "volumeDetails>CouponDetailsActivity"},
                {"CouponDetailsActivity", "recordId=i:3102|bean=J:com.eltatix.businessmember.activity.mine.bean.UserCouponBean:@userCoupons.1", "520240102", "phoneView>android.intent.action.DIAL"},
                {"RuleOfUseActivity", "", "储值金额", null}, // a text page: no action
                {"MineFootMarkActivity", "", "原木抽纸 12包", "~原木抽纸 12包>ShopDetailsActivity"},
        });
    }
}
