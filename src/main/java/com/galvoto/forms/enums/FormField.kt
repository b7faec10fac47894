/*
 * Each nested class describes one kind of form row, pairing a ready-made FlexibleAdapter item (an
 * IFlexible held in holder) with the isInitiallyLoaded flag. A subclass takes the row's data model
 * and optional callbacks and builds its holder once, as a property initializer, when the field
 * itself is constructed. Because the type parameter is declared out, a mixed collection of fields
 * can be read as FormField<IFlexible<*>> and each holder taken from it as an IFlexible. Most
 * subclasses only forward their arguments, sometimes in a different order. InputField may change
 * its model and choose between callbacks, CardBoxField copies its list, and StaticField wraps an
 * existing item unchanged.
 */
package com.galvoto.forms.enums

import android.content.Context
import android.os.Parcelable

import androidx.fragment.app.FragmentManager

import com.galvoto.forms.buttons.ConfirmButtonHolder
import com.galvoto.forms.buttons.CustomButtonHolder
import com.galvoto.forms.buttons.DataButtonForm
import com.galvoto.forms.buttons.SecondaryConfirmButtonHolder
import com.galvoto.forms.controlsegment.ControlSegmentHolder
import com.galvoto.forms.controlsegment.DataControlSegmentForm
import com.galvoto.forms.dateselectors.DatePickerHolder
import com.galvoto.forms.dateselectors.DateSelectorHolder
import com.galvoto.forms.dateselectors.TimeSelectorHolder
import com.galvoto.forms.dateselectors.models.DataDatePickerForm
import com.galvoto.forms.dateselectors.models.DataDateSelectorForm
import com.galvoto.forms.holders.CheckboxHolder
import com.galvoto.forms.holders.DescriptionInfoHolder
import com.galvoto.forms.holders.ErrorsFieldHolder
import com.galvoto.forms.holders.FormLineHolder
import com.galvoto.forms.holders.GroupItemHolder
import com.galvoto.forms.holders.InfoBalloonHolder
import com.galvoto.forms.holders.InfoButtonHolder
import com.galvoto.forms.holders.InfoHeaderHolder
import com.galvoto.forms.holders.SelectBoxHolder
import com.galvoto.forms.holders.SelectDisplayHolder
import com.galvoto.forms.holders.SelectMultiBoxHolder
import com.galvoto.forms.holders.SlideInputFieldHolder
import com.galvoto.forms.holders.SocialCheckboxHolder
import com.galvoto.forms.holders.SocialFieldHolder
import com.galvoto.forms.holders.SpannableCheckboxHolder
import com.galvoto.forms.holders.StepSectionHolder
import com.galvoto.forms.holders.TextCaptionHolder
import com.galvoto.forms.holders.TitleDescriptionInfoHolder
import com.galvoto.forms.holders.TitleHeaderHolder
import com.galvoto.forms.holders.ToggleFieldHolder
import com.galvoto.forms.images.DataImagePreviewForm
import com.galvoto.forms.images.ImagePreviewHolder
import com.galvoto.forms.inputs.DataInputActionForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.inputs.DataInputFormOld
import com.galvoto.forms.inputs.DoubleInputMaterialFieldHolder
import com.galvoto.forms.inputs.InputActionFieldHolder
import com.galvoto.forms.inputs.InputFieldHolder
import com.galvoto.forms.inputs.InputFieldHolderOld
import com.galvoto.forms.inputs.InputMaterialFieldHolder
import com.galvoto.forms.inputs.PhoneNumberInputHolder
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataCheckboxForm
import com.galvoto.forms.models.DataErrorsForm
import com.galvoto.forms.models.DataFieldLineForm
import com.galvoto.forms.models.DataGroupForm
import com.galvoto.forms.models.DataInfoBalloonForm
import com.galvoto.forms.models.DataInfoButtonForm
import com.galvoto.forms.models.DataInfoHeaderForm
import com.galvoto.forms.models.DataInputSlideForm
import com.galvoto.forms.models.DataLabelFieldForm
import com.galvoto.forms.models.DataPhoneNumberInputForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.forms.models.DataSelectItemFormOld
import com.galvoto.forms.models.DataSocialCheckboxForm
import com.galvoto.forms.models.DataSocialMediaForm
import com.galvoto.forms.models.DataStepSectionForm
import com.galvoto.forms.models.DataTitleFieldForm
import com.galvoto.forms.models.DataToggleForm
import com.galvoto.forms.models.DescriptionInfoForm
import com.galvoto.forms.models.TitleDescriptionInfoForm
import com.galvoto.forms.radioselectors.DataRadioOptionForm
import com.galvoto.forms.radioselectors.OptionBoxHolder
import com.galvoto.forms.radioselectors.OptionBoxLeftHolder
import com.galvoto.forms.sections.FootNoteHolder
import com.galvoto.forms.sections.InteractiveLabelFieldHolder
import com.galvoto.forms.sections.LabelFieldHolder
import com.galvoto.forms.sections.SectionCaptionHolder
import com.galvoto.forms.sections.SectionHolder
import com.galvoto.forms.sections.TitleFieldHolder
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.models.SectionOld
import com.galvoto.models.Selectable
import com.galvoto.models.forms.DataTitleHeaderForm
import com.galvoto.models.forms.LabelData
import com.galvoto.models.forms.Section
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.holders.cards.CardListHolder

