package com.obroto.iliferobot;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.obroto.iliferobot_eu";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "_Europe";
  public static final int VERSION_CODE = 42;
  public static final String VERSION_NAME = "3.0.6";
  public static final int MAJOR_DOMAIN_ID = 5479;
  public static final String BRAND = "ILIFE";
  public static final String BUGLY_ID = "YOUR_BUGLY_ID";
  public static final String BUGKY_KEY = "YOUR_BUGLY_KEY";
  public static final String FLAVOR_NAME = "EU";
  public static final int Area = 4;
  public static final String SERVICE_NAME_X320 = "ILife-X320-EU";
  public static final String SERVICE_NAME_X430 = "ILife-X430-EU";
  public static final String SERVICE_NAME_X780 = "ILife-X780-EU";
  public static final String SERVICE_NAME_X782 = "ILife-X782-EU";
  public static final String SERVICE_NAME_X785 = "ILife-X785-EU";
  public static final String SERVICE_NAME_X786 = "ILife-X786-EU";
  public static final String SERVICE_NAME_X800 = "ILife-X800-EU";
  public static final String SERVICE_NAME_X900 = "ILife-X900-EU";
  public static final String SERVICE_NAME_X910 = "ZACO-X910";
  public static final String SERVICE_NAME_V85 = "ZACO-V85";
  public static final String SERVICE_NAME_A8s = "ZACO-A8s";
  public static final String SERVICE_NAME_A9s = "ZACO-A9s";
  public static final String SERVICE_NAME_V5x = "ZACO-V5x";
  public static final String SERVICE_NAME_X787 = "ILife-X787-EU";
  public static final String MAJOR_DOMAIN = "china-ilife";
}
