package com.galvoto.licenses;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static int licenseArtworkBgColors=2130903041;

    public static int licenseArtworkTxtColors=2130903042;
  }

  public static final class dimen {
    private dimen() {}

    public static int contentCheckboxSide=2131165409;

    public static int contentDividerLeftMargin=2131165410;

    public static int contentInfoImageSizeSide=2131165412;

    public static int contractDetailsItemTopMargin=2131165417;

    public static int contractSummaryButtonBigPadding=2131165418;

    public static int contractSummaryButtonPadding=2131165419;

    public static int licenseAvatarSideSize=2131165681;

    public static int licenseContractDetailsDivider=2131165682;

    public static int licenseDividerMargin=2131165683;

    public static int licensePriceTagMaxWidth=2131165684;

    public static int licensePriceTagMinWidth=2131165685;

    public static int licenseSheetHeaderIconSide=2131165687;

    public static int licenseSheetOptionDrawablePadding=2131165688;

    public static int licenseSheetOptionStartMargin=2131165689;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_cart=2131231284;

    public static int bg_unselected_background=2131231435;

    public static int ic_price=2131232140;
  }

  public static final class id {
    private id() {}

    public static int albumAssetItemContainer=2131361997;

    public static int backgroundView=2131362099;

    public static int containerLayout=2131362528;

    public static int contentAlertImageView=2131362536;

    public static int contentCheckBox=2131362537;

    public static int contentContainer=2131362544;

    public static int contentEligibleTextView=2131362545;

    public static int contentInfoContainer=2131362559;

    public static int contentInfoImageView=2131362560;

    public static int contentInfoSubContainer=2131362561;

    public static int contentInfoTitleTextView=2131362562;

    public static int contentInfoView=2131362563;

    public static int contentItemPlayButton=2131362564;

    public static int contentItemView=2131362565;

    public static int contentItemWarningButton=2131362566;

    public static int contentRecyclerView=2131362572;

    public static int contentStatusBadgeTextView=2131362581;

    public static int contractBadgeTextView=2131362588;

    public static int contractContainer=2131362589;

    public static int contractDetailsDefaultPriceView=2131362590;

    public static int contractDetailsDescriptionView=2131362591;

    public static int contractDetailsFeatureListView=2131362592;

    public static int contractDetailsFilesToDeliverView=2131362593;

    public static int contractDetailsMediaTypeView=2131362594;

    public static int contractDetailsMinOfferPriceView=2131362595;

    public static int contractDetailsRequireDownloaderToView=2131362596;

    public static int contractDetailsTitleView=2131362597;

    public static int contractDetailsTypeView=2131362598;

    public static int contractOptionButton=2131362609;

    public static int contractSubtitleTextView=2131362610;

    public static int contractThirdPartySamples=2131362611;

    public static int contractTitleSampleTextView=2131362612;

    public static int contractTitleTextView=2131362613;

    public static int contractView=2131362614;

    public static int featureTextView=2131363085;

    public static int formatTextView=2131363357;

    public static int freeDownloadLayout=2131363413;

    public static int headerTextView=2131363493;

    public static int imageView=2131363546;

    public static int licenseArtworkTextView=2131363732;

    public static int licenseContainer=2131363733;

    public static int licenseContainerRecyclerView=2131363734;

    public static int licenseItemBannerTextView=2131363735;

    public static int licenseItemContainer=2131363736;

    public static int licenseItemMoreOptionsButton=2131363737;

    public static int licenseItemPriceTextView=2131363738;

    public static int licenseItemSortButton=2131363739;

    public static int licenseItemSubtitleTextView=2131363740;

    public static int licenseItemTitleTextView=2131363741;

    public static int optionRadioButton=2131364068;

    public static int priceTextView=2131364368;

    public static int subtitleTextView=2131365292;

    public static int titleTextView=2131365384;

    public static int toggleTextView=2131365403;
  }

  public static final class layout {
    private layout() {}

    public static int fragment_free_download=2131558495;

    public static int recyclerview_content_review_old=2131558767;

    public static int recyclerview_contract_content_item=2131558769;

    public static int recyclerview_contract_details_item=2131558770;

    public static int recyclerview_contract_header_feature=2131558772;

    public static int recyclerview_contract_item=2131558773;

    public static int recyclerview_license=2131558919;

    public static int recyclerview_license_container=2131558920;

    public static int recyclerview_license_feature=2131558921;

    public static int recyclerview_license_header=2131558923;

    public static int recyclerview_license_item=2131558924;

    public static int recyclerview_license_item_select=2131558925;

    public static int recyclerview_license_options_sheet_header=2131558926;

    public static int recyclerview_sample_text=2131559043;

    public static int recyclerview_third_party_samples=2131559128;

    public static int view_content_info=2131559222;

    public static int view_contract_item=2131559225;
  }

  public static final class style {
    private style() {}

    public static int contentCheckBox=2132018745;

    public static int contentEligibleTextView=2132018751;

    public static int contentInfoContainer=2132018758;

    public static int contentInfoImageView=2132018759;

    public static int contentInfoSubContainer=2132018760;

    public static int contentInfoTitleTextView=2132018761;

    public static int contentItemPlayButton=2132018762;

    public static int contentItemWarningButton=2132018763;

    public static int contentRecyclerView=2132018766;

    public static int contentStatusBadgeTextView=2132018773;

    public static int contractBadgeTextView=2132018775;

    public static int contractFeatureHeaderTextView=2132018776;

    public static int contractOptionButton=2132018786;

    public static int contractSubtitleTextView=2132018787;

    public static int contractThirdPartySamples=2132018788;

    public static int contractTitleSampleTextView=2132018789;

    public static int contractTitleTextView=2132018790;

    public static int licenseFeatureTextView=2132019353;

    public static int licenseFormatTextView=2132019354;

    public static int licenseHeaderTitleTextView=2132019355;

    public static int licenseItemBannerTextView=2132019356;

    public static int licenseItemContainer=2132019357;

    public static int licenseItemPriceTextView=2132019358;

    public static int licenseItemSortButton=2132019359;

    public static int licenseItemSubtitleTextView=2132019360;

    public static int licenseItemTitleTextView=2132019361;

    public static int licenseMediaBackground=2132019363;

    public static int licenseOptionRadioButton=2132019364;

    public static int licensePriceTextView=2132019366;

    public static int licenseTitleTextView=2132019368;

    public static int licenseToggleTextView=2132019369;

    public static int sheetHeaderPlaceholderTextView=2132019989;
  }
}
