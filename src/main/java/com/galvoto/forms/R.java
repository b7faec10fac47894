package com.galvoto.forms;

public final class R {
  private R() {}

  public static final class color {
    public static int form_material_input_text = 0x7f06011b;

    private color() {}
  }

  public static final class dimen {
    public static int createLoadingButtonSide = 0x7f0700f8;

    public static int createLoadingButtonWidth = 0x7f0700f9;

    public static int createLoadingLoaderSide = 0x7f0700fa;

    public static int formArrowDownSmall = 0x7f0701ad;

    public static int formCheckBoxSide = 0x7f0701b0;

    public static int formConfirmButtonHeight = 0x7f0701b1;

    public static int formCoverUploadImagePaddingBottom = 0x7f0701b3;

    public static int formCoverUploadImagePaddingEnd = 0x7f0701b4;

    public static int formCoverUploadImagePaddingStart = 0x7f0701b5;

    public static int formCoverUploadImagePaddingTop = 0x7f0701b6;

    public static int formDefaultEditTextHeight = 0x7f0701b7;

    public static int formDefaultRadius = 0x7f0701b8;

    public static int formEditTextRadius = 0x7f0701b9;

    public static int formGroupItemLeft = 0x7f0701bd;

    public static int formImagePreviewDefaultHeight = 0x7f0701bf;

    public static int formImagePreviewDefaultWidth = 0x7f0701c0;

    public static int formLineHeight = 0x7f0701c1;

    public static int formRadioButtonDescriptionTextSize = 0x7f0701c2;

    public static int formRadioButtonDiameter = 0x7f0701c3;

    public static int formRadioButtonInnerDiameter = 0x7f0701c4;

    public static int formRadioButtonInnerStroke = 0x7f0701c5;

    public static int formRadioButtonStroke = 0x7f0701c6;

    public static int formSelectBoxAvatarImageSide = 0x7f0701c7;

    public static int formSelectMultiImageSize = 0x7f0701c8;

    public static int formSocialLinkImageSide = 0x7f0701cc;

    public static int formStepActionButtonHeight = 0x7f0701cd;

    public static int fromDefaultEditTextPaddingEnd = 0x7f0701d6;

    public static int inputFieldPadding = 0x7f0701e8;

    public static int inputFieldPaddingDrawable = 0x7f0701e9;

    public static int inputFieldPaddingTop = 0x7f0701ea;

    public static int titleFormHeight = 0x7f0705f5;

    private dimen() {}
  }

  public static final class drawable {
    public static int bg_close_full_screen = 0x7f080236;

    public static int bg_container_social = 0x7f08023f;

    public static int bg_edit_bottom_line = 0x7f08024e;

    public static int bg_edit_text_error = 0x7f080252;

    public static int bg_errors = 0x7f080256;

    public static int bg_form_line = 0x7f080267;

    public static int bg_info_balloon = 0x7f080274;

    public static int bg_info_description = 0x7f080276;

    public static int bg_tag = 0x7f0802be;

    public static int bt_option_tag = 0x7f080313;

    public static int ic_check_completed = 0x7f080427;

    public static int sh_toolbar = 0x7f0806e4;

    private drawable() {}
  }

  public static final class font {
    public static int form_option_box_subtitle = 0x7f090002;

    private font() {}
  }

  public static final class id {
    public static int actionButton = 0x7f0a0078;

    public static int actionCreate = 0x7f0a007b;

    public static int actionNext = 0x7f0a0083;

    public static int actionStepButton = 0x7f0a008c;

    public static int actionTextView = 0x7f0a008d;

    public static int background = 0x7f0a0132;

    public static int backgroundView = 0x7f0a0133;

    public static int container = 0x7f0a02de;

    public static int createLoadingImageButtonView = 0x7f0a0391;

    public static int dateSheetButtonsTopDividerView = 0x7f0a03a4;

    public static int dateSheetDatePicker = 0x7f0a03a5;

    public static int dateSheetOkButton = 0x7f0a03a6;

    public static int dateSheetTimePicker = 0x7f0a03a7;

