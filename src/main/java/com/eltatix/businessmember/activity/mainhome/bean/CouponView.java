package com.eltatix.businessmember.activity.mainhome.bean;

import java.io.Serializable;

/**
 * A merchant coupon as lists and coupon dialogs show it. Money values are yuan, distance is in
 * metres; type and ticketColor pick the coupon style.
 */
public class CouponView implements Serializable {
    public int id;
    public String mchId;
    public int type;
    public String name;
    public String slogan;
    public double satisfyMoney;
    public double cashMoney;
    public int cashCount;
    public int surplus;
    public int exchangeCount;
    public String startTime;
    public String endTime;
    public String remark;
    public int ticketColor;
    public String createTime;
    public int state;
    public int userChangeCount;
    public int userDayCount;
    public String mchName;
    public double latitude;
    public double longitude;
    public double taskMoney;
    public double bD_Latitude;
    public double bD_Longitude;
    public double tX_Latitude;
    public double tX_Longitude;
    public int distance;
    public String phone;
    public String address;
    public int everyoneChangeCount;
    public int everyoneDayCount;
    public String themeType;

    public CouponView() {
    }

    public CouponView(int id, String mchId, int type, String name, String slogan, double satisfyMoney, double cashMoney,
                      int cashCount, int surplus, int exchangeCount, String startTime, String endTime, String remark,
                      int ticketColor, String createTime, int state, int userChangeCount, int userDayCount, String mchName,
                      double latitude, double longitude, double taskMoney, double bD_Latitude, double bD_Longitude,
                      double tX_Latitude, double tX_Longitude, int distance, String phone, String address,
                      int everyoneChangeCount) {
        this.id = id;
        this.mchId = mchId;
        this.type = type;
        this.name = name;
        this.slogan = slogan;
        this.satisfyMoney = satisfyMoney;
        this.cashMoney = cashMoney;
        this.cashCount = cashCount;
        this.surplus = surplus;
        this.exchangeCount = exchangeCount;
        this.startTime = startTime;
        this.endTime = endTime;
        this.remark = remark;
        this.ticketColor = ticketColor;
        this.createTime = createTime;
        this.state = state;
        this.userChangeCount = userChangeCount;
        this.userDayCount = userDayCount;
        this.mchName = mchName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.taskMoney = taskMoney;
        this.bD_Latitude = bD_Latitude;
        this.bD_Longitude = bD_Longitude;
        this.tX_Latitude = tX_Latitude;
        this.tX_Longitude = tX_Longitude;
        this.distance = distance;
        this.phone = phone;
        this.address = address;
        this.everyoneChangeCount = everyoneChangeCount;
    }

    public int getId() { return id; }
    public String getMchId() { return mchId; }
    public int getType() { return type; }
    public String getName() { return name; }
    public String getSlogan() { return slogan; }
    public double getSatisfyMoney() { return satisfyMoney; }
    public double getCashMoney() { return cashMoney; }
    public int getSurplus() { return surplus; }
    public String getStartTime() { return startTime; }
    public String getEndTime() { return endTime; }
    public String getRemark() { return remark; }
    public int getTicketColor() { return ticketColor; }
    public String getMchName() { return mchName; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public double getTaskMoney() { return taskMoney; }
    public double getbD_Latitude() { return bD_Latitude; }
    public double getbD_Longitude() { return bD_Longitude; }
    public double gettX_Latitude() { return tX_Latitude; }
    public double gettX_Longitude() { return tX_Longitude; }
    public int getDistance() { return distance; }
    public String getPhone() { return phone; }
    public String getAddress() { return address; }
    public int getEveryoneChangeCount() { return everyoneChangeCount; }
    public int getEveryoneDayCount() { return everyoneDayCount; }
    public String getThemeType() { return themeType; }
}
