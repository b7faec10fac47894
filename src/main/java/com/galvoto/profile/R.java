package com.galvoto.profile;

public final class R {
    private R() {}

    public static final class color {
        public static int profileMenuColor = 2131100632;

        private color() {}
    }

    public static final class dimen {
        public static int accountAvatarSideSize = 2131165266;
        public static int profileDigitMargin = 2131166551;
        public static int profileDigitRadius = 2131166552;
        public static int profileDigitWidth = 2131166553;
        public static int profileHeaderAvatarSideSize = 2131166554;
        public static int profileHeaderShareImageSize = 2131166555;
        public static int profileHeaderStatViewWidth = 2131166556;
        public static int profileImageSideSize = 2131166557;
        public static int profilePaddingBottom = 2131166559;
        public static int profileRowHeight = 2131166560;
        public static int profileTopBotPadding = 2131166561;

        private dimen() {}
    }

    public static final class drawable {
        public static int bg_action_tooltip = 2131231236;
        public static int bg_digit_input = 2131231308;
        public static int ic_triangle_11 = 2131232305;

        private drawable() {}
    }

    public static final class id {
        public static int background = 2131362098;
        public static int businessBadgeActionButton = 2131362202;
        public static int businessBadgeContainer = 2131362203;
        public static int businessBadgeImageView = 2131362204;
        public static int businessBadgeIndicatorView = 2131362205;
        public static int businessBadgeSubtitleTextView = 2131362206;
        public static int businessBadgeTitleTextView = 2131362207;
        public static int codeVerificationView = 2131362372;
        public static int codesInfoTextView = 2131362373;
        public static int codesTextView = 2131362374;
        public static int container = 2131362526;
        public static int descriptionTextView = 2131362749;
        public static int digitsContainerLinearLayout = 2131362818;
        public static int dividerLeftView = 2131362901;
        public static int dividerRightView = 2131362902;
        public static int errorTextView = 2131363005;
        public static int followersSocialStatView = 2131363213;
        public static int followingSocialStatView = 2131363215;
        public static int headerIndicatorView = 2131363490;
        public static int informationOFACActionPrimaryButton = 2131363629;
        public static int informationOFACActionSecondaryButton = 2131363630;
        public static int informationOFACDescriptionImplicationsTextView = 2131363631;
        public static int informationOFACDescriptionReasonsTextView = 2131363632;
        public static int informationOFACDescriptionRestrictionTextView = 2131363633;
        public static int informationOFACDescriptionTextView = 2131363634;
        public static int informationOFACTitleTextView = 2131363635;
        public static int labelTextView = 2131363714;
        public static int locationTextView = 2131363773;
        public static int openSheetButton = 2131364052;
        public static int placeholder1TextView = 2131364292;
        public static int placeholder2TextView = 2131364293;
        public static int playsSocialStatView = 2131364351;
        public static int profileAvatarImageView = 2131364383;
        public static int profileDisplayNameTextView = 2131364384;
        public static int profileEditImageView = 2131364385;
        public static int profileOptionsContainer = 2131364386;
        public static int profilePermalinkTextView = 2131364387;
        public static int profilePlanBadgeTextView = 2131364388;
        public static int profileProKitBalanceContainer = 2131364389;
        public static int profileProKitBalanceInfoImageButton = 2131364390;
        public static int profileProKitBalanceTextView = 2131364391;
        public static int profileProKitShimmerViewContainer = 2131364392;
        public static int profileShareImageButton = 2131364393;
        public static int profileUpgradePlanButton = 2131364394;
        public static int profileWalletBalanceButton = 2131364395;
        public static int profileWalletBalancePlaceholderTextView = 2131364396;
        public static int profileWalletBalanceTextView = 2131364397;
        public static int profileWalletContainer = 2131364398;
        public static int profileWalletPlaceholderContainer = 2131364399;
        public static int profileWalletShimmerViewContainer = 2131364400;
        public static int qrCodeImageView = 2131364654;
        public static int sendCodeAgainTextView = 2131364941;
        public static int shimmerViewContainer = 2131364992;
        public static int titleTextView = 2131365384;
        public static int tooltipActionButton = 2131365410;
        public static int tooltipActionDescriptionTextview = 2131365411;
        public static int tooltipActionTitleTextView = 2131365412;
        public static int tooltipDescriptionTextView = 2131365413;
        public static int tooltipSubDescriptionTextView = 2131365414;
        public static int tooltipSubtitleTextView = 2131365415;
        public static int tooltipTitleTextView = 2131365416;
        public static int uploadAccountButton = 2131365663;
        public static int uploadAvatarDescriptionTextView = 2131365664;
        public static int uploadAvatarImageView = 2131365665;
        public static int userImageView = 2131365684;
        public static int userNameTextView = 2131365686;

