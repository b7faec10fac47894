package com.galvoto.impact;

public final class R {

    public static final class dimen {
        public static int impactDashboardBannerAvatarSize = 2131165664;
        public static int impactDialogAvatarSize = 2131165665;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_2024_countries_feed = 2131231222;
        public static int bg_2024_countries_story = 2131231223;
        public static int bg_2024_followers_feed = 2131231224;
        public static int bg_2024_followers_story = 2131231225;
        public static int bg_2024_intro_feed = 2131231226;
        public static int bg_2024_intro_story = 2131231227;
        public static int bg_2024_most_played_feed = 2131231228;
        public static int bg_2024_most_played_story = 2131231229;
        public static int bg_2024_plays_feed = 2131231230;
        public static int bg_2024_plays_story = 2131231231;
        public static int bg_2024_round_up_feed = 2131231232;
        public static int bg_2024_round_up_story = 2131231233;
        public static int bg_2024_tracks_feed = 2131231234;
        public static int bg_2024_tracks_story = 2131231235;
        public static int bg_btn_inverted = 2131231269;
        public static int bg_final_template = 2131231334;
        public static int bg_impact_dashboard = 2131231341;
        public static int bg_impact_dashboard_banner = 2131231342;
        public static int bg_impact_dialog = 2131231343;
        public static int bg_impact_dialog_black = 2131231344;
        public static int bg_impact_dialog_circles = 2131231345;
        public static int bg_impact_menu = 2131231346;
        public static int bg_impact_menu_border = 2131231347;
        public static int ic_2023_impact_horizontal = 2131231669;
        public static int ic_2023_impact_vertical = 2131231670;
        public static int ic_2024_impact_horizontal = 2131231671;
        public static int ic_2024_impact_vertical = 2131231672;
        public static int ic_beastars_red = 2131231729;
        public static int ic_galvoto_white = 2131231738;
        public static int ic_white_logo_recap = 2131232345;
        public static int impact_bt_background_primary = 2131232350;
        public static int placeholder_track = 2131232468;
        public static int placeholder_user = 2131232469;
        public static int total_beats_background = 2131232500;
        public static int world_map = 2131232602;

        private drawable() {
        }
    }

    public static final class font {
        public static int bebas_neue_bold = 2131296256;
        public static int hk_grotesk_medium = 2131296259;

        private font() {
        }
    }

    public static final class id {
        public static int dummyFeedLottieAnimationView = 2131362968;
        public static int dummyStoryLottieAnimationView = 2131362969;
        public static int impactDashboardAvatarImageView = 2131363554;
        public static int impactDashboardGalvoToIcon = 2131363555;
        public static int impactDashboardButton = 2131363556;
        public static int impactDashboardContainer = 2131363557;
        public static int impactDashboardContainerBackground = 2131363558;
        public static int impactDashboardImpactIcon = 2131363559;
        public static int impactDashboardTextView = 2131363560;
        public static int impactDialogAvatarImageView = 2131363561;
        public static int impactDialogGalvoToLogo = 2131363562;
        public static int impactDialogButton = 2131363563;
        public static int impactDialogCloseButton = 2131363564;
        public static int impactDialogContainer = 2131363565;
        public static int impactDialogDescriptionTextView = 2131363566;
        public static int impactDialogImpactLogo = 2131363567;
        public static int impactMenuGalvoToIcon = 2131363568;
        public static int impactMenuButton = 2131363569;
        public static int impactMenuContainer = 2131363570;
        public static int impactMenuContainerBackground = 2131363571;
        public static int impactMenuImpactIcon = 2131363572;
        public static int impactStoryCloseButton = 2131363573;
        public static int impactStoryContainer = 2131363574;
        public static int impactStoryItemDownloadButton = 2131363575;
        public static int impactStoryItemFacebookButton = 2131363576;
        public static int impactStoryItemInstagramButton = 2131363577;
        public static int impactStoryItemText = 2131363578;
        public static int impactStoryProgressBar = 2131363579;
        public static int impactStoryRecyclerView = 2131363580;
        public static int impactStoryShareBar = 2131363581;
        public static int lottieAnimationView = 2131363775;
        public static int storyImpactItemContainer = 2131365185;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_impact_dialog = 2131558497;
        public static int fragment_impact_story = 2131558498;
        public static int recyclerview_impact_dashboard = 2131558906;
        public static int recyclerview_impact_menu = 2131558907;
        public static int recyclerview_story_impact_item = 2131559118;

        private layout() {
        }
    }

    public static final class raw {
        public static int artist_engagement_post_template = 2131886080;
        public static int artist_engagement_template = 2131886081;
        public static int artist_playlists_created_post_template = 2131886082;
        public static int artist_playlists_created_template = 2131886083;
        public static int artist_round_up_post_template = 2131886084;
        public static int artist_round_up_template = 2131886085;
        public static int artist_started_songs_post_template = 2131886086;
        public static int artist_started_songs_template = 2131886087;
        public static int artist_top_producers_post_template = 2131886088;
        public static int artist_top_producers_template = 2131886089;
        public static int artist_top_tracks_post_template = 2131886090;
        public static int artist_top_tracks_template = 2131886091;
        public static int intro_post_template = 2131886105;
        public static int intro_template = 2131886106;
        public static int producer_followers_gained_post_template = 2131886108;
        public static int producer_followers_gained_template = 2131886109;
        public static int producer_global_love_post_template = 2131886110;
        public static int producer_global_love_template = 2131886111;
        public static int producer_most_played_post_template = 2131886112;
        public static int producer_most_played_template = 2131886113;
        public static int producer_round_up_post_template = 2131886114;
        public static int producer_round_up_template = 2131886115;
        public static int producer_total_plays_post_template = 2131886116;
        public static int producer_total_plays_template = 2131886117;
        public static int producer_tracks_uploaded_post_template = 2131886118;
        public static int producer_tracks_uploaded_template = 2131886119;

        private raw() {
        }
    }

    public static final class style {
        public static int impactDashboardContainerBackground = 2132019279;
        public static int impactDashboardImpactIcon = 2132019280;
        public static int impactDashboardTextView = 2132019281;
        public static int impactDialogButton = 2132019282;
        public static int impactDialogCloseButton = 2132019283;
        public static int impactDialogContainer = 2132019284;
        public static int impactDialogDescriptionTextView = 2132019285;
        public static int impactDialogTitleTextView = 2132019286;
        public static int impactMenuBannerRadius = 2132019287;
        public static int impactMenuGalvoToIcon = 2132019288;
        public static int impactMenuButton = 2132019289;
        public static int impactMenuContainer = 2132019290;
        public static int impactMenuContainerBackground = 2132019291;
        public static int impactMenuDescriptionTextView = 2132019292;
        public static int impactMenuImpactIcon = 2132019293;
        public static int impactMenuTitleTextView = 2132019294;
        public static int impactStoryItemButton = 2132019295;
        public static int impactStoryItemText = 2132019296;
        public static int lottieAnimationView = 2132019378;

        private style() {
        }
    }

    private R() {
    }
}
