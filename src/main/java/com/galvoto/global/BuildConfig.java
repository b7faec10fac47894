package com.galvoto.global;

/**
 * Build constants of the global module, as the library build would generate them for the
 * prodServer release flavour (the same modes as com.galvoto.studio.BuildConfig and
 * com.galvoto.api.BuildConfig).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.galvoto.global";
    public static final String BUILD_TYPE = "release";

    public static final Boolean DEBUG_MODE = DEBUG;
    public static final Boolean DEV_MODE = DEBUG_MODE;
    public static final Boolean PRODUCTION_MODE = true;
    public static final Boolean STAGE_MODE = DEV_MODE;
}
