/*
 * Submits HTTP transport requests to thread pools chosen by request kind, with every HttpManager
 * sharing one process-wide TransportManager that the constructor creates lazily under a lock on
 * its class. The submit method first waits for the transport's init latch and may log throughput
 * figures. It then wraps the request via createTask and derives a numeric pool type from the
 * urgent flag, a config switch, the operationType param, the URL path and a forced-background
 * list. Finally it lazily builds the matching executor on the executor manager, attaches an
 * observer and executes the task, which is also the returned Future.
 */
package transport.http;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.mobile.common.transport.config.TransportConfigureItem;

import app.mobile.common.framework.diagnostics.logging.LogUtils;
import app.mobile.common.framework.transport.TransportRequest;
import app.mobile.common.framework.transport.TransportResponse;
import com.alipay.dtn.strategy.ConfigCenter;
import app.mobile.common.framework.transport.download.DownloadRequest;
import app.mobile.common.framework.transport.executor.TaskExecutor;
import app.mobile.common.framework.transport.executor.TaskExecutorFactory;
import app.mobile.common.framework.transport.executor.TaskExecutorManager;
import net.dortavo.TransportManager;
import app.mobile.common.framework.transport.task.RequestTask;
import app.common.util.EnvChecker;
import app.support.text.builder.StringBuilderOutlines;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

public class HttpManager {
    /**
     * Holds the shared TransportManager assigned in the constructor; submit reads it once into a
     * local and uses its latch, context, counters and executor manager.
     */
    public TransportManager transportManager;

    /**
     * Rejects a null context before touching the singleton. The context only matters for the call
     * that actually creates the TransportManager; later constructions reuse that first instance
     * whatever context they pass.
     */
    public HttpManager(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context may not be null");
        }

