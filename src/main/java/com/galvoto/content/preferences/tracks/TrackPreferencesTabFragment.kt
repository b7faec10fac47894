/*
 * Hosts a tabbed track-preferences screen with metadata, voice-tag and pricing tabs, plus a
 * content ID tab when the user has two A/B features. It loads the preferences from a
 * TrackPreferenceStore and keeps them and the metadata form as shared state, which it exposes
 * through TrackPreferenceCallbacks. The order of calls is fixed: onCreate builds the tabs and
 * subscribes to the companion save subject, and onViewCreated requests the preferences. After a
 * load it re-sends the current status to the store and emits on onLoadedPreferences. A save sends
 * metadata, DSP ids and contracts together, then closes the screen or shows an error toast.
 */
package com.galvoto.content.preferences.tracks

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.ContentWrapper
import com.galvoto.content.contracts.models.ContractForm
import com.galvoto.content.preferences.tracks.form.PreferenceMetadataForm
import com.galvoto.content.preferences.tracks.form.PreferenceVoiceTagForm
import com.galvoto.content.preferences.tracks.fragments.PreferenceContentIDFragment
import com.galvoto.content.preferences.tracks.fragments.PreferenceMetadataFragment
import com.galvoto.content.preferences.tracks.fragments.PreferencePricingFragment
import com.galvoto.content.preferences.tracks.fragments.PreferenceVoiceTagFragment
import com.galvoto.content.preferences.tracks.interfaces.TrackPreferenceCallbacks
import com.galvoto.content.preferences.tracks.models.TrackPreferenceStatus
import com.galvoto.content.preferences.tracks.models.TrackPreferences
import com.galvoto.content.preferences.tracks.store.TrackPreferenceStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.TabsFragment
import com.galvoto.global.extensions.coordinatorLayout
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logE
import com.galvoto.global.interfaces.StudioMainActivityCallbacks
import com.galvoto.models.auth.AbFeature
import com.galvoto.translations.R
import com.galvoto.views.components.LoadingButtonView
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.PublishSubject

class TrackPreferencesTabFragment : TabsFragment(), TrackPreferenceCallbacks {
    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val isUpperCase: Boolean = false
    /**
     * Index 0 selects the first tab added in loadTabs, which is the metadata tab.
     */
    override var defaultSelectedIndex: Int = 0

    private var studioCallbacks: StudioMainActivityCallbacks? = null
    private var preferenceMetadataForm: PreferenceMetadataForm? = null
    /**
     * Replaced by each successful load and by each status update response; it stays null until the
     * first load finishes.
     */
    override var trackPreferences: TrackPreferences? = null
    private val store = TrackPreferenceStore()

