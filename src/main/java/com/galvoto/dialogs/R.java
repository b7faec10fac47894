package com.galvoto.dialogs;

public final class R {
  private R() {}

  public static final class bool {
    public static int dialogIsLightNavBar = 0x7f050005;

    public static int dialogIsLightStatusBar = 0x7f050006;

    public static int navigationDialogIsLightNavBar = 0x7f05000d;

    public static int navigationDialogIsLightStatusBar = 0x7f05000e;

    private bool() {}
  }

  public static final class color {
    public static int dialogNavBarColor = 0x7f0600ff;

    public static int dialogStatusBarColor = 0x7f060100;

    public static int navigationDialogNavBarColor = 0x7f0603be;

    public static int navigationDialogStatusBarColor = 0x7f0603bf;

    public static int navigationDialogToolbarColor = 0x7f0603c0;

    private color() {}
  }

  public static final class dimen {
    public static int dialogActionLineHeight = 0x7f070140;

    public static int dialogActionStartEndMargins = 0x7f070141;

    public static int dialogInputEditTextHeight = 0x7f070142;

    public static int dialogInputEditTextWidth = 0x7f070143;

    public static int dialogInputHeight = 0x7f070144;

    public static int dialogInputTopBottomMargin = 0x7f070145;

    public static int navigationDialogBaseElevation = 0x7f070497;

    public static int navigationDialogContentElevation = 0x7f070498;

    public static int navigationDialogStepperDotsMargin = 0x7f070499;

    private dimen() {}
  }

  public static final class drawable {
    public static int bg_dialog_info = 0x7f08024b;

    public static int bg_input = 0x7f080277;

    public static int ic_default_cursor_dialog = 0x7f080453;

    private drawable() {}
  }

  public static final class id {
    public static int constraintLayout = 0x7f0a02db;

    public static int dialogActionButtonLineView = 0x7f0a03df;

    public static int dialogActionCancelButton = 0x7f0a03e0;

    public static int dialogActionConfirmButton = 0x7f0a03e1;

    public static int dialogActionContainer = 0x7f0a03e2;

    public static int dialogActionDescriptionTextView = 0x7f0a03e3;

    public static int dialogActionFirstLineView = 0x7f0a03e4;

    public static int dialogActionInputCancelButton = 0x7f0a03e5;

    public static int dialogActionInputConfirmButton = 0x7f0a03e6;

    public static int dialogActionInputDescriptionTextView = 0x7f0a03e7;

    public static int dialogActionInputFirstLineView = 0x7f0a03e8;

    public static int dialogActionInputLoadingView = 0x7f0a03e9;

    public static int dialogActionInputTitleTextView = 0x7f0a03ea;

    public static int dialogActionInputValueEditText = 0x7f0a03eb;

    public static int dialogActionLoadingView = 0x7f0a03ec;

    public static int dialogActionSecondLineView = 0x7f0a03ed;

    public static int dialogActionThirdLineView = 0x7f0a03ee;

    public static int dialogActionTitleTextView = 0x7f0a03ef;

    public static int dialogActioninputButtonLineView = 0x7f0a03f0;

    public static int dialogConfettiAnimationView = 0x7f0a03f1;

    public static int dialogContainer = 0x7f0a03f2;

    public static int dialogInfoDescriptionTextView = 0x7f0a03f3;

    public static int dialogInfoImageView = 0x7f0a03f4;

    public static int dialogInfoTitleTextView = 0x7f0a03f5;

    public static int dialogInputActionContainer = 0x7f0a03f6;

    public static int dialogInputCancelButton = 0x7f0a03f7;

    public static int dialogInputConfirmButton = 0x7f0a03f8;

    public static int dialogInputDescriptionTextView = 0x7f0a03f9;

    public static int dialogInputDivider1View = 0x7f0a03fa;

    public static int dialogInputDivider2View = 0x7f0a03fb;

    public static int dialogInputLoadingView = 0x7f0a03fc;

    public static int dialogInputTitleTextView = 0x7f0a03fd;

    public static int dialogInputValueEditText = 0x7f0a03fe;

    public static int dialogSecondaryActionButton = 0x7f0a03ff;

