package com.galvoto.onboarding;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int bg_ad_item = 2131231239;
        public static int bg_auth_man = 2131231251;
        public static int bg_auth_men_intro = 2131231252;
        public static int bg_auth_women = 2131231253;
        public static int bg_auth_women_intro = 2131231254;
        public static int bg_btn_connected = 2131231268;
        public static int bg_btn_not_connected = 2131231270;
        public static int bg_button_violet = 2131231274;
        public static int bg_card_description = 2131231276;
        public static int bg_dark_and_light_mode = 2131231303;
        public static int bg_dark_and_light_mode_selected = 2131231304;
        public static int bg_genre_item = 2131231336;
        public static int bg_get_started_card = 2131231337;
        public static int bg_neutral_gray = 2131231365;
        public static int bg_new_badge = 2131231366;
        public static int bg_onboarding_tag = 2131231369;
        public static int bg_publishing_free_trial = 2131231391;
        public static int bg_publishing_presentation = 2131231392;
        public static int bg_signed_button = 2131231413;
        public static int bt_preview_button = 2131231512;
        public static int bt_rounded_white_background = 2131231516;
        public static int bt_stop_button = 2131231518;
        public static int fg_login_gradient = 2131231660;
        public static int ic_back_button = 2131231707;
        public static int ic_close_button = 2131231795;
        public static int ic_exclusive_license = 2131231885;
        public static int ic_imro_logo = 2131231973;
        public static int ic_paypal = 2131232076;
        public static int ic_placeholder_media_kit = 2131232110;
        public static int ic_placeholder_media_kit_dark_540 = 2131232111;
        public static int ic_placeholder_media_kit_dark_760 = 2131232112;
        public static int ic_placeholder_media_kit_light_540 = 2131232113;
        public static int ic_placeholder_media_kit_light_760 = 2131232114;
        public static int ic_publishing_background = 2131232155;
        public static int ic_publishing_fast = 2131232156;
        public static int ic_publishing_logo = 2131232157;
        public static int ic_publishing_money = 2131232158;
        public static int ic_publishing_music = 2131232159;
        public static int ic_publishing_world = 2131232162;
        public static int ic_sign_agreement_24 = 2131232222;
        public static int ic_sign_agreement_active_24 = 2131232223;
        public static int ic_sign_agreement_locked_24 = 2131232224;
        public static int ic_star_line_24_red = 2131232250;
        public static int ic_stripe = 2131232263;
        public static int ic_garsavex_logo = 2131232324;
        public static int ic_waiting_processing_24 = 2131232335;

        private drawable() {
        }
    }

    public static final class color {
        public static int basicLicensesBackground = 2131099770;
        public static int basicLicensesText = 2131099771;
        public static int color_text_tag = 2131099847;
        public static int exclusiveLicensesBackground = 2131099917;
        public static int premiumLicensesBackground = 2131100620;
        public static int premiumPlusLicensesBackground = 2131100621;
        public static int premiumPlusLicensesText = 2131100622;
        public static int premiumUltraLicensesBackground = 2131100623;
        public static int publishingMediaKitAuthorDarkColor = 2131100634;
        public static int publishingMediaKitAuthorLightColor = 2131100635;
        public static int publishingMediaKitBackgroundDarkColor = 2131100636;
        public static int publishingMediaKitBackgroundLightColor = 2131100637;

        private color() {
        }
    }

    public static final class dimen {
        public static int authAvatarBigImageSide = 2131165337;
        public static int authAvatarImageSide = 2131165338;
        public static int authBottomMargin = 2131165339;
        public static int authDefaultAuthorTextSize = 2131165340;
        public static int authTopMargin = 2131165341;
        public static int distributionArtistSmallSize = 2131165522;
        public static int distributionLeftDecoration = 2131165523;
        public static int distributionLoaderSideSize = 2131165524;
        public static int distributionPadding = 2131165526;
        public static int distributionSettingsBottomPadding = 2131165528;
        public static int distributionSpotifyArtistSize = 2131165529;
        public static int distributionSubscriptionButtonHeight = 2131165535;
        public static int distributionTrackRecyclerViewPadding = 2131165537;
        public static int moreInfoPadding = 2131166153;
        public static int onBoardingHeightGenreImageSize = 2131166394;
        public static int onBoardingPaddingRecyclerGenreSize = 2131166395;
        public static int onBoardingRadiosGenreImageSize = 2131166396;
        public static int onBoardingTagRadius = 2131166397;
        public static int publishingBannerSizeSide = 2131166582;
        public static int publishingInputFormsBottomMargin = 2131166584;
        public static int publishingMediaKitAuthorCompactTextSize = 2131166587;
        public static int publishingMediaKitAuthorCompactTopMargin = 2131166588;
        public static int publishingMediaKitAuthorMinCompactTextSize = 2131166589;
        public static int publishingMediaKitAuthorMinTextSize = 2131166590;
        public static int publishingMediaKitAuthorTagBottomMargin = 2131166591;
        public static int publishingMediaKitAuthorTagCompactBottomMargin = 2131166592;
        public static int publishingMediaKitAuthorTextSize = 2131166593;
        public static int publishingMediaKitAuthorTopMargin = 2131166594;
        public static int publishingMediaKitAvatarCompactSide = 2131166595;
        public static int publishingMediaKitAvatarCompactTopMargin = 2131166596;
        public static int publishingMediaKitAvatarSide = 2131166597;
        public static int publishingMediaKitAvatarTopMargin = 2131166598;
        public static int publishingMediaKitHeight = 2131166599;
        public static int publishingMediaKitPlaceholderTextCompactTextSize = 2131166600;
        public static int publishingMediaKitPlaceholderTextCompactTopMargin = 2131166601;
        public static int publishingMediaKitPlaceholderTextMinCompactTextSize = 2131166602;
        public static int publishingMediaKitPlaceholderTextMinTextSize = 2131166603;
        public static int publishingMediaKitPlaceholderTextTextSize = 2131166604;
        public static int publishingMediaKitPlaceholderTextTopMargin = 2131166605;
        public static int publishingMediaKitPlaceholderTextsContainerCompactStartMargin = 2131166606;
        public static int publishingMediaKitPlaceholderTextsContainerStartMargin = 2131166607;
        public static int publishingMediaKitPreviewHeight = 2131166608;
        public static int publishingMediaKitPreviewRadius = 2131166609;
        public static int publishingMediaKitPreviewSide = 2131166610;
        public static int publishingMediaKitRadius = 2131166611;
        public static int publishingMediaKitTextsContainerCompactSideMargins = 2131166612;
        public static int publishingMediaKitTextsContainerSideMargins = 2131166613;
        public static int publishingMediaKitTitleCompactSize = 2131166614;
        public static int publishingMediaKitTitleCompactTopMargin = 2131166615;
        public static int publishingMediaKitTitleSize = 2131166616;
        public static int publishingMediaKitTitleTopMargin = 2131166617;
        public static int publishingMediaKitWidth = 2131166618;
        public static int publishingProcessingImageSide = 2131166619;
        public static int publishingRecyclerTopBotMargin = 2131166620;
        public static int publishingTermsAndConditionsTextSize = 2131166624;
        public static int publishingWaitingIconElevation = 2131166625;
        public static int toolbarDimen = 2131166719;
        public static int uploadButtonHeight = 2131166795;
        public static int userAvatarDimen = 2131166796;

        private dimen() {
        }
    }

    public static final class string {
        public static int app_name = 2131951820;

        private string() {
        }
    }

    public static final class style {
        public static int authAvatarImageView = 2132018603;
        public static int authConfirmButton = 2132018604;
        public static int authContinueTextView = 2132018605;
        public static int authDialogTitleTextView = 2132018606;
        public static int authLoaderStyle = 2132018607;
        public static int authLoginButton = 2132018608;
        public static int authReSignInContinueButton = 2132018609;
        public static int authReSignInUseDifferentButton = 2132018610;
        public static int authReSignInValueTextView = 2132018611;
        public static int authReSignTitleTextView = 2132018612;
        public static int cardDescriptionNumberTextView = 2132018646;
        public static int cardDescriptionTitleTextView = 2132018647;
        public static int distributionArtistAvatarImageView = 2132018932;
        public static int distributionArtistName = 2132018933;
        public static int distributionRemoveButton = 2132018935;
        public static int distributionSubscriptionButton = 2132018940;
        public static int distributionSubscriptionFeeTextView = 2132018941;
        public static int distributionSubscriptionLoaderView = 2132018942;
        public static int distributionSubscriptionScreenContainer = 2132018943;
        public static int distributionSubscriptionSubtitleTextView = 2132018944;
        public static int distributionSubscriptionTermsConditionsTextView = 2132018945;
        public static int distributionSubscriptionTitleTextView = 2132018946;
        public static int distributionSubscriptionVideoView = 2132018947;
        public static int distributionTrackHeaderTextView = 2132018948;
        public static int distributionTrackTitleTextView = 2132018952;
        public static int formOnBoardingButton = 2132019155;
        public static int formOnBoardingDescriptionTextView = 2132019156;
        public static int formOnBoardingSubtitleTextView = 2132019157;
        public static int formOnBoardingTitleTextView = 2132019158;
        public static int formOnBoardingTypeTextView = 2132019159;
        public static int onBoardingConnectedTextView = 2132019538;
        public static int onBoardingCreatorTitleTextView = 2132019539;
        public static int onBoardingDescriptionHeaderTextView = 2132019540;
        public static int onBoardingDescriptionTextStyle = 2132019541;
        public static int onBoardingDescriptionTextView = 2132019542;
        public static int onBoardingGenreAdTextView = 2132019543;
        public static int onBoardingGenreCenterImageView = 2132019544;
        public static int onBoardingGenrePlayButton = 2132019545;
        public static int onBoardingGenreSubtitleTextView = 2132019546;
        public static int onBoardingGenreTitleTextView = 2132019547;
        public static int onBoardingPaymentTextView = 2132019548;
        public static int onBoardingSkipTextView = 2132019549;
        public static int onBoardingTagTextView = 2132019550;
        public static int onBoardingTitleTextView = 2132019551;
        public static int onBoardingUploadAvatarLabelTextView = 2132019552;
        public static int onBoardingUploadUserAvatarButton = 2132019553;
        public static int onboardingProducerDoneButton = 2132019554;
        public static int onboardingProducerDoneImageView = 2132019555;
        public static int onboardingProducerDoneSubtitleTextView = 2132019556;
        public static int onboardingProducerDoneTitleTextView = 2132019557;
        public static int onboardingProducerTypeImageView = 2132019558;
        public static int payoutMethodsConnectPaypalButton = 2132019589;
        public static int payoutMethodsEnableTextView = 2132019590;
        public static int payoutMethodsNewTextView = 2132019591;
        public static int proSocietyContainer = 2132019673;
        public static int proSocietyNameTextView = 2132019674;
        public static int publishingConfirmedImageView = 2132019804;
        public static int publishingConfirmedTitleTextView = 2132019805;
        public static int publishingDetailsFourTextView = 2132019806;
        public static int publishingDetailsOneTextView = 2132019807;
        public static int publishingDetailsTextView = 2132019808;
        public static int publishingDetailsThreeTextView = 2132019809;
        public static int publishingDetailsTwoTextView = 2132019810;
        public static int publishingHeaderDescriptionTextView = 2132019811;
        public static int publishingHeaderTitleTextView = 2132019812;
        public static int publishingIMROAcceptTermsTextView = 2132019813;
        public static int publishingIMROCardDescriptionTextview = 2132019814;
        public static int publishingIMROCardInfoDescriptionTextview = 2132019815;
        public static int publishingIMROCardInfoTitleTextview = 2132019816;
        public static int publishingIMROCardLogoImageView = 2132019817;
        public static int publishingIMROCardTitleTextview = 2132019818;
        public static int publishingIntroView = 2132019821;
        public static int publishingMediaKitAuthorMediaTagTextView = 2132019822;
        public static int publishingMediaKitAuthorOneTextView = 2132019823;
        public static int publishingMediaKitAuthorPlaceholderTextView = 2132019824;
        public static int publishingMediaKitAuthorTextView = 2132019825;
        public static int publishingMediaKitAuthorThreeTextView = 2132019826;
        public static int publishingMediaKitAuthorTwoTextView = 2132019827;
        public static int publishingMediaKitAvatarImageView = 2132019828;
        public static int publishingMediaKitContainer = 2132019829;
        public static int publishingMediaKitDownloadButton = 2132019830;
        public static int publishingMediaKitInfoTextView = 2132019831;
        public static int publishingMediaKitPlaceholderTextsContainer = 2132019832;
        public static int publishingMediaKitPreviewImageView = 2132019833;
        public static int publishingMediaKitTextTextView = 2132019834;
        public static int publishingMediaKitThemeSelectorView = 2132019835;
        public static int publishingMediaKitTitleTextView = 2132019836;
        public static int publishingPresentationAcceptTermsCheckbox = 2132019837;
        public static int publishingPresentationAcceptTermsTextView = 2132019838;
        public static int publishingPresentationBeginGalvoToButton = 2132019839;
        public static int publishingPresentationFreeDescriptionTextView = 2132019840;
        public static int publishingPresentationFreeTitleTextView = 2132019841;
        public static int publishingPresentationFreeTrialInfoTextView = 2132019842;
        public static int publishingPresentationReadTermsTextView = 2132019843;
        public static int publishingPresentationTitleHeaderTextView = 2132019844;
        public static int publishingProcessingDetailsTextView = 2132019845;
        public static int publishingProcessingDoubtsTextView = 2132019846;
        public static int publishingProcessingImageView = 2132019847;
        public static int publishingProcessingTitleTextView = 2132019848;
        public static int publishingSignActionTextView = 2132019856;
        public static int publishingSignTitleTextView = 2132019857;
        public static int publishingTitleTextView = 2132019859;
        public static int publishingGarsavexDescriptionTextView = 2132019870;
        public static int publishingGarsavexLogoTextView = 2132019871;
        public static int publishingGarsavexTitleTextView = 2132019872;

        private style() {
        }
    }

    public static final class id {
        public static int artistContainer = 2131362064;
        public static int artistImageView = 2131362065;
        public static int artistNameTextView = 2131362066;
        public static int authContainer = 2131362074;
        public static int galvoToIconImageView = 2131362142;
        public static int cardDescriptionImageView = 2131362290;
        public static int cardDescriptionNumberTextView = 2131362291;
        public static int cardDescriptionTitleTextView = 2131362292;
        public static int confirmButton = 2131362478;
        public static int connectionTextView = 2131362495;
        public static int container = 2131362526;
        public static int continueButton = 2131362585;
        public static int continueTextView = 2131362586;
        public static int descriptionTextView = 2131362749;
        public static int formAvatarImageView = 2131363228;
        public static int fragmentAuthViewContainer = 2131363358;
        public static int iconImageView = 2131363526;
        public static int introVideoView = 2131363649;
        public static int loaderProgressView = 2131363766;
        public static int loginButton = 2131363774;
        public static int navigationDialogActionBar = 2131363944;
        public static int navigationDialogButtons = 2131363945;
        public static int navigationDialogConstraintLayout = 2131363946;
        public static int navigationDialogContainer = 2131363947;
        public static int navigationDialogFullscreenBackgroundImageView = 2131363948;
        public static int navigationDialogFullscreenColorGradientView = 2131363949;
        public static int navigationDialogLineActionBar = 2131363950;
        public static int navigationDialogLoaderProgressBar = 2131363951;
        public static int navigationDialogLoadingView = 2131363952;
        public static int navigationDialogOuterContainer = 2131363953;
        public static int navigationDialogStepperDotsView = 2131363954;
        public static int navigationDialogTitleTextView = 2131363955;
        public static int onBoardingCreatorTitleTextView = 2131364027;
        public static int onBoardingDescriptionHeaderTextView = 2131364028;
        public static int onBoardingGenreAdTextView = 2131364029;
        public static int onBoardingGenreContainer = 2131364030;
        public static int onBoardingGenreImageView = 2131364031;
        public static int onBoardingGenrePlayButton = 2131364032;
        public static int onBoardingGenreSubtitleTextView = 2131364033;
        public static int onBoardingGenreTitleTextView = 2131364034;
        public static int onBoardingTagContainer = 2131364036;
        public static int onBoardingTagTextView = 2131364037;
        public static int onBoardingUploadAvatarImageView = 2131364038;
        public static int onBoardingUploadAvatarLabelTextView = 2131364039;
        public static int onBoardingUploadContainer = 2131364040;
        public static int onboardingProducerDoneButton = 2131364044;
        public static int onboardingProducerDoneContainer = 2131364045;
        public static int onboardingProducerDoneHeaderContainer = 2131364046;
        public static int onboardingProducerDoneImageView = 2131364047;
        public static int onboardingProducerDoneSubtitleTextView = 2131364048;
        public static int onboardingProducerDoneTitleTextView = 2131364049;
        public static int onboardingProducerTypeImageView = 2131364050;
        public static int payoutMethodsBSLogoImageView = 2131364243;
        public static int payoutMethodsCheckBox = 2131364244;
        public static int payoutMethodsConnectPaypalButton = 2131364245;
        public static int payoutMethodsEnableContainer = 2131364246;
        public static int payoutMethodsEnableTextView = 2131364247;
        public static int payoutMethodsNewTextView = 2131364248;
        public static int payoutMethodsSeparatorView = 2131364249;
        public static int proSocietyNameTextView = 2131364377;
        public static int publishingConfirmedImageView = 2131364571;
        public static int publishingConfirmedTitleTextView = 2131364572;
        public static int publishingDarkMediaKitSquareView = 2131364573;
        public static int publishingHeaderContainer = 2131364575;
        public static int publishingHeaderDescriptionTextView = 2131364576;
        public static int publishingHeaderTitleTextView = 2131364577;
        public static int publishingIMROAcceptTermsCheckbox = 2131364578;
        public static int publishingIMROAcceptTermsTextView = 2131364579;
        public static int publishingIMROCardContainer = 2131364580;
        public static int publishingIMROCardDescriptionTextview = 2131364581;
        public static int publishingIMROCardInfo1View = 2131364582;
        public static int publishingIMROCardInfo2View = 2131364583;
        public static int publishingIMROCardInfo3View = 2131364584;
        public static int publishingIMROCardInfoDescriptionTextview = 2131364585;
        public static int publishingIMROCardInfoTitleTextview = 2131364586;
        public static int publishingIMROCardLogoImageView = 2131364587;
        public static int publishingIMROCardTitleTextview = 2131364588;
        public static int publishingIMROCardView = 2131364589;
        public static int publishingIMROContainer = 2131364590;
        public static int publishingLightMediaKitSquareView = 2131364596;
        public static int publishingLongDarkMediaKitSquareView = 2131364597;
        public static int publishingLongLightMediaKitSquareView = 2131364598;
        public static int publishingMediaKitAuthorMediaTagTextView = 2131364599;
        public static int publishingMediaKitAuthorOneTextView = 2131364600;
        public static int publishingMediaKitAuthorTextView = 2131364601;
        public static int publishingMediaKitAuthorThreeTextView = 2131364602;
        public static int publishingMediaKitAuthorTwoTextView = 2131364603;
        public static int publishingMediaKitAvatarImageView = 2131364604;
        public static int publishingMediaKitContainer = 2131364605;
        public static int publishingMediaKitDownloadButton = 2131364606;
        public static int publishingMediaKitImagesContainer = 2131364607;
        public static int publishingMediaKitInfoTextView = 2131364608;
        public static int publishingMediaKitPlaceholderTextsContainer = 2131364609;
        public static int publishingMediaKitPreviewImageView = 2131364610;
        public static int publishingMediaKitTextTextView = 2131364611;
        public static int publishingMediaKitTextsContainer = 2131364612;
        public static int publishingMediaKitThemeSelectorView = 2131364613;
        public static int publishingMediaKitTitleTextView = 2131364614;
        public static int publishingPresentationAcceptTermsCheckbox = 2131364615;
        public static int publishingPresentationAcceptTermsTextView = 2131364616;
        public static int publishingPresentationBeginGalvoToButton = 2131364617;
        public static int publishingPresentationDesignedDescriptionTextView = 2131364618;
        public static int publishingPresentationDesignedImageView = 2131364619;
        public static int publishingPresentationDesignedTitleTextView = 2131364620;
        public static int publishingPresentationFreeDescriptionTextView = 2131364621;
        public static int publishingPresentationFreeImageView = 2131364622;
        public static int publishingPresentationFreeTitleTextView = 2131364623;
        public static int publishingPresentationFreeTrialInfoTextView = 2131364624;
        public static int publishingPresentationHeaderImageView = 2131364625;
        public static int publishingPresentationLogoImageView = 2131364626;
        public static int publishingPresentationMaximizeDescriptionTextView = 2131364627;
        public static int publishingPresentationMaximizeImageView = 2131364628;
        public static int publishingPresentationMaximizeTitleTextView = 2131364629;
        public static int publishingPresentationReadTermsTextView = 2131364630;
        public static int publishingPresentationTitleHeaderTextView = 2131364631;
        public static int publishingSignActionTextView = 2131364638;
        public static int publishingSignLogoImageView = 2131364639;
        public static int publishingSignTitleTextView = 2131364640;
        public static int registerButton = 2131364684;
        public static int removeArtistButton = 2131364686;
        public static int signInProgress = 2131365006;
        public static int skipTextView = 2131365020;
        public static int subscribeButton = 2131365207;
        public static int subscriptionFeeTextView = 2131365218;
        public static int subtitleTextView = 2131365292;
        public static int termsAndConditionsTextView = 2131365339;
        public static int titleTextView = 2131365384;
        public static int uploadButton = 2131365666;
        public static int useDifferentAccountButton = 2131365680;
        public static int userImageView = 2131365684;
        public static int valueTextView = 2131365689;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_auth = 2131558482;
        public static int fragment_distribution_subscriptions = 2131558491;
        public static int fragment_navigation_dialog_buttons = 2131558510;
        public static int fragment_producer_onboarding_done = 2131558525;
        public static int fragment_publishing_media_kit = 2131558527;
        public static int fragment_publishing_presentation = 2131558528;
        public static int fragment_reauth = 2131558530;
        public static int recyclerview_confirm_button = 2131558759;
        public static int recyclerview_distribution_selected_artist = 2131558807;
        public static int recyclerview_onboarding_creators_title = 2131558956;
        public static int recyclerview_onboarding_description_header = 2131558957;
        public static int recyclerview_onboarding_header = 2131558958;
        public static int recyclerview_onboarding_skip = 2131558959;
        public static int recyclerview_onboarding_tag = 2131558960;
        public static int recyclerview_onboarding_upload_avatar = 2131558961;
        public static int recyclerview_payment = 2131558975;
        public static int recyclerview_payout_methods = 2131558977;
        public static int recyclerview_prosociety = 2131559019;
        public static int recyclerview_publishing_confirmed_garsavex = 2131559020;
        public static int recyclerview_publishing_header = 2131559021;
        public static int recyclerview_publishing_imro = 2131559023;
        public static int recyclerview_publishing_sign = 2131559029;
        public static int recyclerview_select_play_item = 2131559067;
        public static int recyclerview_spotify_artist = 2131559104;
        public static int recyclerview_upload_avatar = 2131559160;
        public static int view_card_description = 2131559204;
        public static int view_mediakit = 2131559278;
        public static int view_publishing_media_kit_images = 2131559304;

        private layout() {
        }
    }

    public static final class raw {
        public static int galvoto_distribution = 2131886092;
        public static int equalizer_animation = 2131886103;

        private raw() {
        }
    }
}
