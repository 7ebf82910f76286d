package app.network;

import com.eltatix.businessmember.activity.mainhome.bean.ClassificationBean;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.mobile.common.net.http.model.ResultWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.reactivestreams.Publisher;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.startup.RestartTest;
import app.config.AppConfig;
import app.http.ApiManager;
import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Requests made through ApiManager against the backend stand-in, answered to a ResultObserver. */
@RunWith(RobolectricTestRunner.class)
public class ResponseHandlingTest {
    static final class Seen<T> implements ResultCallback<T> {
        T result;
        String how;
        public void onSuccess(T r, String msg) { result = r; how = "success"; }
        public void onError(int code, String msg) { how = "error " + code + " " + msg; }
        public void onUnauthorized(int code, String msg) { how = "unauthorized " + code + " " + msg; }
    }

    static <T> Seen<T> call(Publisher<T> request) {
        Seen<T> seen = new Seen<>();
        request.subscribe(new ResultObserver<>(seen));
        return seen;
    }

    ApiManager api;

    @Before public void start() {
        Backend.reset();
        AppConfig.getInstance().initUrls();
        RestartTest.open(); // nobody is logged in
        BaseApplication.instance.initChatManager();
        api = ApiManager.instance = new ApiManager();
    }

    @Test public void a200DecodesStraightIntoTheType() {
        Seen<List<ClassificationBean>> seen = call(api.getCartApi().getIndustries("0"));
        assertEquals("success", seen.how);
        assertEquals(Backend.store().list("industries").get(0).getAsJsonObject().get("name").getAsString(),
                seen.result.get(0).getName());
    }

    @Test public void aPlainTextBodyArrivesAsItsText() {
        Seen<ResultWrapper> seen = call(api.getLogisticsApi().getContactUs());
        assertEquals(Backend.store().seed.getAsJsonObject("sysparams").get("ContactUs").getAsString(), seen.result.getData());
    }

    @Test public void a401CallsOnUnauthorizedWithTheServersMessage() {
        assertEquals("unauthorized 401 登录已过期，请重新登录", call(api.getLogisticsApi().getUserInfo()).how);
    }

    @Test public void anUnreachableServerReachesOnErrorWithTheNetworkText() throws Exception {
        int port;
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) { port = closed.getLocalPort(); }
        AppConfig.getInstance().apiUrl = "http://127.0.0.1:" + port + "/";
        try {
            assertEquals("error -1 无法连接到网络，请检查手机网络是否畅通", call(new ApiManager().getCartApi().getIndustries("0")).how);
        } finally {
            AppConfig.getInstance().initUrls();
        }
    }

    @Test public void anotherCodeReachesOnErrorWithItsMessage() {
        String how = call(api.getGoodsApi().getMerchantInfo("none", 0, 0, "")).how;
        assertTrue(how, how.startsWith("error 404 ") && how.contains("商家不存在"));
    }
}
