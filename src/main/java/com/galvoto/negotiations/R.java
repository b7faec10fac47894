package com.galvoto.negotiations;

public final class R {
    private R() {
    }

    public static final class dimen {
        private dimen() {
        }

        public static int negotiationDefaultCardMargin = 2131166364;
        public static int negotiationExpirationTopBottomPadding = 2131166366;
        public static int negotiationHeaderImage = 2131166367;
        public static int negotiationItemDecoratorSize = 2131166368;
        public static int negotiationItemImageSize = 2131166369;
        public static int negotiationItemSelectionImage = 2131166370;
        public static int negotiationMessageCardImageSize = 2131166371;
        public static int negotiationRecyclerViewPadding = 2131166372;
        public static int negotiationSubTitleSize = 2131166373;
        public static int negotiationTextSize = 2131166374;
        public static int negotiationActionButtonHeight = 2131166362;
        public static int negotiationCounterOfferTrackImage = 2131166363;
        public static int negotiationDetailsHeaderImage = 2131166365;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int bg_expired_offer = 2131231319;
        public static int bg_musician_shadow_image = 2131231363;
        public static int bg_negotiation_card = 2131231364;
        public static int ic_arrow_down_40 = 2131231689;
        public static int ic_expired_flag = 2131231888;
        public static int negotiation_arrow_background = 2131232415;
        public static int offer_card_divider = 2131232429;
    }

    public static final class id {
        private id() {
        }

        public static int actionButtonsContainer = 2131361913;
        public static int actionEdit = 2131361919;
        public static int actionSave = 2131361925;
        public static int actionSend = 2131361929;
        public static int arrowButton = 2131362061;
        public static int buyerImageView = 2131362218;
        public static int checkBox = 2131362340;
        public static int confirmButton = 2131362478;
        public static int container = 2131362526;
        public static int deleteButton = 2131362745;
        public static int descriptionTrackTextView = 2131362750;
        public static int displayNegotiationView = 2131362891;
        public static int expirationNameTextView = 2131363068;
        public static int expiredImageView = 2131363069;
        public static int fragmentRecyclerView = 2131363395;
        public static int headerView = 2131363494;
        public static int imageContainerLayout = 2131363543;
        public static int imageMeContainerLayout = 2131363544;
        public static int imageSellerContainerLayout = 2131363545;
        public static int imageView = 2131363546;
        public static int itemTitleTextView = 2131363692;
        public static int licensesTextView = 2131363742;
        public static int lineView = 2131363752;
        public static int meImageView = 2131363838;
        public static int negotiationAcceptButton = 2131363963;
        public static int negotiationActions = 2131363964;
        public static int negotiationAddToCartButton = 2131363965;
        public static int negotiationAddTrackTextView = 2131363966;
        public static int negotiationCardContainer = 2131363967;
        public static int negotiationCounterButton = 2131363968;
        public static int negotiationDescriptionTextView = 2131363969;
        public static int negotiationDetailsHeader = 2131363970;
        public static int negotiationExpirationContainer = 2131363971;
        public static int negotiationHeaderSubtitleTextView = 2131363972;
        public static int negotiationHeaderTitleTextView = 2131363973;
        public static int negotiationMessageLabelTextView = 2131363974;
        public static int negotiationPlayButton = 2131363975;
        public static int negotiationRecyclerView = 2131363976;
        public static int negotiationShowTransactionButton = 2131363977;
        public static int negotiationTimestampTextView = 2131363978;
        public static int negotiationWarningLabelTextView = 2131363979;
        public static int numberTextView = 2131364024;
        public static int otherImageView = 2131364156;
        public static int publishingTextView = 2131364641;
        public static int sellerImageView = 2131364922;
        public static int subtitleTextView = 2131365292;
        public static int titleTextView = 2131365384;
        public static int titleTrackTextView = 2131365385;
        public static int trackAvatarImageView = 2131365436;
        public static int trackImageView = 2131365476;
        public static int typeImageView = 2131365625;
    }

    public static final class layout {
        private layout() {
        }

        public static int recyclerview_cancelled_message_card = 2131558729;
        public static int recyclerview_expired_message_card = 2131558821;
        public static int recyclerview_negotiation_item = 2131558948;
        public static int recyclerview_offer_message_card = 2131558954;
        public static int recyclerview_select_negotiation_tracks = 2131559065;
        public static int recyclerview_simple_track_selection_item = 2131559098;
        public static int recyclerview_start_header_card = 2131559105;
        public static int recyclerview_track_negotiation_details = 2131559141;
        public static int recyclerview_wating_message_card = 2131559175;
        public static int view_offer_actions = 2131559291;
        public static int recyclerview_negotiation_add_tracks = 2131558945;
        public static int recyclerview_negotiation_date = 2131558946;
        public static int recyclerview_negotiation_details_header = 2131558947;
        public static int recyclerview_offer_item = 2131558953;
        public static int recyclerview_paid_message_card = 2131558974;
        public static int recyclerview_track_selection_item = 2131559145;
        public static int view_negotiation_header_view = 2131559285;
        public static int view_negotiation_start_header = 2131559286;
    }

    public static final class menu {
        private menu() {
        }

        public static int menu_edit = 2131689484;
        public static int menu_save_icon = 2131689492;
        public static int menu_send = 2131689497;
    }

    public static final class style {
        private style() {
        }

        public static int appGalvoToTheme = 2132018400;
        public static int negotiationAcceptButton = 2132019489;
        public static int negotiationAddToCartButton = 2132019490;
        public static int negotiationAddTrackTextView = 2132019491;
        public static int negotiationArrowButton = 2132019492;
        public static int negotiationBadgeWarningTextView = 2132019493;
        public static int negotiationCardContainer = 2132019494;
        public static int negotiationCardTimestampTextView = 2132019495;
        public static int negotiationCounterButton = 2132019496;
        public static int negotiationDeleteItemButton = 2132019497;
        public static int negotiationDescriptionsTextView = 2132019498;
        public static int negotiationDetailsHeader = 2132019499;
        public static int negotiationExpirationContainer = 2132019500;
        public static int negotiationExpirationTitle = 2132019501;
        public static int negotiationExpiredImageView = 2132019502;
        public static int negotiationGroupContainer = 2132019503;
        public static int negotiationHeaderSubtitleTextView = 2132019504;
        public static int negotiationHeaderTitleTextView = 2132019505;
        public static int negotiationItemInfoTextView = 2132019506;
        public static int negotiationItemTitleTextView = 2132019507;
        public static int negotiationLineView = 2132019508;
        public static int negotiationLoadingButtonView = 2132019509;
        public static int negotiationMeImageView = 2132019510;
        public static int negotiationMessageLabelTextView = 2132019511;
        public static int negotiationNumberTextView = 2132019512;
        public static int negotiationPlayButton = 2132019513;
        public static int negotiationRecyclerView = 2132019514;
        public static int negotiationRemoveItemButton = 2132019515;
        public static int negotiationSelectRecyclerView = 2132019516;
        public static int negotiationSelectTrackSubtitleTextView = 2132019517;
        public static int negotiationSelectTrackTitleTextView = 2132019518;
        public static int negotiationShowTransactionButton = 2132019519;
        public static int negotiationTrackCheckBox = 2132019520;
        public static int negotiationTrackDetailsDescriptionTitleTextView = 2132019521;
        public static int negotiationTrackDetailsTitleTextView = 2132019522;
        public static int negotiationTrackSelectionCheckBox = 2132019523;
        public static int negotiationTrackSubtitleTextView = 2132019524;
        public static int negotiationTrackTitleTextView = 2132019525;
    }
}
