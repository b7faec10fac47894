/*
 * Shows a track's metadata settings (tags, genres, moods, instruments, description, release
 * schedule and visibility) as a list of form fields, built from a form object that the parent
 * fragment holds through TrackPreferenceCallbacks. createForm takes that form from the parent and
 * rebuilds the field map. It runs when form data is requested and again each time
 * TrackPreferencesTabFragment.onLoadedPreferences emits. Tapping a select box opens a bottom
 * sheet, and the options chosen there come back through
 * SelectBoxOptionsSheetFragment.onOptionsSelected, which updates both the form and the matching
 * list holder. Saving and view destruction hand the form back to the parent, so every path shares
 * one form instance.
 */
package com.galvoto.content.preferences.tracks.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.content.preferences.models.ScheduledRelease
import com.galvoto.content.preferences.tracks.TrackPreferencesTabFragment
import com.galvoto.content.preferences.tracks.form.PreferenceMetadataForm
import com.galvoto.content.preferences.tracks.interfaces.TrackPreferenceCallbacks
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField.InputField
import com.galvoto.forms.enums.FormField.SelectBoxField
import com.galvoto.forms.enums.FormField.StaticField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.forms.holders.SelectBoxHolder
import com.galvoto.forms.inputs.AddButtonState
import com.galvoto.forms.tags.AddTagsHolder
import com.galvoto.fragments.R
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.addObservable
import com.galvoto.models.Selectable
import com.galvoto.models.content.Genre
import com.galvoto.models.content.Mood
import com.galvoto.models.tracks.Instrument
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.decorations.BottomSpaceDecorator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import com.galvoto.global.R.color as BsColors
import com.galvoto.translations.R.string as Translations

/**
 * Owns no form data of its own: form is borrowed from the parent's metadataForm and written back
 * to it.
 */
class PreferenceMetadataFragment : FormFragment() {
    /**
     * Null until createForm finds a metadataForm on the parent, and while it is null, saving and
     * selection results are ignored.
     */
    private var form: PreferenceMetadataForm? = null
    /**
     * Null when the parent fragment does not implement TrackPreferenceCallbacks, and then
     * createForm leaves the list empty.
     */
    private var callbacks: TrackPreferenceCallbacks? = null

    override val propertyName: String
        get() = NAME

    override val tagName: String
        get() = TAG

    override val mainLayout: Layouts
        get() = Layouts.BUTTONS

    override val hasLoadableFormData: Boolean
        get() = true

