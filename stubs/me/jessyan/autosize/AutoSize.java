// Stand-in for AndroidAutoSize's AutoSize: there is no design-size adaptation here, the system density stays.
package me.jessyan.autosize;

import android.content.Context;

public final class AutoSize {
    public static void initCompatMultiProcess(Context context) {
    }
}
