/*
 * Remembers the last object bound to each view so a caller can tell whether a wrapper's tag still
 * matches. The single instance is created lazily with double-checked locking on a volatile field.
 * Entries are keyed by View.hashCode, so views with equal hash codes share one entry.
 */
package image.cdnopt;

import android.view.View;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the object last bound to each view, keyed by the view's hash code.
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class ViewStateCache {
    public static volatile ViewStateCache instance;
    // 缓存View有关联的对象
    public Map<Integer, Object> viewObjects = new ConcurrentHashMap<Integer, Object>();

    public static ViewStateCache getInstance() {
        if (instance == null) {
            synchronized (ViewStateCache.class) {
                if (instance == null) {
                    instance = new ViewStateCache();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true when nothing is stored for the view or the stored object does not equal
     * wrapper.tag; a null wrapper or view counts as unchanged.
     */
    public boolean isViewChanged(ViewWrapper wrapper) {
        if (wrapper == null || wrapper.getView() == null) {
            return false;
        }
        View wrapperView = wrapper.getView();
        Integer hashCode = wrapperView != null ? (wrapperView.hashCode()) : Integer.MIN_VALUE + 1;
        Object obj = viewObjects.get(hashCode);
        if (obj == null || !(obj.equals(wrapper.tag))) {
            return true;
        }
        return false;
    }

    /**
     * A null view or object is ignored, so an entry cannot be cleared here; a later put for the
     * same view replaces the earlier object.
     */
    public void putViewObject(View v, Object obj) {
        if (obj == null || v == null) {
            return;
        }
        Integer hashCode = (v.hashCode());
        viewObjects.put(hashCode, obj);
    }
}
