package com.galvoto.rating;

public final class R {
  private R() {}

  public static final class drawable {
    public static int bg_rate_banner=0x7f0802a1;

    private drawable() {}
  }

  public static final class id {
    public static int rateUsBannerImageView=0x7f0a0b39;

    public static int rateUsCancelButton=0x7f0a0b3a;

    public static int rateUsContainerConstraintLayout=0x7f0a0b3b;

    public static int rateUsDescriptionTextView=0x7f0a0b3c;

    public static int rateUsOkButton=0x7f0a0b3d;

    public static int rateUsTitleTextView=0x7f0a0b3e;

    private id() {}
  }

  public static final class layout {
    public static int fragment_rate_us=0x7f0d0081;

    private layout() {}
  }

  public static final class style {
    public static int rateUsBannerImageView=0x7f140aa1;

    public static int rateUsCancelButton=0x7f140aa2;

    public static int rateUsContainerConstraintLayout=0x7f140aa3;

    public static int rateUsDescriptionTextView=0x7f140aa4;

    public static int rateUsOkButton=0x7f140aa5;

    public static int rateUsTitleTextView=0x7f140aa6;

    private style() {}
  }
}
