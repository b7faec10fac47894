package com.galvoto.studio;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galvoto.studio";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodServer";
  public static final int VERSION_CODE = 9913;
  public static final String VERSION_NAME = "4.24.2";
  public static final String KEY_IS_DISTRIBUTION_AVAILABLE = "is_distribution_available";
  public static final String ONETRUST_APP_ID = "YOUR_ONETRUST_APP_ID";
  public static final String ONETRUST_DOMAIN_URL = "cdn.cookielaw.org";
  public static final Boolean DEBUG_MODE = false;
  public static final Boolean DEV_MODE = DEBUG_MODE;
  public static final Boolean PRODUCTION_MODE = true;
  public static final Long REFRESH_TIME_SEC = 43200l;
  public static final String PAYPAL_REDIRECT = "galvoto-studio-payment-main://";
  public static final Boolean STAGE_MODE = DEV_MODE;
}
