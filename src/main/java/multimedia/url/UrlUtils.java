/*
 * Helpers shared by the URL classes: a trace-id generator, a logger factory that sets a common
 * module and level, and lookups for the configured token expiry and the local-id service.
 */
package multimedia.url;

import android.util.Base64;

import app.data.ImageUtils;
import app.nbnet.config.ConfigProvider;
import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMToolLocalId;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.utils.UuidManager;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;

import java.nio.ByteBuffer;
import java.util.UUID;

@MpaasClassInfo(
    ExportJarName = "unknown",
    Level = "product",
    Product = ":android-phone-mobilecommon-multimediabiz"
)
public class UrlUtils {

    public static String cachedTraceId;

    public static final Logger logger = createLogger("UrlUtils");

    /**
     * Packs a marker byte, the version header, the low 8 bits of the app id, the UUID's low 64
     * bits and the current millisecond time into one byte buffer, then Base64-encodes it URL-safe
     * without padding or line breaks. For example, with a 4-byte version header the buffer is
     * 1+4+1+8+8 = 22 bytes, which encodes to 30 characters. Any exception is logged and the method
     * returns an empty string.
     */
    public static String getTraceId() {
        ByteBuffer traceIdBuffer = null;
        try {
            byte LogVar = 0x01;

            byte[] appVersion = ImageUtils.getVersionHeader();
            byte appId = (byte) (AppUtils.getAppid() & 0xff);
            UUID uuid = UuidManager.get().getUUID();
            ByteBuffer bb = ByteBuffer.wrap(new byte[8]);
            bb.putLong(uuid.getLeastSignificantBits());
            byte[] uuidBytes = bb.array();

            long currentTimeMillis = System.currentTimeMillis();
            // ByteBuffer writes big-endian by default, so the timestamp's high byte comes first.
            byte[] bugCtrlBugTypeBytes = ByteBuffer.allocate(8).putLong(currentTimeMillis).array();

            traceIdBuffer = ByteBuffer.allocate(1 + appVersion.length + 1 + uuidBytes.length + bugCtrlBugTypeBytes.length);
            traceIdBuffer.put(LogVar);

            traceIdBuffer.put(appVersion);

            traceIdBuffer.put(appId);

            traceIdBuffer.put(uuidBytes);

            traceIdBuffer.put(bugCtrlBugTypeBytes);
            traceIdBuffer.flip();
            // Encodes the whole backing array rather than the flipped position, which works
            // because the allocation size exactly matches the bytes written.
            String traceId = Base64.encodeToString(traceIdBuffer.array(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);

            return traceId;
        } catch (Exception e) {
            logger.e("getTraceId exception", e);
        } finally {
            if (traceIdBuffer != null) {
                traceIdBuffer.clear();
            }
        }
        return "";
    }

    public static Logger createLogger(String tag) {
        // Every URL logger goes into the same log module at level 1.
        return Logger.getLogger(tag).setLogModule("UrlBuidler").setLogLevel(1);
    }

    public static int getAftsTokenExpireTime() {
        return ConfigProvider.getAftsLinkConf().aftsTokenExpireTime;
    }

    public static APMToolLocalId getLocalIdService() {
        return AppUtils.getService(APMToolLocalId.class);
    }
}