import eu.davidea.flexibleadapter.items.IFlexible

import java.util.Date

/**
 * The base class only stores the flag passed to its constructor, defaulting to true, and declares
 * the abstract holder. Every subclass below decides its own holder type and how it is built, and
 * all but ErrorsFields let callers pick the flag.
 */
@Suppress("UNUSED")
abstract class FormField<out A: IFlexible<*>>(val isInitiallyLoaded: Boolean = true){
  /**
   * Every subclass assigns this in a property initializer, so the holder exists as soon as the
   * field is constructed and the same instance is returned on each read. Subclass initializers run
   * after the base constructor, in declaration order.
   */
  abstract val holder: A

  /**
   * TextCaptionField, LabelField and InteractiveLabelField all take a DataLabelFieldForm. They
   * differ in the holder type built, and only InteractiveLabelField takes an action.
   */
  class TextCaptionField(
    dataLabelFieldForm: DataLabelFieldForm,
    isInitiallyLoaded: Boolean = true
  ): FormField<TextCaptionHolder>(isInitiallyLoaded) {
    override val holder = TextCaptionHolder(dataLabelFieldForm)
  }

  /**
   * The optional action is declared after isInitiallyLoaded here but is passed last to the holder,
   * after the id and model. Positional callers must supply the flag before they can give the
   * action.
   */
  class TitleField(
    id: Int,
    dataTitleFieldForm: DataTitleFieldForm,
    isInitiallyLoaded: Boolean = true,
    action: (() -> Unit)? = null
  ): FormField<TitleFieldHolder>(isInitiallyLoaded) {
    override val holder = TitleFieldHolder(id, dataTitleFieldForm, action)
  }

  /**
   * Takes the newer Section model, while SectionField further down takes SectionOld. The section
   * may be left null and is forwarded as null.
   */
  class SectionCaptionField(
    id: Int,
    section: Section? = null,
    isInitiallyLoaded: Boolean = true
  ): FormField<SectionCaptionHolder>(isInitiallyLoaded) {
    override val holder = SectionCaptionHolder(id, section)
  }

  /**
   * Has no isInitiallyLoaded parameter, so the base default makes this row's flag true in every
   * case.
   */
  class SocialField(
    dataSocialMediaForm: DataSocialMediaForm
  ): FormField<SocialFieldHolder>() {
    override val holder = SocialFieldHolder(dataSocialMediaForm)
  }

  class TitleHeaderField(
    dataTitleHeaderForm: DataTitleHeaderForm,
    isInitiallyLoaded: Boolean = true
  ): FormField<TitleHeaderHolder>(isInitiallyLoaded) {
    override val holder = TitleHeaderHolder(dataTitleHeaderForm)
  }

  class LabelField(
    dataLabelFieldForm: DataLabelFieldForm,
    isInitiallyLoaded: Boolean = true
  ): FormField<LabelFieldHolder>(isInitiallyLoaded) {
    override val holder = LabelFieldHolder(dataLabelFieldForm)
  }

  class InteractiveLabelField(
    dataLabelFieldForm: DataLabelFieldForm,
    action: (() -> Unit)? = null,
    isInitiallyLoaded: Boolean = true
  ): FormField<InteractiveLabelFieldHolder>(isInitiallyLoaded) {
    override val holder = InteractiveLabelFieldHolder(dataLabelFieldForm, action)
  }

  /**
   * The default DataFieldLineForm() is evaluated on each call that omits it, so fields built
   * without a model each get their own instance.
   */
  class FormLineField(
    dataFieldLineForm: DataFieldLineForm = DataFieldLineForm(),
    isInitiallyLoaded: Boolean = true
  ): FormField<FormLineHolder>(isInitiallyLoaded) {
    override val holder = FormLineHolder(dataFieldLineForm)
  }

