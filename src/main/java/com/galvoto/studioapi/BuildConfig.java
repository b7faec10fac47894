package com.galvoto.studioapi;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.galvoto.studioapi";
  public static final String BUILD_TYPE = "release";
  public static final String GRAPH_QLSOCKET_URL = "wss://core.studio-api.example/studio/graphqlws";
  public static final String GRAPH_QL_URL = "https://core.studio-api.example/studio/graphql";
  public static final Boolean DEBUG_MODE = false;
  public static final Boolean DEV_MODE = BuildConfig.DEBUG_MODE;
  public static final Boolean PRODUCTION_MODE = true;
  public static final Boolean STAGE_MODE = BuildConfig.DEV_MODE;
}
