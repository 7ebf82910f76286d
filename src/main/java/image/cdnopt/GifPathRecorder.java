/*
 * Keeps an insertion-ordered static set of gif paths, adding each path once while holding the
 * write lock of a shared read-write lock.
 */
package image.cdnopt;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;

import app.gif.model.GifInfo;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Records the paths of gifs that have been seen.
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class GifPathRecorder {

    public static final HashSet<String> recordedPaths = new LinkedHashSet<>();

    public static final ReadWriteLock pathLock = new ReentrantReadWriteLock();

    /**
     * A null gifInfo is ignored; a path already present is neither added again nor logged, so each
     * path is logged once.
     */
    public static void record(GifInfo gifInfo) {
        pathLock.writeLock().lock();

        try {
            if (gifInfo != null && !recordedPaths.contains(gifInfo.path)) {
                recordedPaths.add(gifInfo.path);
                Logger.D("GifAssist", "recordGif path: " + gifInfo.path);
            }
        } finally {
            pathLock.writeLock().unlock();
        }

    }
}
