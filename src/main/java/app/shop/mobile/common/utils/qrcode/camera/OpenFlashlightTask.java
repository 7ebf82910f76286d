package app.shop.mobile.common.utils.qrcode.camera;

import com.eltatix.mobile.common.utils.qrcode.ZXingView;
import com.eltatix.mobile.common.utils.qrcode.core.CameraPreview;

/** Switches the scanner's torch on, when the camera has one. */
public class OpenFlashlightTask implements Runnable {
    public final ZXingView zxingView;

    public OpenFlashlightTask(ZXingView zxingView) {
        this.zxingView = zxingView;
    }

    @Override
    public void run() {
        CameraPreview preview = zxingView.cameraPreview;
        if (preview.isFlashAvailable()) preview.torchManager.setTorch(preview.camera, true);
    }
}
