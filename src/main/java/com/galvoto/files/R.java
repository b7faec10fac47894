package com.galvoto.files;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int ucrop_color_active_controls_color = 2131100689;

    public static int ucrop_color_inactive_controls_color = 2131100700;

    public static int ucrop_color_progress_wheel_line = 2131100701;

    public static int ucrop_color_statusbar = 2131100702;

    public static int ucrop_color_toolbar = 2131100703;

    public static int ucrop_color_toolbar_widget = 2131100704;

    public static int ucrop_color_widget_active = 2131100707;

    public static int ucrop_color_widget_background = 2131100708;

    public static int ucrop_color_widget_rotate_angle = 2131100709;

    public static int ucrop_color_widget_rotate_mid_line = 2131100710;
  }

  public static final class dimen {
    private dimen() {}

    public static int displayFileUploadHeight = 2131165519;

    public static int displayFileUploadPlayButton = 2131165520;

    public static int fileContentPadding = 2131165589;

    public static int fileDefaultBorderRadius = 2131165590;

    public static int fileRadiosImage = 2131165591;

    public static int fileShadowSideSize = 2131165592;

    public static int fileSideSize = 2131165593;

    public static int fileStrokeSize = 2131165594;

    public static int fileUploadFileHeight = 2131165595;

    public static int filesDefaultButtonSize = 2131165596;

    public static int filesDeleteButtonRadius = 2131165597;

    public static int filesDeleteButtonSide = 2131165598;

    public static int filesGridImageSelectedMargin = 2131165599;

    public static int filesProgressCancelButtonSide = 2131165601;

    public static int filesProgressHeight = 2131165602;

    public static int formBigCoverUploadBoxSide = 2131165615;

    public static int formCoverUploadBoxSide = 2131165618;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_asset_binary_158 = 2131231242;

    public static int bg_asset_binary_40 = 2131231243;

    public static int bg_asset_error_158 = 2131231244;

    public static int bg_asset_image_158 = 2131231245;

    public static int bg_asset_image_40 = 2131231246;

    public static int bg_asset_mp3_158 = 2131231247;

    public static int bg_asset_mp3_40 = 2131231248;

    public static int bg_asset_wav_158 = 2131231249;

    public static int bg_asset_wav_40 = 2131231250;

    public static int bg_file_photo_placeholder = 2131231321;

    public static int bg_files_grid_item = 2131231323;

    public static int bt_delete_photo = 2131231506;

    public static int ic_asset_file_binary_16 = 2131231697;

    public static int ic_asset_file_binary_48 = 2131231698;

    public static int ic_asset_file_image_16 = 2131231699;

    public static int ic_asset_file_image_48 = 2131231700;

    public static int ic_asset_file_mp3_16 = 2131231701;

    public static int ic_asset_file_mp3_48 = 2131231702;

    public static int ic_asset_file_wav_16 = 2131231703;

    public static int ic_asset_file_wav_48 = 2131231704;

    public static int ucrop_ic_reset = 2131232513;

    public static int ucrop_wrapper_controls_shape = 2131232524;
  }

  public static final class id {
    private id() {}

    public static int addLinkViewContainer = 2131361962;

    public static int descriptionTextView = 2131362749;

    public static int displayFileUploadImageView = 2131362873;

    public static int displayFileUploadPlayButton = 2131362874;

    public static int displayFileUploadSubtitleTextView = 2131362875;

    public static int displayFileUploadTitleTextView = 2131362876;

    public static int displayFileUploadViewContainer = 2131362877;

    public static int fileFormCancelUploadPhotoButton = 2131363092;

    public static int fileFormDeletePhotoItemImageButton = 2131363093;

    public static int fileFormPhotoItemContainer = 2131363094;

    public static int fileFormPhotoItemImageView = 2131363095;

    public static int fileFormUploadPhotoButton = 2131363096;

    public static int fileFormUploadPhotoContainer = 2131363097;

    public static int fileFormUploadPhotoForeground = 2131363098;

    public static int fileFormUploadPhotoProgressBar = 2131363099;

    public static int fileFormUploadPhotoProgressTextView = 2131363100;

    public static int fileFormUploadPhotoSubtitleTextView = 2131363101;

    public static int fileFormUploadPhotoTitleTextView = 2131363102;

    public static int fileImageView = 2131363104;

    public static int fileItemContainer = 2131363106;

    public static int fileItemImageView = 2131363107;

    public static int fileItemSubtitleTextView = 2131363108;

    public static int fileItemTitleTextView = 2131363109;

    public static int fileItemViewContainer = 2131363110;

    public static int fileTypeImageView = 2131363113;

    public static int filesGridItemButton = 2131363115;

    public static int filesGridItemContainer = 2131363116;

    public static int filesGridItemImage = 2131363117;

    public static int filesGridItemSubtitle = 2131363118;

    public static int filesGridItemTitle = 2131363119;

    public static int filesSelectedImageView = 2131363125;

    public static int filesSeparatorView = 2131363126;

    public static int formAddUploadFileButton = 2131363226;

    public static int formCoverBigTitleTextView = 2131363238;

    public static int formCoverBigUploadButton = 2131363239;

    public static int formCoverBigUploadCreateView = 2131363240;

    public static int formCoverUploadAddButton = 2131363241;

    public static int formCoverUploadContainer = 2131363242;

    public static int formCoverUploadCreateView = 2131363243;

    public static int formCoverUploadDescriptionTextView = 2131363244;

    public static int formCoverUploadErrorMessageTextView = 2131363245;

    public static int formUploadChangeButton = 2131363347;

    public static int formUploadErrorMessageTextView = 2131363348;

    public static int formUploadFileBackgroundView = 2131363349;

    public static int formUploadFilePlayButton = 2131363350;

    public static int formUploadFileRemoveButton = 2131363351;

    public static int formUploadFileSubtitleTextView = 2131363352;

    public static int formUploadFileTitleTextView = 2131363353;

    public static int formUploadFileUploadView = 2131363354;

    public static int formUploadFileViewContainer = 2131363355;

    public static int formUploadRetryButton = 2131363356;

    public static int newUploadItemViewContainer = 2131363984;

    public static int progress = 2131364404;

    public static int simpleAudioFilePlayButton = 2131365010;

    public static int simpleAudioFileTitleTextView = 2131365011;

    public static int titleTextView = 2131365384;
  }

  public static final class layout {
    private layout() {}

    public static int recyclerview_add_link = 2131558707;

    public static int recyclerview_asset_grid_item = 2131558719;

    public static int recyclerview_asset_grid_item_old = 2131558720;

    public static int recyclerview_display_upload = 2131558805;

    public static int recyclerview_file_item = 2131558824;

    public static int recyclerview_file_upload_new = 2131558827;

    public static int recyclerview_form_cover_big_upload = 2131558850;

    public static int recyclerview_form_cover_upload = 2131558851;

    public static int recyclerview_form_photo_item = 2131558879;

    public static int recyclerview_form_upload_file = 2131558897;

    public static int recyclerview_form_upload_photo_placeholder = 2131558898;

    public static int recyclerview_simple_audio_file = 2131559095;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131951820;
  }

  public static final class style {
    private style() {}

    public static int displayFileUploadPlayButton = 2132018922;

    public static int displayFileUploadSubtitleTextView = 2132018923;

    public static int displayFileUploadTitleTextView = 2132018924;

    public static int fileAddLinkImageView = 2132018998;

    public static int fileDescriptionTextView = 2132018999;

    public static int fileFormCancelUploadPhotoButton = 2132019000;

    public static int fileFormDeletePhotoItemImageButton = 2132019001;

    public static int fileFormPhotoItemImageView = 2132019002;

    public static int fileFormUploadPhotoButton = 2132019003;

    public static int fileFormUploadPhotoForeground = 2132019004;

    public static int fileFormUploadPhotoProgressBar = 2132019005;

    public static int fileFormUploadPhotoProgressTextView = 2132019006;

    public static int fileFormUploadPhotoSubtitleTextView = 2132019007;

    public static int fileFormUploadPhotoTitleTextView = 2132019008;

    public static int fileImageView = 2132019009;

    public static int fileItemImageView = 2132019010;

    public static int fileItemShape = 2132019011;

    public static int fileItemSubtitleTextView = 2132019012;

    public static int fileItemTitleTextView = 2132019013;

    public static int fileItemViewContainer = 2132019014;

    public static int fileTitleTextView = 2132019017;

    public static int fileTypeImageView = 2132019018;

    public static int fileUploadDescriptionTextView = 2132019020;

    public static int fileUploadNewImageView = 2132019022;

    public static int fileUploadTitleTextView = 2132019023;

    public static int filesGridItemTitle = 2132019026;

    public static int filesItemSubtitle = 2132019027;

    public static int filesProgressBar = 2132019029;

    public static int formAddUploadFileButton = 2132019087;

    public static int formCoverBigTitleTextView = 2132019101;

    public static int formCoverBigUploadButton = 2132019102;

    public static int formCoverUploadAddButton = 2132019103;

    public static int formCoverUploadContainer = 2132019104;

    public static int formCoverUploadDescriptionTextView = 2132019105;

    public static int formCoverUploadErrorMessageTextView = 2132019106;

    public static int formUploadChangeButton = 2132019214;

    public static int formUploadFileBackgroundView = 2132019216;

    public static int formUploadFileRemoveButton = 2132019217;

    public static int formUploadFileSubtitleTextView = 2132019218;

    public static int formUploadFileTitleTextView = 2132019219;

    public static int formUploadRetryButton = 2132019220;

    public static int simpleAudioFilePlayButton = 2132020019;
  }
}
