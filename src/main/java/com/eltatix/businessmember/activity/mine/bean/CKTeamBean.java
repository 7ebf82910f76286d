/*
 * Plain holder for one team member: an int agentLevel and four strings, exposed both as public
 * fields and through getters and setters over the same fields.
 */
package com.eltatix.businessmember.activity.mine.bean;

public class CKTeamBean {

    public int agentLevel;
    /**
     * creteTime is kept as whatever string was set; nothing here parses it, and unset strings are
     * null.
     */
    public String creteTime;
    public String headPhoto;
    public String phone;
    public String realName;

    public int getAgentLevel() {
        return agentLevel;
    }

    public void setAgentLevel(int agentLevel) {
        this.agentLevel = agentLevel;
    }

    public String getCreteTime() {
        return creteTime;
    }

    public void setCreteTime(String creteTime) {
        this.creteTime = creteTime;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
