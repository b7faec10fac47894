/*
 * Builds and saves the basic-information form for an album: title, description, visibility,
 * release date, an album-type selector outside step mode, and a step header inside it. The form
 * data lives in objects the parent supplies through CreateAlbumCallbacks, and this fragment only
 * maps them into fieldsMap and reacts to user actions. Tapping a select box opens the shared
 * options sheet, whose results come back on its onOptionsSelected stream. Visibility picks are
 * applied at once, while album-type picks wait for a confirmation dialog, then save the new type
 * and reset tracks. The continue button checks required fields, updates the album and pushes the
 * tags screen.
 */
package com.galvoto.content.albums.dialogs.create

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.R
import com.galvoto.content.albums.store.AlbumsStore
import com.galvoto.content.shared.dialogs.TagsFragment
import com.galvoto.content.shared.models.AlbumContentType
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.content.shared.store.ContentStore
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.forms.extensions.updateFormSelector
import com.galvoto.forms.holders.SelectBoxHolder
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.models.Selectable
import com.galvoto.models.content.ContentType
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.translations.R.string as LocalizedStrings
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.decorations.BottomSpaceDecorator
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

class AlbumBasicInfoFragment : FormFragment() {

    /**
     * Read from arguments in onCreate; it switches the buttons bar, the step header, the stepper
     * and the album-type field.
     */
    private var isStepScreen: Boolean = false
    private var callbacks: CreateAlbumCallbacks? = null
    private var stepperCallbacks: StepperCallbacks? = null

    /**
     * Pending album-type pick kept between the sheet result and the dialog confirmation: first is
     * the string resource used as the sheet key, second the selected indexes. onChangeConfirmed
     * clears it after applying.
     */
    private var newAlbumTypePair: Pair<Int, List<Int>>? = null
    private var albumsStore = AlbumsStore()

    override val propertyName: String = NAME
    override val tagName: String = TAG
    override val formType: FormFragment.FormType = FormFragment.FormType.STEPPER
    override val mainLayout: Layouts = Layouts.BUTTONS

    override val decorations: List<RecyclerView.ItemDecoration> get() = listOf(BottomSpaceDecorator(
            R.dimen.albumBasicInfoPadding.idToDimen(context))
    )

    /**
     * Both casts give null when the parent lacks the interface, and every later use goes through
     * ?. so the dependent features then do nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        callbacks = parentFragment as? CreateAlbumCallbacks
        // A missing key, as left by newInstance(null), falls back to false.
        isStepScreen = arguments?.getBoolean(KEY_STEP_FORM) ?: false

        stepperCallbacks = parentFragment as? StepperCallbacks
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentButtonsView?.run {
            changeVisibility(isStepScreen)
            setPrimaryButton(LocalizedStrings.lb_continue.idToString(context), true) { onContinueButtonClick(it) }
            setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)
            setSecondaryButtonVisibility(false)
        }

        navigationCallbacks?.let { callback ->
            //Reset menus
            callback.toolbar?.run {
                menu.clear()
            }

            // In step mode the toolbar title is cleared because the step header field shows the
            // title instead.
            val title = if (isStepScreen) null else LocalizedStrings.lb_basic_information.idToString(context)
            callback.setToolbarTitle(title)
        }

        stepperCallbacks?.let {
            it.setCurrentStep(2)
            if (isStepScreen)
                it.showStepper()
            else
                it.hideStepper()
        }
        addSelectorObservable()
    }

    /**
     * When the parent gives no basic-information form, no fields are added. In step mode the step
     * section header is added and the album-type selector is left out.
     */
    override fun initForm() {
        val basicInformationForm = callbacks?.getBasicInformation() ?: return
        val fieldsMap = fieldsMap

        if (isStepScreen) {
            basicInformationForm.headerDataStepSectionForm.let {
                it.subtitle.setLabelValue(basicInformationForm.getHeaderDataSubtitle(context))
                fieldsMap[LocalizedStrings.lb_title] = FormField.StepSectionField(it)
            }
        }

        fieldsMap[LocalizedStrings.lb_album_title] = FormField.InputField(basicInformationForm.titleDataInputForm)
        fieldsMap[LocalizedStrings.lb_description] = FormField.InputField(basicInformationForm.descriptionDataInputForm)
        fieldsMap[LocalizedStrings.lb_visibility] = FormField.SelectBoxField(activity,
                basicInformationForm.visibilityDataSelector, ::onSelectVisibilityTapped)

        // Because this field exists only outside step mode, getFieldHolder for lb_album_type finds
        // nothing in step mode.
        if (!isStepScreen) {
            fieldsMap[LocalizedStrings.lb_album_type] = FormField.SelectBoxField(context, basicInformationForm.albumTypeDataSelectItemForm, ::onSelectTypeTapped)
        }

        fieldsMap[LocalizedStrings.lb_release_date] = FormField.DatePickerField(basicInformationForm.releaseDatePickerForm, fragmentManager = parentFragmentManager)
    }

