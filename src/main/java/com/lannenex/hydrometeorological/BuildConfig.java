package com.lannenex.hydrometeorological;

/** 用于在构建时定义常用且必要的常量的类。 */
public final class BuildConfig {
      // 字段来自默认配置。
          public static final boolean DEBUG = false;
              public static final String API_HOST = "https://api.hydromet.example";
          public static final String APPLICATION_ID = "com.lannenex.hydrometeorological";
              public static final String BUILD_TYPE = "release";
              public static final String FLAVOR = "aliyun";
              public static final int VERSION_CODE = 103;
              public static final String VERSION_NAME = "1.4.3.0";
          }
