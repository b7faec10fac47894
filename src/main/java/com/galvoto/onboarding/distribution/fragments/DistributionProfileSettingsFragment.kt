/*
 * Builds the artist profile form from defaults the store loads, feeds events from the form models
 * and bottom sheets back into that form, and submits it from the toolbar action. Loading runs
 * through requestFormData, which fills DataDistributionArtistForm and hands the field map from
 * createForm to the base FormFragment. Later events change the same artistForm instance and then
 * ask the adapter to redraw only the affected field, found by its label key. The form state
 * arrives as a fragment argument and decides both the form layout and whether the genre selector
 * opens. A successful create updates the main user, closes the navigation fragment and signals the
 * releases list to open.
 */
package com.galvoto.onboarding.distribution.fragments

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.enums.FormState
import com.galvoto.forms.extensions.notifyFieldHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToString
import com.galvoto.models.Placeholder
import com.galvoto.onboarding.OnBoardingWrapper
import com.galvoto.onboarding.distribution.models.DataDistributionArtistForm
import com.galvoto.onboarding.distribution.stores.DistributionOnBoardingStore
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.translations.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * The distribution artist profile: artist name, primary genre, label, biography and the Spotify
 * and Apple Music artists it links. Name, genre and label are required. A new profile is created
 * from here and opens the releases list; an existing one is shown read-only.
 */
class DistributionProfileSettingsFragment : FormFragment() {

    companion object {
        private const val TAG = "DISTRIBUTION_PROFILE_FRAG"
        private const val NAME = "DistributionProfileSettingsScreen"
        /**
         * The FormState is stored in the arguments by its enum name so it is still there when the
         * fragment is recreated; the formState property parses it back.
         */
        private const val KEY_FORM_STATE = "FORM_STATE_KEY"

        fun newInstance(formState: FormState) = DistributionProfileSettingsFragment().apply {
            arguments = Bundle().apply { putString(KEY_FORM_STATE, formState.name) }
        }
    }

    private val distributionStore = DistributionOnBoardingStore()
    private val artistForm = DataDistributionArtistForm()

    /**
     * Missing arguments or a missing key fall back to CREATE_NEW; a stored name that FormState
     * does not have makes valueOf throw.
     */
    private val formState: FormState
        get() = arguments?.getString(KEY_FORM_STATE)?.let { FormState.valueOf(it) } ?: FormState.CREATE_NEW

    override var topActionLabelToolbar = R.string.lb_save

    override val tagName: String
        get() = TAG

    override val propertyName: String
        get() = NAME

    override val hasLoadableFormData: Boolean
        get() = true

    override val formType: FormType
        get() = if (formState == FormState.CREATE_NEW) FormType.TOP_ACTION_NAME else FormType.NORMAL

    override var placeholder: Placeholder = Placeholder().apply {
        drawableRes = com.galvoto.global.R.drawable.ic_placeholder_error_64
        title = R.string.lb_something_went_wrong
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event streams are companion-level and may emit on any thread, so each handler
        // switches to the main thread before it touches the form, the adapter or navigation.
        onCreateCompositeDisposable?.apply {
            add(DataDistributionArtistForm.onOpenGenresSelector
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { openGenres(artistForm.genreDataSelectForm.selectedIndexes) })
            add(SelectBoxOptionsSheetFragment.onOptionsSelected
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { (key, selected) ->
                    if (key == R.string.lb_what_s_your_primary_genre_qmark) {
                        // The selected indexes are copied into a mutable list before the form
                        // keeps them; then only the genre field holder is redrawn.
                        artistForm.genreDataSelectForm.selectedIndexes = selected.toMutableList()
                        fieldsMap.notifyFieldHolder(adapter, key)
                    }
                })
            add(DataDistributionArtistForm.onToggleSpotifyArtist
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isOn -> if (isOn) navigationCallbacks?.pushFragment(SearchSpotifyUserDialogFragment.newInstance()) })
            add(SearchSpotifyUserDialogFragment.onArtistSelected
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { selected ->
                    selected.value?.let { artistForm.spotifyArtist = it }
                    artistForm.toggleSpotifyDataToggleForm.isOn = selected.value != null
                    fieldsMap.notifyFieldHolder(adapter, R.string.lb_i_have_a_spotify_account)
                })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallbacks?.setToolbarTitle(R.string.lb_distribution.idToString(context))
    }