    /**
     * Puts space below the list equal to the fragmentButtonsPadding dimension, which pairs with
     * clipToPadding = false set in onViewCreated.
     */
    override val decorations: List<RecyclerView.ItemDecoration> get() {
        return listOf(BottomSpaceDecorator(R.dimen.fragmentButtonsPadding.idToDimen(context)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Resolved before super.onCreate so the parent link already exists for any base-class work
        // started there.
        this.callbacks = parentFragment as? TrackPreferenceCallbacks
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button bar shows a single save button, and the secondary button is hidden.
        fragmentButtonsView?.apply {
            setBackgroundViewColor(BsColors.appFill01BackgroundColor)
            changeVisibility(true)
            setPrimaryButton(
                Translations.lb_save_preferences.idToString(context),
                true
            ) { onSavePreferencesButtonClick(it) }
            setSecondaryButtonVisibility(false)
        }


        // Set recyclerView
        fragmentRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PreferenceMetadataFragment.adapter
            clipToPadding = false
        }

        // Both subscriptions are added to onCreateViewCompositeDisposable, so their lifetime is
        // tied to this view.
        addSelectorObserver()
        addOnLoadedPreferencesObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pushes the current form back to the parent so that the next createForm, after the view
        // is recreated, picks up the same edited instance.
        this.form?.let {
            this.callbacks?.metadataForm = it ?: return
        }
    }

    override fun requestFormData() {
        super.requestFormData()
        createForm()
    }

    /**
     * Does nothing if the parent has no metadataForm. Otherwise it first removes every field
     * currently in fieldsMap, so repeated calls do not add duplicate rows, then adds one entry per
     * metadata section keyed by its label's string id.
     */
    private fun createForm() {
        this.callbacks?.metadataForm?.also {
            this.form = it
            val map = this.fieldsMap

            // Remove previous fields from the form.
            removeFormFields(*map.keys.toIntArray())

            // Foot and hint messages are context-dependent text, so they are set again on each
            // rebuild.
            it.setFootMessages(context)
            it.setHintMessages(context)

            it.tagsForm
                .let { tagsForm ->
                    AddTagsHolder(
                        tagsForm,
                        ::addTagsInfoMessage,
                        ::addTagsErrorCallbacks,
                        ::onItemRemoved
                    )
                }
                .also { holder -> map[Translations.lb_tags] = StaticField(holder) }

            it.genresDataSelectForm
                .also { selectForm -> map[Translations.lb_genres] = SelectBoxField(context, selectForm, ::onSelectGenresTapped) }

            it.moodsDataSelectForm
                .also { selectForm -> map[Translations.lb_moods] = SelectBoxField(context, selectForm, ::onSelectMoodsTapped) }

            it.instrumentsDataSelectForm
                .also { selectForm -> map[Translations.lb_instruments] = SelectBoxField(context, selectForm, ::onSelectInstrumentsTapped) }

            it.descriptionDataInputForm
                .also { inputForm -> map[Translations.lb_description] = InputField(inputForm) }

            it.scheduledReleaseDataSelector
                .also { selectForm ->
                    map[Translations.lb_track_release] =
                        SelectBoxField(
                            context,
                            selectForm,
                            ::onSelectScheduledReleaseTapped
                        )
                }

            it.visibilityDataSelector
                .also { selectForm -> map[Translations.lb_track_visibility] = SelectBoxField(context, selectForm, ::onSelectVisibilityTapped) }


            // Hands the rebuilt map to the base form logic, which fills the adapter.
            handleNewFormData(map)
        }
    }

    /**
     * Does nothing if no form has been built yet.
     */
    private fun onSavePreferencesButtonClick(loadingButton: LoadingButtonView?) {
        val form = this.form ?: return

        // First set the form state.
        callbacks?.metadataForm = form

        // The loading button is passed along with the event so that whoever handles the save can
        // drive its loading state.
        TrackPreferencesTabFragment.onSavePreferences.onNext(loadingButton)
    }

    private fun onSelectGenresTapped(selectedIndexes: List<Int>, options: List<Selectable<Genre>>) {
        // Genres, moods and instruments pass extra arguments (false, then 3, 5 or 10
        // respectively), while release and visibility use the defaults of newInstance. The label
        // id is passed twice, and it comes back as the first value of each onOptionsSelected
        // event.
        val fragment =
            SelectBoxOptionsSheetFragment.newInstance(Translations.lb_genres, Translations.lb_genres, options, selectedIndexes, false, 3)
        this.mainCallbacks?.showBottomSheet(fragment)
    }

    private fun onSelectMoodsTapped(selectedIndexes: List<Int>, options: List<Selectable<Mood>>) {
        val fragment =
            SelectBoxOptionsSheetFragment.newInstance(Translations.lb_moods, Translations.lb_moods, options, selectedIndexes, false, 5)

        this.mainCallbacks?.showBottomSheet(fragment)
    }

    private fun onSelectInstrumentsTapped(selectedIndexes: List<Int>, options: List<Selectable<Instrument>>) {
        val fragment =
            SelectBoxOptionsSheetFragment.newInstance(Translations.lb_instruments, Translations.lb_instruments, options, selectedIndexes, false, 10)

        this.mainCallbacks?.showBottomSheet(fragment)
    }

    private fun onSelectScheduledReleaseTapped(selectedIndexes: List<Int>, options: List<Selectable<ScheduledRelease>>) {
        val fragment =
            SelectBoxOptionsSheetFragment.newInstance(Translations.lb_track_release, Translations.lb_track_release, options, selectedIndexes)

        this.mainCallbacks?.showBottomSheet(fragment)
    }

    private fun onSelectVisibilityTapped(selectedIndexes: List<Int>, options: List<Selectable<ContentVisibility>>) {
        val fragment =
            SelectBoxOptionsSheetFragment.newInstance(Translations.lb_track_visibility, Translations.lb_track_visibility, options, selectedIndexes)

        this.mainCallbacks?.showBottomSheet(fragment)
    }

    /**
     * Each event pairs a label string id with the chosen indexes. With no form, or with an id not
     * listed in the when, the event is dropped. Otherwise the indexes are stored on the form's
     * select model and then copied into the matching SelectBoxHolder, whose row is redrawn. If no
     * holder matches, only the form changes.
     */
    private fun addSelectorObserver() {
        SelectBoxOptionsSheetFragment.onOptionsSelected
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A bare return here would exit addSelectorObserver's lambda scope incorrectly, so
                // the labelled return skips just this event.
                val form = this.form ?: return@subscribe

                // Replace the form selects box.
                when (it.first) {
                    Translations.lb_key -> form.keyNoteDataSelectForm.selectedIndexes = it.second.toMutableList()
                    Translations.lb_genres -> form.genresDataSelectForm.selectedIndexes = it.second.toMutableList()
                    Translations.lb_moods -> form.moodsDataSelectForm.selectedIndexes = it.second.toMutableList()
                    Translations.lb_instruments -> form.instrumentsDataSelectForm.selectedIndexes = it.second.toMutableList()
                    Translations.lb_track_visibility -> form.visibilityDataSelector.selectedIndexes = it.second.toMutableList()
                    Translations.lb_track_release -> form.scheduledReleaseDataSelector.selectedIndexes = it.second.toMutableList()
                    else -> return@subscribe
                }

                // Find and replace the existing selection box values.
                adapter.currentItems
                    .filterIsInstance<SelectBoxHolder<*>>()
                    .firstOrNull { holder -> holder.model.id == it.first }
                    ?.apply {
                        // A fresh mutable copy is made for the holder, so the holder's list and
                        // the form's list are separate objects.
                        model.selectedIndexes = it.second.toMutableList()
                        updateSelectedItems()
                        // Only this one row is redrawn, found through its global position in the
                        // adapter.
                        adapter.notifyItemChanged(adapter.getGlobalPositionOf(this))
                    }
            }.also { this.onCreateViewCompositeDisposable?.add(it) }
    }

