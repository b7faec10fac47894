/*
 * Drives the basic-information form for a track, either as step 1 of a stepper flow or as a
 * standalone screen, depending on the KEY_STEP_FORM argument. The shared forms come from the
 * parent fragment through CreateTrackCallbacks, and initForm turns them into entries of fieldsMap.
 * Static streams from the options sheet and the lyrics sheet feed back into those forms. A new
 * track type is held in newTrackTypePair until the user confirms it; the category is then changed
 * locally, sent to TracksStore, and the lyrics fields are re-toggled. The primary button checks
 * the basic fields, then the lyrics, before saving; on success it shows an information dialog for
 * a random delay and then opens the tags screen.
 */
package com.galvoto.content.tracks.dialogs.create

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.shared.dialogs.TagsFragment
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.content.tracks.sheets.LyricsSheetFragment
import com.galvoto.content.tracks.store.TracksStore
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField.CheckboxField
import com.galvoto.forms.enums.FormField.CustomButtonField
import com.galvoto.forms.enums.FormField.DatePickerField
import com.galvoto.forms.enums.FormField.InputActionField
import com.galvoto.forms.enums.FormField.InputField
import com.galvoto.forms.enums.FormField.LabelField
import com.galvoto.forms.enums.FormField.SelectBoxField
import com.galvoto.forms.enums.FormField.StepSectionField
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.forms.extensions.toggleFieldVisibility
import com.galvoto.forms.extensions.toggleFieldsVisibility
import com.galvoto.forms.extensions.updateFormSelector
import com.galvoto.forms.sections.SectionHolder
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.postDelayed
import com.galvoto.global.extensions.random
import com.galvoto.models.Selectable
import com.galvoto.models.content.ContentType
import com.galvoto.models.tracks.TrackCategory
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.decorations.BottomSpaceDecorator
import com.galvoto.views.decorations.CustomItemSingleLineDecoration
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import com.galvoto.content.R as ContentR
import com.galvoto.global.R as GlobalR

class BasicInfoTrackFragment : FormFragment() {
    companion object {
        private const val TAG = "BI_TRACK_DIA_FRAG"
        private const val KEY_STEP_FORM = "STEP_FORM_KEY"

        /**
         * Title length bounds checked in onTitleTypeCheck: a 3 or 60 character title passes, while
         * 2 or 61 characters set the error message.
         */
        private const val MIN_CHARACTER_TITLE = 3
        private const val MAX_CHARACTER_TITLE = 60

        private const val NAME = "CreateTrackBasicInfoPopup"

        /**
         * The bundle is always attached, even when nothing is put in it.
         */
        fun newInstance(isStepScreen: Boolean? = false): BasicInfoTrackFragment {
            return BasicInfoTrackFragment().also { fragment ->
                val bundle = Bundle()
                // A null argument stores nothing, and onCreate's getBoolean then yields false, the
                // same result as passing false.
                isStepScreen?.let { bundle.putBoolean(KEY_STEP_FORM, it) }
                fragment.arguments = bundle
            }
        }
    }

    /**
     * Parent that owns the shared track, basic-information and lyrics forms; when the parent does
     * not implement CreateTrackCallbacks this stays null and most handlers below do nothing.
     */
    private var callbacks: CreateTrackCallbacks? = null
    private var isStepScreen: Boolean = false
    private var stepperCallbacks: StepperCallbacks? = null
    /**
     * Selector id and chosen positions of a pending track-type change, kept between the selection
     * and the confirmation dialog's callback; it is never cleared after use.
     */
    private var newTrackTypePair: Pair<Int, List<Int>>? = null

    /**
     * View-holder classes that CustomItemSingleLineDecoration is applied to.
     */
    private val holders = listOf(SectionHolder.ViewHolder::class)

    private val tracksStore = TracksStore()

    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val formType = FormType.STEPPER
    override val mainLayout = Layouts.BUTTONS

