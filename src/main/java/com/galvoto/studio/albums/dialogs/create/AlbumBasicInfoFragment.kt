/*
 * Builds the album basic-information form and keeps it in sync with the `basicInformation` object
 * exposed by a parent that implements `CreateAlbumCallbacks`. It has an album-type selector, a
 * tags field, a description box and a release-date picker. Field edits are written straight back
 * into that shared object. Choices made in bottom sheets and dialogs arrive through their static
 * streams, which are subscribed in `onViewCreated` and matched by the label resource id used as
 * the field key. A type change takes two steps: the selection is recorded as pending and a
 * confirmation dialog is shown. Only when the change is confirmed is the new type stored, and the
 * album's tracks and selling preferences are reset.
 */
package com.galvoto.studio.albums.dialogs.create

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import com.galvoto.api.app.enums.AlbumType
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.dateselectors.models.DataDatePickerForm
import com.galvoto.forms.dateselectors.models.DataDateSelectorForm
import com.galvoto.forms.dateselectors.models.DateTypePresentation
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.extensions.updateDatePicker
import com.galvoto.forms.extensions.updateFormSelector
import com.galvoto.forms.holders.SelectBoxHolder
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.inputs.ErrorMessageLabel
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.forms.sheets.DatePickerSheetFragment
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toArrayList
import com.galvoto.global.extensions.toMutableList
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.studio.albums.dialogs.ChangeAlbumTypeDialogFragment
import com.galvoto.studio.albums.interfaces.CreateAlbumCallbacks
import com.galvoto.studio.global.stores.FiltersStore
import com.galvoto.studio.tracks.holders.AddTagsHolderOld
import com.galvoto.translations.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date

@Deprecated("Use AlbumBasicInfoFragment from Content module")
class AlbumBasicInfoFragment : FormFragment() {

    companion object {
        private const val NAME = "CreateAlbumBasicInfoPopup"
        private const val TAG = "BI_ALBUM_FRAG"

        /**
         * Takes no arguments; all form data comes from the parent fragment's callbacks, not from
         * arguments.
         */
        fun newInstance() = AlbumBasicInfoFragment()
    }

    /**
     * Set in `onCreate` from the parent fragment. It is null when the parent does not implement
     * `CreateAlbumCallbacks`, in which case `initForm` builds nothing and every handler returns
     * without effect.
     */
    private var createAlbumsCallbacks: CreateAlbumCallbacks? = null

    /**
     * Pending type selection as (field id, option index), recorded when an option is picked and
     * consumed on confirmation. For example, picking the third option gives (lb_album_type, 2).
     */
    private var newAlbumTypePair: Pair<Int, Int>? = null

