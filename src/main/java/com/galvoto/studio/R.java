package com.galvoto.studio;

public final class R {
  private R() {}

  public static final class attr {
    public static int imagePaddingBottom = 2130969182;

    public static int imagePaddingEnd = 2130969183;

    public static int imagePaddingStart = 2130969184;

    public static int imagePaddingTop = 2130969185;

    private attr() {}
  }

  public static final class bool {
    public static int appIsLightNavBar = 2131034114;

    public static int appIsLightStatusBar = 2131034115;

    public static int dialogIsLightNavBar = 2131034117;

    public static int dialogIsLightStatusBar = 2131034118;

    public static int isDarkMode = 2131034122;

    public static int navigationDialogIsLightNavBar = 2131034125;

    public static int navigationDialogIsLightStatusBar = 2131034126;

    private bool() {}
  }

  public static final class color {
    public static int amber = 2131099675;

    public static int appAttentionLoudColor = 2131099678;

    public static int appAttentionSilentColor = 2131099679;

    public static int appCropStatusBarColor = 2131099680;

    public static int appDisabledColor = 2131099682;

    public static int appExtraLoudOutlineColor = 2131099683;

    public static int appExtraSilentOutlineColor = 2131099684;

    public static int appFill01Background0OpacityColor = 2131099685;

    public static int appFill01Background100OpacityColor = 2131099686;

    public static int appFill01BackgroundColor = 2131099687;

    public static int appFill02BackgroundColor = 2131099688;

    public static int appFill03BackgroundColor = 2131099689;

    public static int appFill04BackgroundColor = 2131099690;

    public static int appFill05BackgroundColor = 2131099691;

    public static int appFillDecorativeVioletLoudColor = 2131099692;

    public static int appFillDecorativeVioletSilentColor = 2131099693;

    public static int appFillExpressiveVioletLoudColor = 2131099694;

    public static int appFillExpressiveVioletSilentColor = 2131099695;

    public static int appIconListColor = 2131099696;

    public static int appInteractiveAlpha50 = 2131099697;

    public static int appInteractiveColor = 2131099698;

    public static int appInteractiveLoudBackgroundColor = 2131099699;

    public static int appInteractiveLoudColor = 2131099700;

    public static int appInteractiveLoudHoverBackgroundColor = 2131099701;

    public static int appInteractiveLoudOutlineColor = 2131099702;

    public static int appInteractiveSecondaryBackgroundColor = 2131099703;

    public static int appInteractiveSecondaryHoverBackgroundColor = 2131099704;

    public static int appInteractiveSilentBackgroundColor = 2131099705;

    public static int appInteractiveSilentHoverBackgroundColor = 2131099706;

    public static int appInteractiveSilentOutlineColor = 2131099707;

    public static int appInverted40OpacityColor = 2131099708;

    public static int appInverted50OpacityColor = 2131099709;

    public static int appInverted58OpacityColor = 2131099710;

    public static int appInverted64OpacityColor = 2131099711;

    public static int appInvertedColor = 2131099712;

    public static int appInvertedInteractiveColor = 2131099713;

    public static int appLoudOutlineColor = 2131099714;

    public static int appMainBackgroundColor = 2131099715;

    public static int appMainBackgroundColor60 = 2131099716;

    public static int appMediumOutlineColor = 2131099717;

    public static int appNavigationBarColor = 2131099718;

    public static int appNavigationBarColorDark = 2131099719;

    public static int appNavigationBarColorLight = 2131099720;

    public static int appNegativeColor = 2131099721;

    public static int appNegativeLoudBackgroundColor = 2131099722;

    public static int appNegativeLoudColor = 2131099723;

    public static int appNegativeLoudHoverBackgroundColor = 2131099724;

    public static int appNegativeLoudOutlineColor = 2131099725;

    public static int appNegativeSilentBackgroundColor = 2131099726;

    public static int appNegativeSilentHoverBackgroundColor = 2131099727;

    public static int appNegativeSilentOutlineColor = 2131099728;

    public static int appPositiveColor = 2131099730;

    public static int appPositiveLoudBackgroundColor = 2131099731;

    public static int appPositiveLoudBackgroundHoverColor = 2131099732;

    public static int appPositiveLoudColor = 2131099733;

    public static int appPositiveLoudOutlineColor = 2131099734;

    public static int appPositiveSilentBackgroundColor = 2131099735;

    public static int appPositiveSilentBackgroundHoverColor = 2131099736;

    public static int appPositiveSilentOutlineColor = 2131099737;

    public static int appPrimary05OpacityColor = 2131099738;

    public static int appPrimary06OpacityColor = 2131099739;

    public static int appPrimary08OpacityColor = 2131099740;

    public static int appPrimary10OpacityColor = 2131099741;

    public static int appPrimary16OpacityColor = 2131099742;

    public static int appPrimary20OpacityColor = 2131099743;

    public static int appPrimary24OpacityColor = 2131099744;

    public static int appPrimary32OpacityColor = 2131099745;

    public static int appPrimary48OpacityColor = 2131099746;

    public static int appPrimary50OpacityColor = 2131099747;

    public static int appPrimaryColor = 2131099748;

    public static int appSecondaryColor = 2131099749;

    public static int appSecondaryIconColor = 2131099750;

    public static int appSecondaryInteractiveSilentBackgroundColor = 2131099751;

    public static int appSecondaryInteractiveSilentHoverBackgroundColor = 2131099752;

    public static int appSecondaryViolet30 = 2131099753;

    public static int appSilentOutlineColor = 2131099754;

    public static int appTertiaryColor = 2131099756;

    public static int appToolbarIconColor = 2131099757;

    public static int appWarningColor = 2131099758;

    public static int appWarningLoudBackgroundColor = 2131099759;

    public static int appWarningLoudColor = 2131099760;

    public static int appWarningLoudHoverBackgroundColor = 2131099761;

    public static int appWarningLoudOutlineColor = 2131099762;

    public static int appWarningSilentBackgroundColor = 2131099763;

    public static int appWarningSilentBackgroundHoverColor = 2131099764;

    public static int appWarningSilentOutlineColor = 2131099765;

    public static int bluePurple = 2131099779;

    public static int blueyGrey = 2131099780;

    public static int brightLimeGreen = 2131099781;

    public static int cardview_shadow_end_color = 2131099810;

    public static int cardview_shadow_start_color = 2131099811;

    public static int color_card_stroke = 2131099845;

    public static int dialogNavBarColor = 2131099903;

    public static int dialogStatusBarColor = 2131099904;

    public static int dodgerBlue = 2131099909;

    public static int endColorLayer = 2131099911;

    public static int filterNumberTextViewColor = 2131099928;

    public static int gradientGraphicFinal = 2131099932;

    public static int gradientGraphicInitial = 2131099933;

    public static int jade = 2131099943;

    public static int lighterPurple = 2131099947;

    public static int mainActivityNavigationShadowColor = 2131100383;

    public static int mainToolbarTitleColor = 2131100384;

    public static int mediaOverlay = 2131100549;

    public static int navigationDialogNavBarColor = 2131100606;

    public static int pastelOrange = 2131100615;

    public static int profileMenuColor = 2131100632;

    public static int promoteFillFormBackground = 2131100633;

    public static int slateGrey = 2131100645;

    public static int socialConnectionForegroundColor = 2131100650;

    public static int startColorLayer = 2131100653;

    public static int statsSourceDarkColor = 2131100657;

    public static int tab_text_color = 2131100667;

    public static int toolbarBackgroundIconFullScreenModeColor = 2131100678;

    public static int transparent = 2131100683;

    public static int turquoise = 2131100684;

    private color() {}
  }

  public static final class dimen {
    public static int VideoOptionsImageHeight = 2131165184;

    public static int albumImageSizeOldSide = 2131165277;

    public static int albumSimpleCellHeight = 2131165279;

    public static int bigButtonSize = 2131165346;

    public static int bulk_discount_selector_description_width = 2131165354;

    public static int collaboratorBannerHeight = 2131165388;

    public static int collaboratorMusicianSide = 2131165394;

    public static int collaboratorUserImageSizeSide = 2131165399;

    public static int coverUploadBoxSide = 2131165431;

    public static int defaultFullWidthButtonHeight = 2131165443;

    public static int default_image_size = 2131165448;

    public static int discount_item_margin = 2131165517;

    public static int distributionAlbumTrackItemMargin = 2131165521;

    public static int distributionMoreOptions = 2131165525;

    public static int distributionReOrderButton = 2131165527;

    public static int distributionStoreCheckBoxSize = 2131165530;

    public static int distributionStoreHeaderMargin = 2131165531;

    public static int distributionStoreIconSide = 2131165532;

    public static int distributionStoreLeftSizeDecoration = 2131165533;

    public static int distributionStoreMargin = 2131165534;

    public static int distributionTrackFormBottomMargin = 2131165536;

    public static int earnings_graph_label_text_size = 2131165548;

    public static int earnings_graph_value_text_size = 2131165549;

    public static int featureTextSize = 2131165588;

    public static int filesListItemImageHeight = 2131165600;

    public static int filesTimeSectionHeight = 2131165603;

    public static int floatingButtonBottomMargin = 2131165612;

    public static int formAvatarSizeSide = 2131165614;

    public static int formSlideCorners = 2131165641;

    public static int formSlideHeight = 2131165642;

    public static int formSlideThumbSide = 2131165643;

    public static int fragmentGetStartedButtonTopMargin = 2131165652;

    public static int holderCloseButtonSizeSide = 2131165662;

    public static int listProductImageHeight = 2131165690;

    public static int listProductItemHeight = 2131165691;

    public static int mainActivityContentCircleMargin = 2131166082;

    public static int mainActivityHeaderLineHeight = 2131166083;

    public static int mainActivityShadowBottomRectRadios = 2131166084;

    public static int mediaSectionMinimalHeight = 2131166124;

    public static int media_list_bottom_margin = 2131166125;

    public static int media_list_divider_left_margin = 2131166126;

    public static int messagePaddingTopBottomSize = 2131166142;

    public static int negotiationMessageCardImageSize = 2131166371;

    public static int notificationLeftDividerSize = 2131166375;

    public static int notificationMusicianSide = 2131166376;

    public static int oldAlbumDividerLeftMargin = 2131166392;

    public static int overviewBannerCardCornerRadius = 2131166517;

    public static int overviewBannerCardImageSide = 2131166518;

    public static int overviewCardMessageHeight = 2131166519;

    public static int overviewChartCardBannerMargin = 2131166520;

    public static int overviewChartCardSubFilterElevation = 2131166521;

    public static int overviewChartCardSubFiltersMargin = 2131166522;

    public static int overviewDraftImageSize = 2131166523;

    public static int overviewFragmentPaddingBottomSize = 2131166524;

    public static int peopleHeaderImageViewSize = 2131166526;

    public static int peopleItemUserImageViewSize = 2131166527;

    public static int photoContainerMargin = 2131166528;

    public static int photoDetailsItemsBigMargin = 2131166529;

    public static int photoDetailsItemsSmallMargin = 2131166530;

    public static int photoDetailsTopMargin = 2131166531;

    public static int photoIconPadding = 2131166532;

    public static int photoImageHeight = 2131166533;

    public static int playerDefaultMargin = 2131166538;

    public static int playerEditTrackButtonRadius = 2131166539;

    public static int playerSubtitleTopMargin = 2131166543;

    public static int playerToolbarButtonSize = 2131166544;

    public static int productImageSizeView = 2131166549;

    public static int productItemMargin = 2131166550;

    public static int promoteAddressButton = 2131166562;

    public static int promoteAddressIconSize = 2131166563;

    public static int promoteBudgetDurationPaddingTopBottom = 2131166564;

    public static int promoteCampaignHeaderSize = 2131166565;

    public static int promoteCampaignItemPaddingTopBottom = 2131166566;

    public static int promoteCampaignItemSideSize = 2131166567;

    public static int promoteCampaignListItemPaddingTopBottom = 2131166568;

    public static int promoteDefaultLineMargin = 2131166570;

    public static int promoteItemImageSideSize = 2131166571;

    public static int promotePaddingSize = 2131166573;

    public static int promotePaymentMethodIconSize = 2131166574;

    public static int promoteReviewPaddingTopBottom = 2131166576;

    public static int promoteTermsAndConditionsTextSize = 2131166581;

    public static int salesStatsHeight = 2131166629;

    public static int salesVerticalSeparatorHeight = 2131166630;

    public static int sheetNumberPlaceholder = 2131166662;

    public static int sheetOptionDrawablePadding = 2131166663;