    public static int dateSheetTitleTextView = 0x7f0a03a8;

    public static int fieldEditText = 0x7f0a0510;

    public static int fieldOneEditText = 0x7f0a0511;

    public static int fieldTextView = 0x7f0a0512;

    public static int fieldTwoEditText = 0x7f0a0513;

    public static int footNoteTextView = 0x7f0a0590;

    public static int formAcceptCheckBox = 0x7f0a0594;

    public static int formAcceptCheckBoxContainer = 0x7f0a0595;

    public static int formAcceptCheckBoxTitleTextView = 0x7f0a0596;

    public static int formAddButton = 0x7f0a0597;

    public static int formAddButtonContainer = 0x7f0a0598;

    public static int formAddTagRecyclerView = 0x7f0a0599;

    public static int formAddinputView = 0x7f0a059b;

    public static int formButtonView = 0x7f0a059d;

    public static int formCheckBox = 0x7f0a059e;

    public static int formCheckBoxContainer = 0x7f0a059f;

    public static int formCheckBoxSubtitleTextView = 0x7f0a05a0;

    public static int formCheckBoxTitleTextView = 0x7f0a05a1;

    public static int formConfirmButton = 0x7f0a05a2;

    public static int formConfirmButtonViewContainer = 0x7f0a05a3;

    public static int formControlSegmentContainerView = 0x7f0a05a4;

    public static int formControlSegmentView = 0x7f0a05a5;

    public static int formDateContainer = 0x7f0a05ae;

    public static int formDateSelectorContainerView = 0x7f0a05af;

    public static int formDateView = 0x7f0a05b0;

    public static int formErrorsViewContainer = 0x7f0a05b1;

    public static int formGroupIconImageView = 0x7f0a05b2;

    public static int formGroupItemContainer = 0x7f0a05b3;

    public static int formGroupLabelTextView = 0x7f0a05b4;

    public static int formGroupNumberTextView = 0x7f0a05b5;

    public static int formGroupPointerTextView = 0x7f0a05b6;

    public static int formGroupValueTextView = 0x7f0a05b7;

    public static int formImagePreviewContainer = 0x7f0a05bb;

    public static int formImagePreviewImageView = 0x7f0a05bc;

    public static int formImagePreviewLabelTextView = 0x7f0a05bd;

    public static int formInfoButtonViewContainer = 0x7f0a05be;

    public static int formInfoHeaderViewContainer = 0x7f0a05bf;

    public static int formInputActionView = 0x7f0a05c0;

    public static int formInputAddButton = 0x7f0a05c1;

    public static int formInputMoreOptionButton = 0x7f0a05c2;

    public static int formInputTextActionButton = 0x7f0a05c3;

    public static int formInputTextErrorMessageTextView = 0x7f0a05c4;

    public static int formInputTextFieldEditText = 0x7f0a05c5;

    public static int formInputTextHelperTextView = 0x7f0a05c6;

    public static int formInputTextNoteTextView = 0x7f0a05c7;

    public static int formInputTextTitleTextView = 0x7f0a05c8;

    public static int formInteractiveLabelFieldContainer = 0x7f0a05c9;

    public static int formInteractiveLabelFieldTextView = 0x7f0a05ca;

    public static int formLabelFieldContainer = 0x7f0a05cb;

    public static int formLabelFieldTextView = 0x7f0a05cc;

    public static int formLineImageView = 0x7f0a05cd;

    public static int formMaterialInputContainer = 0x7f0a05ce;

    public static int formMaterialInputTextInputLayout = 0x7f0a05cf;

    public static int formMaterialTextInputEditText = 0x7f0a05d0;

    public static int formMultiInputContainer = 0x7f0a05d1;

    public static int formMultiInputRecyclerView = 0x7f0a05d2;

    public static int formMultiInputView = 0x7f0a05d3;

    public static int formMultiSelectItemsRecyclerView = 0x7f0a05d4;

    public static int formMultiSelectView = 0x7f0a05d5;

    public static int formRadioOptionContainer = 0x7f0a05d6;

