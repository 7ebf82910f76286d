/*
 * Parses text of the form orderNumber&type&orderProductId and opens the matching detail activity.
 * Type 1 opens order details, 2 opens service order details and 3 opens refund details, each with
 * refunds disabled or list entry off.
 */
package kf.jump;

import android.os.Bundle;

import com.eltatix.businessmember.activity.message.OrderDetailsActivity;
import com.eltatix.businessmember.activity.message.RefundDetailsActivity;
import com.eltatix.businessmember.activity.mine.ServiceOrderDetailsActivity;
import com.eltatix.businessmember.baseUi.base.BaseActivity;

public class ActivityOrderJumper implements g.g.a.a {
    public final BaseActivity activity;

    public ActivityOrderJumper(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public g.g.a.c_2 a(String text, Object data) {
        // For example "A123&3&45" gives order A123, type 3 and product 45. Text without an
        // ampersand throws on jump[1], and any type other than 1, 2 or 3 opens nothing.
        String jump[] = text.split("\\&");
        Bundle bundle = new Bundle();
        bundle.putString("extra_orderNumber", jump[0]);
        if (jump[1].equalsIgnoreCase("1")) {
            bundle.putBoolean("extra_canApplyRefund", false);
            activity.jumpActivity(OrderDetailsActivity.class, bundle, false);
        } else if (jump[1].equalsIgnoreCase("2")) {
            bundle.putBoolean("extra_canApplyRefund", false);
            activity.jumpActivity(ServiceOrderDetailsActivity.class, bundle, false);
        } else if (jump[1].equalsIgnoreCase("3")) {
            bundle.putBoolean("isEnterList", false);
            // Only type 3 reads the third part, which must parse as an int or
            // NumberFormatException is thrown.
            bundle.putInt("orderProductId", Integer.parseInt(jump[2]));
            activity.jumpActivity(RefundDetailsActivity.class, bundle, false);
        }
        return null;
    }
}