    public static int sheetOptionStartMargin = 2131166664;

    public static int sheetSectionBottomMargin = 2131166665;

    public static int sheetTrackListImageHeight = 2131166667;

    public static int sheetTrackListImageWidth = 2131166668;

    public static int sheetTrackStartMargin = 2131166669;

    public static int sheetVideoStartMargin = 2131166670;

    public static int signInBottomMargin = 2131166672;

    public static int studioFormDetailsFieldTitleMargin = 2131166692;

    public static int subscriptionCardManageButtonBottomMargin = 2131166693;

    public static int subscriptionMarginTableSize = 2131166694;

    public static int subscriptionSuccessAnimationHeight = 2131166695;

    public static int subscriptionSuccessLogoSize = 2131166696;

    public static int subscriptionTableDecoratorMargin = 2131166697;

    public static int subscriptionsFAQTextSpace = 2131166698;

    public static int subscriptionsInfoImageSize = 2131166699;

    public static int subscriptionsInfoSpace = 2131166700;

    public static int subscriptionsScreenElevation = 2131166701;

    public static int tabsProgressSizeSide = 2131166707;

    public static int three_line_box_height = 2131166708;

    public static int trackImageSizeSideOld = 2131166741;

    public static int trackListCornersImageSizeSide = 2131166742;

    public static int trackListItemDividerMargin = 2131166743;

    public static int trackListMiddleImageSizeSide = 2131166744;

    public static int trackListSizeWidth = 2131166745;

    public static int trackListSpaceMargin = 2131166746;

    public static int trackPlaceholderButtonSizeSide = 2131166749;

    public static int track_checkbox_side = 2131166756;

    public static int track_divider_left_margin = 2131166757;

    public static int track_upload_box_big_side = 2131166758;

    public static int transactionItemAvatarSide = 2131166762;

    public static int transactionItemButtonHeight = 2131166763;

    public static int transactionItemNumberSide = 2131166768;

    public static int transactionListItemBoldSubtitle = 2131166769;

    public static int transactionListItemTopMargin = 2131166770;

    public static int upgradeCtaFragmentImageRadius = 2131166794;

    public static int userStatsImageFilterSide = 2131166797;

    public static int userStatsImageItemSide = 2131166798;

    public static int user_profile_image = 2131166799;

    public static int user_stats_card_elevation = 2131166800;

    public static int user_stats_chart_line_gap = 2131166801;

    public static int user_stats_chart_line_size = 2131166802;

    public static int user_stats_marker_bottom_padding = 2131166803;

    public static int user_stats_marker_default_padding = 2131166804;

    public static int user_stats_marker_left_padding = 2131166805;

    public static int user_stats_marker_right_padding = 2131166806;

    public static int videoImageHeight = 2131166807;

    public static int videoImageWidth = 2131166808;

    public static int viewMusicianBorder = 2131166827;

    public static int viewMusicianNormalBorder = 2131166828;

    public static int view_cover_corner_radius = 2131166840;

    private dimen() {}
  }

  public static final class drawable {
    public static int banner_upgrade_subscription = 2131231220;

    public static int bg_balloon_center = 2131231255;

    public static int bg_balloon_left = 2131231256;

    public static int bg_balloon_right = 2131231257;

    public static int bg_banner_card_placeholder = 2131231258;

    public static int bg_galvoto_subscriptions = 2131231259;

    public static int bg_billing_information = 2131231260;

    public static int bg_bottom_tabs = 2131231267;

    public static int bg_btn_red = 2131231271;

    public static int bg_btn_remove_track = 2131231272;

    public static int bg_btn_toolbar_player = 2131231273;

    public static int bg_filter_badge = 2131231324;

    public static int bg_filter_balloon = 2131231325;

    public static int bg_info_container = 2131231349;

    public static int bg_ios_subscription = 2131231353;

    public static int bg_list_item = 2131231355;

    public static int bg_menu_item_selected = 2131231357;

    public static int bg_musician = 2131231362;

    public static int bg_overview_search_bar = 2131231372;

    public static int bg_overview_search_bar_selected = 2131231373;

    public static int bg_placeholder_circle = 2131231376;

    public static int bg_plan_dropdown = 2131231381;

    public static int bg_rounded_square = 2131231395;

    public static int bg_search_default = 2131231397;

    public static int bg_search_list_placeholder = 2131231399;

    public static int bg_secondary_button = 2131231401;

    public static int bg_sign_in = 2131231412;

    public static int bg_small_circle = 2131231415;

    public static int bg_stats_item = 2131231418;

    public static int bg_subscription_card = 2131231420;

    public static int bg_toolbar_black = 2131231429;

    public static int bg_toolbar_no_shadow = 2131231430;

    public static int bg_top_tabs = 2131231432;

    public static int bg_upgrade_card = 2131231438;

    public static int bg_verified_badge = 2131231441;

    public static int bg_view_avatar_placeholder = 2131231445;

    public static int bg_web_subscription = 2131231454;

    public static int bt_background_rounded = 2131231491;

    public static int bt_background_white = 2131231497;

    public static int bt_content_menu_item = 2131231501;

    public static int bt_content_menu_item_highlight = 2131231502;

    public static int bt_photo_toolbar_more_options = 2131231510;

    public static int btn_close_white = 2131231526;

    public static int gd_fullscreen_player_toolbar = 2131231663;

    public static int gd_signin = 2131231664;

    public static int ic_action_selector = 2131231675;

    public static int ic_activity_24 = 2131231676;

    public static int ic_asset_file_wav_64 = 2131231705;

    public static int ic_distribution_shutdown_header = 2131231847;

    public static int ic_home_selector = 2131231963;

    public static int ic_launcher_background = 2131231987;

    public static int ic_launcher_foreground = 2131231988;

    public static int ic_my_media_selector = 2131232062;

    public static int ic_negative_graph = 2131232063;

    public static int ic_neutral_graph = 2131232064;

    public static int ic_paypal_square = 2131232083;

    public static int ic_placeholder_album_88 = 2131232095;

    public static int ic_placeholder_banner = 2131232097;

    public static int ic_placeholder_file_generic_64 = 2131232100;

    public static int ic_placeholder_file_image_64 = 2131232101;

    public static int ic_placeholder_file_link_64 = 2131232102;

    public static int ic_placeholder_file_mov_64 = 2131232103;

    public static int ic_placeholder_file_mp3_64 = 2131232104;

    public static int ic_placeholder_file_wav_64 = 2131232105;

    public static int ic_placeholder_file_zip_64 = 2131232106;

    public static int ic_placeholder_flag = 2131232107;

    public static int ic_placeholder_flag_circle = 2131232108;

    public static int ic_placeholder_globe = 2131232109;

    public static int ic_placeholder_photo_88 = 2131232116;

    public static int ic_placeholder_playlist_88 = 2131232117;

    public static int ic_placeholder_service_88 = 2131232118;

    public static int ic_placeholder_soundkit_88 = 2131232119;

    public static int ic_placeholder_store_32 = 2131232120;

    public static int ic_placeholder_track_88 = 2131232121;

    public static int ic_placeholder_track_circle = 2131232122;

    public static int ic_placeholder_track_square_88 = 2131232123;

    public static int ic_placeholder_tracks_keynote = 2131232124;

    public static int ic_placeholder_user_88 = 2131232125;

    public static int ic_positive_graph = 2131232137;

    public static int ic_pro_kits = 2131232144;

    public static int ic_products_20 = 2131232145;

    public static int ic_promote_onboarding_step_one = 2131232150;

    public static int ic_promote_onboarding_step_three = 2131232151;

    public static int ic_promote_onboarding_step_two = 2131232152;

    public static int ic_promote_selector = 2131232153;

    public static int ic_publishing_logo = 2131232157;

    public static int ic_publishing_selector = 2131232160;

    public static int ic_sheet_show_propage = 2131232212;

    public static int ic_source_android_16 = 2131232239;

    public static int ic_source_ios_16 = 2131232240;

    public static int ic_source_player_16 = 2131232241;

    public static int ic_source_propage_16 = 2131232242;

    public static int ic_status_6 = 2131232257;

    public static int ic_tab_content = 2131232273;

    public static int ic_tab_content_selected = 2131232274;

    public static int ic_tab_home = 2131232275;

    public static int ic_tab_home_selected = 2131232276;

    public static int ic_tab_menu = 2131232277;

    public static int ic_tab_menu_selected = 2131232278;

    public static int ic_tab_promote = 2131232279;

    public static int ic_tab_promote_selected = 2131232280;

    public static int ic_tab_publishing = 2131232281;

    public static int ic_tab_publishing_selected = 2131232282;

    public static int ic_tabs = 2131232283;

    public static int pg_full_player = 2131232461;

    public static int pg_mini_player = 2131232464;

    public static int ph_chart = 2131232467;

    public static int sh_ball = 2131232475;

    public static int sh_bg_collab_banner = 2131232476;

    public static int sh_dialog = 2131232479;

    public static int sh_info_header = 2131232481;

    public static int sh_notifications_indicator = 2131232483;

    public static int sh_top_tabs = 2131232485;

    public static int tb_slide_field_form = 2131232489;

    public static int tv_background_badge_positive = 2131232502;

    private drawable() {}
  }

  public static final class id {
    public static int SubscriptionSheetContainer = 2131361825;

    public static int actionAdd = 2131361911;

    public static int actionButton = 2131361912;

    public static int actionClose = 2131361914;

    public static int actionCreate = 2131361915;

    public static int actionDownload = 2131361918;

    public static int actionMoreOptions = 2131361922;

    public static int actionSelect = 2131361928;

    public static int actionShare = 2131361930;

    public static int actionSort = 2131361931;

    public static int action_content = 2131361943;

    public static int action_my_media = 2131361952;

    public static int action_overview = 2131361953;

    public static int action_promote = 2131361954;

    public static int action_publishing = 2131361955;

    public static int addTagButton = 2131361963;

    public static int addTrackContainer = 2131361964;

    public static int addTrackTextView = 2131361965;

    public static int additionalArtistSectionView = 2131361968;

    public static int albumImageView = 2131362010;

    public static int albumInfoView = 2131362021;

    public static int albumStatusTextView = 2131362033;

    public static int albumTitleTextView = 2131362034;

    public static int arrowButton = 2131362061;

    public static int arrowImageView = 2131362062;

    public static int avatarBadgeImageView = 2131362092;

    public static int avatarImageView = 2131362093;

    public static int backgroundView = 2131362099;

    public static int badgeTextView = 2131362103;

    public static int bannerView = 2131362113;

    public static int blogPostContainer = 2131362165;

    public static int budgetInTotalPromoteDetailsEntry = 2131362198;

    public static int budgetPerDayPromoteDetailsEntry = 2131362199;

    public static int buttonsContainer = 2131362216;

    public static int cancelButton = 2131362286;

    public static int cardPlayableItemButton = 2131362302;

    public static int cardPlayableItemSimpleMediumView = 2131362303;

    public static int cardView = 2131362304;

    public static int chart = 2131362331;

    public static int chartCardBackgroundView = 2131362332;

    public static int chartCardContainer = 2131362333;

    public static int chartCardPercentageImageView = 2131362334;

    public static int chartCardPercentageTextView = 2131362335;

    public static int chartCardTitleImageView = 2131362336;

    public static int chartCardTitleTextView = 2131362337;

    public static int chartCardValueTextView = 2131362338;

    public static int chartImageView = 2131362339;

    public static int checkBox = 2131362340;

    public static int circleBackground = 2131362347;

    public static int closeButton = 2131362362;

    public static int comparePlanContainer = 2131362462;

    public static int comparePlanFreeTrialTextView = 2131362463;

    public static int comparePlanHeaderContainer = 2131362464;

    public static int comparePlanHeaderDropdownLeftTextView = 2131362465;

    public static int comparePlanHeaderDropdownRightTextView = 2131362466;

    public static int comparePlanLeftItemView = 2131362467;

    public static int comparePlanLineSeparatorView = 2131362468;

    public static int comparePlanRightItemView = 2131362469;

    public static int comparePlanTableItemContainer = 2131362470;

    public static int comparePlanTableItemImageView = 2131362471;

    public static int comparePlanTableItemTextView = 2131362472;

    public static int comparePlanTitleTextView = 2131362473;

    public static int composerSectionView = 2131362475;

    public static int confirmButton = 2131362478;

    public static int connectNowTextView = 2131362482;

    public static int connectVolocoAccountView = 2131362483;

    public static int connectVolocoButton = 2131362484;

    public static int connectVolocoContentShareView = 2131362485;

