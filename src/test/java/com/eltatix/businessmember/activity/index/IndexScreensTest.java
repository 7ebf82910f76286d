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
    public IndexScreensTest(String screen, String extras, String expect) {
        super("com.eltatix.businessmember.activity.index", screen, extras, expect);
    }

    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {"CityLocationActivity", "", null},
                {"ClassfiyListActivity", "id=1|name=美食", null},
                {"EquityCenterDetailActivity", "position=i:0|skuId=i:4001|title=话费充值|epProduct=L:com.eltatix.businessmember.activity.index.bean.EquityCenterBean$EqProductsBean:@equity.0.eqProducts.0", "话费充值50元"},
                {"EquityCenterPayActivity", "clickBuyType=i:1|skuid=i:4001", null},
                {"ID001TemplateActivity", "=1", null},
                {"ID002TemplateActivity", "=1", null},
                {"ID004TemplateActivity", "=1", null},
                {"ID005TemplateActivity", "=1", null},
                {"ID006TemplateActivity", "=1", null},
                {"ID007TemplateActivity", "=1", null},
                {"MchListDetailNewActivity", "machList=J:com.eltatix.businessmember.activity.mainhome.bean.MachListBean:@merchants.0", "川味小馆"},
                {"MchProductListActivity", "machList=J:com.eltatix.businessmember.activity.mainhome.bean.MachListBean:@merchants.0", null},
                {"MchTopupCardActivity", "position=i:0|mchId=M1001|mchName=川味小馆|memberTopupList=L:com.eltatix.businessmember.activity.mainhome.bean.MchInfoIndex$MchDiscounts$MemberCardActivity:{\"id\":1,\"mchId\":\"M1001\",\"rechargeAmount\":100,\"presentAmount\":10}", null},
                {"MoreChannleActivity", "", null},
                {"ProductListActivity", "machList=J:com.eltatix.businessmember.activity.mainhome.bean.MachListBean:@merchants.0", null},
                {"ScanQRCodeActivity", "type=i:1", null},
                {"SearchActivity", "", null},
                {"SearchMoreCalssfiyActivity", "", null},
                {"SearchTemplateGoodsActivity", "extra_type=i:1|extra_sub_type=i:0|extra_title=美食节", "美食节"},
                {"SearchTemplateId007GoodsActivity", "extra_type=i:1|extra_title=精选好物|goods=L:com.eltatix.businessmember.activity.index.bean.MainThemeTemplateBean$IsRecommendClassifiesBean$ProductsBean:@goods.0", "赣南脐橙"},
                {"SearchTemplateMchActivity", "industry=i:1|extra_title=美食", null},
        });
    }
}
