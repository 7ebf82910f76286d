package com.eltatix.businessmember.activity.mine;

import com.eltatix.businessmember.activity.ScreenSmoke;

import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

import java.util.Arrays;
import java.util.List;

/** Mine screens: wallet, member cards and creator levels; started with their callers' extras. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MineWalletScreensTest extends ScreenSmoke {
    public MineWalletScreensTest(String screen, String extras, String expect, String action) {
        super("com.eltatix.businessmember.activity.mine", screen, extras, expect, action);
    }

    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {"BalanceActivity", "", "超级红包奖励", "shop_fullamount>GET api/user/packetrecords"},
                {"ChangkeLevelDetailActivity", "", "团队成员消费分润", "checkIncome>ChangkeLevelIncomeActivity"},
                {"ChangkeLevelIncomeActivity", "", "邀请新用户奖励", "back>finish"}, // a list only
                {"ChangkeLevelShareActivity", "invitationCode=QX8K2M", "QX8K2M", "copy>toast:复制"},
                {"ChangkeLevelTeamActivity", "", "139****9000", "back>finish"}, // the call button: WalletActionsTest
                {"LooseChangeOpenActivity", "", "2", "userObtainTotal>WechatMoneyActivity"}, // totals are numbers: 1.20 + 0.80
                {"MchMemberCardActivity", "mchId=M1001", "到店消费", "pay_btn>MemberPayCodeActivity"},
                {"MemberCardActivity", "", "50.00", "merchantMembershipCard[0]>MchMemberCardActivity"},
                {"MemberLevelActivity", "", "U值达到200", "~去完善>UserInfoActivity"},
                {"MemberPayCertifyActivity", "", "13800138000", "goCertify>toast:请输入真实姓名"},
                {"MemberPayCodeActivity", "memberCode=880010001001", null, "back>finish"}, // the code is a QR image only (WalletActionsTest reads it)
                {"MemberRechargeActivity", "user.IsCardBind=b:false", "今日可充值额度5000元", "submitBtn>=请先绑定支付宝"}, // the seed member is bound (WalletActionsTest)
                {"RechargeRecordActivity", "", "联盟卡充值", "select>RechargeRecordSearchActivity"},
                {"RechargeRecordSearchActivity", "", null, "classfiyList[2];query>RechargeRecordSelectResultActivity"}, // categories are resources; the records it loads go unshown
                {"RechargeRecordSelectResultActivity", "id=i:0|startTime=2024-01-05 00:00|endTime=", "共-250.00元", "back>finish"}, // a list only
                {"WechatMoneyActivity", "", "来自川味小馆的零钱发放", "merchantMembershipCard[0]>WechatMoneyDetailActivity"},
                {"WechatMoneyDetailActivity", "id=6001", "W202401090001", "back>finish"}, // a detail only
        });
    }
}