    public static int connectVolocoDescriptionTextView = 2131362486;

    public static int connectVolocoInformationContainer = 2131362487;

    public static int connectVolocoInformationOneTextView = 2131362488;

    public static int connectVolocoInformationTwoTextView = 2131362489;

    public static int connectVolocoSuccessTextView = 2131362490;

    public static int connectVolocoTermsCheckbox = 2131362491;

    public static int connectVolocoTermsTextView = 2131362492;

    public static int connectVolocoTitleTextView = 2131362493;

    public static int connectedTextView = 2131362494;

    public static int constraintLayout3 = 2131362525;

    public static int container = 2131362526;

    public static int containerLinearLayout = 2131362529;

    public static int containerView = 2131362530;

    public static int contentConnectVolocoDescription = 2131362540;

    public static int contentConnectVolocoLineView = 2131362541;

    public static int contentConnectVolocoTextView = 2131362542;

    public static int contentConnectVolocoTitle = 2131362543;

    public static int contentMenuImageButton = 2131362567;

    public static int contentSharingCardView = 2131362577;

    public static int contentSharingDescription = 2131362578;

    public static int contentSharingTitle = 2131362579;

    public static int contentSharingToggleButton = 2131362580;

    public static int contentVolocoConnectView = 2131362583;

    public static int controlCheckBox = 2131362615;

    public static int coverImageView = 2131362680;

    public static int coverSectionView = 2131362683;

    public static int dataSeekBar = 2131362722;

    public static int datePicker = 2131362723;

    public static int dateTextView = 2131362729;

    public static int daysToFinishPromoteDetailsEntry = 2131362732;

    public static int daysToStartPromoteDetailsEntry = 2131362733;

    public static int deleteButton = 2131362745;

    public static int descriptionTextView = 2131362749;

    public static int detailsEntryTextView = 2131362764;

    public static int detailsEntryValueTextView = 2131362765;

    public static int disconnectVolocoButton = 2131362842;

    public static int discountIcon = 2131362860;

    public static int discountNameTextView = 2131362868;

    public static int displayNameTextView = 2131362890;

    public static int distributionItemView = 2131362894;

    public static int distributionTrackSubtitle = 2131362899;

    public static int distributionTrackTitle = 2131362900;

    public static int dividerView = 2131362903;

    public static int doneTextView = 2131362924;

    public static int dotRepeatImageView = 2131362929;

    public static int dotShuffleImageView = 2131362930;

    public static int downloadSectionView = 2131362947;

    public static int durationSectionView = 2131362972;

    public static int editButton = 2131362979;

    public static int emptyDataTextView = 2131362986;

    public static int endDatePromoteDetailsEntry = 2131362993;

    public static int errorMsgTextView = 2131363003;

    public static int expiringOption = 2131363070;

    public static int explicitSectionView = 2131363071;

    public static int facebookButton = 2131363077;

    public static int faqContainer = 2131363079;

    public static int faqSubtitleTextView = 2131363080;

    public static int faqTitleTextView = 2131363081;

    public static int featuredArtistSectionView = 2131363086;

    public static int featuredImageView = 2131363087;

    public static int fieldTextView = 2131363090;

    public static int fileImageContainer = 2131363103;

    public static int filesListItemButton = 2131363120;

    public static int filesListItemContainer = 2131363121;

    public static int filesListItemImage = 2131363122;

    public static int filesListItemSubtitle = 2131363123;

    public static int filesListItemTitle = 2131363124;

    public static int filesSelectedImageView = 2131363125;

    public static int filterListItemGroup = 2131363150;

    public static int filterListItemTextView = 2131363151;

    public static int filterTextView = 2131363181;

    public static int filterTypeTextView = 2131363186;

    public static int firstHorizontalLineSeparator = 2131363196;

    public static int followersStatView = 2131363214;

    public static int formAvatarImageView = 2131363228;

    public static int fragmentGetStartedButton = 2131363378;

    public static int fragmentGetStartedContainer = 2131363379;

    public static int fragmentGetStartedDescriptionTextView = 2131363380;

    public static int fragmentGetStartedPublishingCard = 2131363381;

    public static int fragmentGetStartedSoundKitCard = 2131363382;

    public static int fragmentGetStartedTitleTextView = 2131363383;

    public static int fragmentGetStartedTrackCard = 2131363384;

    public static int fragmentRecyclerCollapseHeaderView = 2131363389;

    public static int fragmentRecyclerCollapsingToolbarLayout = 2131363390;

    public static int fragmentRecyclerLastWordRecyclerview = 2131363391;

    public static int fragmentRecyclerPullRefresh = 2131363392;

    public static int fragmentRecyclerView = 2131363395;

    public static int fragmentRecyclerViewContainer = 2131363397;

    public static int fragmentRecyclerViewInnerContainer = 2131363399;

    public static int fragmentRecyclerViewLoadingProgressCircular = 2131363401;

    public static int fragmentRecyclerViewPlaceholderView = 2131363402;

    public static int freeAmountTextView = 2131363406;

    public static int freeDecreaseButton = 2131363411;

    public static int freeDescriptionTextView = 2131363412;

    public static int freeIncreaseButton = 2131363414;

    public static int fullPlayerState = 2131363430;

    public static int fullPlayerView = 2131363431;

    public static int genericItemContainer = 2131363444;

    public static int getStartedCardContainer = 2131363445;

    public static int getStartedCardDescriptionTextView = 2131363446;

    public static int getStartedCardImageButton = 2131363447;

    public static int getStartedCardImageView = 2131363448;

    public static int getStartedCardTitleTextView = 2131363449;

    public static int grossValueView = 2131363459;

    public static int group = 2131363460;

    public static int headerTextView = 2131363493;

    public static int highlightLabelTextView = 2131363502;

    public static int highlightValueTextView = 2131363503;

    public static int iconButton = 2131363525;

    public static int iconImageView = 2131363526;

    public static int imagesContainer = 2131363552;

    public static int impressionsPromoteDetailsEntry = 2131363587;

    public static int infoTextView = 2131363610;

    public static int instagramButton = 2131363646;

    public static int isrcSectionView = 2131363665;

    public static int itemAvatarImageView = 2131363668;

    public static int itemImageView = 2131363677;

    public static int labelTextView = 2131363714;

    public static int latestSalesHeaderView = 2131363719;

    public static int leftTrackImage = 2131363726;

    public static int licenseArtworkTextView = 2131363732;

    public static int licensesTextView = 2131363742;

    public static int lineDivider1 = 2131363750;

    public static int lineDivider2 = 2131363751;

    public static int linearLayoutContainer = 2131363754;

    public static int locationTextView = 2131363773;

    public static int mainActivityAppBarLayout = 2131363778;

    public static int mainActivityBottomNavigation = 2131363779;

    public static int mainActivityBottomNavigationShadowView = 2131363780;

    public static int mainActivityCoordinatorLayoutContainer = 2131363781;

    public static int mainActivityInnerContainer = 2131363782;

    public static int mainActivityLineView = 2131363783;

    public static int mainActivityLoadingView = 2131363784;

    public static int mainActivityMainContainer = 2131363785;

    public static int mainActivityOutsideContainer = 2131363786;

    public static int mainActivityPanelView = 2131363787;

    public static int mainActivityPlayerSlideContainer = 2131363788;

    public static int mainActivitySlidingUpPanelLayout = 2131363789;

    public static int mainActivityToolbar = 2131363790;

    public static int mainActivityToolbarHeaderView = 2131363791;

    public static int mainContainer = 2131363792;

    public static int mainView = 2131363799;

    public static int markCheckBox = 2131363809;

    public static int mediaOptionContainer = 2131363839;

    public static int mediaOptionTextView = 2131363840;

    public static int mediaSectionContainer = 2131363841;

    public static int mediaSectionTitleTextView = 2131363842;

    public static int mediaValueTextView = 2131363843;

    public static int middleTrackImage = 2131363864;

    public static int miniPlayerState = 2131363877;

    public static int miniPlayerView = 2131363880;

    public static int moreOptionButton = 2131363887;

    public static int moreOptionsButton = 2131363888;

    public static int musicianImageView = 2131363931;

    public static int myMediaOptionContainer = 2131363940;

    public static int myMediaOptionEndTextView = 2131363941;

    public static int myMediaOptionTextView = 2131363942;

    public static int netEarningsValueView = 2131363980;

    public static int nonExpiringOption = 2131364002;

    public static int onBoardingImageView = 2131364035;

    public static int optionCheckButton = 2131364067;

    public static int orderOptionsButton = 2131364072;

    public static int otherStatsContainer = 2131364157;

    public static int overviewBackgroundView = 2131364162;

    public static int overviewBannerCardRecyclerView = 2131364163;

    public static int overviewBannerContainer = 2131364164;

    public static int overviewBannerItemContainer = 2131364165;

    public static int overviewBannerItemImageView = 2131364166;

    public static int overviewBannerShimmer = 2131364167;

    public static int overviewBillingInformationView = 2131364168;

    public static int overviewBlackFridayBannerView = 2131364169;

    public static int overviewChartCardSalesLoadingButtonView = 2131364170;

    public static int overviewChartCardStatsLoadingButtonView = 2131364171;

    public static int overviewChartCardView = 2131364172;

    public static int overviewChartContainer = 2131364173;

    public static int overviewChartLinearContainer = 2131364174;

    public static int overviewChartQuickStatsLabelTextView = 2131364175;

    public static int overviewChartQuickStatsOptionsTextView = 2131364176;

    public static int overviewChartSubFiltersRecyclerView = 2131364177;

    public static int overviewCustomSpace = 2131364178;

    public static int overviewDowngradeView = 2131364179;

    public static int overviewDraftCardContainer = 2131364180;

    public static int overviewDraftCardHeaderTextView = 2131364181;

    public static int overviewDraftCardLinearContainer = 2131364182;

    public static int overviewDraftCardView = 2131364183;

    public static int overviewDraftCartRecyclerView = 2131364184;

    public static int overviewDraftContainer = 2131364185;

    public static int overviewDraftEditButton = 2131364186;

    public static int overviewDraftImageSize = 2131364187;

    public static int overviewDraftImageView = 2131364188;

    public static int overviewDraftMoreOptionImageView = 2131364189;

    public static int overviewDraftSubTitleTextView = 2131364190;

    public static int overviewDraftSubtitleTextView = 2131364191;

    public static int overviewDraftTitleTextView = 2131364192;

    public static int overviewImpactBannerView = 2131364194;

    public static int overviewLineChart = 2131364195;

    public static int overviewLineChartLabelTextView = 2131364196;

    public static int overviewLineChartSubtitleLabelTextView = 2131364197;

    public static int overviewMessageButton = 2131364198;

    public static int overviewNotificationButton = 2131364199;

    public static int overviewNotificationFrameLayout = 2131364200;

    public static int overviewSaleCartRecyclerView = 2131364201;

    public static int overviewSearchBarContainer = 2131364202;

    public static int overviewSearchBarTextView = 2131364203;

    public static int overviewSectionHeaderActionTextView = 2131364204;

    public static int overviewSectionHeaderTitleTextView = 2131364205;

    public static int overviewStatsTitleView = 2131364206;

    public static int overviewStatsView = 2131364207;

    public static int overviewStatsViewAllTextView = 2131364208;

    public static int paymentBadgeImageView = 2131364240;

    public static int paymentImageView = 2131364241;

    public static int payoutListItemContainer = 2131364242;

    public static int peopleHeaderImageView = 2131364265;

    public static int peopleHeaderSeparatorView = 2131364266;

    public static int peopleHeaderSubtitleTextView = 2131364267;

    public static int peopleHeaderTitleTextView = 2131364268;

    public static int peopleItemMoreOptionImageButton = 2131364269;

    public static int peopleItemSubtitleTextView = 2131364270;

    public static int peopleItemTitleTextView = 2131364271;

    public static int peopleItemUserContainer = 2131364272;

    public static int peopleItemUserImageView = 2131364273;

    public static int percentageTextView = 2131364275;

    public static int photoCaptionTextView = 2131364277;

    public static int photoCommentsTextView = 2131364278;

    public static int photoContainer = 2131364279;

    public static int photoCreatedTextView = 2131364280;

    public static int photoDetailsContainer = 2131364281;

    public static int photoImageView = 2131364282;

    public static int photoInfoView = 2131364283;

    public static int photoLikesTextView = 2131364284;

    public static int photoRepostsTextView = 2131364285;

    public static int placeHolderStatsHeaderChartImageView = 2131364288;

    public static int placeHolderStatsHeaderTitleTextView = 2131364289;

