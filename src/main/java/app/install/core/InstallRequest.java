package app.install.core;

import io.openinstall.sdk.co;

// 安装请求
public class InstallRequest extends DataRequest {
    public final boolean isInstall;
    public int timeout;

    public InstallRequest(BaseInstaller installer, boolean isInstall, RequestListener request) {
        super(installer, request);
        this.isInstall = isInstall;
    }

    @Override
    public String getType() {
        return "install";
    }

    /**
     * A real install consumes the clipboard record; otherwise it is only marked read.
     */
    @Override
    public void reportInstall() {
        if (isInstall) {
            clipRecorder().markConsumed("install");
        } else {
            clipRecorder().markRead("install");
        }
    }

    @Override
    public co createInitData() {
        String data = installer.configStore.getString("FM_init_data", "");
        return new co(data);
    }

    /**
     * Zero or negative means unset and falls back to 10.
     */
    @Override
    public int getTimeout() {
        return this.timeout <= 0 ? 10 : this.timeout;
    }

}
