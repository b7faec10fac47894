/*
 * Builds and runs the release-information step of album creation. On load it fetches distribution
 * defaults from the onboarding store, keeping the artist languages and genres. It then has the
 * parent's release-info form fill the field map and adds explicit-content, language, C/P line and
 * UPC rows, each keyed by a string resource id. Edits write straight into that shared form object
 * and push true on DistributionAlbumNavDialogFragment.autoSaveAlbum. Language and genre picks come
 * back through SelectBoxOptionsSheetFragment.onOptionSelected. If the parent does not implement
 * CreateAlbumCallbacks, the form loads empty and edits go nowhere.
 */
package com.galvoto.studio.distribution.create.album

import android.os.Bundle
import android.util.Log
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.filters.models.oldfilters.GenreV2
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.updateFormSelector
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.isLineValid
import com.galvoto.onboarding.distribution.stores.DistributionOnBoardingStore
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.studio.distribution.models.DistributionLanguage
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class DistributionReleaseInfoFragment : FormFragment() {

    // region ViewLifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the callbacks already exist while the base class runs its
        // own setup. A parent that is not CreateAlbumCallbacks leaves this null.
        createAlbumCallbacks = parentFragment as? CreateAlbumCallbacks
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationCallbacks?.setToolbarTitle(R.string.lb_release_information.idToString(context))
        fragmentContainer?.setBackgroundResource(com.galvoto.studio.R.color.appFill01BackgroundColor)
        fragmentRecyclerView?.apply {
            // The 300 px bottom padding, with clipToPadding off, lets the last fields scroll up
            // past the list's bottom edge while still drawing into the padding.
            setPadding(0, 0, 0, 300)
            clipToPadding = false
        }
        // Goes into the view-scoped disposable, so a new subscription is made each time the view
        // is created.
        addSelectBoxObservable()
    }

    // endregion

    // region ContentView

    private var createAlbumCallbacks: CreateAlbumCallbacks? = null
    override fun requestFormData() {
        addLoader()
        // Kept in the onCreate-scoped disposable. The loader is removed on both the success path
        // and the error path.
        onCreateCompositeDisposable?.add(
            store.getDistributionDefaults()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        languages = result.artist?.languages?.map { DistributionLanguage(it) } ?: listOf()
                        // Genres for which GenreV2.initWith returns null are dropped. A result
                        // with no artist or no languages leaves the language list empty.
                        genres = result.distributionGenres.mapNotNull { GenreV2.initWith(it) }

                        // Built from the languages and genres assigned just above, so those must
                        // be set first.
                        val fields = loadReleaseInfoForm()
                        removeLoader()
                        handleNewFormData(fields)
                    },
                    {
                        // On failure the field map is never filled, and only a toast with the
                        // localized error is shown.
                        Log.d(TAG, "requestFormData::error")
                        removeLoader()
                        ToastMessageManager.instance.showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                        )
                    }
                )
        )
    }

    override val tagName = TAG
    override val propertyName = NAME
    override val formType = FormFragment.FormType.FILL
    override val hasLoadableFormData = true

    // endregion

    // region Form Load

    private var store = DistributionOnBoardingStore(null)

    private var languages: List<DistributionLanguage> = listOf()
    private var genres: List<GenreV2> = listOf()

    /**
     * mutableMapOf keeps insertion order, so the rows added here come after whatever form.loadData
     * puts in the map.
     */
    private fun loadReleaseInfoForm(): MutableMap<Int, FormField<*>> {
        val fields = mutableMapOf<Int, FormField<*>>()
        // Without a parent form an empty map comes back, and the screen shows no fields.
        val form = createAlbumCallbacks?.releaseInfoForm ?: return fields

        val c = context

        form.loadData(c, adapter, fields, mainCallbacks, genres, languages)

        fields[R.string.lb_release_has_explicit_content] = FormField.TitleField(
            R.string.lb_release_has_explicit_content,
            form.explicitContentTitle
        )

        // The group action gets a string id, not a position, so only the option whose id is
        // R.string.lb_yes marks the release explicit. Every change triggers an autosave.
        form.explicitContentOption.groupAction = { index ->
            form.hasExplicitContent = index == R.string.lb_yes
            DistributionAlbumNavDialogFragment.autoSaveAlbum.onNext(true)
        }

        fields[R.string.lb_language] = FormField.SelectBoxField(
            c,
            form.languageDataSelectForm,
            { selectedOptions, allOptions ->
                mainCallbacks?.showBottomSheet(
                    SelectBoxOptionsSheetFragment.newInstance(
                        R.string.lb_language,
                        R.string.lb_language,
                        allOptions,
                        selectedOptions
                    )
                )
            }
        )

        // The literal keys 1 and 2 keep the two separator rows as separate entries in the map.
        fields[1] = FormField.FormLineField()

        fields[R.string.lb_c_line] = FormField.InputField(
            form.cLineInputForm,
            { onTypeCLineChanged(it) }
        )
        fields[R.string.lb_p_line] = FormField.InputField(
            form.pLineInputForm,
            { onTypePLineChanged(it) }
        )

        fields[2] = FormField.FormLineField()
        fields[R.string.lb_upc] = FormField.InputField(
            form.upcInputForm,
            { onTypeUPCChanged(it) }
        )
        fields[R.string.txt_upc_description_1] = FormField.InfoHeaderField(
            form.upcInfoText1
        )
        fields[R.string.txt_upc_description_2] = FormField.InfoHeaderField(
            form.upcInfoText2
        )

        return fields
    }

    // endregion

    // region Form C / P Line

    private fun onTypeCLineChanged(value: String): Boolean {
        val form = createAlbumCallbacks?.releaseInfoForm
        // Both branches store the typed text, so invalid input is still kept on the form. Only
        // valid text clears the error and triggers an autosave. The handler always returns true.
        if (value.isLineValid()) {
            form?.cLine = value
            form?.cLineInputForm?.errorMessage?.setMessage()
            DistributionAlbumNavDialogFragment.autoSaveAlbum.onNext(true)
        } else {
            form?.cLine = value
            form?.cLineInputForm?.errorMessage?.setMessage(
                R.string.txt_c_line_error_validation_message
            )
        }
        return true
    }

    /**
     * Same rule as the C line: the value is always stored, and an autosave fires only when the
     * text passes isLineValid.
     */
    private fun onTypePLineChanged(value: String): Boolean {
        val form = createAlbumCallbacks?.releaseInfoForm
        if (value.isLineValid()) {
            form?.pLine = value
            form?.pLineInputForm?.errorMessage?.setMessage()
            DistributionAlbumNavDialogFragment.autoSaveAlbum.onNext(true)
        } else {
            form?.pLine = value
            form?.pLineInputForm?.errorMessage?.setMessage(
                R.string.txt_p_line_error_validation_message
            )
        }
        return true
    }

    // endregion

    // region Form UPC

    private fun onTypeUPCChanged(value: String): Boolean {
        val form = createAlbumCallbacks?.releaseInfoForm
        // Blank input such as "   " is stored as null rather than whitespace. No validation
        // happens here, and every change triggers an autosave.
        form?.upc = if (value.isBlank()) null else value
        DistributionAlbumNavDialogFragment.autoSaveAlbum.onNext(true)
        return true
    }

    // endregion

    // region SelectBox Observable

    private fun addSelectBoxObservable() {
        onCreateViewCompositeDisposable?.add(
            SelectBoxOptionsSheetFragment.onOptionSelected
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { optionSelected ->
                val form = createAlbumCallbacks?.releaseInfoForm ?: return@subscribe

                // Only the language id is checked. Any other selection from the shared sheet
                // stream is passed to the genre view form.
                if (optionSelected.first == R.string.lb_language) {
                    val newForm = fieldsMap.updateFormSelector<DistributionLanguage>(
                        adapter,
                        optionSelected.first,
                        mutableListOf(optionSelected.second)
                    )
                    // The language is taken from the first selected option. If the selector
                    // returns nothing, it is set to an empty string.
                    form.language = newForm?.firstOrNull()?.value ?: ""
                } else {
                    form.genresViewForm.handleSelection(optionSelected)
                }
                DistributionAlbumNavDialogFragment.autoSaveAlbum.onNext(true)
            }
        )
    }

    // endregion

    companion object {
        private const val NAME = "DistributionReleaseInformationScreen"
        private const val TAG = "DISTR_RELEASE_INFO_FRAG"
        fun newInstance(): DistributionReleaseInfoFragment {
            return DistributionReleaseInfoFragment()
        }
    }
}
