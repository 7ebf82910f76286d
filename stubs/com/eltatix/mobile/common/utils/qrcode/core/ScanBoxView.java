// Stand-in for the scanner's frame overlay (common module copy of BGA's ScanBoxView): keeps the frame width.
package com.eltatix.mobile.common.utils.qrcode.core;

import android.content.Context;
import android.view.View;

public class ScanBoxView extends View {
    public int rectWidth;

    public ScanBoxView(Context context) { super(context); }

    public void setRectWidth(int rectWidth) { this.rectWidth = rectWidth; }
}