    public static int formRadioOptionDescriptionLeftTextView = 0x7f0a05d7;

    public static int formRadioOptionDescriptionTextView = 0x7f0a05d8;

    public static int formRadioOptionEndButton = 0x7f0a05d9;

    public static int formRadioOptionLeftButton = 0x7f0a05da;

    public static int formRadioOptionStartButton = 0x7f0a05db;

    public static int formRadioOptionTitleLeftTextView = 0x7f0a05dc;

    public static int formRadioOptionTitleTextView = 0x7f0a05dd;

    public static int formSecondaryConfirmButton = 0x7f0a05de;

    public static int formSecondaryConfirmButtonContainer = 0x7f0a05df;

    public static int formSectionSelectionContainer = 0x7f0a05e0;

    public static int formSectionSelectionDescriptionTextView = 0x7f0a05e1;

    public static int formSectionSelectionFrameLayout = 0x7f0a05e2;

    public static int formSectionSelectionHeaderTitleTextView = 0x7f0a05e3;

    public static int formSectionSelectionImageButton = 0x7f0a05e4;

    public static int formSectionSelectionRadioButton = 0x7f0a05e5;

    public static int formSectionSelectionTitleTextView = 0x7f0a05e6;

    public static int formSelectContainer = 0x7f0a05e7;

    public static int formSelectDatePicker = 0x7f0a05e8;

    public static int formSelectDisplayContainer = 0x7f0a05e9;

    public static int formSelectItemsRecyclerView = 0x7f0a05ea;

    public static int formSelectMultiCheckBox = 0x7f0a05eb;

    public static int formSelectMultiConnectButton = 0x7f0a05ec;

    public static int formSelectMultiDescriptionTextView = 0x7f0a05ed;

    public static int formSelectMultiImageView = 0x7f0a05ee;

    public static int formSelectMultiTitleTextView = 0x7f0a05ef;

    public static int formSelectOptionInputContainer = 0x7f0a05f0;

    public static int formSelectOptionInputRecyclerView = 0x7f0a05f1;

    public static int formSelectOptionInputView = 0x7f0a05f2;

    public static int formSelectTextErrorMessageTextView = 0x7f0a05f3;

    public static int formSelectTextFieldTextView = 0x7f0a05f4;

    public static int formSelectTextNoteTextView = 0x7f0a05f5;

    public static int formSelectTextTitleTextView = 0x7f0a05f6;

    public static int formSelectTimeHoursPicker = 0x7f0a05f7;

    public static int formSelectTimeHoursTextView = 0x7f0a05f8;

    public static int formSelectTimeMinutesPicker = 0x7f0a05f9;

    public static int formSelectTimeMinutesTextView = 0x7f0a05fa;

    public static int formSelectTimeSecondsPicker = 0x7f0a05fb;

    public static int formSelectTimeSecondsTextView = 0x7f0a05fc;

    public static int formSelectView = 0x7f0a05fd;

    public static int formSelectorTitleTextView = 0x7f0a05fe;

    public static int formSimpleLabelTextView = 0x7f0a05ff;

    public static int formSliderInputField = 0x7f0a0600;

    public static int formSliderInputFieldEditView = 0x7f0a0601;

    public static int formSliderMaxLabelTextView = 0x7f0a0602;

    public static int formSliderMinLabelTextView = 0x7f0a0603;

    public static int formSliderSeekBar = 0x7f0a0604;

    public static int formSocialCheckBoxContainer = 0x7f0a0605;

    public static int formStepDecriptionSectionTextView = 0x7f0a0606;

    public static int formStepInfoSectionTextView = 0x7f0a0607;

    public static int formStepNumberSectionTextView = 0x7f0a0608;

    public static int formTagCloseButton = 0x7f0a0609;

    public static int formTagValueTextView = 0x7f0a060a;

    public static int formTextCaptionContainer = 0x7f0a060b;

    public static int formTextCaptionTextView = 0x7f0a060c;

    public static int formTimeSelectorContainerView = 0x7f0a060d;

