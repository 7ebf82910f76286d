package com.eltatix.businessmember;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.eltatix.businessmember";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "master";
  public static final int VERSION_CODE = 17;
  public static final String VERSION_NAME = "3.2.1";
  public static final boolean LOG_DEBUG = false;
  public static final String WECHAT_APPID = "YOUR_WECHAT_APPID";
  public static final String WECHAT_SECRET = "YOUR_WECHAT_SECRET";
}
