// Stand-in for AMap's Marker: holds the object the app attaches.
package com.amap.api.maps.model;

public class Marker {
    private Object object;

    public void setObject(Object object) {
        this.object = object;
    }
}
