/*
 * Runs a stepped dialog for editing a track's preferences. When the view is created it sets the
 * step count, shows the stepper and loads the preferences from the store. On success it keeps
 * them, writes their current status back to the store and opens the metadata or voice-tag screen
 * that the status selects. Child screens report back through the two companion subjects: a
 * completed section is marked in the store and then the next screen is pushed, and a skip pushes a
 * screen straight away. All subscriptions are held in the fragment's composite disposables.
 */
package com.galvoto.content.preferences.tracks

import android.os.Bundle
import android.view.View

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.ContentWrapper
import com.galvoto.content.contracts.models.ContractForm
import com.galvoto.content.preferences.models.PreferenceSection
import com.galvoto.content.preferences.tracks.form.PreferenceMetadataForm
import com.galvoto.content.preferences.tracks.form.PreferenceVoiceTagForm
import com.galvoto.content.preferences.tracks.fragments.PreferenceMetadataFragment
import com.galvoto.content.preferences.tracks.fragments.PreferenceVoiceTagFragment
import com.galvoto.content.preferences.tracks.interfaces.TrackPreferenceCallbacks
import com.galvoto.content.preferences.tracks.models.TrackPreferenceStatus
import com.galvoto.content.preferences.tracks.models.TrackPreferences
import com.galvoto.content.preferences.tracks.store.TrackPreferenceStore
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.logE
import com.galvoto.global.extensions.addObservable
import com.galvoto.models.auth.AbFeature

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class TrackPreferenceNavDialogFragment : NavigationDialogFragment(), TrackPreferenceCallbacks {
    override var trackPreferences: TrackPreferences? = null
    override var metadataForm: PreferenceMetadataForm? = null

    private val store = TrackPreferenceStore()

    /**
     * Each read builds a new, empty form, so nothing set on a previous result is kept.
     */
    override val voiceTagForm: PreferenceVoiceTagForm get() {
        return PreferenceVoiceTagForm()
    }

    /**
     * Does nothing while trackPreferences is null, for example before the first load has finished.
     */
    override fun setContractForm(contracts: List<ContractForm>) {
        trackPreferences?.contracts = contracts
    }

    override fun setDspIds(dspIds: List<Long>) {
        trackPreferences?.dspIds = dspIds
    }

    override val status: TrackPreferenceStatus? get() {
        return trackPreferences?.status
    }

    override val propertyName = NAME
    override val tagName = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The subjects are subscribed in onCreate. PublishSubject delivers only to current
        // subscribers, so events sent before this point are lost.
        onTrackPreferenceUpdatedObserver()
        onTrackPreferenceSkippedObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A user with the CONTENT_ID feature sees 4 steps in the stepper, and any other user sees
        // 3.
        setNumberOfSteps(if (ContentWrapper.mainUser.hasAnyAbFeature(AbFeature.CONTENT_ID)) 4 else 3)

        showStepper()

        requestPreferences()
    }

    private fun requestPreferences() {
        val disposable = store.getTrackPreferences()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ preferences ->
                    trackPreferences = preferences

                    // This writes the loaded status back to the store and later replaces
                    // trackPreferences with the store's reply. initScreen, called next, reads the
                    // status of the preferences just assigned.
                    setTrackPreferenceStatus()

                    initScreen()
                }) { error ->
                    dismissNavFragment()
                    ToastMessageManager.instance.showMessage(context, activity?.getCoordinatorLayout(),
                            ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(error.getLocalizedMessage(context)))
                }

        onCreateCompositeDisposable?.add(disposable)
    }

    private fun setTrackPreferenceStatus() {
        // If the preferences or their status are null, no store call is made.
        trackPreferences?.status?.let { status ->
            val disposable = store.setTrackPreferenceStatus(status.currentStatus)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ preferences ->
                        trackPreferences = preferences
                    }) { error -> logE(TAG, error.getLocalizedMessage(context)) }

            onCreateCompositeDisposable?.add(disposable)
        }
    }

    private fun internalSetStep(status: TrackPreferenceStatus) {
        val disposable = store.setTrackPreferenceStatus(status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    requestPreferences()
                }) {}

        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun onTrackPreferenceUpdatedObserver() {
        // Each completed section goes to the store before any navigation happens.
        addObservable(onTrackPreferenceUpdated, onCreateCompositeDisposable) { section ->
            markSectionAsComplete(section)
        }
    }

    private fun onTrackPreferenceSkippedObserver() {
        // A false value is ignored, and only true advances.
        addObservable(onTrackPreferenceSkipped, onCreateCompositeDisposable) { skipped: Boolean ->
            if (skipped) moveToScreen()
        }
    }

    private fun initScreen() {
        // NONE and METADATA both start at the metadata screen. Any other status, or null
        // preferences, opens nothing.
        when (trackPreferences?.status) {
            TrackPreferenceStatus.NONE, TrackPreferenceStatus.METADATA -> PreferenceMetadataFragment.newInstance()
            TrackPreferenceStatus.VOICE_TAG -> PreferenceVoiceTagFragment.newInstance()
            else -> null
        }?.let { initFragment(it) }
    }

    /**
     * This picks the screen from the status held in trackPreferences at call time and pushes it,
     * where initScreen sets the first fragment instead.
     */
    private fun moveToScreen() {
        when (trackPreferences?.status) {
            TrackPreferenceStatus.NONE, TrackPreferenceStatus.METADATA -> PreferenceMetadataFragment.newInstance()
            TrackPreferenceStatus.VOICE_TAG -> PreferenceVoiceTagFragment.newInstance()

            else -> null
        }?.let { pushFragment(it) }
    }

    private fun markSectionAsComplete(section: PreferenceSection) {
        val disposable = store.setTrackPreferenceSectionAsComplete(section)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    moveToScreen()
                }) { error ->
                    ToastMessageManager.instance.showMessage(context, activity?.getCoordinatorLayout(),
                            ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(error.getLocalizedMessage(context)))
                }

        onCreateCompositeDisposable?.add(disposable)
    }

    companion object {
        private const val TAG = "TRACK_PREF_NAV_FRAG"
        private const val NAME = "TrackPreferencesNavigationScreen"

        private const val KEY_STATUS = "STATUS_KEY"

        /**
         * These subjects live in the companion object, so every instance of this dialog shares
         * them. Any screen can emit on them without holding a reference to the dialog.
         */
        val onTrackPreferenceUpdated: PublishSubject<PreferenceSection> = PublishSubject.create()
        val onTrackPreferenceSkipped: PublishSubject<Boolean> = PublishSubject.create()

        /**
         * Stores the given status as a parcelable argument under KEY_STATUS.
         */
        fun newInstance(status: TrackPreferenceStatus): TrackPreferenceNavDialogFragment {
            return TrackPreferenceNavDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_STATUS, status)
                }
            }
        }
    }
}
