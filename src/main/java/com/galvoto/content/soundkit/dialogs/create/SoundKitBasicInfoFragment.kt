/*
 * Builds the basic-information form for a sound kit, used either as one step of a creation stepper
 * or as a standalone screen, chosen by a boolean argument. onCreate takes the parent fragment as
 * both the holder of the forms and the stepper. initForm fills the field map from the parent's
 * basicInformationForm, adding a step header only in step mode and the type selector only outside
 * it. Select-box taps open a shared options sheet, whose picks come back through the sheet's
 * observable and are routed by the string resource id used as the sheet id. The continue button
 * checks required fields, saves through the store, reports the update and pushes the tags step.
 */
package com.galvoto.content.soundkit.dialogs.create

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.content.R
import com.galvoto.content.shared.dialogs.TagsFragment
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.content.soundkit.dialogs.models.SoundKitType
import com.galvoto.content.soundkit.store.SoundKitsStore
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.forms.extensions.updateFormSelector
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.models.Selectable
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.decorations.BottomSpaceDecorator
import com.galvoto.analytics.extensions.getLocalizedMessage
import eu.davidea.flexibleadapter.FlexibleAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.Pair
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

class SoundKitBasicInfoFragment : FormFragment() {
    private var callbacks: CreateSoundKitCallbacks? = null
    private var isStepScreen = false
    /**
     * Last type pick from the options sheet, kept as the sheet id and the selected positions.
     */
    private var newAlbumTypePair: Pair<Int, List<Int>>? = null
    private var stepperCallbacks: StepperCallbacks? = null

    override val propertyName: String = NAME

    override val tagName: String = TAG

    override val formType: FormType
        get() = FormType.STEPPER

    override val mainLayout: Layouts
        get() = Layouts.BUTTONS

    /**
     * Each fragment instance gets its own store for the update call in onContinueButtonClick.
     */
    private var store = SoundKitsStore()

    /**
     * Rebuilt on every access, adding bottom padding after the list from albumBasicInfoPadding.
     */
    override val decorations: List<RecyclerView.ItemDecoration> get() {
        val bottomSpace = R.dimen.albumBasicInfoPadding.idToDimen(context)
        return listOf(BottomSpaceDecorator(bottomSpace))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Safe casts leave these null when the parent lacks the interface, and each later use is
        // then skipped through ?.let or ?. calls.
        this.callbacks = parentFragment as? CreateSoundKitCallbacks
        // A missing argument reads as false, which is also what newInstance(null) produces because
        // it then writes no key.
        this.isStepScreen = arguments?.getBoolean(KEY_STEP_FORM) ?: false
        this.stepperCallbacks = parentFragment as? StepperCallbacks
        // The fields are assigned before super.onCreate, so they are already set for anything the
        // base onCreate triggers.
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentButtonsView?.let { buttonsView ->
            buttonsView.changeVisibility(isStepScreen)
            buttonsView.setPrimaryButton(
                buttonLabel = TranslationsR.string.lb_continue.idToString(buttonsView.context),
                isActionEnable = true,
                action = ::onContinueButtonClick
            )
            buttonsView.setBackgroundViewColor(GlobalR.color.appFill01BackgroundColor)
            buttonsView.setSecondaryButtonVisibility(false)
        }

        navigationCallbacks?.let {
            it.toolbar?.menu?.clear()
            // Step mode shows no toolbar title, while the standalone screen shows the
            // basic-information label.
            it.setToolbarTitle(
                if (isStepScreen) {
                    null
                } else {
                    TranslationsR.string.lb_basic_information.idToString(context)
                }
            )
        }

        stepperCallbacks?.let { stepper ->
            stepper.setCurrentStep(2)
            if (isStepScreen) {
                stepper.showStepper()
            } else {
                stepper.hideStepper()
            }
        }

        // Subscribed again on each view creation, and the subscription is held by the view-scoped
        // composite.
        addSelectorObservable()
    }

    override fun initForm() {
        // If the callbacks or the form are null, no fields are added.
        callbacks?.basicInformationForm?.let { form ->
            fieldsMap.apply {
                if (isStepScreen) {
                    // The subtitle is computed from the context before the header section is
                    // wrapped in a field.
                    form.headerDataStepSectionForm.subtitle.labelValue =
                        form.getHeaderDataSubtitle(context)
                    put(
                        TranslationsR.string.lb_step_placeholder,
                        FormField.StepSectionField(
                            form.headerDataStepSectionForm
                        )
                    )
                }

                put(
                    TranslationsR.string.lb_title,
                    FormField.InputField(
                        form.titleDataInputForm
                    )
                )

                put(
                    TranslationsR.string.lb_description,
                    FormField.InputField(
                        form.descriptionDataInputForm
                    )
                )

                // The type selector exists only on the standalone screen, so in step mode the
                // sheet never sends lb_type.
                if (!isStepScreen) {
                    put(
                        TranslationsR.string.lb_type,
                        FormField.SelectBoxField(
                            context,
                            form.typeDataSelectItemForm,
                            ::onSelectTypeTapped
                        )
                    )
                }

                put(
                    TranslationsR.string.lb_visibility,
                    FormField.SelectBoxField(
                        activity,
                        form.visibilityDataSelector,
                        ::onSelectVisibilityTapped
                    )
                )

                // The date picker dialog is shown through the parent fragment manager.
                put(
                    TranslationsR.string.lb_release_date,
                    FormField.DatePickerField(
                        form.releaseDatePickerForm,
                        fragmentManager = parentFragmentManager
                    )
                )

                put(
                    TranslationsR.string.lb_number_of_sounds,
                    FormField.InputField(
                        form.numberOfSoundsDataInputForm
                    )
                )
            }
        }
    }

