// Stand-in for the camera QR scanner view of the common module (a copy of BGA's QRCodeView, itself on ZXing).
// The camera is a device: this view opens it when it can, and hands a decoded text (deliver) to the delegate.
package com.eltatix.mobile.common.utils.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    public interface Delegate {
        void handleScanResult(String result);
    }

    public Camera camera;
    public CameraPreview cameraPreview;
    public ScanBoxView scanBoxView;
    public Delegate delegate;
    public boolean scanEnabled, recognizeEnabled;
    public AsyncTask processTask;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(cameraPreview = new CameraPreview(context));
        addView(scanBoxView = new ScanBoxView(context));
    }

    public void setDelegate(Delegate delegate) { this.delegate = delegate; }

    public ScanBoxView getScanBoxView() { return scanBoxView; }

    public Camera getCamera() { return camera; }

    public void startCamera() {
        if (camera != null) return;
        try {
            camera = Camera.open();
            Camera.Parameters p = camera.getParameters();
            p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(p);
        } catch (RuntimeException e) {
            camera = null;
        }
        cameraPreview.camera = camera;
    }

    public void startScan() { scanEnabled = true; }

    public void startContinuousRecognize() { recognizeEnabled = true; }

    /** A text decoded from the camera picture; reaches the delegate while recognition is on. */
    public void deliver(String result) {
        if (delegate != null && (recognizeEnabled || scanEnabled)) delegate.handleScanResult(result);
    }
}
