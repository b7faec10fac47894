package com.galvoto.payments;

public final class R {
    private R() {
    }

    public static final class dimen {
        private dimen() {
        }

        public static int paymentAccountsHolderImageSize = 2131166525;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int bg_info_container = 2131231349;
    }

    public static final class id {
        private id() {
        }

        public static int galvoToPayBetaImageView = 2131362143;
        public static int galvoToPayDescriptionTextView = 2131362144;
        public static int galvoToPayImageView = 2131362145;
        public static int galvoToPayInfoDescriptionTextView = 2131362146;
        public static int galvoToPayInfoTitleTextView = 2131362147;
        public static int galvoToPayMoneyAccessDescriptionTextView = 2131362148;
        public static int galvoToPayMoneyAccessTitleTextView = 2131362149;
        public static int galvoToPayTitleTextView = 2131362150;
        public static int galvoToPayToggleButton = 2131362151;
        public static int galvoToPayWarningMessageView = 2131362152;
        public static int paypalDescriptionTextView = 2131364250;
        public static int paypalEmailEditText = 2131364251;
        public static int paypalEmailLabelTextView = 2131364252;
        public static int paypalEmailSaveLabel = 2131364253;
        public static int paypalHolderContainer = 2131364254;
        public static int paypalImageView = 2131364255;
        public static int paypalTitleTextView = 2131364256;
        public static int paypalToggleButton = 2131364257;
        public static int paypalWarningMessageView = 2131364258;
        public static int selectOptionCheckbox = 2131364896;
        public static int selectOptionContainer = 2131364897;
        public static int selectOptionDescriptionTextView = 2131364898;
        public static int selectOptionTitleTextView = 2131364901;
        public static int selectOptionView = 2131364902;
        public static int separatorView = 2131364943;
        public static int serviceFeeTaxContainer = 2131364946;
        public static int serviceFeeTaxItemContainer = 2131364947;
        public static int serviceFeeTaxItemDescriptionTextView = 2131364948;
        public static int serviceFeeTaxItemDetailsActionButton = 2131364949;
        public static int serviceFeeTaxItemDetailsDescriptionTextView = 2131364950;
        public static int serviceFeeTaxItemDetailsInputView = 2131364951;
        public static int serviceFeeTaxItemDetailsNoteTextView = 2131364952;
        public static int serviceFeeTaxItemDetailsRecyclerView = 2131364953;
        public static int serviceFeeTaxItemDetailsServiceFeeView = 2131364954;
        public static int serviceFeeTaxItemDetailsTitleTextView = 2131364955;
        public static int serviceFeeTaxItemImageView = 2131364956;
        public static int serviceFeeTaxItemTitleTextView = 2131364957;
        public static int serviceFeeTaxRecyclerView = 2131364958;
        public static int stripeDescriptionTextView = 2131365187;
        public static int stripeHolderContainer = 2131365188;
        public static int stripeImageView = 2131365189;
        public static int stripeTitleTextView = 2131365190;
        public static int stripeToggleButton = 2131365191;
        public static int stripeWarningDescriptionTextView = 2131365192;
        public static int stripeWarningTextView = 2131365193;
    }

    public static final class layout {
        private layout() {
        }

        public static int recyclerview_service_fee_tax_container = 2131559074;
        public static int recyclerview_service_fee_tax_item = 2131559075;
        public static int recyclerview_service_fee_tax_item_details = 2131559076;
        public static int view_galvoto_pay_connect = 2131559200;
        public static int view_paypal_connect = 2131559295;
        public static int view_select_option = 2131559309;
        public static int view_stripe_connect = 2131559323;
    }

    public static final class style {
        private style() {
        }

        public static int galvoToPayContainer = 2132018618;
        public static int galvoToPayDescriptionTextView = 2132018619;
        public static int galvoToPayImageView = 2132018620;
        public static int galvoToPayInfoTextView = 2132018621;
        public static int galvoToPayInfoTitleTextView = 2132018622;
        public static int galvoToPayMoneyAccessTitleTextView = 2132018623;
        public static int galvoToPayTitleTextView = 2132018624;
        public static int paymentAccountsDescriptionTextView = 2132019584;
        public static int paymentAccountsHolderContainer = 2132019585;
        public static int paymentAccountsTitleTextView = 2132019586;
        public static int paymentsEmailEditText = 2132019588;
        public static int paypalContainer = 2132019592;
        public static int paypalDescriptionTextView = 2132019593;
        public static int paypalEmailSaveLabel = 2132019594;
        public static int paypalImageView = 2132019595;
        public static int paypalTitleTextView = 2132019596;
        public static int selectOptionDescriptionTextView = 2132019943;
        public static int selectOptionTitleTextView = 2132019945;
        public static int serviceFeeTaxItemDescriptionTextView = 2132019960;
        public static int serviceFeeTaxItemDetailsActionButton = 2132019961;
        public static int serviceFeeTaxItemDetailsDescriptionTextView = 2132019962;
        public static int serviceFeeTaxItemDetailsNoteTextView = 2132019963;
        public static int serviceFeeTaxItemDetailsTitleTextView = 2132019964;
        public static int serviceFeeTaxItemImageView = 2132019965;
        public static int serviceFeeTaxItemTitleTextView = 2132019966;
        public static int stripeContainer = 2132020088;
        public static int stripeDescriptionTextView = 2132020089;
        public static int stripeImageView = 2132020090;
        public static int stripeTitleTextView = 2132020091;
        public static int stripeWarningDescriptionTextView = 2132020092;
        public static int stripeWarningTextView = 2132020093;
    }
}
