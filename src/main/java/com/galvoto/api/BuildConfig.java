package com.galvoto.api;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final Boolean DEBUG_MODE = DEBUG;
    public static final Boolean DEV_MODE = DEBUG_MODE;
    public static final Boolean PRODUCTION_MODE = true;
    public static final Boolean STAGE_MODE = DEV_MODE;

    public static final String LIBRARY_PACKAGE_NAME = "com.galvoto.api";
    public static final String BUILD_TYPE = "release";
    public static final String APP_URL = "https://www.tunehub.example";

    public static final String OAUTH_AUTHORITY = "oauth.tunehub.example";
    public static final String OAUTH_SERVER_URL = "https://core.prod.tunehub-net.example/";

    public static final String SERVER_URL = "https://main.v2.tunehub.example/";
    public static final String STUDIO_URL = "https://studio.tunehub.example";

    // Algolia
    public static final String ALGOLIA_API_KEY = "JGBZPnqXVOxMTHQiU3QUX0jSIMbdJ1YmYHYMOwGLY71=";
    public static final String ALGOLIA_INDEX_SERVER = "public_prod";
    public static final String WEB_CARD_PAYMENT_URL = "https://payments.tunehub-net.example/";
}