    /**
     * A getter, so each read builds new decoration instances from the current context.
     */
    override val decorations: List<RecyclerView.ItemDecoration> get() {
        return listOf(
            CustomItemSingleLineDecoration(
                context,
                holders,
                GlobalR.dimen.discountItemSectionBottomMargin.idToDimen(context),
                true
            ),
            BottomSpaceDecorator(ContentR.dimen.trackPaddingBottom.idToDimen(context))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both are safe casts, so a parent may implement either interface, both or neither without
        // a crash.
        callbacks = parentFragment as? CreateTrackCallbacks
        stepperCallbacks = parentFragment as? StepperCallbacks
        // A missing key reads as false, so a fragment built without arguments behaves as the
        // standalone screen.
        isStepScreen = arguments?.getBoolean(KEY_STEP_FORM) ?: false

        super.onCreate(savedInstanceState)

        // Unlike the selector and edit-lyrics subscriptions, the lyrics-removal subscription is
        // registered here in onCreate, after super.onCreate.
        addRemoveLyricsObservable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentButtonsView?.apply {
            // The button bar is visible only in step mode; the primary button passes its
            // LoadingButtonView to updateTrack so the save path can show and hide loading on it.
            changeVisibility(isStepScreen)
            setPrimaryButton(R.string.lb_continue.idToString(context), true) { updateTrack(it) }
            setBackgroundViewColor(GlobalR.color.appFill01BackgroundColor)
            setSecondaryButtonVisibility(false)
        }

        (navigationCallbacks)?.apply {
            toolbar?.menu?.clear()
            // In step mode the toolbar title is cleared, and the StepSectionField built in
            // initForm shows the heading instead.
            setToolbarTitle(if (isStepScreen) null else R.string.lb_basic_information.idToString(context))
        }

        stepperCallbacks?.apply {
            // Always reports step 1, in either mode; only the stepper's visibility depends on
            // isStepScreen.
            setCurrentStep(1)

            if (isStepScreen)
                showStepper()
            else
                hideStepper()
        }

        addSelectorObservable()

        // Runs only when the track form already has a category; otherwise the lyrics fields keep
        // the state set by isInitiallyLoaded in initForm.
        callbacks?.trackForm?.trackCategory?.let { trackCategory ->
            handleLyricsVisibility(trackCategory)
        }

        addEditLyricsObservable()
    }

    override fun initForm() {
        callbacks?.basicInformationForm?.let { basicInformationForm ->
            callbacks?.lyricsForm?.let { lyricsForm ->
                val hasBeat = lyricsForm.trackCategory == TrackCategory.BEAT

                basicInformationForm.update(context)

                if (isStepScreen)
                    fieldsMap[R.string.lb_track_information] = StepSectionField(
                        dataStepSectionForm = basicInformationForm.dataStepSectionForm.apply {
                            // The subtitle joins the "creating a track" label and the formatted
                            // current/total step with a bullet, then uppercases the whole string
                            // in the default locale.
                            subtitle.labelValue = "${
                                R.string.lb_creating_a_track.idToString(context)
                            } • ${
                                String.format(
                                    R.string.lb_step_placeholder.idToString(context),
                                    currentStep, totalSteps
                                )
                            }".uppercase(Locale.getDefault())
                        }
                    )

                fieldsMap[R.string.lb_track_title] =
                    InputField(
                        dataInputForm = basicInformationForm.titleDataInputForm,
                        onTypeCheck = ::onTitleTypeCheck,
                    )

                fieldsMap[R.string.lb_description] =
                    InputField(
                        dataInputForm = basicInformationForm.descriptionDataInputForm,
                    )

                // The track-type selector exists only on the standalone screen, so in step mode
                // the category cannot be changed from this form.
                if (!isStepScreen)
                    fieldsMap[R.string.lb_track_type] =
                        SelectBoxField(
                            context = activity,
                            dataSelectItemForm = basicInformationForm.categoryDataSelector,
                            selectAction = ::onSelectCategoryTapped,
                        )

                fieldsMap[R.string.lb_visibility] =
                    SelectBoxField(
                        context = activity,
                        dataSelectItemForm = basicInformationForm.visibilityDataSelector,
                        selectAction = ::onSelectVisiblityTapped,
                    )

                fieldsMap[R.string.lb_release_date] =
                    DatePickerField(
                        dataDatePickerForm = basicInformationForm.releaseDateDataPickerForm,
                        fragmentManager = parentFragmentManager,
                    )

                fieldsMap[R.string.lb_selling_preferences] =
                    LabelField(
                        dataLabelFieldForm = basicInformationForm.sellingPreferencesLabelForm,
                    )

                fieldsMap[R.string.lb_exclude_from_bulk_discounts] =
                    CheckboxField(
                        dataCheckboxForm = basicInformationForm.excludeFromBulkDiscountsDataCheckboxForm,
                    )

                // For a non-beat track, exactly one of the add-lyrics button and the lyrics input
                // starts loaded: the button when the lyrics input has missing required fields, the
                // input when it has none. For a beat, neither starts loaded.
                fieldsMap[R.string.lb_add_lyrics] =
                    CustomButtonField(
                        dataButtonForm = lyricsForm.lyricsVideoDataButton,
                        action = {
                            navigationCallbacks?.pushFragment(LyricsFragment.newInstance())
                        },
                        isInitiallyLoaded = !hasBeat && lyricsForm.lyricsDataInputForm.missingRequiredFields() > 0,
                    )

                fieldsMap[R.string.lb_lyrics] =
                    InputActionField(
                        dataInputActionForm = lyricsForm.lyricsDataInputFormBasic,
                        action = {
                            mainCallbacks?.showBottomSheet(LyricsSheetFragment.newInstance())
                        },
                        isInitiallyLoaded = !hasBeat && lyricsForm.lyricsDataInputForm.missingRequiredFields() == 0,
                    )
            }
        }
    }

