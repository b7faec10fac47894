package com.galvoto.messages;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int mentionMusicianSide = 2131166129;

    public static int mentionNameTextSize = 2131166130;

    public static int mentionPermalinkTextSize = 2131166131;

    public static int messageAuthorTextSize = 2131166133;

    public static int messageBadgeSize = 2131166134;

    public static int messageBalloonMargin = 2131166135;

    public static int messageBarHeight = 2131166136;

    public static int messageLastTextSize = 2131166137;

    public static int messageMusicianAuthorTextSize = 2131166138;

    public static int messageMusicianImageSide = 2131166139;

    public static int messageMusicianSide = 2131166140;

    public static int messageNotificationSide = 2131166141;

    public static int messageRadius = 2131166143;

    public static int messageSelfTextSize = 2131166144;

    public static int messageTextSize = 2131166145;

    public static int messageThreadImageViewSide = 2131166146;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int bg_message_circle_warning = 2131231358;

    public static int bg_message_input = 2131231359;

    public static int bg_message_recipient = 2131231360;

    public static int bg_message_self = 2131231361;

    public static int bt_send_message = 2131231517;

    private drawable() {
    }
  }

  public static final class id {
    public static int badgeImageView = 2131362102;

    public static int bottomDividerView = 2131362169;

    public static int container = 2131362526;

    public static int dividerView = 2131362903;

    public static int dotTextView = 2131362931;

    public static int fragmentRecyclerView = 2131363395;

    public static int inputEditText = 2131363643;

    public static int lastMessageTextView = 2131363718;

    public static int mentionNameTextView = 2131363847;

    public static int mentionsMusicianImageView = 2131363848;

    public static int mentionsRecyclerView = 2131363849;

    public static int messageMusicianContainer = 2131363854;

    public static int messageMusicianImageView = 2131363855;

    public static int messageMusicianLocationTextView = 2131363856;

    public static int messageMusicianNameTextView = 2131363857;

    public static int messageMusicianView = 2131363858;

    public static int messageRecipientTextView = 2131363859;

    public static int messageSelfTextView = 2131363860;

    public static int messageThreadConstraintLayout = 2131363861;

    public static int moreOptionsButton = 2131363888;

    public static int musicianImageView = 2131363931;

    public static int musicianTextView = 2131363932;

    public static int placeholderView = 2131364323;

    public static int pullRefresh = 2131364643;

    public static int recyclerView = 2131364682;

    public static int sectionTimeTextView = 2131364893;

    public static int sendButton = 2131364940;

    public static int timeAgoTextView = 2131365366;

    public static int topBorderView = 2131365418;

    public static int topDividerView = 2131365419;

    public static int warningImageView = 2131365965;

    public static int warningTextView = 2131365967;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_message_thread = 2131558507;

    public static int recyclerview_mention = 2131558932;

    public static int recyclerview_message_musician = 2131558934;

    public static int recyclerview_message_recipient = 2131558935;

    public static int recyclerview_message_section = 2131558936;

    public static int recyclerview_message_self = 2131558937;

    public static int recyclerview_message_thread = 2131558938;

    public static int view_mentions_recycler = 2131559279;

    public static int view_message_musician = 2131559282;

    private layout() {
    }
  }

  public static final class style {
    public static int mentionConstraintLayout = 2132019414;

    public static int mentionDividerView = 2132019415;

    public static int mentionNameTextView = 2132019416;

    public static int mentionRecyclerView = 2132019417;

    public static int messageBottomDividerView = 2132019419;

    public static int messageContainerBackground = 2132019420;

    public static int messageDividerView = 2132019421;

    public static int messageDotTextView = 2132019422;

    public static int messageInputEditText = 2132019423;

    public static int messageLastMessageTextView = 2132019424;

    public static int messageMoreOptionsButton = 2132019425;

    public static int messageMusicianCircle = 2132019426;

    public static int messageMusicianContainer = 2132019427;

    public static int messageMusicianImageView = 2132019428;

    public static int messageMusicianLocationTextView = 2132019429;

    public static int messageRecipientTextView = 2132019430;

    public static int messageSectionTimeTextView = 2132019431;

    public static int messageSelfTextView = 2132019432;

    public static int messageTextViewStyle = 2132019433;

    public static int messageThreadConstraintLayout = 2132019434;

    public static int messageThreadContainer = 2132019435;

    public static int messageThreadPlaceholderView = 2132019436;

    public static int messageThreadRecyclerView = 2132019437;

    public static int messageThreadSendButton = 2132019438;

    public static int messageTimeAgoTextView = 2132019439;

    public static int messageTopDividerView = 2132019440;

    public static int messageWarningImageView = 2132019441;

    public static int messageWarningTextView = 2132019442;

    private style() {
    }
  }
}
