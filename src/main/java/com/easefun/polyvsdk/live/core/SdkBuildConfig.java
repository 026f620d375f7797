/*
 * Build metadata constants for the release build of this package, version 2.6.0 with code 26000.
 */
package com.easefun.polyvsdk.live.core;

public final class SdkBuildConfig {
  public static final String PACKAGE_NAME = "com.easefun.polyvsdk.live.core";
  public static final boolean IS_DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 26000;
  public static final String VERSION_NAME = "2.6.0";
}
