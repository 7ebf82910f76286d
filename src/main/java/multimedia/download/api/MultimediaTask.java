/*
 * Contract for a multimedia task: it exposes its id, its name, its callback name and whether it
 * has callbacks, status and cancel checks, a preparation step and its task model.
 * FileDownloadMMTask implements it through DownloadTaskInfo.
 */
package multimedia.download.api;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface MultimediaTask {

    public String getTaskId();

    public String getName();

    public String getCallbackName();

    public boolean hasCallbacks();

    public boolean hasStatus(final int status);

    public boolean isCanceled();

    public void prepare();

    /**
     * get model
     */
    public APMultimediaTaskModel getTaskModel();

}
