package com.eltatix.businessmember.activity.mine.bean;

/** One recharge amount tile of the alliance-card page; click marks the selected one. */
public class MemberMoneyBean {
    public boolean click;
    public String money;

    public MemberMoneyBean(boolean click, String money) {
        this.click = click;
        this.money = money;
    }

    public boolean isClick() { return click; }
    public void setClick(boolean click) { this.click = click; }
    public String getMoney() { return money; }
}
