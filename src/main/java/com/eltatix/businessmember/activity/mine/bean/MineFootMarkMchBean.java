package com.eltatix.businessmember.activity.mine.bean;

import java.util.List;

/** Shops browsed on one day (footprints). checked/show are the list's edit-mode state. */
public class MineFootMarkMchBean {
    public String date;
    public List<RecordsBean> records;

    public String getDate() { return date; }
    public List<RecordsBean> getRecords() { return records; }

    public static class RecordsBean {
        public int id, state, consumptionCount, distance;
        public String mchId, tite, logo, mchIndustryName, streetAddress, themeType;
        public boolean checked, show;

        public int getId() { return id; }
        public int getState() { return state; }
        public int getConsumptionCount() { return consumptionCount; }
        public int getDistance() { return distance; }
        public String getMchId() { return mchId; }
        public String getTite() { return tite; }
        public String getLogo() { return logo; }
        public String getMchIndustryName() { return mchIndustryName; }
        public String getStreetAddress() { return streetAddress; }
        public String getThemeType() { return themeType; }
        public boolean isChecked() { return checked; }
        public void setChecked(boolean checked) { this.checked = checked; }
        public boolean isShow() { return show; }
        public void setShow(boolean show) { this.show = show; }
    }
}
