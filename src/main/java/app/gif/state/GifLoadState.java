/*
 * Pairs a GIF controller and a load-state listener with a frame index, holding both objects only
 * through soft references.
 */
package app.gif.state;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.load.APGifController;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.load.APLoadStateListener;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.lang.ref.SoftReference;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class GifLoadState {

    /**
     * Starts at -1 until a frame index is assigned.
     */
    public int frameIndex = -1;
    public SoftReference<APGifController> controllerRef;
    public SoftReference<APLoadStateListener> listenerRef;

    /**
     * A null argument leaves its reference field null, and the garbage collector may clear either
     * referent under memory pressure, so readers must null-check both the field and the result of
     * get().
     */
    public GifLoadState(APGifController controller, APLoadStateListener listener) {
        if (controller != null) {
            controllerRef = new SoftReference<APGifController>(controller);
        }
        if (listener != null) {
            listenerRef = new SoftReference<APLoadStateListener>(listener);
        }
    }

}
