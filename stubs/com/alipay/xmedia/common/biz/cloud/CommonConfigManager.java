// Stand-in for xmedia's com.alipay.xmedia.common.biz.cloud.CommonConfigManager; only getTaskConf with its task concurrency limits.
package com.alipay.xmedia.common.biz.cloud;

public class CommonConfigManager {
    private static final TaskConf TASK_CONF = new TaskConf();

    public static TaskConf getTaskConf() {
        return TASK_CONF;
    }

    public static class TaskConf {
        public int defaultMaxOccurs = 3;
        public int defaultImageOccurs = 3;
    }
}
