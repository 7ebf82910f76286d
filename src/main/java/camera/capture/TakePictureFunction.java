/*
 * AsyncFunction for chaining futures: it ignores the value it receives and returns the future from
 * issueTakePicture for the stored request on the stored ImageCapture.
 */
package camera.capture;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

public final class TakePictureFunction implements AsyncFunction {
    public final ImageCapture imageCapture;
    public final ImageCapture.ImageCaptureRequest request;

    public TakePictureFunction(ImageCapture value, ImageCapture.ImageCaptureRequest value2) {
        this.imageCapture = value;
        this.request = value2;
    }

    @Override
    public final ListenableFuture apply(Object p) {
        return this.imageCapture.issueTakePicture(this.request);
    }
}
