/*
 * Runs on a worker thread for a SavePictureDialog poster. It saves the bitmap as a PNG, stores the
 * path in the owner's imagePath and shares that file right away.
 */
package app.dialog;

import android.graphics.Bitmap;

import app.panicbuy.dialog.PosterDialogCallback;
import app.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SharePosterSaveTask implements Runnable {

    public final SavePictureDialog owner;
    public final Bitmap bitmap;
    public final int saveMode;

    public SharePosterSaveTask(final SavePictureDialog owner, final Bitmap bitmap, int saveMode) {
        this.owner = owner;
        this.bitmap = bitmap;
        this.saveMode = saveMode;
    }

    @Override
    public void run() {

        try {

            File f = AppUtils.createImageFile(owner.dialog.getContext());
            String currentPath = f.getAbsolutePath();
            File currentFile = new File(currentPath);
            currentFile.createNewFile();

            FileOutputStream fOut = new FileOutputStream(currentFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            owner.imagePath = currentFile.getAbsolutePath();
            // 海报回调直接把保存的图片分享到微信或朋友圈
            String imagePath = currentFile.getAbsolutePath();
            // The owner's listener must be a PosterDialogCallback, whose activity is used for
            // sharing; any other listener type makes this cast throw ClassCastException.
            PosterDialogCallback callback = (PosterDialogCallback) owner.listener;
            // Mode 0 shares to WeChat and mode 1 to Moments; any other mode only saves the file
            // and sets imagePath.
            if (saveMode == 0) {
                AppUtils.shareImageToWechat(callback.activity, imagePath, null);
            } else if (saveMode == 1) {
                AppUtils.shareImageToMoments(callback.activity, imagePath, null);
            }
            fOut.flush();
            fOut.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