    override fun initForm() {
        // Without the parent's form data no fields are added.
        val form = createAlbumsCallbacks?.basicInformation ?: return

        val phTapToChoose = R.string.ph_tap_to_choose
        val albumTypes = FiltersStore.fetchAlbumTypeOptions()
        // Position of the current type among the options, or -1 when it is not listed. If the
        // current type is the second option, this is 1.
        val selectedType = albumTypes.indices.firstNotNullOfOrNull { i ->
            if (albumTypes[i] == form.selectedAlbumType) i else null
        } ?: -1


        // Keys 0 and 1 hold section fields around the real fields; the real fields are keyed by
        // their label resource id, which later lookups such as `getFieldHolder` and
        // `updateFormSelector` rely on.
        fieldsMap[0] = FormField.SectionField(0)


        // Type selection
        val lbAlbumType = R.string.lb_album_type
        // The SONG option is shown disabled in the list, and the selector as a whole is enabled
        // only while the current type is SONG.
        val dataSelectForm = DataSelectItemForm(
            id = lbAlbumType,
            titleMessage = LabelData(lbAlbumType),
            values = albumTypes.map { albumType ->
                Selectable(
                    data = albumType,
                    labelRes = albumType.labelRes,
                    isEnabled = albumType != AlbumType.SONG
                )
            },
            hint = LabelData(phTapToChoose),
            selectedIndexes = selectedType.toMutableList(),
            isSelectorEnabled = form.selectedAlbumType == AlbumType.SONG,
        )

        // A tap opens the options sheet with the same label id, so the choice returned through
        // `onOptionSelected` can be matched back to this field.
        fieldsMap[lbAlbumType] = FormField.SelectBoxField(
            context,
            dataSelectForm,
            { selectedIndexes, selectables ->

                mainCallbacks?.showBottomSheet(
                    SelectBoxOptionsSheetFragment.newInstance(
                        id = lbAlbumType,
                        titleRes = lbAlbumType,
                        values = selectables.toArrayList(),
                        selectedPositions = selectedIndexes
                    )
                )
            }
        )


        // Tags
        val lbTags = R.string.lb_tags
        // The callback receives the tag count and returns true only when it is exactly 3, after
        // hiding the keyboard and showing the maximum-tags message; any other count returns false.
        val flexibleTags = AddTagsHolderOld(
            tags = form.tags,
            activity = activity as Activity,
            fragment = this
        ) { totalTags ->
            if (totalTags == 3) {
                activity?.hideKeyboard()
                ToastMessageManager.instance.showMessage(
                    context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.informationMessageBuilder.setTitle(R.string.txt_max_tags_reached)
                )
                true
            } else false
        }

        // Static field that holds the tags holder as-is.
        fieldsMap[lbTags] = FormField.StaticField(flexibleTags)


        // Description
        val lbDescription = R.string.lb_description

        // Prefilled with the saved description or an empty string; the field is required and shows
        // the required-field error.
        val description =
            DataInputForm(
                id = lbDescription,
                dataInputEditForm = DataInputEditForm(
                    hint = LabelData(R.string.ph_type),
                    minHeight = com.galvoto.global.R.dimen.appThreeLineBoxHeight,
                    value = form.description ?: "",
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
                    imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION,
                    numOfLines = 10,
                ),
                titleMessage = LabelData(lbDescription),
                isRequired = true,
                errorMessage = ErrorMessageLabel(R.string.lb_required)
            )
        // Each text change is copied into the shared form's description.
        fieldsMap[lbDescription] = FormField.InputField(description, this::onTypeDescriptionChanged)


        // Release date
        val lbReleaseDate = R.string.lb_release_date

        // Starts at the saved release date, or at the current time when none is saved.
        fieldsMap[lbReleaseDate] = FormField.DatePickerField(
            dataDatePickerForm = DataDatePickerForm(
                id = lbReleaseDate,
                title = LabelData(lbReleaseDate),
                dataDateSelectorForm = DataDateSelectorForm(
                    id = lbReleaseDate,
                    currentDate = form.releaseDate ?: Date(),
                    minDate = Date(1),
                    dateTypePresentation = DateTypePresentation.BOTH
                )
            ),
            onClick = this::updateData,
            fragmentManager = parentFragmentManager,
        )


        fieldsMap[1] = FormField.SectionField(1)

    }

    /**
     * Copies the picker's date into the shared form only for the release-date field; other ids are
     * ignored.
     */
    private fun updateData(dataDatePickerForm: DataDatePickerForm) {
        val form = createAlbumsCallbacks?.basicInformation ?: return
        when (dataDatePickerForm.id) {
            R.string.lb_release_date -> form.releaseDate =
                dataDatePickerForm.dataDateSelectorForm.currentDate
        }
    }

    /**
     * Always accepts the input after storing it.
     */
    private fun onTypeDescriptionChanged(value: String): Boolean {
        createAlbumsCallbacks?.basicInformation?.description = value
        return true
    }

    /**
     * The tag and property name come from the companion constants.
     */
    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME
    override val formType: FormType
        get() = FormType.FILL


    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before `super.onCreate` so the callbacks are already set when the base fragment
        // continues its setup.
        createAlbumsCallbacks = parentFragment as? CreateAlbumCallbacks
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationCallbacks?.setToolbarTitle(R.string.lb_basic_information.idToString(context))
        fragmentContainer?.setBackgroundResource(com.galvoto.studio.R.color.appMainBackgroundColor)

