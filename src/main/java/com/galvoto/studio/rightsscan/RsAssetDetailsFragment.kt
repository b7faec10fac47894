/*
 * Shows the details of one rights-scan asset. It fetches the scan asset by id from RightsScanStore
 * and, depending on the asset's state, also fetches a track or an audio file to decide whether a
 * playable card appears. It then builds a header holder and a list of cards in the adapter.
 * Actions from the more-options sheet arrive on shared streams: delete pops the screen, while
 * auto-renew and start-tracking redraw the screen from the asset the store returns. The fields
 * asset, track and audioAsset are the shared state that handleScanAsset reads when it redraws.
 */
package com.galvoto.studio.rightsscan

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.beatid.assets.create.RightsScanNavDialogFragment
import com.galvoto.beatid.assets.holders.AssetDetailsHeaderHolder
import com.galvoto.beatid.assets.models.ScanAsset
import com.galvoto.beatid.assets.sheets.RsAssetMoreOptionsSheetFragment
import com.galvoto.beatid.assets.store.RightsScanStore
import com.galvoto.beatid.copies.CopiesListFragment
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.content.tracks.store.TracksStore
import com.galvoto.files.stores.FileApolloParams
import com.galvoto.files.stores.FilesStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.SuperDetailsFragment
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.interfaces.StudioMainActivityCallbacks
import com.galvoto.models.files.Asset
import com.galvoto.models.forms.LabelData
import com.galvoto.studio.rightsscan.holders.CardPlayableAssetHolder
import com.galvoto.studio.rightsscan.holders.CardPlayableTrackHolder
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.cards.CardListHolder
import com.galvoto.views.holders.cards.CardListItemHolder

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class RsAssetDetailsFragment : SuperDetailsFragment() {

    /**
     * Kept so handleScanAsset can clear the menu when the asset's status disallows more options.
     * It is null until onCreateMenu runs, and the clear is skipped while it is null.
     */
    private var menu: Menu? = null
    /**
     * Read from the arguments and replaced by each onUpdateAsset emission. Every store call
     * returns early while it is null.
     */
    private var assetId: String? = null
    /**
     * The last scan asset fetched, or returned by an update call. handleScanAsset does nothing
     * while this is null, and the more-options sheet is only opened for a non-null value.
     */
    private var asset: ScanAsset? = null
    /**
     * Set only when the track fetch succeeds. A non-null value makes later refreshes pass true for
     * playable content.
     */
    private var track: TrackReview? = null
    /**
     * Set only when the audio fetch succeeds. It has the same role as track, but is used only when
     * track is null.
     */
    private var audioAsset: Asset? = null
    /**
     * The safe cast leaves this null when the activity does not implement the interface, and then
     * the full-screen calls are skipped.
     */
    private var studioCallbacks: StudioMainActivityCallbacks? = null

    override val tagName = TAG
    override val propertyName = NAME

    private var rightsScanStore = RightsScanStore()
    private var tracksStore = TracksStore()
    private var filesStore = FilesStore(FileApolloParams.build { })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        assetId = arguments?.getString(KEY_ASSET_ID)
        studioCallbacks = activity as? StudioMainActivityCallbacks
        // Expanding a card neither collapses the others nor caps the animation, and the list
        // scrolls to the expanded item.
        adapter = GalvoToAdapter(emptyList()).apply {
            setAutoCollapseOnExpand(false)
            setAutoScrollOnExpand(true)
            setAnimateToLimit(Integer.MAX_VALUE)
        }
        // Subscribed in onCreate rather than per view, so a pushed update re-fetches using the new
        // id.
        onAssetUpdated()
    }

    /**
     * Two-step load: first the scan asset, then optionally its track or audio. Each path ends in
     * handleScanAsset, which renders the screen.
     */
    override fun getData() {

        // With no id nothing is fetched, and the screen stays as it is.
        assetId ?: return

        onCreateCompositeDisposable?.add(
            rightsScanStore.getScanAsset(assetId!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    asset = it
                    // For EDIT_TRACK the resource is treated as a track id, and for EDIT_ASSET as
                    // an audio file id. Any other state renders at once without a playable card.
                    if (it.assetState == RightsScanNavDialogFragment.State.EDIT_TRACK) getTrackData(it.resource)
                    else if (it.assetState == RightsScanNavDialogFragment.State.EDIT_ASSET) getAssetData(it.resource)
                    else handleScanAsset(false)
                }, {
                    // On failure the user sees the error and the loader is removed, but no header
                    // or cards are built.
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                    )
                    hideLoader()
                })
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Full screen is entered before super creates the view, and onDestroyView leaves it again.
        studioCallbacks?.setFullScreen()
        super.onViewCreated(view, savedInstanceState)
        fragmentRecyclerView?.apply {
            // Drops the first item decoration on the list. RecyclerView throws on an invalid
            // index, so at least one decoration must already be present.
            removeItemDecorationAt(0)
            setBackgroundResource(com.galvoto.global.R.color.appFill01BackgroundColor)
        }
        // The sheet streams are subscribed once per view, so actions received later run against
        // the current view.
        addDeleteObserver()
        addAutoRenewObserver()
        addStartTrackingObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        studioCallbacks?.removeFullScreen()
    }

    /**
     * Replaces every item with a single loader row.
     */
    override fun showLoader() {
        adapter.apply {
            clear()
            addItem(0, LoaderHolder())
            notifyItemRangeChanged(0, currentItems.size)
        }
    }

    override fun onMoreOptionsPressed() {
        // Does nothing until a scan asset has been loaded.
        mainCallbacks?.showBottomSheet(RsAssetMoreOptionsSheetFragment.newInstance(asset ?: return))
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Stored for handleScanAsset, which may clear the menu after the asset loads.
        this.menu = menu
        menu.clear()
        com.galvoto.designsystem.R.menu.menu_more_options_fullscreen.idToMenu(menuInflater, menu)
    }

    /**
     * Consumes only the more-options item; every other item returns false.
     */
    override fun onMenuItemSelected(menuItem: MenuItem) =
        if (menuItem.itemId == com.galvoto.studio.R.id.actionMoreOptions) {
            onMoreOptionsPressed()
            true
        } else false

    /**
     * A failed fetch still renders the screen, passing false so no playable card is added.
     */
    private fun getTrackData(trackId: String) {
        onCreateViewCompositeDisposable?.add(
            tracksStore.getTrack(trackId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    track = it
                    handleScanAsset(true)
                }, {
                    handleScanAsset(false)
                })
        )
    }

    /**
     * Same as getTrackData, but for an audio file, whose result is stored in audioAsset.
     */
    private fun getAssetData(assetId: String) {
        onCreateViewCompositeDisposable?.add(
            filesStore.getAudio(assetId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    audioAsset = it
                    handleScanAsset(true)
                }, {
                    handleScanAsset(false)
                })
        )
    }

    /**
     * Cards are added in a fixed order: the optional playable card, then source, then basic
     * information. A track takes precedence over an audio file. For example, with true, a null
     * track and a loaded audioAsset, the order is asset card, source, info. With false there are
     * only two cards.
     */
    private fun populateCards(
        scanAsset: ScanAsset,
        hasPlayableContent: Boolean
    ) = adapter.apply {
        val sourceDetailsCard = CardListHolder(
            title = LabelData(com.galvoto.translations.R.string.lb_source)
        ).apply {
            setNewElements(scanAsset.getSourceCardData().map { CardListItemHolder(it, this) }.toMutableList())
        }
        val infoCard = CardListHolder(
            title = LabelData(com.galvoto.translations.R.string.lb_basic_information)
        ).apply {
            setNewElements(scanAsset.getBasicInformationCardData().map { CardListItemHolder(it, this) }.toMutableList())
        }
        if (hasPlayableContent && track != null) {
            val playableCard = CardListHolder(
                title = LabelData(com.galvoto.translations.R.string.lb_source_info)
            ).apply {
                setNewElements(
                    mutableListOf(
                        CardPlayableTrackHolder(
                            activity!!,
                            track!!,
                            RxDisposer().apply { bind(lifecycle) }, this
                        )
                    )
                )
            }
            addItem(playableCard)
            addItem(sourceDetailsCard)
            addItem(infoCard)
            expandItemsAtStartUp()
        } else {
            if (hasPlayableContent && audioAsset != null) {
                val playableCard = CardListHolder(
                    title = LabelData(com.galvoto.translations.R.string.lb_source_info)
                ).apply {
                    setNewElements(
                        mutableListOf(
                            CardPlayableAssetHolder(
                                activity!!,
                                audioAsset!!,
                                RxDisposer().apply { bind(lifecycle) }, this
                            )
                        )
                    )
                }
                addItem(playableCard)
            }
            addItem(sourceDetailsCard)
            addItem(infoCard)
            expandItemsAtStartUp()
        }
    }

    /**
     * onDeleteAsset, onHandleAutoRenew and onStartTracking are members of the sheet class rather
     * than of one sheet instance. The sheet created in onMoreOptionsPressed is not handed any
     * listener.
     */
    private fun addDeleteObserver() {
        onCreateViewCompositeDisposable?.add(
            RsAssetMoreOptionsSheetFragment.onDeleteAsset.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                handleDeleteAsset()
            }
        )
    }

    private fun addAutoRenewObserver() {
        onCreateViewCompositeDisposable?.add(
            RsAssetMoreOptionsSheetFragment.onHandleAutoRenew.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                // The emitted scan asset supplies the update input, while the id sent to the store
                // is this fragment's assetId.
                handleAutoRenew(it)
            }
        )
    }

    private fun addStartTrackingObserver() {
        onCreateViewCompositeDisposable?.add(
            RsAssetMoreOptionsSheetFragment.onStartTracking.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                handleStartTracking()
            }
        )
    }

    /**
     * Central render step. It returns if no asset is loaded, hides the menu when the status
     * forbids options, and rebuilds the header. Tapping the header pushes the copies list for this
     * asset. It then adds the cards and removes the loader.
     */
    private fun handleScanAsset(hasPlayableContent: Boolean) {
        val asset = asset ?: return

        if (!asset.status.showMoreOptions()) menu?.clear()

        val detailsHeaderData = asset.getDetailsHeader(
            context
        ) {
            mainCallbacks?.pushFragment(
                CopiesListFragment.newInstance(CopiesListFragment.getExtras(asset))
            )
        }
        // activity!! throws if the fragment is detached when the header is built.
        detailsHolder = (
            AssetDetailsHeaderHolder(
                activity!!,
                detailsHeaderData
            )
        )
        populateHeader()
        populateCards(asset, hasPlayableContent)
        hideLoader()
    }

    /**
     * On success the screen is popped. On failure an error is shown and the screen stays.
     */
    private fun handleDeleteAsset() {
        assetId ?: return
        onCreateViewCompositeDisposable?.add(
            rightsScanStore.deleteScanAsset(assetId!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mainCallbacks?.popFragment()
                }, {
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper
                            .errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                    )
                })
        )
    }

    private fun handleAutoRenew(scanAsset: ScanAsset) {
        // The input is built before the id check, so it is computed even when nothing is sent.
        val rmAssetInput = scanAsset.getRmAssetInput()
        assetId ?: return
        onCreateViewCompositeDisposable?.add(
            rightsScanStore.updateScanAsset(assetId!!, rmAssetInput)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper
                            .successMessageBuilder.setTitle(com.galvoto.translations.R.string.lb_updated_successfully)
                    )
                    // The store's returned asset replaces the local one before the redraw.
                    asset = it
                    // The flag is derived from either a loaded track or a loaded audioAsset.
                    handleScanAsset(track != null || audioAsset != null)
                }, {
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper
                            .errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                    )
                })
        )
    }

    /**
     * Same flow as handleAutoRenew, but the store call needs only the id.
     */
    private fun handleStartTracking() {
        assetId ?: return
        onCreateViewCompositeDisposable?.add(
            rightsScanStore.enableScanAssetTracking(assetId!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper
                            .successMessageBuilder.setTitle(com.galvoto.translations.R.string.lb_updated_successfully)
                    )
                    asset = it
                    // The flag is true if either a track or an audio file was fetched earlier.
                    handleScanAsset(track != null || audioAsset != null)
                }, {
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper
                            .errorMessageBuilder.setTitle(it.getLocalizedMessage(context))
                    )
                })
        )
    }

    /**
     * Each emitted id replaces assetId and runs the full load again.
     */
    private fun onAssetUpdated() {
        onCreateCompositeDisposable?.add(
            RightsScanNavDialogFragment.onUpdateAsset
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { assetId = it; getData() }
        )
    }

    companion object {
        private const val NAME = "RightsScanAssetDetailsScreen"
        private const val TAG = "RS_ASSET_DETAILS_FRAG"
        private const val KEY_ASSET_ID = "ASSET_ID_KEY"

        /**
         * The id travels in the arguments bundle, where onCreate reads it.
         */
        fun newInstance(assetId: String): RsAssetDetailsFragment = RsAssetDetailsFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_ASSET_ID, assetId)
            }
        }
    }

}
