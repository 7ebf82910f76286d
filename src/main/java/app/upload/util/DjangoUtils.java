/*
 * Static helpers for the upload client: signing through SecurityManager, getting a file extension,
 * releasing HTTP response streams and translating error codes. closeResponseQuietly wraps
 * closeResponse so that any exception is logged instead of thrown.
 */
package app.upload.util;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.security.SecurityManager;
import com.alipay.xmedia.common.biz.utils.IOUtils;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;

import app.upload.http.HttpResp;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class DjangoUtils {
    public static final String EXTENSION_SEPARATOR = Character.toString('.');

    /**
     * The content is both the key passed to genSignature and the start of the signed text; for
     * example, content "ab" with timestamp 5 signs "ab5".
     */
    public static String signWithTimestamp(String content, Long timestamp) {
        String signContent = new StringBuilder(content).append(timestamp).toString();
        return SecurityManager.INS.genSignature(content, signContent);
    }

    public static String sign(String appKey, String signContent) {
        return SecurityManager.INS.genSignature(appKey, signContent);
    }

    public static String getFileExtension(String filePath) {
        if (filePath == null) {
            return null;
        }
        // The last code-46 character marks the extension unless a code-47 or code-92 character
        // comes after it, in which case no extension exists. A null path gives null, and a path
        // without an extension gives an empty string.
        int extIndex = filePath.lastIndexOf(46);
        int sepIndex = Math.max(filePath.lastIndexOf(47), filePath.lastIndexOf(92));
        if (sepIndex > extIndex) {
            extIndex = -1;
        }

        return extIndex == -1 ? "" : filePath.substring(extIndex + 1);
    }

    static public void closeResponse(HttpResponse response) {
        if (response == null)
            return;
        HttpEntity entity = response.getEntity();
        if (entity == null)
            return;
        InputStream streamEntity = null;
        try {
            // Only streaming entities have their content stream closed. An IOException from
            // getContent ends the method without any error.
            if (entity.isStreaming()) {
                streamEntity = entity.getContent();
                IOUtils.closeQuietly(streamEntity);
                streamEntity = null;
            }
        } catch (IOException e) {
            return;
        }
    }

    static public void closeResponseQuietly(HttpResp rep) {
        if (rep == null)
            return;
        try {
            closeResponse(rep.response);
        } catch (Exception e) {
            Logger.E("DjangoClient", e, e.getMessage());
        }
    }

    /**
     * 1 becomes 3, 4 becomes 5, 2 becomes 4, 3 becomes 2 and 0 becomes 127; any other value,
     * negatives included, becomes 0.
     */
    static public int mapErrorCode(int errorCode) {
        switch (errorCode) {
            case 1:
                return 3;
            case 4:
                return 5;
            case 2:
                return 4;
            case 3:
                return 2;
            case 0:
                return 127;
            default:
                return 0;
        }
    }

}
