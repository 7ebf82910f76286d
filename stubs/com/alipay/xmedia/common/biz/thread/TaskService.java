// Stand-in for xmedia's com.alipay.xmedia.common.biz.thread.TaskService; only executorSingleThreadPool: one single-thread executor per pool name.
package com.alipay.xmedia.common.biz.thread;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class TaskService {
    public static final TaskService INS = new TaskService();
    private final Map<String, ExecutorService> pools = new ConcurrentHashMap<>();

    public Future<?> executorSingleThreadPool(String name, Runnable task) {
        ExecutorService pool = pools.get(name);
        if (pool == null) {
            synchronized (pools) {
                pool = pools.get(name);
                if (pool == null) {
                    pool = Executors.newSingleThreadExecutor();
                    pools.put(name, pool);
                }
            }
        }
        return pool.submit(task);
    }
}
