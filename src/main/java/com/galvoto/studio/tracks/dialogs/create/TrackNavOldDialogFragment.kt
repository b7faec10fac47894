/*
 * Hosts the create-track form in a navigation dialog and acts as CreateTrackCallbacks for its
 * child fragments. Each section getter reads its form model from trackForm, so every getter
 * returns null until trackForm is set. On view creation it opens CreateTrackFragment: in update
 * mode when the arguments hold a track id, and in create-new mode otherwise. Going back from a
 * PaymentAccountsFragment opened from billing goes to the AddressFragment entry instead of the
 * normal back step.
 */
package com.galvoto.studio.tracks.dialogs.create

import android.os.Bundle
import android.view.View
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.filters.stores.MainFiltersStore
import com.galvoto.forms.enums.FormState
import com.galvoto.payments.PaymentAccountsFragment
import com.galvoto.profile.account.AddressFragment
import com.galvoto.studio.R
import com.galvoto.studio.tracks.CreateTrackCallbacks
import com.galvoto.studio.tracks.models.form.CollaboratorsForm
import com.galvoto.studio.tracks.models.form.FilesToDeliverForm
import com.galvoto.studio.tracks.models.form.FreeDownloadOptionsForm
import com.galvoto.studio.tracks.models.form.LyricsForm
import com.galvoto.studio.tracks.models.form.RelatedVideosForm
import com.galvoto.studio.tracks.models.form.ThirdPartyLoopsForm
import com.galvoto.studio.tracks.models.form.TrackBasicInformationForm
import com.galvoto.studio.tracks.models.form.TrackForm
import com.galvoto.studio.tracks.models.form.TrackSellingPreferencesForm
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Track nav dialog displaying Create track form
 *
 * @see [com.galvoto.studio.tracks.CreateTrackCallbacks]
 *
 */
@Deprecated("Use Basic Info Track from Content Module")
class TrackNavOldDialogFragment : NavigationDialogFragment(), CreateTrackCallbacks {

    companion object {
        private const val TAG = "TRACK_NAV_FRAG"
        private const val NAME = "TrackNavigationPopup"

        const val TRACK_CREATE_CODE_V2 = "TRACK_CREATE_CODE_V2"
        const val TRACK_CREATE_TAB_CODE = "TRACK_CREATE_TAB_CODE"
        const val KEY_TRACK_ID = "TRACK_ID_KEY"

        /**
         * A null trackId leaves KEY_TRACK_ID out of the bundle, which later selects CREATE_NEW
         * mode. A bundle is attached in both cases.
         */
        fun newInstance(trackId: Int? = null): TrackNavOldDialogFragment {
            val fragment = TrackNavOldDialogFragment()
            val bundle = Bundle()
            if (trackId != null)
                bundle.putInt(KEY_TRACK_ID, trackId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var disposable: Disposable? = null

    override val isPrivate: Boolean = false

    /**
     * Track form
     */
    override var trackForm: TrackForm? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MainFiltersStore.loadFiltersIfNecessary()
    }

    override val tagName: String get() = TAG

    override val propertyName: String get() = NAME

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackgroundResColor(R.color.appFill01BackgroundColor)

        // The containsKey check is needed because Bundle.getInt returns 0 for a missing key.
        // Without the check, a new track would be opened in update mode with id 0.
        val trackID = if (arguments != null && arguments?.containsKey(KEY_TRACK_ID) == true) {
            arguments?.getInt(KEY_TRACK_ID)
        } else {
            null
        }
        // In the else branch trackID is null, so CREATE_NEW receives a null id.
        if (trackID != null)
            initFragment(
                fragment = CreateTrackFragment.newInstance(state = FormState.UPDATE, trackID = trackID)
            )
        else
            initFragment(
                fragment = CreateTrackFragment.newInstance(state = FormState.CREATE_NEW, trackID = trackID)
            )
    }

    override fun onDestroyView() {
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun popFragment() {
        // The fragment on top is the one currently shown in the dialog's navigation container.
        val fragment = childFragmentManager.findFragmentById(com.galvoto.dialogs.R.id.navigationDialogContainer)

        when (fragment) {
            is PaymentAccountsFragment -> {
                // When payment accounts were opened from billing, AddressFragment's class name
                // goes to the named popFragment overload instead of the plain back step. Every
                // other fragment uses the default back behaviour.
                if (fragment.isFromBilling) {
                    val fragmentName = AddressFragment::class.java.name
                    popFragment(fragmentName)
                } else
                    super.popFragment()
            }
            else -> super.popFragment()
        }
    }


    /**
     * Basic information for a track
     */
    override val basicInformation: TrackBasicInformationForm?
        get() = trackForm?.basicInformationGroupForm?.formGroup

    /**
     * Selling preferences for a track
     */
    override val sellingPreferences: TrackSellingPreferencesForm?
        get() = trackForm?.sellingPreferencesGroupForm?.formGroup

    /**
     * Free download options form model
     */
    override val freeDownloadOptions: FreeDownloadOptionsForm?
        get() = trackForm?.freeDownloadOptionsGroupForm?.formGroup

    /**
     * The third party loops form
     */
    override val thirdPartyLoops: ThirdPartyLoopsForm?
        get() = trackForm?.thirdPartyLoopsGroupForm?.formGroup

    /**
     * The collaborators info form
     */
    override val collaborators: CollaboratorsForm?
        get() = trackForm?.collaboratorsGroupForm?.formGroup

    /**
     * Files to deliver for a track
     */
    override val filesToDeliver: FilesToDeliverForm?
        get() = trackForm?.filesToDeliverGroupForm?.formGroup

    /**
     * Like the getters above it, this is read from trackForm each time, so it gives null while
     * trackForm is null and follows any later replacement of trackForm.
     */
    override val relatedVideos: RelatedVideosForm?
        get() = trackForm?.relatedVideosGroupForm?.formGroup

    override val lyrics: LyricsForm?
        get() = trackForm?.lyricsGroupForm?.formGroup
}
