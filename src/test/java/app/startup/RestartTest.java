package app.startup;

import android.app.Application;

import com.eltatix.businessmember.activity.login.bean.LoginView;
import com.eltatix.businessmember.activity.login.bean.UserInfo;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.common.KvStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RestartTest {
    /** The app opening its default store, as at each start. */
    public static void open() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        KvStore.store = new MMKV(MMKV.getDefaultMMKV(1, null));
    }

    @After public void clear() {
        KvStore.store.clearAll(); // the store is static: leave no session to the next test
    }

    @Test public void kvStoreValuesSurviveARestart() {
        open();
        KvStore.put("token", "abc");
        KvStore.put("count", 7);
        KvStore.put("agreed", true);
        open();
        assertEquals("abc", KvStore.getString("token"));
        assertEquals(7, KvStore.getInt("count"));
        assertTrue(KvStore.getBoolean("agreed"));
        assertEquals("", KvStore.getString("missing"));
    }

    @Test public void theSessionSurvivesARestart() {
        open();
        LoginView login = new LoginView();
        login.setToken("t-1");
        UserInfo user = new UserInfo();
        user.setNickName("小满");
        UserSessionStore session = new UserSessionStore(RuntimeEnvironment.getApplication());
        session.saveLoginView(login);
        session.setUserInfo(user);
        open();
        session = new UserSessionStore(RuntimeEnvironment.getApplication());
        assertEquals("t-1", session.getLoginView().getToken());
        assertEquals("小满", session.getUserInfo().getNickName());
    }
}
