package com.eltatix.businessmember.activity.mine;

import com.eltatix.businessmember.activity.ScreenSmoke;

import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

import java.util.Arrays;
import java.util.List;

/** Mine part 1 screens (issue 9): orders, refunds, addresses, collections, coupons; started with their callers' extras. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MineScreensTest extends ScreenSmoke {
    public MineScreensTest(String screen, String extras, String expect) {
        super("com.eltatix.businessmember.activity.mine", screen, extras, expect);
    }

    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {"AddressListActivity", "", null},
                {"AddressListForSelfActivity", "productId=i:2001", "邻里便利超市"},
                {"EditAddressActivity", "", null},
                {"DeliveryMethodActivity", "orderNo=P20240115002", null},
                {"MineOrderActivity", "", "赣南脐橙"},
                {"SearchMineOrderActivity", "extra_key=", null},
                {"MineMileNixOrderActivity", "", "五常大米"},
                {"SearchMineMileNixOrderActivity", "extra_key=", null},
                {"MileNixOrderDetailsActivity", "extra_orderNumber=P20240115001", "五常大米"},
                {"MileNixToShopOrderDetailsActivity", "extra_orderNumber=P20240115002", "洗衣液"},
                {"ServiceOrderDetailsActivity", "extra_orderNumber=O202312200003", "川味小馆"},
                {"LooseOrderDetailActivity", "orderno=R1|bean=J:com.eltatix.businessmember.activity.shop.bean.RoundOrder:{\"merSeqNo\":\"R1\",\"mchName\":\"川味小馆\",\"totalAmount\":100}", null},
                {"OrderPayActivity", "extra_ordernumber=O202401150001|extra_total_price=d:59.8", "59.8"},
                {"OrderPayResultActivity", "orderNo=O202401150001", null},
                {"RefundActivity", "", null},
                {"SearchRefundCenterActivity", "", null},
                {"ParcelListActivity", "parcelist=L:com.eltatix.businessmember.activity.mine.bean.ParceBean:{\"id\":1}", null},
                {"MyCollectGoodActivity", "", null},
                {"FollwStoreActivity", "", null},
                {"CouponActivity", "", null},
                {"CouponDetailsActivity", "recordId=i:3001|bean=J:com.eltatix.businessmember.activity.mine.bean.UserCouponBean:@coupons.0", "每人限领1张"},
                {"RuleOfUseActivity", "", "储值金额"},
                {"MineGalnorixActivity", "", null},
        });
    }
}