  class SectionField(
    id: Int,
    section: SectionOld? = null,
    isInitiallyLoaded: Boolean = true
  ): FormField<SectionHolder>(isInitiallyLoaded) {
    override val holder = SectionHolder(id, section)
  }

  /**
   * Accepts three interchangeable callback parameters and an optional disabled switch that
   * rewrites the model before the holder is built.
   */
  class InputField(
    dataInputForm: DataInputForm,
    onTypeCheck: ((String) -> Boolean)? = null,
    validateContent: (() -> Unit)? = null,
    footNoteAction: ((String) -> Unit)? = null,
    isInitiallyLoaded: Boolean = true,
    // Other names callers give to validateContent (run after each change of the text).
    onActionSelected: (() -> Unit)? = null,
    validation: (() -> Unit)? = null,
    // When given, the text can (false) or cannot (true) be edited.
    disabled: Boolean? = null
  ): FormField<InputFieldHolder>(isInitiallyLoaded) {
    /**
     * This init block is declared before holder, so it runs first and the holder receives a model
     * whose active state is already set. For example, disabled = true sets isActive to false,
     * disabled = false sets it to true, and null leaves the model's value untouched.
     */
    init {
      disabled?.let { dataInputForm.dataInputEditForm.isActive = !it }
    }

    /**
     * The callback passed on is the first non-null of validateContent, onActionSelected and
     * validation. If only validation is given, that one is used. If validateContent and validation
     * are both given, validation is dropped. The holder takes this callback before onTypeCheck,
     * the reverse of this constructor's order.
     */
    override val holder = InputFieldHolder(dataInputForm, validateContent ?: onActionSelected ?: validation, onTypeCheck, footNoteAction)
  }

  /**
   * InputFieldOld and MaterialInputField take the same DataInputFormOld and optional type check.
   * They differ only in the holder type built.
   */
  class InputFieldOld(
    dataInputForm: DataInputFormOld,
    onTypeCheck: ((String) -> Boolean)? = null,
    isInitiallyLoaded: Boolean = true
  ): FormField<InputFieldHolderOld>(isInitiallyLoaded) {
    override val holder = InputFieldHolderOld(dataInputForm, onTypeCheck)
  }

  /**
   * Unlike most callbacks in this class, action is required, so this row cannot be built without
   * one.
   */
  class InputActionField(
    dataInputActionForm: DataInputActionForm,
    onTypeCheck: ((String) -> Boolean)? = null,
    action: () -> Unit,
    isInitiallyLoaded: Boolean = true
  ): FormField<InputActionFieldHolder>(isInitiallyLoaded) {
    override val holder = InputActionFieldHolder(dataInputActionForm, onTypeCheck, action)
  }

  class MaterialInputField(
    dataInputForm: DataInputFormOld,
    onTypeCheck: ((String) -> Boolean)? = null,
    isInitiallyLoaded: Boolean = true
  ): FormField<InputMaterialFieldHolder>(isInitiallyLoaded) {
    override val holder = InputMaterialFieldHolder(dataInputForm, onTypeCheck)
  }

  /**
   * Builds one holder from two input models, each with its own optional type check. Because
   * dataTwoInputForm is required and follows the defaulted oneOnTypeCheck, a caller that omits the
   * first check must use named arguments.
   */
  class DoubleMaterialInputFieldHolder(
    dataOneInputForm: DataInputFormOld,
    oneOnTypeCheck: ((String) -> Boolean)? = null,
    dataTwoInputForm: DataInputFormOld,
    twoOnTypeCheck: ((String) -> Boolean)? = null,
    isInitiallyLoaded: Boolean = true
  ): FormField<DoubleInputMaterialFieldHolder>(isInitiallyLoaded) {
    override val holder = DoubleInputMaterialFieldHolder(dataOneInputForm, oneOnTypeCheck, dataTwoInputForm, twoOnTypeCheck)
  }

  /**
   * The holder receives validateContent before onClickAction, the reverse of this constructor's
   * order. Both may be null.
   */
  class PhoneNumberInputFieldHolder(
    dataPhoneNumberInputForm: DataPhoneNumberInputForm,
    onClickAction: ((String) -> Unit)? = null,
    validateContent: (() -> Unit)? = null,
    isInitiallyLoaded: Boolean = true
  ): FormField<PhoneNumberInputHolder>(isInitiallyLoaded) {
    override val holder = PhoneNumberInputHolder(dataPhoneNumberInputForm, validateContent, onClickAction)
  }

