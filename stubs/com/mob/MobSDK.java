// Stand-in for MobSDK: the privacy-grant result is only logged.
package com.mob;

import android.util.Log;

public class MobSDK {
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        Log.i("MobSDK", "policy granted=" + granted);
    }
}
