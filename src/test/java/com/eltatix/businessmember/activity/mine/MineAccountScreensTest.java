package com.eltatix.businessmember.activity.mine;

import com.eltatix.businessmember.activity.ScreenSmoke;

import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

import java.util.Arrays;
import java.util.List;

/** Mine screens: account, certification, sign-in and settings; started with their callers' extras. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MineAccountScreensTest extends ScreenSmoke {
    public MineAccountScreensTest(String screen, String extras, String expect, String action) {
        super("com.eltatix.businessmember.activity.mine", screen, extras, expect, action);
    }

    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {"AboutUsActivity", "", "400-800-1234", "ll_xieyi>WebCommonActivity"},
                {"AccountSecurityActivity", "", "未绑定", "ll_unionpay>BindUnionPayActivity"}, // the seed member has nothing bound
                {"BindAccountActivity", "memberId=7001", "去绑定", "tv_alibind>CodeBindActivity"},
                {"BindUnionPayActivity", "", null, "save>=是否立刻授权"}, // shows the bind link as a QR code only
                {"CodeBindActivity", "memberId=7001", "60", "back>finish"}, // the count-down starts when the bind code arrives
                {"HelpListActivity", "", "如何领取优惠券", "~如何领取优惠券>WebCommonActivity"},
                {"InviteActivity", "", "好友可得10元体验金", "tv_invite_score>PullNewValueActivity"},
                {"LockPatronActivity", "", "北京市朝阳区建国路88号", "back>finish"}, // no clicks of its own: reloads on resume / pull
                {"OfficialAccountsActivity", "", null, "save>=是否立刻授权"}, // shows the bind link as a QR code only
                {"PullNewValueActivity", "", "邻居小王", "getRecords>GET api/user/UserScoreList"},
                {"RealNameCertifyActivity", "EnterPage=i:1|code=", null, "goCertify>toast:请重新识别真实姓名"}, // data comes from the ID photo
                {"RealNameCertifyConfirmActivity", "EnterPage=i:1|cert_name=林小满|cert_no=110101199005010011", "*小满", "goCertify>toast:请查看是否安装支付宝APP"},
                {"RealNameCertifyDetailActivity", "user.IsCardBind=b:true|user.RealName=林小满|user.IdCard=110101199005010011", "*小满", "goCertify>RealNameCertifyActivity"},
                {"SettingUserActivity", "", "川味小馆", "exit_btn;~确定>LoginActivity"},
                {"SignActivity", "", "您已连续签到", "sbtn_sign>toast:签到提醒"},
                {"SignResultActivity", "phone=13800138000|pwd=123456", "13800138000", "order_btn>finish"},
                {"UnbindAlipayActivity", "type=i:1", "13800138000", "getCode>POST api/auth/sendcode"},
                {"UpdateNicknameActivity", "mTvUsername=林小满", "林小满", "et_close;tv_save>toast:用户昵称不能为空"},
                {"UserInfoActivity", "", "林小满", "lin_sex;rel_manTv>PUT api/user/editgender"},
        });
    }
}
