// Stand-in for Tencent location's TencentLocation (the stand-in manager never produces one).
package com.tencent.map.geolocation;

public interface TencentLocation {
    double getLatitude();

    double getLongitude();

    String getCity();

    String getAddress();

    String getadCode();
}
