/*
 * Saves a bitmap as PNG to the share image file from AppUtils, then shares the same bitmap to
 * WeChat through ShareSDK as an image.
 */
package app.mine.callback;

import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.eltatix.businessmember.activity.mine.ChangkeLevelShareActivity;

import app.util.AppUtils;

public class ShareBitmapRunnable implements Runnable {

    public final ChangkeLevelShareActivity activity;
    public final Bitmap bitmap;

    public ShareBitmapRunnable(ChangkeLevelShareActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        try {
            // Any exception while creating or writing the file is printed, and the share below
            // still goes ahead.
            String imagePath = AppUtils.getShareImageFile(activity).getAbsolutePath();
            java.io.File myCaptureFile = new java.io.File(imagePath);
            myCaptureFile.createNewFile();
            java.io.FileOutputStream fos;
            fos = new java.io.FileOutputStream(myCaptureFile);
            // The inner finally closes the stream even when compress or flush throws.
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The share sends the in-memory bitmap as image data, not the path of the file written
        // above.
        Bitmap bitmap_icon = bitmap;
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImageData(bitmap_icon);
        wechat.share(sp);
    }
}
