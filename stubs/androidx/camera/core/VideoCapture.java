// Stand-in for CameraX's VideoCapture: d() keeps the recording future's completer in the given reference.
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public class VideoCapture {
    public static Object d(AtomicReference ref, CallbackToFutureAdapter.Completer completer) {
        ref.set(completer);
        return "startRecording";
    }
}
