/*
 * Plain holder for one channel entry, filled in a single constructor call from an id, title, icon
 * reference and int channel number. Unlike the address and banner beans, its accessors pass values
 * through unchanged, so null strings reach callers as null.
 */
package com.eltatix.businessmember.activity.mainhome.bean;

public class ChanelMoreBean {
    public String id;
    public String title;
    public String ico;
    public int channel;

    public ChanelMoreBean(String id, String title, String ico, int channel) {
        this.id = id;
        this.title = title;
        this.ico = ico;
        this.channel = channel;
    }

    public int getChannel() {
        return channel;
    }

    public String getIco() {
        return ico;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