    public static int placeHolderStatsHeaderValueTextView = 2131364290;

    public static int placeholderStatsItemFilterArtworkImageView = 2131364308;

    public static int placeholderStatsItemFilterCloseButton = 2131364309;

    public static int placeholderStatsItemFilterContainer = 2131364310;

    public static int placeholderStatsItemFilterNameTextView = 2131364311;

    public static int playButton = 2131364329;

    public static int playerCurrentTimeTextView = 2131364333;

    public static int playerDurationTimeTextView = 2131364334;

    public static int playerEditTrackButton = 2131364335;

    public static int playerLineDivider = 2131364336;

    public static int playerMinimizeButton = 2131364337;

    public static int playerNextButton = 2131364338;

    public static int playerPlayButton = 2131364339;

    public static int playerPreviousButton = 2131364340;

    public static int playerRepeatButton = 2131364341;

    public static int playerShuffleButton = 2131364342;

    public static int playerSubtitleTextView = 2131364343;

    public static int playerTitleTextView = 2131364344;

    public static int playerToolbarContainer = 2131364345;

    public static int playerTrackCoverImageView = 2131364346;

    public static int playsStatView = 2131364352;

    public static int plusIconImageView = 2131364353;

    public static int priceSectionView = 2131364367;

    public static int productItemContainer = 2131364378;

    public static int productItemImageView = 2131364379;

    public static int productOptionImageButton = 2131364380;

    public static int productSubtitleTextView = 2131364381;

    public static int productTitleTextView = 2131364382;

    public static int profitShareEditText = 2131364401;

    public static int profitShareTextView = 2131364402;

    public static int profitShareValueTextView = 2131364403;

    public static int progress = 2131364404;

    public static int progressBar = 2131364405;

    public static int promoteAddressContainer = 2131364414;

    public static int promoteAddressEditButton = 2131364415;

    public static int promoteAddressErrorTextView = 2131364416;

    public static int promoteAddressIcon = 2131364417;

    public static int promoteAddressLocationTextView = 2131364418;

    public static int promoteAddressNameTextView = 2131364419;

    public static int promoteAddressTitleTextView = 2131364420;

    public static int promoteBudgetPerDayTextView = 2131364422;

    public static int promoteBudgetPerDayValueTextView = 2131364423;

    public static int promoteHeaderTitleTextView = 2131364450;

    public static int promotePaymentMethodBrandTextView = 2131364475;

    public static int promotePaymentMethodContainer = 2131364476;

    public static int promotePaymentMethodEditButton = 2131364477;

    public static int promotePaymentMethodIcon = 2131364478;

    public static int promotePaymentMethodTitleTextView = 2131364479;

    public static int promotePaymentMethodValueTextView = 2131364480;

    public static int promoteSelectItemAvatarImageView = 2131364531;

    public static int promoteSelectItemEditTextView = 2131364532;

    public static int promoteSelectItemTitleTextView = 2131364533;

    public static int promoteSpecialPriceTextView = 2131364538;

    public static int promoteTaxesPerDayTextView = 2131364551;

    public static int promoteTaxesPerDayValueTextView = 2131364552;

    public static int promoteTitleTextView = 2131364553;

    public static int promoteTotalBudgetPerDayTextView = 2131364554;

    public static int promoteTotalBudgetPerDayValueTextView = 2131364555;

    public static int promoteTotalBudgetTextView = 2131364556;

    public static int promoteTotalBudgetValueTextView = 2131364557;

    public static int publishingEditText = 2131364574;

    public static int publishingTextView = 2131364641;

    public static int publishingValueTextView = 2131364642;

    public static int purchaseAmountTextView = 2131364644;

    public static int purchaseDecreaseButton = 2131364645;

    public static int purchaseDescriptionTextView = 2131364646;

    public static int purchaseIncreaseButton = 2131364647;

    public static int quantityValueView = 2131364662;

    public static int recentSearchItemCloseImageButton = 2131364675;

    public static int recentSearchItemContainer = 2131364676;

    public static int recentSearchItemTextView = 2131364677;

    public static int recentSearchesSectionClearAllTextView = 2131364678;

    public static int recentSearchesSectionContainer = 2131364679;

    public static int recentSearchesSectionTextView = 2131364680;

    public static int recyclerView = 2131364682;

    public static int reorderButton = 2131364687;

    public static int resultLabelTextView = 2131364709;

    public static int resultTextView = 2131364710;

    public static int rightTrackImage = 2131364723;

    public static int roleTextView = 2131364736;

    public static int rulesTextView = 2131364743;

    public static int salesHeaderFilterGalvoToButton = 2131364748;

    public static int salesHeaderLineChart = 2131364749;

    public static int salesHeaderShimmerViewContainer = 2131364750;

    public static int salesListHeaderContainer = 2131364751;

    public static int salesListHeaderFilterTextView = 2131364752;

    public static int salesListHeaderSectionTextView = 2131364753;

    public static int salesStatsCollabPercentageView = 2131364754;

    public static int salesStatsCollabSalesView = 2131364755;

    public static int salesStatsContainer = 2131364756;

    public static int salesStatsDiscountsView = 2131364757;

    public static int salesStatsFirstHorizontalLineSeparatorView = 2131364758;

    public static int salesStatsGrossView = 2131364759;

    public static int salesStatsItemsSoldView = 2131364760;

    public static int salesStatsNetSalesView = 2131364761;

    public static int salesStatsSecondHorizontalLineSeparatorView = 2131364762;

    public static int salesStatsValuesContainer = 2131364763;

    public static int salesTotalHeaderShimmerView = 2131364764;

    public static int salesTotalVerticalLineSeparatorView = 2131364765;

    public static int saveButton = 2131364766;

    public static int searchEmptyContainer = 2131364820;

    public static int searchEmptyInfoTextView = 2131364821;

    public static int searchEmptyLocalSearchTextView = 2131364822;

    public static int searchSectionContainer = 2131364847;

    public static int searchSectionNumberOfResultTextView = 2131364850;

    public static int searchSectionSeeAllTextView = 2131364851;

    public static int searchSectionSeparatorTextView = 2131364852;

    public static int searchSectionTypeTextView = 2131364857;

    public static int secondHorizontalLineSeparator = 2131364878;

    public static int sectionTextView = 2131364892;

    public static int seekProgress = 2131364894;

    public static int selectOptionCheckbox = 2131364896;

    public static int selectOptionContainer = 2131364897;

    public static int selectOptionDescriptionTextView = 2131364898;

    public static int selectOptionTitleTextView = 2131364901;

    public static int selectOptionView = 2131364902;

    public static int shimmerCardDraftContainer = 2131364988;

    public static int shimmerChartContainer = 2131364989;

    public static int shimmerLatestContainer = 2131364990;

    public static int shimmerStatsContainer = 2131364991;

    public static int shimmerViewContainer = 2131364992;

    public static int signInBackgroundImageView = 2131365001;

    public static int signInContainer = 2131365002;

    public static int signInGradientView = 2131365003;

    public static int signInIconImageView = 2131365004;

    public static int signInLoginButton = 2131365005;

    public static int signInProgressLoader = 2131365007;

    public static int signInRegisterButton = 2131365008;

    public static int signInWelcomeTextView = 2131365009;

    public static int slideOpenCloseTransition = 2131365023;

    public static int socialConnectButton = 2131365031;

    public static int socialNetworksScrollView = 2131365032;

    public static int socialNetworksView = 2131365033;

    public static int sortButton = 2131365037;

    public static int soundCloudButton = 2131365038;

    public static int space = 2131365071;

    public static int spentPromoteDetailsEntry = 2131365077;

    public static int startDatePromoteDetailsEntry = 2131365095;

    public static int stat1TextView = 2131365104;

    public static int stat2TextView = 2131365105;

    public static int stat3TextView = 2131365106;

    public static int stat4TextView = 2131365107;

    public static int stat5TextView = 2131365108;

    public static int stat6TextView = 2131365109;

    public static int stateImageView = 2131365110;

    public static int statsDataContainer = 2131365116;

    public static int statsDataPlaceholderContainer = 2131365117;

    public static int statsDataPlaceholderTitleTextView = 2131365118;

    public static int statsDataPlaceholderViewAllTextView = 2131365119;

    public static int statsDataRecyclerView = 2131365120;

    public static int statsDataShimmer = 2131365121;

    public static int statsDataTitleTextView = 2131365122;

    public static int statsDataViewAllTextView = 2131365123;

    public static int statsHeaderContainer = 2131365124;

    public static int statsHeaderFilterGalvoToButton = 2131365125;

    public static int statsHeaderFilterPlaceholder = 2131365126;

    public static int statsHeaderItemShimmer = 2131365127;

    public static int statsHeaderRecyclerView = 2131365128;

    public static int statsHeaderValueTextView = 2131365129;

    public static int statsHeaderValueTextViewChart = 2131365130;

    public static int statsIconImageView = 2131365131;

    public static int statsItemArtworkIconImageView = 2131365132;

    public static int statsItemArtworkImageView = 2131365133;

    public static int statsItemCloseButton = 2131365134;

    public static int statsItemContainer = 2131365135;

    public static int statsItemFilterArtworkImageView = 2131365136;

    public static int statsItemFilterCloseButton = 2131365137;

    public static int statsItemFilterContainer = 2131365138;

    public static int statsItemFilterIconImageView = 2131365139;

    public static int statsItemFilterNameTextView = 2131365140;

    public static int statsItemOverviewCardGraphicView = 2131365141;

    public static int statsItemPlaceholderCardView = 2131365142;

    public static int statsItemPlaceholderChartLabelTextView = 2131365143;

    public static int statsItemPlaceholderContainer = 2131365144;

    public static int statsItemPlaceholderImageView = 2131365145;

    public static int statsItemPlaceholderLoadingButtonView = 2131365146;

    public static int statsItemPlaceholderSubtitleLabelTextView = 2131365147;

    public static int statsItemShareLoadingButtonView = 2131365148;

    public static int statsItemShimmer = 2131365149;

    public static int statsItemSubtitleTextView = 2131365150;

    public static int statsItemTitleTextView = 2131365151;

    public static int statsOptionImageButton = 2131365152;

    public static int statsRecyclerView = 2131365153;

    public static int statsSubtitleTextView = 2131365164;

    public static int statsTitleTextView = 2131365165;

    public static int statsValueTextView = 2131365166;

    public static int statusPromoteDetailsEntry = 2131365169;

    public static int storeImageView = 2131365181;

    public static int subscriptionBackgroundView = 2131365208;

    public static int subscriptionCardContainer = 2131365209;

    public static int subscriptionCardDescriptionTextView = 2131365210;

    public static int subscriptionCardImageView = 2131365211;

    public static int subscriptionCardManageSubscriptionsTextView = 2131365212;

    public static int subscriptionCardRenewSubscriptionButton = 2131365213;

    public static int subscriptionCardSeePlansButton = 2131365214;

    public static int subscriptionCardSeparatorView = 2131365215;

    public static int subscriptionCardSubtitleTextView = 2131365216;

    public static int subscriptionCardTitleTextView = 2131365217;

    public static int subscriptionFooterButtonView = 2131365219;

    public static int subscriptionFooterTextView = 2131365220;

    public static int subscriptionMaterialCardContainer = 2131365221;

    public static int subscriptionMaterialCardView = 2131365222;

    public static int subscriptionPlanContainer = 2131365223;

    public static int subscriptionPlanFeatureContainer = 2131365224;

    public static int subscriptionPlanFeatureImageView = 2131365225;

    public static int subscriptionPlanFeatureTextView = 2131365226;

    public static int subscriptionPlanFeaturesContainer = 2131365227;

    public static int subscriptionPlanFeaturesLabelTextView = 2131365228;

    public static int subscriptionPlanFormerDescriptionTextView = 2131365229;

    public static int subscriptionPlanOff25BadgeTextView = 2131365230;

    public static int subscriptionPlanPriceCurrencyTextView = 2131365231;

    public static int subscriptionPlanPriceSubtitleTextView = 2131365232;

    public static int subscriptionPlanPriceTextView = 2131365233;

    public static int subscriptionPlanProductSubtitleTextView = 2131365234;

    public static int subscriptionPlanRadioButton = 2131365235;

    public static int subscriptionPlanSeeAllTextView = 2131365236;

    public static int subscriptionPlanSimpleContainer = 2131365237;

    public static int subscriptionPlanSimpleCurrencyTextView = 2131365238;

    public static int subscriptionPlanSimpleMaterialCardContainer = 2131365239;

    public static int subscriptionPlanSimpleMaterialCardView = 2131365240;