  class FootNoteField(
    id: Int,
    section: Section? = null,
    isInitiallyLoaded: Boolean = true
  ): FormField<FootNoteHolder>(isInitiallyLoaded) {
    override val holder = FootNoteHolder(id, section)
  }

  class ToggleField(
    dataToggleForm: DataToggleForm,
    isInitiallyLoaded: Boolean = true
  ): FormField<ToggleFieldHolder>(isInitiallyLoaded) {
    override val holder = ToggleFieldHolder(dataToggleForm)
  }

  /**
   * action receives a Boolean with no result, while validateAction receives a Boolean and returns
   * one. Both are forwarded unchanged and may be null.
   */
  class CheckboxField(
    dataCheckboxForm: DataCheckboxForm,
    action: ((Boolean) -> Unit)? = null,
    validateAction: ((Boolean) -> Boolean)? = null,
    isInitiallyLoaded: Boolean = true
  ): FormField<CheckboxHolder>(isInitiallyLoaded) {
    override val holder = CheckboxHolder(dataCheckboxForm, action, validateAction)
  }

  /**
   * The spannable text is given separately from the checkbox model and goes first to the holder.
   */
  class SpannableCheckboxField(
    spannableString: CharSequence,
    dataCheckboxForm: DataCheckboxForm,
    action: ((Boolean) -> Unit)? = null,
    isInitiallyLoaded: Boolean = true
  ): FormField<SpannableCheckboxHolder>(isInitiallyLoaded) {
    override val holder = SpannableCheckboxHolder(spannableString, dataCheckboxForm, action)
  }

  /**
   * Forwards two independent optional callbacks, one taking a Boolean and one taking an Int, in
   * the same order as declared.
   */
  class SocialCheckboxField(
    dataSocialCheckboxForm: DataSocialCheckboxForm,
    checkAction: ((Boolean) -> Unit)? = null,
    connectAction: ((Int) -> Unit)? = null,
    isInitiallyLoaded: Boolean = true
  ): FormField<SocialCheckboxHolder>(isInitiallyLoaded) {
    override val holder = SocialCheckboxHolder(dataSocialCheckboxForm, checkAction, connectAction)
  }

  /**
   * This A is the group's model type, bounded by ModelForm. The field's holder type is
   * GroupItemHolder<A>, so the element type carries through to the adapter item.
   */
  class GroupItemField<A: ModelForm>(
    dataGroupForm: DataGroupForm<A>,
    action: (() -> Unit)? = null,
    isInitiallyLoaded: Boolean = true
  ): FormField<GroupItemHolder<A>>(isInitiallyLoaded) {
    override val holder = GroupItemHolder(dataGroupForm, action)
  }

  /**
   * The nullable context and all three optional callbacks are forwarded in declaration order.
   * selectAction receives a list of Int and a list of Selectable<A>.
   */
  class SelectBoxField<A: Parcelable>(
    context: Context?,
    dataSelectItemForm: DataSelectItemForm<A>,
    selectAction: ((List<Int>, List<Selectable<A>>) -> Unit)? = null,
    disableAction: (() -> Unit)? = null,
    footNoteAction: ((String) -> Unit)? = null,
    isInitiallyLoaded: Boolean = true
  ): FormField<SelectBoxHolder<A>>(isInitiallyLoaded) {
    override val holder: SelectBoxHolder<A> = SelectBoxHolder(context, dataSelectItemForm, selectAction, disableAction, footNoteAction)
  }

  /**
   * Differs from SelectBoxField in taking the DataSelectItemFormOld model, no context and no
   * footNoteAction.
   */
  class DisplaySelectBoxField<A: Parcelable>(
    dataSelectItemForm: DataSelectItemFormOld<A>,
    selectAction: ((List<Int>, List<Selectable<A>>) -> Unit)? = null,
    disableAction: (() -> Unit)? = null,
    isInitiallyLoaded: Boolean = true
  ): FormField<SelectDisplayHolder<A>>(isInitiallyLoaded) {
    override val holder: SelectDisplayHolder<A> = SelectDisplayHolder(dataSelectItemForm, selectAction, disableAction)
  }

