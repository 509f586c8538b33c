package com.bz.lib_uesr;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String LIBRARY_PACKAGE_NAME = "com.bz.lib_uesr";

  public static final String BUILD_TYPE = "debug";
}
