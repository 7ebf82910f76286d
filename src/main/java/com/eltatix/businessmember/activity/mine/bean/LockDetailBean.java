package com.eltatix.businessmember.activity.mine.bean;

import java.util.List;

/** The merchant the member is locked to now (currents) and the earlier locks (histories). */
public class LockDetailBean {
    public Currents currents;
    public List<Histories> histories;

    public Currents getCurrents() { return currents; }
    public List<Histories> getHistories() { return histories; }

    public static class Currents {
        public String mchId, name, storePhoto, mchIndustryName, streetAddress;
        public int consumptionCount;

        public String getMchId() { return mchId; }
        public String getName() { return name; }
        public String getStorePhoto() { return storePhoto; }
        public String getMchIndustryName() { return mchIndustryName; }
        public String getStreetAddress() { return streetAddress; }
        public int getConsumptionCount() { return consumptionCount; }
    }

    public static class Histories {
        public String name, lockTime, remark;
        public double transAmount;

        public String getName() { return name; }
        public String getLockTime() { return lockTime; }
        public String getRemark() { return remark; }
        public double getTransAmount() { return transAmount; }
    }
}
