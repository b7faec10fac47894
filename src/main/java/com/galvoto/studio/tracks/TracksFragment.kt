/*
 * Hosts three track list tabs (active, future releases, drafts) in a pager and reacts to app-wide
 * Rx streams while its view exists. The observers set up in onViewCreated go into
 * onCreateViewCompositeDisposable, so they live with the view, while the sharing update request
 * goes into onCreateCompositeDisposable. A track-created event moves the pager to the tab named by
 * the event's string resource. A subscription-sheet request stores the track, and a later
 * purchase-complete event for that same track id opens its stats or sales screen. Sharing toggles
 * send a bulk request and, on success, rebroadcast the result through onTrackVolocoUpdateView.
 */
package com.galvoto.studio.tracks

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.app.enums.RetrieveType
import com.galvoto.api.stats.models.Filter
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.OptionsTabsFragment
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.addSubscribe
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToString
import com.galvoto.mainuser.SuperMainUser
import com.galvoto.models.sales.SalesProductType
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.studio.extensions.openSubscriptionSheet
import com.galvoto.studio.sales.fragments.SaleDetailsFragment
import com.galvoto.studio.sales.models.SalesProduct
import com.galvoto.studio.stats.UserStatsFragment
import com.galvoto.studio.stats.models.StatData
import com.galvoto.studio.tracks.dialogs.create.CreateTrackFragment
import com.galvoto.studio.tracks.dialogs.create.TrackNavOldDialogFragment
import com.galvoto.studio.tracks.models.Track
import com.galvoto.studio.tracks.sheets.TrackMoreOptionsSheetFragment
import com.galvoto.studioapi.bulk.BulkRequestsApollo
import com.galvoto.translations.R
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

@Deprecated("Remove after Track Refactor")
class TracksFragment : OptionsTabsFragment() {

    /**
     * Track whose subscription sheet was opened last. It is read when a purchase completes, so the
     * stats or sales screen opens only for that track. While it is null, no purchase event pushes
     * a screen.
     */
    private var trackStatsOrSales: Track? = null

    companion object {
        private const val TAG = "TRACKS_FRAG"
        private const val NAME = "TracksScreen"
        private const val KEY_TAB_TITLE = "TAB_TITLE_KEY"
        private const val TRACK_VOLOCO_CALLBACK_ID_V2 = "TRACK_VOLOCO_CALLBACK_ID_V2"
        /**
         * Emits Pair(trackID, isToAdd) only after a sharing add or remove request succeeds. It is
         * created once in the companion, so every instance and every subscriber share this one
         * stream.
         */
        val onTrackVolocoUpdateView: PublishSubject<Pair<Int, Boolean>> = PublishSubject.create()

        fun newInstance(): TracksFragment {
            return TracksFragment()
        }


        /**
         * Stores a tab title string resource that onViewCreated reads to select the matching tab;
         * for example, R.string.lb_drafts opens the third tab.
         */
        fun newInstance(titleRes: Int): TracksFragment {
            return TracksFragment().apply {
                val b = Bundle()
                b.putInt(KEY_TAB_TITLE, titleRes)
                arguments = b
            }
        }
    }


    override val tagName: String = TAG

    override val propertyName: String = NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The order of these three addFragment calls fixes the pager indices 0, 1 and 2 that
        // selectTab maps string resources onto, so reordering them needs the same change in
        // selectTab.
        pagerAdapter.addFragment(TracksTabFragment.newInstance(RetrieveType.ACTIVE), R.string.lb_tracks)
        pagerAdapter.addFragment(TracksTabFragment.newInstance(RetrieveType.FUTURE_RELEASES), R.string.lb_future_rel)
        pagerAdapter.addFragment(TracksTabFragment.newInstance(RetrieveType.PENDING), R.string.lb_drafts)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainCallbacks?.run {
            setNavigationTitle(getString(R.string.lb_tracks))
        }

