package kf.jump;

import android.os.Bundle;

import com.eltatix.businessmember.activity.mine.PanicBuyOrderDetailsActivity;
import com.eltatix.businessmember.activity.mine.PanicBuyToShopOrderDetailsActivity;
import com.eltatix.businessmember.baseUi.base.BaseActivity;

public class ActivityPanicBuyOrderJumper  implements g.g.a.a {
    public final BaseActivity activity;

    public ActivityPanicBuyOrderJumper(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * text is "orderNumber&expressNo&type".
     */
    @Override
    public g.g.a.c_2 a(String text, Object data) {
        // String.split drops trailing empty parts, so "A&B&" yields two parts and jump[2] throws.
        String jump[] = text.split("\\&");
        // Only type 2 opens the to-shop details; any other number opens the regular details. A
        // non-numeric type throws NumberFormatException.
        if (Integer.parseInt(jump[2])==2) {
            Bundle bundle = new Bundle();
            bundle.putString("extra_orderNumber", jump[0]);
            bundle.putString("expressNo", jump[1]);
            activity.jumpActivity(PanicBuyToShopOrderDetailsActivity.class, bundle, false);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("extra_orderNumber",jump[0]);
            bundle.putString("expressNo",jump[1]);
            activity.jumpActivity(PanicBuyOrderDetailsActivity.class, bundle, false);
        }
        return null;
    }
}