    /**
     * The loader stays up while the defaults load. On success the form is filled for the current
     * formState before createForm reads it, so loadData must run before handleNewFormData. On
     * failure the base showMessage runs and the error is shown as a toast.
     */
    override fun requestFormData() {
        addLoader()
        onCreateCompositeDisposable?.add(
            distributionStore.getDistributionDefaults()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ defaults ->
                    artistForm.loadData(context, defaults, formState)
                    removeLoader()
                    handleNewFormData(createForm())
                }, { throwable ->
                    showMessage()
                    showError(throwable)
                })
        )
    }

    /**
     * linkedMapOf keeps insertion order, so the fields keep this order when the map is iterated;
     * each label resource key is also the id that notifyFieldHolder uses to redraw that field.
     */
    private fun createForm(): Map<Int, FormField<*>> = linkedMapOf(
        R.string.lb_artist_name to FormField.InputField(artistForm.nameDataInputForm),
        R.string.lb_what_s_your_primary_genre_qmark to FormField.SelectBoxField(context, artistForm.genreDataSelectForm, selectAction = { ids, _ ->
            openGenres(ids)
        }),
        R.string.lb_your_label_name to FormField.InputField(artistForm.labelDataInputForm),
        R.string.lb_biography to FormField.InputField(artistForm.biographyDataInputForm),
        R.string.lb_i_have_a_spotify_account to FormField.ToggleField(artistForm.toggleSpotifyDataToggleForm),
        R.string.lb_i_have_an_apple_music_account to FormField.ToggleField(artistForm.toggleAppleDataToggleForm)
    )

    /**
     * An existing profile is read-only, so the genre sheet opens only in CREATE_NEW. The question
     * label is passed twice and is the key checked when onOptionsSelected fires.
     */
    private fun openGenres(selected: List<Int>) {
        if (formState != FormState.CREATE_NEW) return
        mainCallbacks?.showBottomSheet(
            SelectBoxOptionsSheetFragment.newInstance(
                R.string.lb_what_s_your_primary_genre_qmark,
                R.string.lb_what_s_your_primary_genre_qmark,
                artistForm.genreDataSelectForm.values,
                selected
            )
        )
    }

    override fun onTopActionPressed(item: TextAsyncButtonView?): Boolean {
        // When any required field is missing, every item is rebound, a toast is shown and nothing
        // is sent. The method returns true on both paths.
        if (artistForm.missingRequiredFields() > 0) {
            adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
            ToastMessageManager.instance.showMessage(
                context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(R.string.txt_missing_fields)
            )
            return true
        }
        // The button spinner stays on until the create request succeeds or fails.
        item?.showLoading()
        onCreateCompositeDisposable?.add(
            distributionStore.createDistributionArtist(artistForm)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ user ->
                    item?.hideLoading()
                    // The returned user replaces the stored main user before the navigation
                    // fragment is dismissed and the releases list is requested through
                    // DistributionNavDialogFragment.
                    OnBoardingWrapper.getMainUser().updateUser(context, user)
                    navigationCallbacks?.dismissNavFragment()
                    DistributionNavDialogFragment.onOpenReleasesList.onNext(true)
                }, { throwable ->
                    item?.hideLoading()
                    showError(throwable)
                })
        )
        return true
    }

    private fun showError(throwable: Throwable) {
        ToastMessageManager.instance.showMessage(
            context, view, ToastMessageBuilderHelper.errorMessageBuilder.setTitle(throwable.getLocalizedMessage(context))
        )
    }
}
