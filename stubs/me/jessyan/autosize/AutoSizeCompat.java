// Stand-in for AndroidAutoSize's AutoSizeCompat: no design-size adaptation, so the resources keep the system density.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
