package com.yh.td;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.transport.driverSide";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "Product";
  public static final int VERSION_CODE = 200;
  public static final String VERSION_NAME = "1.0.200";
  public static final String H5_ADD = "https://web.service.example/#";
  public static final String SERVER_ADD = "https://backend.service.example/";
}
