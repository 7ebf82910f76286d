/*
 * Profile data decoded from JSON by Gson through objectFromData, with a getter and setter for most
 * fields. Gson fills the fields directly by reflection, so no setter runs during parsing. A key
 * missing from the JSON leaves its field at the Java default: null for String and wrapper types, 0
 * or false for primitives. Only the AliNick, BirthDay, HeadPhoto, Mch, NickName, Phone and
 * WeChatNick getters map null to "". Every other getter returns whatever was parsed, null
 * included.
 */
package com.eltatix.businessmember.activity.login.bean;

import com.google.gson.Gson;

public class UserInfo {

    /**
     * A plain Gson instance uses each field name as the JSON key and matches it case-sensitively,
     * so renaming a field changes which key fills it.
     */
    public int AgentLevel;
    public String AliNick;
    public String AliUserID;
    public Integer AutoID;
    /**
     * Balance is a primitive double and Integral is a Double, so a missing balance reads 0.0 but a
     * missing integral reads null.
     */
    public double Balance;
    public int Bestandteil;
    public String BirthDay;
    public String CardAliNick;
    public String CardAliUserID;
    public Integer CollectProductAmount;
    public int ContractState;
    public int CouponPreferentialCount;
    public Integer Gender;
    public String HeadPhoto;
    public String IdCard;
    public Double Integral;
    public String InvitationCode;
    /**
     * These Boolean wrappers are null when the key is absent. Unboxing one into boolean then
     * throws NullPointerException.
     */
    public Boolean IsAliBind;
    public Boolean IsUnionBind;
    /**
     * This primitive reads false when the key is absent, so an absent key looks the same as an
     * explicit false.
     */
    public boolean IsCardBind;
    public Boolean IsWXAppBind;
    public boolean IsOF;
    public Boolean IsWXOfficeBind;
    public String Mch;
    public int MchCount;
    public int MemberShipCardCount;
    public String NickName;
    public int PageRecordCount;
    public String Phone;
    /**
     * Kept as text; nothing here converts it to a number.
     */
    public String Rate;
    public String RealName;
    public Integer RegisterStore;
    public Integer RegisterStoreShow;
    public String RoundPackAmount;
    public double Settle;
    /**
     * This count is a String, unlike TeamSize and MchCount, which are int. Callers must parse it
     * and handle null.
     */
    public String SubUserCount;
    public int TeamSize;
    public String UserLevel;
    public String WeChatNick;
    /**
     * All five push flags are primitive booleans, so any missing key reads false.
     */
    public boolean EnablePush;
    public boolean EnablePushLogistic;
    public boolean EnablePushService;
    public boolean EnablePushSystem;
    public boolean EnablePushInteract;
    public int UScore;
    public String StoredMoney;

    public int getUScore() {
        return UScore;
    }

    public void setUScore(int UScore) {
        this.UScore = UScore;
    }

    /**
     * A new Gson is created on each call. A null string returns null, and malformed JSON makes
     * Gson throw JsonSyntaxException, so callers must handle both.
     */
    public static UserInfo objectFromData(String str) {       //解析
        return new Gson().fromJson(str, UserInfo.class);
    }

    public int getAgentLevel() {
        return AgentLevel;
    }

    public void setAgentLevel(int AgentLevel) {
        this.AgentLevel = AgentLevel;
    }

    public String getAliNick() {
        // Returns "" instead of null, even when parsing left the field null, because Gson bypasses
        // the setter.
        return AliNick==null?"":AliNick;
    }

    public void setAliNick(String AliNick) {
        this.AliNick = AliNick==null?"":AliNick;
    }

    public String getAliUserID() {
        // Unlike getAliNick, this does no null mapping and returns null when the key was missing.
        return this.AliUserID;
    }

    public void setAliUserID(String AliUserID) {
        this.AliUserID = AliUserID;
    }

    public Integer getAutoID() {
        return this.AutoID;
    }

