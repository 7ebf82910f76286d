/*
 * Model for the splash screen; its init and destroy hooks do nothing.
 */
package com.eltatix.businessmember.activity.splash.model;

import com.eltatix.mobile.common.mvp.BaseModel;

public class SplashModel extends BaseModel {
    @Override
    public void init() {

    }

    /**
     * 总数据资源销毁
     */
    @Override
    public void destroy() {

    }
}
