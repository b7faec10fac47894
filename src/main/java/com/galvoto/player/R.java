package com.galvoto.player;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_dot_player_blue = 0x7f080475;

    public static int ic_dot_player_white = 0x7f080476;

    public static int ic_media_player_next_16 = 0x7f080510;

    public static int ic_media_player_pause_16 = 0x7f080511;

    public static int ic_media_player_play_16 = 0x7f080512;

    public static int ic_media_player_previous_16 = 0x7f080513;

    private drawable() {}
  }

  public static final class raw {
    public static int dummy = 0x7f120016;

    private raw() {}
  }

  public static final class string {
    public static int app_name = 0x7f1300cc;

    private string() {}
  }
}