    /**
     * index holds the current selected positions; the sheet id equals its title resource, so
     * addSelectorObservable can tell visibility results from type results.
     */
    private fun onSelectVisibilityTapped(index: List<Int>, options: List<Selectable<ContentVisibility>>) {
        mainCallbacks?.showBottomSheet(
            SelectBoxOptionsSheetFragment.newInstance(
                titleRes = TranslationsR.string.lb_visibility,
                id = TranslationsR.string.lb_visibility,
                values = options,
                selectedPositions = index,
            )
        )
    }

    private fun onSelectTypeTapped(index: List<Int>, options: List<Selectable<SoundKitType>>) {
        mainCallbacks?.showBottomSheet(
            SelectBoxOptionsSheetFragment.newInstance(
                titleRes = TranslationsR.string.lb_type,
                id = TranslationsR.string.lb_type,
                values = options,
                selectedPositions = index,
            )
        )
    }

    /**
     * Public because it is passed as the primary button action; it does nothing if either form is
     * missing.
     */
    fun onContinueButtonClick(view: LoadingButtonView?) {
        callbacks?.let callback@{
            val soundKitForm = it.soundKitForm ?: return@callback
            val basicInformationForm = it.basicInformationForm ?: return@callback
            // With any missing required field, an information toast is shown on the parent's view
            // and the method returns before loading starts.
            if (basicInformationForm.missingRequiredFields() > 0) {
                ToastMessageManager.instance.showMessage(
                    context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.informationMessageBuilder
                        .setTitle(TranslationsR.string.txt_missing_fields)
                )
                return
            }

            // Loading is hidden only on error; on success the screen is replaced by the tags step.
            view?.showLoading()
            // The saved id and input both come from soundKitForm, not from the basic-information
            // form being checked.
            val disposable = store.updateSoundKit(soundKitForm.id, soundKitForm.getSoundKitInput())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        logD(TAG, "Updated: ${it.id}")
                        // Emits the updated id so subscribers of the nav dialog's subject can
                        // react to the change.
                        SoundKitNavDialogFragment.onSoundKitUpdated.onNext(it.id)
                        // The tags screen is always opened in step mode, whatever this screen's
                        // mode is.
                        navigationCallbacks?.pushFragment(TagsFragment.newInstance(isStepScreen = true))
                    },
                    {
                        view?.hideLoading()
                        // The error toast uses the throwable's localized message and is anchored
                        // to this fragment's own view.
                        ToastMessageManager.instance.showMessage(
                            context,
                            this.view,
                            ToastMessageBuilderHelper.errorMessageBuilder
                                .setTitle(it.getLocalizedMessage(context))
                        )
                    }
                )
            // Held by the onCreate-scoped composite, unlike the view-scoped selector subscription.
            onCreateCompositeDisposable?.add(disposable)
        }
    }

    private fun addSelectorObservable() {
        // The upstream is subscribed on the IO scheduler and observed on the main thread, so form
        // and adapter updates run on the UI thread.
        val disposable = SelectBoxOptionsSheetFragment.onOptionsSelected.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { data ->
            callbacks?.basicInformationForm?.let { form ->
                when (data.first) {
                    TranslationsR.string.lb_type -> {
                        newAlbumTypePair = data
                        // Only the first position is used, e.g. (lb_type, [2]) passes [2]; the
                        // first returned value becomes the type, or ALL when nothing comes back.
                        form.type = fieldsMap.updateFormSelector(
                            adapter as FlexibleAdapter<*>,
                            data.first,
                            mutableListOf(data.second.first())
                        )?.firstOrNull() as SoundKitType? ?: SoundKitType.ALL
                    }

                    TranslationsR.string.lb_visibility -> {
                        // Visibility keeps every selected position, then only that field's holder
                        // is refreshed.
                        form.visibilityDataSelector.selectedIndexes = data.second.toMutableList()
                        fieldsMap.notifyFieldHolder(
                            adapter as FlexibleAdapter<*>,
                            TranslationsR.string.lb_visibility
                        )
                    }
                }
            }
        }
        onCreateViewCompositeDisposable?.add(disposable)
    }

    companion object {
        private const val NAME = "SoundKitBasicInfoScreen"
        private const val TAG = "SOUND_KIT_BI_FRAG"
        private const val KEY_STEP_FORM = "STEP_FORM_KEY"

        /**
         * The default false writes the key, while null omits it, and both read back as false in
         * onCreate.
         */
        fun newInstance(isStepScreen: Boolean? = false) = SoundKitBasicInfoFragment().apply {
            arguments = Bundle().apply {
                isStepScreen?.let { putBoolean(KEY_STEP_FORM, it) }
            }
        }
    }
}
