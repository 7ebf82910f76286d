/*
 * Holds one bitmap and the long timestamp given to the constructor, which sets both public,
 * mutable fields.
 */
package video.yuv;

import android.graphics.Bitmap;

import com.alipay.mobile.framework.MpaasClassInfo;

/**
 * A bitmap paired with a timestamp.
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class TimedFrame {
    public Bitmap bitmap;
    public long timestamp;

    public TimedFrame(long time, Bitmap bt){
        timestamp = time;
        bitmap = bt;
    }
}
