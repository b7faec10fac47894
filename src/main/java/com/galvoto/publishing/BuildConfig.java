package com.galvoto.publishing;

/**
 * Build constants of the publishing module, as its release build sets them.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final Boolean DEBUG_MODE = DEBUG;

    public static final String LIBRARY_PACKAGE_NAME = "com.galvoto.publishing";
    public static final String BUILD_TYPE = "release";
}
