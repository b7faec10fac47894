package com.galvoto.discounts;

public final class R {
    private R() {}

    public static final class dimen {
        public static int bulkFormButtonDimen=2131165352;
        public static int bulkSelectorDescriptionWidth=2131165353;
        public static int couponItemIconImageSide=2131165425;
        public static int couponItemTextDimen=2131165426;
        public static int discountDetailsCellIconSize=2131165512;
        public static int discountFormRecyclerTopBotMargin=2131165513;
        public static int discountItemLeftMarginDivider=2131165514;
        public static int discountSheetOptionDrawablePadding=2131165516;

        private dimen() {}
    }

    public static final class drawable {
        public static int bg_black_friday_banner=2131231261;
        public static int bg_black_friday_banner_flowers=2131231262;
        public static int bg_code_blue=2131231287;
        public static int bg_code_disabled=2131231288;
        public static int bg_code_gradient=2131231289;
        public static int bg_code_neutral=2131231290;
        public static int bg_code_red=2131231291;

        private drawable() {}
    }

    public static final class id {
        public static int blackFridayBannerAction=2131362159;
        public static int blackFridayBannerActionForeground=2131362160;
        public static int blackFridayBannerContainer=2131362161;
        public static int blackFridayBannerDescription=2131362162;
        public static int blackFridayBannerTitle=2131362163;
        public static int bulkCountContainer=2131362200;
        public static int discountContractContainer=2131362843;
        public static int discountContractSubtitleTextView=2131362844;
        public static int discountContractTitleTextView=2131362845;
        public static int discountContractToggleButton=2131362846;
        public static int discountDetailsCellContainer=2131362847;
        public static int discountDetailsCellDivider=2131362848;
        public static int discountDetailsCellIconImageView=2131362849;
        public static int discountDetailsCellLabelTextView=2131362850;
        public static int discountDetailsCellValueTextView=2131362851;
        public static int discountDetailsContractsLabelTextView=2131362852;
        public static int discountDetailsContractsRecyclerView=2131362853;
        public static int discountDetailsHeaderContainer=2131362854;
        public static int discountDetailsHeaderImageView=2131362855;
        public static int discountDetailsHeaderTextView=2131362856;
        public static int discountFormContractsLabelTextView=2131362857;
        public static int discountFormContractsRecyclerView=2131362858;
        public static int discountFormShowMoreTextView=2131362859;
        public static int discountItemBadgeTextView=2131362861;
        public static int discountItemContainer=2131362862;
        public static int discountItemIconImageView=2131362863;
        public static int discountItemMoreOptionsImageButton=2131362864;
        public static int discountItemNameTextView=2131362865;
        public static int discountItemStatusTextView=2131362866;
        public static int discountItemSubTitleTextView=2131362867;
        public static int freeCountDecreaseButton=2131363407;
        public static int freeCountDescriptionTextView=2131363408;
        public static int freeCountIncreaseButton=2131363409;
        public static int freeCountValueTextView=2131363410;
        public static int lineDivider1=2131363750;
        public static int lineDivider2=2131363751;
        public static int paidCountDecreaseButton=2131364210;
        public static int paidCountDescriptionTextView=2131364211;
        public static int paidCountIncreaseButton=2131364212;
        public static int paidCountValueTextView=2131364213;
        public static int resultContainer=2131364708;
        public static int resultLabelTextView=2131364709;
        public static int resultValueTextView=2131364711;

        private id() {}
    }

    public static final class layout {
        public static int recyclerview_black_friday_banner=2131558724;
        public static int recyclerview_bulk_count=2131558725;
        public static int recyclerview_discount_contract=2131558795;
        public static int recyclerview_discount_details_cell=2131558796;
        public static int recyclerview_discount_details_contracts=2131558797;
        public static int recyclerview_discount_details_header=2131558798;
        public static int recyclerview_discount_form_contracts=2131558799;
        public static int recyclerview_discount_item=2131558800;

        private layout() {}
    }

    public static final class style {
        public static int blackFridayBannerAction=2132018625;
        public static int blackFridayBannerDescription=2132018626;
        public static int blackFridayBannerRadius=2132018627;
        public static int blackFridayBannerTitle=2132018628;
        public static int bulkCountDescriptionTextView=2132018629;

        public static int bulkCountDivider=2132018630;
        public static int bulkCountValueTextView=2132018631;

        public static int discountContractContainer=2132018893;
        public static int discountContractSubtitleTextView=2132018894;
        public static int discountContractTitleTextView=2132018895;
        public static int discountDetailsCellContainer=2132018897;
        public static int discountDetailsCellDivider=2132018898;
        public static int discountDetailsCellLabelTextView=2132018899;
        public static int discountDetailsCellValueTextView=2132018900;
        public static int discountDetailsContractsLabelTextView=2132018901;
        public static int discountDetailsHeaderContainer=2132018902;
        public static int discountDetailsHeaderTextView=2132018903;
        public static int discountFormContractsLabelTextView=2132018905;
        public static int discountFormShowMoreTextView=2132018906;
        public static int discountItemBadgeTextView=2132018908;
        public static int discountItemIconImageView=2132018909;
        public static int discountItemMoreOptionsImageButton=2132018910;
        public static int discountItemNameTextView=2132018911;
        public static int discountItemStatusTextView=2132018912;
        public static int discountItemSubTitleTextView=2132018913;
        public static int iconDecreaseButton=2132019273;
        public static int iconIncreaseButton=2132019274;
        public static int resultContainer=2132019886;
        public static int resultLabelTextView=2132019887;
        public static int resultValueTextView=2132019888;

        private style() {}
    }
}
