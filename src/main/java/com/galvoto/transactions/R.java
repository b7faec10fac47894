package com.galvoto.transactions;

public final class R {
  private R() {}

  public static final class dimen {
    public static int customerAvatarSize = 2131165438;

    public static int dateViewHeight = 2131165439;

    public static int dayFontSize = 2131165440;

    public static int downloadHistoryItemWidth = 2131165543;

    public static int itemAvatarSideSize = 2131165675;

    public static int monthFontSize = 2131166152;

    public static int transactionGalvoToHeaderImageSize = 2131166759;

    public static int transactionGalvoToHeaderSize = 2131166760;

    public static int transactionDividerPaddingSize = 2131166761;

    public static int transactionItemButtonHeight = 2131166763;

    public static int transactionItemDivider = 2131166764;

    public static int transactionItemImageBigSize = 2131166765;

    public static int transactionItemImageSize = 2131166766;

    public static int transactionItemInformationMarginTop = 2131166767;

    public static int transactionItemNumberSide = 2131166768;

    private dimen() {}
  }

  public static final class drawable {
    public static int bg_entry_date = 2131231317;

    public static int ov_transaction_negotiation = 2131232456;

    private drawable() {}
  }

  public static final class id {
    public static int background = 2131362098;

    public static int container = 2131362526;

    public static int customerAvatarImageView = 2131362713;

    public static int customerInfoAddressInfoView = 2131362714;

    public static int customerInfoEmailInfoView = 2131362715;

    public static int customerInfoNameInfoView = 2131362716;

    public static int customerInfoPhoneInfoView = 2131362717;

    public static int customerInfoTitleTextView = 2131362718;

    public static int dateView = 2131362730;

    public static int descriptionTextTextview = 2131362748;

    public static int downloadHistoryButton = 2131362942;

    public static int downloadSeparatorView = 2131362948;

    public static int estimationInfoView = 2131363014;

    public static int fulfillmentInfoTextView = 2131363416;

    public static int fulfillmentLabelTextView = 2131363417;

    public static int headerIndicatorView = 2131363490;

    public static int horizontalSeparator = 2131363509;

    public static int hourTextView = 2131363512;

    public static int idInfoView = 2131363530;

    public static int ipTextView = 2131363662;

    public static int itemAvatarImageView = 2131363668;

    public static int itemDetailsCollabView = 2131363669;

    public static int itemDetailsDiscountView = 2131363670;

    public static int itemDetailsFeeView = 2131363671;

    public static int itemDetailsNameView = 2131363672;

    public static int itemDetailsPriceVew = 2131363673;

    public static int itemDetailsSubtotalView = 2131363674;

    public static int itemDetailsTextView = 2131363675;

    public static int itemHeaderAvatarContainerView = 2131363676;

    public static int itemImageView = 2131363677;

    public static int itemNextImageView = 2131363685;

    public static int itemSubtitleTextView = 2131363691;

    public static int itemTitleTextView = 2131363692;

    public static int itemsTotalBottomSeparator = 2131363700;

    public static int itemsTotalLabelTextView = 2131363701;

    public static int itemsTotalTopSeparator = 2131363702;

    public static int itemsTotalValueTextView = 2131363703;

    public static int labelTextView = 2131363714;

    public static int merchandiseStatusTitleTextView = 2131363852;

    public static int orderSummaryDateInfoView = 2131364073;

    public static int orderSummaryFilesButton = 2131364074;

    public static int orderSummaryIdInfoView = 2131364075;

    public static int orderSummarySeparator = 2131364076;

    public static int orderSummaryShippingInfoView = 2131364077;

    public static int orderSummaryStatusButton = 2131364078;

    public static int orderSummaryStatusInfoView = 2131364079;

    public static int orderSummaryTitleTextView = 2131364080;

    public static int orderSummaryTotalInfoView = 2131364081;

    public static int orderSummaryVolocoButton = 2131364082;

    public static int orderSummaryWhatIsVolocoTextview = 2131364083;

    public static int outerContainer = 2131364158;

    public static int sellerEmailInfoView = 2131364921;

    public static int sellerInfoArrowImageView = 2131364923;

    public static int sellerInfoAvatarImageView = 2131364924;

    public static int sellerInfoContainer = 2131364925;

    public static int sellerInfoItemContainer = 2131364926;

    public static int sellerInfoRecyclerView = 2131364927;

    public static int sellerInfoSubtitleTextView = 2131364928;

    public static int sellerInfoUsernameTextView = 2131364929;

    public static int sellerNameInfoView = 2131364930;

    public static int sellerProfileInfoView = 2131364931;

    public static int sellerSeparator = 2131364932;

    public static int sellerTitleTextView = 2131364933;

    public static int shippingInfoTextView = 2131364993;

    public static int shippingLabelTextView = 2131364994;

    public static int statusInfoView = 2131365168;

    public static int subtitleTextView = 2131365292;

    public static int titleTextView = 2131365384;

    public static int transactionGalvoToHeaderAddressTextView = 2131365511;

    public static int transactionGalvoToHeaderLabelTextView = 2131365512;

