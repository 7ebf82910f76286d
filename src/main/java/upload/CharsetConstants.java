package upload;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Charsets of multipart uploads: UTF-8, falling back to ISO-8859-1.
 */
public class CharsetConstants {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;
    public static final Charset FALLBACK_CHARSET = StandardCharsets.ISO_8859_1;
}
