/*
 * Builds the basic-information step of track creation as a form over the shared basicInformation
 * object taken from the parent fragment's CreateTrackCallbacks. initForm fills fieldsMap with
 * track type, BPM, key, genre, mood, tags, description and release date fields, seeded from that
 * object, and each field writes its edits back to the same object. Text fields write on every
 * change through onTypeCheck callbacks, and the date picker writes through updateData. Select
 * boxes open a bottom sheet whose id is the field's label resource, and the choice returns through
 * the shared onOptionSelected stream subscribed in onViewCreated, which routes it by that id. If
 * the parent does not implement CreateTrackCallbacks, initForm, updateData and the stream handler
 * all return without effect.
 */
package com.galvoto.studio.tracks.dialogs.create

import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.api.app.enums.KeyNoteOld
import com.galvoto.api.app.enums.TrackType
import com.galvoto.api.extensions.labelRes
import com.galvoto.api.extensions.title
import com.galvoto.filters.stores.MainFiltersStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.dateselectors.models.DataDatePickerForm
import com.galvoto.forms.dateselectors.models.DataDateSelectorForm
import com.galvoto.forms.dateselectors.models.DateTypePresentation
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.updateFormSelector
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.forms.sections.SectionHolder
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMutableList
import com.galvoto.global.extensions.toStringServerFormat
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.studio.R
import com.galvoto.studio.common.forms.GenresViewForm
import com.galvoto.studio.common.forms.MoodsViewForm
import com.galvoto.studio.global.stores.FiltersStore
import com.galvoto.studio.tracks.CreateTrackCallbacks
import com.galvoto.studio.tracks.holders.AddTagsHolderOld
import com.galvoto.views.decorations.CustomItemSingleLineDecoration
import com.galvoto.views.decorations.CustomSpaceItemDecoration
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Date

import kotlin.reflect.KClass

@Deprecated("Use Basic Info Track from Content Module")
class BasicInfoTrackFragment : FormFragment() {

    override val propertyName: String
        get() = NAME
    override val tagName: String
        get() = TAG

    override val formType: FormType
        get() = FormType.FILL

    /**
     * Only section rows get the line and spacing decorations below.
     */
    private val holders: List<KClass<out RecyclerView.ViewHolder>> =
        listOf<KClass<out RecyclerView.ViewHolder>>(SectionHolder.ViewHolder::class)

    /**
     * A getter, so a new pair of decoration objects is built from the current context on every
     * read.
     */
    override val decorations: List<RecyclerView.ItemDecoration> get() {
        return listOf(
            CustomItemSingleLineDecoration(
                context,
                holders,
                GlobalR.dimen.discountItemSectionBottomMargin.idToDimen(context),
                true
            ),
            CustomSpaceItemDecoration(
                holders,
                GlobalR.dimen.defaultFormSectionTopMargin.idToDimen(context),
                GlobalR.dimen.discountItemSectionBottomMargin.idToDimen(context)
            )
        )
    }

    /**
     * Set in onCreate by a safe cast, so it stays null when the parent fragment does not implement
     * CreateTrackCallbacks.
     */
    private var callbacks: CreateTrackCallbacks? = null

    /**
     * Kept so that addSelectorObservable can hand sheet results that are not track type or key to
     * the genre and mood forms.
     */
    private var genresForm: GenresViewForm? = null
    private var moodsForm: MoodsViewForm? = null

