// Stand-in for ShareSDK's OnekeyShare panel: no panel is shown; show() reports a cancel to the callback, if one is set.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {
    private String platform;
    private PlatformActionListener callback;

    public void setPlatform(String platform) { this.platform = platform; }
    public void disableSSOWhenAuthorize() {}
    public void setTitle(String title) {}
    public void setTitleUrl(String titleUrl) {}
    public void setText(String text) {}
    public void setImageData(Bitmap bitmap) {}
    public void setUrl(String url) {}
    public void setSite(String site) {}
    public void setSiteUrl(String siteUrl) {}
    public void setCallback(PlatformActionListener callback) { this.callback = callback; }

    public void show(Context context) {
        if (callback != null) callback.onCancel(new Platform(platform), Platform.ACTION_SHARE);
    }
}
