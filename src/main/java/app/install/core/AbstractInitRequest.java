package app.install.core;

import io.openinstall.sdk.co;

// 初始化成功后才执行的请求
public abstract class AbstractInitRequest extends BaseRequest {

    public abstract co doRequest();

    /**
     * Wakes waiters, then runs doRequest only after successful init. Unfinished init returns
     * REQUEST_TIMEOUT, and an error returns the stored init message. Exceptions become
     * REQUEST_FAIL.
     */
    @Override
    public co sendRequest() {
        try {
            installer.initState.notifyWaiters();
            if (!installer.initState.isReady()) {
                return co.a.REQUEST_TIMEOUT.a();
            } else if (!installer.initState.isSuccess()) {
                String msg = installer.configStore.getString("FM_init_msg", "");
                return co.a.INIT_ERROR.a(msg);
            } else {
                return doRequest();
            }
        } catch (Exception e) {
            return co.a.REQUEST_FAIL.a(e.getMessage());
        }
    }

    public AbstractInitRequest(BaseInstaller installer, RequestListener request) {
        super(installer, request);
    }

}