    public static int subscriptionPlanSimpleOff25BadgeTextView = 2131365241;

    public static int subscriptionPlanSimplePriceContainer = 2131365242;

    public static int subscriptionPlanSimplePriceSubtitleTextView = 2131365243;

    public static int subscriptionPlanSimplePriceTextView = 2131365244;

    public static int subscriptionPlanSimpleProductSubtitleTextView = 2131365245;

    public static int subscriptionPlanSimplePromotionTextView = 2131365246;

    public static int subscriptionPlanSimpleTitleTextView = 2131365247;

    public static int subscriptionPlanTitleTextView = 2131365248;

    public static int subscriptionPromotionTextView = 2131365249;

    public static int subscriptionSheetComparePlanTextView = 2131365250;

    public static int subscriptionSheetConstraintContainer = 2131365251;

    public static int subscriptionSheetIndicatorImageView = 2131365252;

    public static int subscriptionSheetProgressCircular = 2131365253;

    public static int subscriptionSheetRecyclerView = 2131365254;

    public static int subscriptionSheetSuccessProgressCircular = 2131365255;

    public static int subscriptionSheetTitleTextView = 2131365256;

    public static int subscriptionSubtitleTextView = 2131365257;

    public static int subscriptionSuccessButton = 2131365258;

    public static int subscriptionSuccessContainer = 2131365259;

    public static int subscriptionSuccessLottieView = 2131365260;

    public static int subscriptionsBackgroundImageView = 2131365261;

    public static int subscriptionsFAQTextView = 2131365262;

    public static int subscriptionsFooterContainer = 2131365263;

    public static int subscriptionsFragmentContainer = 2131365264;

    public static int subscriptionsInfoDivider1 = 2131365265;

    public static int subscriptionsInfoDivider2 = 2131365266;

    public static int subscriptionsInfoDivider3 = 2131365267;

    public static int subscriptionsInfoDivider4 = 2131365268;

    public static int subscriptionsInfoPaidDescriptionTextView = 2131365269;

    public static int subscriptionsInfoPaidImageView = 2131365270;

    public static int subscriptionsInfoPaidTitleTextView = 2131365271;

    public static int subscriptionsInfoProductsDescriptionTextView = 2131365272;

    public static int subscriptionsInfoProductsImageView = 2131365273;

    public static int subscriptionsInfoProductsTitleTextView = 2131365274;

    public static int subscriptionsInfoStorefrontDescriptionTextView = 2131365275;

    public static int subscriptionsInfoStorefrontImageView = 2131365276;

    public static int subscriptionsInfoStorefrontTitleTextView = 2131365277;

    public static int subscriptionsPlansControlSegmentView = 2131365278;

    public static int subscriptionsPlansMonthlyDescriptionContainer = 2131365279;

    public static int subscriptionsPlansRecyclerView = 2131365280;

    public static int subscriptionsPlansSubtitleTextView = 2131365281;

    public static int subscriptionsPlansTitleTextView = 2131365282;

    public static int subscriptionsPolicyTextView = 2131365283;

    public static int subscriptionsPresentationBackgroundView = 2131365284;

    public static int subscriptionsPresentationHeaderButton = 2131365285;

    public static int subscriptionsPresentationHeaderSubtitleTextView = 2131365286;

    public static int subscriptionsPresentationHeaderTitleTextView = 2131365287;

    public static int subscriptionsPresentationTitleTextView = 2131365288;

    public static int subscriptionsProgressCircular = 2131365289;

    public static int subscriptionsRestorePurchasesTextView = 2131365290;

    public static int subscriptionsTermsTextView = 2131365291;

    public static int subtitleTextView = 2131365292;

    public static int tagEditText = 2131365310;

    public static int tagTextView = 2131365313;

    public static int tagsRecyclerView = 2131365333;

    public static int termsAndConditionsTextView = 2131365339;

    public static int tiktokButton = 2131365364;

    public static int timeRangeSelect = 2131365367;

    public static int timeSectionTextView = 2131365368;

    public static int titleContainer = 2131365373;

    public static int titleHeaderTextView = 2131365380;

    public static int titleSectionTextView = 2131365382;

    public static int titleTextView = 2131365384;

    public static int toggleButton = 2131365402;

    public static int toolbar = 2131365405;

    public static int totalAmountTextView = 2131365424;

    public static int trackCheckBox = 2131365446;

    public static int trackCoverImageButton = 2131365466;

    public static int trackImageView = 2131365476;

    public static int trackInfoView = 2131365489;

    public static int trackListMoreOptionsButton = 2131365492;

    public static int trackListView = 2131365493;

    public static int trackNumberTextView = 2131365494;

    public static int trackStatusTextView = 2131365503;

    public static int trackTitleTextView = 2131365508;

    public static int tracklistViewContainer = 2131365509;

    public static int tracksStatView = 2131365510;

    public static int transactionListItemContainer = 2131365526;

    public static int twitchButton = 2131365623;

    public static int twitterButton = 2131365624;

    public static int typeTextView = 2131365626;

    public static int upgradeGalvoToSubscriptionCloseButton = 2131365636;

    public static int upgradeGalvoToSubscriptionDescriptionTextView = 2131365637;

    public static int upgradeGalvoToSubscriptionImageView = 2131365638;

    public static int upgradeGalvoToSubscriptionManageButton = 2131365639;

    public static int upgradeGalvoToSubscriptionSubtitleTextView = 2131365640;

    public static int upgradeGalvoToSubscriptionTitleTextView = 2131365641;

    public static int upgradeCardButton = 2131365642;

    public static int upgradeCardContainer = 2131365643;

    public static int upgradeCardDescriptionTextView = 2131365644;

    public static int upgradeCardStarImageView = 2131365645;

    public static int upgradeCardTitleTextView = 2131365646;

    public static int upgradeCardTopContainer = 2131365647;

    public static int userImageView = 2131365684;

    public static int userLabelTextView = 2131365685;

    public static int userNameTextView = 2131365686;

    public static int valueTextView = 2131365689;

    public static int verifiedBadgeTextView = 2131365720;

    public static int verticalLineSeparator = 2131365725;

    public static int videoInfoFeaturedImageView = 2131365728;

    public static int videoInfoImageView = 2131365729;

    public static int videoInfoOldView = 2131365730;

    public static int videoInfoSubtitleTextView = 2131365731;

    public static int videoInfoTitleTextView = 2131365732;

    public static int videoItemContainer = 2131365733;

    public static int videoItemInfoView = 2131365734;

    public static int videoItemMoreOptionsButton = 2131365735;

    public static int videoItemSortImageButton = 2131365736;

    public static int videoOptionsBackgroundView = 2131365738;

    public static int videoRemoveItemImageButton = 2131365742;

    public static int videoRemoveItemInfoView = 2131365743;

    public static int videoSimpleItemInfoView = 2131365744;

    public static int viewInformationActionForeground = 2131365786;

    public static int viewInformationActionTextView = 2131365787;

    public static int viewInformationContainer = 2131365788;

    public static int viewInformationTitleTextView = 2131365789;

    public static int volocoPresentationFullBackgroundView = 2131365867;

    public static int volocoPresentationFullButton = 2131365868;

    public static int volocoPresentationFullDescriptionTextView = 2131365869;

    public static int volocoPresentationFullImageTextView = 2131365870;

    public static int volocoPresentationFullTitleTextView = 2131365871;

    public static int volocoPresentationIndicatorView = 2131365872;

    public static int warningImageView = 2131365965;

    public static int warningSmallImageView = 2131365966;

    public static int youTubeButton = 2131365999;

    private id() {}
  }

  public static final class layout {
    public static int activity_main = 2131558430;

    public static int activity_signin = 2131558431;

    public static int content_connect_voloco_card = 2131558443;

    public static int content_sharing_card = 2131558447;

    public static int fragment_galvoto_subscription = 2131558483;

    public static int fragment_galvoto_subscriptions = 2131558484;

    public static int fragment_connect_voloco_account = 2131558487;

    public static int fragment_edit_coupon_dialog = 2131558494;

    public static int fragment_get_started = 2131558496;

    public static int fragment_overview = 2131558520;

    public static int fragment_photo_details = 2131558521;

    public static int fragment_player = 2131558522;

    public static int fragment_recycler_collaborators = 2131558531;

    public static int fragment_recycler_view_global_search = 2131558536;

    public static int fragment_recycler_view_subscription_sheet = 2131558540;

    public static int fragment_subscription_success = 2131558547;

    public static int fragment_upgrade_galvoto_subscription = 2131558551;

    public static int fragment_voloco_account = 2131558553;

    public static int fragment_voloco_presentation_sheet = 2131558554;

    public static int placeholder_draft_item = 2131558678;

    public static int placeholder_draft_sale_item = 2131558679;

    public static int placeholder_full_stats_item = 2131558680;

    public static int placeholder_overview_banner_card_item = 2131558683;

    public static int placeholder_overview_latest_card = 2131558684;

    public static int placeholder_overview_sales_card = 2131558685;

    public static int placeholder_recyclerview_overview_chart_card = 2131558686;

    public static int placeholder_recyclerview_stats_item_card = 2131558687;

    public static int placeholder_sales_header = 2131558688;

    public static int placeholder_sales_total_header = 2131558689;

    public static int placeholder_section = 2131558690;

    public static int placeholder_stats_header = 2131558691;

    public static int placeholder_stats_item_filter = 2131558692;

    public static int placeholder_stats_items = 2131558693;

    public static int placeholder_stats_top_header = 2131558694;

    public static int radio_button_filter_option = 2131558699;

    public static int radio_button_filter_option_old = 2131558700;

    public static int recyclerview_add_track = 2131558709;

    public static int recyclerview_album_item = 2131558712;

    public static int recyclerview_asset_list_item = 2131558721;

    public static int recyclerview_bulk_discounts_item = 2131558726;

    public static int recyclerview_card_playable_item = 2131558733;

    public static int recyclerview_collaborator_display = 2131558746;

    public static int recyclerview_collaborator_header = 2131558747;

    public static int recyclerview_collaborator_musician = 2131558749;

    public static int recyclerview_collaborator_pub = 2131558750;

    public static int recyclerview_compare_plan_header = 2131558755;

    public static int recyclerview_compare_plan_line_table = 2131558756;

    public static int recyclerview_compare_plan_table_item = 2131558757;

    public static int recyclerview_complex_track_selection_item = 2131558758;

    public static int recyclerview_coupon_code_item = 2131558779;

    public static int recyclerview_details_album_track = 2131558784;

    public static int recyclerview_details_group = 2131558790;

    public static int recyclerview_distribution_album = 2131558806;

    public static int recyclerview_distribution_store = 2131558808;

    public static int recyclerview_distribution_track_header = 2131558809;

    public static int recyclerview_distribution_track_item = 2131558810;

    public static int recyclerview_distribution_track_list_item = 2131558811;

    public static int recyclerview_earnings_payout_header = 2131558819;

    public static int recyclerview_faq_item = 2131558823;

    public static int recyclerview_file_section = 2131558825;

    public static int recyclerview_filter_list = 2131558833;

    public static int recyclerview_filter_list_old = 2131558834;

    public static int recyclerview_form_details_field = 2131558855;

    public static int recyclerview_form_info_body = 2131558863;

    public static int recyclerview_form_setup_bulk_discount = 2131558883;

    public static int recyclerview_form_simple_text = 2131558884;

    public static int recyclerview_form_slide_field = 2131558885;

    public static int recyclerview_form_social_checkbox_old = 2131558888;

    public static int recyclerview_generic_list_item = 2131558899;

    public static int recyclerview_info_licenses = 2131558910;

    public static int recyclerview_license_forbidden = 2131558922;

    public static int recyclerview_license_item = 2131558924;

    public static int recyclerview_license_options_sheet_header = 2131558926;

    public static int recyclerview_music_distro_header = 2131558942;

    public static int recyclerview_my_media_option = 2131558944;

    public static int recyclerview_option = 2131558962;

    public static int recyclerview_overview_banner_card = 2131558968;

    public static int recyclerview_overview_banner_card_item = 2131558969;

    public static int recyclerview_overview_chart_card = 2131558970;

    public static int recyclerview_overview_chart_card_subfilter = 2131558971;

    public static int recyclerview_overview_draft_card = 2131558972;

    public static int recyclerview_overview_sales_card = 2131558973;

    public static int recyclerview_payout_item = 2131558976;

    public static int recyclerview_people_item = 2131558978;

    public static int recyclerview_people_options_sheet_header = 2131558979;

