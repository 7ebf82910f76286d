package app.task;

import android.content.Context;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.xmedia.common.biz.log.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.multimedia.persist.DaoPersistence;

/**
 * Task records: changed ones wait in taskCache until CacheSaver writes them to the task database.
 */
public class TaskRecordManager {
    public static final Logger logger = Logger.getLogger("TaskRecordManager");
    private static TaskRecordManager instance;
    public final Map<String, APMultimediaTaskModel> taskCache = new ConcurrentHashMap<>();
    public final DaoPersistence<APMultimediaTaskModel> persistence;

    private TaskRecordManager(Context context) {
        persistence = new TaskRecordDao(context);
    }

    public static synchronized TaskRecordManager getInstance(Context context) {
        if (instance == null) {
            instance = new TaskRecordManager(context);
        }
        return instance;
    }
}
