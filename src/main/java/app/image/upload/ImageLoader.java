/*
 * Singleton image load engine that owns two executors taken from the shared TaskService and picks
 * a load strategy from global config. getInstance builds and initializes the loader before
 * publishing it. submitTask queues LoadTasks on the load-image executor. getCache lazily creates
 * the cache shared through ServiceLocator.
 */
package app.image.upload;

import com.alipay.android.phone.mobilecommon.multimediabiz.biz.image.interf.APImageLoadEngine;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.thread.TaskService;
import com.alipay.xmedia.serviceapi.thread.APMTaskService;

import app.multimedia.cache.api.CacheCommonUtils;
import app.cache.twoqueues.CacheImpl;
import app.cache.twoqueues.ServiceLocator;
import app.multimedia.config.GlobalConfig;
import app.image.upload.load.LoadTask;
import app.image.upload.load.strategy.LocalLoadStrategy;
import app.image.upload.load.strategy.MultiLoadStrategy;
import app.image.upload.load.strategy.SingleLoadStrategy;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class ImageLoader implements APImageLoadEngine {
    public static volatile ImageLoader instance;
    public ExecutorService localExecutor;
    public ExecutorService loadExecutor;
    public boolean useLocalMode = false;
    public LocalLoadStrategy engine = null;

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    // init runs on a local object before the volatile field is assigned, so
                    // threads on the unlocked path never get a loader whose executors are still
                    // null.
                    ImageLoader loader = new ImageLoader();
                    loader.init();
                    instance = loader;
                }
            }
        }
        return instance;
    }

    /**
     * Same double-checked pattern, but it locks on the locator's lock object; once the CacheImpl
     * is created, every caller gets that same one.
     */
    public CacheCommonUtils getCache() {
        ServiceLocator locator = ServiceLocator.getInstance();
        if (locator.cache == null) {
            synchronized (locator.lock) {
                if (locator.cache == null) {
                    locator.cache = new CacheImpl();
                }
            }
        }
        return locator.cache;
    }

    public synchronized void init() {
        this.localExecutor = TaskService.INS.getExecutor(APMTaskService.ExecutorServiceType.TYPE_LOCAL_SINGLE);
        this.loadExecutor = TaskService.INS.getExecutor(APMTaskService.ExecutorServiceType.TYPE_LOAD_IMAGE);
        // Only a config value of exactly 1 turns local mode on; any other value, such as 0 or 2,
        // leaves it off.
        if (GlobalConfig.getInstance().getConfig().localMode == 1) {
            this.useLocalMode = true;
        } else {
            this.useLocalMode = false;
        }
        // Local mode selects the single strategy and otherwise the multi strategy; either one is
        // stored in a field typed LocalLoadStrategy.
        this.engine = this.useLocalMode ? new SingleLoadStrategy() : new MultiLoadStrategy();
    }

    /**
     * The task runs asynchronously on the load-image executor; init must have run first, which
     * getInstance ensures, or loadExecutor is null.
     */
    public Future submitTask(LoadTask task) {
        return this.loadExecutor.submit(task);
    }
}