    public static int transactionGalvoToLogoImageView = 2131365513;

    public static int transactionDetailsRecyclerView = 2131365514;

    public static int transactionDetailsTitleTextView = 2131365515;

    public static int transactionDetailsTotalView = 2131365516;

    public static int transactionHeaderItemImageView = 2131365517;

    public static int transactionHeaderItemSubtitleTextView = 2131365518;

    public static int transactionHeaderItemTitleTextView = 2131365519;

    public static int transactionItemConstraintLayout = 2131365520;

    public static int transactionItemDetailsTextView = 2131365521;

    public static int transactionItemPreviewImageView = 2131365522;

    public static int transactionItemSeparator = 2131365523;

    public static int transactionItemSubtitleTextView = 2131365524;

    public static int transactionItemTitleTextView = 2131365525;

    public static int usernameTextView = 2131365687;

    public static int verticalEndSeparator = 2131365724;

    public static int verticalStartSeparator = 2131365726;

    public static int viewSimpleInfoTextview = 2131365808;

    public static int viewSimpleValueTextview = 2131365811;

    private id() {}
  }

  public static final class layout {
    public static int fragment_sheet_merchandise_info = 2131558543;

    public static int recyclerview_galvoto_header = 2131558723;

    public static int recyclerview_customer_avatar = 2131558781;

    public static int recyclerview_customer_information = 2131558782;

    public static int recyclerview_description_text = 2131558783;

    public static int recyclerview_download_history_entry = 2131558816;

    public static int recyclerview_header_item_horizontal = 2131558900;

    public static int recyclerview_header_item_vertical_header = 2131558901;

    public static int recyclerview_merchandise_status = 2131558933;

    public static int recyclerview_order_summary = 2131558967;

    public static int recyclerview_seller_info_container = 2131559069;

    public static int recyclerview_seller_info_item = 2131559070;

    public static int recyclerview_transaction_details = 2131559153;

    public static int recyclerview_transaction_item = 2131559154;

    public static int recyclerview_transaction_item_details = 2131559155;

    public static int recyclerview_transaction_items_total = 2131559156;

    public static int view_entry_date = 2131559242;

    public static int view_item_avatar_header = 2131559263;

    public static int view_simple_info = 2131559313;

    private layout() {}
  }

  public static final class style {
    public static int descriptionTextTextview = 2132018840;

    public static int downloadSeparatorView = 2132018978;

    public static int hourTextView = 2132019272;

    public static int ipTextView = 2132019326;

    public static int itemAvatarImageView = 2132019327;

    public static int itemDetailsTextView = 2132019328;

    public static int itemNextImageView = 2132019334;

    public static int itemTitleTextView = 2132019340;

    public static int itemsTotalLabelTextView = 2132019341;

    public static int itemsTotalSeparator = 2132019342;

    public static int itemsTotalValueTextView = 2132019343;

    public static int merchandiseStatusTitleTextView = 2132019418;

    public static int orderSummaryFilesButton = 2132019559;

    public static int orderSummaryStatusButton = 2132019560;

    public static int orderSummaryVolocoButton = 2132019561;

    public static int orderSummaryWhatIsVolocoTextview = 2132019562;

    public static int sellerInfoArrowImageView = 2132019951;

    public static int sellerInfoSubtitleTextView = 2132019952;

    public static int sellerInfoUsernameTextView = 2132019953;

    public static int transactionGalvoToHeaderAddressTextView = 2132020249;

    public static int transactionGalvoToHeaderContainer = 2132020250;

    public static int transactionGalvoToHeaderLabelTextView = 2132020251;

    public static int transactionGalvoToLogoImageView = 2132020252;

    public static int transactionHeaderItemImageView = 2132020253;

    public static int transactionHeaderItemSubtitleTextView = 2132020254;

    public static int transactionHeaderItemTitleTextView = 2132020255;

    public static int transactionItemArrowImageView = 2132020257;

    public static int transactionItemButton = 2132020258;

    public static int transactionItemConstraintLayout = 2132020259;

    public static int transactionItemDetailsTextView = 2132020260;

    public static int transactionItemFilesButton = 2132020261;

    public static int transactionItemHistoryButton = 2132020262;

    public static int transactionItemNumberTextView = 2132020263;

    public static int transactionItemOpenFilesButton = 2132020264;

    public static int transactionItemPreviewImageView = 2132020265;

    public static int transactionItemSubtitleTextView = 2132020266;

    public static int transactionItemTitleTextView = 2132020267;

    public static int transactionLabelTextView = 2132020268;

    public static int transactionSectionLabelTextView = 2132020272;

    public static int transactionSheetContentTextView = 2132020273;

    public static int transactionSheetSubtitleTextView = 2132020274;

    public static int transactionSheetTitleTextView = 2132020275;

    public static int transactionTitleInformationTextView = 2132020276;

    public static int transactionTitlesTextView = 2132020277;

    public static int transactionValueTextView = 2132020278;

    public static int viewSimpleInfoTextview = 2132020382;

    public static int viewSimpleValueTextview = 2132020385;

    private style() {}
  }
}
