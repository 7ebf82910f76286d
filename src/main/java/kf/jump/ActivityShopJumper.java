/*
 * Opens the shop details activity for the goods id given as text, passing it as the int extra
 * goodId and keeping the current activity open.
 */
package kf.jump;

import android.os.Bundle;

import com.eltatix.businessmember.activity.shop.ShopDetailsActivity;
import com.eltatix.businessmember.baseUi.base.BaseActivity;

public class ActivityShopJumper implements g.g.a.a {
    public final BaseActivity activity;

    public ActivityShopJumper(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public g.g.a.c_2 a(String text, Object data) {
        Bundle bundle = new Bundle();
        // The text must be a plain decimal integer; otherwise parseInt throws
        // NumberFormatException.
        bundle.putInt("goodId", Integer.parseInt(text));
        activity.jumpActivity(ShopDetailsActivity.class, bundle, false);
        return null;
    }
}
