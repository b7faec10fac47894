package com.galvoto.wallet;

public final class R {
    private R() {
    }

    public static final class color {
        public static int walletGarsavexBackgroundColor = 2131100734;

        private color() {
        }
    }

    public static final class dimen {
        public static int walletActivityDividerLeftSpace = 2131166892;
        public static int walletDefaultImageSize = 2131166893;
        public static int walletDefaultMargin = 2131166894;
        public static int walletLeftDecoration = 2131166895;
        public static int walletScreenBottomPadding = 2131166896;
        public static int walletTermsAndConditionsTextSize = 2131166897;
        public static int walletTransactionHeaderTopSize = 2131166898;
        public static int walletTransactionImageSize = 2131166899;
        public static int walletTransactionsCardEmptyPadding = 2131166900;
        public static int walletWithdrawButtonHeight = 2131166901;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_garsavex_logo = 2131232324;

        private drawable() {
        }
    }

    public static final class id {
        public static int background = 2131362098;
        public static int balancesSheetBeatCoinsView = 2131362104;
        public static int balancesSheetDescriptionTextView = 2131362105;
        public static int balancesSheetDivider = 2131362106;
        public static int balancesSheetOnHoldView = 2131362107;
        public static int balancesSheetPromoteCreditsView = 2131362108;
        public static int balancesSheetRevenueView = 2131362109;
        public static int balancesSheetTitleTextView = 2131362110;
        public static int balancesSheetTotalBalanceTextView = 2131362111;
        public static int balancesSheetValueTextView = 2131362112;
        public static int confirmPasswordEditText = 2131362479;
        public static int confirmPasswordTitleTextView = 2131362480;
        public static int headerIndicatorView = 2131363490;
        public static int reviewElementBalance = 2131364714;
        public static int reviewElementBalanceAfterWithdraw = 2131364715;
        public static int reviewElementFee = 2131364716;
        public static int reviewElementWithdraw = 2131364717;
        public static int reviewElementWithdrawTo = 2131364718;
        public static int reviewElementWithholding = 2131364719;
        public static int reviewElementYouWillReceive = 2131364720;
        public static int viewBalanceContainer = 2131365760;
        public static int viewBalanceTypeDescriptionTextView = 2131365761;
        public static int viewBalanceTypeImage = 2131365762;
        public static int viewBalanceTypeTitleTextView = 2131365763;
        public static int viewBalanceTypeValueTextView = 2131365764;
        public static int viewWalletCardDescriptionTextView = 2131365841;
        public static int viewWalletCardIcon = 2131365842;
        public static int viewWalletCardTitleTextView = 2131365843;
        public static int viewWalletCardValueTextView = 2131365844;
        public static int walletActivityAmountDueView = 2131365906;
        public static int walletActivityAmountPaidView = 2131365907;
        public static int walletActivityBadgeTextView = 2131365908;
        public static int walletActivityBasicInfoTextView = 2131365909;
        public static int walletActivityBillingPeriodView = 2131365910;
        public static int walletActivityContainer = 2131365911;
        public static int walletActivityCustomerIDView = 2131365912;
        public static int walletActivityDateTextView = 2131365913;
        public static int walletActivityDescriptionTextView = 2131365914;
        public static int walletActivityDescriptionsList = 2131365915;
        public static int walletActivityDiscountsView = 2131365916;
        public static int walletActivityExportPdfButton = 2131365917;
        public static int walletActivityIdTextView = 2131365918;
        public static int walletActivityInvoiceAmountView = 2131365919;
        public static int walletActivityInvoiceDateView = 2131365920;
        public static int walletActivityInvoiceIdTextView = 2131365921;
        public static int walletActivityMethodTextView = 2131365922;
        public static int walletActivityMoreDetailsTextView = 2131365923;
        public static int walletActivityPaidAtTextView = 2131365924;
        public static int walletActivityProgressBar = 2131365925;
        public static int walletActivitySeparatorView = 2131365926;
        public static int walletActivitySheetContainer = 2131365927;
        public static int walletActivitySheetContentContainer = 2131365928;
        public static int walletActivityStatusView = 2131365929;
        public static int walletActivitySubtotalView = 2131365930;
        public static int walletActivityTaxesView = 2131365931;
        public static int walletActivityTotalView = 2131365932;
        public static int walletActivityValueTextView = 2131365933;
        public static int walletBalancesBeatCoinsView = 2131365934;
        public static int walletBalancesPromoteCreditsView = 2131365935;
        public static int walletBalancesShowAllButton = 2131365936;
        public static int walletBalancesTitleTextView = 2131365937;
        public static int walletTransactionContainer = 2131365938;
        public static int walletTransactionDateTextView = 2131365939;
        public static int walletTransactionDescriptionTextView = 2131365940;
        public static int walletTransactionImageView = 2131365941;
        public static int walletTransactionSheetInfoContainer = 2131365942;
        public static int walletTransactionSheetInfoLabelTextView = 2131365943;
        public static int walletTransactionSheetInfoValueTextView = 2131365944;
        public static int walletTransactionSubtitleTextView = 2131365945;
        public static int walletTransactionTitleTextView = 2131365946;
        public static int walletTransactionsRecyclerView = 2131365947;
        public static int walletTransactionsShowAllButton = 2131365948;
        public static int walletTransactionsTitleTextView = 2131365949;
        public static int walletGarsavexAcceptTermsCheckbox = 2131365950;
        public static int walletGarsavexAcceptTermsTextView = 2131365951;
        public static int walletGarsavexCardContainer = 2131365952;
        public static int walletGarsavexCardInfo1View = 2131365953;
        public static int walletGarsavexCardInfo2View = 2131365954;
        public static int walletGarsavexCardView = 2131365955;
        public static int walletGarsavexContainer = 2131365956;
        public static int walletGarsavexDescriptionTextView = 2131365957;
        public static int walletGarsavexHeaderTitleTextView = 2131365958;
        public static int walletGarsavexLogoImageView = 2131365959;
        public static int walletGarsavexLogoTextView = 2131365960;
        public static int walletGarsavexTitleTextView = 2131365961;
        public static int walletWithdrawButton = 2131365962;
        public static int walletWithdrawView = 2131365963;
        public static int walletWithdrawViewContainer = 2131365964;
        public static int withdrawAccountHeaderSeparator = 2131365980;
        public static int withdrawAccountLabelTextView = 2131365981;
        public static int withdrawAccountTypeImageView = 2131365982;
        public static int withdrawReviewElementIcon = 2131365983;
        public static int withdrawReviewElementLabel = 2131365984;
        public static int withdrawReviewElementSeparator = 2131365985;
        public static int withdrawReviewElementValue = 2131365986;
        public static int withdrawToLabelTextView = 2131365987;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_activity_details_sheet = 2131558480;
        public static int fragment_all_balances_sheet = 2131558481;
        public static int fragment_confirm_password_withdraw = 2131558486;
        public static int recyclerview_all_balances = 2131558716;
        public static int recyclerview_on_hold_card = 2131558955;
        public static int recyclerview_transactions_card = 2131559158;
        public static int recyclerview_wallet_activity_item = 2131559171;
        public static int recyclerview_wallet_transaction_item = 2131559172;
        public static int recyclerview_wallet_transaction_sheet_info = 2131559173;
        public static int recyclerview_wallet_garsavex = 2131559174;
        public static int recyclerview_withdraw_account = 2131559176;
        public static int recyclerview_withdraw_card = 2131559177;
        public static int recyclerview_withdraw_review = 2131559178;
        public static int view_balance_type = 2131559199;
        public static int view_wallet_card = 2131559339;
        public static int view_withdraw_review_element = 2131559340;

