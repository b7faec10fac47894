package com.galvoto.beatid;

public final class R {
    private R() {
    }

    public static final class dimen {
        private dimen() {
        }

        public static int copyDetailsItemInitialStatMargin = 2131165420;
        public static int copyItemStatsIconSize = 2131165421;
        public static int copyItemStatsSmallMargin = 2131165422;
        public static int assetsListDividerMargin = 2131165336;
        public static int rmTrackHolderImageSize = 2131166628;
        public static int rmPaymentAssetListMargin = 2131166627;
        public static int rmCreateAssetsTopBottomMargin = 2131166626;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_exact_20 = 2131231881;
        public static int ic_exact_match = 2131231882;
        public static int ic_full_20 = 2131231912;
        public static int ic_partial_20 = 2131232075;
        public static int ic_placeholder_asset_64 = 2131232096;
        public static int ic_snippet_20 = 2131232235;
    }

    public static final class id {
        private id() {
        }

        public static int assetDetailsHeaderButton = 2131362068;
        public static int assetDetailsImageView = 2131362069;
        public static int assetFilterCheckBox = 2131362070;
        public static int assetFilterContainer = 2131362071;
        public static int assetFilterDisplayView = 2131362072;
        public static int copyDetailsHeaderBarView = 2131362626;
        public static int copyDetailsHeaderDisplayView = 2131362627;
        public static int copyDetailsItemBarView = 2131362628;
        public static int copyDetailsItemDisplayView = 2131362629;
        public static int copyDetailsItemDurationEndTextView = 2131362630;
        public static int copyDetailsItemDurationStartTextView = 2131362631;
        public static int copyDetailsItemMatchCategoryView = 2131362632;
        public static int copyDetailsItemPercentageTextView = 2131362633;
        public static int copyDetailsItemStatsView = 2131362634;
        public static int copyDetailsItemSubtitleTextView = 2131362635;
        public static int copyDetailsItemUrlTextView = 2131362636;
        public static int copyDetailsListCarouselView = 2131362637;
        public static int copyDetailsListHeaderTextView = 2131362638;
        public static int copyDetailsListNextButton = 2131362639;
        public static int copyDetailsListPreviousButton = 2131362640;
        public static int copyItemMatchCategoryLabelIcon = 2131362641;
        public static int copyItemMatchCategoryLabelTextView = 2131362642;
        public static int copyItemSingleStatisticContainer = 2131362643;
        public static int copyItemSingleStatisticImageView = 2131362644;
        public static int copyItemSingleStatisticTextView = 2131362645;
        public static int copyItemStatsCommentsContainer = 2131362646;
        public static int copyItemStatsLikesContainer = 2131362647;
        public static int copyItemStatsMainContainer = 2131362648;
        public static int copyItemStatsSharesContainer = 2131362649;
        public static int copyItemStatsViewsContainer = 2131362650;
        public static int copyListItemContainer = 2131362651;
        public static int copyListItemDisplayView = 2131362652;
        public static int copyListItemMatchCategoryView = 2131362653;
        public static int copyListItemMatchPercentageTextView = 2131362654;
        public static int copyListItemSegmentedBarView = 2131362655;
        public static int copyListItemStatsView = 2131362656;
        public static int rmTrackHolderTitle = 2131364735;
        public static int rmTrackHolderSubtitle = 2131364734;
        public static int rmTrackHolderImageView = 2131364733;
        public static int rmTrackHolderContainer = 2131364732;
        public static int rmPaymentTotalValueTextView = 2131364731;
        public static int rmPaymentTotalLabelTextView = 2131364730;
        public static int rmPaymentAssetListSeparator = 2131364729;
        public static int rmPaymentAssetListRecyclerView = 2131364728;
        public static int rmPaymentAssetListLabelTextView = 2131364727;
    }

    public static final class layout {
        private layout() {
        }

        public static int recyclerview_asset_details_holder = 2131558717;
        public static int recyclerview_asset_filter = 2131558718;
        public static int recyclerview_copy_details_header = 2131558774;
        public static int recyclerview_copy_details_item = 2131558775;
        public static int recyclerview_copy_details_list = 2131558776;
        public static int recyclerview_copy_list_item = 2131558777;
        public static int recyclerview_rm_payment_asset_list = 2131559037;
        public static int recyclerview_rm_payment_total = 2131559038;
        public static int recyclerview_rm_track_selection = 2131559039;
        public static int view_copy_item_match_category = 2131559229;
        public static int view_copy_item_single_statistic = 2131559230;
        public static int view_copy_item_stats = 2131559231;
    }

    public static final class style {
        private style() {
        }

        public static int assetDetailsHeaderButton = 2132018602;
        public static int copyDetailsItemGenericTextView = 2132018791;
        public static int copyDetailsItemSubtitleTextView = 2132018792;
        public static int copyDetailsItemUrlTextView = 2132018793;
        public static int copyDetailsListButton = 2132018794;
        public static int copyDetailsListCarouselView = 2132018795;
        public static int copyDetailsListHeaderTextView = 2132018796;
        public static int copyDetailsListNextButton = 2132018797;
        public static int copyDetailsListPreviousButton = 2132018798;
        public static int copyItemMatchCategoryContainer = 2132018799;
        public static int copyItemMatchCategoryLabelTextView = 2132018800;
        public static int copyItemSingleStatisticContainer = 2132018801;
        public static int copyItemStatsLabelTextView = 2132018802;
        public static int copyListItemMatchPercentageTextView = 2132018803;
        public static int rmPaymentAssetListLabelTextView = 2132019889;
        public static int rmPaymentAssetListSeparator = 2132019890;
        public static int rmPaymentTotalLabelTextView = 2132019891;
        public static int rmPaymentTotalTextView = 2132019892;
        public static int rmPaymentTotalValueTextView = 2132019893;
        public static int rmTrackHolderContainer = 2132019894;
        public static int rmTrackHolderSubtitle = 2132019895;
        public static int rmTrackHolderTitle = 2132019896;
    }

}
