/*
 * Shows the details of one publishing track, whose id comes from the fragment arguments. getData
 * loads the track from PublishingStore and, on the main thread, builds the header, an info card
 * and a writers card. It also puts a message card on top when the internal status is
 * APPROVED_PENDING_REGISTRATION. The menu and inflater are kept from onCreateMenu so that
 * whichever of menu creation and data loading finishes last can show the more-options menu. That
 * action opens PublishingTrackSheetFragment, and a subscription made in onCreate pops this screen
 * whenever that sheet emits a delete.
 */
package com.galvoto.publishing.details

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import com.galvoto.collaborations.holders.CollaboratorsHolder
import com.galvoto.collaborations.models.CollaboratorsGroup
import com.galvoto.collaborations.models.enums.CollaboratorType
import com.galvoto.designsystem.R as designSystemR
import com.galvoto.fragments.SuperDetailsFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.rx.OnErrorResponse
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.idToString
import com.galvoto.publishing.holders.PublishingDetailsInfoHolder
import com.galvoto.publishing.models.PublishingTrack
import com.galvoto.publishing.models.PublishingTracksInternalStatus
import com.galvoto.publishing.store.PublishingStore
import com.galvoto.translations.R
import com.galvoto.views.holders.InformationWithActionHolder
import com.galvoto.views.holders.details.DetailsHeaderHolder

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class PublishingTrackDetailsFragment : SuperDetailsFragment() {

    // MARK: - Variables
    private var menu: Menu? = null
    /**
     * Kept so getData can rebuild the menu after the track arrives; both stay null until
     * onCreateMenu has run.
     */
    private var menuInflater: MenuInflater? = null

    private var publishingStore = PublishingStore(null)
    private var publishingId: String? = null
    private var publishingTrack: PublishingTrack? = null

    // SUPER DETAILS FRAGMENT
    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val mainLayout: Layouts = Layouts.SIMPLE

    // MARK: LifeCycle funcs
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once here; when the argument is missing, getData returns early and nothing is
        // loaded.
        publishingId = arguments?.getString(KEY_PUBLISHING)
        // Added to the onCreate disposable, not the view-scoped one getData uses, so it is set up
        // once per fragment instance rather than per view.
        deletePublishingTrackObservable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainCallbacks?.setNavigationTitle(R.string.lb_track_details.idToString(context))
    }

    override fun getData() {
        // A null id stops before hideMessage, so no request is made and the current message stays.
        publishingId ?: return
        hideMessage()
        onCreateViewCompositeDisposable?.add(
            publishingStore
                .getPublishingTrack(publishingId!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ publishingTrack ->
                    this.publishingTrack = publishingTrack
                    // Covers the case where the menu was created before the track loaded. The menu
                    // is cleared first so the more-options items are not added twice.
                    if (this.publishingTrack?.status?.isMenuMoreOptionsDetailsToShow() == true) {
                        menu?.clear()
                        designSystemR.menu.menu_more_options.idToMenu(menuInflater, menu)
                    }
                    detailsHolder = DetailsHeaderHolder(publishingTrack.getDetailsHeader(context))
                    populateHeader()
                    populateCards(publishingTrack)
                    // Cards were appended above, so inserting at index 0 places this message
                    // before the header-derived items.
                    if (this.publishingTrack?.internalStatus == PublishingTracksInternalStatus.APPROVED_PENDING_REGISTRATION) {
                        adapter.addItem(0, InformationWithActionHolder(publishingTrack.getInternalStatusMessage()))
                    }

                }, OnErrorResponse(fragmentPullRefresh, fragmentLoaderProgressCircular, this))
        )

    }

    private fun populateCards(publishingTrack: PublishingTrack) {
        adapter.addItem(PublishingDetailsInfoHolder(publishingTrack))
        if (publishingTrack.writers.any { it.isVirtual == false }) {
            // Virtual writers are dropped. The group is only added when at least one writer is
            // not virtual.
            var writers = publishingTrack.writers.filter { it.isVirtual == false }.toMutableList()
            val group = CollaboratorsGroup(
                id = R.string.lb_writers,
                headerTitle = R.string.lb_writers,
                footerTitle = R.string.lb_view_more,
                collaboratorType = CollaboratorType.PUBLISHING_WRITER,
                collaborators = writers
            )
            // The holder gets index 0, false and an empty click handler, so selecting the card
            // does nothing here.
            adapter.addItem(
                CollaboratorsHolder(
                    mainCallbacks,
                    0,
                    group,
                    false
                ) {

                })
        }
    }

    override fun onMoreOptionsPressed() {
        publishingTrack ?: return
        // Status is passed along because the sheet offers delete only for DRAFT tracks.
        mainCallbacks?.showBottomSheet(PublishingTrackSheetFragment.newInstance(publishingTrack!!.id, publishingTrack!!.status))

    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        this.menu = menu
        this.menuInflater = menuInflater

        // When this runs before getData's result, publishingTrack is null, the check fails, and
        // the menu is filled later in getData.
        if (this.publishingTrack?.status?.isMenuMoreOptionsDetailsToShow() == true) {
            menu.clear()
            designSystemR.menu.menu_more_options.idToMenu(menuInflater, menu)
        }

    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            // Only the more-options item is consumed. Any other id returns false and is left to
            // default handling.
            designSystemR.id.actionMore -> {
                onMoreOptionsPressed()
                true
            }
            else -> false
        }
    }

    /**
     * onDeletePublishingTrack is a companion subject shared by every sheet instance. Any emission
     * pops this fragment, and the emitted id is not used.
     */
    private fun deletePublishingTrackObservable() {
        onCreateCompositeDisposable?.add(
            PublishingTrackSheetFragment.onDeletePublishingTrack
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { publishingTrackId ->
                    mainCallbacks?.popFragment()
                }
        )
    }


    /* COMPANION OBJECT */

    companion object {
        private const val TAG = "PUBLISHING_TRACK_DETAILS_FRAGMENT"
        private const val NAME = "PublishingDetailsScreen"
        private const val KEY_PUBLISHING = "PUBLISHING_KEY"

        /**
         * Stores the id under KEY_PUBLISHING, the key onCreate reads back.
         */
        fun newInstance(publishingID: String): PublishingTrackDetailsFragment {
            val fragment = PublishingTrackDetailsFragment()

            val bundle = Bundle()
            bundle.putString(KEY_PUBLISHING, publishingID)
            fragment.arguments = bundle

            return fragment
        }
    }

}