    public void setAutoID(Integer AutoID) {
        this.AutoID = AutoID;
    }

    public double getBalance() {
        return this.Balance;
    }

    public void setBalance(double Balance) {
        this.Balance = Balance;
    }

    public int getBestandteil() {
        return this.Bestandteil;
    }

    public void setBestandteil(int Bestandteil) {
        this.Bestandteil = Bestandteil;
    }

    public String getBirthDay() {
        return BirthDay==null?"":BirthDay;
    }

    public void setBirthDay(String BirthDay) {
        this.BirthDay = BirthDay==null?"":BirthDay;
    }

    public String getCardAliNick() {
        // Can return null, unlike getAliNick.
        return this.CardAliNick;
    }

    public void setCardAliNick(String CardAliNick) {
        this.CardAliNick = CardAliNick;
    }

    public String getCardAliUserID() {
        return this.CardAliUserID;
    }

    public void setCardAliUserID(String CardAliUserID) {
        this.CardAliUserID = CardAliUserID;
    }

    public Integer getCollectProductAmount() {
        return this.CollectProductAmount;
    }

    public void setCollectProductAmount(Integer CollectProductAmount) {
        this.CollectProductAmount = CollectProductAmount;
    }

    public int getContractState() {
        return this.ContractState;
    }

    public void setContractState(int ContractState) {
        this.ContractState = ContractState;
    }

    public int getCouponPreferentialCount() {
        return this.CouponPreferentialCount;
    }

    public void setCouponPreferentialCount(int CouponPreferentialCount) {
        this.CouponPreferentialCount = CouponPreferentialCount;
    }

    public Integer getGender() {
        return this.Gender;
    }

    public void setGender(Integer Gender) {
        this.Gender = Gender;
    }

    public String getHeadPhoto() {
        return HeadPhoto==null?"":HeadPhoto;
    }

    public void setHeadPhoto(String HeadPhoto) {
        this.HeadPhoto = HeadPhoto==null?"":HeadPhoto;
    }

    public String getIdCard() {
        return this.IdCard;
    }

    public void setIdCard(String IdCard) {
        this.IdCard = IdCard;
    }

    /**
     * Can return null; check it before using it as a number.
     */
    public Double getIntegral() {
        return this.Integral;
    }

    public void setIntegral(Double Integral) {
        this.Integral = Integral;
    }

    public String getInvitationCode() {
        return this.InvitationCode;
    }

    public void setInvitationCode(String InvitationCode) {
        this.InvitationCode = InvitationCode;
    }

    public Boolean getAliBind() {
        return this.IsAliBind;
    }

    public void setAliBind(Boolean AliBind) {
        this.IsAliBind = AliBind;
    }

    /**
     * Returns false both when the flag was sent as false and when it was never sent.
     */
    public boolean isCardBind() {
        return this.IsCardBind;
    }

    public void setCardBind(boolean CardBind) {
        this.IsCardBind = CardBind;
    }

    public Boolean getWXAppBind() {
        return this.IsWXAppBind;
    }

    public void setWXAppBind(Boolean WXAppBind) {
        this.IsWXAppBind = WXAppBind;
    }

    public boolean isOF() {
        return this.IsOF;
    }

    public void setOF(boolean OF) {
        this.IsOF = OF;
    }

    public Boolean getWXOfficeBind() {
        return this.IsWXOfficeBind;
    }

    public void setWXOfficeBind(Boolean WXOfficeBind) {
        this.IsWXOfficeBind = WXOfficeBind;
    }

    public String getMch() {
        return Mch==null?"":Mch;
    }

    public void setMch(String Mch) {
        // The setters map null to "" for the same fields whose getters do, so setting null and
        // reading it back yields "".
        this.Mch = Mch==null?"":Mch;
    }

    public int getMchCount() {
        return this.MchCount;
    }

    public void setMchCount(int MchCount) {
        this.MchCount = MchCount;
    }

    public int getMemberShipCardCount() {
        return this.MemberShipCardCount;
    }

