package app.sdk.codec;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.common.util.CommonUtil;

/**
 * AES/CBC with the given key text; the IV (from CommonUtil.generateIv) leads the cipher text.
 */
public class PrefCrypto {
    public static byte[] encrypt(String key, byte[] data, String plain) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] iv = CommonUtil.generateIv(cipher, plain);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"), new IvParameterSpec(iv));
        byte[] out = cipher.doFinal(data);
        byte[] all = Arrays.copyOf(iv, iv.length + out.length);
        System.arraycopy(out, 0, all, iv.length, out.length);
        return all;
    }

    public static byte[] decrypt(String key, byte[] data, String unused) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        int n = cipher.getBlockSize();
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"), new IvParameterSpec(data, 0, n));
        return cipher.doFinal(data, n, data.length - n);
    }
}
