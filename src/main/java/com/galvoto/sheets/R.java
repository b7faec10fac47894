package com.galvoto.sheets;

public final class R {
  private R() {}

  public static final class dimen {
    public static int sheetBackgroundIndicatorRadius = 2131166647;
    public static int sheetContainerIndicatorHeight = 2131166648;
    public static int sheetDefaultDrawablePadding = 2131166649;
    public static int sheetDefaultOptionBottomMargin = 2131166650;
    public static int sheetDefaultOptionEndMargin = 2131166651;
    public static int sheetDefaultOptionStartMargin = 2131166652;
    public static int sheetDefaultOptionTopMargin = 2131166653;
    public static int sheetDefaultRecyclerViewBottomPadding = 2131166654;
    public static int sheetDefaultSectionStartMargin = 2131166655;
    public static int sheetIconSize = 2131166657;
    public static int sheetImageHeaderImageSideSize = 2131166658;
    public static int sheetIndicatorHeight = 2131166659;
    public static int sheetIndicatorRadius = 2131166660;
    public static int sheetIndicatorWidth = 2131166661;
    public static int sheetSectionLineHeight = 2131166666;

    private dimen() {}
  }

  public static final class drawable {
    public static int bg_rect_placeholder = 2131231394;
    public static int bg_sheet_indicator = 2131231410;
    public static int ic_sheet_indicator = 2131232211;

    private drawable() {}
  }

  public static final class id {
    public static int avatarImageView = 2131362093;
    public static int background = 2131362098;
    public static int bulletTextView = 2131362201;
    public static int container = 2131362526;
    public static int descriptionTextView = 2131362749;
    public static int headerIndicatorView = 2131363490;
    public static int indicatorImageView = 2131363591;
    public static int informationActionCancelButton = 2131363614;
    public static int informationActionDescriptionTextView = 2131363616;
    public static int informationActionPrimaryButton = 2131363618;
    public static int informationActionSecondaryButton = 2131363619;
    public static int informationActionTitleTextView = 2131363620;
    public static int informationFullBackgroundView = 2131363622;
    public static int informationFullDescriptionTextView = 2131363623;
    public static int informationFullImageTextView = 2131363624;
    public static int informationFullIndicatorView = 2131363625;
    public static int informationFullPrimaryButton = 2131363626;
    public static int informationFullTitleTextView = 2131363627;
    public static int informationSheetFragmentDescriptionTextView = 2131363638;
    public static int informationSheetFragmentTitleTextView = 2131363639;
    public static int optionSelectedButton = 2131364069;
    public static int recyclerView = 2131364682;
    public static int recyclerViewSheetContainer = 2131364683;
    public static int separatorView = 2131364943;
    public static int sheetHeaderActionButton = 2131364973;
    public static int sheetHeaderContainer = 2131364975;
    public static int sheetHeaderSeparatorView = 2131364977;
    public static int sheetHeaderTitleTextView = 2131364979;
    public static int sheetMultiOptionBoxContainer = 2131364980;
    public static int sheetMultiOptionRadioButton = 2131364981;
    public static int sheetOptionArtworkImageView = 2131364982;
    public static int sheetOptionDecriptionTextView = 2131364983;
    public static int sheetOptionRadioButton = 2131364984;
    public static int sheetOptionTitleTextView = 2131364985;
    public static int sheetRadioOptionContainer = 2131364986;
    public static int sheetTitleHeaderTextView = 2131364987;
    public static int titleErrorDescriptionTextView = 2131365378;
    public static int titleErrorHeaderTextView = 2131365379;
    public static int titleTextView = 2131365384;

    private id() {}
  }

  public static final class layout {
    public static int fragment_information_action_cancel_sheet = 2131558500;
    public static int fragment_information_action_sheet = 2131558501;
    public static int fragment_information_full_sheet = 2131558502;
    public static int fragment_information_sheet = 2131558504;
    public static int fragment_recycler_view_sheet = 2131558539;
    public static int recyclerview_indicator_header = 2131558908;
    public static int recyclerview_sheet_error_description = 2131559081;
    public static int recyclerview_sheet_error_header = 2131559082;
    public static int recyclerview_sheet_header = 2131559083;
    public static int recyclerview_sheet_header_image = 2131559084;
    public static int recyclerview_sheet_more_option = 2131559085;
    public static int recyclerview_sheet_multi_option = 2131559086;
    public static int recyclerview_sheet_option = 2131559087;
    public static int recyclerview_sheet_section_option = 2131559090;
    public static int recyclerview_sheet_subtitle = 2131559091;
    public static int recyclerview_sheet_title = 2131559092;

    private layout() {}
  }

  public static final class string {
    public static int app_name = 2131951820;

    private string() {}
  }

  public static final class style {
    public static int appBottomSheetDialog = 2132018404;
    public static int customBottomSheet = 2132018831;
    public static int dateSheetOkButton = 2132018833;
    public static int dateSheetPicker = 2132018834;
    public static int dateSheetTitleTextView = 2132018835;
    public static int informationActionCancelButton = 2132019307;
    public static int informationActionPrimaryButton = 2132019309;
    public static int informationActionSecondaryButton = 2132019310;
    public static int informationFullDescriptionTextView = 2132019312;
    public static int informationFullImageAppearance = 2132019313;
    public static int informationFullTitleTextView = 2132019314;
    public static int informationSheetFragmentDescriptionTextView = 2132019319;
    public static int informationSheetFragmentTitleTextView = 2132019320;
    public static int sheetBackground = 2132019977;
    public static int sheetErrorBulletTextView = 2132019980;
    public static int sheetErrorDescriptionTextView = 2132019981;
    public static int sheetErrorHeaderTextView = 2132019982;
    public static int sheetHeaderActionButton = 2132019983;
    public static int sheetHeaderContainer = 2132019986;
    public static int sheetHeaderItemTitleTextView = 2132019988;
    public static int sheetHeaderSeparatorView = 2132019990;
    public static int sheetImageHeaderDescriptionTextView = 2132019993;
    public static int sheetImageHeaderImageView = 2132019994;
    public static int sheetImageHeaderTitleTextView = 2132019995;
    public static int sheetIndicatorConstraintLayout = 2132019996;
    public static int sheetIndicatorImageView = 2132019997;
    public static int sheetMultiOptionBoxContainer = 2132019998;
    public static int sheetMultiOptionRadioButton = 2132019999;
    public static int sheetOptionBackground = 2132020000;
    public static int sheetOptionDecriptionTextView = 2132020001;
    public static int sheetOptionRadioButton = 2132020002;
    public static int sheetOptionSelectedButton = 2132020003;
    public static int sheetOptionTitleTextView = 2132020004;
    public static int sheetRecyclerView = 2132020005;
    public static int sheetSectionOptionBackground = 2132020006;
    public static int sheetSectionOptionContainer = 2132020007;
    public static int sheetSubtitleTextView = 2132020008;
    public static int sheetTitleHeaderTextView = 2132020009;
    public static int sheetTitleTextView = 2132020010;

    private style() {}
  }
}
