package com.eltatix.businessmember.activity.mine;

import com.eltatix.businessmember.activity.ScreenSmoke;

import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

import java.util.Arrays;
import java.util.List;

/** Mine part 2 screens (issue 10): account, certification, sign-in and settings; started with their callers' extras. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MineAccountScreensTest extends ScreenSmoke {
    public MineAccountScreensTest(String screen, String extras, String expect, String action) {
        super("com.eltatix.businessmember.activity.mine", screen, extras, expect, action);
    }

    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {"AboutUsActivity", "", null, null},
                {"AccountSecurityActivity", "", null, null},
                {"BindAccountActivity", "memberId=1", null, null},
                {"BindUnionPayActivity", "", null, null},
                {"CodeBindActivity", "memberId=1", null, null},
                {"HelpListActivity", "", null, null},
                {"InviteActivity", "", null, null},
                {"LockPatronActivity", "", null, null},
                {"OfficialAccountsActivity", "", null, null},
                {"PullNewValueActivity", "", null, null},
                {"RealNameCertifyActivity", "EnterPage=i:1|code=", null, null},
                {"RealNameCertifyConfirmActivity", "EnterPage=i:1|cert_name=林小满|cert_no=110101199005010011", null, null},
                {"RealNameCertifyDetailActivity", "user.IsCardBind=b:true|user.RealName=林小满|user.IdCard=110101199005010011", "*小满", null},
                {"SettingUserActivity", "", null, null},
                {"SignActivity", "", null, null},
                {"SignResultActivity", "phone=13800138000|pwd=123456", "13800138000", null},
                {"UnbindAlipayActivity", "type=i:1", null, null},
                {"UpdateNicknameActivity", "mTvUsername=林小满", "林小满", null},
                {"UserInfoActivity", "", "林小满", null},
        });
    }
}
