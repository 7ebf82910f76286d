package com.eltatix.businessmember.activity.mainhome.bean;

import java.util.List;

/**
 * One panic-buy session tab with its own category list.
 */
public class PanicBuyTitleBean {

    /**
     * sessionId : 6
     * startTime :
     * endTime :
     * timeStr :
     * timeState : 1
     * cates : [{"key":1,"value":"电子数码"},{"key":4,"value":"手机话费"},{"key":1003,"value":"6部手机"}]
     * timeStateStr : 正在抢
     * timeStart :
     * timeEnd :
     * mchId :
     */

    public int sessionId;
    /**
     * startTime/endTime and timeStart/timeEnd are separate fields, and the sample has all four.
     * Changing one pair does not update the other.
     */
    public String startTime;
    public String endTime;
    public String timeStr;
    /**
     * timeState is numeric and timeStateStr its display text. The sample pairs 1 with 正在抢.
     */
    public int timeState;
    public String timeStateStr;
    public String timeStart;
    public String timeEnd;
    public String mchId;
    /**
     * Not in the sample. It is local selection state, false by default, exposed as isClick() and
     * set with setClick.
     */
    public boolean isClick;

    /**
     * The keys in the sample are 1, 4 and 1003, which are not contiguous. Look a category up by
     * its key, not by its list position.
     */
    public List<CatesBean> cates;

    public List<CatesBean> getCates() {
        return cates;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getMchId() {
        return mchId;
    }

    public int getSessionId() {
        return sessionId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public int getTimeState() {
        return timeState;
    }

    public String getTimeStateStr() {
        return timeStateStr;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setCates(List<CatesBean> cates) {
        this.cates = cates;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public void setTimeState(int timeState) {
        this.timeState = timeState;
    }

    public void setTimeStateStr(String timeStateStr) {
        this.timeStateStr = timeStateStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public static class CatesBean {
        /**
         * key : 1
         * value : 电子数码
         */

        public int key;
        public String value;

        public int getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