    public static int formTimeSelectorTitleTextView = 0x7f0a060e;

    public static int formTitleFieldContainer = 0x7f0a060f;

    public static int formTitleFieldTextView = 0x7f0a0610;

    public static int formTitleHeaderContainer = 0x7f0a0611;

    public static int formTitleHeaderTextView = 0x7f0a0612;

    public static int headerIndicatorView = 0x7f0a06a2;

    public static int horizontalDivider = 0x7f0a06b4;

    public static int iconImageView = 0x7f0a06c6;

    public static int indicatorTextView = 0x7f0a0708;

    public static int infoBalloonFormContainer = 0x7f0a0715;

    public static int infoBalloonFormTextView = 0x7f0a0716;

    public static int infoButton = 0x7f0a0717;

    public static int infoDescriptionFormContainer = 0x7f0a0718;

    public static int infoDescriptionFormContainerTextView = 0x7f0a0719;

    public static int infoTextView = 0x7f0a071a;

    public static int infoTitleDescriptionTextView = 0x7f0a071b;

    public static int infoTitleDescriptionTitleTextView = 0x7f0a071c;

    public static int inputPhoneNumberEditText = 0x7f0a073c;

    public static int inputView = 0x7f0a073d;

    public static int labelTextView = 0x7f0a0782;

    public static int loadingProgress = 0x7f0a07ba;

    public static int multiOptionTextView = 0x7f0a0852;

    public static int multiTextCloseButton = 0x7f0a0853;

    public static int noteContainer = 0x7f0a08a7;

    public static int noteTextView = 0x7f0a08a8;

    public static int sectionCaptionTextView = 0x7f0a0c11;

    public static int sectionHintContainer = 0x7f0a0c14;

    public static int sectionHintTitleTextView = 0x7f0a0c15;

    public static int sectionSpaceContainer = 0x7f0a0c1a;

    public static int sectionSpaceView = 0x7f0a0c1b;

    public static int sectionTextView = 0x7f0a0c1c;

    public static int selectOptionTagContainer = 0x7f0a0c23;

    public static int selectOptionTagTextView = 0x7f0a0c24;

    public static int selectedTextView = 0x7f0a0c2f;

    public static int tagContainer = 0x7f0a0dbd;

    public static int textOneInputLayout = 0x7f0a0de0;

    public static int textTwoInputLayout = 0x7f0a0de5;

    public static int titleStepTextView = 0x7f0a0e07;

    public static int toggleButton = 0x7f0a0e1a;

    public static int totalErrorsTextView = 0x7f0a0e31;

    public static int trackAddTagContainer = 0x7f0a0e36;

    public static int verticalDivider = 0x7f0a0f5b;

    public static int viewErrorsTextView = 0x7f0a0f8a;

    public static int viewInputContainer = 0x7f0a0f9e;

    public static int viewInputTextEditText = 0x7f0a0f9f;

    private id() {}
  }

  public static final class layout {
    public static int fragment_sheet_date_picker_view = 0x7f0d008e;

    public static int recyclerview_add_tags = 0x7f0d0134;

    public static int recyclerview_foot_note = 0x7f0d01be;

    public static int recyclerview_form_accept_checkbox = 0x7f0d01bf;

    public static int recyclerview_form_checkbox = 0x7f0d01c0;

    public static int recyclerview_form_control_segment = 0x7f0d01c1;

    public static int recyclerview_form_custom_button = 0x7f0d01c4;

    public static int recyclerview_form_date_picker = 0x7f0d01c5;

    public static int recyclerview_form_date_selector = 0x7f0d01c6;

    public static int recyclerview_form_double_material_input_text = 0x7f0d01c8;

    public static int recyclerview_form_errors = 0x7f0d01c9;

    public static int recyclerview_form_full_button = 0x7f0d01ca;

    public static int recyclerview_form_full_button_secondary = 0x7f0d01cb;

    public static int recyclerview_form_group_item = 0x7f0d01cc;

    public static int recyclerview_form_image_preview = 0x7f0d01cd;

    public static int recyclerview_form_info_balloon = 0x7f0d01ce;

