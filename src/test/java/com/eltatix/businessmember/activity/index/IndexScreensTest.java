package com.eltatix.businessmember.activity.index;

import com.eltatix.businessmember.activity.ScreenSmoke;

import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

import java.util.Arrays;
import java.util.List;

/** Index screens (issue 7), each started with its caller's extras, showing seed data from the backend stand-in. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class IndexScreensTest extends ScreenSmoke {
    public IndexScreensTest(String screen, String extras, String expect, String action) {
        super("com.eltatix.businessmember.activity.index", screen, extras, expect, action);
    }

    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {"CityLocationActivity", "", null, null},
                {"ClassfiyListActivity", "id=1|name=美食", null, null},
                {"EquityCenterDetailActivity", "position=i:0|skuId=i:4001|title=话费充值|epProduct=L:com.eltatix.businessmember.activity.index.bean.EquityCenterBean$EqProductsBean:@equity.0.eqProducts.0", "话费充值50元", null},
                {"EquityCenterPayActivity", "clickBuyType=i:1|skuid=i:4001", null, null},
                {"ID001TemplateActivity", "=1", null, null},
                {"ID002TemplateActivity", "=1", null, null},
                {"ID004TemplateActivity", "=1", null, null},
                {"ID005TemplateActivity", "=1", null, null},
                {"ID006TemplateActivity", "=1", null, null},
                {"ID007TemplateActivity", "=1", null, null},
                {"MchListDetailNewActivity", "machList=J:com.eltatix.businessmember.activity.mainhome.bean.MachListBean:@merchants.0", "川味小馆", null},
                {"MchProductListActivity", "machList=J:com.eltatix.businessmember.activity.mainhome.bean.MachListBean:@merchants.0", null, null},
                {"MchTopupCardActivity", "position=i:0|mchId=M1001|mchName=川味小馆|memberTopupList=L:com.eltatix.businessmember.activity.mainhome.bean.MchInfoIndex$MchDiscounts$MemberCardActivity:{\"id\":1,\"mchId\":\"M1001\",\"rechargeAmount\":100,\"presentAmount\":10}", null, null},
                {"MoreChannleActivity", "", null, null},
                {"ProductListActivity", "machList=J:com.eltatix.businessmember.activity.mainhome.bean.MachListBean:@merchants.0", null, null},
                {"ScanQRCodeActivity", "type=i:1", null, null},
                {"SearchActivity", "", null, null},
                {"SearchMoreCalssfiyActivity", "", null, null},
                {"SearchTemplateGoodsActivity", "extra_type=i:1|extra_sub_type=i:0|extra_title=美食节", "美食节", null},
                {"SearchTemplateId007GoodsActivity", "extra_type=i:1|extra_title=精选好物|goods=L:com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean$IsRecommendClassifiesBean$ProductsBean:@goods.0", "赣南脐橙", null},
                {"SearchTemplateMchActivity", "industry=i:1|extra_title=美食", null, null},
        });
    }
}
