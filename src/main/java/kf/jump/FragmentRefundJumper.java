/*
 * Parses text of the form orderNumber:type:orderProductId and opens an order, service order or
 * refund detail activity through the fragment. The order number is always passed, and the product
 * id is passed only for refunds.
 */
package kf.jump;

import android.os.Bundle;

import com.eltatix.businessmember.activity.message.OrderDetailsActivity;
import com.eltatix.businessmember.activity.message.RefundDetailsActivity;
import com.eltatix.businessmember.activity.mine.ServiceOrderDetailsActivity;
import com.eltatix.businessmember.baseUi.base.BaseFragment;

public class FragmentRefundJumper implements g.g.a.a {
    public final BaseFragment fragment;

    public FragmentRefundJumper(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public g.g.a.c_2 a(String text, Object data) {
        // The separator is a colon. For example "A123:3:45" opens refund details for order A123
        // with orderProductId 45. Text without a colon throws on jumpInfo[1].
        String jumpInfo[] = text.split("\\:");
        Bundle bundle = new Bundle();
        bundle.putString("extra_orderNumber", jumpInfo[0]);
        // Type 1 opens order details, 2 opens service order details, and 3 opens refund details.
        if (jumpInfo[1].equalsIgnoreCase("1")) {
            bundle.putBoolean("extra_canApplyRefund", false);
            fragment.jumpActivity(OrderDetailsActivity.class,bundle,false);
        } else if (jumpInfo[1].equalsIgnoreCase("2")) {
            bundle.putBoolean("extra_canApplyRefund", false);
            fragment.jumpActivity(ServiceOrderDetailsActivity.class,bundle,false);
        } else if (jumpInfo[1].equalsIgnoreCase("3")) {
            bundle.putBoolean("isEnterList", false);
            // Type 3 needs a third part that parses as an int, or NumberFormatException is thrown;
            // unknown types open nothing.
            bundle.putInt("orderProductId", Integer.parseInt(jumpInfo[2]));
            fragment.jumpActivity(RefundDetailsActivity.class,bundle,false);
        }
        return null;
    }
}
