package com.galvoto.filters;

public final class R {
  private R() {}

  public static final class dimen {
    public static int filterClearSelectorHeight = 2131165604;

    public static int filterConfirmButtonMarginBottom = 2131165605;

    public static int filterControlCheckBoxSize = 2131165606;

    public static int filterControlIconSide = 2131165607;

    private dimen() {}
  }

  public static final class id {
    public static int filterActionImageView = 2131363134;

    public static int filterControlCheckBox = 2131363141;

    public static int filterControlContainer = 2131363142;

    public static int filterControlIconImageView = 2131363143;

    public static int filterControlIconLabelTextView = 2131363144;

    public static int filterControlRadioButton = 2131363145;

    public static int filterControlTitleTextView = 2131363146;

    public static int filterMultiSelectionContainer = 2131363154;

    public static int filterMultiSelectionRadioButton = 2131363155;

    public static int filterMultiSelectionTitleTextView = 2131363156;

    public static int filterPresetOptionContainer = 2131363159;

    public static int filterPresetOptionTextView = 2131363160;

    public static int filterSelectorTextView = 2131363170;

    public static int filterSelectorValueTextView = 2131363171;

    public static int filterSelectorViewContainer = 2131363172;

    public static int filterSingleSelectionContainer = 2131363173;

    public static int filterSingleSelectionRadioButton = 2131363174;

    public static int filterSingleSelectionTitleTextView = 2131363175;

    private id() {}
  }

  public static final class layout {
    public static int recyclerview_filter_control = 2131558830;

    public static int recyclerview_filter_control_single_option = 2131558831;

    public static int recyclerview_filter_multi_selection = 2131558835;

    public static int recyclerview_filter_preset_option = 2131558836;

    public static int recyclerview_filter_selector = 2131558840;

    public static int recyclerview_filter_single_selection = 2131558841;

    private layout() {}
  }

  public static final class style {
    public static int filterActionImageView = 2132019032;

    public static int filterControlCheckBox = 2132019036;

    public static int filterControlContainer = 2132019037;

    public static int filterControlIconImageView = 2132019038;

    public static int filterControlIconLabelTextView = 2132019039;

    public static int filterControlTitleTextView = 2132019040;

    public static int filterMultiSelectionRadioButton = 2132019051;

    public static int filterMultiSelectionTitleTextView = 2132019052;

    public static int filterPresetOptionContainer = 2132019055;

    public static int filterPresetOptionTextView = 2132019056;

    public static int filterSelectorTextView = 2132019062;

    public static int filterSelectorValueTextView = 2132019063;

    public static int filterSelectorViewContainer = 2132019064;

    public static int filterSingleSelectionRadioButton = 2132019066;

    public static int filterSingleSelectionTitleTextView = 2132019067;

    private style() {}
  }
}
