// Stand-in for AMap's BitmapDescriptorFactory: an icon from a view.
package com.amap.api.maps.model;

import android.view.View;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor(view);
    }
}
