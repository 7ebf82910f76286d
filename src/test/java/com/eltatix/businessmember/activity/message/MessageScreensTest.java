package com.eltatix.businessmember.activity.message;

import com.eltatix.businessmember.activity.ScreenSmoke;

import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

import java.util.Arrays;
import java.util.List;

/** Message screens: new-user onboarding and the exchange password, messages, red packets, order and refund details. */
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
                {"login.ui.SetPasswordActivity", "", null, "setpassword>POST api/auth/sendcode"}, // code and password entry only
                {"login.ui.BirthdayActivity", "", null, "btn_next>SexActivity"}, // a date wheel, no data
                {"login.ui.SexActivity", "", null, "lin_boy;btn_next>PUT api/user/editgender"}, // two choices, no data
                {"login.ui.photoActivity", "", null, "iv_photo>=是否立刻授权"}, // the photo to pick, no data
                {"login.ui.NicknameActivity", "", null, "btn_next>toast:请输入昵称"}, // an empty name field
                {"MessageListActivity", "type=i:1", "订单已发货", "messageRV[0]>OrderDetailsActivity"},
                {"MessageSettingActivity", "", null, "sbtn_system>PUT msg/push/switch"}, // switch states only
                {"IntegralActivity", "", "新人红包", "shop_fullamount>GET api/user/packetrecords"},
                {"OrderDetailsActivity", "extra_orderNumber=O202401150001|extra_canApplyRefund=b:true", "赣南脐橙", "pay_btn>OrderPayActivity"},
                {"RefundCenterActivity", "", "赣南脐橙", "~退款详情>RefundDetailsActivity"}, // the row itself: MessageActionsTest
                {"RefundDetailsActivity", "extra_orderNumber=O202401050004|isEnterList=b:false|orderProductId=i:4", "商品信息拍错", "refund_history_tv>RefundNegotiationHistoryActivity"},
                {"RefundNegotiationHistoryActivity", "extra_data=L:" + BEAN + "NegotiationsBean:@orders.3.negotiations.0", "规格选错了", "back>finish"},
                {"ApplyReturnRefundActivity", "extra_order_bean=L:" + BEAN + "OrderProductsBean:{\"orderProductId\":2,\"productTitle\":\"原木抽纸 12包\",\"quantity\":1,\"unitPrice\":19.9,\"orderType\":1}|orderNo=O202401100002|extra_type=i:4|extra_enter_type=i:1", "原木抽纸", "reason_layout>=不想要了"},
        });
    }
}
