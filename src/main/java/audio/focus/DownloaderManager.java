package audio.focus;

import com.alipay.xmedia.common.biz.log.Logger;

/**
 * A tagged media log, under the name the bitmap pool uses.
 */
public class DownloaderManager extends Logger {
    public DownloaderManager(String tag) {
        super(tag);
    }

    public static DownloaderManager getLogger(String tag) {
        return new DownloaderManager(tag);
    }
}
