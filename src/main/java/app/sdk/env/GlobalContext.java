package app.sdk.env;

import android.content.Context;

/**
 * The application context, set by whoever starts the SDK helpers.
 */
public class GlobalContext {
    public static Context appContext;
}
