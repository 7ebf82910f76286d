package app.common.qrcode;

/** The QR code pictures of QrCodeEncoder, under the name some screens use. */
public class QrCodeUtils extends QrCodeEncoder {
}
