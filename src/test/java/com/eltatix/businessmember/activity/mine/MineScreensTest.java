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
    public MineScreensTest(String screen, String extras, String expect, String action) {
        super("com.eltatix.businessmember.activity.mine", screen, extras, expect, action);
    }

    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {"AddressListActivity", "", null, null},
                {"AddressListForSelfActivity", "productId=i:2001", "邻里便利超市", null},
                {"EditAddressActivity", "", null, null},
                {"DeliveryMethodActivity", "orderNo=P20240115002", null, null},
                {"MineOrderActivity", "", "赣南脐橙", null},
                {"SearchMineOrderActivity", "extra_key=", null, null},
                {"MineMileNixOrderActivity", "", "五常大米", null},
                {"SearchMineMileNixOrderActivity", "extra_key=", null, null},
                {"MileNixOrderDetailsActivity", "extra_orderNumber=P20240115001", "五常大米", null},
                {"MileNixToShopOrderDetailsActivity", "extra_orderNumber=P20240115002", "洗衣液", null},
                {"ServiceOrderDetailsActivity", "extra_orderNumber=O202312200003", "川味小馆", null},
                {"LooseOrderDetailActivity", "orderno=R1|bean=J:com.eltatix.businessmember.activity.shop.bean.RoundOrder:{\"merSeqNo\":\"R1\",\"mchName\":\"川味小馆\",\"totalAmount\":100}", null, null},
                {"OrderPayActivity", "extra_ordernumber=O202401150001|extra_total_price=d:59.8", "59.8", null},
                {"OrderPayResultActivity", "orderNo=O202401150001", null, null},
                {"RefundActivity", "", null, null},
                {"SearchRefundCenterActivity", "", null, null},
                {"ParcelListActivity", "parcelist=L:com.eltatix.businessmember.activity.mine.bean.ParceBean:{\"id\":1}", null, null},
                {"MyCollectGoodActivity", "", null, null},
                {"FollwStoreActivity", "", null, null},
                {"CouponActivity", "", null, null},
                {"CouponDetailsActivity", "recordId=i:3001|bean=J:com.eltatix.businessmember.activity.mine.bean.UserCouponBean:@coupons.0", "每人限领1张", null},
                {"RuleOfUseActivity", "", "储值金额", null},
                {"MineGalnorixActivity", "", null, null},
        });
    }
}
