/*
 * Shows the user's default track metadata as an editable form, loads it from the
 * selling-preferences API and saves edits back. requestFormData parses the response, and
 * getNewFieldsMap turns it into a map of form fields keyed by string resource id. That map holds
 * section headers, a release-timing select box, genre and mood fields built by GenresViewForm and
 * MoodsViewForm, text inputs and a save button. Picks made in the shared bottom-sheet selector
 * arrive through a stream subscribed in onViewCreated and go either to the release field or to the
 * genre and mood helpers. handleSavePressed reads the current values back from fieldsMap by the
 * same keys, builds request params and sends them.
 */
package com.galvoto.studio.preferences

import android.os.Bundle
import android.util.Log
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.preferences.SellingPreferencesRequestsV2
import com.galvoto.api.preferences.models.DefaultMetadataAPI
import com.galvoto.filters.models.oldfilters.GenreV2
import com.galvoto.filters.models.oldfilters.MoodV2
import com.galvoto.filters.stores.MainFiltersStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.buttons.DataButtonForm
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.extensions.updateFormSelector
import com.galvoto.forms.holders.SelectBoxHolder
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.inputs.InputFieldHolder
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMutableList
import com.galvoto.models.SectionOld
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.studio.common.forms.GenresViewForm
import com.galvoto.studio.common.forms.MoodsViewForm
import com.galvoto.studio.preferences.api.response.TrackSellingPreferencesResponse
import com.galvoto.studio.preferences.models.DefaultMetadata
import com.galvoto.studio.preferences.models.DefaultMetadata.ReleasePlus
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import eu.davidea.flexibleadapter.FlexibleAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultMetadataFragment : FormFragment() {

    companion object {
        private const val TAG = "DEFAULT_METADATA_FRAG"
        private const val NAME = "DefaultMetadataScreen"

        fun newInstance(): DefaultMetadataFragment {
            return DefaultMetadataFragment()
        }
    }

    override val tagName = TAG
    override val propertyName = NAME
    override val hasLoadableFormData = true

    /**
     * The position of each option here is the index the release select box works with, both for
     * the preselected index found in getNewFieldsMap and for indexes coming back from the selector
     * sheet.
     */
    private val releaseList = listOf(
        ReleasePlus.IMMEDIATELY,
        ReleasePlus.TOMORROW,
        ReleasePlus.DAY_AFTER_TOMORROW,
        ReleasePlus.ONE_WEEK_LATER
    )

    /**
     * Both helpers are rebuilt each time getNewFieldsMap runs; until the first load they are null,
     * so the safe calls in onViewCreated skip genre and mood selections.
     */
    private var moodsForm: MoodsViewForm? = null
    private var genresForm: GenresViewForm? = null
    /**
     * Holds only the selector-stream subscription; it is disposed in onDestroyView.
     */
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Asks the store for the filter data that setupGenresFormFields and setupMoodsFormFields
        // later read through fetchGenresV2 and fetchMoodsV2.
        MainFiltersStore.loadFiltersIfNecessary()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup FragmentTitle
        mainCallbacks?.setNavigationTitle(R.string.lb_default_metadata.idToString(context))

        // Setup RecyclerView background
        fragmentRecyclerView?.setBackgroundResource(com.galvoto.studio.R.color.appFill01BackgroundColor)

        // Each emitted pair holds an id in first and a chosen index in second. When first matches
        // the release field's id, second becomes the single selected index; for example, index 2
        // selects releaseList[2], DAY_AFTER_TOMORROW.
        disposable = SelectBoxOptionsSheetFragment.onOptionSelected
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { pair: Pair<Int, Int> ->
                if (pair.first == R.string.lb_release_after_upload) {
                    fieldsMap.updateFormSelector(
                        adapter as FlexibleAdapter<*>,
                        R.string.lb_release_after_upload,
                        pair.second.toMutableList()
                    )
                } else {
                    // Every id other than the release field is passed to both helpers, so each
                    // receives genre and mood selections alike.
                    genresForm?.handleSelection(pair)
                    moodsForm?.handleSelection(pair)
                }
            }
    }

    override fun onDestroyView() {
        // Disposed before super.onDestroyView so no selection is applied to a form whose view is
        // being torn down.
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun requestFormData() {
        // The loader is removed in both the success and the error branch below.
        addLoader()

        val disposable = SellingPreferencesRequestsV2.getSellingPreferences()
            .map {
                // A response that TrackSellingPreferencesResponse cannot build from throws here,
                // which sends the stream to the error branch: loader removed and the localized
                // message shown as a toast.
                val trackSellingPreferencesResponse =
                    TrackSellingPreferencesResponse.initWith(it)
                        ?: throw ParsingException.decodingException(
                            it.toString(),
                            "trackSellingPreferencesResponse is null"
                        )
                trackSellingPreferencesResponse
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Log.d(TAG, "Load Complete")
                it?.let {
                    // The whole form is rebuilt from the parsed defaultMetadata, and the loader is
                    // removed before the new fields are handed over.
                    val newFieldsMap = getNewFieldsMap(it.defaultMetadata)
                    removeLoader()
                    handleNewFormData(newFieldsMap)
                }
            }, {
                removeLoader()
                ToastMessageManager.getInstance().showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(
                        it.getLocalizedMessage(context)
                    )
                )
            })

        // Tied to the view's composite disposable so a pending load is cleaned up along with the
        // view.
        onCreateViewCompositeDisposable?.add(disposable)
    }

    /**
     * mutableMapOf keeps insertion order, so the order of assignments below is the order of the
     * fields. The keys are the same resource ids handleSavePressed uses with getFieldHolder.
     */
    private fun getNewFieldsMap(preferences: DefaultMetadata): Map<Int, FormField<*>> {
        val map = mutableMapOf<Int, FormField<*>>()

        map[R.string.lb_general_information] =
            FormField.SectionField(R.string.lb_general_information, SectionOld(R.string.lb_general_information))

        // Looks for the entry whose value equals preferences.releasePlus. For example, a value
        // equal to TOMORROW.value gives index 1. If no entry matches, the index stays 0
        // (IMMEDIATELY); if several match, the last one wins.
        var selectedIndex = 0
        releaseList.withIndex().forEach { indexedValue ->
            if (indexedValue.value.value == preferences.releasePlus) {
                selectedIndex = indexedValue.index
            }
        }

        // Release After Upload
        map[R.string.lb_release_after_upload] = getReleaseAfterUploadFormField(selectedIndex)

        // Both helpers receive the map being built, so their fields come after the release field
        // and before the description.
        setupGenresFormFields(map, preferences)
        setupMoodsFormFields(map, preferences)

        map[R.string.lb_description] = FormField.InputField(
            DataInputForm(
                R.string.lb_description,
                DataInputEditForm(
                    preferences.description,
                    LabelData(R.string.ph_type)
                ),
                LabelData(R.string.lb_description)
            )
        )

        map[R.string.lb_publishing_information] = FormField.SectionField(
            R.string.lb_publishing_information,
            SectionOld(R.string.lb_publishing_information)
        )

        // Full Name
        map[R.string.lb_writer_composer_full_name] =
            FormField.InputField(
                DataInputForm(
                    R.string.lb_writer_composer_full_name,
                    DataInputEditForm(
                        preferences.publishingInfo?.name ?: "",
                        LabelData(R.string.lb_writer_full_name_placeholder)
                    ),
                    LabelData(R.string.lb_writer_composer_full_name)
                )
            )

        // Rights Organization
        map[R.string.lb_rights_organization] =
            FormField.InputField(
                DataInputForm(
                    R.string.lb_rights_organization,
                    DataInputEditForm(
                        preferences.publishingInfo?.rights ?: "",
                        LabelData(R.string.lb_rights_organization_placeholder)
                    ),
                    LabelData(R.string.lb_rights_organization)
                )
            )

        // Save Changes Button
        map[R.string.lb_save_changes] = FormField.ConfirmField(
            DataButtonForm(
                R.string.lb_save_changes
            ),
            { handleSavePressed(it) })

        return map
    }

    /**
     * Options wrap each ReleasePlus as Selectable data, which is why handleSavePressed can cast
     * the selected data back to ReleasePlus.
     */
    private fun getReleaseAfterUploadFormField(selectedIndex: Int): FormField<*> {
        return FormField.SelectBoxField(
            activity,
            DataSelectItemForm(
                R.string.lb_release_after_upload,
                LabelData(R.string.lb_release_after_upload),
                hint = LabelData(R.string.lb_select_placeholder),
                values = releaseList.map {
                    Selectable(data = it, labelRes = it.labelRes)
                },
                selectedIndexes = selectedIndex.toMutableList()
            ),
            selectAction = { _, dates ->
            val selectBoxHolder = fieldsMap.getFieldHolder<SelectBoxHolder<*>>(
                R.string.lb_release_after_upload
            )
            selectBoxHolder?.dataSelectItemForm?.selectedIndexes?.let {
                // The sheet opens with the holder's current selectedIndexes, not the index passed
                // in at build time, so a pick made earlier is shown again. If the holder is not
                // found, no sheet is opened.
                SelectBoxOptionsSheetFragment.newInstance(
                    R.string.lb_release_after_upload,
                    R.string.lb_release_after_upload,
                    dates,
                    it
                ).also {
                    mainCallbacks?.showBottomSheet(it)
                }
            }
        })
    }

    private fun setupGenresFormFields(fieldsMap: MutableMap<Int, FormField<*>>, preferences: DefaultMetadata) {
        // Because of this filter, a saved primary genre with id 43 finds no match below, and the
        // form starts with no genre and no subgenre.
        val genreList = MainFiltersStore.fetchGenresV2().filter { it.id != 43 }

        val defaultGenre = genreList.firstOrNull { it.id == preferences.primaryGenreId }
        // The subgenre is searched only among the matched genre's subGenres, so an unmatched
        // genre, or a subgenre that belongs to another genre, leaves it null.
        val defaultSubGenre = defaultGenre?.subGenres?.firstOrNull { it.id == preferences.primarySubgenreId }

        genresForm = GenresViewForm(
            context = context,
            mainCallbacks = mainCallbacks,
            adapter = adapter as FlexibleAdapter<*>,
            formFields = fieldsMap,
            genres = genreList,
            genre = defaultGenre,
            subGenre = defaultSubGenre,
            onGenreSelected = { },
            onSubGenreSelected = { }
        )
    }

    private fun setupMoodsFormFields(
        fieldsMap: MutableMap<Int, FormField<*>>,
        preferences: DefaultMetadata
    ) {
        // fetch moods
        val moodList = MainFiltersStore.fetchMoodsV2()

        // set default values for primary mood and secondary mood (if any)
        val defaultPrimaryMood = moodList.firstOrNull { it.id == preferences.primaryMoodId }
        // An id that matches no mood, including a missing secondary mood, leaves that default
        // null.
        val defaultSecondaryMood = moodList.firstOrNull { it.id == preferences.secondaryMoodId }

        moodsForm = MoodsViewForm(
            context = context,
            mainCallbacks = mainCallbacks,
            adapter = adapter as FlexibleAdapter<*>,
            formFields = fieldsMap,
            moods = moodList,
            primaryMood = defaultPrimaryMood,
            secondaryMood = defaultSecondaryMood,
            onPrimaryMoodSelected = { },
            onSecondaryMoodSelected = { }
        )
    }

    /**
     * Each lookup returns silently if its holder is absent. In that case no loading state is shown
     * and nothing is sent, so every listed key must have a holder before saving does anything.
     */
    private fun handleSavePressed(loadingButton: LoadingButtonView?) {
        // Validate available data
        val releaseAfterUploadHolder =
            fieldsMap.getFieldHolder<SelectBoxHolder<*>>(R.string.lb_release_after_upload) ?: return
        val primaryGenreHolder =
            fieldsMap.getFieldHolder<SelectBoxHolder<*>>(R.string.lb_primary_genre) ?: return
        val subGenreHolder =
            fieldsMap.getFieldHolder<SelectBoxHolder<*>>(R.string.lb_sub_genre) ?: return
        val primaryMoodHolder =
            fieldsMap.getFieldHolder<SelectBoxHolder<*>>(R.string.lb_primary_mood) ?: return
        val secondaryMoodHolder =
            fieldsMap.getFieldHolder<SelectBoxHolder<*>>(R.string.lb_secondary_mood) ?: return
        val descriptionHolder =
            fieldsMap.getFieldHolder<InputFieldHolder>(R.string.lb_description) ?: return
        val writerFullNameHolder =
            fieldsMap.getFieldHolder<InputFieldHolder>(R.string.lb_writer_composer_full_name) ?: return
        val rightsOrganizationHolder =
            fieldsMap.getFieldHolder<InputFieldHolder>(R.string.lb_rights_organization) ?: return

        // Only the first selected item counts. An empty selection, or data of another type, yields
        // null here and in the four casts that follow.
        val selectedReleasePlus: ReleasePlus? = releaseAfterUploadHolder
            .model
            .selected
            .firstOrNull()
            ?.data
            ?.let {
                it as? ReleasePlus
            }

        val selectedPrimaryGenre: GenreV2? = primaryGenreHolder
            .model
            .selected
            .firstOrNull()
            ?.data
            ?.let {
                it as? GenreV2
            }

        val selectedSubGenre: GenreV2? = subGenreHolder
            .model
            .selected
            .firstOrNull()
            ?.data
            ?.let {
                it as? GenreV2
            }

        val selectedPrimaryMood: MoodV2? = primaryMoodHolder
            .model
            .selected
            .firstOrNull()
            ?.data
            ?.let {
                it as? MoodV2
            }

        val selectedSecondaryMood: MoodV2? = secondaryMoodHolder
            .model
            .selected
            .firstOrNull()
            ?.data
            ?.let {
                it as? MoodV2
            }

        val description = descriptionHolder
            .model
            .dataInputEditForm
            .value

        val writerFullName = writerFullNameHolder
            .model
            .dataInputEditForm
            .value

        val rightsOrganization = rightsOrganizationHolder
            .model
            .dataInputEditForm
            .value

        // All is valid, now build request params
        val sellingPreferencesRequestsV2Params = SellingPreferencesRequestsV2.Params.build {
            // Missing selections are sent as 0. For example, with no subgenre picked, subGenreId
            // is 0. The third DefaultMetadataAPI argument is always 0.
            var primaryGenreId = selectedPrimaryGenre?.id ?: 0
            var subGenreId = selectedSubGenre?.id ?: 0
            val primaryMoodId = selectedPrimaryMood?.id ?: 0
            val secondaryMoodId = selectedSecondaryMood?.id ?: 0
            // With no release option selected, 0 is sent instead of a ReleasePlus value.
            val releasePlus = selectedReleasePlus?.value ?: 0

            this.setDefaultMetadata = DefaultMetadataAPI(
                primaryGenreId,
                subGenreId,
                0,
                primaryMoodId,
                secondaryMoodId,
                description,
                DefaultMetadataAPI.PublishingInformationAPI(
                    writerFullName,
                    rightsOrganization
                ),
                releasePlus
            )
        }

        // Start loading animation
        loadingButton?.showLoading()

        //Send info to Preferences API
        val disposable = SellingPreferencesRequestsV2.setDefaultMetadata(sellingPreferencesRequestsV2Params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The success toast is shown before the button leaves its loading state; the error
                // path below does the same with the localized error message.
                ToastMessageManager.getInstance().showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.getSuccessMessageBuilder().setTitle(R.string.lb_saved_successfully)
                )
                loadingButton?.hideLoading()
            }, {
                ToastMessageManager.getInstance().showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(it.getLocalizedMessage(context))
                )
                loadingButton?.hideLoading()
            })

        // Like the load request, the save is added to the view's composite disposable, so it is
        // cleaned up along with the view.
        onCreateViewCompositeDisposable?.add(disposable)
    }
}
