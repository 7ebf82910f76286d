// Stand-in for CameraX's ImageCapture (camera-core is not served): no camera here, so a picture request fails.
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public class ImageCapture {
    public static class ImageCaptureRequest {
    }

    /** Drops the list of capture results; the chained future only signals completion. */
    public static Void d(List list) {
        return null;
    }

    public ListenableFuture<Void> issueTakePicture(ImageCaptureRequest request) {
        return CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver<Void>() {
            @Override
            public Object attachCompleter(CallbackToFutureAdapter.Completer<Void> completer) {
                completer.setException(new IllegalStateException("no camera (stand-in)"));
                return "issueTakePicture";
            }
        });
    }
}