    public void setMemberShipCardCount(int MemberShipCardCount) {
        this.MemberShipCardCount = MemberShipCardCount;
    }

    public String getNickName() {
        return NickName==null?"":NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName==null?"":NickName;
    }

    public int getPageRecordCount() {
        return this.PageRecordCount;
    }

    public void setPageRecordCount(int PageRecordCount) {
        this.PageRecordCount = PageRecordCount;
    }

    public String getPhone() {
        return Phone==null?"":Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone==null?"":Phone;
    }

    public String getRate() {
        return this.Rate;
    }

    public void setRate(String Rate) {
        this.Rate = Rate;
    }

    public String getRealName() {
        return this.RealName;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    public Integer getRegisterStore() {
        return this.RegisterStore;
    }

    public void setRegisterStore(Integer RegisterStore) {
        this.RegisterStore = RegisterStore;
    }

    public Integer getRegisterStoreShow() {
        return this.RegisterStoreShow;
    }

    public void setRegisterStoreShow(Integer RegisterStoreShow) {
        this.RegisterStoreShow = RegisterStoreShow;
    }

    public String getRoundPackAmount() {
        return this.RoundPackAmount;
    }

    public void setRoundPackAmount(String RoundPackAmount) {
        this.RoundPackAmount = RoundPackAmount;
    }

    /**
     * A missing key reads 0.0, which cannot be told apart from a real zero.
     */
    public double getSettle() {
        return this.Settle;
    }

    public void setSettle(double Settle) {
        this.Settle = Settle;
    }

    /**
     * Returns the raw text, or null when the key was absent.
     */
    public String getSubUserCount() {
        return this.SubUserCount;
    }

    public void setSubUserCount(String SubUserCount) {
        this.SubUserCount = SubUserCount;
    }

    public int getTeamSize() {
        return this.TeamSize;
    }

    public void setTeamSize(int TeamSize) {
        this.TeamSize = TeamSize;
    }

    public String getUserLevel() {
        return this.UserLevel;
    }

    public void setUserLevel(String UserLevel) {
        this.UserLevel = UserLevel;
    }

    public String getWeChatNick() {
        return WeChatNick==null?"":WeChatNick;
    }

    public void setWeChatNick(String WeChatNick) {
        this.WeChatNick = WeChatNick==null?"":WeChatNick;
    }

    /**
     * This reads only its own field; the other EnablePush flags are separate fields and are not
     * combined with it here.
     */
    public boolean isEnablePush() {
        return EnablePush;
    }

    public void setEnablePush(boolean enablePush) {
        this.EnablePush = enablePush;
    }

    public boolean isEnablePushLogistic() {
        return EnablePushLogistic;
    }

    public void setEnablePushLogistic(boolean enablePushLogistic) {
        this.EnablePushLogistic = enablePushLogistic;
    }

    public boolean isEnablePushService() {
        return EnablePushService;
    }

    public void setEnablePushService(boolean enablePushService) {
        this.EnablePushService = enablePushService;
    }

    public boolean isEnablePushSystem() {
        return EnablePushSystem;
    }

    public void setEnablePushSystem(boolean enablePushSystem) {
        this.EnablePushSystem = enablePushSystem;
    }

    public boolean isEnablePushInteract() {
        return EnablePushInteract;
    }

    public void setEnablePushInteract(boolean enablePushInteract) {
        this.EnablePushInteract = enablePushInteract;
    }

    /**
     * Null when the key was absent, so Boolean.TRUE.equals avoids an unboxing exception.
     */
    public Boolean getUnionBind() {
        return IsUnionBind;
    }

    public void setUnionBind(Boolean unionBind) {
        IsUnionBind = unionBind;
    }

    /**
     * Returned as stored, null included, with no numeric conversion.
     */
    public String getStoredMoney() {
        return StoredMoney;
    }

    public void setStoredMoney(String storedMoney) {
        StoredMoney = storedMoney;
    }
}
