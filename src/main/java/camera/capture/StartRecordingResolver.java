/*
 * Resolver for CallbackToFutureAdapter that hands the completer, together with the shared
 * AtomicReference, to VideoCapture.d.
 */
package camera.capture;

import androidx.camera.core.VideoCapture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class StartRecordingResolver implements CallbackToFutureAdapter.Resolver {
    public final AtomicReference completerRef;

    public StartRecordingResolver(AtomicReference value) {
        this.completerRef = value;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) throws Exception {
        VideoCapture.d(this.completerRef, completer);
        // The returned string serves only as the future's debug label.
        return "startRecording";
    }
}
