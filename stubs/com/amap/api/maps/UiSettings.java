// Stand-in for AMap's UiSettings: map controls the stand-in map does not have.
package com.amap.api.maps;

public class UiSettings {
    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setLogoBottomMargin(int margin) {
    }
}
