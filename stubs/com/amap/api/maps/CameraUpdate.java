// Stand-in for AMap's CameraUpdate: where the camera should go.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdate {
    public final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
