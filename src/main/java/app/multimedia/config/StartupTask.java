/*
 * Runnable for startup work. It gives the sandbox processor the application context, refreshes
 * GlobalConfig, then clears ConfigManager's cache and reapplies the image config. When the cleaner
 * config's vffb is 1, it schedules a SecurityCleanTask through TaskService.
 */
package app.multimedia.config;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.multimedia.adjuster.api.APMSandboxProcessor;
import com.alipay.xmedia.common.biz.thread.TaskService;
import com.alipay.xmedia.common.biz.utils.AppUtils;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public class StartupTask implements Runnable {

    public final GlobalConfig config;

    public StartupTask(GlobalConfig config) {
        this.config = config;
    }

    @Override
    public void run() {
        APMSandboxProcessor.setApplicationContext(AppUtils.getApplicationContext());
        // step1: update config
        config.updateConfig();
        // This runs only after updateConfig has returned, and cleaner scheduling waits for both
        // steps.
        ConfigManager.getInstance().updateConfigCache();
        // step2: start cleaner
        final GlobalConfig globalConfig = config;
        // Read after the refresh, so both vffb and ffpd come from the updated config.
        boolean enabled = 1 == globalConfig.getCleanerConfig().vffb;
        if (enabled) {
            TaskService.INS.schedule(new SecurityCleanTask(globalConfig),
                    globalConfig.getCleanerConfig().ffpd);
        }
    }
}
