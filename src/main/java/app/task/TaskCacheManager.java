/*
 * Process-wide singleton holding two concurrent maps: task models keyed by task id, and groups of
 * Future maps keyed by group id. getInstance creates it lazily with double-checked locking on a
 * volatile field, so the Context passed after the first creation is ignored. cacheTask fills the
 * task map, and removeGroup empties and drops a group.
 */
package app.task;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.utils.ParamChecker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

@MpaasClassInfo(ExportJarName="unknown",Level="product",Product=":android-phone-mobilecommon-multimediabiz")
public class TaskCacheManager {
    public static volatile TaskCacheManager instance;
    public Map<String, APMultimediaTaskModel> taskCache = new ConcurrentHashMap();
    public Map<String, Map<Future, Object>> groupCache = new ConcurrentHashMap();

    public TaskCacheManager(Context context) {
        ParamChecker.pmdCheck(context);
    }

    public static TaskCacheManager getInstance(Context context) {
        // The volatile field makes the instance built inside the lock visible to threads that skip
        // the lock.
        if (instance == null) {
            synchronized(TaskCacheManager.class) {
                if (instance == null) {
                    instance = new TaskCacheManager(context);
                }
            }
        }

        return instance;
    }

    public Map<Future, Object> getGroup(String groupId) {
        // Null or empty ids return null without a lookup; ConcurrentHashMap rejects null keys.
        return TextUtils.isEmpty(groupId) ? null : this.groupCache.get(groupId);
    }

    public void removeGroup(String groupId) {
        if (!TextUtils.isEmpty(groupId)) {
            Map<Future, Object> group = this.getGroup(groupId);
            if (group != null) {
                // Cleared before removal, so any caller still holding this map sees it empty.
                group.clear();
            }

            this.groupCache.remove(groupId);
        }
    }

    public APMultimediaTaskModel cacheTask(APMultimediaTaskModel task) {
        try {
            if (task != null && !TextUtils.isEmpty(task.getTaskId())) {
                // A later task with the same id replaces the earlier one; a null task or one
                // without an id is returned without being stored.
                this.taskCache.put(task.getTaskId(), task);
            }
        } catch (Exception ignored) {
        }

        return task;
    }
}
