/*
 * Logs the user out on the device: it clears the saved user and token, marks the app as logged
 * out, drops cookies, announces the logout and then opens the login screen.
 */
package com.eltatix.businessmember.http.resp;

import android.content.Context;
import android.content.Intent;

import com.eltatix.businessmember.activity.login.event.LoginTaskEvent;
import com.eltatix.businessmember.activity.login.ui.LoginActivity;
import com.eltatix.businessmember.application.BaseApplication;
import com.eltatix.businessmember.http.cookie.CookerUtil;
import com.eltatix.mobile.common.constant.SharedPreferencesConstant;
import com.eltatix.mobile.common.utils.EventBusUtils;
import com.eltatix.mobile.common.utils.SharedPreferencesUtils;

public class LoginTask {

    /**
     * Static, so any caller with a Context can use it. The session data is cleared before the
     * event is posted, so subscribers run after the user, token and login flag are already reset.
     */
    public static void  ExitLogin(Context context){
        // Stored as null, not as an empty value, so later reads of user info or token must handle
        // null.
        BaseApplication.getInstance().getBaseSaving().setUserInfo(null);
        BaseApplication.getInstance().getBaseSaving().setAuthToken(null);
        // 存储的是否登录的状态
        SharedPreferencesUtils.encode(SharedPreferencesConstant.IS_LOGIN,false);
        // 移除所有cookie
        CookerUtil.removeAllCookie();
        // EventBus通知退出登录
        EventBusUtils.post(new LoginTaskEvent(true));
        // 跳转到登录页面
        context.startActivity(new Intent(context, LoginActivity.class));
    }
}