    /**
     * The id is the same resource as the title; the sheet sends it back through onOptionsSelected,
     * and addSelectorObservable uses it to tell track-type picks from visibility picks.
     */
    internal fun onSelectCategoryTapped(
        selectedPositions: List<Int>,
        options: List<Selectable<TrackCategory>>
    ) {
        (mainCallbacks)?.showBottomSheet(
            SelectBoxOptionsSheetFragment.newInstance(
                titleRes = R.string.lb_track_type,
                id = R.string.lb_track_type,
                values = options,
                selectedPositions = selectedPositions
            )
        )
    }

    internal fun onSelectVisiblityTapped(
        selectedPositions: List<Int>,
        options: List<Selectable<ContentVisibility>>
    ) {
        (mainCallbacks)?.showBottomSheet(
            SelectBoxOptionsSheetFragment.newInstance(
                titleRes = R.string.lb_visibility,
                id = R.string.lb_visibility,
                values = options,
                selectedPositions = selectedPositions
            )
        )
    }

    /**
     * The subscription is stored in onCreateViewCompositeDisposable, so its lifetime follows the
     * view rather than the fragment.
     */
    private fun addSelectorObservable() {
        SelectBoxOptionsSheetFragment.onOptionsSelected
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { pair ->
                callbacks?.basicInformationForm?.let { basicInformationForm ->
                    when (pair.first) {
                        R.string.lb_track_type -> {
                            // Only the first selected position counts. An empty selection returns
                            // early, and choosing the category already selected does nothing. A
                            // position outside fetchTrackCategory() gives null, which differs from
                            // any non-null previous category, so the dialog still appears.
                            val previous = basicInformationForm.categoryDataSelector.selected.firstOrNull()?.data
                            val position = pair.second.firstOrNull() ?: return@subscribe
                            if (previous != TracksStore.fetchTrackCategory().getOrNull(position)) {
                                // Stored before the dialog because the confirm callback calls
                                // onChangeConfirmed without arguments. Because of the early return
                                // above, pair.second is never empty here.
                                newTrackTypePair = pair
                                MaterialAlertDialogBuilderHelper.showChangeTypeDialog(
                                    context = context,
                                    type = ContentType.TRACK
                                ) { _, _ ->
                                    onChangeConfirmed()
                                }
                            }
                        }
                        R.string.lb_visibility -> {
                            // Visibility changes apply at once, without a confirmation step, and
                            // only that one field holder is refreshed.
                            basicInformationForm.visibilityDataSelector.selectedIndexes = pair.second.toMutableList()
                            fieldsMap.notifyFieldHolder(
                                adapter,
                                R.string.lb_visibility
                            )
                        }
                        else -> {}
                    }
                }
            }.let {
                onCreateViewCompositeDisposable?.add(it)
            }
    }

