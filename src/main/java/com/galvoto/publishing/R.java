package com.galvoto.publishing;

public final class R {
    private R() {}

    public static final class dimen {
        private dimen() {}

        public static int publishingFindTrackTopBottomPadding = 2131166583;
        public static int publishingLeftDecoration = 2131166585;
        public static int publishingListPadding = 2131166586;
        public static int publishingSearchRadius = 2131166621;
        public static int publishingSettingMediaKitHeight = 2131166622;
        public static int publishingSettingMediaKitWidth = 2131166623;
    }

    public static final class drawable {
        private drawable() {}

        public static int bg_search_track_item = 2131231400;
    }

    public static final class id {
        private id() {}

        public static int authorLabelTextView = 2131362075;
        public static int authorTextView = 2131362076;
        public static int authorValueTextView = 2131362077;
        public static int backgroundView = 2131362099;
        public static int changeTrackTextView = 2131362330;
        public static int containerConstraintLayout = 2131362527;
        public static int descriptionTextView = 2131362749;
        public static int detailsTextView = 2131362781;
        public static int durationLabelTextView = 2131362971;
        public static int durationValueTextView = 2131362973;
        public static int isrcEditedLabelTextView = 2131363664;
        public static int isrcValueTextView = 2131363666;
        public static int lastEditedLabelTextView = 2131363716;
        public static int lastEditedValueTextView = 2131363717;
        public static int publishingIdentifierISWCTextView = 2131364591;
        public static int publishingIdentifierISWCValueTextView = 2131364592;
        public static int publishingIdentifierInputView = 2131364593;
        public static int publishingIdentifierTextView = 2131364594;
        public static int publishingItemView = 2131364595;
        public static int publishingSettingImageView = 2131364632;
        public static int publishingSettingMediaKitDownloadButton = 2131364633;
        public static int publishingSettingMediaKitImagesContainer = 2131364634;
        public static int publishingSettingMediaKitLongPreviewImageView = 2131364635;
        public static int publishingSettingMediaKitSquarePreviewImageView = 2131364636;
        public static int publishingSettingMediaKitThemeSelectorView = 2131364637;
        public static int titlePublishingSettingTextView = 2131365381;
        public static int titleTextView = 2131365384;
        public static int trackIDTextView = 2131365475;
        public static int valuePublishingSettingTextView = 2131365688;
    }

    public static final class layout {
        private layout() {}

        public static int recyclerview_change_publishing_track = 2131558737;
        public static int recyclerview_publishing_identifiers = 2131559022;
        public static int recyclerview_publishing_item = 2131559024;
        public static int recyclerview_publishing_search_result = 2131559025;
        public static int recyclerview_publishing_setting_image = 2131559026;
        public static int recyclerview_publishing_setting_item = 2131559027;
        public static int recyclerview_publishing_setting_media_kit = 2131559028;
        public static int recyclerview_publishing_track_details = 2131559030;
    }

    public static final class style {
        private style() {}

        public static int publishingBackgroundView = 2132019803;
        public static int publishingIdentifierISWCTextView = 2132019819;
        public static int publishingIdentifierISWCValueTextView = 2132019820;
        public static int publishingSettingImageView = 2132019849;
        public static int publishingSettingMediaKitDownloadButton = 2132019850;
        public static int publishingSettingMediaKitLongPreviewImageView = 2132019851;
        public static int publishingSettingMediaKitSquarePreviewImageView = 2132019852;
        public static int publishingSettingMediaKitThemeSelectorView = 2132019853;
        public static int publishingSettingTitleTextView = 2132019854;
        public static int publishingSettingValueTextView = 2132019855;
        public static int publishingTitleInfoTextView = 2132019858;
        public static int publishingTrackAuthorTextView = 2132019860;
        public static int publishingTrackChangeContainer = 2132019861;
        public static int publishingTrackChangeLinkTextView = 2132019862;
        public static int publishingTrackChangeSubtitleTextView = 2132019863;
        public static int publishingTrackChangeTitleTextView = 2132019864;
        public static int publishingTrackDescriptionTextView = 2132019865;
        public static int publishingTrackDetailsLabelTextView = 2132019866;
        public static int publishingTrackDetailsValueTextView = 2132019867;
        public static int publishingTrackIDTextView = 2132019868;
        public static int publishingTrackTitleTextView = 2132019869;
    }
}
