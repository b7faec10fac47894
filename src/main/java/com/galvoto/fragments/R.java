package com.galvoto.fragments;

public final class R {

    public static final class color {
        public static int tab_text_color = 2131100667;
        public static int tabsIndicatorColor = 2131100668;

        private color() {
        }
    }

    public static final class drawable {
        public static int bg_search_header = 2131231398;

        private drawable() {
        }
    }

    public static final class dimen {
        public static int doneImageSize = 2131165538;
        public static int fragmentButtonHeight = 2131165646;
        public static int fragmentButtonsBigPadding = 2131165647;
        public static int fragmentButtonsExtraBigPadding = 2131165648;
        public static int fragmentButtonsPadding = 2131165649;
        public static int fragmentDetailsTopBottomPadding = 2131165650;
        public static int fragmentFloatingButtonBottomMargin = 2131165651;
        public static int fragmentInfiniteLoaderSideSize = 2131165653;
        public static int menuFragmentItemDividerMargin = 2131166132;
        public static int searchBarRadius = 2131166631;
        public static int searchButtonSide = 2131166632;
        public static int tabsDefaultHeight = 2131166705;
        public static int tabsLineHeight = 2131166706;
        public static int tabsProgressSizeSide = 2131166707;

        private dimen() {
        }
    }

    public static final class layout {
        public static int fragment_done = 2131558492;
        public static int fragment_done_share = 2131558493;
        public static int fragment_presentation_recycler_view = 2131558524;
        public static int fragment_recycler_view = 2131558532;
        public static int fragment_recycler_view_buttons = 2131558533;
        public static int fragment_recycler_view_colapse = 2131558534;
        public static int fragment_recycler_view_colapse_plus = 2131558535;
        public static int fragment_recycler_view_plus = 2131558537;
        public static int fragment_recycler_view_refresh = 2131558538;
        public static int fragment_sticky_recycler_view_buttons = 2131558544;
        public static int fragment_sticky_recycler_view_plus = 2131558545;
        public static int fragment_sticky_selection_recycler_view_plus = 2131558546;
        public static int fragment_tabs = 2131558548;
        public static int fragment_tabs_options = 2131558549;
        public static int textview_tab = 2131559185;
        public static int view_buttons = 2131559202;
        public static int view_search_bar = 2131559306;

        private layout() {
        }
    }

    public static final class id {
        public static int actionSearch = 2131361926;
        public static int actionSearchBar = 2131361927;
        public static int confettiAnimationView = 2131362477;
        public static int constraintLayout2 = 2131362524;
        public static int container = 2131362526;
        public static int contentActionMoreOptionsHorizontal = 2131362533;
        public static int contentActionSearch = 2131362534;
        public static int doneButton = 2131362916;
        public static int doneImageView = 2131362917;
        public static int doneShareCardContainerView = 2131362918;
        public static int doneShareCardView = 2131362919;
        public static int doneShareMarketplaceLinkButton = 2131362920;
        public static int doneSharePropageLinkButton = 2131362921;
        public static int doneShareTitleTextview = 2131362922;
        public static int doneSubtitleTextView = 2131362923;
        public static int doneTitleTextView = 2131362925;
        public static int fragmentButtonsView = 2131363359;
        public static int fragmentLabelTextView = 2131363386;
        public static int fragmentPrimaryButton = 2131363387;
        public static int fragmentRecyclerCollapseHeaderView = 2131363389;
        public static int fragmentRecyclerCollapsingToolbarLayout = 2131363390;
        public static int fragmentRecyclerPullRefresh = 2131363392;
        public static int fragmentRecyclerStickyHeaderView = 2131363393;
        public static int fragmentRecyclerStickySelectionHeaderView = 2131363394;
        public static int fragmentRecyclerView = 2131363395;
        public static int fragmentRecyclerViewAddFloatingActionButton = 2131363396;
        public static int fragmentRecyclerViewContainer = 2131363397;
        public static int fragmentRecyclerViewHeader = 2131363398;
        public static int fragmentRecyclerViewInnerContainer = 2131363399;
        public static int fragmentRecyclerViewLinearContainer = 2131363400;
        public static int fragmentRecyclerViewLoadingProgressCircular = 2131363401;
        public static int fragmentRecyclerViewPlaceholderView = 2131363402;
        public static int fragmentSecondaryButton = 2131363403;
        public static int fragmentTertiaryButton = 2131363404;
        public static int mainActivityAppBarLayout = 2131363778;
        public static int searchBarEditText = 2131364814;
        public static int searchClearTextButton = 2131364816;
        public static int searchDummyView = 2131364818;
        public static int tabsAddFloatingActionButton = 2131365300;
        public static int tabsContainer = 2131365301;
        public static int tabsFloatingButtonContainer = 2131365302;
        public static int tabsLineView = 2131365303;
        public static int tabsLoadingProgressBar = 2131365304;
        public static int tabsPlaceholder = 2131365305;
        public static int tabsProgressView = 2131365306;
        public static int tabsTabLayout = 2131365307;
        public static int tabsViewPager = 2131365308;
        public static int viewButtonContainer = 2131365765;

        private id() {
        }
    }

    public static final class menu {
        public static int menu_more_options_search = 2131689489;
        public static int menu_search = 2131689493;
        public static int menu_search_icon = 2131689494;

        private menu() {
        }
    }

    public static final class raw {
        public static int confetti_animation = 2131886096;
        public static int confetti_error = 2131886097;
        public static int confetti_processing = 2131886098;
        public static int confetti_success = 2131886099;

        private raw() {
        }
    }

    public static final class style {
        public static int discoverSearchTextView = 2132018921;
        public static int doneButton = 2132018953;
        public static int doneConfettiAnimationView = 2132018954;
        public static int doneImageView = 2132018955;
        public static int doneShareMarketplaceLinkButton = 2132018956;
        public static int doneSharePropageLinkButton = 2132018957;
        public static int doneShareTitleTextview = 2132018958;
        public static int doneSubtitleTextView = 2132018959;
        public static int doneTitleTextView = 2132018960;
        public static int fragmentButtonContainer = 2132019222;
        public static int fragmentLabelTextView = 2132019234;
        public static int fragmentPrimaryButton = 2132019235;
        public static int fragmentRecyclerView = 2132019236;
        public static int fragmentRecyclerViewAddFloatingActionButton = 2132019237;
        public static int fragmentRecyclerViewContainer = 2132019238;
        public static int fragmentRecyclerViewLoadingProgressCircular = 2132019239;
        public static int fragmentRecyclerViewPlaceholderView = 2132019240;
        public static int fragmentRecyclerViewPlus = 2132019241;
        public static int fragmentSecondaryButton = 2132019242;
        public static int mainActivityAppBarLayoutdd = 2132019380;
        public static int searchBarDefault = 2132019902;
        public static int searchBarEditText = 2132019903;
        public static int searchClearTextButton = 2132019906;
        public static int tabsAddFloatingActionButton = 2132020149;
        public static int tabsContainer = 2132020150;
        public static int tabsFloatingButtonContainer = 2132020151;
        public static int tabsLineView = 2132020152;
        public static int tabsLoadingProgressBar = 2132020153;
        public static int tabsPlaceholder = 2132020154;
        public static int tabsProgressView = 2132020155;
        public static int tabsTabLayout = 2132020156;
        public static int tabsTextAppearance = 2132020157;
        public static int tabsTextView = 2132020158;
        public static int tabsViewPager = 2132020159;

        private style() {
        }
    }

    private R() {
    }
}