    public static int navigationDialogActionBar = 0x7f0a0868;

    public static int navigationDialogConstraintLayout = 0x7f0a086a;

    public static int navigationDialogContainer = 0x7f0a086b;

    public static int navigationDialogFullscreenBackgroundImageView = 0x7f0a086c;

    public static int navigationDialogFullscreenColorGradientView = 0x7f0a086d;

    public static int navigationDialogLineActionBar = 0x7f0a086e;

    public static int navigationDialogLoaderProgressBar = 0x7f0a086f;

    public static int navigationDialogLoadingView = 0x7f0a0870;

    public static int navigationDialogOuterContainer = 0x7f0a0871;

    public static int navigationDialogStepperDotsView = 0x7f0a0872;

    public static int navigationDialogTitleTextView = 0x7f0a0873;

    private id() {}
  }

  public static final class layout {
    public static int fragment_action = 0x7f0d004e;

    public static int fragment_action_input = 0x7f0d004f;

    public static int fragment_info_show = 0x7f0d0063;

    public static int fragment_input_action = 0x7f0d0069;

    public static int fragment_multiple_action = 0x7f0d006c;

    public static int fragment_navigation_dialog = 0x7f0d006d;

    private layout() {}
  }

  public static final class raw {
    public static int pulse = 0x7f120028;

    private raw() {}
  }

  public static final class style {
    public static int dialogActionCancelButton = 0x7f1406b1;

    public static int dialogActionConfirmButton = 0x7f1406b2;

    public static int dialogActionContainer = 0x7f1406b3;

    public static int dialogActionDescriptionTextView = 0x7f1406b4;

    public static int dialogActionInputCancelButton = 0x7f1406b5;

    public static int dialogActionInputConfirmButton = 0x7f1406b6;

    public static int dialogActionInputContainer = 0x7f1406b7;

    public static int dialogActionInputDescriptionTextView = 0x7f1406b8;

    public static int dialogActionInputLineView = 0x7f1406b9;

    public static int dialogActionInputTitleTextView = 0x7f1406ba;

    public static int dialogActionInputValueEditText = 0x7f1406bb;

    public static int dialogActionLineView = 0x7f1406bc;

    public static int dialogActionLinearLayout = 0x7f1406bd;

    public static int dialogActionTitleTextView = 0x7f1406be;

    public static int dialogConfettiAnimationView = 0x7f1406bf;

    public static int dialogInfoContainer = 0x7f1406c0;

    public static int dialogInfoDescriptionTextView = 0x7f1406c1;

    public static int dialogInfoTitleTextView = 0x7f1406c2;

    public static int dialogInputActionContainer = 0x7f1406c3;

    public static int dialogInputCancelButton = 0x7f1406c4;

    public static int dialogInputConfirmButton = 0x7f1406c5;

    public static int dialogInputDescriptionTextView = 0x7f1406c6;

    public static int dialogInputDividerView = 0x7f1406c7;

    public static int dialogInputTitleTextView = 0x7f1406c8;

    public static int dialogInputValueEditText = 0x7f1406c9;

    public static int dialogPopup = 0x7f1406ca;

    public static int dialogSlideAnimation = 0x7f1406cb;

    public static int navigationDialog = 0x7f140914;

    public static int navigationDialogActionBar = 0x7f140915;

    public static int navigationDialogConstraintLayout = 0x7f140916;

    public static int navigationDialogContainer = 0x7f140917;

    public static int navigationDialogFullscreenBackgroundImageView = 0x7f140918;

    public static int navigationDialogFullscreenColorGradientView = 0x7f140919;

    public static int navigationDialogLineActionBar = 0x7f14091a;

    public static int navigationDialogLoaderProgressBar = 0x7f14091b;

    public static int navigationDialogLoadingView = 0x7f14091c;

    public static int navigationDialogSlideAnimation = 0x7f14091d;

    public static int navigationDialogStepperDotsView = 0x7f14091e;

    public static int navigationDialogTitleTextView = 0x7f14091f;

    public static int navigationDialogToolbarTheme = 0x7f140920;

    private style() {}
  }
}
