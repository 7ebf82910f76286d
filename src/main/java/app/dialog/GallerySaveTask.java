/*
 * Runs on a worker thread started by SharePictureDialog.captureAndShare. It writes the captured
 * bitmap as a PNG into a new file from AppUtils.createImageFile, then hands the file path to the
 * owner's mediaScanHandler, so the gallery scan and toast run on that handler's thread. An
 * IOException is printed and no message is sent.
 */
package app.dialog;

import android.graphics.Bitmap;
import android.os.Message;

import app.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 *    desc   : 把截图保存为 PNG 后通知图库扫描
 */
public class GallerySaveTask implements Runnable {

    public final SharePictureDialog owner;
    public final Bitmap             bitmap;

    public GallerySaveTask(final SharePictureDialog owner, final Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {

        try {

            File f = AppUtils.createImageFile(owner.dialog.getContext());
            String currentPath = f.getAbsolutePath();
            File currentFile = new File(currentPath);
            currentFile.createNewFile();

            try (FileOutputStream fOut = new FileOutputStream(currentFile)) {
            // Quality 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();

            //交给主线程的 Handler 通知图库扫描
            Message msg = Message.obtain();
            msg.obj = currentFile.getPath();
            owner.mediaScanHandler.sendMessage(msg);
            fOut.flush();
            fOut.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
