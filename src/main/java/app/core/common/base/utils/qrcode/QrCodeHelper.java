package app.core.common.base.utils.qrcode;

import app.common.qrcode.QrCodeEncoder;

/** The QR code pictures of QrCodeEncoder, under the name some screens use. */
public class QrCodeHelper extends QrCodeEncoder {
}
