/*
 * Declares task lifecycle operations over APMultimediaTaskModel. Submit and update take a model,
 * query and cancel take a task id, and each returns a model.
 */
package app.multimedia.task;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface MultimediaTaskManager {
    
    APMultimediaTaskModel submitTask(APMultimediaTaskModel task);
    
    APMultimediaTaskModel queryTask(String taskId);
    
    APMultimediaTaskModel cancelTask(String taskId);
    
    APMultimediaTaskModel updateTask(APMultimediaTaskModel task);
    
}
