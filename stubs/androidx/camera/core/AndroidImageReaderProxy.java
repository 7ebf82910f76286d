// Stand-in for CameraX's AndroidImageReaderProxy: an ImageReaderProxy (nothing here creates one).
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

public class AndroidImageReaderProxy implements ImageReaderProxy {
}
