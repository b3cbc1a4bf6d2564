package com.ixletro.woodenfish;

/**
 * 自动生成的文件。不要修改此文件。
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ksjoy.electronfish";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "electron";
  public static final int VERSION_CODE = 113;
  public static final String VERSION_NAME = "1.1.3";
}