    companion object {

        private const val KEY_STATUS = "STATUS_KEY"
        private const val TAG = "TRACK_PREF_TAB_FRAG"
        private const val NAME = "TrackPreferencesTabScreen"
        // Lives in the companion object, so any sender can request a save by emitting the button
        // to animate. Every subscribed instance reacts to each emission.
        val onSavePreferences: PublishSubject<LoadingButtonView> = PublishSubject.create()
        // Emits true after each successful load, once the metadata form exists.
        val onLoadedPreferences: PublishSubject<Boolean> = PublishSubject.create()

        /**
         * Creates the fragment, storing the given [TrackPreferenceStatus] in its arguments when present.
         */
        fun newInstance(status: TrackPreferenceStatus? = null): TrackPreferencesTabFragment {
            val fragment = TrackPreferencesTabFragment()
            val bundle = Bundle()
            // A null status leaves the key absent, but the fragment always gets a non-null
            // arguments bundle.
            status?.let { bundle.putParcelable(KEY_STATUS, it) }
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stays null when the host activity does not implement StudioMainActivityCallbacks, so the
        // toolbar call in onViewCreated is skipped.
        studioCallbacks = activity as? StudioMainActivityCallbacks

        loadTabs()

        // The subscription is tied to the onCreate disposable, so save requests are handled even
        // while the view is torn down and recreated.
        onSavePreferencesObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setAllCaps(tabsTabLayout, false)
        studioCallbacks?.showToolbarLine(View.GONE)

        mainCallbacks?.setNavigationTitle(R.string.lb_track_preferences.idToString(context))

        // Runs on every view creation, so returning to this screen reloads the preferences from
        // the store.
        requestPreferences()
    }

    override fun updateTabs(timer: Long) {
        tabsTabLayout?.let {
            val params = it.layoutParams
            // A zero width together with MODE_FIXED lets the tabs share the available width; both
            // are set before the base class lays out the tabs.
            params.width = 0
            it.layoutParams = params
            it.tabMode = TabLayout.MODE_FIXED
        }

        super.updateTabs(timer)
    }

    override var metadataForm: PreferenceMetadataForm?
        get() = preferenceMetadataForm
        set(form) {
            preferenceMetadataForm = form
        }

    /**
     * Each read builds a new PreferenceVoiceTagForm, so nothing written to one instance is kept
     * for the next read.
     */
    override val voiceTagForm: PreferenceVoiceTagForm get() {
        return PreferenceVoiceTagForm()
    }

    override val status: TrackPreferenceStatus? get() {
        return trackPreferences?.status
    }


    /**
     * Does nothing until preferences have loaded, because trackPreferences is still null before
     * that.
     */
    override fun setContractForm(contracts: List<ContractForm>) {
        trackPreferences?.contracts = contracts
    }

    override fun setDspIds(dspIds: List<Long>) {
        trackPreferences?.dspIds = dspIds
    }

    private fun loadTabs() {
        pagerAdapter.run {
            clearFragments()
            addFragment(PreferenceMetadataFragment.newInstance(), R.string.lb_metadata)
            addFragment(PreferenceVoiceTagFragment.newInstance(), R.string.lb_voice_tags)
            addFragment(PreferencePricingFragment.newInstance(), R.string.lb_pricing)

            // The content ID tab is added only when the user has both CONTENT_ID and
            // MIGRATION_STUDIO_2.
            if (ContentWrapper.mainUser.hasAnyAbFeature(AbFeature.CONTENT_ID) && ContentWrapper.mainUser.hasAnyAbFeature(AbFeature.MIGRATION_STUDIO_2)) {
                addFragment(PreferenceContentIDFragment.newInstance(), R.string.lb_content_id_and_more)
            }
        }

        setAllCaps(tabsTabLayout, false)
    }

    private fun requestPreferences() {
        store.getTrackPreferences()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    trackPreferences = it
                    // Rebuilt from the loaded metadata on every load, which replaces any form set
                    // earlier through metadataForm.
                    preferenceMetadataForm = PreferenceMetadataForm(it.metadata)

                    // Runs before the loaded signal is emitted, but its result arrives
                    // asynchronously and may land after listeners have reacted.
                    setTrackPreferenceStatus()

                    onLoadedPreferences.onNext(true)
                }, {
                    ToastMessageManager.getInstance().showMessage(context, activity?.coordinatorLayout,
                            ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)))
                }).let {
                    onCreateCompositeDisposable?.add(it)
                }
    }

    /**
     * Saves the given status and, on success, reloads everything through requestPreferences, which
     * re-sends the status again.
     */
    private fun internalSetStep(status: TrackPreferenceStatus) {
        store.setTrackPreferenceStatus(status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    requestPreferences()
                }, {

                })
                .let {
                    onCreateViewCompositeDisposable?.add(it)
                }
    }

    private fun setTrackPreferenceStatus() {
        trackPreferences?.status?.let {
            // Sends the current status back to the store; the store answers with a preferences
            // object that replaces the local one.
            store.setTrackPreferenceStatus(it.currentStatus)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ updated ->
                        trackPreferences?.contracts?.let { updated.contracts = it }
                        trackPreferences?.dspIds?.let { updated.dspIds = it }
                        trackPreferences = updated
                    }, {
                        logE(TAG, it.getLocalizedMessage(context))
                    }).let {
                        onCreateCompositeDisposable?.add(it)
            }
        }

    }

    private fun onSavePreferencesObserver() {
        onSavePreferences
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onSavePreferences(it)
                }).let {
                    onCreateCompositeDisposable?.add(it)
                }
    }

    private fun onSavePreferences(button: LoadingButtonView?) {
        // Saving only runs once the metadata form, DSP ids and contracts are all set; if any is
        // null nothing is sent and the button is left idle.
        if (preferenceMetadataForm == null || trackPreferences?.dspIds == null || trackPreferences?.contracts == null) {
            // Returns before showLoading, so the button never enters its loading state when any
            // required value is missing.
            return
        }

        button?.showLoading()

        // These lets re-read the values checked above, to bind them as non-null locals for the
        // requests.
        preferenceMetadataForm?.let { metadataForm ->
            trackPreferences?.dspIds?.let { dspIds ->
                trackPreferences?.contracts?.let { contracts ->

                    val one = store.setTrackPreferencesMetadata(metadataForm.getInput()).toObservable()
                    val two = store.setTrackPreferenceDspIds(dspIds).toObservable()
                    val three = store.bulkUpdateContractPreferences(contracts).toObservable()

                    // combineLatest emits only after each of the three requests has emitted. The
                    // first error from any of them goes to the error handler. For example, if the
                    // metadata and DSP ids succeed but the contracts update fails, loading stops,
                    // an error toast shows and the screen stays open.
                    Observables.combineLatest(one, two, three)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                button?.hideLoading()
                                // The screen is popped only on success, before the success toast
                                // is shown.
                                mainCallbacks?.popFragment()
                                ToastMessageManager.getInstance().showMessage(
                                        context, activity?.coordinatorLayout,
                                        ToastMessageBuilderHelper.successMessageBuilder.setTitle(R.string.lb_track_preferences_saved))
                            }, {
                                button?.hideLoading()
                                ToastMessageManager.getInstance().showMessage(
                                        context, activity?.coordinatorLayout,
                                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)))
                            }).let {
                                onCreateCompositeDisposable?.add(it)
                            }
                }
            }
        }
    }
}
