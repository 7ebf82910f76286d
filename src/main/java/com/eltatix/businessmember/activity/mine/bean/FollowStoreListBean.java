package com.eltatix.businessmember.activity.mine.bean;

import java.io.Serializable;

/** One followed store; state 1 is a store still open. checked/show are the list's edit-mode state. */
public class FollowStoreListBean implements Serializable {
    public int id, state, consumptionCount;
    public String mchId, name, createTime, mchIndustryName, storePhoto, themeType;
    public boolean checked, show;

    public int getId() { return id; }
    public int getState() { return state; }
    public int getConsumptionCount() { return consumptionCount; }
    public String getMchId() { return mchId; }
    public String getName() { return name; }
    public String getCreateTime() { return createTime; }
    public String getMchIndustryName() { return mchIndustryName; }
    public String getStorePhoto() { return storePhoto; }
    public String getThemeType() { return themeType; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public boolean isShow() { return show; }
    public void setShow(boolean show) { this.show = show; }
}