  /**
   * The checked-change callback has no default and cannot be null, so every segment row must
   * supply one.
   */
  class ControlSegmentField(
    dataControlSegmentForm: DataControlSegmentForm,
    onControlSegmentCheckedChanged: ((Int) -> Unit),
    isInitiallyLoaded: Boolean = true
  ): FormField<ControlSegmentHolder>(isInitiallyLoaded) {
    override val holder: ControlSegmentHolder = ControlSegmentHolder(dataControlSegmentForm, onControlSegmentCheckedChanged)
  }

  /**
   * Same inputs as SelectBoxField, except that onItemRemoved takes the place of footNoteAction.
   */
  class SelectMultiBoxFormField<A: Parcelable>(
    context: Context?,
    dataSelectItemForm: DataSelectItemForm<A>,
    selectAction: ((List<Int>, List<Selectable<A>>) -> Unit)? = null,
    disableAction: (() -> Unit)? = null,
    onItemRemoved: (() -> Unit)? = null,
    isInitiallyLoaded: Boolean = true
  ): FormField<SelectMultiBoxHolder<A>>(isInitiallyLoaded) {
    override val holder: SelectMultiBoxHolder<A> = SelectMultiBoxHolder(context, dataSelectItemForm, selectAction, disableAction, onItemRemoved)
  }

  /**
   * fragmentManager is required and declared after defaulted parameters, so callers that keep the
   * defaults must pass it by name. The holder takes it first, before the model and onClick.
   */
  class DatePickerField(
    dataDatePickerForm: DataDatePickerForm,
    onClick: ((DataDatePickerForm) -> Unit)? = null,
    isInitiallyLoaded: Boolean = true,
    fragmentManager: FragmentManager
  ) : FormField<DatePickerHolder>(isInitiallyLoaded) {
    override val holder: DatePickerHolder = DatePickerHolder(fragmentManager, dataDatePickerForm, onClick)
  }

  /**
   * DateSelectorField and TimeSelectorField share the DataDateSelectorForm model and a Date
   * callback, and differ only in the holder type.
   */
  class DateSelectorField(
    dataDateSelectorForm: DataDateSelectorForm,
    onDateChange: ((Date) -> Unit)? = null,
    isInitiallyLoaded: Boolean = true
  ) : FormField<DateSelectorHolder>(isInitiallyLoaded) {
    override val holder: DateSelectorHolder = DateSelectorHolder(dataDateSelectorForm, onDateChange)
  }

  class TimeSelectorField(
    dataDateSelectorForm: DataDateSelectorForm,
    onDateChange: ((Date) -> Unit)? = null,
    isInitiallyLoaded: Boolean = true
  ) : FormField<TimeSelectorHolder>(isInitiallyLoaded) {
    override val holder: TimeSelectorHolder = TimeSelectorHolder(dataDateSelectorForm, onDateChange)
  }

  class OptionBoxField<A: Parcelable>(
    dataRadioOptionForm: DataRadioOptionForm<A>,
    action: ((Int) -> Unit)? = null,
    isInitiallyLoaded: Boolean = true
  ): FormField<OptionBoxHolder<A>>(isInitiallyLoaded) {
    override val holder: OptionBoxHolder<A> = OptionBoxHolder(dataRadioOptionForm, action)
  }

  class OptionBoxLeftField<A: Parcelable>(
    dataRadioOptionForm: DataRadioOptionForm<A>,
    action: ((Int) -> Unit)? = null,
    isInitiallyLoaded: Boolean = true
  ): FormField<OptionBoxLeftHolder<A>>(isInitiallyLoaded) {
    override val holder: OptionBoxLeftHolder<A> = OptionBoxLeftHolder(dataRadioOptionForm, action)
  }

  /**
   * Has no flag parameter; it passes false to the base constructor, so this row's
   * isInitiallyLoaded is false in every case. The nullable callbacks object is forwarded as given.
   */
  class ErrorsFields(
    mainActivityCallbacks: MainActivityCallbacks?,
    dataErrorsForm: DataErrorsForm
  ) : FormField<ErrorsFieldHolder>(isInitiallyLoaded = false) {
    override val holder = ErrorsFieldHolder(mainActivityCallbacks, dataErrorsForm)
  }

  class DataInputSlideField(
    dataSlideForm: DataInputSlideForm,
    isInitiallyLoaded: Boolean = true
  ) : FormField<SlideInputFieldHolder>(isInitiallyLoaded) {
    override val holder: SlideInputFieldHolder = SlideInputFieldHolder(dataSlideForm)
  }