    public static int recyclerview_form_info_button = 0x7f0d01d0;

    public static int recyclerview_form_info_description = 0x7f0d01d1;

    public static int recyclerview_form_info_header = 0x7f0d01d2;

    public static int recyclerview_form_info_title_description = 0x7f0d01d3;

    public static int recyclerview_form_input_action = 0x7f0d01d4;

    public static int recyclerview_form_input_phone_number = 0x7f0d01d5;

    public static int recyclerview_form_input_social = 0x7f0d01d6;

    public static int recyclerview_form_input_text = 0x7f0d01d7;

    public static int recyclerview_form_input_text_old = 0x7f0d01d8;

    public static int recyclerview_form_line = 0x7f0d01d9;

    public static int recyclerview_form_material_input_text = 0x7f0d01da;

    public static int recyclerview_form_multi_input = 0x7f0d01db;

    public static int recyclerview_form_multi_select_box = 0x7f0d01dc;

    public static int recyclerview_form_option_box = 0x7f0d01dd;

    public static int recyclerview_form_option_box_left = 0x7f0d01de;

    public static int recyclerview_form_section_selection = 0x7f0d01e0;

    public static int recyclerview_form_select_box = 0x7f0d01e1;

    public static int recyclerview_form_select_display = 0x7f0d01e2;

    public static int recyclerview_form_slide_input_field = 0x7f0d01e6;

    public static int recyclerview_form_social_checkbox = 0x7f0d01e7;

    public static int recyclerview_form_spannable_checkbox = 0x7f0d01e9;

    public static int recyclerview_form_step_option = 0x7f0d01ea;

    public static int recyclerview_form_text = 0x7f0d01eb;

    public static int recyclerview_form_text_caption = 0x7f0d01ec;

    public static int recyclerview_form_time_picker = 0x7f0d01ed;

    public static int recyclerview_form_time_selector = 0x7f0d01ee;

    public static int recyclerview_form_title_header = 0x7f0d01ef;

    public static int recyclerview_form_toggle_field = 0x7f0d01f0;

    public static int recyclerview_interactive_label_field = 0x7f0d0201;

    public static int recyclerview_label_field = 0x7f0d0204;

    public static int recyclerview_multi_text_form = 0x7f0d021d;

    public static int recyclerview_note = 0x7f0d0225;

    public static int recyclerview_option_tag_form = 0x7f0d0234;

    public static int recyclerview_section = 0x7f0d028e;

    public static int recyclerview_section_action = 0x7f0d028f;

    public static int recyclerview_section_caption = 0x7f0d0290;

    public static int recyclerview_section_hint = 0x7f0d0294;

    public static int recyclerview_section_step = 0x7f0d0298;

    public static int recyclerview_select_option_input = 0x7f0d029a;

    public static int recyclerview_space_section = 0x7f0d02bf;

    public static int recyclerview_tags_form = 0x7f0d02d5;

    public static int recyclerview_title_field = 0x7f0d02da;

    public static int view_input_select = 0x7f0d035b;

    public static int view_input_text = 0x7f0d035c;

    public static int view_input_text_dialog = 0x7f0d035d;

    public static int view_loading_button_bar = 0x7f0d0368;

    public static int view_loading_text_button_bar = 0x7f0d036b;

    public static int view_menu_create_async_button = 0x7f0d0370;

    private layout() {}
  }

  public static final class menu {
    public static int menu_create_async = 0x7f0f0008;

    public static int menu_create_text_async = 0x7f0f000a;

    public static int menu_next = 0x7f0f0012;

    public static int menu_upload = 0x7f0f001e;

    private menu() {}
  }

  public static final class style {
    public static int appMediumScarletSingle = 0x7f140548;

    public static int createLoadingImageButtonView = 0x7f14068e;

    public static int footNoteTextView = 0x7f140787;

    public static int formAddButton = 0x7f140788;

    public static int formAddButtonContainer = 0x7f140789;

    public static int formAddTagButton = 0x7f14078a;

    public static int formAddTagEditText = 0x7f14078b;

