// Stand-in for CheckVersionLib 2.x NotificationBuilder: the download notification's settings (no download here).
package com.allenliu.versionchecklib.v2.builder;

public class NotificationBuilder {
    public static NotificationBuilder create() {
        return new NotificationBuilder();
    }

    public NotificationBuilder setRingtone(boolean ringtone) {
        return this;
    }

    public NotificationBuilder setIcon(int icon) {
        return this;
    }

    public NotificationBuilder setTicker(String ticker) {
        return this;
    }

    public NotificationBuilder setContentTitle(String title) {
        return this;
    }

    public NotificationBuilder setContentText(String text) {
        return this;
    }
}