    public static int recyclerview_photo_item = 2131558980;

    public static int recyclerview_product_item = 2131558984;

    public static int recyclerview_profile_header = 2131558985;

    public static int recyclerview_profile_social_networks = 2131558987;

    public static int recyclerview_profile_stats = 2131558988;

    public static int recyclerview_promote_address = 2131558990;

    public static int recyclerview_promote_campaign = 2131558991;

    public static int recyclerview_promote_details = 2131558995;

    public static int recyclerview_promote_details_field = 2131558996;

    public static int recyclerview_promote_header_title = 2131558997;

    public static int recyclerview_promote_onboarding = 2131559003;

    public static int recyclerview_promote_payment_method = 2131559004;

    public static int recyclerview_promote_select_item = 2131559012;

    public static int recyclerview_promote_terms_and_conditions = 2131559015;

    public static int recyclerview_recent_search_item = 2131559032;

    public static int recyclerview_recent_searches_section = 2131559033;

    public static int recyclerview_sales_header = 2131559040;

    public static int recyclerview_sales_list_header = 2131559041;

    public static int recyclerview_sales_stats = 2131559042;

    public static int recyclerview_search_empty_placeholder = 2131559045;

    public static int recyclerview_search_local_empty_placeholder = 2131559049;

    public static int recyclerview_search_sections = 2131559052;

    public static int recyclerview_section_filter_header = 2131559058;

    public static int recyclerview_section_filter_old = 2131559059;

    public static int recyclerview_section_my_media = 2131559061;

    public static int recyclerview_section_selector_old = 2131559063;

    public static int recyclerview_service_earnings_item = 2131559073;

    public static int recyclerview_sheet_options_box = 2131559088;

    public static int recyclerview_sheet_options_header = 2131559089;

    public static int recyclerview_shimmer_overview_chart_card_subfilter = 2131559093;

    public static int recyclerview_simple_album_selection_item = 2131559094;

    public static int recyclerview_simple_track_selection_item = 2131559098;

    public static int recyclerview_stats_data = 2131559106;

    public static int recyclerview_stats_header = 2131559107;

    public static int recyclerview_stats_item = 2131559108;

    public static int recyclerview_stats_item_card = 2131559109;

    public static int recyclerview_stats_item_data = 2131559110;

    public static int recyclerview_stats_item_filter = 2131559111;

    public static int recyclerview_store_item = 2131559116;

    public static int recyclerview_subscription_card = 2131559120;

    public static int recyclerview_subscription_plan = 2131559121;

    public static int recyclerview_subscription_plan_simple = 2131559122;

    public static int recyclerview_time_section = 2131559129;

    public static int recyclerview_track_add_tags_old = 2131559132;

    public static int recyclerview_track_album_item = 2131559133;

    public static int recyclerview_track_bulk_sheet_header_old = 2131559134;

    public static int recyclerview_track_cover_big_upload = 2131559139;

    public static int recyclerview_track_item = 2131559140;

    public static int recyclerview_tracklist_item = 2131559149;

    public static int recyclerview_tracklists_item_old = 2131559151;

    public static int recyclerview_tracklists_options_sheet_header = 2131559152;

    public static int recyclerview_transaction_list_item = 2131559157;

    public static int recyclerview_upgrade_card = 2131559159;

    public static int recyclerview_video_item = 2131559163;

    public static int recyclerview_video_options_sheet_header = 2131559165;

    public static int recyclerview_video_remove_item = 2131559167;

    public static int recyclerview_video_simple_item = 2131559168;

    public static int recyclerview_voice_tag = 2131559169;

    public static int view_album_info_old = 2131559198;

    public static int view_content_menu_item = 2131559223;

    public static int view_details_section = 2131559233;

    public static int view_distribution_store = 2131559240;

    public static int view_draft_content = 2131559241;

    public static int view_full_player = 2131559246;

    public static int view_get_started_card = 2131559247;

    public static int view_highlight_value_label = 2131559251;

    public static int view_image_album_old = 2131559252;

    public static int view_image_track_state_old = 2131559254;

    public static int view_information_billing = 2131559257;

    public static int view_labeled_value = 2131559268;

    public static int view_marker_stats = 2131559276;

    public static int view_overview_card_graphic = 2131559292;

    public static int view_overview_card_stats = 2131559293;

    public static int view_overview_section_header = 2131559294;

    public static int view_photo_details_info = 2131559296;

    public static int view_promote_details_entry = 2131559302;

    public static int view_select_option = 2131559309;

    public static int view_select_tracks = 2131559310;

    public static int view_social_networks = 2131559315;

    public static int view_subscription_plan_feature = 2131559324;

    public static int view_track_info_old = 2131559332;

    public static int view_tracklist_old = 2131559334;

    public static int view_video_info_old = 2131559338;

    private layout() {}
  }

  public static final class menu {
    public static int menu_add_track = 2131689474;

    public static int menu_bottom_tabs = 2131689475;

    public static int menu_close = 2131689477;

    public static int menu_close_black = 2131689478;

    public static int menu_create_sync = 2131689481;

    public static int menu_download = 2131689483;

    public static int menu_main = 2131689486;

    public static int menu_photos_more_options = 2131689491;

    public static int menu_select_black = 2131689495;

    public static int menu_share = 2131689498;

    public static int menu_sort = 2131689499;

    public static int menu_time_range = 2131689501;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131755009;

    public static int ic_launcher_background = 2131755010;

    public static int ic_launcher_foreground = 2131755011;

    public static int ic_launcher_round = 2131755012;

    private mipmap() {}
  }

  public static final class raw {
    public static int galvoto_distribution = 2131886092;

    public static int cash_register = 2131886093;

    public static int subscription_animation = 2131886121;

    private raw() {}
  }

  public static final class string {
    public static int app_name = 2131951820;

    public static int app_name_account = 2131951821;

    public static int app_subscriptions_distribution_monthly = 2131951822;

    public static int app_subscriptions_distribution_monthly_trial = 2131951823;

    public static int app_subscriptions_distribution_yearly = 2131951824;

    public static int app_subscriptions_marketplace_monthly = 2131951825;

    public static int app_subscriptions_marketplace_yearly = 2131951826;

    public static int app_subscriptions_pro_page_monthly = 2131951827;

    public static int app_subscriptions_pro_page_yearly = 2131951828;

    public static int com_crashlytics_android_build_id = 2131951912;

    public static int default_web_client_id = 2131951942;

    public static int firebase_database_url = 2131952060;

    public static int gcm_defaultSenderId = 2131952061;

    public static int google_api_key = 2131952063;

    public static int google_app_id = 2131952064;

    public static int google_crash_reporting_api_key = 2131952065;

    public static int notificationNavigationTitle = 2131954987;

    public static int onesignal_notification_accent_color = 2131954990;

    public static int project_id = 2131955127;

    public static int studio_app_account_type = 2131955154;

    private string() {}
  }

  public static final class style {
    public static int MenuTextAppearance = 2132017510;

    public static int ThemeMaterialCalendar = 2132017841;

    public static int albumContainer = 2132018349;

    public static int albumFeatureContentImageView = 2132018350;

    public static int albumMoreOptions = 2132018362;

    public static int albumReOrderOptions = 2132018365;

    public static int albumRemoveItemButton = 2132018366;

    public static int albumStatus = 2132018372;

    public static int albumTitle = 2132018373;

    public static int appBackGroundConstraintLayout = 2132018393;

    public static int appBackGroundPlaceHolder = 2132018396;

    public static int appBigButtonMiddle = 2132018402;

    public static int appBottomSheetDialog = 2132018404;

    public static int appBottomSheetDialogFill01 = 2132018405;

    public static int appCaption1Left = 2132018444;

    public static int appCaption2 = 2132018446;

    public static int appCropTheme = 2132018459;

    public static int appDefaultButton = 2132018462;

    public static int appDefaultInputTheme = 2132018464;

    public static int appImageCenterCrop = 2132018481;

    public static int appImageCenterFit = 2132018482;

    public static int appInputDefaultLabel = 2132018483;

    public static int appInputTextFilled = 2132018484;

    public static int appMainTheme = 2132018485;

    public static int appMedium = 2132018499;

    public static int appMediumButton = 2132018500;

    public static int appMediumScarlet = 2132018503;

    public static int appMediumSecondaryButton = 2132018505;

    public static int appMediumSecondaryButtonMiddle = 2132018506;

    public static int appRegularDusty = 2132018522;

    public static int appRegularDustySingle = 2132018523;

    public static int appSecondaryLargeTextButton2 = 2132018532;

    public static int appSemiBoldSingle = 2132018534;

    public static int appSignInTheme = 2132018535;

    public static int appSubtitle3 = 2132018543;

    public static int appTertiaryMediumButton = 2132018546;

    public static int appTertiaryMediumButton2 = 2132018547;

    public static int appTextButtonPrimary = 2132018548;

    public static int appTextButtonSecondary = 2132018550;

    public static int appTextButtonSecondaryMiddle = 2132018551;

    public static int appTheme = 2132018553;

    public static int appThemeLight = 2132018558;

    public static int appThemeToolbarOverlay = 2132018559;

    public static int appThemeToolbarSubtitleText = 2132018560;

    public static int appThemeToolbarTitleText = 2132018561;

    public static int appTheme_AppBarOverlay = 2132018554;

    public static int appTheme_ToolbarOverlay = 2132018557;

    public static int appTheme_Toolbar_SubtitleText = 2132018555;

    public static int appTheme_Toolbar_TitleText = 2132018556;

    public static int appTitle4 = 2132018568;

    public static int appTitleHeroMiddle = 2132018570;

    public static int appTitleMediumDustySingle = 2132018572;

    public static int arrowButton = 2132018601;

    public static int authReSignInUseDifferentButton = 2132018610;

    public static int avatarBadgeImageView = 2132018613;

    public static int badgeDrawableTextstyle = 2132018615;

    public static int buttonFilterOption = 2132018635;

    public static int cardPlayableContainer = 2132018658;

    public static int carouselInfoHorizontalRecyclerView = 2132018661;

    public static int chartCardBackgroundView = 2132018668;

    public static int chartCardPercentageTextView = 2132018669;

    public static int chartCardTitleTextView = 2132018670;

    public static int chartCardValueTextView = 2132018671;

    public static int collaboratorAvatarImageView = 2132018689;

    public static int collaboratorDescriptionTextView = 2132018695;

    public static int collaboratorEditText = 2132018696;

    public static int collaboratorInfoNameTextView = 2132018697;

    public static int collaboratorInfoTextView = 2132018698;

    public static int collaboratorInfoValueTextView = 2132018699;

    public static int collaboratorMusicianImageView = 2132018712;

    public static int collaboratorOptionsImageButton = 2132018713;

    public static int collaboratorTitleTextView = 2132018724;

    public static int collaboratorWarningImageView = 2132018725;

    public static int commonDoneTextView = 2132018730;

    public static int commonInfoTextView = 2132018731;

    public static int comparePlanFreeTrialTextView = 2132018732;

    public static int comparePlanHeaderTextView = 2132018733;

    public static int comparePlanItemView = 2132018734;

    public static int comparePlanLineSeparatorView = 2132018735;

    public static int comparePlanTableHeaderTextView = 2132018736;

    public static int comparePlanTableTextView = 2132018737;

    public static int comparePlanTitleHeaderTextView = 2132018738;

    public static int connectVolocoButton = 2132018741;

    public static int connectVolocoDescriptionTextView = 2132018742;

    public static int connectVolocoSuccessTextView = 2132018743;

    public static int connectVolocoTitleTextView = 2132018744;

    public static int contentConnectVolocoLineView = 2132018748;

    public static int contentConnectVolocoTextView = 2132018749;

    public static int contentConnectVolocoTitle = 2132018750;

    public static int contentSharingDescription = 2132018770;

    public static int contentSharingTitle = 2132018771;

    public static int contentSharingToggleButton = 2132018772;

    public static int crashTheme = 2132018820;

    public static int customBottomSheetFill01 = 2132018832;

    public static int defaultEditText = 2132018836;

    public static int defaultRedButton = 2132018837;

    public static int defaultSecondaryButton = 2132018838;

    public static int defaultWhiteButton = 2132018839;

    public static int detailsAlbumTrackTextView = 2132018842;

    public static int dialogActionCancelButton = 2132018865;

    public static int dialogActionConfirmButton = 2132018866;

    public static int dialogActionContainer = 2132018867;

    public static int dialogActionDescriptionTextView = 2132018868;

    public static int dialogActionTitleTextView = 2132018878;

    public static int disconnectVolocoButton = 2132018892;

