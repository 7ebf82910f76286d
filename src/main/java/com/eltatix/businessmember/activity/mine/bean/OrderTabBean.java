package com.eltatix.businessmember.activity.mine.bean;

/** One status tab of an order list: its title, the status id it filters by and its badge text. */
public class OrderTabBean {
    public String name, msg;
    public int id;

    public OrderTabBean(String name, int id) { this(name, id, null); }

    public OrderTabBean(String name, int id, String msg) {
        this.name = name;
        this.id = id;
        this.msg = msg;
    }

    public String getName() { return name; }
    public int getId() { return id; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
}