        private id() {}
    }

    public static final class layout {
        public static int fragment_business_badge = 2131558485;
        public static int fragment_information_ofac_sheet = 2131558503;
        public static int placeholder_group_user_stats = 2131558681;
        public static int placeholder_user_stats = 2131558697;
        public static int placeholder_wallet_textview = 2131558698;
        public static int recyclerview_account_upload_avatar = 2131558701;
        public static int recyclerview_auth_header = 2131558722;
        public static int recyclerview_code_input = 2131558738;
        public static int recyclerview_mfa_codes = 2131558939;
        public static int recyclerview_options_profile = 2131558965;
        public static int recyclerview_profile_prokits_balance = 2131558986;
        public static int recyclerview_profile_wallet_balance = 2131558989;
        public static int recyclerview_user_header = 2131559161;
        public static int tooltip_action_view = 2131559186;
        public static int tooltip_view = 2131559187;
        public static int view_code_digit = 2131559211;
        public static int view_code_verification = 2131559212;

        private layout() {}
    }

    public static final class style {
        public static int businessBadgeActionButton = 2132018632;
        public static int businessBadgeSubtitleTextView = 2132018633;
        public static int businessBadgeTitleTextView = 2132018634;
        public static int informationOFACActionPrimaryButton = 2132019315;
        public static int informationOFACActionSecondaryButton = 2132019316;
        public static int informationOFACDescriptionTextView = 2132019317;
        public static int informationOFACTitleTextView = 2132019318;
        public static int profileAuthDescriptionTextView = 2132019679;
        public static int profileAuthTitleTextView = 2132019680;
        public static int profileDownArrow = 2132019682;
        public static int profileEmailVerificationSendCodeTextView = 2132019683;
        public static int profileHeaderAvatarImageView = 2132019684;
        public static int profileHeaderDisplayNameTextView = 2132019685;
        public static int profileHeaderEditImageButton = 2132019686;
        public static int profileHeaderEditTextView = 2132019687;
        public static int profileHeaderPermalinkTextView = 2132019688;
        public static int profileHeaderShareImageButton = 2132019689;
        public static int profileHeaderVerticalDivider = 2132019690;
        public static int profileMFACodesTextView = 2132019692;
        public static int profileMFADescriptionTextView = 2132019693;
        public static int profileMFAInfoCodesTextView = 2132019694;
        public static int profileMFAQrCodeImageView = 2132019695;
        public static int profileMFATitleTextView = 2132019696;
        public static int profileOptionsContainer = 2132019697;
        public static int profilePlanBadgeTextView = 2132019698;
        public static int profileProKitBalanceContainer = 2132019699;
        public static int profileProKitBalanceInfoImageButton = 2132019700;
        public static int profileProKitBalanceTextView = 2132019701;
        public static int profileShimmerViewContainer = 2132019702;
        public static int profileStatTitlePlaceholder = 2132019704;
        public static int profileStatValuePlaceholder = 2132019705;
        public static int profileSubtitleTextView = 2132019706;
        public static int profileTitleTextView = 2132019707;
        public static int profileUpgradePlanButton = 2132019708;
        public static int profileVerificationDigitEditText = 2132019709;
        public static int profileVerificationErrorTextView = 2132019710;
        public static int profileVerificationLabelTextView = 2132019711;
        public static int profileWalletBalanceButton = 2132019713;
        public static int profileWalletBalancePlaceholderTextView = 2132019714;
        public static int profileWalletBalanceTextView = 2132019715;
        public static int profileWalletContainer = 2132019716;
        public static int profileWalletPlaceholderContainer = 2132019717;
        public static int tooltipActionButton = 2132020178;
        public static int tooltipActionContainer = 2132020179;
        public static int tooltipActionDescriptionTextview = 2132020180;
        public static int tooltipActionTitleTextView = 2132020181;
        public static int tooltipContainer = 2132020182;
        public static int tooltipInformationContainer = 2132020183;
        public static int tooltipLabelTextView = 2132020184;
        public static int tooltipTriangleContainer = 2132020185;
        public static int tooltipTriangleImageView = 2132020186;
        public static int uploadAccountButton = 2132020317;
        public static int uploadAvatarDescriptionTextView = 2132020318;
        public static int uploadAvatarImageView = 2132020320;

        private style() {}
    }
}