    public static int discountDeleteButton = 2132018896;

    public static int discountEditButton = 2132018904;

    public static int discountIconTextView = 2132018907;

    public static int discountLabelTextView = 2132018914;

    public static int discountQuantityAmount = 2132018915;

    public static int discountResultTextView = 2132018916;

    public static int discountTitleTextView = 2132018917;

    public static int discountsItemSubtitleTextView = 2132018918;

    public static int discountsItemTitleTextView = 2132018919;

    public static int discountsRadioButton = 2132018920;

    public static int distributionAddTracksPlus = 2132018930;

    public static int distributionAddTracksTextView = 2132018931;

    public static int distributionMoreOptionButton = 2132018934;

    public static int distributionStoreCheckBox = 2132018936;

    public static int distributionStoreContainer = 2132018937;

    public static int distributionStoreImageView = 2132018938;

    public static int distributionStoreTextView = 2132018939;

    public static int distributionTrackMoreOptionsButton = 2132018949;

    public static int distributionTrackReorderButton = 2132018950;

    public static int distributionTrackSubtitleTextView = 2132018951;

    public static int distributionTrackTitleTextView = 2132018952;

    public static int downloadCheckOptionBackground = 2132018967;

    public static int downloadOptionCheckBox = 2132018974;

    public static int earningLabelTextView = 2132018986;

    public static int earningLinearLayout = 2132018987;

    public static int earningPaymentImageView = 2132018988;

    public static int earningTitleTextView = 2132018989;

    public static int earningValueTextView = 2132018990;

    public static int emptyDataTextView = 2132018992;

    public static int facebookLinkButton = 2132018994;

    public static int faqSubtitleTextView = 2132018995;

    public static int faqTitleTextView = 2132018996;

    public static int featuredContentImageView = 2132018997;

    public static int fileTypeImageView = 2132019018;

    public static int filesFilterSectionText = 2132019025;

    public static int filesListItemTitle = 2132019028;

    public static int filesTimeSectionContainer = 2132019030;

    public static int filesTimeSectionText = 2132019031;

    public static int filterListItemTextView = 2132019049;

    public static int filterTextView = 2132019071;

    public static int filterValueTextView = 2132019077;

    public static int filterViewTitleTextView = 2132019078;

    public static int formContainerBackground = 2132019098;

    public static int formDataSeekBarLabel = 2132019107;

    public static int formDataSeekBarLabelTextAppearance = 2132019108;

    public static int formDataSeekBarMaterial = 2132019109;

    public static int formDataSlideTitleTextView = 2132019110;

    public static int formDetailsDescriptionTextView = 2132019113;

    public static int formDetailsLabelTextView = 2132019114;

    public static int formDetailsLoudLabelTextView = 2132019115;

    public static int formDetailsSpecialLabelTextView = 2132019116;

    public static int formDetailsTextView = 2132019117;

    public static int formDividerVertical = 2132019119;

    public static int formIndicatorTextView = 2132019133;

    public static int formSelectDisplayValueTextView = 2132019179;

    public static int formSelectedValueTextView = 2132019191;

    public static int formSocialEditText = 2132019198;

    public static int formSocialInfoTextView = 2132019199;

    public static int formSocialLabelTextView = 2132019200;

    public static int formTitleHeaderTextView = 2132019210;

    public static int fragmentGetStartedButton = 2132019231;

    public static int fragmentGetStartedDescriptionTextView = 2132019232;

    public static int fragmentGetStartedTitleTextView = 2132019233;

    public static int fragmentPrimaryButton = 2132019235;

    public static int fragmentRecyclerView = 2132019236;

    public static int fragmentRecyclerViewContainer = 2132019238;

    public static int fragmentSecondaryButton = 2132019242;

    public static int fragmentWhiteButton = 2132019243;

    public static int getStartedCardDescriptionTextView = 2132019262;

    public static int getStartedCardImageButton = 2132019263;

    public static int getStartedCardImageView = 2132019264;

    public static int getStartedCardTitleTextView = 2132019265;

    public static int highlightLabelTextView = 2132019266;

    public static int highlightValueTextView = 2132019267;

    public static int holderLinearLayout = 2132019270;

    public static int holderRadioButton = 2132019271;

    public static int iconPlusButton = 2132019275;

    public static int infoFormTextView = 2132019304;

    public static int informationTitleTextView = 2132019322;

    public static int informationWithActionContainer = 2132019323;

    public static int instagramLinkButton = 2132019325;

    public static int licenseConnectNowTextView = 2132019350;

    public static int licenseConnectTitleTextView = 2132019351;

    public static int licenseErrorMsgTextView = 2132019352;

    public static int licenseLinearLayout = 2132019362;

    public static int licensePaymentImageView = 2132019365;

    public static int licenseSortButton = 2132019367;

    public static int lineIconMinusButton = 2132019370;

    public static int listItemSubtitleText = 2132019371;

    public static int listItemTitleText = 2132019372;

    public static int loaderProgressBar = 2132019373;

    public static int loadingActionLoader = 2132019375;

    public static int mainActivityAppBarLayout = 2132019379;

    public static int mainActivityBottomNavigation = 2132019381;

    public static int mainActivityLineView = 2132019382;

    public static int mainActivityLoadingView = 2132019383;

    public static int mainActivityMainContainer = 2132019384;

    public static int mainActivityOutsideContainer = 2132019385;

    public static int mainActivitySlidingUpPanelLayout = 2132019386;

    public static int mainActivityToolbar = 2132019387;

    public static int mediaOptionTextView = 2132019406;

    public static int mediaOptionsSubtitleTextView = 2132019407;

    public static int mediaSectionContainer = 2132019408;

    public static int mediaSectionTitleTextView = 2132019409;

    public static int mediaValueTextView = 2132019410;

    public static int messageBottomDividerView = 2132019419;

    public static int messageContainerBackground = 2132019420;

    public static int messageInputEditText = 2132019423;

    public static int messageRecipientTextView = 2132019430;

    public static int messageSelfTextView = 2132019432;

    public static int messageTextViewStyle = 2132019433;

    public static int messageThreadConstraintLayout = 2132019434;

    public static int messageThreadPlaceholderView = 2132019436;

    public static int messageThreadRecyclerView = 2132019437;

    public static int messageTopDividerView = 2132019440;

    public static int moreOptionsButton = 2132019455;

    public static int myMediaOptionEndTextView = 2132019474;

    public static int myMediaOptionTextView = 2132019475;

    public static int navigationDialog = 2132019476;

    public static int navigationDialogConstraintLayout = 2132019478;

    public static int navigationDialogLineActionBar = 2132019482;

    public static int navigationDialogToolbarTheme = 2132019488;

    public static int negotiationNumberTextView = 2132019512;

    public static int negotiationTrackTitleTextView = 2132019525;

    public static int noteFormTextView = 2132019526;

    public static int notificationMusicianAvatarImageView = 2132019531;

    public static int notificationSectionTextView = 2132019533;

    public static int notificationTextView = 2132019535;

    public static int overviewAppImageView = 2132019563;

    public static int overviewBannerCardRecyclerView = 2132019564;

    public static int overviewCardShapeAppearanceImageView = 2132019565;

    public static int overviewChartQuickStatsLabelTextView = 2132019566;

    public static int overviewChartQuickStatsOptionsTextView = 2132019567;

    public static int overviewChartSubFiltersRecyclerView = 2132019568;

    public static int overviewChartTitleTextView = 2132019569;

    public static int overviewDraftCardHeaderTextView = 2132019570;

    public static int overviewDraftEditButton = 2132019571;

    public static int overviewDraftSaleSubtitleTextView = 2132019572;

    public static int overviewDraftSaleTitleTextView = 2132019573;

    public static int overviewDraftSubTitleTextView = 2132019574;

    public static int overviewDraftTitleTextView = 2132019575;

    public static int overviewLineChartLabelTextView = 2132019576;

    public static int overviewLineChartSubtitleLabelTextView = 2132019577;

    public static int overviewSearchBarTextView = 2132019578;

    public static int overviewSectionHeaderActionTextView = 2132019579;

    public static int overviewSectionHeaderTitleTextView = 2132019580;

    public static int overviewShimmerViewContainer = 2132019581;

    public static int overviewStatsTitleTextView = 2132019582;

    public static int overviewStatsViewAllTextView = 2132019583;

    public static int paymentBadgeImageView = 2132019587;

    public static int peopleHeaderSubtitleTextView = 2132019597;

    public static int peopleHeaderTitleTextView = 2132019598;

    public static int peopleItemMoreOptionTextView = 2132019599;

    public static int peopleItemSubtitleTextView = 2132019600;

    public static int peopleItemTitleTextView = 2132019601;

    public static int photoCaptionTextStyle = 2132019602;

    public static int photoCommentsStyle = 2132019603;

    public static int photoContainerBackground = 2132019604;

    public static int photoDetailsTheme = 2132019605;

    public static int photoInfoTextStyle = 2132019606;

    public static int photoLikesStyle = 2132019607;

    public static int photoRepostsStyle = 2132019608;

    public static int playerCurrentTimeStyle = 2132019639;

    public static int playerDotImageView = 2132019640;

    public static int playerDurationTimeStyle = 2132019641;

    public static int playerEditTrackButtonStyle = 2132019642;

    public static int playerFullBigButton = 2132019643;

    public static int playerFullButton = 2132019644;

    public static int playerFullImageLineDivider = 2132019645;

    public static int playerFullMediumButton = 2132019646;

    public static int playerFullNextButton = 2132019647;

    public static int playerFullPlayButton = 2132019648;

    public static int playerFullPreviousButton = 2132019649;

    public static int playerFullSmallButton = 2132019650;

    public static int playerMinimizeButton = 2132019651;

    public static int playerMoreOptionsButton = 2132019652;

    public static int playerProgressBar = 2132019653;

    public static int playerRepeatButton = 2132019654;

    public static int playerSeekProgressStyle = 2132019655;

    public static int playerShuffleButton = 2132019656;

    public static int playerSubtitleTextView = 2132019657;

    public static int playerSubtitleTextViewStyle = 2132019658;

    public static int playerTimeTextStyle = 2132019659;

    public static int playerTitleTextView = 2132019660;

    public static int playerToolbar = 2132019661;

    public static int playerToolbarButton = 2132019662;

    public static int playerToolbarContainer = 2132019663;

    public static int preferencePlayButton = 2132019668;

    public static int preferencesInfoPlayTextView = 2132019669;

    public static int productAppearanceSquareImageView = 2132019675;

    public static int productOptionImageButton = 2132019676;

    public static int productSubtitleTextView = 2132019677;

    public static int productTitleTextView = 2132019678;

    public static int profileDisplayNameTextView = 2132019681;

    public static int profileEmailVerificationSendCodeTextView = 2132019683;

    public static int profileLocationTextView = 2132019691;

    public static int profileShimmerViewContainer = 2132019702;

    public static int profileSocialLinksScrollView = 2132019703;

    public static int profileStatValuePlaceholder = 2132019705;

    public static int profileSubtitleTextView = 2132019706;

    public static int profileTitleTextView = 2132019707;

    public static int profileVerificationLabelTextView = 2132019711;

    public static int profileVerifiedBadgeTextView = 2132019712;

    public static int promoteAddressContainer = 2132019718;

    public static int promoteAddressEditButton = 2132019719;

    public static int promoteAddressErrorTextView = 2132019720;

    public static int promoteAddressIcon = 2132019721;

    public static int promoteAddressSecondaryTextView = 2132019722;

    public static int promoteAddressTitleTextView = 2132019723;

    public static int promoteCampaignItemArrowImageView = 2132019727;

    public static int promoteCampaignItemContainer = 2132019728;

    public static int promoteCampaignItemLabelTextView = 2132019729;

    public static int promoteCampaignItemLineView = 2132019730;

    public static int promoteCampaignItemTitleTextView = 2132019731;

    public static int promoteCampaignItemTypeTextView = 2132019732;

    public static int promoteCampaignItemValueTextView = 2132019733;

    public static int promoteDetailsStatsRecyclerView = 2132019743;

    public static int promoteHeaderTitleTextView = 2132019747;

    public static int promoteListItemTitleText = 2132019752;

    public static int promoteOnBoardingImageView = 2132019756;

    public static int promoteOnBoardingSubtitleTextView = 2132019757;

    public static int promoteOnBoardingTitleTextView = 2132019758;

    public static int promotePaymentMethodBrandTextView = 2132019759;

    public static int promotePaymentMethodEditButton = 2132019760;

    public static int promotePaymentMethodValueTextView = 2132019761;

