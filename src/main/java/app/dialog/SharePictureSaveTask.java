/*
 * Runs on a worker thread for share modes 0 and 1. It saves the captured bitmap as a PNG in a new
 * image file, records the path on the owner and calls the owner's listener with the mode and path.
 * The listener therefore runs on this worker thread, not the thread that started it. An
 * IOException is printed and no callback follows.
 */
package app.dialog;

import android.graphics.Bitmap;

import app.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 *    desc   : 把截图保存为 PNG 后回调分享
 */
public class SharePictureSaveTask implements Runnable {

    public final SharePictureDialog owner;
    public final Bitmap             bitmap;
    public final int saveMode;

    public SharePictureSaveTask(final SharePictureDialog owner, final Bitmap bitmap, int saveMode) {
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
            owner.savedPath = currentFile.getAbsolutePath();
            owner.listener.onShare(owner.dialog, saveMode, currentFile.getAbsolutePath());
            fOut.flush();
            fOut.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
