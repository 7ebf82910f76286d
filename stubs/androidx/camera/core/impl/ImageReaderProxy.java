// Stand-in for CameraX's ImageReaderProxy and its OnImageAvailableListener.
package androidx.camera.core.impl;

public interface ImageReaderProxy {
    interface OnImageAvailableListener {
        void onImageAvailable(ImageReaderProxy reader);
    }
}