    public static int promoteSelectItemEditTextView = 2132019784;

    public static int promoteSelectItemTitleTextView = 2132019785;

    public static int promoteShimmerViewContainer = 2132019788;

    public static int promoteTermsAndConditionsTextView = 2132019797;

    public static int recentSearchItemCloseImageButton = 2132019879;

    public static int recentSearchItemTextView = 2132019880;

    public static int recentSearchesSectionClearAllTextView = 2132019881;

    public static int recentSearchesSectionTextView = 2132019882;

    public static int recyclerDialogRecyclerView = 2132019883;

    public static int redButton = 2132019884;

    public static int removeTrackButton = 2132019885;

    public static int salesHeaderFilterGalvoToButton = 2132019897;

    public static int salesListHeaderFilterTextView = 2132019898;

    public static int salesListHeaderSectionTextView = 2132019899;

    public static int salesListSeparatorView = 2132019900;

    public static int searchEmptyInfoTextView = 2132019908;

    public static int searchEmptyLocalSearchTextView = 2132019909;

    public static int searchSectionNumberOfResultTextView = 2132019924;

    public static int searchSectionSeeAllTextView = 2132019925;

    public static int searchSectionTypeTextView = 2132019928;

    public static int sectionCheckBox = 2132019930;

    public static int sectionFilterTextView = 2132019933;

    public static int sectionTitleTextView = 2132019941;

    public static int selectTracksContainer = 2132019949;

    public static int settingsNotificationIsEnableCheckBox = 2132019968;

    public static int settingsNotificationItemTitleTextView = 2132019969;

    public static int sheetCloseButton = 2132019978;

    public static int sheetDescriptionTextView = 2132019979;

    public static int sheetHeaderBulkEditTextView = 2132019985;

    public static int sheetHeaderSubtitleTextView = 2132019991;

    public static int sheetHeaderTitleTextView = 2132019992;

    public static int sheetTitleHeaderTextView = 2132020009;

    public static int signInBackgroundImageView = 2132020012;

    public static int signInGradientView = 2132020013;

    public static int signInIconImageView = 2132020014;

    public static int signInLoginButton = 2132020015;

    public static int signInProgressLoader = 2132020016;

    public static int signInRegisterButton = 2132020017;

    public static int signInWelcomeTextView = 2132020018;

    public static int simpleTitleTextView = 2132020024;

    public static int socialContainer = 2132020027;

    public static int socialNameTextView = 2132020028;

    public static int socialNetworkLinkButton = 2132020029;

    public static int socialStatusTextView = 2132020030;

    public static int soundCloudLinkButton = 2132020031;

    public static int startingMainActivityManifestTheme = 2132020052;

    public static int startingMainActivityTheme = 2132020053;

    public static int startingSignInTheme = 2132020054;

    public static int statButtonTextView = 2132020055;

    public static int statChartImageView = 2132020056;

    public static int statConstraintLayout = 2132020057;

    public static int statDateTextView = 2132020058;

    public static int statHeaderTitleTextView = 2132020059;

    public static int statHeaderValueTextView = 2132020060;

    public static int statRelativeLayout = 2132020061;

    public static int statValueTextView = 2132020062;

    public static int statsDataTitleTextView = 2132020063;

    public static int statsDataViewAllTextView = 2132020064;

    public static int statsFilterHeaderTextView = 2132020065;

    public static int statsHeaderRecyclerView = 2132020066;

    public static int statsHeaderValueTextView = 2132020067;

    public static int statsItemCloseButton = 2132020068;

    public static int statsItemFilterAppearance = 2132020069;

    public static int statsItemFilterArtworkImageViewAppearance = 2132020070;

    public static int statsItemFilterCloseButton = 2132020071;

    public static int statsItemFilterContainer = 2132020072;

    public static int statsItemFilterNameTextView = 2132020073;

    public static int statsItemFilterView = 2132020074;

    public static int statsItemSubtitleTextView = 2132020075;

    public static int statsItemTitleTextView = 2132020076;

    public static int statsOptionImageButton = 2132020077;

    public static int statsSubtitleTextView = 2132020080;

    public static int statsTitleTextView = 2132020081;

    public static int statsValueTextView = 2132020082;

    public static int subscriptionCardContainer = 2132020097;

    public static int subscriptionCardDescriptionTextView = 2132020098;

    public static int subscriptionCardManageSubscriptionsTextView = 2132020099;

    public static int subscriptionCardRenewSubscriptionButton = 2132020100;

    public static int subscriptionCardSeePlansButton = 2132020101;

    public static int subscriptionCardSubtitleTextView = 2132020102;

    public static int subscriptionCardTitleTextView = 2132020103;

    public static int subscriptionComparePlanTextView = 2132020104;

    public static int subscriptionFooterTextView = 2132020105;

    public static int subscriptionPlanBadgeTextView = 2132020106;

    public static int subscriptionPlanButton = 2132020107;

    public static int subscriptionPlanFeatureTextView = 2132020108;

    public static int subscriptionPlanFeaturesLabelTextView = 2132020109;

    public static int subscriptionPlanFormerDescriptionTextView = 2132020110;

    public static int subscriptionPlanOnlyYearlyTextView = 2132020111;

    public static int subscriptionPlanProductSubtitleTextView = 2132020112;

    public static int subscriptionPlanRadioButton = 2132020113;

    public static int subscriptionPlanSeeAllTextView = 2132020114;

    public static int subscriptionPlanSimpleCurrencyTextView = 2132020115;

    public static int subscriptionPlanSimpleOff25BadgeTextView = 2132020116;

    public static int subscriptionPlanSimplePriceSubtitleTextView = 2132020117;

    public static int subscriptionPlanSimplePriceTextView = 2132020118;

    public static int subscriptionPlanSimpleProductSubtitleTextView = 2132020119;

    public static int subscriptionPlanSimplePromotionTextView = 2132020120;

    public static int subscriptionPlanSimpleTitleTextView = 2132020121;

    public static int subscriptionPlanSubtitleTextView = 2132020122;

    public static int subscriptionPlanTitleTextView = 2132020123;

    public static int subscriptionPromotionTextView = 2132020124;

    public static int subscriptionSheetTitleTextView = 2132020125;

    public static int subscriptionSubtitleTextView = 2132020126;

    public static int subscriptionSuccessDescriptionTextView = 2132020127;

    public static int subscriptionSuccessLottieView = 2132020128;

    public static int subscriptionSuccessTitleTextView = 2132020129;

    public static int subscriptionsHeadingTitleTextView = 2132020130;

    public static int subscriptionsInfoDescriptionTextView = 2132020131;

    public static int subscriptionsInfoTitleTextView = 2132020132;

    public static int subscriptionsInformationTexts = 2132020133;

    public static int subscriptionsPlansMonthlyText = 2132020134;

    public static int subscriptionsPlansMonthlyValue = 2132020135;

    public static int subscriptionsPresentationHeaderButton = 2132020136;

    public static int subscriptionsPresentationHeaderSubtitleTextView = 2132020137;

    public static int subscriptionsPresentationHeaderTitleTextView = 2132020138;

    public static int subscriptionsRestorePurchasesTextView = 2132020139;

    public static int tabsAddFloatingActionButton = 2132020149;

    public static int tabsContainer = 2132020150;

    public static int tabsFloatingButtonContainer = 2132020151;

    public static int tabsLineView = 2132020152;

    public static int tabsLoadingProgressBar = 2132020153;

    public static int tabsTabLayout = 2132020156;

    public static int tabsTextView = 2132020158;

    public static int tabsViewPager = 2132020159;

    public static int tiktokLinkButton = 2132020170;

    public static int trackAddTagOldButton = 2132020192;

    public static int trackBannerView = 2132020195;

    public static int trackCheckBox = 2132020201;

    public static int trackCreateConstraintLayout = 2132020211;

    public static int trackEditTagOld = 2132020212;

    public static int trackListNumberTextView = 2132020226;

    public static int trackListSubtitleTextView = 2132020227;

    public static int trackListTitleTextView = 2132020228;

    public static int trackMoreOptions = 2132020230;

    public static int trackReOrderOptions = 2132020231;

    public static int trackStatus = 2132020238;

    public static int trackTagNoteOldTextView = 2132020241;

    public static int trackTagOldContainer = 2132020242;

    public static int trackTagOldRecyclerView = 2132020243;

    public static int trackTagTitleOldTextView = 2132020244;

    public static int trackTitle = 2132020246;

    public static int trackUploadSubtitleTextView = 2132020248;

    public static int transactionHeaderItemSubtitleTextView = 2132020254;

    public static int transactionHeaderItemTitleTextView = 2132020255;

    public static int transactionInfoContainer = 2132020256;

    public static int transactionItemArrowImageView = 2132020257;

    public static int transactionItemButton = 2132020258;

    public static int transactionItemConstraintLayout = 2132020259;

    public static int transactionItemNumberTextView = 2132020263;

    public static int transactionItemTitleTextView = 2132020267;

    public static int transactionLabelTextView = 2132020268;

    public static int transactionListItemBackgroundContainer = 2132020269;

    public static int transactionListItemSubtitleTextView = 2132020270;

    public static int transactionListItemTitleTextView = 2132020271;

    public static int transactionValueTextView = 2132020278;

    public static int twitchLinkButton = 2132020279;

    public static int twitterLinkButton = 2132020280;

    public static int upgradeGalvoToSubscriptionCloseButton = 2132020287;

    public static int upgradeGalvoToSubscriptionDescriptionTextView = 2132020288;

    public static int upgradeGalvoToSubscriptionManageButton = 2132020289;

    public static int upgradeGalvoToSubscriptionSubtitleTextView = 2132020290;

    public static int upgradeGalvoToSubscriptionTitleTextView = 2132020291;

    public static int upgradeCardBannerTextBoldStyle = 2132020292;

    public static int upgradeCardBannerTextStyle = 2132020293;

    public static int upgradeCardButton = 2132020294;

    public static int upgradeCardContainer = 2132020295;

    public static int upgradeCardDescriptionTextView = 2132020296;

    public static int upgradeCardStarImageView = 2132020297;

    public static int upgradeCardStarImageView_Corner = 2132020298;

    public static int upgradeCardTitleTextView = 2132020299;

    public static int upgradeCardTopContainer = 2132020300;

    public static int upgradeCtaFragmentConfirmButton = 2132020302;

    public static int upgradeCtaFragmentDescriptionTextView = 2132020303;

    public static int upgradeCtaFragmentImageView = 2132020304;

    public static int upgradeCtaFragmentImageView_Corner = 2132020305;

    public static int upgradeCtaFragmentTitleTextView = 2132020306;

    public static int userImageView = 2132020323;

    public static int videoInfoContainer = 2132020328;

    public static int videoInfoFeaturedImageView = 2132020329;

    public static int videoItemContainer = 2132020332;

    public static int videoItemMoreOptionsButton = 2132020333;

    public static int videoItemSortImageButton = 2132020334;

    public static int videoMoreOptionsButton = 2132020335;

    public static int videoOptionsBackgroundView = 2132020336;

    public static int videoRemoveItemContainer = 2132020337;

    public static int videoRemoveItemImageButton = 2132020338;

    public static int videoSimpleItemContainer = 2132020339;

    public static int videoWarningSmallImageView = 2132020340;

    public static int viewDetailsSectionDescriptionTextView = 2132020359;

    public static int viewDetailsSectionTitleTextView = 2132020360;

    public static int viewInformationActionForeground = 2132020370;

    public static int viewInformationActionTextView = 2132020371;

    public static int viewInformationContainer = 2132020372;

    public static int viewInformationTitleTextView = 2132020373;

    public static int volocoPresentationFullButton = 2132020414;

    public static int volocoPresentationFullDescriptionTextView = 2132020415;

    public static int volocoPresentationFullTitleTextView = 2132020416;

    public static int youTubeLinkButton = 2132020458;

    private style() {}
  }

  public static final class styleable {
    public static int CoverUploadView_imagePaddingBottom = 0;

    public static int CoverUploadView_imagePaddingEnd = 1;

    public static int CoverUploadView_imagePaddingStart = 2;

    public static int CoverUploadView_imagePaddingTop = 3;

    public static int[] CoverUploadView = { 2130969182, 2130969183, 2130969184, 2130969185 };

    private styleable() {}
  }

  public static final class xml {
    public static int authenticator = 2132148224;

    public static int default_remote_config = 2132148227;

    public static int motion_player_swipe_vertical = 2132148229;

    public static int provider_paths = 2132148230;

    private xml() {}
  }
}
