/*
 * Serialises a list of FormBodyPart objects as a multipart body with a given boundary. Each part
 * gets a delimiter line, its Content-Disposition header, a Content-Type header for file parts
 * only, a blank line, the body bytes when requested and a closing CRLF. A final delimiter ends the
 * body, and every I/O failure, checked ones included, is rethrown unwrapped through sneakyThrow.
 */
package upload.multipart;

import com.alipay.mobile.framework.MpaasClassInfo;

import app.data.ImageUtils;

import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.List;

import org.apache.http.util.ByteArrayBuffer;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class MultipartWriter{
    
    public final String              subtype;
    public final String              boundary;
    public final Charset             charset;
    public final List<FormBodyPart>  parts;

    /**
     * Encoded once with the default charset, independent of each writer's own charset.
     */
    public static final ByteArrayBuffer crlfBytes;
    public static final ByteArrayBuffer colonBytes;
    public static final ByteArrayBuffer dashBytes ;

    static {
        crlfBytes = encodeToBuffer(MultipartConstants.defaultCharset, "\r\n");
        colonBytes = encodeToBuffer(MultipartConstants.defaultCharset, ": ");
        dashBytes = encodeToBuffer(MultipartConstants.defaultCharset, "--");
    }
    
    public MultipartWriter(
            final String subtype, 
            final Charset charsetParam, 
            final String boundary, 
            final List<FormBodyPart> parts) {
        ImageUtils.requireNonNull(subtype, "Multipart subtype");
        ImageUtils.requireNonNull(boundary, "Multipart boundary");
        this.subtype = subtype;
        // A null charset falls back to the default; parts is not checked here but must be non-null
        // before writeTo.
        this.charset = charsetParam != null ? charsetParam : MultipartConstants.defaultCharset;
        this.boundary = boundary;
        this.parts = parts;
    }
    
    /**
     * Copies the encoded bytes starting at the ByteBuffer's position, so only the remaining bytes
     * count; a 10-character ASCII boundary in UTF-8 becomes a 10-byte buffer.
     */
    public static ByteArrayBuffer encodeToBuffer(final Charset charsetParam, final String str) {
        final ByteBuffer encoded = charsetParam.encode(CharBuffer.wrap(str));
        ByteArrayBuffer byteArrayBuffer = new ByteArrayBuffer(encoded.remaining());
        byteArrayBuffer.append(encoded.array(), encoded.position(), encoded.remaining());
        return byteArrayBuffer;
    }

    /**
     * Writes only the first length() bytes, since the backing array can be longer than the data.
     */
    public static void writeBytes(final ByteArrayBuffer b, final OutputStream out) {
        try {
            out.write(b.buffer(), 0, b.length());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    
    /**
     * Writes the name, ": " and the value, followed by CRLF. The header must be non-null, which
     * holds for the two headers FormBodyPart always adds.
     */
    public static void writeHeaderField(HeaderField headerField, Charset charsetParam, OutputStream out) {
        try {
            ByteArrayBuffer byteArrayBuffer = encodeToBuffer(charsetParam, headerField.name);
            out.write(byteArrayBuffer.buffer(), 0, byteArrayBuffer.length());
            writeBytes(colonBytes, out);
            byteArrayBuffer = encodeToBuffer(charsetParam, headerField.value);
            out.write(byteArrayBuffer.buffer(), 0, byteArrayBuffer.length());
            writeBytes(crlfBytes, out);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Example with boundary B and one file part: --B CRLF, the Content-Disposition line, the
     * Content-Type line, CRLF, the body bytes, CRLF, then --B-- CRLF. An empty parts list yields
     * only --B-- CRLF, and Content-Transfer-Encoding is never written.
     */
    public final void writeTo(final OutputStream out, final boolean writeContent) {
        try {
            ByteArrayBuffer byteArrayBuffer = encodeToBuffer(this.charset, this.boundary);
            for (FormBodyPart formBodyPart : this.parts) {
                writeBytes(dashBytes, out);
                out.write(byteArrayBuffer.buffer(), 0, byteArrayBuffer.length());
                writeBytes(crlfBytes, out);
                HeaderGroup headerGroup = formBodyPart.headers;
                writeHeaderField(headerGroup.getFirstHeader("Content-Disposition"), this.charset, out);
                if (formBodyPart.body.getFilename() != null) {
                    writeHeaderField(headerGroup.getFirstHeader("Content-Type"), this.charset, out);
                }
                writeBytes(crlfBytes, out);
                // With writeContent false, the framing is written but every body is left out.
                if (writeContent) {
                    formBodyPart.body.writeTo(out);
                }
                writeBytes(crlfBytes, out);
            }
            writeBytes(dashBytes, out);
            out.write(byteArrayBuffer.buffer(), 0, byteArrayBuffer.length());
            writeBytes(dashBytes, out);
            writeBytes(crlfBytes, out);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw; nothing is ever returned.
        throw (T) thrown;
    }
}