    /**
     * Passed to AddTagsHolder as its duplicate-tag callback, and shows an information toast
     * anchored on the parent fragment's view.
     */
    private fun addTagsInfoMessage() {
        ToastMessageManager.instance.showMessage(
            context,
            parentFragment?.view,
            ToastMessageBuilderHelper.getInformationMessageBuilder().setTitle(Translations.txt_tag_already_exists)
        )
    }

    /**
     * Returns quietly if there is no tags field in the map. Removing a tag can bring the count
     * back under the limit, so the add button is enabled again.
     */
    private fun onItemRemoved(tag: String) {
        val fieldsMap = this.fieldsMap
        // A holder stored under lb_tags that is not an AddTagsHolder would throw here rather than
        // return.
        val holder = fieldsMap.getFieldHolder(Translations.lb_tags) as AddTagsHolder? ?: return

        // Reset the addButton state.
        holder.model.dataInputForm.addButtonState = AddButtonState.ENABLE

        // Reset any warning or error texts.
        holder.model.missingRequiredFields()

        // Update model state and update view.
        fieldsMap.notifyFieldHolder(this.adapter, Translations.lb_tags)
    }

    /**
     * Returns true, meaning the add was handled here, when the tag count has reached maxLength.
     * For example, with maxLength 5, a count of 5 hides the keyboard, shows the max-tags toast and
     * returns true, while a count of 4 returns false. A null maxLength always yields false.
     */
    private fun addTagsErrorCallbacks(finalTagsCount: Int, maxLength: Int?, errorText: String?): Boolean {
        var consumed = false

        maxLength?.let {
            if (finalTagsCount >= it) {
                activity?.apply { hideKeyboard() }

                ToastMessageManager.instance.showMessage(
                    context,
                    parentFragment?.view,
                    ToastMessageBuilderHelper.getInformationMessageBuilder().setTitle(Translations.txt_max_tags_reached)
                )

                consumed = true
            }
        }

        return consumed
    }

    private fun addOnLoadedPreferencesObserver() {
        // Rebuilds the whole field list each time the parent reports that preferences were loaded.
        TrackPreferencesTabFragment.onLoadedPreferences.addObservable(this.onCreateViewCompositeDisposable) { createForm() }
    }

    companion object {
        private const val NAME = "PreferenceMetadataScreen"
        private const val TAG = "PREF_METADATA_FRAG"

        /**
         * Takes no arguments, because the form data arrives from the parent through callbacks
         * rather than through a bundle.
         */
        fun newInstance(): PreferenceMetadataFragment {
            return PreferenceMetadataFragment()
        }
    }
}