    companion object {
        private const val TAG = "BI_TRACK_DIA_FRAG"
        private const val NAME = "CreateTrackBasicInfoPopup"

        fun newInstance(): BasicInfoTrackFragment {
            return BasicInfoTrackFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast uses as?, so a parent of another type gives null instead of throwing.
        callbacks = parentFragment as? CreateTrackCallbacks
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationCallbacks?.setToolbarTitle(TranslationsR.string.lb_basic_information.idToString(context))
        fragmentContainer?.setBackgroundResource(R.color.appMainBackgroundColor)

        addSelectorObservable()
    }

    override fun initForm() {
        val basicInformation = callbacks?.basicInformation ?: return

        val trackTypes = FiltersStore.fetchTrackTypeOptions()
        val keyNotes = FiltersStore.fetchKeyNoteOptions()
        val moods = MainFiltersStore.fetchMoodsV2()
        // Genre 43 is left out of the selectable genres
        val genres = MainFiltersStore.fetchGenresV2().filter { it.id != 43 }

        // indexOf returns -1 when the stored value is not among the fetched options; that -1 is
        // passed on unchanged as the initial selection.
        val trackTypeIndex = trackTypes.indexOf(basicInformation.selectedTrackType)
        val selectedKeyIndex = keyNotes.indexOf(basicInformation.selectedKeyNote)

        // Section rows use the plain keys 0 and 1, while every other field is keyed by its label
        // resource id.
        fieldsMap[0] = FormField.SectionField(0)

        val trackTypeLabel = TranslationsR.string.lb_track_type
        // The label resource id doubles as the form's id, and the selection handler in
        // addSelectorObservable matches on it.
        val trackTypeForm = DataSelectItemForm(
            trackTypeLabel,
            titleMessage = LabelData(trackTypeLabel),
            hint = LabelData(TranslationsR.string.ph_tap_to_choose),
            values = trackTypes.map {
                Selectable(
                    it,
                    labelRes = it.labelRes
                )
            },
            selectedIndexes = trackTypeIndex.toMutableList()
        )

        // The sheet is opened with id set to the same label resource, so its result comes back as
        // a pair whose first value equals lb_track_type. The options list is cast without a check
        // to the element type the sheet expects.
        val onTrackTypeSelected: (List<Int>, List<Selectable<TrackType>>) -> Unit = { selectedIndexes, options ->
            mainCallbacks?.showBottomSheet(
                SelectBoxOptionsSheetFragment.newInstance(
                    id = trackTypeLabel,
                    titleRes = trackTypeLabel,
                    values = options as List<Selectable<Parcelable>>,
                    selectedPositions = selectedIndexes
                )
            )
        }
        fieldsMap[trackTypeLabel] = FormField.SelectBoxField(
            context = context,
            dataSelectItemForm = trackTypeForm,
            selectAction = onTrackTypeSelected
        )

        val bpmLabel = TranslationsR.string.lb_bpm_expained
        // The value is prefilled with the current bpm converted to text, so a stored 0.0 shows as
        // "0.0".
        val bpmDataForm = DataInputForm(
            bpmLabel,
            titleMessage = LabelData(bpmLabel),
            dataInputEditForm = DataInputEditForm(
                value = "${basicInformation.bpm}",
                inputType = InputType.TYPE_CLASS_NUMBER or
                        InputType.TYPE_NUMBER_FLAG_DECIMAL or
                        InputType.TYPE_NUMBER_FLAG_SIGNED,
                hint = LabelData(TranslationsR.string.ph_type)
            )
        )
        fieldsMap[bpmLabel] = FormField.InputField(
            dataInputForm = bpmDataForm,
            onTypeCheck = ::onTypeBPMChanged
        )

        // The visible title joins two translated strings, giving for example "Key (optional)"; the
        // field itself is still keyed by the lb_key resource below.
        val keyInputLabel = "%s (%s)".format(
            TranslationsR.string.lb_key.idToString(context),
            TranslationsR.string.lb_optional.idToString(context)
        )
        val keyLabel = TranslationsR.string.lb_key
        val keyForm = DataSelectItemForm(
            keyLabel,
            titleMessage = LabelData(label = keyInputLabel),
            hint = LabelData(TranslationsR.string.ph_tap_to_choose),
            values = keyNotes.map { Selectable(it, name = it.title) },
            selectedIndexes = selectedKeyIndex.toMutableList()
        )
        // Works like the track type action, but with lb_key as the sheet id, so the handler can
        // tell the two apart.
        val onSelectedKey: (List<Int>, List<Selectable<KeyNoteOld>>) -> Unit = { selectedIndexes, options ->
            mainCallbacks?.showBottomSheet(
                SelectBoxOptionsSheetFragment.newInstance(
                    id = keyLabel,
                    titleRes = keyLabel,
                    values = options as List<Selectable<Parcelable>>,
                    selectedPositions = selectedIndexes
                )
            )
        }

        fieldsMap[keyLabel] = FormField.SelectBoxField(
            context = context,
            dataSelectItemForm = keyForm,
            selectAction = onSelectedKey
        )


        // Both the genre and the mood forms receive this same adapter and fieldsMap, and they
        // write their choices into basicInformation through the lambdas passed to them.
        val adapter = adapter as FlexibleAdapter<IFlexible<*>>


        genresForm = GenresViewForm(
            context = context,
            mainCallbacks = mainCallbacks,
            adapter = adapter,
            formFields = fieldsMap,
            genres = genres,
            genre = basicInformation.primaryGenre,
            subGenre = basicInformation.subGenre,
            onGenreSelected = {
                basicInformation.primaryGenre = it
            },
            onSubGenreSelected = {
                basicInformation.subGenre = it
            },
            true
        )

        moodsForm = MoodsViewForm(
            context = context,
            mainCallbacks = mainCallbacks,
            adapter = adapter,
            formFields = fieldsMap,
            moods = moods,
            primaryMood = basicInformation.primaryMood,
            secondaryMood = basicInformation.secondaryMood,
            onPrimaryMoodSelected = {
                basicInformation.primaryMood = it
            },
            onSecondaryMoodSelected = {
                basicInformation.secondaryMood = it
            },
            true
        )

        val tagsBukLabel = TranslationsR.string.lb_tags
        // The lambda's result is handed back to the tags holder. Only when the value it receives
        // equals exactly 3 does it hide the keyboard and show the information toast on the
        // parent's view, and then it returns true; any other value returns false with no message.
        val tagsBuk = AddTagsHolderOld(basicInformation.tags, activity, this){
            val max = it == 3
            if(max){
                //Tag Limit Reached
                activity?.hideKeyboard()
                ToastMessageManager.getInstance().showMessage(
                    context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.getInformationMessageBuilder()
                        .setTitle(TranslationsR.string.txt_max_tags_reached)
                )
            }

            max
        }
        fieldsMap[tagsBukLabel] = FormField.StaticField(
            data = tagsBuk,
        )

        val descriptionInputLabel = "%s (%s)".format(
            TranslationsR.string.lb_description.idToString(context),
            TranslationsR.string.lb_optional.idToString(context)
        )

        val descriptionLabelId = TranslationsR.string.lb_description
        val descriptionInputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_MULTI_LINE

        // A null description is shown as an empty field. The input is multi-line with the enter
        // action suppressed, up to 10 lines, and has a minimum height.
        val dataFormDescription = DataInputForm(
            descriptionLabelId,
            titleMessage = LabelData(label = descriptionInputLabel),
            dataInputEditForm = DataInputEditForm(
                value = basicInformation.description ?: "",
                hint = LabelData(TranslationsR.string.ph_type),
                inputType = descriptionInputType,
                imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION,
                numOfLines = 10,
                minHeight = R.dimen.three_line_box_height
            ),
        )

        fieldsMap[descriptionLabelId] = FormField.InputField(
            dataInputForm = dataFormDescription,
            onTypeCheck = ::onTypeDescriptionChanged
        )

        val releaseDateId = TranslationsR.string.lb_release_date
        // With no stored release date the picker opens on the current moment. minDate is Date(1),
        // one millisecond after the epoch.
        val releaseDateSelector = DataDatePickerForm(
            releaseDateId,
            title = LabelData(releaseDateId),
            dataDateSelectorForm = DataDateSelectorForm(
                releaseDateId,
                currentDate = (basicInformation.releaseDate ?: Date()),
                minDate = Date(1),
                dateTypePresentation = DateTypePresentation.BOTH
            )
        )

        // The picker's result reaches basicInformation only through updateData.
        fieldsMap[releaseDateId] = FormField.DatePickerField(
            dataDatePickerForm = releaseDateSelector,
            onClick = ::updateData,
            fragmentManager = parentFragmentManager
        )

        fieldsMap[1] = FormField.SectionField(1)
    }

    /**
     * Copies the picked date and also stores it as a server-format string in GMT, so both fields
     * always come from the same date. If that date is null, the string becomes null too.
     */
    private fun updateData(dataForm: DataDatePickerForm) {
        val basicInformation = callbacks?.basicInformation ?: return
        basicInformation.releaseDate = dataForm.dataDateSelectorForm.currentDate
        basicInformation.releaseDateString = basicInformation.releaseDate?.toStringServerFormat("GMT")
    }

    private fun onTypeBPMChanged(value: String): Boolean{
        // Text that does not parse as a double falls back to 0.0, so "120.5" stores 120.5 while ""
        // or "-" stores 0.0. The method always returns true.
        callbacks?.basicInformation?.bpm = value.toDoubleOrNull() ?: 0.0
        return true
    }

    /**
     * Stores the raw text on every change, so clearing the field stores an empty string, not null.
     * Always returns true.
     */
    private fun onTypeDescriptionChanged(value: String): Boolean{
        callbacks?.basicInformation?.description = value
        return true
    }


    /**
     * Each pair from the sheet stream carries the sheet id (a label resource) first and the chosen
     * index second. Results are observed on the main thread because the handler updates fieldsMap
     * and the adapter.
     */
    private fun addSelectorObservable() {
        val disposable = SelectBoxOptionsSheetFragment.onOptionSelected
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { result: Pair<Int, Int> ->
                val basicInformation = callbacks?.basicInformation ?: return@Consumer
                if(result.first == TranslationsR.string.lb_track_type){
                    val selection = fieldsMap.updateFormSelector(
                        adapter = adapter,
                        selectListResId = result.first,
                        newSelectedIndexes = result.second.toMutableList()
                    )

                    // With no selection the type falls back to BEAT.
                    val selectedTrack = selection?.firstOrNull() as TrackType?
                        ?: TrackType.BEAT

                    // Selling preferences are reset only when the type really changes, so choosing
                    // BEAT again while BEAT is stored leaves them untouched.
                    if(basicInformation.selectedTrackType != selectedTrack){
                        basicInformation.selectedTrackType = selectedTrack
                        callbacks?.trackForm?.resetSellingPreferences()
                    }
                }
                else if(result.first == TranslationsR.string.lb_key){
                    val selection = fieldsMap.updateFormSelector(
                        adapter = adapter,
                        selectListResId = result.first,
                        newSelectedIndexes = result.second.toMutableList()
                    )

                    // With no selection the key falls back to KeyNoteOld.NONE.
                    basicInformation.selectedKeyNote = selection?.firstOrNull() as KeyNoteOld?
                        ?: KeyNoteOld.NONE
                }
                else{
                    // Any other id goes to both the genre and the mood form, and each form decides
                    // whether the result is one of its own.
                    genresForm?.handleSelection(result)
                    moodsForm?.handleSelection(result)
                }
            })
        // The subscription's lifetime is tied to this composite, and a new one is added each time
        // onViewCreated runs.
        onCreateViewCompositeDisposable?.add(disposable)
    }
}