        // Each subscription goes into the view's composite disposable; if that disposable is null
        // the subscription is not tracked.
        addSelectorObservable()
        addDatePickObservable()
        addAlbumTypeChangedObservable()
    }

    private fun addSelectorObservable() {
        val onSelectorObservable =
            SelectBoxOptionsSheetFragment.onOptionSelected
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val form = createAlbumsCallbacks?.basicInformation ?: return@subscribe

                    // Only album-type picks are handled; other sheets share the same stream.
                    if (it.first == R.string.lb_album_type) {
                        // Recorded even when the type is unchanged, so a later confirmation always
                        // uses the newest pick.
                        newAlbumTypePair = it
                        val selectorField =
                            fieldsMap.getFieldHolder(it.first) as SelectBoxHolder<*>?

                        val type =
                            selectorField?.dataSelectItemForm?.values?.getOrNull(it.second)?.data
                                ?: AlbumType.BEAT

                        // The new type is not applied here; the dialog is shown only when the
                        // picked type differs from the stored one, and the stored type is changed
                        // later, on confirmation. An index outside the options is treated as BEAT.
                        if (form.selectedAlbumType != type) {

                            ChangeAlbumTypeDialogFragment.newInstance()
                                .show(childFragmentManager, "CHANGE_ALBUM_TYPE_DIA_FRAG")
                        }
                    }
                }

        onCreateViewCompositeDisposable?.add(onSelectorObservable)
    }

    private fun addDatePickObservable() {
        val onSelectorObservable =
            DatePickerSheetFragment.onDatePicked
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val form = createAlbumsCallbacks?.basicInformation

                    // The value returned by `updateDatePicker` for the release-date field becomes
                    // the stored date.
                    if (it.first == R.string.lb_release_date && form != null) {
                        form.releaseDate =
                            fieldsMap.updateDatePicker(
                                (adapter as FlexibleAdapter<*>?),
                                R.string.lb_release_date,
                                Date(it.second)
                            )
                    }
                }

        onCreateViewCompositeDisposable?.add(onSelectorObservable)
    }

    private fun addAlbumTypeChangedObservable() {
        val onAlbumTypeObservable =
            ChangeAlbumTypeDialogFragment.onChangeConfirmed
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Confirmation without a pending pick is ignored. The first select box in the
                    // adapter is then enabled only if the option at the pending index is SONG; an
                    // index outside the options counts as BEAT, which leaves the box disabled.
                    val newPair = newAlbumTypePair ?: return@subscribe
                    val form = createAlbumsCallbacks?.basicInformation ?: return@subscribe

                    // Enable the type selector only when the new type is a song
                    val currentItems = (adapter as FlexibleAdapter<*>?)?.currentItems

                    (currentItems?.filterIsInstance<SelectBoxHolder<*>>()?.firstOrNull())?.model?.setEnabled(
                        FiltersStore.fetchAlbumTypeOptions().getOrNull(newPair.second)
                            ?: AlbumType.BEAT == AlbumType.SONG)

                    // Marks the pending index as selected in the field and takes the first
                    // returned value as the album type, falling back to BEAT when nothing is
                    // returned.
                    val albumType = fieldsMap.updateFormSelector(
                        (adapter as FlexibleAdapter<*>?),
                        newPair.first, mutableListOf(newPair.second)
                    )?.firstOrNull() as AlbumType? ?: AlbumType.BEAT

                    // Store the new type and reset tracks and selling preferences
                    form.selectedAlbumType = albumType
                    // The type change invalidates the album's tracks and selling preferences, so
                    // both are reset.
                    createAlbumsCallbacks?.albumForm?.let { form ->
                        form.resetTracks()
                        form.resetSellingPreferences()
                    }

                    // Cleared so that a repeated confirmation cannot apply the same pick twice.
                    newAlbumTypePair = null
                }

        onCreateViewCompositeDisposable?.add(onAlbumTypeObservable)
    }
}
