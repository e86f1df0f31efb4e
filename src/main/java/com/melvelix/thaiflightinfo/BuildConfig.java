package com.melvelix.thaiflightinfo;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.melvelix.thaiflightinfo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 82;
  public static final String VERSION_NAME = "2.3.13";
  public static final String BASE_URL = "https://flightservice.example/";
  public static final String BASE_URL_COVID = "https://healthservice.example/";
  public static final Integer API_VER = 1;
}
