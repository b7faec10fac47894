/*
 * Shows the details screen for one distribution album. It loads the album by id from
 * DistributionStore, then builds a header holder and up to two cards (tracks and stores), and
 * switches to a more-options menu when the album's status calls for it. In onCreate it subscribes
 * to two event streams: a delete event pops the screen, and a takedown event for this album
 * collects its store types, runs the takedown mutation and redraws the header, menu and cards from
 * the returned album. The menu may be created before or after the album arrives, so both
 * onCreateMenu and the load result check the status against the stored menu and inflater.
 */
package com.galvoto.studio.distribution.releases.details

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.SuperDetailsFragment
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.interfaces.StudioMainActivityCallbacks
import com.galvoto.sheets.fragments.ErrorSheetFragment
import com.galvoto.studio.distribution.create.dialogs.DeleteAlbumDialogFragment
import com.galvoto.studio.distribution.enums.AlbumDetailsType
import com.galvoto.studio.distribution.models.AlbumDetailsGroup
import com.galvoto.studio.distribution.models.DistributionAlbumSimple
import com.galvoto.studio.distribution.releases.DistributionAlbumTracksFragment
import com.galvoto.studio.distribution.releases.holders.AlbumDetailsHolder
import com.galvoto.studio.distribution.releases.sheets.DistributionAlbumItemSheetFragment
import com.galvoto.studio.distribution.releases.stores.StoresFragment
import com.galvoto.studio.distribution.stores.DistributionStore
import com.galvoto.translations.R
import com.galvoto.views.holders.details.DetailsHeaderHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class DistributionAlbumDetailsFragment : SuperDetailsFragment() {
    /**
     * Read from the arguments in onCreate. When null, getData loads nothing and the takedown
     * subscription is never set up.
     */
    private var albumId: String? = null
    private var distributionStore = DistributionStore()
    private var studioCallbacks: StudioMainActivityCallbacks? = null
    /**
     * Captured in onCreateMenu so that later async results can rebuild the menu. The menu stays
     * null until then, so menu?.clear() does nothing before that point.
     */
    internal var menu: Menu? = null
    internal var menuInflater: MenuInflater? = null
    /**
     * Holds the most recently loaded album. The more-options sheet and the takedown handler both
     * read it, and both do nothing while it is null.
     */
    internal var distributionAlbum: DistributionAlbumSimple? = null
    override val tagName: String get() {
        return TAG
    }

    override val propertyName: String get() {
        return NAME
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        albumId = arguments?.getString(KEY_ALBUM)

        // Both subscriptions go into onCreateCompositeDisposable, not the view-scoped disposable
        // that getData uses.
        deleteDistributionAlbumObservable()
        // Must run after albumId is assigned above, because the subscription filters on that id
        // and is skipped when it is null.
        takeDownDistributionAlbumObservable()

        // A safe cast, so a host activity that does not implement the callbacks gets no
        // full-screen toggling.
        studioCallbacks = activity as? StudioMainActivityCallbacks
    }

    override fun onStart() {
        super.onStart()
        studioCallbacks?.setFullScreen()
    }

    override fun onStop() {
        // Full screen is removed before super.onStop, which mirrors the call made after
        // super.onStart.
        studioCallbacks?.removeFullScreen()

        super.onStop()
    }

    /**
     * Subscribes on the main thread, stores the album, updates the menu, then fills the header and
     * cards. On failure it shows an error toast with the localized message.
     */
    override fun getData() {
        albumId?.let {
            onCreateViewCompositeDisposable?.add(
                distributionStore.fetchAlbumSimple(it)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { distributionAlbum ->

                            this.distributionAlbum = distributionAlbum

                            // The menu is swapped only when the status asks for it. Otherwise the
                            // current menu is left unchanged.
                            distributionAlbum?.status?.let { albumStatus ->
                                if (albumStatus.isMenuMoreOptionsDetailsToShow()) {
                                    menu?.clear()
                                    com.galvoto.designsystem.R.menu.menu_more_options_fullscreen.idToMenu(menuInflater, menu)
                                }
                            }

                            // Tapping the header's error area opens a bottom sheet listing the
                            // errors.
                            detailsHolder = DetailsHeaderHolder(distributionAlbum.getDetailsHeader(context)) { errorList ->
                                mainCallbacks?.showBottomSheet(ErrorSheetFragment.newInstance(errorList))
                            }
                            populateHeader()

                            populateCards(distributionAlbum)
                        }, { error ->
                            ToastMessageManager.getInstance().showMessage(this.context, view, ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(error.getLocalizedMessage(context))
                            )
                        }
                    )
            )
        }
    }

    /**
     * Adds at most two cards, each only when its list is non-empty. For example, an album with no
     * tracks and three store statuses gets only the stores card.
     */
    internal fun populateCards(distributionAlbum: DistributionAlbumSimple) {
        val adapter = adapter

        // add tracks
        if(distributionAlbum.distributionTracks.isNotEmpty()) {
            // Tapping the tracks card pushes the tracks screen for this album id.
            adapter.addItem(
                AlbumDetailsHolder(
                    AlbumDetailsGroup(
                        R.string.lb_tracks,
                        R.string.lb_view_more,
                        AlbumDetailsType.TRACKS,
                        distributionAlbum
                    )
                ) {
                    mainCallbacks?.pushFragment(DistributionAlbumTracksFragment.newInstance(distributionAlbum.id))
                }
            )
        }

        // add stores
        if(distributionAlbum.distributionStatus.isNotEmpty()) {
            // The stores card depends on distributionStatus, not on the album's single status
            // field.
            adapter.addItem(
                AlbumDetailsHolder(
                    AlbumDetailsGroup(
                        R.string.lb_stores,
                        R.string.lb_view_more,
                        AlbumDetailsType.STORE,
                        distributionAlbum
                    )
                ) {
                    // Passes the album's status value and editability so the stores screen can
                    // match this album's state.
                    mainCallbacks?.pushFragment(StoresFragment.newInstance(distributionAlbum.id, distributionAlbum.status.value, distributionAlbum.isEditable))
                }
            )
        }
    }

    /**
     * Does nothing until getData has stored an album.
     */
    override fun onMoreOptionsPressed() {
        distributionAlbum?.let { album ->
            mainCallbacks?.showBottomSheet(
                DistributionAlbumItemSheetFragment.newInstance(
                    album.id,
                    album.getAlbumTitle(context),
                    album.status.value,
                    true,
                    album.isEditable
                )
            )
        }
    }

    /**
     * Covers the case where the album loaded before the menu existed. In that case the menu was
     * not swapped in getData, because menu was still null.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        this.menu = menu
        this.menuInflater = menuInflater
        distributionAlbum?.status?.let { albumStatus ->
            if (albumStatus.isMenuMoreOptionsDetailsToShow()) {
                menu?.clear()
                com.galvoto.designsystem.R.menu.menu_more_options_fullscreen.idToMenu(menuInflater, menu)
            }
        }
    }

    /**
     * Only actionMoreOptions is consumed. Returning false leaves every other item to other
     * handlers.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == com.galvoto.studio.R.id.actionMoreOptions) {
            onMoreOptionsPressed()
            return true
        }

        return false
    }

    /**
     * Any emission pops this screen. The event carries no album id check here.
     */
    private fun deleteDistributionAlbumObservable() {
        onCreateCompositeDisposable?.add(
            DeleteAlbumDialogFragment.onDeleteDistributionAlbum
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    mainCallbacks?.popFragment()
                }
        )
    }

    /**
     * Reacts only to takedown events whose id equals this screen's album. It sends every known
     * store type to the mutation, then refreshes the screen from the album the server returns.
     */
    private fun takeDownDistributionAlbumObservable() {
        albumId?.let { albumID ->
            onCreateCompositeDisposable?.add(
                DistributionAlbumItemSheetFragment.takeDownDistributionAlbum
                    // Only a takedown of this screen's album is carried out here.
                    .filter { it == albumID }
                    .subscribe {
                        // If the album has not loaded yet, the event is ignored and no loader is
                        // shown.
                        this.distributionAlbum?.distributionStatus?.let { storeStatuses ->
                            val storeTypes = ArrayList<String>()

                            // Statuses with a null store or a null type are skipped. For example,
                            // three statuses where one store has no type produce a list of two
                            // types.
                            for (storeStatus in storeStatuses) {
                                val storeType = storeStatus.store?.type

                                if (storeType != null) {
                                    storeTypes.add(storeType)
                                }
                            }

                            // The loader is hidden on both the success path and the error path
                            // below.
                            showLoader()

                            // The mutation result is also held in the onCreate-scoped disposable.
                            onCreateCompositeDisposable?.add(
                                distributionStore.takedownDistributionAlbumMutation(
                                    albumID,
                                    storeTypes
                                )
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        { distributionAlbum ->
                                            hideLoader()

                                            // toast
                                            ToastMessageManager.getInstance().showMessage(this.context, view, ToastMessageBuilderHelper.getSuccessMessageBuilder()
                                                .setTitle(R.string.txt_take_down_request_emitted_to_all_stores)
                                            )

                                            // The menu check uses the returned album's status,
                                            // which reflects the state after the takedown request.
                                            if (distributionAlbum.status.isMenuMoreOptionsDetailsToShow()) {
                                                menu?.clear()
                                                com.galvoto.designsystem.R.menu.menu_more_options_fullscreen.idToMenu(menuInflater, menu)
                                            }

                                            // Replaced before the header and cards are rebuilt, so
                                            // that later more-options presses use the new status
                                            // and editability.
                                            this.distributionAlbum = distributionAlbum

                                            detailsHolder = DetailsHeaderHolder(distributionAlbum.getDetailsHeader(context)) { errorList ->
                                                mainCallbacks?.showBottomSheet(ErrorSheetFragment.newInstance(errorList))
                                            }
                                            populateHeader()

                                            // populate cards to show
                                            populateCards(distributionAlbum)
                                        }, { error ->
                                            // hide loader
                                            hideLoader()
                                            // On failure the old album, header and cards stay in
                                            // place, and only an error toast is shown.
                                            ToastMessageManager.getInstance().showMessage(this.context, view, ToastMessageBuilderHelper.getErrorMessageBuilder()
                                                .setTitle(error.getLocalizedMessage(context))
                                            )
                                        }
                                    )
                            )
                        }
                    }
            )
        }
    }

    companion object {
        /**
         * Returned by tagName. NAME is returned by propertyName.
         */
        private const val TAG = "ALBUM_DETAILS_FRAGMENT"
        private const val NAME = "AlbumDetailsScreen"

        /**
         * Bundle key shared by newInstance and onCreate.
         */
        private const val KEY_ALBUM = "ALBUM_KEY"

        /**
         * A null albumID is stored as given, which leaves the screen without data and without
         * takedown handling.
         */
        fun newInstance(albumID: String?): DistributionAlbumDetailsFragment {
            val fragment = DistributionAlbumDetailsFragment()

            val args = Bundle()
            args.putString(KEY_ALBUM, albumID)
            fragment.arguments = args

            return fragment
        }
    }
}
