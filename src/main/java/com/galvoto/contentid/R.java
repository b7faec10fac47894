package com.galvoto.contentid;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int contentIdSheetStartMargin = 2131165411;
        public static int contentItemDecoratorSideSpace = 2131165413;
        public static int selectStoreImageViewImageSize = 2131166639;
        public static int trackContentIdImageSize = 2131166734;
        public static int trackContentIdMessagePlaceholderMinSize = 2131166735;
        public static int viewStoreContentIdImageViewSize = 2131166838;

        private dimen() {
        }
    }

    public static final class id {
        public static int contentIdDetailsArtistNameLabelTextView = 2131362549;
        public static int contentIdDetailsArtistNameValueTextView = 2131362550;
        public static int contentIdDetailsChannelIdNameLabelTextView = 2131362551;
        public static int contentIdDetailsChannelIdNameValueTextView = 2131362552;
        public static int contentIdDetailsGenreLabelTextView = 2131362553;
        public static int contentIdDetailsGenreValueTextView = 2131362554;
        public static int contentIdDetailsLabelNameLabelTextView = 2131362555;
        public static int contentIdDetailsLabelNameValueTextView = 2131362556;
        public static int contentIdInfoContainer = 2131362557;
        public static int contentIdInfoRecyclerView = 2131362558;
        public static int contentMyInfoItemContainer = 2131362568;
        public static int contentMyInfoItemImageView = 2131362569;
        public static int contentMyInfoItemTitleTextView = 2131362570;
        public static int fragmentContentIdIneligibilityBackground = 2131363362;
        public static int fragmentContentIdIneligibilityCancelButton = 2131363363;
        public static int fragmentContentIdIneligibilityDescriptionTextView = 2131363364;
        public static int fragmentContentIdIneligibilityDisableButton = 2131363365;
        public static int fragmentContentIdIneligibilityErrorsTextView = 2131363366;
        public static int fragmentContentIdIneligibilityHeader = 2131363367;
        public static int fragmentContentIdIneligibilityLearnTextView = 2131363368;
        public static int fragmentContentIdIneligibilityTitleTextView = 2131363369;
        public static int fragmentContentIdTakedownBackground = 2131363370;
        public static int fragmentContentIdTakedownCancelButton = 2131363371;
        public static int fragmentContentIdTakedownDescriptionTextView = 2131363372;
        public static int fragmentContentIdTakedownDisableButton = 2131363373;
        public static int fragmentContentIdTakedownDspsTextView = 2131363374;
        public static int fragmentContentIdTakedownHeader = 2131363375;
        public static int fragmentContentIdTakedownLearnTextView = 2131363376;
        public static int fragmentContentIdTakedownTitleTextView = 2131363377;
        public static int ineligibilityInformationView = 2131363594;
        public static int selectStoreCheckBox = 2131364903;
        public static int selectStoreContainer = 2131364904;
        public static int selectStoreImageView = 2131364905;
        public static int selectStoreStatusBadgeTextView = 2131364906;
        public static int selectStoreSubtitleTextView = 2131364907;
        public static int selectStoreTitleTextView = 2131364908;
        public static int statsStorePanelBackgroundView = 2131365154;
        public static int statsStorePanelCardView = 2131365155;
        public static int statsStorePanelContainer = 2131365156;
        public static int statsStorePanelInfoBannerContainer = 2131365157;
        public static int statsStorePanelInfoBannerView = 2131365158;
        public static int statsStorePanelInfoDescriptionTextview = 2131365159;
        public static int statsStorePanelInfoImageView = 2131365160;
        public static int statsStorePanelInfoTitleTextview = 2131365161;
        public static int statsStorePanelLinearLayout = 2131365162;
        public static int statsStorePanelStatsView = 2131365163;
        public static int storesPanelCardView = 2131365182;
        public static int storesPanelCardViewContainer = 2131365183;
        public static int storesPanelContainer = 2131365184;
        public static int trackContentIdBadgeTextView = 2131365447;
        public static int trackContentIdContainer = 2131365448;
        public static int trackContentIdDescriptionTextView = 2131365449;
        public static int trackContentIdImageView = 2131365450;
        public static int trackContentIdMoreOptionTextView = 2131365451;
        public static int trackContentIdPanelContainer = 2131365452;
        public static int trackContentIdPanelLinearLayoutContainer = 2131365453;
        public static int trackContentIdPanelMaterialCardView = 2131365454;
        public static int trackContentIdPanelRecyclerView = 2131365455;
        public static int trackContentIdPanelTitleActionView = 2131365456;
        public static int trackContentIdStatsContainer = 2131365457;
        public static int trackContentIdStatsImageView = 2131365458;
        public static int trackContentIdStatsLineView = 2131365459;
        public static int trackContentIdStatsMoreOptionImageButton = 2131365460;
        public static int trackContentIdStatsNetValueTextView = 2131365461;
        public static int trackContentIdStatsSubtitleTextView = 2131365462;
        public static int trackContentIdStatsTitleTextView = 2131365463;
        public static int trackContentIdStoresRecyclesView = 2131365464;
        public static int trackContentIdTitleTextView = 2131365465;
        public static int upgradeCardContainer = 2131365643;
        public static int upgradeContentIdNoThanksButton = 2131365648;
        public static int upgradeSubscriptionContentIdButton = 2131365649;
        public static int upgradeSubscriptionContentIdHeaderDescriptionTextView = 2131365650;
        public static int upgradeSubscriptionContentIdHeaderTitleTextView = 2131365651;
        public static int upgradeSubscriptionContentIdIndicatorView = 2131365652;
        public static int upgradeSubscriptionContentIdMetaImageView = 2131365653;
        public static int upgradeSubscriptionContentIdMetaLineSeparator = 2131365654;
        public static int upgradeSubscriptionContentIdMetaTitleTextView = 2131365655;
        public static int upgradeSubscriptionContentIdTikTokImageView = 2131365656;
        public static int upgradeSubscriptionContentIdTikTokLineSeparator = 2131365657;
        public static int upgradeSubscriptionContentIdTikTokTitleTextView = 2131365658;
        public static int upgradeSubscriptionContentIdYoutubeImageView = 2131365659;
        public static int upgradeSubscriptionContentIdYoutubeLineSeparator = 2131365660;
        public static int upgradeSubscriptionContentIdYoutubeTitleTextView = 2131365661;
        public static int upgradeSubscriptionContentView = 2131365662;
        public static int viewClickActionPanelTextView = 2131365769;
        public static int viewIneligibilityCardContainer = 2131365779;
        public static int viewIneligibilityCardView = 2131365780;
        public static int viewIneligibilityDescriptionTextView = 2131365781;
        public static int viewIneligibilityErrorsInfoTextView = 2131365782;
        public static int viewIneligibilityErrorsTextView = 2131365783;
        public static int viewIneligibilityImageView = 2131365784;
        public static int viewIneligibilityTitleTextView = 2131365785;
        public static int viewStatsStoreContainer = 2131365814;
        public static int viewStatsStoreGraphView = 2131365815;
        public static int viewStatsYoutubeStoreTextView = 2131365816;
        public static int viewStatsYoutubeStoreValueTextView = 2131365817;
        public static int viewStoreBar1 = 2131365818;
        public static int viewStoreContentIdContainer = 2131365819;
        public static int viewStoreContentIdImageView = 2131365820;
        public static int viewStoreContentIdLineView = 2131365821;
        public static int viewStoreContentIdNetValueTextView = 2131365822;
        public static int viewStoreContentIdNextImageButton = 2131365823;
        public static int viewStoreContentIdSubtitleTextView = 2131365824;
        public static int viewStoreContentIdTitleTextView = 2131365825;
        public static int viewTitleActionPanelTextView = 2131365826;

        private id() {
        }
    }

    public static final class style {
        public static int contentIdDetailsLabelTextView = 2132018754;
        public static int contentIdDetailsTitleTextView = 2132018755;
        public static int contentIdDetailsValueTextView = 2132018756;
        public static int contentIdStatsOverviewTextView = 2132018757;
        public static int contentMyInfoItemImageView = 2132018764;
        public static int contentMyInfoItemTitleTextView = 2132018765;
        public static int fragmentContentIdIneligibilityCancelButton = 2132019223;
        public static int fragmentContentIdIneligibilityDescriptionTextView = 2132019224;
        public static int fragmentContentIdIneligibilityDisableButton = 2132019225;
        public static int fragmentContentIdIneligibilityTitleTextView = 2132019226;
        public static int fragmentContentIdTakedownCancelButton = 2132019227;
        public static int fragmentContentIdTakedownDescriptionTextView = 2132019228;
        public static int fragmentContentIdTakedownDisableButton = 2132019229;
        public static int fragmentContentIdTakedownTitleTextView = 2132019230;
        public static int selectStoreStatusBadgeTextView = 2132019946;
        public static int selectStoreSubtitleTextView = 2132019947;
        public static int selectStoreTitleTextView = 2132019948;
        public static int statsStorePanelInfoDescriptionTextview = 2132020078;
        public static int statsStorePanelInfoTitleTextview = 2132020079;
        public static int trackContentIdBadgeTextView = 2132020202;
        public static int trackContentIdDescriptionTextView = 2132020203;
        public static int trackContentIdImageView = 2132020204;
        public static int trackContentIdMoreOptionTextView = 2132020205;
        public static int trackContentIdStatsMoreOptionImageButton = 2132020206;
        public static int trackContentIdStatsNetValueTextView = 2132020207;
        public static int trackContentIdStatsSubtitleTextView = 2132020208;
        public static int trackContentIdStatsTitleTextView = 2132020209;
        public static int trackContentIdTitleTextView = 2132020210;
        public static int upgradeContentIdNoThanksButton = 2132020301;
        public static int upgradeSubscriptionContentIdButton = 2132020307;
        public static int upgradeSubscriptionContentIdHeaderDescriptionTextView = 2132020308;
        public static int upgradeSubscriptionContentIdHeaderTitleTextView = 2132020309;
        public static int upgradeSubscriptionContentIdMetaImageView = 2132020310;
        public static int upgradeSubscriptionContentIdMetaTitleTextView = 2132020311;
        public static int upgradeSubscriptionContentIdTikTokImageView = 2132020312;
        public static int upgradeSubscriptionContentIdTikTokTitleTextView = 2132020313;
        public static int upgradeSubscriptionContentIdYoutubeImageView = 2132020314;
        public static int upgradeSubscriptionContentIdYoutubeTitleTextView = 2132020315;
        public static int upgradeSubscriptionProKitHeaderDescriptionTextView = 2132020316;
        public static int viewClickActionPanelTextView = 2132020355;
        public static int viewIneligibilityDescriptionTextView = 2132020368;
        public static int viewIneligibilityTitleTextView = 2132020369;
        public static int viewStatsStoreTextView = 2132020395;
        public static int viewStatsStoreValueTextView = 2132020396;
        public static int viewStoreContentIdNetValueTextView = 2132020397;
        public static int viewStoreContentIdNextImageButton = 2132020398;
        public static int viewStoreContentIdSubtitleTextView = 2132020399;
        public static int viewStoreContentIdTitleTextView = 2132020400;
        public static int viewTitleActionPanelTextView = 2132020401;

        private style() {
        }
    }

    public static final class drawable {
        public static int bg_already_selected = 2131231240;
        public static int bg_info_container = 2131231349;
        public static int bg_store_panel = 2131231419;

        private drawable() {
        }
    }

    public static final class layout {
        public static int fragment_content_id_ineligility_sheet = 2131558488;
        public static int fragment_content_id_takedown_sheet = 2131558489;
        public static int fragment_upgrade_subcription_content_id = 2131558552;
        public static int recyclerview_content_id_details_info = 2131558763;
        public static int recyclerview_content_id_info_container = 2131558764;
        public static int recyclerview_content_my_info_item = 2131558765;
        public static int recyclerview_ineligibility_information = 2131558909;
        public static int recyclerview_select_store = 2131559068;
        public static int recyclerview_stats_store_panel_card = 2131559112;
        public static int recyclerview_stores_panel_card = 2131559117;
        public static int recyclerview_track_content_id = 2131559136;
        public static int recyclerview_track_content_id_panel_card = 2131559137;
        public static int recyclerview_track_content_id_stats = 2131559138;
        public static int view_content_id_store = 2131559221;
        public static int view_ineligibility_information = 2131559256;
        public static int view_stats_store_graph = 2131559320;
        public static int view_stats_store_panel = 2131559321;
        public static int view_store_panel_info = 2131559322;
        public static int view_text_view = 2131559326;
        public static int view_title_action_panel = 2131559327;

        private layout() {
        }
    }
}
