package com.eltatix.businessmember.http.cookie;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import okhttp3.Cookie;

/**
 * Cookie 与字符串互转，供持久化的 cookie store 写入 SharedPreferences
 */
public class SerializableCookie {

    /** Writes the cookie's fields and returns them as a hex string; the host is kept with them. */
    public static String encodeCookie(String host, Cookie cookie) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeUTF(host == null ? "" : host);
            out.writeUTF(cookie.name());
            out.writeUTF(cookie.value());
            out.writeLong(cookie.expiresAt());
            out.writeUTF(cookie.domain());
            out.writeUTF(cookie.path());
            out.writeBoolean(cookie.secure());
            out.writeBoolean(cookie.httpOnly());
            out.writeBoolean(cookie.hostOnly());
            out.writeBoolean(cookie.persistent());
            out.flush();
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes.toByteArray()) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** Reads a string from encodeCookie back into a cookie; null when it does not decode. */
    public static Cookie decodeCookie(String encoded) {
        try {
            byte[] data = new byte[encoded.length() / 2];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) Integer.parseInt(encoded.substring(i * 2, i * 2 + 2), 16);
            }
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            in.readUTF();
            Cookie.Builder builder = new Cookie.Builder().name(in.readUTF()).value(in.readUTF());
            long expiresAt = in.readLong();
            String domain = in.readUTF();
            builder.path(in.readUTF());
            if (in.readBoolean()) builder.secure();
            if (in.readBoolean()) builder.httpOnly();
            if (in.readBoolean()) builder.hostOnlyDomain(domain); else builder.domain(domain);
            // Only a persistent cookie carries an expiry; a session cookie stays one.
            if (in.readBoolean()) builder.expiresAt(expiresAt);
            return builder.build();
        } catch (Exception e) {
            return null;
        }
    }
}