        // The unlocked first read lets constructions after the instance exists skip the lock
        // entirely.
        TransportManager transportManagerSingleton = TransportManager.instance;
        if (transportManagerSingleton == null) {
            synchronized (TransportManager.class) {
                // Re-reading inside the lock means two threads that both saw null in the first
                // check still create only one TransportManager.
                TransportManager instance = TransportManager.instance;
                if (instance != null) {
                    transportManagerSingleton = instance;
                } else {
                    TransportManager newInstance = new TransportManager(context);
                    TransportManager.instance = newInstance;
                    transportManagerSingleton = newInstance;
                }
            }
        }
        transportManager = transportManagerSingleton;
    }

    /**
     * Only HttpUrlRequest instances are accepted; anything else, including null, throws
     * IllegalArgumentException whose message carries the class name or " is null. ". The call
     * blocks until the transport's init latch reaches zero.
     */
    public Future<TransportResponse> submit(TransportRequest transportRequest) {
        TransportManager manager = transportManager;
        if (!(transportRequest instanceof HttpUrlRequest)) {
            throw new IllegalArgumentException(StringBuilderOutlines.appendAndBuild(new StringBuilder("request not instanceof HttpUrlRequest. request=["),
                    transportRequest != null ? transportRequest.getClass().getName() : " is null. ", "]"));
        }
        try {
            // The wait is logged only when the count is exactly one; once the latch is at zero,
            // await returns at once.
            if (manager.initLatch.getCount() == 1L) {
                LogUtils.logMynetInfo("HttpManager", "waiting for transport init complete!");
            }
            manager.initLatch.await();
        } catch (InterruptedException e) {
            LogUtils.logMynetWarn("HttpManager", "countDownLatch await exception. " + e.toString());
        }
        if (EnvChecker.isPerfLogEnabled(manager.context)) {
            String perfLog = "";
            String className = getClass().getSimpleName();
            try {
                // Speed is totalBytes*1000/totalTime in bytes per second, then shifted right by 10
                // to give KB/s; e.g. 2,048,000 bytes over 1000 ms gives 2,048,000 B/s and then
                // 2000. A totalTime of zero yields 0 instead of dividing by zero. If formatting
                // fails, the empty string is still logged.
                perfLog = String.format(className + "#" + manager.hashCode() + ": Avarage Speed = %d KB/S, Connetct Time = %d ms, All data size = %d bytes, All enqueueConnect time = %d ms, All socket time = %d ms, All request times = %d times", new Object[]{manager.totalTime == 0L ? 0L : manager.totalBytes * 1000L / manager.totalTime >> 10, 0L, manager.totalBytes, 0L, manager.totalTime, 0});
            } catch (Exception e) {
                LogUtils.logMynetWarn("HttpManager", "dumpPerf exception");
            }
            LogUtils.logMynetInfo("HttpManager", perfLog);
        }
        HttpUrlRequest request = (HttpUrlRequest) transportRequest;
        // The task is built before a pool is chosen; createTask can be overridden to supply a
        // different task.
        RequestTaskBase requestTask = createTask(request);
        boolean isUrgentRpc = request.urgent;
        if (isUrgentRpc) {
            LogUtils.logMynetDebug("HttpManager", "Request is Urgent RPC: " + isUrgentRpc);
        }
        // Pick the executor pool type for this request
        int type = 0;
        // The request's urgent flag is honoured only when the USE_URGENT_RPC_POOL config is
        // non-empty and starts with "T"; otherwise it is cleared and the request is routed by
        // operationType below.
        String useUrgentRpc = ConfigCenter.getInstance().getConfig(TransportConfigureItem.USE_URGENT_RPC_POOL);
        if (TextUtils.isEmpty(useUrgentRpc) || !useUrgentRpc.startsWith("T")) {
            isUrgentRpc = false;
        }
        if (isUrgentRpc) {
            type = 4;
        } else {
            // isBg starts true, so only the generic branch below can turn a request into a
            // foreground (type 0) task.
            String requestType = request.getParam("operationType");
            boolean isBg = true;
            if (TextUtils.equals(requestType, "download_request")) {
                String urlStr = request.url;
                try {
                    URL url = new URL(urlStr);
                    if (url.getPath().endsWith(".amr") || url.getPath().endsWith(".jar")) {
                        type = 3;
                        if (((DownloadRequest) request).amrUrgent) {
                            type = 8;
                        }
                    } else {
                        type = 2;
                    }
                } catch (MalformedURLException e) {
                    throw new RuntimeException(e);
                }
            } else if (TextUtils.equals(requestType, "h5_http_request")) {
                type = 6;
            } else if (TextUtils.equals(requestType, "django_http_request")) {
                type = 5;
            } else if (TextUtils.equals(requestType, "log_http_request")) {
                type = 7;
            } else {
                // Here operationType is any value other than the four named kinds. An empty or
                // missing one leaves isBg true and so lands on the background pool.
                String operationType = request.getParam("operationType");
                if (!TextUtils.isEmpty(operationType)) {
                    // For a request not already marked background, the operation type is searched
                    // linearly in EnvChecker.bgRpcOperationTypes. A match marks the request
                    // forceBg and logs a warning; no match makes it a foreground RPC.
                    if (!request.forceBg) {
                        // Operation types listed here are forced onto the background pool
                        int i = 0;
                        boolean isForceBgRpc = false;
                        while (true) {
                            String[] operationTypes = EnvChecker.bgRpcOperationTypes;
                            if (i >= operationTypes.length) {
                                break;
                            } else if (TextUtils.equals(operationTypes[i], operationType)) {
                                isForceBgRpc = true;
                                break;
                            } else {
                                i++;
                            }
                        }
                        // isBg now equals the match result, so unlisted operation types fall
                        // through to type 0.
                        isBg = isForceBgRpc;
                        if (isForceBgRpc) {
                            request.forceBg = true;
                            LogUtils.logMynetWarn("BgRpc", "Warning: Force bg RPC :" + operationType);
                        }
                    } else {
                        LogUtils.logMynetDebug("BgRpc", "Background RPC： " + operationType);
                    }
                }
                // Type 1 is the background RPC pool; otherwise type stays 0, the foreground pool.
                if (isBg) {
                    type = 1;
                }
            }
        }
        ExecutableTask task = new ExecutableTask(requestTask, type);
        TaskExecutorManager executorManager = manager.executorManager;
        TaskExecutor executor;
        // Each case builds its pool at most once, using double-checked locking on executorManager,
        // then stamps taskTypeName on that shared executor. Type 3 has no case of its own, so
        // non-urgent .amr/.jar downloads run on the default pool labelled TASK_TYPE_AMR.
        switch (task.type) {
            case 0:
                // The executor config is read on every submit, but it is only used when the pool
                // is first created.
                TaskExecutorManager.ExecutorConfig config = executorManager.getExecutorConfig();
                if (executorManager.fgRpcExecutor == null) {
                    synchronized (executorManager) {
                        if (executorManager.fgRpcExecutor == null) {
                            executorManager.fgRpcExecutor = TaskExecutorFactory.createFgRpcExecutor(executorManager.context, config);
                        }
                    }
                }
                executor = executorManager.fgRpcExecutor;
                executor.taskTypeName = "TASK_TYPE_FG_RPC";
                break;
            case 1:
                TaskExecutorManager.ExecutorConfig config2 = executorManager.getExecutorConfig();
                if (executorManager.bgRpcExecutor == null) {
                    synchronized (executorManager) {
                        if (executorManager.bgRpcExecutor == null) {
                            executorManager.bgRpcExecutor = TaskExecutorFactory.createBgExecutor(executorManager.context, config2);
                        }
                    }
                }
                executor = executorManager.bgRpcExecutor;
                executor.taskTypeName = "TASK_TYPE_BG_RPC";
                break;
            case 2:
                TaskExecutorManager.ExecutorConfig config3 = executorManager.getExecutorConfig();
                if (executorManager.imgExecutor == null) {
                    synchronized (executorManager) {
                        if (executorManager.imgExecutor == null) {
                            executorManager.imgExecutor = TaskExecutorFactory.createImgExecutor(executorManager.context, config3);
                        }
                    }
                }
                executor = executorManager.imgExecutor;
                executor.taskTypeName = "TASK_TYPE_IMG";
                break;
            case 4:
                TaskExecutorManager.ExecutorConfig config4 = executorManager.getExecutorConfig();
                if (executorManager.urgentExecutor == null) {
                    synchronized (executorManager) {
                        if (executorManager.urgentExecutor == null) {
                            executorManager.urgentExecutor = TaskExecutorFactory.createUrgentExecutor(executorManager.context, config4);
                        }
                    }
                }
                executor = executorManager.urgentExecutor;
                executor.taskTypeName = "TASK_TYPE_URGENT";
                break;
            case 5:
                TaskExecutorManager.ExecutorConfig config5 = executorManager.getExecutorConfig();
                if (executorManager.fgMultimediaExecutor == null) {
                    synchronized (executorManager) {
                        if (executorManager.fgMultimediaExecutor == null) {
                            executorManager.fgMultimediaExecutor = TaskExecutorFactory.createFgMultimediaExecutor(executorManager.context, config5);
                        }
                    }
                }
                executor = executorManager.fgMultimediaExecutor;
                executor.taskTypeName = "TASK_TYPE_FG_MULTIMEDIA";
                break;
            case 6:
                TaskExecutorManager.ExecutorConfig config6 = executorManager.getExecutorConfig();
                if (executorManager.h5Executor == null) {
                    synchronized (executorManager) {
                        if (executorManager.h5Executor == null) {
                            executorManager.h5Executor = TaskExecutorFactory.createH5Executor(executorManager.context, config6);
                            // The h5 pool is given a thread factory naming its threads "h5" right
                            // after creation, inside the same lock.
                            executorManager.h5Executor.setThreadFactory(new TaskExecutorFactory.NamedThreadFactory("h5"));
                        }
                    }
                }
                executor = executorManager.h5Executor;
                executor.taskTypeName = "TASK_TYPE_H5";
                break;
            case 7:
                TaskExecutorManager.ExecutorConfig config7 = executorManager.getExecutorConfig();
                if (executorManager.logExecutor == null) {
                    synchronized (executorManager) {
                        if (executorManager.logExecutor == null) {
                            // The log pool comes from the same factory method as the background
                            // pool but is a separate instance with "log" thread names.
                            executorManager.logExecutor = TaskExecutorFactory.createBgExecutor(executorManager.context, config7);
                            executorManager.logExecutor.setThreadFactory(new TaskExecutorFactory.NamedThreadFactory("log"));
                        }
                    }
                }
                executor = executorManager.logExecutor;
                executor.taskTypeName = "TASK_TYPE_LOG";
                break;
            case 8:
                TaskExecutorManager.ExecutorConfig config8 = executorManager.getExecutorConfig();
                if (executorManager.amrUrgentExecutor == null) {
                    synchronized (executorManager) {
                        if (executorManager.amrUrgentExecutor == null) {
                            // The amr-urgent pool is assembled from a builder rather than a
                            // dedicated factory method. The executor config serves as its
                            // rejection handler; without one, DiscardOldestPolicy drops the oldest
                            // queued task to admit a new one when the pool is saturated.
                            TaskExecutorFactory.ExecutorBuilder builder = TaskExecutorFactory.createExecutorBuilder(executorManager.context);
                            builder.threadFactory = new TaskExecutorFactory.NamedThreadFactory("amr-urgent");
                            if (config8 == null) {
                                builder.rejectedHandler = new ThreadPoolExecutor.DiscardOldestPolicy();
                            } else {
                                builder.rejectedHandler = config8;
                            }
                            executorManager.amrUrgentExecutor = TaskExecutorFactory.buildExecutor(builder);
                        }
                    }
                }
                executor = executorManager.amrUrgentExecutor;
                executor.taskTypeName = "TASK_TYPE_AMR_URGENT";
                break;
            // This branch handles type 3 and any other unmatched value, building its pool the same
            // way as the amr-urgent pool but with default thread naming.
            default:
                TaskExecutorManager.ExecutorConfig config9 = executorManager.getExecutorConfig();
                if (executorManager.defaultExecutor == null) {
                    synchronized (executorManager) {
                        if (executorManager.defaultExecutor == null) {
                            TaskExecutorFactory.ExecutorBuilder builder2 = TaskExecutorFactory.createExecutorBuilder(executorManager.context);
                            if (config9 == null) {
                                builder2.rejectedHandler = new ThreadPoolExecutor.DiscardOldestPolicy();
                            } else {
                                builder2.rejectedHandler = config9;
                            }
                            executorManager.defaultExecutor = TaskExecutorFactory.buildExecutor(builder2);
                        }
                    }
                }
                executor = executorManager.defaultExecutor;
                executor.taskTypeName = "TASK_TYPE_AMR";
                break;
        }
        // Gives the wrapped request task a reference to the executor it runs on; this is skipped
        // when the task has no base.
        RequestTaskBase baseTask = task.base;
        if (baseTask != null) {
            baseTask.executor = executor;
        }
        String executorPerfLog;
        try {
            // Snapshots the chosen pool's active, completed, total and queued counts; if
            // formatting fails, an empty string is used so the task id below is still logged.
            executorPerfLog = String.format(executorManager.getClass().getSimpleName() + "#" + executorManager.hashCode() + ": TaskTypeName = %s, Active Task = %d, Completed Task = %d, All Task = %d, Queue Size = %d", new Object[]{executor.taskTypeName, Integer.valueOf(executor.getActiveCount()), Long.valueOf(executor.getCompletedTaskCount()), Long.valueOf(executor.getTaskCount()), Integer.valueOf(executor.getQueue().size())});
        } catch (Exception e) {
            StringBuilderOutlines.logException(e, new StringBuilder("dumpPerf log exception : "), "TaskExecutorManager");
            executorPerfLog = "";
        }
        LogUtils.logMynetInfo("TaskExecutorManager", StringBuilderOutlines.builderOf(executorPerfLog, "  TaskId: ").append(task.getTaskId()).toString());
        // One observer is created on the first submit and then shared by every task; each task
        // gets its own observable on first use.
        if (executorManager.taskObserver == null) {
            executorManager.taskObserver = executorManager.new TaskObserver();
        }
        TaskExecutorManager.TaskObserver taskObserver = executorManager.taskObserver;
        if (task.observable == null) {
            task.observable = task.new TaskObservable();
        }
        // The observer is registered before execute so it is already attached when the task starts
        // running.
        task.observable.addObserver(taskObserver);
        try {
            // On success the task itself is returned as the Future. Exceptions thrown by execute
            // are logged and rethrown as RuntimeException; a rejection handler that discards tasks
            // instead of throwing raises nothing here.
            executor.execute(task);
            return task;
        } catch (Exception e) {
            LogUtils.logMynetErrorDetailed("TaskExecutorManager", "execute ex:" + executor.toString(), e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Serves as the factory hook used by submit; the RequestTask it returns is bound to this
     * manager and the given request.
     */
    public RequestTaskBase createTask(HttpUrlRequest request) {
        return new RequestTask(this, request);
    }

    /**
     * Returns the statistics of the shared TransportManager, so every HttpManager reports the same
     * figures.
     */
    public TransportStats getStats() {
        return transportManager.getStats();
    }
}