    public static int formAddTagNoteTextView = 0x7f14078c;

    public static int formAddTagRecyclerView = 0x7f14078d;

    public static int formAddTagTitleTextView = 0x7f14078e;

    public static int formAppearanceInputView = 0x7f140790;

    public static int formArrowImageView = 0x7f140791;

    public static int formCheckBox = 0x7f140792;

    public static int formCheckBoxContainer = 0x7f140793;

    public static int formCheckBoxSubtitleTextView = 0x7f140794;

    public static int formCheckBoxTitleTextView = 0x7f140795;

    public static int formClickableContainerView = 0x7f140796;

    public static int formCommonActionImageButton = 0x7f140797;

    public static int formConfirmButton = 0x7f140798;

    public static int formConfirmButtonContainer = 0x7f140799;

    public static int formContainerBackground = 0x7f14079a;

    public static int formControlSegmentContainerView = 0x7f14079b;

    public static int formControlSegmentView = 0x7f14079c;

    public static int formDateContainerView = 0x7f1407a7;

    public static int formDefaultEditText = 0x7f1407a8;

    public static int formDivider = 0x7f1407ae;

    public static int formDividerVertical = 0x7f1407af;

    public static int formErrorMessageTextView = 0x7f1407b0;

    public static int formErrorTextView = 0x7f1407b1;

    public static int formErrorsContainer = 0x7f1407b2;

    public static int formGroupItemContainer = 0x7f1407b3;

    public static int formGroupLabelTextView = 0x7f1407b4;

    public static int formGroupNumberTextView = 0x7f1407b5;

    public static int formGroupValueTextView = 0x7f1407b6;

    public static int formHintInputView = 0x7f1407ba;

    public static int formImagePreviewImageView = 0x7f1407bb;

    public static int formImagePreviewLabelTextView = 0x7f1407bc;

    public static int formIndicatorTextView = 0x7f1407bd;

    public static int formInfoButton = 0x7f1407be;

    public static int formInfoLabelTextView = 0x7f1407bf;

    public static int formInfoValueTextView = 0x7f1407c0;

    public static int formInputActionButton = 0x7f1407c1;

    public static int formInputActionFieldEditText = 0x7f1407c2;

    public static int formInputActionLabelTextView = 0x7f1407c3;

    public static int formInputMoreOptionButton = 0x7f1407c4;

    public static int formInputTextActionButton = 0x7f1407c5;

    public static int formInputTextErrorMessageTextView = 0x7f1407c6;

    public static int formInputTextFieldEditText = 0x7f1407c7;

    public static int formInputTextNoteTextView = 0x7f1407c8;

    public static int formInputTextRuleTextView = 0x7f1407c9;

    public static int formInputTextTitleTextView = 0x7f1407ca;

    public static int formInteractiveLabelFieldTextView = 0x7f1407cb;

    public static int formLabelRuleTextView = 0x7f1407cc;

    public static int formLabelTextView = 0x7f1407cd;

    public static int formMaterialEditText = 0x7f1407ce;

    public static int formMaterialInputTextInputLayout = 0x7f1407cf;

    public static int formMaterialTextInputEditText = 0x7f1407d0;

    public static int formMultiSelectItemsRecyclerView = 0x7f1407d1;

    public static int formNoteTextView = 0x7f1407d2;

    public static int formOptionBoxButton = 0x7f1407d8;

    public static int formPhoneEditText = 0x7f1407d9;

    public static int formRadioOptionButton = 0x7f1407da;

    public static int formRadioOptionDescriptionLeftTextView = 0x7f1407db;

    public static int formRadioOptionDescriptionTextView = 0x7f1407dc;

    public static int formRadioOptionTitleLeftTextView = 0x7f1407dd;

    public static int formRadioOptionTitleTextView = 0x7f1407de;

    public static int formSecondaryConfirmButton = 0x7f1407df;

    public static int formSecondaryConfirmButtonContainer = 0x7f1407e0;

    public static int formSectionSelectionDescriptionTextView = 0x7f1407e1;

