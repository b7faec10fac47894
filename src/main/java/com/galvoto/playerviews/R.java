package com.galvoto.playerviews;

public final class R {
  private R() {}

  public static final class color {
    public static int color_image_view = 0x7f0600c6;

    public static int playerMiniProgressBg = 0x7f0603cb;

    private color() {}
  }

  public static final class dimen {
    public static int playerMiniCoverImageSize = 0x7f07054c;

    public static int playerMiniProgressHeight = 0x7f07054d;

    public static int viewSimplePlayImageSize = 0x7f070674;

    private dimen() {}
  }

  public static final class drawable {
    public static int ic_stop_12 = 0x7f080603;

    public static int pg_mini_player = 0x7f0806d0;

    public static int pg_mini_player_ad = 0x7f0806d1;

    private drawable() {}
  }

  public static final class id {
    public static int fullBadgeExtraLargeViewContainer = 0x7f0a065f;

    public static int fullPlayBadgeExtraLargeAvatarImageView = 0x7f0a0660;

    public static int fullPlayBadgeExtraLargeBadgeTextView = 0x7f0a0661;

    public static int fullPlayBadgeExtraLargeButton = 0x7f0a0662;

    public static int fullPlayBadgeExtraLargePlayButton = 0x7f0a0663;

    public static int fullPlayBadgeExtraLargeSubtitleTextView = 0x7f0a0664;

    public static int fullPlayBadgeExtraLargeTitleTextView = 0x7f0a0665;

    public static int miniPlayerFeaturedImageView = 0x7f0a0820;

    public static int miniPlayerNextButton = 0x7f0a0821;

    public static int miniPlayerPlayButton = 0x7f0a0822;

    public static int miniPlayerPlayableImageView = 0x7f0a0823;

    public static int miniPlayerProgressBar = 0x7f0a0824;

    public static int miniPlayerSubtitleTextView = 0x7f0a0826;

    public static int miniPlayerTitleTextView = 0x7f0a0827;

    public static int playerContainer = 0x7f0a09ec;

    public static int viewSimpleBackgroundView = 0x7f0a0faf;

    public static int viewSimplePlayAnimationView = 0x7f0a0fb1;

    public static int viewSimplePlayAppearanceImageView = 0x7f0a0fb2;

    private id() {}
  }

  public static final class layout {
    public static int fragment_player_slide = 0x7f0d007b;

    public static int recyclerview_display_play_full_badge_extra_large_image = 0x7f0d0194;

    public static int view_player_mini = 0x7f0d0382;

    public static int view_simple_play_image = 0x7f0d0392;

    private layout() {}
  }

  public static final class raw {
    public static int equalizer_animation = 0x7f120017;

    private raw() {}
  }

  public static final class style {
    public static int fullBadgeExtraLargeContainer = 0x7f14082f;

    public static int fullPlayBadgeExtraLargeAvatarImageView = 0x7f140838;

    public static int fullPlayBadgeExtraLargeBadgeTextView = 0x7f140839;

    public static int fullPlayBadgeExtraLargeButton = 0x7f14083a;

    public static int fullPlayBadgeExtraLargePlayButton = 0x7f14083b;

    public static int fullPlayBadgeExtraLargeSubtitleTextView = 0x7f14083c;

    public static int fullPlayBadgeExtraLargeTitleTextView = 0x7f14083d;

    public static int miniPlayerButton = 0x7f1408f7;

    public static int miniPlayerFeaturedImageView = 0x7f1408f8;

    public static int miniPlayerNextButton = 0x7f1408f9;

    public static int miniPlayerPlayButton = 0x7f1408fa;

    public static int miniPlayerPlayableImageView = 0x7f1408fb;

    public static int miniPlayerProgressBar = 0x7f1408fc;

    public static int miniPlayerSubtitleTextView = 0x7f1408fd;

    public static int miniPlayerTitleTextView = 0x7f1408fe;

    public static int viewSimplePlayAnimationView = 0x7f140c9f;

    public static int viewSimplePlayAppearanceSquareImageView = 0x7f140ca0;

    private style() {}
  }
}
