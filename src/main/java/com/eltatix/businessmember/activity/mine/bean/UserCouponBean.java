package com.eltatix.businessmember.activity.mine.bean;

import java.io.Serializable;

/** One coupon the member holds; userCouponState 0 unused, 1 used, 2 expired. */
public class UserCouponBean implements Serializable {
    public int id, couponId, type, ticketColor, userCouponState;
    public String name, mchName, codeNum, createTime, startTime, endTime, useTime, remark, mchPhone;
    public double cashMoney, satisfyMoney, taskMoney, latitude, longitude, bD_Latitude, bD_Longitude, tX_Latitude, tX_Longitude;

    public int getId() { return id; }
    public int getCouponId() { return couponId; }
    public int getType() { return type; }
    public int getTicketColor() { return ticketColor; }
    public int getUserCouponState() { return userCouponState; }
    public String getName() { return name; }
    public String getMchName() { return mchName; }
    public String getCodeNum() { return codeNum; }
    public String getCreateTime() { return createTime; }
    public String getStartTime() { return startTime; }
    public String getEndTime() { return endTime; }
    public String getUseTime() { return useTime; }
    public String getRemark() { return remark; }
    public String getMchPhone() { return mchPhone; }
    public double getCashMoney() { return cashMoney; }
    public double getSatisfyMoney() { return satisfyMoney; }
    public double getTaskMoney() { return taskMoney; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public double getbD_Latitude() { return bD_Latitude; }
    public double getbD_Longitude() { return bD_Longitude; }
    public double gettX_Latitude() { return tX_Latitude; }
    public double gettX_Longitude() { return tX_Longitude; }
}