        private layout() {
        }
    }

    public static final class style {
        public static int balancesSheetDescriptionTextView = 2132018616;
        public static int balancesSheetValueTextView = 2132018617;
        public static int confirmPasswordEditText = 2132018739;
        public static int confirmPasswordTitleTextView = 2132018740;
        public static int viewBalanceTypeDescriptionTextView = 2132020350;
        public static int viewBalanceTypeTitleTextView = 2132020351;
        public static int viewBalanceTypeValueTextView = 2132020352;
        public static int viewWalletCardDescriptionTextView = 2132020409;
        public static int viewWalletCardIcon = 2132020410;
        public static int viewWalletCardTitleTextView = 2132020411;
        public static int viewWalletCardValueTextView = 2132020412;
        public static int walletActivityBadgeTextView = 2132020422;
        public static int walletActivityExportPdfButton = 2132020423;
        public static int walletActivityHeaderTextView = 2132020424;
        public static int walletActivityPaidAtTextView = 2132020425;
        public static int walletActivityPrimaryTextView = 2132020426;
        public static int walletActivitySecondaryTextView = 2132020427;
        public static int walletActivitySeparatorView = 2132020428;
        public static int walletActivityTitleTextView = 2132020429;
        public static int walletBalancesShowAllButton = 2132020430;
        public static int walletBalancesTitleTextView = 2132020431;
        public static int walletContainersDefaultBackground = 2132020432;
        public static int walletTransactionSecondaryTextView = 2132020433;
        public static int walletTransactionSheetInfoLabelTextView = 2132020434;
        public static int walletTransactionSheetInfoValueTextView = 2132020435;
        public static int walletTransactionSubtitleTextView = 2132020436;
        public static int walletTransactionTitleTextView = 2132020437;
        public static int walletGarsavexAcceptTermsCheckbox = 2132020438;
        public static int walletGarsavexAcceptTermsTextView = 2132020439;
        public static int walletGarsavexDescriptionTextView = 2132020440;
        public static int walletGarsavexHeaderTitleTextView = 2132020441;
        public static int walletGarsavexLogoTextView = 2132020442;
        public static int walletGarsavexTitleTextView = 2132020443;
        public static int walletWithdrawButton = 2132020444;
        public static int withdrawAccountHeaderSeparator = 2132020450;
        public static int withdrawAccountLabelTextView = 2132020451;
        public static int withdrawContainerBackground = 2132020452;
        public static int withdrawReviewElement = 2132020453;
        public static int withdrawReviewElementLabel = 2132020454;
        public static int withdrawReviewElementSeparator = 2132020455;
        public static int withdrawReviewElementValue = 2132020456;
        public static int withdrawToLabelTextView = 2132020457;

        private style() {
        }
    }
}
