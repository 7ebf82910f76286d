package com.eltatix.businessmember.activity.mine;

import com.eltatix.businessmember.activity.ScreenSmoke;

import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

import java.util.Arrays;
import java.util.List;

/** Mine part 2 screens (issue 10): account, wallet, member cards, creator levels, settings; started with their callers' extras. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MineAccountScreensTest extends ScreenSmoke {
    public MineAccountScreensTest(String screen, String extras, String expect) {
        super("com.eltatix.businessmember.activity.mine", screen, extras, expect);
    }

    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {"AboutUsActivity", "", null},
                {"AccountSecurityActivity", "", null},
                {"BalanceActivity", "", null},
                {"BindAccountActivity", "memberId=1", null},
                {"BindUnionPayActivity", "", null},
                {"ChangkeLevelIncomeActivity", "", null},
                {"ChangkeLevelShareActivity", "invitationCode=QX8K2M", "QX8K2M"},
                {"ChangkeLevelTeamActivity", "", null},
                {"CodeBindActivity", "memberId=1", null},
                {"HelpListActivity", "", null},
                {"InviteActivity", "", null},
                {"LockPatronActivity", "", null},
                {"LooseChangeOpenActivity", "", null},
                {"MchMemberCardActivity", "mchId=M1001", null},
                {"MemberCardActivity", "", null},
                {"MemberLevelActivity", "", null},
                {"MemberPayCertifyActivity", "", null},
                {"MemberPayCodeActivity", "memberCode=1", null},
                {"MemberRechargeActivity", "", null},
                {"OfficialAccountsActivity", "", null},
                {"PullNewValueActivity", "", null},
                {"RealNameCertifyActivity", "EnterPage=i:1|code=", null},
                {"RealNameCertifyConfirmActivity", "EnterPage=i:1|cert_name=林小满|cert_no=110101199005010011", null},
                {"RealNameCertifyDetailActivity", "user.IsCardBind=b:true|user.RealName=林小满|user.IdCard=110101199005010011", "*小满"},
                {"RechargeRecordActivity", "", null},
                {"RechargeRecordSearchActivity", "", null},
                {"RechargeRecordSelectResultActivity", "id=i:1|startTime=2024-01-01|endTime=2030-12-31", null},
                {"SettingUserActivity", "", null},
                {"SignActivity", "", null},
                {"SignResultActivity", "phone=13800138000|pwd=123456", "13800138000"},
                {"UnbindAlipayActivity", "type=i:1", null},
                {"UpdateNicknameActivity", "mTvUsername=林小满", "林小满"},
                {"UserInfoActivity", "", "林小满"},
                {"WechatMoneyActivity", "", null},
                {"WechatMoneyDetailActivity", "id=1", null},
        });
    }
}
