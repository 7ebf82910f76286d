package com.eltatix.businessmember.activity.mine.bean;

/** A merchant where the goods can be picked up, with its distance (metres) from the member. */
public class NearByPickupPointBean {
    public String mchId, mchName, address, businessTime, contactCellphone, logo;
    public int distance;
    public double latitude, longitude, bD_Latitude, bD_Longitude, tX_Latitude, tX_Longitude;
    public boolean businessState;

    public String getMchId() { return mchId; }
    public String getMchName() { return mchName; }
    public String getAddress() { return address; }
    public String getBusinessTime() { return businessTime; }
    public String getContactCellphone() { return contactCellphone; }
    public String getLogo() { return logo; }
    public int getDistance() { return distance; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public double getbD_Latitude() { return bD_Latitude; }
    public double getbD_Longitude() { return bD_Longitude; }
    public double gettX_Latitude() { return tX_Latitude; }
    public double gettX_Longitude() { return tX_Longitude; }
    public boolean isBusinessState() { return businessState; }
}
