package app.install.core;

import io.openinstall.sdk.co;

// 不检查初始化状态的请求
public abstract class SimpleRequest extends BaseRequest {
    /**
     * Skips the init-state check; any exception becomes REQUEST_FAIL with its message.
     */
    @Override
    public co sendRequest() {
        try {
            return doRequest();
        } catch (Exception e) {
            return co.a.REQUEST_FAIL.a(e.getMessage());
        }
    }

    public abstract co doRequest();

    public SimpleRequest(BaseInstaller installer, RequestListener request) {
        super(installer, request);
    }

}
