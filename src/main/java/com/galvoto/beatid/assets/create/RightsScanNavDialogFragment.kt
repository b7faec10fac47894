/*
 * Hosts the rights-scan asset flow as a navigation dialog that picks its first child screen from a
 * State read from its arguments. newInstance packs the state and any optional models given into a
 * Bundle. onCreate unpacks them and starts listening for discard events, and onViewCreated then
 * initializes the matching child fragment. Back presses unwind the child back stack first, and
 * only then do creation and edit states ask through RsAssetExitFormDialogFragment whether to keep
 * the draft.
 */
package com.galvoto.beatid.assets.create

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.galvoto.beatid.assets.models.RsAssetCallbacks
import com.galvoto.beatid.assets.models.RsAssetForm
import com.galvoto.beatid.assets.models.RsTrack
import com.galvoto.beatid.assets.models.ScanAsset
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.models.files.Asset
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class RightsScanNavDialogFragment : NavigationDialogFragment(), RsAssetCallbacks {

    override val propertyName: String get() = NAME

    override val tagName: String get() = TAG

    private var newAsset: Asset? = null
    private var rmTrack: RsTrack? = null
    /**
     * Set only from the arguments in onCreate. It stays null when the Bundle-only newInstance gets
     * no KEY_STATE entry; then no child screen is shown and closing goes straight to popFragment.
     */
    override var currentState: State? = null
        private set
    private var scanAsset: ScanAsset? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        newAsset = arguments?.getParcelable(KEY_NEW_ASSET)
        rmTrack = arguments?.getParcelable(KEY_TRACK)
        currentState = arguments?.getParcelable(KEY_STATE)
        scanAsset = arguments?.getParcelable(KEY_SCAN_ASSET)
        // Each onCreate installs a new empty RsAssetForm, and the private setter means only this
        // line assigns it.
        assetForm = RsAssetForm()
        handleDiscardDraftIntent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar?.menu?.clear()
        setToolbarTitle(null)
        setNumberOfSteps(2)
        initDependingOnState()
    }

    override fun onBackPressed() {
        // popBackStackImmediate returns false when the child stack is empty, so the close prompt
        // appears only from the first child screen.
        if (!childFragmentManager.popBackStackImmediate()) {
            handleCloseIntention()
        }
    }

    private fun handleCloseIntention() {
        currentState?.let {
            // Creation states map to the CREATE prompt and edit states to EDIT. SEARCH_TRACKS,
            // PAYMENT, DONE and a null currentState all skip the prompt and call popFragment.
            val popup = if (it.isCreationState()) {
                RsAssetExitFormDialogFragment.State.CREATE
            } else if (it.isEditionState()) {
                RsAssetExitFormDialogFragment.State.EDIT
            } else {
                null
            }
            popup?.let { state ->
                showFragment(RsAssetExitFormDialogFragment.newInstance(state))
            } ?: popFragment()
        } ?: popFragment()
    }

    private fun initDependingOnState() {
        currentState?.let {
            when (it) {
                State.SEARCH_TRACKS -> initFragment(FindRsTrackFragment.newInstance(true))
                State.CREATE_URL -> initFragment(NewUrlFragment.newInstance())
                State.CREATE_TRACK -> {
                    // Each create and edit branch needs its model from the arguments. If that
                    // model is missing, the method returns without initializing any child
                    // fragment; for example, CREATE_TRACK built without a track shows nothing.
                    val track = rmTrack ?: return
                    initFragment(NewTrackFragment.newInstance(track))
                }
                State.CREATE_ASSET -> {
                    val asset = newAsset ?: return
                    initFragment(NewAssetFragment.newInstance(asset))
                }
                State.EDIT_ASSET -> {
                    val asset = scanAsset ?: return
                    initFragment(NewAssetFragment.newInstance(asset))
                }
                State.EDIT_URL -> {
                    val asset = scanAsset ?: return
                    initFragment(NewUrlFragment.newInstance(asset))
                }
                State.EDIT_TRACK -> {
                    val asset = scanAsset ?: return
                    initFragment(NewTrackFragment.newInstance(asset))
                }
                State.PAYMENT -> initFragment(RsPaymentFragment.newInstance())
                State.DONE -> {}
            }
        }
    }

    companion object {

        const val TAG = "RIGHTS_SCAN_NAV_FRAG"
        private const val NAME = "RightsScanNavigationPopup"
        private const val KEY_STATE = "STATE_KEY"
        private const val KEY_NEW_ASSET = "NEW_ASSET_KEY"
        private const val KEY_TRACK = "TRACK_KEY"
        private const val KEY_SCAN_ASSET = "SCAN_ASSET_KEY"

        /**
         * One subject lives in the companion and is shared by every instance and subscriber. A
         * PublishSubject delivers only values emitted after a subscriber attaches.
         */
        val onUpdateAsset = PublishSubject.create<String>()

        fun newInstance(extras: Bundle? = null): RightsScanNavDialogFragment {
            return RightsScanNavDialogFragment().apply {
                arguments = extras
            }
        }

        /**
         * Only non-null models go into the Bundle, so onCreate reads null for any that were
         * omitted, and the state decides which one initDependingOnState needs.
         */
        fun newInstance(state: State,
                        newAsset: Asset? = null,
                        track: RsTrack? = null,
                        scanAsset: ScanAsset? = null): RightsScanNavDialogFragment {
            val bundle = Bundle()
            bundle.putParcelable(KEY_STATE, state)
            newAsset?.let { bundle.putParcelable(KEY_NEW_ASSET, it) }
            track?.let { bundle.putParcelable(KEY_TRACK, it) }
            scanAsset?.let { bundle.putParcelable(KEY_SCAN_ASSET, it) }
            return newInstance(bundle)
        }
    }

    /**
     * Parcels itself as its constant name and is rebuilt with valueOf, so renaming a constant
     * makes an already parcelled value throw IllegalArgumentException when read.
     */
    enum class State : Parcelable {
        SEARCH_TRACKS,
        CREATE_ASSET,
        CREATE_URL,
        CREATE_TRACK,
        EDIT_ASSET,
        EDIT_URL,
        EDIT_TRACK,
        PAYMENT,
        DONE;

        fun isEditionState(): Boolean {
            return when (this) {
                EDIT_ASSET -> true
                EDIT_URL -> true
                EDIT_TRACK -> true
                else -> false
            }
        }

        fun isCreationState(): Boolean {
            return when (this) {
                CREATE_ASSET -> true
                CREATE_URL -> true
                CREATE_TRACK -> true
                else -> false
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.name)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
                override fun createFromParcel(parcel: Parcel): State = State.valueOf(parcel.readString()!!)
                override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
            }
        }
    }

    override val isPrivate: Boolean get() = false

    private var scanAssetsList: MutableList<ScanAsset>? = mutableListOf()

    override fun addScanAsset(scanAsset: ScanAsset) {
        scanAssetsList?.add(scanAsset)
    }

    /**
     * Returns a toList copy, so callers hold a snapshot that later addScanAsset or
     * clearScanAssetList calls don't change.
     */
    override val scanAssetList: List<ScanAsset>? get() = scanAssetsList?.toList()

    override fun clearScanAssetList() {
        scanAssetsList?.clear()
    }

    override var assetForm: RsAssetForm? = null
        private set

    private fun handleDiscardDraftIntent() {
        // Listens on the shared subject that RsAssetExitFormDialogFragment fires when the EDIT
        // prompt is discarded, and pops this dialog on the main thread. The subscription is
        // tracked only if onCreateCompositeDisposable is non-null.
        val disposable = RsAssetExitFormDialogFragment.onDiscardAssetChanges.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            popFragment()
        }
        onCreateCompositeDisposable?.add(disposable)
    }
}