        addTrackCreatedObservable()

        addTrackUpdatedObservable()

        addTrackVolocoObserver()

        addOpenSubscriptionSheetObserver()

        addOnPurchaseSubscriptionCompleteObservable()

        // Arguments exist only when the titled newInstance was used. If the key is absent, getInt
        // returns 0, which selectTab maps to the first tab.
        arguments?.let {
            val startTab = it.getInt(KEY_TAB_TITLE)
            selectTab(startTab)
        }
    }

    override fun onDestroyView() {
        activity?.let {
            it.hideKeyboard()
        }

        super.onDestroyView()
    }

    /**
     * The tab layout is switched to fixed mode with zero width before super.updateTabs runs, so
     * the base call works on the already changed layout.
     */
    override fun updateTabs(timer: Long) {
        tabsTabLayout?.apply {
            // Set the TabLayout to take up all the available space
            val layoutParams: ViewGroup.LayoutParams = layoutParams
            layoutParams.width = 0
            setLayoutParams(layoutParams)

            // Set the TabLayout fixed tab mode
            tabMode = TabLayout.MODE_FIXED
        }

        super.updateTabs(timer)
    }

    /**
     * Each emission carries the target list's tab title resource as first and an ID as second; the
     * pager jumps to that tab on the main thread.
     */
    private fun addTrackCreatedObservable() {
        CreateTrackFragment.trackCreated
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    @Suppress("INACCESSIBLE_TYPE")
                    Log.d(TAG, "Track ID: ${it.first.idToString(context)} ID:${it.second}")
                    selectTab(tabTitleKey = it.first)
                }
                .let { onCreateViewCompositeDisposable?.add(it) }
    }

    /**
     * Emissions whose third value is true are ignored. Otherwise the track is stored before the
     * null check on mainCallbacks, so it is remembered even when the sheet cannot open. The sheet
     * receives the track id as a string, which the purchase handler compares later.
     */
    private fun addOpenSubscriptionSheetObserver() {
        TrackMoreOptionsSheetFragment.onOpenSubscriptionSheetFromTrackSheet
                .addObservable(onCreateViewCompositeDisposable) {
                    it?.let {
                        if (it.third) {
                            return@addObservable
                        }

                        trackStatsOrSales = it.second

                        val navigationCallbacks = mainCallbacks ?: return@addObservable
                        navigationCallbacks.openSubscriptionSheet(
                                it.first,
                                it.second.id.toString(),
                                this@TracksFragment.navigationCallbacks
                        )
                    }
                }
    }

    private fun addOnPurchaseSubscriptionCompleteObservable() {
        SuperMainUser.onUserPurchaseSubscriptionCompleted
                .addObservable(onCreateViewCompositeDisposable) {
                    // The second value is matched against the stored track's id string, so a
                    // purchase for another id opens nothing; for example, a stored track with id
                    // 42 reacts only to "42".
                    when (it.first) {
                        SubscriptionCTAType.STATS -> {
                            trackStatsOrSales?.let { track ->
                                if (it.second != track.id.toString()) {
                                    return@let
                                }

                                val statsData = StatData(track.id, track.details.title, track.details.artwork)
                                mainCallbacks?.pushFragment(UserStatsFragment.newInstance(statsData,
                                        Filter.ObjectType.TRACK))
                            }
                        }
                        SubscriptionCTAType.SALES -> {
                            trackStatsOrSales?.let { track ->
                                if (it.second != track.id.toString()) {
                                    return@let
                                }

                                // Builds a sales entry with zero net and an external id such as
                                // TRACK-42 for id 42. A track without artwork leaves the let block
                                // before anything is pushed.
                                val salesProduct = SalesProduct(track.id,
                                        track.details.title,
                                        track.details.artwork ?: return@let,
                                        SalesProductType.TRACKS,
                                        net = 0.00,
                                        externalId = "TRACK-${track.id}"
                                )
                                mainCallbacks?.pushFragment(SaleDetailsFragment.newInstance(salesProduct))
                            }
                        }
                        SubscriptionCTAType.TRACK_CREATION -> {
                            // Track creation is handled only for the exact TRACK_CREATE_TAB_CODE
                            // value and does not depend on trackStatsOrSales.
                            if (it.second != "TRACK_CREATE_TAB_CODE") {
                                return@addObservable
                            }

                            mainCallbacks?.showFragment(TrackNavOldDialogFragment.newInstance())
                        }
                        else -> { }
                    }
                }
    }

    /**
     * Subscribes to the same trackCreated stream as addTrackCreatedObservable, with the same
     * handler.
     */
    private fun addTrackUpdatedObservable() {
        CreateTrackFragment.trackCreated
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    @Suppress("INACCESSIBLE_TYPE")
                    Log.d(TAG, "Track ID: ${it.first.idToString(context)} ID:${it.second}")
                    selectTab(tabTitleKey = it.first)
                }
                .let { onCreateViewCompositeDisposable?.add(it) }
    }

    /**
     * A true second value adds the track to sharing at once. A false value first shows a delete
     * dialog and removes the track only when the positive button is pressed.
     */
    private fun addTrackVolocoObserver() {
        TrackMoreOptionsSheetFragment.onTrackVolocoUpdate
                .addObservable(onCreateViewCompositeDisposable) {
                    it?.run {
                        val trackID = it.first
                        if (it.second) {
                            updateVolocoTrackShare(trackID, true)
                        } else {
                            MaterialAlertDialogBuilderHelper.showDefaultDeleteDialog(context,
                                    R.string.lb_remove_track_from_voloco.idToString(context),
                                    R.string.txt_remove_track_from_voloco.idToString(context),
                                    R.string.lb_remove.idToString(context),
                                    R.string.lb_cancel.idToString(context),
                                    { _, _ ->
                                        updateVolocoTrackShare(trackID, false)
                                    })
                        }
                    }
                }
    }

    /**
     * Sends a single-item bulk request, tagged with TRACK_VOLOCO_CALLBACK_ID_V2, whose item is the
     * track number prefixed with TK; for example, 7 becomes TK7. Success shows a toast and
     * publishes the change. Failure shows the error's localized message and publishes nothing.
     */
    private fun updateVolocoTrackShare(trackID: Int, isToAdd: Boolean) {

        val request = if (isToAdd) {
            BulkRequestsApollo.bulkAddTracksToVoloco(TRACK_VOLOCO_CALLBACK_ID_V2, listOf("TK${trackID}"))
        } else {
            BulkRequestsApollo.bulkRemoveTracksToVoloco(TRACK_VOLOCO_CALLBACK_ID_V2, listOf("TK${trackID}"))
        }


        // This request goes into onCreateCompositeDisposable, not the view-scoped set that the
        // observers use.
        request.addSubscribe(onCreateCompositeDisposable,
                {
                    ToastMessageManager.instance.showMessage(context, activity?.getCoordinatorLayout(), ToastMessageBuilderHelper.successMessageBuilder
                            .setTitle(R.string.lb_voloco_sharing_settings_updated))

                    trackID.run { onTrackVolocoUpdateView.onNext(Pair(this, isToAdd)) }
                },
                { error ->
                    ToastMessageManager.instance.showMessage(context, view, ToastMessageBuilderHelper.errorMessageBuilder
                            .setTitle(error.getLocalizedMessage(context)))
                }
        )
    }

    /**
     * Any resource other than the two listed, including lb_tracks, selects index 0. Nothing
     * changes while pagerView is null.
     */
    private fun selectTab(@StringRes tabTitleKey: Int) {
        val activeTabIndex = when (tabTitleKey) {
            R.string.lb_future_rel -> 1
            R.string.lb_drafts -> 2
            else -> 0
        }

        pagerView?.currentItem = activeTabIndex
    }

}
