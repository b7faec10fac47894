package com.galvoto.support;

public final class R {

    public static final class dimen {
        public static int implicitBannerItemsTopMargin = 2131165666;
        public static int implicitBannerLogoMargin = 2131165667;
        public static int implicitBannerLogoSize = 2131165668;
        public static int shareHeaderImageSizeSide = 2131166644;
        public static int shareHeaderItemImageHeight = 2131166645;
        public static int shareHeaderTopMargin = 2131166646;
        public static int supportPaddingBottom = 2131166702;
        public static int supportReportHeaderImageSideSize = 2131166703;
        public static int supportTopBottomPadding = 2131166704;

        private dimen() {
        }
    }

    private R() {
    }

    public static final class drawable {
        public static int bg_maintenance = 2131231356;
        public static int ic_copy_link = 2131231810;

        private drawable() {
        }
    }

    public static final class layout {
        public static int fragment_maintenance = 2131558506;
        public static int recyclerview_report_header = 2131559034;
        public static int recyclerview_report_info_header = 2131559035;
        public static int recyclerview_report_reason = 2131559036;
        public static int recyclerview_share_header = 2131559079;
        public static int recyclerview_share_link = 2131559080;
        public static int view_implicit_banner = 2131559255;

        private layout() {
        }
    }

    public static final class id {
        public static int arrowImageView = 2131362062;
        public static int container = 2131362526;
        public static int descriptionTextView = 2131362749;
        public static int iconAvatarImageView = 2131363524;
        public static int iconImageView = 2131363526;
        public static int implicitBannerActionTextView = 2131363582;
        public static int implicitBannerContainer = 2131363583;
        public static int implicitBannerDescriptionTextView = 2131363584;
        public static int implicitBannerLogoImageView = 2131363585;
        public static int implicitBannerTitleTextView = 2131363586;
        public static int maintenanceContainer = 2131363805;
        public static int maintenanceIconImageView = 2131363806;
        public static int maintenanceSubtitleTextView = 2131363807;
        public static int maintenanceTitleTextView = 2131363808;
        public static int shareHeaderContainer = 2131364960;
        public static int shareHeaderImageView = 2131364961;
        public static int shareHeaderSubtitleTextView = 2131364962;
        public static int shareHeaderTitleTextView = 2131364963;
        public static int shareLinkButton = 2131364964;
        public static int shareLinkTextView = 2131364965;
        public static int shareLinkTitleTextView = 2131364966;
        public static int subtitleTextView = 2131365292;
        public static int titleTextView = 2131365384;

        private id() {
        }
    }

    public static final class style {
        public static int implicitBannerActionTextView = 2132019297;
        public static int implicitBannerContainer = 2132019298;
        public static int implicitBannerDescriptionTextView = 2132019299;
        public static int implicitBannerLogoImageView = 2132019300;
        public static int implicitBannerTitleTextView = 2132019301;
        public static int maintenanceContainer = 2132019392;
        public static int maintenanceDialog = 2132019393;
        public static int maintenanceIconImageView = 2132019394;
        public static int maintenanceSubtitleTextView = 2132019395;
        public static int maintenanceTitleTextView = 2132019396;
        public static int shareHeaderImageView = 2132019970;
        public static int shareHeaderSubtitleTextView = 2132019971;
        public static int shareHeaderTitleTextView = 2132019972;
        public static int shareLinkButton = 2132019973;
        public static int shareLinkContainer = 2132019974;
        public static int shareLinkTextView = 2132019975;
        public static int shareLinkTitleTextView = 2132019976;
        public static int supportReportDescriptionTextView = 2132020140;
        public static int supportReportHeaderContainer = 2132020141;
        public static int supportReportHeaderImageView = 2132020142;
        public static int supportReportHeaderTextView = 2132020143;
        public static int supportReportIconImageView = 2132020144;
        public static int supportReportReasonArrowView = 2132020145;
        public static int supportReportReasonSubtitleTextView = 2132020146;
        public static int supportReportReasonTitleTextView = 2132020147;
        public static int supportReportTitleTextView = 2132020148;

        private style() {
        }
    }
}
