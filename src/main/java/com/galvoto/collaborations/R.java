package com.galvoto.collaborations;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int collaboratorAvatarImageBigSide = 2131165386;
        public static int collaboratorAvatarImageSide = 2131165387;
        public static int collaboratorCompleteStartMargin = 2131165389;
        public static int collaboratorFormTopBottomMargin = 2131165390;
        public static int collaboratorInvitationAvatarImageSize = 2131165391;
        public static int collaboratorInviteOwnerImageSize = 2131165392;
        public static int collaboratorItemPadding = 2131165393;
        public static int collaboratorSendInviteIconSize = 2131165395;
        public static int collaboratorSimplePercentageStartMargin = 2131165396;
        public static int collaboratorSimpleStartMargin = 2131165397;
        public static int collaboratorTopBottomMargin = 2131165398;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_collaborator_complete = 2131231293;
        public static int bg_collaborator_complete_author = 2131231294;
        public static int tv_background_status = 2131232504;

        private drawable() {
        }
    }

    public static final class id {
        public static int collaboratorAvatarImageView = 2131362428;
        public static int collaboratorCompleteProfitPercentageView = 2131362429;
        public static int collaboratorCompletePublishingPercentageView = 2131362430;
        public static int collaboratorCompleteRoleTextView = 2131362431;
        public static int collaboratorCompleteTitleTextView = 2131362432;
        public static int collaboratorContainer = 2131362433;
        public static int collaboratorContainerView = 2131362434;
        public static int collaboratorContentIdSharePercentageView = 2131362435;
        public static int collaboratorInvitationAvatarImageView = 2131362436;
        public static int collaboratorInvitationContainer = 2131362437;
        public static int collaboratorInvitationNameTextView = 2131362438;
        public static int collaboratorInvitationOptionsImageButton = 2131362439;
        public static int collaboratorInvitationRoleTextView = 2131362440;
        public static int collaboratorInvitationStatusTextView = 2131362441;
        public static int collaboratorInviteAcceptButton = 2131362442;
        public static int collaboratorInviteCardInfoView = 2131362443;
        public static int collaboratorInviteCardLineView = 2131362444;
        public static int collaboratorInviteDeclineButton = 2131362445;
        public static int collaboratorInviteOwnerImageView = 2131362446;
        public static int collaboratorInviteOwnerNameTextView = 2131362447;
        public static int collaboratorInviteOwnerTextView = 2131362448;
        public static int collaboratorInviteRoleTextView = 2131362449;
        public static int collaboratorInviteRoleValueTextView = 2131362450;
        public static int collaboratorOptionsImageButton = 2131362451;
        public static int collaboratorPercentageLabelTextView = 2131362452;
        public static int collaboratorPercentageValueTextView = 2131362453;
        public static int container = 2131362526;
        public static int contentCollaboratorsHeaderButton = 2131362538;
        public static int contentCollaboratorsHeaderTextView = 2131362539;
        public static int distributionSendInviteContainer = 2131362895;
        public static int distributionSendInviteIcon = 2131362896;
        public static int distributionSendInviteSubtitle = 2131362897;
        public static int distributionSendInviteTitle = 2131362898;
        public static int formAvatarImageView = 2131363228;
        public static int moreOptionsButton = 2131363888;
        public static int optionsImageButton = 2131364071;
        public static int percentageTextView = 2131364275;
        public static int publishingItemView = 2131364595;
        public static int recyclerView = 2131364682;
        public static int roleTextView = 2131364736;
        public static int titleTextView = 2131365384;

        private id() {
        }
    }

    public static final class layout {
        public static int recyclerview_collaborator_complete = 2131558745;
        public static int recyclerview_collaborator_invitation = 2131558748;
        public static int recyclerview_collaborator_simple = 2131558751;
        public static int recyclerview_collaborator_simple_percentage = 2131558752;
        public static int recyclerview_collaborator_simple_role = 2131558753;
        public static int recyclerview_content_collaborators_header = 2131558760;
        public static int recyclerview_details_group = 2131558790;
        public static int recyclerview_invite_collaborator_card = 2131558914;
        public static int recyclerview_send_invite = 2131559072;
        public static int recyclerview_writer_collaborator = 2131559179;
        public static int view_collaborator_percentage = 2131559218;

        private layout() {
        }
    }

    public static final class style {
        public static int collaboratorAvatarImageView = 2132018689;
        public static int collaboratorCard = 2132018690;
        public static int collaboratorCompleteContainer = 2132018691;
        public static int collaboratorCompleteRoleTextView = 2132018692;
        public static int collaboratorCompleteTitleTextView = 2132018693;
        public static int collaboratorContainer = 2132018694;
        public static int collaboratorInvitationAvatarImageView = 2132018700;
        public static int collaboratorInvitationNameTextView = 2132018701;
        public static int collaboratorInvitationOptionsImageButton = 2132018702;
        public static int collaboratorInvitationRoleTextView = 2132018703;
        public static int collaboratorInvitationStatusTextView = 2132018704;
        public static int collaboratorInviteAcceptButton = 2132018705;
        public static int collaboratorInviteCardLineView = 2132018706;
        public static int collaboratorInviteDeclineButton = 2132018707;
        public static int collaboratorInviteOwnerImageView = 2132018708;
        public static int collaboratorInviteOwnerTextView = 2132018709;
        public static int collaboratorInviteRoleTextView = 2132018710;
        public static int collaboratorInviteRoleValueTextView = 2132018711;
        public static int collaboratorOptionsImageButton = 2132018713;
        public static int collaboratorPercentageLabelTextView = 2132018714;
        public static int collaboratorPercentageValueTextView = 2132018715;
        public static int collaboratorSendInviteIcon = 2132018716;
        public static int collaboratorSendInviteSubtitle = 2132018717;
        public static int collaboratorSendInviteTitle = 2132018718;
        public static int collaboratorSimplePercentageTextView = 2132018719;
        public static int collaboratorSimplePercentageTitleTextView = 2132018720;
        public static int collaboratorSimpleRoleTextView = 2132018721;
        public static int collaboratorSimpleRoleTitleTextView = 2132018722;
        public static int collaboratorSimpleTitleTextView = 2132018723;
        public static int collaboratorWriterMoreOptions = 2132018726;
        public static int contentCollaboratorsHeaderButton = 2132018746;
        public static int contentCollaboratorsHeaderTextView = 2132018747;

        private style() {
        }
    }
}
