package com.galvoto.notifications;

public final class R {

    private R() {
    }

    public static final class layout {
        public static int recyclerview_notification = 2131558950;
        public static int recyclerview_notification_date_section = 2131558951;
        public static int recyclerview_notification_sheet_header = 2131558952;

        public static int view_notification_badge = 2131559287;
        public static int view_notification_header = 2131559290;

        public static int recyclerview_settings_notifications = 2131559077;
        public static int recyclerview_settings_notifications_item = 2131559078;
        public static int view_cart_badge = 2131559207;
        public static int view_material_dialog_radio = 2131559277;

        private layout() {
        }
    }

    public static final class id {
        public static int notificationMoreOptionButton = 2131364013;
        public static int notificationMusicianAvatarImageView = 2131364014;
        public static int notificationSubtitleTextView = 2131364017;
        public static int notificationTextView = 2131364018;
        public static int notificationTypeImageView = 2131364019;
        public static int notificationSectionTextView = 2131364016;
        public static int notificationSectionContainer = 2131364015;
        public static int headerView = 2131363494;
        public static int isEnableCheckBox = 2131363663;
        public static int titleTextView = 2131365384;
        public static int settingsRecyclerView = 2131364959;
        public static int notificationHolderConstraintLayout = 2131364012;
        public static int badge = 2131362100;
        public static int viewMaterialRadioGroup = 2131365793;
        public static int viewMaterialRadioOption1 = 2131365794;
        public static int viewMaterialRadioOption2 = 2131365795;
        public static int viewMaterialRadioOption3 = 2131365796;
        public static int notificationHeaderTypeImageView = 2131364011;
        public static int notificationHeaderMusicianAvatarImageView = 2131364010;
        public static int container = 2131362526;
        public static int badgeCartTextView = 2131362101;
        public static int notificationHeaderDescriptionTextView = 2131364009;

        private id() {
        }
    }

    public static final class string {
        public static int notificationNavigationTitle = 2131954987;

        private string() {
        }
    }

    public static final class drawable {
        public static int bg_new_notification = 2131231367;
        public static int ic_notification_list_divider = 2131232069;
        public static int bg_notification_message = 2131231368;
        public static int ic_notification_sale = 2131232070;
        public static int ic_notification_sale_24 = 2131232071;
        public static int sh_notification = 2131232482;

        private drawable() {
        }
    }

    public static final class style {
        public static int notificationViewShapeAppearance = 2132019536;
        public static int notificationViewShapeAppearance1 = 2132019537;
        public static int notificationTextView = 2132019535;
        public static int notificationSubtitleTextView = 2132019534;
        public static int notificationSectionTextView = 2132019533;
        public static int notificationSectionContainer = 2132019532;
        public static int notificationMusicianAvatarImageView = 2132019531;
        public static int notificationMoreOptionButton = 2132019530;
        public static int notificationHolderConstraintLayout = 2132019529;
        public static int notificationDescriptionTextView = 2132019528;
        public static int viewMaterialRadioOption1 = 2132020375;
        public static int settingsNotificationIsEnableCheckBox = 2132019968;
        public static int settingsNotificationHeaderTextView = 2132019967;
        public static int settingsNotificationItemTitleTextView = 2132019969;

        private style() {
        }
    }

    public static final class dimen {
        public static int notificationLeftDividerSize = 2131166375;
        public static int settingsNotificationCheckBoxWidth = 2131166642;
        public static int settingsNotificationCheckBoxHeight = 2131166641;
        public static int settingsPaddingTopBottom = 2131166643;
        public static int notificationMusicianSide = 2131166376;

        private dimen() {
        }
    }
}
