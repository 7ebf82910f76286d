/*
 * Saves a bitmap as a PNG into a new file from AppUtils.createImageFile and posts the file's path
 * to the activity's saveImageHandler. Any exception is caught and printed; if it comes before the
 * message is sent, the handler never learns of the save.
 */
package app.mine.callback;

import android.graphics.Bitmap;
import android.os.Message;

import com.eltatix.businessmember.activity.mine.OfficialAccountsActivity;

import app.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Runnable for saving bitmap to file.
 * Handles bitmap compression, file creation, and callback notification via Handler.
 */
public class OfficialAccountsBitmapSaveTask implements Runnable {
    
    private final OfficialAccountsActivity activity;
    private final Bitmap bitmap;

    public OfficialAccountsBitmapSaveTask(OfficialAccountsActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        try {
            String saveImagePath = AppUtils.createImageFile(activity).getAbsolutePath();
            File file = new File(saveImagePath);
            // createNewFile returns false instead of throwing when the file exists, and the stream
            // below then overwrites its contents.
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            // 将保存后的图片路径发送给Handler
            Message msg = Message.obtain();
            msg.obj = file.getPath();
            // The path arrives as a String in obj, with what left at its default of 0.
            activity.saveImageHandler.sendMessage(msg);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
