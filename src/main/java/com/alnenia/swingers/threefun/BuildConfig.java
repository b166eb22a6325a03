package com.alnenia.swingers.threefun;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.alnenia.swingers.threefun";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "product";
  public static final int VERSION_CODE = 29402;
  public static final String VERSION_NAME = "2.9.4";
  public static final boolean DEBUG = false;
  public static final int ENV_TYPE = 3;
}
