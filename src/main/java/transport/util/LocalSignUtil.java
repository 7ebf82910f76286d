package transport.util;

import java.security.MessageDigest;

import network.sign.SignRequest;

/**
 * Signs on the device: the MD5 hex of the content followed by the app key.
 */
public class LocalSignUtil {
    public static RpcSignResult sign(SignRequest request) {
        RpcSignResult result = new RpcSignResult();
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest((request.content + request.appKey).getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            result.sign = sb.toString();
        } catch (Exception e) {
            result.errorCode = e.toString();
        }
        return result;
    }
}
