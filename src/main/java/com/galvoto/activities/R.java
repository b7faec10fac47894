package com.galvoto.activities;

public final class R {
    private R() {
    }

    public static final class bool {
        private bool() {
        }

        public static int appIsPortraitOnly = 2131034116;
    }

    public static final class color {
        private color() {
        }

        public static int mainToolbarTitleColor = 2131100384;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int mainContainerDefaultElevation = 2131166085;
        public static int mainContainerElevationWhenFullscreen = 2131166086;
        public static int toolbarImageViewSide = 2131166720;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_bug_report_24 = 2131231762;
        public static int ic_placeholder_empty = 2131232098;
    }

    public static final class id {
        private id() {
        }

        public static int crashErrorButton = 2131362689;
        public static int crashErrorImageView = 2131362690;
        public static int crashRestartButtonView = 2131362691;
        public static int crashTitleTextView = 2131362692;
        public static int mainToolbarContainer = 2131363793;
        public static int mainToolbarImageView = 2131363794;
        public static int mainToolbarSelectButton = 2131363795;
        public static int mainToolbarSubtitleTextView = 2131363796;
        public static int mainToolbarTitleTextView = 2131363797;
        public static int mainToolbarTitleVerifiedTextView = 2131363798;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_crash = 2131558429;
        public static int view_toolbar_header = 2131559330;
    }

    public static final class style {
        private style() {
        }

        public static int crashContainer = 2132018816;
        public static int crashErrorButton = 2132018817;
        public static int crashErrorImageView = 2132018818;
        public static int crashRestartButtonView = 2132018819;
        public static int crashTheme = 2132018820;
        public static int crashTitleTextView = 2132018821;
        public static int mainToolbarImageView = 2132019388;
        public static int mainToolbarSelectButton = 2132019389;
        public static int mainToolbarSubtitleTextView = 2132019390;
        public static int mainToolbarTitleTextView = 2132019391;
    }

}