    /**
     * Copies the editor lyrics into the basic input and shows or hides the lyrics fields for the category
     */
    private fun handleLyricsVisibility(trackCategory: TrackCategory) {
        // A beat hides both lyrics fields. Otherwise sanitizedValue decides: for example, a
        // non-beat track with empty sanitized lyrics shows the add-lyrics button and hides the
        // lyrics input. All toggles use the release-date field as the anchor after which the
        // fields are placed.
        callbacks?.lyricsForm?.let { lyricsForm ->
            lyricsForm.lyricsDataInputFormBasic.dataInputEditForm.value = lyricsForm.lyricsDataInputForm.dataInputEditForm.value

            if (trackCategory == TrackCategory.BEAT)
                fieldsMap.toggleFieldsVisibility(
                    adapter = adapter,
                    afterResId = R.string.lb_release_date,
                    targetResIds = listOf(
                        R.string.lb_lyrics,
                        R.string.lb_add_lyrics
                    ),
                    isVisible = false,
                )
            else {
                // The test uses sanitizedValue, not the raw edit value that was copied into the
                // basic input above.
                if (lyricsForm.lyricsDataInputForm.sanitizedValue.isNotEmpty()) {
                    fieldsMap.toggleFieldsVisibility(
                        adapter = adapter,
                        afterResId = R.string.lb_release_date,
                        targetResIds = listOf(R.string.lb_add_lyrics),
                        isVisible = false,
                    )

                    fieldsMap.toggleFieldVisibility(
                        adapter = adapter,
                        afterResId = R.string.lb_release_date,
                        targetResId = R.string.lb_lyrics,
                        isVisible = true,
                    )
                } else {
                    fieldsMap.toggleFieldsVisibility(
                        adapter = adapter,
                        afterResId = R.string.lb_release_date,
                        targetResIds = listOf(R.string.lb_add_lyrics),
                        isVisible = true,
                    )

                    fieldsMap.toggleFieldVisibility(
                        adapter = adapter,
                        afterResId = R.string.lb_release_date,
                        targetResId = R.string.lb_lyrics,
                        isVisible = false,
                    )
                }
            }

            // Refreshes every item to update the UI
            adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
        }
    }

