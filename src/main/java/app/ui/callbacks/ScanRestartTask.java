/*
 * Resumes QR scanning: when mZxingview is set, it re-enables scanning and then starts the camera
 * and the scan in that order. A null view makes the run do nothing.
 */
package app.ui.callbacks;

import com.eltatix.businessmember.activity.index.ScanQRCodeActivity;
import com.eltatix.mobile.common.utils.qrcode.core.QRCodeView;

public class ScanRestartTask implements Runnable {
    public final ScanQRCodeActivity activity;

    public ScanRestartTask(ScanQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        QRCodeView qrCodeView = activity.mZxingview;
        if (qrCodeView != null) {
            qrCodeView.scanEnabled = true;
            qrCodeView.startCamera();
            qrCodeView.startScan();
        }
    }
}