    public static int formSectionSelectionHeaderTitleTextView = 0x7f1407e2;

    public static int formSectionSelectionImageButton = 0x7f1407e3;

    public static int formSectionSelectionRadioButton = 0x7f1407e4;

    public static int formSectionSelectionTitleTextView = 0x7f1407e5;

    public static int formSectionWithToggleButtonContainer = 0x7f1407e6;

    public static int formSectionWithToggleLabelTextView = 0x7f1407e7;

    public static int formSectionWithToggleSectionTextView = 0x7f1407e8;

    public static int formSelectBoxContainer = 0x7f1407e9;

    public static int formSelectDisplayLabelTextView = 0x7f1407ea;

    public static int formSelectDisplayValueTextView = 0x7f1407eb;

    public static int formSelectMultiCheckBox = 0x7f1407ec;

    public static int formSelectMultiConnectButton = 0x7f1407ed;

    public static int formSelectMultiDescriptionTextView = 0x7f1407ee;

    public static int formSelectMultiTitleTextView = 0x7f1407ef;

    public static int formSelectTextErrorMessageTextView = 0x7f1407f0;

    public static int formSelectTextFieldTextView = 0x7f1407f1;

    public static int formSelectTextNoteTextView = 0x7f1407f2;

    public static int formSelectTextTitleTextView = 0x7f1407f3;

    public static int formSelectTimeHoursTextView = 0x7f1407f4;

    public static int formSelectTimeMinutesTextView = 0x7f1407f5;

    public static int formSelectTimeSecondsTextView = 0x7f1407f6;

    public static int formSelectorDatePicker = 0x7f1407f8;

    public static int formSelectorTitleTextView = 0x7f1407f9;

    public static int formSimpleLabelTextView = 0x7f1407fa;

    public static int formSliderInputFieldEditView = 0x7f1407fb;

    public static int formSliderMinLabelTextView = 0x7f1407fc;

    public static int formSliderSeekBar = 0x7f1407fd;

    public static int formSocialEditText = 0x7f1407fe;

    public static int formSocialInfoTextView = 0x7f1407ff;

    public static int formSocialLabelTextView = 0x7f140800;

    public static int formStepDecriptionSectionTextView = 0x7f140801;

    public static int formStepInfoSectionTextView = 0x7f140802;

    public static int formStepNumberSectionTextView = 0x7f140803;

    public static int formStepOptionFillOutButton = 0x7f140804;

    public static int formStepOptionTitleTextView = 0x7f140805;

    public static int formTagCloseButton = 0x7f140806;

    public static int formTagValueTextView = 0x7f140807;

    public static int formTextCaptionTextView = 0x7f140808;

    public static int formTitleFieldTextView = 0x7f140809;

    public static int formTitleHeaderTextView = 0x7f14080a;

    public static int formToggleButton = 0x7f14080b;

    public static int formToggleTextView = 0x7f14080c;

    public static int formTotalErrorsTextView = 0x7f14080d;

    public static int formUploadErrorMessageTextView = 0x7f14080f;

    public static int formViewErrorsTextView = 0x7f140815;

    public static int infoBalloonFormTextView = 0x7f140866;

    public static int infoDescriptionFormContainerTextView = 0x7f140867;

    public static int infoFormTextView = 0x7f140868;

    public static int infoTitleDescriptionTextView = 0x7f140869;

    public static int infoTitleDescriptionTitleTextView = 0x7f14086a;

    public static int multiTextCloseButton = 0x7f140900;

    public static int multiTextTextView = 0x7f140901;

    public static int noteTextView = 0x7f140947;

    public static int sectionCaptionTextView = 0x7f140ad9;

    public static int sectionContainer = 0x7f140adb;

    public static int sectionHintTitleTextView = 0x7f140ade;

    public static int sectionRemoveTextView = 0x7f140adf;

    public static int sectionTextView = 0x7f140ae4;

    public static int sectionTitleTextView = 0x7f140ae5;

    public static int selectOptionTagTextView = 0x7f140ae8;

    private style() {}
  }
}
