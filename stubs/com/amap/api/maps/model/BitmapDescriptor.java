// Stand-in for AMap's BitmapDescriptor: a marker icon.
package com.amap.api.maps.model;

import android.view.View;

public class BitmapDescriptor {
    public final View view;

    BitmapDescriptor(View view) {
        this.view = view;
    }
}
