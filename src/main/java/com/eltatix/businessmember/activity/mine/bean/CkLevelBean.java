/*
 * Groups a member's current agent level, parent phone, invite code, settle amount and team size
 * with two nested lists of AgentlevBean and AgentRevenuesBean entries. Every field is public and
 * also reachable through a getter and setter over that same field, so both paths see the same
 * state. Nothing here checks consistency, for example between agentCurLevel and the levels listed
 * in agentlev, or between teamSize and either list.
 */
package com.eltatix.businessmember.activity.mine.bean;

import java.util.List;

public class CkLevelBean {

    /**
     * An int, so an unset level reads as 0 rather than null.
     */
    public int agentCurLevel;
    public String parentPhone;
    /**
     * Separate from the inviteCode inside each AgentlevBean; setting one does not touch the
     * others.
     */
    public String inviteCode;
    /**
     * Stored as a double, so decimal amounts are binary approximations and may need rounding
     * before display.
     */
    public double settle;
    /**
     * A plain count stored as given, not derived from either list.
     */
    public int teamSize;
    /**
     * Both lists are null until set, so callers must check before iterating; the setters keep the
     * list passed in rather than copying it.
     */
    public List<AgentlevBean> agentlev;
    public List<AgentRevenuesBean> agentRevenues;

    public int getAgentCurLevel() {
        return agentCurLevel;
    }

    public void setAgentCurLevel(int agentCurLevel) {
        this.agentCurLevel = agentCurLevel;
    }

    public String getParentPhone() {
        return parentPhone;
    }

    public void setParentPhone(String parentPhone) {
        this.parentPhone = parentPhone;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public double getSettle() {
        return settle;
    }

    public void setSettle(double settle) {
        this.settle = settle;
    }

    public int getTeamSize() {
        return teamSize;
    }

    public void setTeamSize(int teamSize) {
        this.teamSize = teamSize;
    }

    public List<AgentlevBean> getAgentlev() {
        return agentlev;
    }

    public void setAgentlev(List<AgentlevBean> agentlev) {
        this.agentlev = agentlev;
    }

    public List<AgentRevenuesBean> getAgentRevenues() {
        return agentRevenues;
    }

    public void setAgentRevenues(List<AgentRevenuesBean> agentRevenues) {
        this.agentRevenues = agentRevenues;
    }

    /**
     * One agentlev entry: level number, display name, messages and two int status fields, each
     * stored exactly as set.
     */
    public static class AgentlevBean {

        public String mark;
        public int agentLevel;
        public String msg;
        public String levName;
        /**
         * brandConsumer and contractStatus have no range check and read as 0 when unset.
         */
        public int brandConsumer;
        public int contractStatus;
        public String inviteCode;

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public int getAgentLevel() {
            return agentLevel;
        }

        public void setAgentLevel(int agentLevel) {
            this.agentLevel = agentLevel;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getLevName() {
            return levName;
        }

        public void setLevName(String levName) {
            this.levName = levName;
        }

        public int getBrandConsumer() {
            return brandConsumer;
        }

        public void setBrandConsumer(int brandConsumer) {
            this.brandConsumer = brandConsumer;
        }

        public int getContractStatus() {
            return contractStatus;
        }

        public void setContractStatus(int contractStatus) {
            this.contractStatus = contractStatus;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }
    }

    /**
     * One agentRevenues entry: a fee, an int revenue type, a creation time string and a remark.
     */
    public static class AgentRevenuesBean {
        /**
         * The fee is a double, with the same rounding caveat as settle.
         */
        public double agentFee;
        public int agentRevenueType;
        /**
         * createTime is kept as a raw string and never parsed here.
         */
        public String createTime;
        public String remark;

        public double getAgentFee() {
            return agentFee;
        }

        public void setAgentFee(double agentFee) {
            this.agentFee = agentFee;
        }

        public int getAgentRevenueType() {
            return agentRevenueType;
        }

        public void setAgentRevenueType(int agentRevenueType) {
            this.agentRevenueType = agentRevenueType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