  /**
   * The optional action is forwarded with the model; the InfoButton and InfoBalloon fields below
   * take no callback.
   */
  class InfoHeaderField(
    dataInfoHeaderForm: DataInfoHeaderForm,
    action: (() -> Unit)? = null,
    isInitiallyLoaded: Boolean = true
  ): FormField<InfoHeaderHolder>(isInitiallyLoaded) {
    override val holder: InfoHeaderHolder = InfoHeaderHolder(dataInfoHeaderForm, action)
  }

  class InfoButtonField(
    dataInfoButtonForm: DataInfoButtonForm,
    isInitiallyLoaded: Boolean = true
  ): FormField<InfoButtonHolder>(isInitiallyLoaded) {
    override val holder: InfoButtonHolder = InfoButtonHolder(dataInfoButtonForm)
  }

  class InfoBalloonField(
    dataInfoBalloonForm: DataInfoBalloonForm,
    isInitiallyLoaded: Boolean = true
  ): FormField<InfoBalloonHolder>(isInitiallyLoaded) {
    override val holder: InfoBalloonHolder = InfoBalloonHolder(dataInfoBalloonForm)
  }

  /**
   * title and elements are kept as properties, but the holder gets a new mutable copy of elements
   * made once at construction. Later reassigning elements does not change the holder's list, and
   * null is forwarded as null.
   */
  class CardBoxField(
    val title: LabelData,
    var elements: List<IFlexible<*>>? = null,
    isInitiallyLoaded: Boolean = true
  ): FormField<CardListHolder>(isInitiallyLoaded) {
    override val holder: CardListHolder = CardListHolder(title, elements?.toMutableList())
  }

  class StepSectionField(
    dataStepSectionForm: DataStepSectionForm,
    isInitiallyLoaded: Boolean = true
  ): FormField<StepSectionHolder>(isInitiallyLoaded) {
    override val holder: StepSectionHolder = StepSectionHolder(dataStepSectionForm)
  }

  class DescriptionInfoField(
    descriptionInfoForm: DescriptionInfoForm,
    isInitiallyLoaded: Boolean = true
  ): FormField<DescriptionInfoHolder>(isInitiallyLoaded) {
    override val holder: DescriptionInfoHolder = DescriptionInfoHolder(descriptionInfoForm)
  }

  class TitleDescriptionInfoField(
    titleDescriptionInfoForm: TitleDescriptionInfoForm,
    isInitiallyLoaded: Boolean = true
  ): FormField<TitleDescriptionInfoHolder>(isInitiallyLoaded) {
    override val holder: TitleDescriptionInfoHolder = TitleDescriptionInfoHolder(titleDescriptionInfoForm)
  }

  /**
   * Wraps an item that already exists: no holder is created, and holder returns the same instance
   * passed as data. The field's type parameter is therefore that item's own type.
   */
  class StaticField<out A: IFlexible<*>>(
    data: A,
    isInitiallyLoaded: Boolean = true
  ) : FormField<A>(isInitiallyLoaded) {
    override val holder: A = data
  }

  class ImagePreviewField(
    dataImagePreviewForm: DataImagePreviewForm,
    isInitiallyLoaded: Boolean = true
  ): FormField<ImagePreviewHolder>(isInitiallyLoaded) {
    override val holder: ImagePreviewHolder = ImagePreviewHolder(dataImagePreviewForm)
  }

  /**
   * The action takes no argument here; the two confirm fields below take an action that receives a
   * LoadingButtonView.
   */
  class CustomButtonField(
    dataButtonForm: DataButtonForm,
    action: () -> Unit,
    isInitiallyLoaded: Boolean = true
  ): FormField<CustomButtonHolder>(isInitiallyLoaded) {
    override val holder: CustomButtonHolder = CustomButtonHolder(dataButtonForm, action)
  }

  /**
   * ConfirmField and SecondaryConfirmField take the same model and action shapes, and differ only
   * in the holder type built.
   */
  class ConfirmField(
    dataButtonForm: DataButtonForm,
    action: (LoadingButtonView) -> Unit,
    isInitiallyLoaded: Boolean = true
  ): FormField<ConfirmButtonHolder>(isInitiallyLoaded) {
    override val holder: ConfirmButtonHolder = ConfirmButtonHolder(dataButtonForm, action)
  }

  class SecondaryConfirmField(
    dataButtonForm: DataButtonForm,
    action: (LoadingButtonView) -> Unit,
    isInitiallyLoaded: Boolean = true
  ): FormField<SecondaryConfirmButtonHolder>(isInitiallyLoaded) {
    override val holder: SecondaryConfirmButtonHolder = SecondaryConfirmButtonHolder(dataButtonForm, action)
  }
}
