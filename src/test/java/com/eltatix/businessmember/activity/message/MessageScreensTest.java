package com.eltatix.businessmember.activity.message;

import com.eltatix.businessmember.activity.ScreenSmoke;

import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

import java.util.Arrays;
import java.util.List;

/** Issue 11 screens: new-user onboarding and the exchange password, messages, red packets, order and refund details. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MessageScreensTest extends ScreenSmoke {
    static final String BEAN = "com.eltatix.businessmember.activity.message.bean.OrderDetailBean$";

    public MessageScreensTest(String screen, String extras, String expect, String action) {
        super(screen.contains(".") ? "com.eltatix.businessmember.activity" : "com.eltatix.businessmember.activity.message",
                screen, extras, expect, action);
    }

    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {"login.ui.SetPasswordActivity", "", null, null},
                {"login.ui.BirthdayActivity", "", null, null},
                {"login.ui.SexActivity", "", null, null},
                {"login.ui.photoActivity", "", null, null},
                {"login.ui.NicknameActivity", "", null, null},
                {"MessageListActivity", "type=i:1", "订单已发货", null},
                {"MessageSettingActivity", "", null, null},
                {"IntegralActivity", "", "360", null},
                {"OrderDetailsActivity", "extra_orderNumber=O202401150001|extra_canApplyRefund=b:true", "赣南脐橙", null},
                {"RefundCenterActivity", "", null, null},
                {"RefundDetailsActivity", "extra_orderNumber=O202401100002|isEnterList=b:true", null, null},
                {"RefundNegotiationHistoryActivity", "extra_data=L:" + BEAN + "NegotiationsBean:{\"createTime\":\"2024-01-11 10:00:00\",\"reasonDescribe\":\"不想要了\",\"negotiationType\":1,\"refundMoney\":19.9}", "不想要了", null},
                {"ApplyReturnRefundActivity", "extra_order_bean=L:" + BEAN + "OrderProductsBean:@orders.1.prodInfos.0|orderNo=O202401100002|extra_type=i:4|extra_enter_type=i:1", "原木抽纸", null},
        });
    }
}
