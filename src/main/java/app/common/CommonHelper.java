package app.common;

import android.os.Bundle;

import app.text.TextHelper;

/** Navigation helpers of the home navigation tiles. */
public class CommonHelper {

    public static Bundle bundleWithInt(String key, int value) {
        return TextHelper.newIntBundle(key, value);
    }

    /** Asks MainActivity to show tab page (and shop page shopPage); see PagedRefreshRequest. */
    public static void navigate(boolean enabled, int page, int shopPage) {
        TextHelper.enqueueTask(enabled, page, shopPage);
    }
}
