/*
 * Process-wide store of three concurrent maps keyed by id: image maps, maps from upload callbacks
 * to results, and string tags. One instance is created lazily with double-checked locking, and
 * building it also obtains the TaskCacheManager for the same context.
 */
package app.image.upload;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageUploadCallback;
import com.alipay.mobile.framework.MpaasClassInfo;

import app.task.TaskCacheManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class ImageCache {
    /**
     * Volatile is needed for the double-checked locking, so a thread on the unlocked path never
     * sees a partly built instance.
     */
    public static volatile ImageCache instance = null;
    public ConcurrentHashMap<String, Map> imageMaps = new ConcurrentHashMap<>();
    public ConcurrentHashMap<String, Map> resultMaps = new ConcurrentHashMap<>();
    public ConcurrentHashMap<String, String> tags = new ConcurrentHashMap<>();

    public ImageCache(Context context) {
        TaskCacheManager.getInstance(context);
    }

    /**
     * Only the first caller's context is used; later calls ignore their argument and return that
     * first instance.
     */
    public static ImageCache getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageCache.class) {
                if (instance == null) {
                    instance = new ImageCache(context);
                }
            }
        }
        return instance;
    }

    /**
     * The inner map is cleared before removal, so any code still holding a reference to it sees it
     * empty; a null or empty id does nothing.
     */
    public void removeMap(String id) {
        if (!TextUtils.isEmpty(id) && this.imageMaps != null) {
            Map map = this.imageMaps.get(id);
            if (map != null) {
                map.clear();
            }
            this.imageMaps.remove(id);
        }
    }

    /**
     * Returns null for a null or empty id and for an id with no entry, so callers must check for
     * null.
     */
    public Map<APImageUploadCallback, Object> getResultMap(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        return this.resultMaps.get(id);
    }
}
