package com.fenvatec.ksbao.qshkl;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fenvatec.ksbao.qshkl";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yingyongbao";
  public static final int VERSION_CODE = 227;
  public static final String VERSION_NAME = "2.2.7";
  public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
  public static final String QY_SERVICE_APP_ID = "YOUR_QY_SERVICE_APP_ID";
  public static final boolean DEBUG_MODE = true;
}
