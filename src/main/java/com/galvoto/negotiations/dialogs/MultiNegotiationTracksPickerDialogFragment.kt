/*
 * Lets the user pick several tracks for a negotiation from a paged, searchable list and publishes
 * the picks as deal items. Before the base class is created, the fragment puts the other
 * musician's idV2 from the parent's negotiation form into its request params. It pre-selects the
 * tracks already in that form and loads pages through NegotiationStore on an io thread, building
 * one holder per track. On each click and each page load, handleSelectionTrack decides which rows
 * stay enabled, and the confirm button is enabled only while at least one track is associated.
 * Confirming turns the associated tracks into NegotiationDealItemForm entries, emits them with
 * titleRes on onTracksSelected and pops the fragment.
 */
package com.galvoto.negotiations.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvoto.api.app.enums.LicenseType
import com.galvoto.api.app.enums.RetrieveType
import com.galvoto.api.app.enums.TrackFields
import com.galvoto.api.tracks.TracksRequests
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.SearchPickerFragment
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.global.extensions.handleObsSuccess
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToLayout
import com.galvoto.models.Placeholder
import com.galvoto.negotiations.R
import com.galvoto.negotiations.holders.SimpleNegotiationTrackSelectionHolder
import com.galvoto.negotiations.interfaces.NegotiationCallbacks
import com.galvoto.negotiations.models.NegotiationDealItemForm
import com.galvoto.negotiations.models.TrackNegotiation
import com.galvoto.negotiations.store.NegotiationStore
import com.galvoto.sheets.extensions.handleError
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.holders.MessagePlaceHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Fragment used to help with selection & search for Tracks
 */
