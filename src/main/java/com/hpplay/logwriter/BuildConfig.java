package com.hpplay.logwriter;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.hpplay.logwriter";
  public static final String BUILD_TYPE = "release";
}
