/*
 * Pauses and resumes other apps' audio by requesting and abandoning transient audio focus through
 * the system AudioManager, with a shared atomic flag recording whether focus is held.
 * pauseSystemAudio and resumeSystemAudio only delegate to setAudioMuted, and an unmute abandons
 * focus only when the flag shows an earlier mute succeeded.
 */
package audio.focus;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;

import java.util.concurrent.atomic.AtomicBoolean;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class AudioFocusUtils {
    /**
     * Set to true only after a granted focus request, and cleared by the compareAndSet on unmute;
     * shared by all callers.
     */
    public static final AtomicBoolean muted = new AtomicBoolean(false);

    @TargetApi(8)
    public static boolean setAudioMuted(boolean bMute) {
        boolean result = true;
        Context context = AppUtils.getApplicationContext();
        if (context == null) {
            Logger.E("AudioUtils", "context is null.");
            return false;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        try {
            // A repeated mute while already muted skips both branches and returns true without
            // touching focus.
            if (bMute && !muted.get()) {
                // music stream, transient focus
                int rlt = audioManager.requestAudioFocus(null, 3, 2);
                // Any answer other than granted (1) makes the call return false and leaves the
                // flag false.
                if (rlt != 1) {
                    result = false;
                }
                muted.set(result);
            } else if (!bMute) {
                // compareAndSet clears the flag first, so an unmute with no earlier mute returns
                // false and never calls abandonAudioFocus; if abandoning fails, the flag stays
                // cleared anyway.
                result = muted.compareAndSet(true, false) && audioManager.abandonAudioFocus(null) == 1;
            }
        } catch (Exception exception) {
            Logger.E("AudioUtils", exception, "muteAudioFocus error");
            result = false;
        }
        Logger.E("AudioUtils", "pauseMusic bMute=" + bMute + " result=" + result);
        return result;
    }

    public static void pauseSystemAudio() {
        Logger.I("AudioUtils", "pauseSystemAudio");
        setAudioMuted(true);
    }

    public static void resumeSystemAudio() {
        Logger.I("AudioUtils", "resumeSystemAudio");
        setAudioMuted(false);
    }
}