    /**
     * The string resource passed as the sheet key comes back as pair.first, which is how
     * addSelectorObservable tells visibility results apart.
     */
    fun onSelectVisibilityTapped(selectedIndexes: List<Int>, options: List<Selectable<ContentVisibility>>) {
        mainCallbacks?.showBottomSheet(
                SelectBoxOptionsSheetFragment.newInstance(
                        LocalizedStrings.lb_visibility, LocalizedStrings.lb_visibility,
                        options, selectedIndexes) as BottomSheetDialogFragment)
    }

    /**
     * Uses lb_album_type as the key, so the result goes through the confirmation branch rather
     * than being applied directly.
     */
    fun onSelectTypeTapped(selectedIndexes: List<Int>, options: List<Selectable<AlbumContentType>>) {
        mainCallbacks?.showBottomSheet(
                SelectBoxOptionsSheetFragment.newInstance(
                        LocalizedStrings.lb_album_type, LocalizedStrings.lb_album_type,
                        options, selectedIndexes) as BottomSheetDialogFragment)
    }

    /**
     * Continue handler, wired to the primary button in onViewCreated. It validates, saves the
     * whole album form, then moves on.
     */
    fun onContinueButtonClick(loadingButton: LoadingButtonView?) {
        val albumForm = callbacks?.albumForm ?: return
        val basicInformation = callbacks?.getBasicInformation() ?: return

        // Any missing required field blocks the save and shows only an information toast. The
        // button never enters loading state.
        if (basicInformation.missingRequiredFields() > 0) {
            ToastMessageManager.getInstance().showMessage(context, parentFragment?.view,
                    ToastMessageBuilderHelper.informationMessageBuilder
                            .setTitle(LocalizedStrings.txt_missing_fields))
            return
        }

        loadingButton?.showLoading()

        // On success the album id is broadcast and TagsFragment is pushed, and loading is not
        // hidden. On error loading is hidden and the localized error is shown.
        val disposable = albumsStore.updateAlbum(albumForm)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    logD(tagName, "Updated: ${it.id}")
                    AlbumNavDialogFragment.onAlbumUpdated.onNext(it.id)

                    navigationCallbacks?.pushFragment(TagsFragment.newInstance(true))
                }, {
                    loadingButton?.hideLoading()
                    ToastMessageManager.getInstance().showMessage(context, view,
                            ToastMessageBuilderHelper.errorMessageBuilder
                                    .setTitle(it.getLocalizedMessage(context)))
                })

        // Held in onCreateCompositeDisposable, unlike the selector subscription, which uses the
        // view-scoped composite.
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun addSelectorObservable() {
        // onOptionsSelected is a shared stream of the sheet class, so results are filtered by the
        // key in pair.first. Keys other than the two handled are ignored.
        val disposable = SelectBoxOptionsSheetFragment.onOptionsSelected
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { pair ->
                    val form = callbacks?.getBasicInformation() ?: return@Consumer

                    when {
                        pair.first == LocalizedStrings.lb_album_type -> {
                            newAlbumTypePair = pair

                            val albumTypeField = fieldsMap.getFieldHolder(pair.first) as SelectBoxHolder<*>?
                            val selectedAlbumTypePos = pair.second.firstOrNull() ?: return@Consumer
                            // Falls back to BEAT when the field is missing or the index is out of
                            // range. For example, index 3 against two values gives null and then
                            // BEAT.
                            val selectedAlbumType = albumTypeField?.dataSelectItemForm?.values?.getOrNull(selectedAlbumTypePos)?.data
                                    ?: AlbumContentType.BEAT

                            // Changing the album type needs confirmation before it is applied
                            if (form.selectedAlbumType != selectedAlbumType) {
                                // The dialog shows only when the type differs. Picking the current
                                // type does nothing, though newAlbumTypePair stays set.
                                MaterialAlertDialogBuilderHelper.showChangeTypeDialog(context,
                                        ContentType.ALBUM) { _, _ ->
                                    onChangeConfirmed()
                                }
                            }
                        }

                        pair.first == LocalizedStrings.lb_visibility -> {
                            // Visibility needs no confirmation: the indexes are stored on the form
                            // and the row is refreshed.
                            form.visibilityDataSelector.selectedIndexes = pair.second.toMutableList()
                            fieldsMap.notifyFieldHolder(adapter as FlexibleAdapter<IFlexible<*>>?, LocalizedStrings.lb_visibility)
                        }
                    }
                })

        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * Runs from the dialog's positive action and applies the pending type stored in
     * newAlbumTypePair.
     */
    private fun onChangeConfirmed() {
        val newAlbumType = newAlbumTypePair ?: return
        val basicInformationForm = callbacks?.getBasicInformation() ?: return

        val dataSelectItemForm = basicInformationForm.albumTypeDataSelectItemForm
        // The enabled state comes from ContentStore's option list at the picked index, not from
        // the field's values. It is enabled only for SONG, and a missing index counts as BEAT.
        val selectedOption = ContentStore.fetchAlbumTypeOptions().getOrNull(newAlbumType.second.first())
                ?: AlbumContentType.BEAT
        dataSelectItemForm.setEnabled(selectedOption == AlbumContentType.SONG)

        // Selects only the first picked index in the form selector and returns the chosen values.
        // An empty or null result makes the form's type BEAT.
        val selectedList = fieldsMap.updateFormSelector<AlbumContentType>(adapter as FlexibleAdapter<IFlexible<*>>?,
                newAlbumType.first, mutableListOf(newAlbumType.second.first()))
        val importedFromType = selectedList?.firstOrNull() ?: AlbumContentType.BEAT

        basicInformationForm.selectedAlbumType = importedFromType

        // The type is saved to the server after the local form is updated, then tracks are reset
        // and the pending pick is dropped.
        saveAlbumCategory()
        callbacks?.albumForm?.resetTracks()
        newAlbumTypePair = null
    }

    /**
     * Sends only the album-type input for the current item. Without an itemID nothing is sent,
     * although the local form has already changed.
     */
    private fun saveAlbumCategory() {
        val albumID = callbacks?.itemID ?: return
        val basicInformationForm = callbacks?.getBasicInformation() ?: return

        val disposable = albumsStore.updateAlbum(albumID, basicInformationForm.getAlbumTypeInput())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    AlbumNavDialogFragment.onAlbumUpdated.onNext(it.id)
                }, {
                    // A failed save only shows an error toast, and the local type change stays in
                    // place.
                    ToastMessageManager.getInstance().showMessage(context, parentFragment?.view,
                            ToastMessageBuilderHelper.errorMessageBuilder
                                    .setTitle(it.getLocalizedMessage(context)))
                })

        onCreateCompositeDisposable?.add(disposable)
    }

    companion object {
        private const val NAME = "CreateAlbumBasicInfoPopup"
        private const val TAG = "BI_ALBUM_FRAG"
        private const val KEY_STEP_FORM = "STEP_FORM_KEY"

        /**
         * A null isStepScreen leaves the key out of the bundle, so onCreate reads false.
         */
        fun newInstance(isStepScreen: Boolean? = false): AlbumBasicInfoFragment {
            val fragment = AlbumBasicInfoFragment()
            val arguments = Bundle()

            isStepScreen?.let { arguments.putBoolean(KEY_STEP_FORM, it) }

            fragment.arguments = arguments
            return fragment
        }
    }
}
