/*
 * Holds one score record that combines user details with a score, two type codes and a creation
 * time. Each field sits behind a plain getter and setter. The ints start at 0 and the strings at
 * null, and no setter validates its input, so a negative score or an empty phone is stored as
 * given.
 */
package com.eltatix.businessmember.activity.mine.bean;

public class UserIntergeRecordBean {

    /**
     * balanceType and scoreType are bare int codes with no range check. Any value is stored as
     * given, including the 0 of an unset field.
     */
    public int balanceType;
    public String createTime;
    public String headPhoto;
    public String nickName;
    public String phone;
    public int score;
    public int scoreType;
    public int userId;

    public int getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(int balanceType) {
        this.balanceType = balanceType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getScoreType() {
        return scoreType;
    }

    public void setScoreType(int scoreType) {
        this.scoreType = scoreType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
