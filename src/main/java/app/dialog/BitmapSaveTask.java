/*
 * Runs off the UI thread to write a captured bitmap to a PNG file, then hands the file path to the
 * owning SavePictureDialog's handler, which has the image media-scanned on the handler's thread.
 * An IOException is printed and no message is sent.
 */
package app.dialog;

import android.graphics.Bitmap;
import android.os.Message;

import g.k.c.a.a.a.a.a;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 保存截图文件
 */
public class BitmapSaveTask implements Runnable {

    public final Bitmap bitmap;
    public final SavePictureDialog dialog;

    public BitmapSaveTask(SavePictureDialog dialog, Bitmap bitmap) {
        this.dialog = dialog;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        try {
            String imgPath = a.V(dialog.dialog.getContext()).getAbsolutePath();
            File file = new File(imgPath);
            file.createNewFile();
            FileOutputStream fOut = new FileOutputStream(file);
            try {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
            } finally {
                fOut.close();
            }

            Message msg = Message.obtain();
            msg.obj = file.getPath();

            dialog.handler.sendMessage(msg);

            fOut.flush();
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