class MultiNegotiationTracksPickerDialogFragment :
    SearchPickerFragment<TrackNegotiation, TracksRequests.Params, SimpleNegotiationTrackSelectionHolder>() {

    companion object {
        private const val NAME = "TracksPickerPopup"
        private const val TAG = "TRACKS_PICKER_FRAGMENT"

        /**
         * Lives in the companion, so every instance shares it; as a PublishSubject it delivers the
         * Pair of titleRes and deal items only to observers subscribed when confirm fires.
         */
        val onTracksSelected =
            PublishSubject.create<Pair<Int, MutableList<NegotiationDealItemForm>>>()

        /**
         * Stores index under "TITLE_RES_KEY"; the confirm action pairs its results with titleRes
         * so a subscriber can tell which request they answer.
         */
        fun newInstance(index: Int): MultiNegotiationTracksPickerDialogFragment {
            val fragment = MultiNegotiationTracksPickerDialogFragment()
            val bundle = Bundle()
            bundle.putInt("TITLE_RES_KEY", index)
            fragment.arguments = bundle
            return fragment
        }
    }
    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val mainLayoutIDs: Array<Int> = arrayOf(SimpleNegotiationTrackSelectionHolder.LAYOUT_ID)
    /**
     * Licenses and collaborators are requested because handleSelectionTrack and
     * disableExclusiveTrack read the licenses and isHadCollaborator of every row.
     */
    override var superParams: TracksRequests.Params? = TracksRequests.Params.build {
        retrieveType = RetrieveType.ACTIVE
        trackFields = listOf(TrackFields.DETAILS, TrackFields.LICENSES, TrackFields.COLLABORATORS)
        privateTracksHidden = true
        size = 20
        page = 0
        listType = TracksRequests.ListType.MUSICIAN_PLAYLIST
    }
    override val isPrivate: Boolean
        get() = privateTracks

    private var negotiationCallbacks: NegotiationCallbacks? = null

    private val negotiationStore = NegotiationStore(superParams)
    /**
     * The working selection: seeded from the form in onCreate, toggled by clicks, and read by the
     * enabling rules, the confirm button state and the emitted result.
     */
    private var associatedTracks: MutableList<TrackNegotiation> = mutableListOf()

    private var confirmButton: LoadingButtonView? = null

    private var privateTracks = false

    /**
     * The onCreate() is called for initialization.
     *
     * @param savedInstanceState [Bundle] object with the fragment previous state or null
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so superParams already carries the other musician's idV2
        // when the base onCreate runs; with no NegotiationCallbacks parent it is set to null.
        negotiationCallbacks = parentFragment as? NegotiationCallbacks
        superParams?.musicianId = negotiationCallbacks?.negotiationForm?.startNegotiationForm?.otherMusician?.idV2

        super.onCreate(savedInstanceState)
        setMessagePlaceholder(MessagePlaceHolder(Placeholder(message = com.galvoto.translations.R.string.lb_no_tracks_match_your_search)))

        // Deal items without a track are dropped by mapNotNull, and a missing form gives an empty
        // list.
        associatedTracks =
            negotiationCallbacks?.negotiationForm?.startNegotiationForm?.selectedDealItems?.mapNotNull { it.track }
                ?.toMutableList() ?: mutableListOf()

        adapter?.apply {
            setEndlessScrollThreshold(10)
            // Returns false, leaving the row unchanged, when the item is not a track holder, when
            // the track fails handleSelectionTrack, or when the clicked view is neither the
            // container nor the checkbox.
            mItemClickListener = FlexibleAdapter.OnItemClickListener { view, position ->
                val track = (getItem(position) as? SimpleNegotiationTrackSelectionHolder)?.model
                    ?: return@OnItemClickListener false
                //reject tracks that can't be added to the current selection
                if (!handleSelectionTrack(track)) {
                    ToastMessageManager.instance.showMessage(
                        context, view, ToastMessageBuilderHelper.informationMessageBuilder.setTitle(track.labelErrorValidTrack())
                    )
                    return@OnItemClickListener false
                }
                // Toggles by id: an associated track is removed, and the rows are re-enabled if
                // the list is now empty; otherwise the track is added and conflicting rows are
                // disabled.
                if (view.id == R.id.container || view.id == R.id.checkBox) {
                    val selectedTrack = associatedTracks.firstOrNull { it.id == track.id }
                    if (selectedTrack != null) {
                        associatedTracks.remove(selectedTrack)
                        checkAssociatedTracksSelection()
                        removeSelection(position)
                    } else {
                        associatedTracks.add(track)
                        disableExclusiveTrack()
                        addSelection(position)
                    }
                } else return@OnItemClickListener false

                setConfirmButtonStatus()
                handleSelectionTrack(track)
                notifyItemChanged(position)
                true
            }
        }
    }

    /**
     * Acts only when nothing is selected. Each disabled holder is checked again with
     * handleSelectionTrack, which on an empty list checks only for an exclusive license, so tracks
     * without one stay disabled.
     */
    private fun checkAssociatedTracksSelection() {
        if (associatedTracks.isEmpty()) {
            adapter?.apply {
                currentItems.filterIsInstance<SimpleNegotiationTrackSelectionHolder>().filter { !it.isEnable }
                    .forEach {
                        it.enableSelection(handleSelectionTrack(it.model))

                    }
                notifyItemRangeChanged(0, currentItems.size)
            }
        }
    }

    /**
     * Only disables rows and never re-enables them. A null licenses list makes none(...) null, and
     * null != false is true, so such a row is disabled too. Example: after a track without
     * collaborators is picked, a row with collaborators is disabled; after a collaborator track is
     * picked, every row in currentItems is disabled, the picked one included.
     */
    private fun disableExclusiveTrack() {
        adapter?.apply {
            currentItems.filterIsInstance<SimpleNegotiationTrackSelectionHolder>()
                .filter {
                    //with a collaborator track selected every track is disabled, otherwise tracks with collaborators or without an exclusive license are
                    associatedTracks.firstOrNull { track -> track.isHadCollaborator } != null || (it.model.isHadCollaborator || it.model.licenses?.none { license -> license.type == LicenseType.EXCLUSIVE } != false) }
                .forEach {
                    it.enableSelection(false)
                }
            notifyItemRangeChanged(0, currentItems.size)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return R.layout.recyclerview_select_negotiation_tracks.idToLayout(
            inflater,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentPullRefresh?.disablePullToRefresh()

        confirmButton = view.findViewById(R.id.confirmButton)

        //use the app's main background
        fragmentContainer?.setBackgroundColor(com.galvoto.global.R.color.appMainBackgroundColor.idToColor(context))
        // Starts disabled; setConfirmButtonStatus enables it once a track is associated.
        confirmButton?.apply {
            setActionEnabled(false)
            setOnClickListener(this@MultiNegotiationTracksPickerDialogFragment)
            setAction { _ ->
                val selectedTracks = associatedTracks.mapNotNull {
                    val exclusiveLicense = it.licenses?.firstOrNull { license -> license.type == LicenseType.EXCLUSIVE }
                    if (exclusiveLicense?.publishingPercentage != null) {
                        NegotiationDealItemForm(-1, -1, exclusiveLicense.publishingPercentage!!, exclusiveLicense.idV2, it)
                    } else null

                }.toMutableList()
                onTracksSelected.onNext(Pair(titleRes, selectedTracks))
                navigationCallbacks?.popFragment()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        confirmButton = null
    }

    /**
     * Fetches on an io thread and handles results on the main thread. handleObsSuccess gets a
     * mapper that sets each new holder's enabled state through handleSelectionTrack. Errors go to
     * handleError only while the adapter exists, and the subscription is tied to
     * onCreateCompositeDisposable.
     */
    override fun getData() {
        val disposable = negotiationStore.fetchDataAsyncSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ results ->
                results.handleObsSuccess(
                    adapter, dataIds,
                    messagePlaceholder
                ) { tracks ->
                    tracks.map {
                        SimpleNegotiationTrackSelectionHolder(it, handleSelectionTrack(it))
                    }
                }
                // Must run after the holders are added, because it marks selections by looking up
                // their global positions in currentItems.
                checkAssociatedTracks()
                adapter?.apply {
                    notifyItemRangeChanged(0, currentItems.size)
                }
            }, { error ->
                adapter?.let {
                    error.handleError(context, activity,
                        this, it, mainLayoutIDs, messagePlaceholder)
                }
            })
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * After each load, marks as selected every loaded row whose id is associated, so tracks
     * pre-selected from the form or picked earlier appear checked. It also refreshes the confirm
     * button for the seeded selection.
     */
    private fun checkAssociatedTracks() {
        adapter?.apply {
            currentItems.filterIsInstance<SimpleNegotiationTrackSelectionHolder>()
                .mapNotNull {
                    if (associatedTracks.any { track -> track.id == it.model.id })
                        getGlobalPositionOf(it) else null
                }.forEach {
                    addSelection(it)
                }
            setConfirmButtonStatus()
            notifyItemRangeChanged(0, currentItems.size)
        }

    }

    /**
     * A track is selectable only with an exclusive license. When the selection is not empty, an
     * already-selected track is always allowed so it can be toggled off; other tracks are rejected
     * if the selection holds a collaborator track or if they have collaborators themselves.
     * Example: with A (no collaborators) selected, an exclusive track B with collaborators gives
     * false and one without gives true. With an empty selection, B with collaborators gives true,
     * so a collaborator track can only be chosen alone.
     */
    internal fun handleSelectionTrack(track: TrackNegotiation): Boolean {
        if (track.licenses.isNullOrEmpty() ||
            track.licenses!!.none { it.type == LicenseType.EXCLUSIVE }) return false

        if(associatedTracks.isNotEmpty()) {
            val associatedContainCollaborator =
                (associatedTracks.firstOrNull { it.isHadCollaborator } != null)
            val trackSelected = associatedTracks.any { it.id == track.id }
            if(associatedContainCollaborator && !trackSelected)
                return false
            else if(!trackSelected && track.isHadCollaborator)
                return false
        }
        return true
    }

    private fun setConfirmButtonStatus() {
        confirmButton?.setActionEnabled(associatedTracks.isNotEmpty())
    }

}
