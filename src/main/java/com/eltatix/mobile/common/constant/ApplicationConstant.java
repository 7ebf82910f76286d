/*
 * String constants: the two mode names "dev" and "prd", plus four names whose values are the same
 * as the constant names.
 */
package com.eltatix.mobile.common.constant;

/**
 * @desription 常量配置类
 **/
public class ApplicationConstant {

    public final static String MODE_DEV = "dev";
    public final static String MODE_PRD = "prd";
    public final static String ENV_SERVICE = "ENV_SERVICE";
    public final static String KEYSTORE_PWD = "KEYSTORE_PWD";

    public final static String BUGLY_APPID = "BUGLY_APPID";

}
