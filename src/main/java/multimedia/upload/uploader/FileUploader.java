/*
 * Upload counterpart of FileDownloader. It is a matcher that uploads a list of items and returns
 * the response directly, and it offers cancel, a callback hook and attachTask to bind it to a
 * task.
 */
package multimedia.upload.uploader;

import com.alipay.android.phone.mobilecommon.multimedia.file.APFileUploadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileUploadRsp;
import com.alipay.mobile.framework.MpaasClassInfo;
import multimedia.download.api.MultimediaTask;
import multimedia.download.api.TaskMatcher;

import java.util.List;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public interface FileUploader extends TaskMatcher{


    public APFileUploadRsp uploadFile(final List items);

    public void cancel();

    public void addCallback(final APFileUploadCallback listener);

    public void attachTask(final MultimediaTask task);
}
