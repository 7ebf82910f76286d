/*
 * Routes cache-clean start and stop requests, sent as Message codes, to the cache clean service.
 * The handler runs on the shared common looper from TaskService. A start message (3) is handed to
 * the TaskService executor, while a stop message (31) is handled directly on the looper thread.
 * Any Throwable from either call is caught and logged as a warning, and other codes are ignored.
 */
package app.cache.control;

import android.os.Handler;
import android.os.Message;

import com.alipay.android.phone.mobilecommon.multimediabiz.biz.cache.clean.CacheCleanImpl;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.thread.TaskService;

import app.cache.twoqueues.ServiceLocator;
import app.data.ImageUtils;
import app.text.TextHelper;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class CacheCleanHandler {
    /**
     * Shared with CacheReportTask, which logs its own failures through this logger too.
     */
    public static final Logger logger = ImageUtils.getFgbgLogger(CacheCleanHandler.class.getSimpleName());

    public CacheCleanHandler() {
    }

    public Handler handler = new Handler(TaskService.INS.commonLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // MSG_CLEAN_CACHE_V2
                case 3: {
                    logger.d("recv MSG_CLEAN_CACHE_V2 ");
                    // Starting a clean is posted to the executor rather than run inline, so
                    // handleMessage returns at once and the looper can still take a stop message
                    // (31) while cleaning proceeds.
                    TaskService.INS.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                ((CacheCleanImpl) ServiceLocator.getCacheCleanService()).startClean();
                            } catch (Throwable t) {
                                logger.w(TextHelper.stringOfThrowable(t, new StringBuilder("startClean exp=")));
                            }
                        }
                    });

                    break;
                }
                // MSG_CLEAN_CACHE_V2_STOP
                case 31: {
                    logger.d("recv MSG_CLEAN_CACHE_V2_STOP ");

                    try {
                        ((CacheCleanImpl) ServiceLocator.getCacheCleanService()).stopClean();
                    } catch (Throwable t) {
                        logger.w(TextHelper.stringOfThrowable(t, new StringBuilder("stopClean exp=")));
                    }

                    break;
                }
                default: {
                    break;
                }
            }
        }
    };

}
