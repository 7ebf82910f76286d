/*
 * Runnable that, when run, hands the stored AndroidImageReaderProxy to the stored listener's
 * onImageAvailable, so the notification happens on whichever thread or executor runs it. Both
 * references are fixed at construction.
 */
package camera.capture;

import androidx.camera.core.AndroidImageReaderProxy;
import androidx.camera.core.impl.ImageReaderProxy;

public final class ImageAvailableDispatcher implements Runnable {
    public final AndroidImageReaderProxy reader;
    public final androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener listener;

    public ImageAvailableDispatcher(AndroidImageReaderProxy value, androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener value2) {
        this.reader = value;
        this.listener = value2;
    }

    @Override
    public final void run() {
        this.listener.onImageAvailable(this.reader);
    }
}
