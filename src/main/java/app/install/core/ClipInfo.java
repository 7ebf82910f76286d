package app.install.core;

import android.content.ClipData;

import androidx.annotation.Nullable;

/**
 * Holds the first clipboard item's text and HTML, kept only when they carry the marker. type is a
 * bit set: 1 for text, 2 for HTML.
 */
public class ClipInfo {
    public int type = 0;
    public String text;
    public String html;

    @Nullable
    public static ClipInfo parse(ClipData clipData) {
        if (clipData == null) {
            return null;
        }
        ClipInfo info = new ClipInfo();
        String text = null;
        String html = null;

        // Only item 0 is examined; later items are ignored.
        if (clipData.getItemCount() > 0) {
            ClipData.Item item = clipData.getItemAt(0);
            if (item != null) {
                html = item.getHtmlText();
                CharSequence clipText = item.getText();
                if (clipText != null) {
                    text = clipText.toString();
                }
            }
        }
        if (html != null) {
            if (html.contains(ClipMarkers.TAG)) {
                info.html = html;
                info.addType(2);
            }
            isValid(html);
        }
        if (text != null) {
            if (text.contains(ClipMarkers.TAG)) {
                info.text = text;
                info.addType(1);
                isValid(text);
            } else {
                // Text without the marker may be encoded; if decoding fails the raw text is
                // checked. Only the undecoded text is stored.
                String text2 = text;
                try {
                    byte[] bytes = CodecUtils.decoder.decode(text);
                    text2 = new String(bytes, CharsetUtils.DEFAULT_CHARSET);
                } catch (Exception ignored) {
                }
                if (text2.contains(ClipMarkers.TAG)) {
                    info.text = text;
                    info.addType(1);
                }
                isValid(text2);
            }
        }
        return info;
    }

    // 剪切板数据校验
    public static boolean isValid(String text) {
        // True only when the expire tag is followed by a millisecond timestamp, ended by the next
        // "-", that is still in the future. An unparsable value leaves timeout at 0, giving false.
        boolean result = false;
        if (text.contains(ClipMarkers.EXPIRE_TAG)) {
            long timeout = 0L;
            try {
                int begin = text.indexOf(ClipMarkers.EXPIRE_TAG) + ClipMarkers.EXPIRE_TAG.length();
                int end = text.indexOf("-", begin);
                timeout = Long.parseLong(text.substring(begin, end));
            } catch (Exception ignored) {
            }
            if (System.currentTimeMillis() < timeout) {
                result = true;
            }
        }
        return result;
    }

    /**
     * ORs the flag in, so adding the same type twice changes nothing.
     */
    public void addType(int type) {
        this.type = this.type | type;
    }

    public boolean hasType(int type) {
        return (this.type & type) != 0;
    }

}
