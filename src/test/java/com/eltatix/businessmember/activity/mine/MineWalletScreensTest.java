package com.eltatix.businessmember.activity.mine;

import com.eltatix.businessmember.activity.ScreenSmoke;

import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

import java.util.Arrays;
import java.util.List;

/** Mine part 2 screens (issue 10): wallet, member cards and creator levels; started with their callers' extras. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MineWalletScreensTest extends ScreenSmoke {
    public MineWalletScreensTest(String screen, String extras, String expect, String action) {
        super("com.eltatix.businessmember.activity.mine", screen, extras, expect, action);
    }

    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {"BalanceActivity", "", null, null},
                {"ChangkeLevelIncomeActivity", "", null, null},
                {"ChangkeLevelShareActivity", "invitationCode=QX8K2M", "QX8K2M", null},
                {"ChangkeLevelTeamActivity", "", null, null},
                {"LooseChangeOpenActivity", "", null, null},
                {"MchMemberCardActivity", "mchId=M1001", null, null},
                {"MemberCardActivity", "", null, null},
                {"MemberLevelActivity", "", null, null},
                {"MemberPayCertifyActivity", "", null, null},
                {"MemberPayCodeActivity", "memberCode=1", null, null},
                {"MemberRechargeActivity", "", null, null},
                {"RechargeRecordActivity", "", null, null},
                {"RechargeRecordSearchActivity", "", null, null},
                {"RechargeRecordSelectResultActivity", "id=i:1|startTime=2024-01-01|endTime=2030-12-31", null, null},
                {"WechatMoneyActivity", "", null, null},
                {"WechatMoneyDetailActivity", "id=1", null, null},
        });
    }
}
