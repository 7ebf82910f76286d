// Stand-in for the scanner's camera preview (common module copy of BGA's CameraPreview): no picture, only the
// camera handle and its torch.
package com.eltatix.mobile.common.utils.qrcode.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.View;

public class CameraPreview extends View {
    public Camera camera;
    public TorchManager torchManager = new TorchManager();

    public CameraPreview(Context context) { super(context); }

    public boolean isPreviewing() { return camera != null; }

    public boolean isFlashAvailable() {
        return camera != null && getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public static class TorchManager {
        public void setTorch(Camera camera, boolean on) {
            if (camera == null) return;
            Camera.Parameters p = camera.getParameters();
            p.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(p);
        }
    }
}
