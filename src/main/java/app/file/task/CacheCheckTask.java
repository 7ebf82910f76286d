/*
 * Checks on a worker whether the request's file already sits in the disk cache with a matching
 * MD5. On a hit it points the request's save path at that copy and yields true; otherwise it
 * yields false.
 */
package app.file.task;

import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.concurrent.Callable;

@MpaasClassInfo(Level = "product", Product = ":android-phone-mobilecommon-multimediabiz", ExportJarName = "unknown")
final public class CacheCheckTask implements Callable {
    public final APFileReq req;

    public CacheCheckTask(APFileReq req) {
        this.req = req;
    }

    @Override
    public final Object call() {
        String checkResult = FileTaskUtils.checkCacheFile(req);
        boolean isexist = false;
        if (!TextUtils.isEmpty(checkResult)) {
            isexist = true;
            // This changes the shared request, so callers read the cached path from it.
            req.setSavePath(checkResult);
        } else {
            isexist = false;
        }
        return isexist;
    }
}
