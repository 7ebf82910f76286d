/*
 * Handles the two buttons of SplashActivity's consent dialog, and both record the choice under
 * isAgreementPrivacy. Cancel closes the activity. Confirm initializes the application's
 * components, schedules a message on the activity's handler, saves a default city and passes the
 * launch intent to g.h.a.c_2.
 */
package app.ui.common;

import android.content.Intent;
import android.os.Handler;

import com.eltatix.businessmember.activity.mainhome.bean.CityListBean;
import com.eltatix.businessmember.activity.splash.ui.SplashActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.mobile.component.dialog.BaseDialogActivty;

import app.common.KvStore;
import app.dialog.MessageDialogListener;

public class SplashDialogListener implements MessageDialogListener {
    /**
     * Supplies finish, messageHandler, getIntent and installListener to the two callbacks.
     */
    public final SplashActivity activity;

    public SplashDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(BaseDialogActivty dialog) {
        // FALSE is written rather than the key removed, so a stored value exists after either
        // choice.
        KvStore.put("isAgreementPrivacy", Boolean.FALSE);
        // 取消后退出应用
        activity.finish();
    }

    @Override
    public void onConfirm(BaseDialogActivty dialog) {
        // The flag is stored before initComponents runs.
        KvStore.put("isAgreementPrivacy", Boolean.TRUE);
        BaseApplication.instance.initComponents();
        Handler messageHandler = activity.messageHandler;
        // obtainMessage carries what 0 and no payload; the handler gets it no earlier than 800 ms
        // from now.
        messageHandler.sendMessageDelayed(messageHandler.obtainMessage(), 800);
        // City code 110100 with parent 0, marked checked and user-selected, is passed to
        // cityManager.saveCity.
        CityListBean cityListBean = new CityListBean();
        cityListBean.setName("北京市");
        cityListBean.setCode("110100");
        cityListBean.setPinyin("BEIJING");
        cityListBean.setParentID("0");
        cityListBean.setChecked(true);
        cityListBean.setCityCode("110100");
        cityListBean.setUserSelect(true);
        BaseApplication.instance.cityManager.saveCity(cityListBean);
        // User已經同意隱私協議后
        g.h.a.c_2.b(activity);
        Intent intent = activity.getIntent();
        g.h.a.c_2.a(intent, activity.installListener);
    }
}
