package app.business.common.base.util.qrcode;

import app.common.qrcode.QrCodeEncoder;

/** The QR code pictures of QrCodeEncoder, under the name some screens use. */
public class QrEncoder extends QrCodeEncoder {
}
