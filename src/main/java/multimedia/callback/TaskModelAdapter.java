/*
 * Implements the task manager by forwarding each call to the single TaskRecordStore instance
 * reached through its Holder. The adapter holds no state of its own, so every caller sees the same
 * task records.
 */
package multimedia.callback;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.mobile.framework.MpaasClassInfo;

import app.multimedia.task.MultimediaTaskManager;
import app.task.TaskRecordStore;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class TaskModelAdapter implements MultimediaTaskManager {

    @Override
    public APMultimediaTaskModel queryTask(String taskId) {
        return TaskRecordStore.Holder.INSTANCE.queryTask(taskId);
    }

    @Override
    public APMultimediaTaskModel submitTask(APMultimediaTaskModel task) {
        // The store's result is not used here. The caller gets back the same model it passed in.
        TaskRecordStore.Holder.INSTANCE.submitTask(task);
        return task;
    }

    @Override
    public APMultimediaTaskModel cancelTask(String taskId) {
        return TaskRecordStore.Holder.INSTANCE.cancelTask(taskId);
    }

    @Override
    public APMultimediaTaskModel updateTask(APMultimediaTaskModel task) {
        return TaskRecordStore.Holder.INSTANCE.updateTask(task);
    }
}
