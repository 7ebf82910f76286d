package app.common.qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * QR code pictures (ZXing): size x size pixels, dark modules in color on white, with the logo (if any) in the
 * middle at a fifth of the width. Null when the content cannot be encoded.
 */
public class QrCodeEncoder {
    public static Bitmap createQrCode(String content, int size, int color, Bitmap logo) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 0);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) pixels[y * size + x] = matrix.get(x, y) ? color : 0xFFFFFFFF;
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
            if (logo != null) {
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                int side = size / 5, left = (size - side) / 2;
                new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, left, left + side, left + side), null);
            }
            return bitmap;
        } catch (Exception e) {
            Log.e("QrCodeEncoder", "encode failed", e);
            return null;
        }
    }

    // Other names the callers use for createQrCode.
    public static Bitmap encode(String content, int size, int color, Bitmap logo) { return createQrCode(content, size, color, logo); }
    public static Bitmap encodeQrCode(String content, int size, int color, Bitmap logo) { return createQrCode(content, size, color, logo); }
    public static Bitmap createQRCode(String content, int size, int color, Bitmap logo) { return createQrCode(content, size, color, logo); }
    public static Bitmap createWithLogo(String content, int size, int color, Bitmap logo) { return createQrCode(content, size, color, logo); }
}
