package com.galvoto.floatingmessages;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int slide_in_snack_bar = 2130772027;

    public static int slide_out_snack_bar = 2130772030;
  }

  public static final class color {
    private color() {}

    public static int errorActionTextColor = 2131099912;

    public static int errorBgColor = 2131099913;

    public static int errorTextColor = 2131099914;

    public static int informationActionTextColor = 2131099940;

    public static int informationBgColor = 2131099941;

    public static int informationTextColor = 2131099942;

    public static int successActionTextColor = 2131100658;

    public static int successBgColor = 2131100659;

    public static int successTextColor = 2131100660;

    public static int warningActionTextColor = 2131100735;

    public static int warningBgColor = 2131100736;

    public static int warningTextColor = 2131100737;
  }

  public static final class dimen {
    private dimen() {}

    public static int confirmBottomMargin = 2131165407;

    public static int defaultMargin = 2131165444;

    public static int defaultPadding = 2131165446;

    public static int defaultToastRadius = 2131165447;

    public static int snackbarBottomMarginBig = 2131166675;

    public static int snackbarBottomMarginSmall = 2131166676;

    public static int toastCloseIconSize = 2131166710;

    public static int toastDefaultIconSize = 2131166711;

    public static int toastHeight = 2131166712;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_snackbar = 2131231416;

    public static int bg_toast_error = 2131231425;

    public static int bg_toast_info = 2131231426;

    public static int bg_toast_success = 2131231427;

    public static int bg_toast_warning = 2131231428;

    public static int ic_download_info_20 = 2131231864;

    public static int ic_information = 2131231978;

    public static int ic_warning_triangle = 2131232342;
  }

  public static final class id {
    private id() {}

    public static int background = 2131362098;

    public static int btn_action = 2131362184;

    public static int cookie = 2131362618;

    public static int iv_icon = 2131363704;

    public static int line = 2131363747;

    public static int toastMessageActionButton = 2131365395;

    public static int toastMessageCloseImageButton = 2131365396;

    public static int toastMessageContainer = 2131365397;

    public static int toastMessageIconImageView = 2131365398;

    public static int toastMessageSubtitleTextView = 2131365399;

    public static int toastMessageTitleTextView = 2131365400;

    public static int tv_message = 2131365586;

    public static int tv_title = 2131365611;
  }

  public static final class layout {
    private layout() {}

    public static int view_notification_connection = 2131559288;

    public static int view_notification_default = 2131559289;

    public static int view_toast_message = 2131559329;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131951820;
  }

  public static final class style {
    private style() {}

    public static int managerCommonActionButton = 2132019397;

    public static int managerConnectionTitleTextView = 2132019398;

    public static int managerMessageTextView = 2132019399;

    public static int managerNotificationActionButton = 2132019400;

    public static int toastMessageActionButton = 2132020173;

    public static int toastMessageCloseImageButton = 2132020174;

    public static int toastMessageContainer = 2132020175;

    public static int toastMessageSubtitleTextView = 2132020176;

    public static int toastMessageTitleTextView = 2132020177;
  }
}
