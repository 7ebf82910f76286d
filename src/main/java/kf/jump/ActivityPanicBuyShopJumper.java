package kf.jump;

import android.os.Bundle;

import com.eltatix.businessmember.activity.panicbuy.PanicBuyShopDetailsActivity;
import com.eltatix.businessmember.baseUi.base.BaseActivity;

public class ActivityPanicBuyShopJumper  implements g.g.a.a {
    public final BaseActivity activity;

    public ActivityPanicBuyShopJumper(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * text is "key=goodId&key=sessionId", e.g. "goodId=12&sessionId=3" gives goodId 12 and
     * SessionId 3. Keys are ignored.
     */
    @Override
    public g.g.a.c_2 a(String text, Object data) {
        String jump[] = text.split("\\&");
        String goodId[] = jump[0].split("\\=");
        String sessionId[] = jump[1].split("\\=");

        Bundle bundle = new Bundle();
        // A missing '=' or a non-numeric value throws before navigation.
        bundle.putInt("goodId", Integer.parseInt(goodId[1]));
        bundle.putInt("SessionId", Integer.parseInt(sessionId[1]));
        bundle.putString("userPullNew", "");
        activity.jumpActivity(PanicBuyShopDetailsActivity.class, bundle, false);
        return null;
    }
}