    /**
     * Clears the lyrics when they are removed from the lyrics sheet
     */
    private fun addRemoveLyricsObservable() {
        // Subscribes only if the lyrics form exists when onCreate runs. Each removal clears the
        // editor value, and only when the track has a category; handleLyricsVisibility then copies
        // the empty value into the basic input and shows the add-lyrics button again.
        callbacks?.lyricsForm?.let { lyricsForm ->
            onCreateViewCompositeDisposable?.add(
                LyricsSheetFragment.onRemoveLyrics
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        callbacks?.trackForm?.trackCategory?.let { trackCategory ->
                            lyricsForm.lyricsDataInputForm.dataInputEditForm.value = ""
                            handleLyricsVisibility(trackCategory)
                        }
                    }
            )
        }
    }

    private fun addEditLyricsObservable() {
        onCreateViewCompositeDisposable?.add(
            LyricsSheetFragment.onEditLyrics
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Editing from the sheet opens the same full LyricsFragment as the add-lyrics
                    // button.
                    navigationCallbacks?.pushFragment(LyricsFragment.newInstance())
                }
        )
    }

    /**
     * Checks run in a fixed order: basic information first, then lyrics, and the save happens only
     * when both report zero missing required fields. Nothing happens if any of the three forms is
     * missing.
     */
    internal fun updateTrack(loadingButtonView: LoadingButtonView?) {
        callbacks?.trackForm?.let { trackForm ->
            callbacks?.basicInformationForm?.let { basicInformationForm ->
                callbacks?.lyricsForm?.let { lyricsForm ->
                    if (basicInformationForm.missingRequiredFields() != 0) {
                        // When isTitleValid() returns 0, every item is rebound so the field
                        // holders can show their state, and a generic missing-fields message
                        // appears. Any other result shows the 3–60 character title message
                        // instead.
                        if (basicInformationForm.isTitleValid() == 0) {
                            activity?.runOnUiThread { adapter.notifyItemRangeChanged(0, adapter.currentItems.size) }

                            ToastMessageManager.getInstance()
                                .showMessage(
                                    context, view,
                                    ToastMessageBuilderHelper.getInformationMessageBuilder()
                                        .setTitle(R.string.txt_missing_fields)
                                )
                        } else
                            ToastMessageManager.getInstance()
                                .showMessage(
                                    context, view,
                                    ToastMessageBuilderHelper.getInformationMessageBuilder()
                                        .setTitle(
                                            String.format(
                                                R.string.err_between_value.idToString(context),
                                                MIN_CHARACTER_TITLE, MAX_CHARACTER_TITLE
                                            )
                                        )
                                )
                    } else if (lyricsForm.missingRequiredFields() != 0) {
                        // Rebinds every item so the lyrics fields show their state; the message
                        // names the lyrics form's category label.
                        activity?.runOnUiThread { adapter.notifyItemRangeChanged(0, adapter.currentItems.size) }

                        ToastMessageManager.getInstance()
                            .showMessage(
                                context, view,
                                ToastMessageBuilderHelper.getErrorMessageBuilder()
                                    .setTitle(
                                        String.format(
                                            R.string.txt_error_missing_lyrics.idToString(context),
                                            lyricsForm.trackCategory.labelRes.idToString(context)
                                        )
                                    )
                            )
                    } else {
                        // Loading is shown only on the save path. It is hidden at once on failure,
                        // or after the delayed step on success.
                        loadingButtonView?.showLoading()

                        tracksStore.updateTrack(trackForm)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ trackForm ->
                                val fragment = AIInformationDialogFragment()
                                navigationCallbacks?.showFragment(fragment)
                                TrackNavDialogFragment.onTrackUpdated.onNext(trackForm.id)

                                activity?.let {
                                    // After a delay picked from the 2000..4000 range, loading
                                    // stops, the dialog is dismissed and the tags screen is
                                    // pushed; nothing is scheduled if the activity is gone.
                                    it.postDelayed((2000..4000).random()) {
                                        loadingButtonView?.hideLoading()
                                        fragment.dismiss()

                                        navigationCallbacks?.pushFragment(TagsFragment.newInstance(true))
                                    }
                                }

                                logD(TAG, "Updated: ${trackForm.id}")
                            }, {
                                loadingButtonView?.hideLoading()
                                ToastMessageManager.getInstance().showMessage(
                                    context, view,
                                    ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context))
                                )
                            })
                            .let { onCreateCompositeDisposable?.add(it) }
                    }
                }
            }
        }
    }

    // This update is sent when the user change the track category
    private fun updateTrackType() {
        // Sends only the category change. There is no loading indicator and no navigation: success
        // broadcasts the id and logs it, and failure shows an error toast.
        callbacks?.trackForm?.let { trackForm ->
            tracksStore.updateTrackType(trackForm)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ trackForm ->
                    TrackNavDialogFragment.onTrackUpdated.onNext(trackForm.id)
                    logD(TAG, "Updated: ${trackForm.id}")
                }, {
                    ToastMessageManager.getInstance().showMessage(
                        context, view,
                        ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(it.getLocalizedMessage(context))
                    )
                })
                .let { onCreateCompositeDisposable?.add(it) }
        }
    }

    /**
     * Always returns true, so typing is never blocked; it only sets or clears the title's error
     * message. For example, "ab" (length 2) sets the between-values message, while "abc" clears
     * it.
     */
    internal fun onTitleTypeCheck(newNameType: String): Boolean {
        callbacks?.basicInformationForm?.let { basicInformationForm ->
            basicInformationForm.titleDataInputForm.errorMessage.setMessage(
                if (newNameType.length < MIN_CHARACTER_TITLE || newNameType.length > MAX_CHARACTER_TITLE)
                    String.format(
                        R.string.err_between_value.idToString(context),
                        MIN_CHARACTER_TITLE, MAX_CHARACTER_TITLE
                    )
                else null)
        }

        return true
    }

    private fun onChangeConfirmed() {
        // Returns if no type change is pending, for example when the dialog is confirmed without a
        // prior differing selection.
        val pair = newTrackTypePair ?: return

        val basicInformationForm = callbacks?.basicInformationForm ?: return

        // Applies only the first chosen position. The value mapped from the returned list is
        // discarded, and the category is read back from categoryDataSelector below.
        fieldsMap.updateFormSelector(
            adapter = adapter,
            selectListResId = pair.first,
            newSelectedIndexes = mutableListOf(pair.second.first())
        )?.let { it.firstOrNull() as? TrackCategory }

        // Order matters: the local track form is updated before updateTrackType sends it to the
        // store, and the lyrics fields are then re-toggled for the new category.
        basicInformationForm.categoryDataSelector.selected.firstOrNull()?.data?.let { trackCategory ->
            if (trackCategory is TrackCategory) {
                // Update tracks category on the client
                callbacks?.trackForm?.updateLocalCategory(trackCategory)
                // Update tracks category on API
                updateTrackType()

                handleLyricsVisibility(trackCategory)
            }
        }
    }
}
