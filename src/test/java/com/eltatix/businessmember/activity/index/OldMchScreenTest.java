package com.eltatix.businessmember.activity.index;

import com.eltatix.businessmember.activity.ScreenSmoke;

import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

import java.util.Arrays;
import java.util.List;

/** The old merchant detail (old HttpLayer stack), started with the bean ShopFragment builds from a coupon. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class OldMchScreenTest extends ScreenSmoke {
    public OldMchScreenTest(String screen, String extras, String expect, String action) {
        super("com.eltatix.businessmember.activity.index", screen, extras, expect, action);
    }

    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {"MchListDetailActivity", "machList=J:com.eltatix.businessmember.activity.mainhome.bean.MachListBean:"
                        + "{\"mchId\":\"M1001\",\"name\":\"川味小馆\",\"mchIndustryName\":\"川味小馆\",\"longitude\":116.4612,\"latitude\":39.9087}",
                        "立即兑换", "states_get;~是>SetPasswordActivity"},
        });
    }
}
