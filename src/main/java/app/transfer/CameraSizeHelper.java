/*
 * Picks camera sizes from lists of Camera.Size and finds the back camera id through the
 * android.hardware.Camera API. Callers reach one shared instance through getInstance, which
 * creates it on first use under the class lock; findBackCameraId is static and needs no instance.
 * Both selection methods sort the caller's list in place before scanning it, so the list order
 * changes as a side effect.
 */
package app.transfer;

import android.hardware.Camera;
import android.os.Build;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class CameraSizeHelper {
    public static CameraSizeHelper instance;
    public SizeComparator sizeComparator = new SizeComparator();

    public static synchronized CameraSizeHelper getInstance() {
        CameraSizeHelper cameraSizeHelper;
        synchronized (CameraSizeHelper.class) {
            if (instance == null) {
                instance = new CameraSizeHelper();
            }
            cameraSizeHelper = instance;
        }
        return cameraSizeHelper;
    }

    public static int findBackCameraId() {
        int numberOfCameras;
        try {
            // Cameras are only counted above SDK level 8; any failure here, including a
            // non-numeric SDK string, leaves zero cameras, so the method returns -1.
            numberOfCameras = Integer.parseInt(Build.VERSION.SDK) > 8 ? Camera.getNumberOfCameras() : 0;
        } catch (Throwable th) {
            numberOfCameras = 0;
        }
        for (int i = 0; i < numberOfCameras; i++) {
            // A camera whose info lookup throws is skipped, and the loop moves on to the next
            // index.
            try {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(i, cameraInfo);
                // facing 0 is the back camera
                if (cameraInfo.facing == 0) {
                    return i;
                }
            } catch (Throwable th2) {
            }
        }
        return -1;
    }

    public final Camera.Size selectPreviewSize(List<Camera.Size> list, float f, int i) {
        if (list == null) {
            return null;
        }
        int i2 = 0;
        Collections.sort(list, new CameraSizeHelper$RatioComparator(f));
        Iterator<Camera.Size> it = list.iterator();
        // Counts the leading sizes narrower than i, which leaves i2 at the first size at least i
        // wide; for sorted widths 320, 640, 1280 and i = 600, i2 stops at 1 and 640 is returned.
        while (it.hasNext() && it.next().width < i) {
            i2++;
        }
        // When no size is wide enough, the last one is returned; with an empty list the index
        // becomes -1, so callers need at least one size.
        if (i2 == list.size()) {
            i2 = list.size() - 1;
        }
        return list.get(i2);
    }

    public final Camera.Size selectSizeAtLeast(List list, int i) {
        if (list == null) {
            return null;
        }
        Collections.sort(list, this.sizeComparator);
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Camera.Size size = (Camera.Size) it.next();
            Camera.Size size2 = size;
            // After sorting by width and then height, returns the first size at least i wide; for
            // 640x480, 1280x720, 1280x960 and i = 1000 that is 1280x720, and it returns null when
            // none qualifies.
            if (size.width >= i && size2.height >= 0) {
                return size2;
            }
        }
    }

    public final class SizeComparator implements Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            Camera.Size size = (Camera.Size) obj;
            Camera.Size size2 = (Camera.Size) obj2;
            if (size.width == size2.width) {
                return size.height - size2.height;
            }
            if (size.width <= size2.width) {
                return -1;
            }
            return 1;
        }
    }
}
