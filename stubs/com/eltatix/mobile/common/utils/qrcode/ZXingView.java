// Stand-in for the common module's ZXing scanner view (BGA ZXingView copy); see core.QRCodeView.
package com.eltatix.mobile.common.utils.qrcode;

import android.content.Context;
import android.util.AttributeSet;

import com.eltatix.mobile.common.utils.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
    public ZXingView(Context context, AttributeSet attrs) { super(context, attrs); }
}
