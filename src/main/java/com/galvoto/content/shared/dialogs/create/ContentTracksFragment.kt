/*
 * Shows and edits the ordered tracks of an album or a track list inside a create flow, choosing an
 * album or track-list store from the parent's content type. Pages of assets come from that store
 * into a drag-enabled adapter. They are also merged into the parent's shared asset form, which
 * drives the buttons and the empty placeholder. Drags, deletions confirmed in a dialog, and picker
 * selections each call the store and then update the form and adapter on the main thread. Playing
 * a row builds a queue from the loaded playable tracks, and that queue fetches further pages
 * through the Apollo request classes.
 */
package com.galvoto.content.shared.dialogs.create

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.SearchSuperParams
import com.galvoto.api.SuperParams
import com.galvoto.content.R
import com.galvoto.content.albums.dialogs.create.AlbumNavDialogFragment
import com.galvoto.content.albums.dialogs.create.AlbumTracksPickerDialogFragment
import com.galvoto.content.albums.store.AlbumAssetStore
import com.galvoto.content.shared.dialogs.holders.ContentAssetItemHolder
import com.galvoto.content.shared.dialogs.interfaces.ContentAssetsCallbacks
import com.galvoto.content.shared.dialogs.models.ContentAsset
import com.galvoto.content.tracklists.dialogs.fragments.TrackListNavDialogFragment
import com.galvoto.content.tracklists.dialogs.store.TrackListAssetStore
import com.galvoto.content.tracklists.fragments.TrackListTracksPickerDialogFragment
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.holders.StepSectionHolder
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.fragments.rx.CancelLoadMore
import com.galvoto.fragments.rx.OnSuccessListResponse
import com.galvoto.fragments.views.ButtonsView
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.logE
import com.galvoto.models.Placeholder
import com.galvoto.models.content.ContentType
import com.galvoto.models.forms.LabelData
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.models.player.Playable
import com.galvoto.models.player.Queue
import com.galvoto.models.player.QueueCallbacks
import com.galvoto.models.player.TracksSingleQueue
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.studioapi.albums.AlbumsRequestsApollo
import com.galvoto.studioapi.tracklist.TrackListRequestsApollo
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.components.RxDisposer
import com.galvoto.views.decorations.BottomSpaceDecorator
import com.galvoto.views.decorations.SectionDividerItemDecoration
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.TimeUnit
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR
import com.galvoto.global.extensions.coordinatorLayout

/**
 * Acts as its own item-move listener for drag reordering and as the queue source for every row
 * holder. The parent fragment supplies the item id, content type and asset form through
 * AssetContentCallbacks. When that parent is absent, loading and most actions return early.
 */
class ContentTracksFragment : FilteredFragment<ContentAsset, SearchSuperParams>(), FlexibleAdapter.OnItemMoveListener, QueueCallbacks {
    companion object {
        private const val NAME = "CreateContentTrackPopup"
        private const val TAG = "Content_TRACK_FRAG"
        /**
         * Shared by every instance; it emits true only after the checks in onContinueButtonClick
         * pass.
         */
        val onContentTracksContinue = PublishSubject.create<Boolean>()
        private const val KEY_STEP_FORM = "STEP_FORM_KEY"

        /**
         * A null isStepScreen leaves the key out, so onCreate reads false, the same as passing
         * false.
         */
        fun newInstance(isStepScreen: Boolean? = false): ContentTracksFragment {
            val fragment = ContentTracksFragment()
            fragment.arguments = Bundle().apply {
                isStepScreen?.run { putBoolean(KEY_STEP_FORM, this) }
            }
            return fragment
        }
    }

    /**
     * Set to false when the picker opens and to true after a bulk add succeeds.
     */
    var areContentsAlreadyFlagged = false
    private var isStepScreen = false
    private var callbacks: AssetContentCallbacks? = null
    private var stepperCallbacks: StepperCallbacks? = null
    private var playerCallbacks: PlayerCallbacks? = null
    private var store: ContentAssetsCallbacks? = null
    override val tagName: String = TAG
    override val propertyName: String = NAME
    override val mainLayoutIDs: Array<Int?> = arrayOf(ContentAssetItemHolder.LAYOUT_ID)
    override val headerLayoutIDs: Array<Int?> = arrayOf(StepSectionHolder.LAYOUT_ID)
    override val mainLayout: Layouts = Layouts.BUTTONS
    /**
     * Paging state used by getData and passed to the store: 20 assets per page. A successful add
     * resets page to 0 before reloading.
     */
    override val superParams: SearchSuperParams = SearchSuperParams().apply {
        page = 0
        size = 20
    }
    /**
     * Casts the chosen store to the list-store type FilteredFragment loads through; it stays null
     * until onCreate picks a store.
     */
    override val dataStore: StoreCallbacks<ContentAsset, SearchSuperParams>?
        get() = store as StoreCallbacks<ContentAsset, SearchSuperParams>?

    private var subscriptionCallbackId: String = UUID.randomUUID().toString()

    /**
     * Empty state whose action opens the tracks picker; onCreate fills in its subtitle.
     */
    private val emptyDataPlaceholder = Placeholder(
            icon = DesignSystemR.drawable.ic_music_note_01_line_24,
            message = TranslationsR.string.lb_no_tracks_added,
            actionLabelData = LabelData(TranslationsR.string.lb_add_tracks, drawableIcon = DesignSystemR.drawable.ic_plus_add_line_24),
            action = { onOpenTracksPicker() }
    )

    /**
     * Single loader row instance reused by addLoader, removeLoader and the endless scroll
     * listener.
     */
    private var loader: LoaderHolder = LoaderHolder()
    override var emptyPlaceholder: Placeholder = emptyDataPlaceholder
    override var placeholder: Placeholder = emptyPlaceholder

    /**
     * Callbacks come from the parent fragment and the activity through as? casts, so a parent of
     * another type leaves them null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        callbacks = parentFragment as? AssetContentCallbacks
        playerCallbacks = activity as? PlayerCallbacks
        stepperCallbacks = parentFragment as? StepperCallbacks
        isStepScreen = arguments?.getBoolean(KEY_STEP_FORM) ?: false
        super.onCreate(savedInstanceState)

        // Albums get the publish requirement as subtitle; track lists get an empty subtitle.
        emptyDataPlaceholder.subtitleString = if (callbacks?.contentType == ContentType.ALBUM) {
            TranslationsR.string.txt_album_tracks_requirement_to_publish.idToString(context)
        } else {
            ""
        }
        // A first adapter with no items that loads on start-up; onViewCreated replaces it but
        // carries its items over.
        adapter = GalvoToAdapter(emptyList<IFlexible<*>>()).apply {
            setLoadingMoreAtStartUp(true)
            setEndlessScrollListener(this@ContentTracksFragment, loader)
        }
        messagePlaceholder = MessagePlaceHolder(placeholder, isFullHeight = true)
        // Both observers are subscribed once per fragment creation and are kept in
        // onCreateCompositeDisposable rather than tied to the view.
        onRemoveContentAssetObserver()
        onTracksSelectedObserver()
        // The store follows the same content-type check used throughout the class, and both stores
        // are built with this fragment's superParams.
        store = if (callbacks?.contentType == ContentType.ALBUM) {
            AlbumAssetStore(superParams)
        } else {
            TrackListAssetStore(superParams)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilds the adapter around the items the previous adapter held, so loaded rows survive
        // a view rebuild. More items load when 10 remain before the end.
        adapter = GalvoToAdapter(adapter?.currentItems ?: emptyList<IFlexible<*>>()).apply {
            addListener(this@ContentTracksFragment)
            setEndlessScrollThreshold(10)
            setEndlessScrollListener(this@ContentTracksFragment, loader)
        }

        fragmentRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ContentTracksFragment.adapter
            setBackgroundColor(GlobalR.color.appFill01BackgroundColor.idToColor(context))
            val defPadding = R.dimen.contentAssetsPadding.idToDimen(context)
            addItemDecoration(BottomSpaceDecorator(defPadding))
            addItemDecoration(SectionDividerItemDecoration(context, GlobalR.dimen.appDefaultMargins.idToDimen(context), holderType = ContentAssetItemHolder.ViewHolder::class))
        }

        stepperCallbacks?.apply {
            // Albums show as step 0 and track lists as step 1 of the parent stepper.
            setCurrentStep(if (callbacks?.contentType == ContentType.ALBUM) 0 else 1)
            if (isStepScreen) {
                showStepper()
            } else {
                hideStepper()
            }
        }

        fragmentButtonsView?.run {
            setButtons(this)
            setBackgroundViewColor(GlobalR.color.appFill01BackgroundColor)
        }

        // Paging runs only through the endless scroll listener.
        fragmentPullRefresh?.disablePullToRefresh()

        setupToolbar()
        addAdapterLongPress()
    }


    /**
     * The adapter outlives the view, so the drag flags, the endless listener and the move listener
     * are detached here. onViewCreated attaches them again.
     */
    override fun onDestroyView() {
        adapter?.apply {
            isLongPressDragEnabled = false
            isHandleDragEnabled = false
            setEndlessScrollListener(null, loader)
            removeListener(this@ContentTracksFragment)
        }
        onSubscribeToContentsUpdate()
        super.onDestroyView()
    }

    /**
     * Loads one page for the current superParams and appends it. It returns early when the parent
     * gives no form or item id, or when no store exists.
     */
    override fun getData() {
        val assetForm = callbacks?.contentAssetsForm ?: return
        val itemID = callbacks?.itemID ?: return
        val itemStore = store ?: return
        val storeLabel = if (callbacks?.contentType == ContentType.ALBUM) TranslationsR.string.lb_creating_an_album else TranslationsR.string.lb_creating_a_tracklist
        adapter?.apply {
            // Dragging is switched on again at each load.
            addAdapterLongPress()

            // Removing the loader and then adding it leaves one loader row.
            removeItem(getGlobalPositionOf(loader))
            addLoader()
            // On the step screen the section header is added once at the top. Both shouldMoveItem
            // and onItemMove rely on it sitting at position 0.
            if (isStepScreen && getItemCountOfTypes(StepSectionHolder.LAYOUT_ID) == 0) {
                addScrollableHeader(StepSectionHolder(assetForm.headerDataStepSectionForm).apply {
                    model.subtitle.setLabelValue(assetForm.getHeaderDataSubtitle(context, storeLabel))
                })
            }
        }
        // Results are delivered on the main thread. Disposing the request runs CancelLoadMore on
        // the adapter.
        val disposable = itemStore.getContentAssets(itemID, superParams.page, superParams.size)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(CancelLoadMore(adapter))
                .subscribe(
                        OnSuccessListResponse(adapter, fragmentPullRefresh, dataIds, this) {
                            removeLoader()
                            // Only assets whose id is not already in the form are appended. With
                            // form [a, b] and a page [b, c], the form becomes [a, b, c]. The
                            // adapter still receives holders for the whole page.
                            val uniqueList = it.filter { itAsset ->
                                assetForm.assets.none { asset ->
                                    asset.id == itAsset.id
                                }
                            }
                            assetForm.assets.addAll(uniqueList)
                            // The buttons are refreshed because their state depends on the form's
                            // asset list.
                            fragmentButtonsView?.run { setButtons(this) }
                            // Each holder gets its own RxDisposer bound to the fragment lifecycle
                            // and uses this fragment as its queue source.
                            it.mapTo(ArrayList(10)) { model ->
                                ContentAssetItemHolder(activity, model, queueCallbacks = this@ContentTracksFragment, rxDisposer = RxDisposer().apply {
                                    bind(lifecycle)
                                })
                            }
                        },
                        {
                            // On failure the error is shown as a toast and the loader is removed;
                            // the form is left unchanged.
                            ToastMessageManager.instance.showMessage(context, activity?.coordinatorLayout,
                                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)))
                            removeLoader()
                        })
        // Tracked in the request composite.
        onRequestCompositeDisposable?.add(disposable)
    }

    /**
     * Inserts the placeholder at position 1 only when none is present, so repeated calls don't
     * stack placeholders. It then redraws every row.
     */
    override fun showMessage() {
        adapter?.apply {
            if (getItemCountOfTypes(MessagePlaceHolder.LAYOUT_ID) == 0) {
                messagePlaceholder?.run { addItem(1, this) }
            }
            removeLoader()
            notifyItemRangeChanged(0, currentItems.size, null)
        }
    }

    override fun hideMessage() {
        // Keeps the placeholder when the form reports zero assets. A form whose assetsSize is 0
        // removes nothing, while a missing form or any other size removes the placeholder and the
        // loader.
        if (callbacks?.contentAssetsForm == null || callbacks?.contentAssetsForm?.assetsSize != 0) {
            adapter?.apply {
                removeItemsOfType(MessagePlaceHolder.LAYOUT_ID)
                removeLoader()
            }
        }
    }

    override fun onActionStateChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) = Unit

    /**
     * On the step screen the header occupies position 0, so no row may be dropped there.
     */
    override fun shouldMoveItem(fromPosition: Int, toPosition: Int): Boolean = if (isStepScreen && toPosition == 0) false else true

    /**
     * Mirrors a drag in the form's asset list and sends the new neighbours to the store, shifting
     * adapter positions by one on the step screen to skip the header. Example: on the step screen
     * with [a, b, c, d], a dragged from 1 to 3 is removed at index 0 and inserted at 2, giving [b,
     * c, a, d]. So previousAsset is d and followingAsset is c.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        val assets = callbacks?.contentAssetsForm?.assets ?: return
        val itemID = callbacks?.itemID ?: return
        val itemStore = store ?: return
        val shiftPosition = if (isStepScreen) 1 else 0
        // A position with no matching asset ends the move without a request.
        val asset = assets.getOrNull(fromPosition - shiftPosition) ?: return

        assets.removeAt(fromPosition - shiftPosition)
        // Targets at or before the first asset index clamp to 0.
        assets.add(if (toPosition - shiftPosition <= 0) 0 else toPosition - shiftPosition, asset)

        val position = if (toPosition - shiftPosition <= 0) 0 else toPosition - shiftPosition
        // At either end of the list one neighbour is null and is sent as a null id.
        val previousAsset = assets.getOrNull(position + 1)
        val followingAsset = assets.getOrNull(position - 1)
        // Albums are ordered by asset ids, track lists by track ids.
        val disposable = if (callbacks?.contentType == ContentType.ALBUM) {
            itemStore.setContentTrackPosition(previousAsset?.id, followingAsset?.id, asset.id, itemID)
        } else {
            itemStore.setContentTrackPosition(previousAsset?.track?.id, followingAsset?.track?.id, asset.track.id, itemID)
        }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ logD(TAG, "onItemMove::setContentTrackPosition::success - assetId: ${asset.id}") },
                        { logD(TAG, "onItemMove::setContentTrackPosition::error - assetId: ${asset.id}") })
        onRequestCompositeDisposable?.add(disposable)
    }

    /**
     * Builds a player queue that starts at the selected track. When that track has no URL or a
     * zero duration, it shows a toast and returns null instead.
     */
    override fun getQueue(selectedPlayable: Playable?): Queue? {
        if (selectedPlayable == null || selectedPlayable?.durationMillis == 0L || selectedPlayable?.urlToPlay.isNullOrEmpty()) {
            ToastMessageManager.instance.showMessage(context, parentFragment?.view, ToastMessageBuilderHelper.informationMessageBuilder.setTitle(TranslationsR.string.txt_audio_file_not_available))
            return null
        }
        val itemID = callbacks?.itemID ?: return null

        // The starting tracks are the loaded rows whose track has a URL and a non-zero duration,
        // in adapter order.
        var tracks: List<TrackReview>? = adapter?.run {
            currentItems?.run {
                filterIsInstance<ContentAssetItemHolder>().map {
                    it.model.track
                }.filter {
                    it.urlToPlay.isNotEmpty() && it.durationMillis != 0L
                }
            }
        }

        // A new params object with the current page and size, so paging inside the queue doesn't
        // move this fragment's page.
        val superParams: SuperParams = SearchSuperParams().also {
            it.page = this@ContentTracksFragment.superParams.page
            it.size = this@ContentTracksFragment.superParams.size
        }
        // Page loader handed to the queue: album assets or track-list tracks are mapped to
        // TrackReview, and those with a URL are kept. Duration is not checked here. Any params
        // type other than SearchSuperParams yields an empty page.
        val singleSource: (superParams: SuperParams) -> Single<List<Playable>> = { superParm ->
            if (superParm is SearchSuperParams) {
                val result = if (callbacks?.contentType == ContentType.ALBUM) {
                    AlbumsRequestsApollo.getAlbumAssets(itemID, superParm.page, superParm.size)
                            .map {
                                it.content?.mapNotNull { content ->
                                    TrackReview.initWith(content?.albumAssetFragment?.track?.trackReviewFragment)
                                } ?: emptyList()
                            }
                } else {
                    TrackListRequestsApollo.getTracksFromTrackList(itemID, superParm.page, superParm.size)
                            .map {
                                it.content?.mapNotNull { content ->
                                    TrackReview.initWith(content?.trackListAssetFragment?.track?.trackReviewFragment)
                                } ?: emptyList()
                            }
                }
                result.map<List<Playable>> { tracks ->
                    tracks.filter {
                        it.urlToPlay.isNotEmpty()
                    }
                }
            } else {
                Single.just(emptyList())
            }
        }
        return TracksSingleQueue(itemID, selectedPlayable, tracks as List<Playable>, params = superParams, request = singleSource)
    }

    /**
     * Turns on long-press and handle dragging, then redraws every row.
     */
    private fun addAdapterLongPress() {
        adapter?.apply {
            isLongPressDragEnabled = true
            isHandleDragEnabled = true
            notifyItemRangeChanged(0, currentItems.size, null)
        }
    }

    /**
     * The step screen shows no title; elsewhere the title is the tracks label. Menu items are
     * cleared in both cases.
     */
    private fun setupToolbar() {
        navigationCallbacks?.apply {
            setToolbarTitle(if (isStepScreen) null else TranslationsR.string.lb_tracks.idToString(context))

            toolbar?.menu?.clear()
        }
    }

    /**
     * Deletes one asset through the store: albums by asset id, track lists by item id plus the
     * asset's track id. It returns without a request when the asset is not in the form.
     */
    private fun removeContentAsset(assetId: String) {
        val assetForm = callbacks?.contentAssetsForm ?: return
        val itemId = callbacks?.itemID ?: return
        val asset = assetForm.assets.firstOrNull { it.id == assetId } ?: return
        val itemStore = store ?: return
        val contentAssetStoreDeferred = if (callbacks?.contentType == ContentType.ALBUM) {
            itemStore.removeContentAsset(assetId)
        } else {
            itemStore.removeTrackFromTrackListId(itemId, asset.track.id)
        }.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // The form, its size counter, the buttons and the row change only
                            // after the store succeeds.
                            assetForm.assets.remove(asset)
                            assetForm.assetsSize -= 1
                            fragmentButtonsView?.run { setButtons(this) }
                            removeAssetFromList(assetId)
                        },
                        {
                            logE(TAG, "Error on removeContentAsset")
                            ToastMessageManager.instance.showMessage(context, parentFragment?.view,
                                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)))
                        }
                )
        // Kept in the create-scoped composite, like the observers.
        onCreateCompositeDisposable?.add(contentAssetStoreDeferred)
    }

    /**
     * Removes the row for an asset id and drops that id's hashCode from dataIds, the collection
     * getData hands to OnSuccessListResponse. The placeholder checks then run on the shorter list.
     */
    private fun removeAssetFromList(assetId: String) {
        val adapter = adapter ?: return
        val holder = adapter.currentItems.filterIsInstance<ContentAssetItemHolder>().firstOrNull {
            it.model.id == assetId
        } ?: return

        val pos = adapter.getGlobalPositionOf(holder)
        adapter.removeItem(pos)
        adapter.notifyItemChanged(pos)
        dataIds.remove(assetId.hashCode())
        addMainPlaceholderIfNecessary()
        addEmptyPlaceholderIfNecessary()
    }

    /**
     * Emits on onContentTracksContinue only when the form reports no missing required fields;
     * otherwise it shows an information toast.
     */
    private fun onContinueButtonClick(loadingButton: LoadingButtonView?) {
        val contentAssetsForm = callbacks?.contentAssetsForm ?: return
        if (contentAssetsForm.missingRequiredFields() > 0) {
            ToastMessageManager.instance.showMessage(context, parentFragment?.view,
                    ToastMessageBuilderHelper.informationMessageBuilder.setTitle(TranslationsR.string.txt_missing_fields))
            return
        }
        onContentTracksContinue.onNext(true)
    }

    /**
     * Placeholder action; it has no loading button to hide.
     */
    private fun onOpenTracksPicker() {
        onAddTracksClick(null)
    }

    /**
     * Opens the picker for the content type, and only the album picker receives the track ids
     * already in the form. The flag is cleared before the picker opens.
     */
    private fun onAddTracksClick(loadingButton: LoadingButtonView?) {
        val selectedTracks = callbacks?.contentAssetsForm?.assets?.map {
            it.track.id
        }
        val itemId = callbacks?.itemID ?: return
        loadingButton?.hideLoading()
        areContentsAlreadyFlagged = false
        if (callbacks?.contentType == ContentType.ALBUM) {
            navigationCallbacks?.pushFragment(AlbumTracksPickerDialogFragment.newInstance(TranslationsR.string.lb_add_tracks, itemId, selectedTracks))
        } else {
            navigationCallbacks?.pushFragment(TrackListTracksPickerDialogFragment.newInstance(TranslationsR.string.lb_add_tracks, callbacks?.itemID ?: ""))
        }
    }

    /**
     * Adds the loader only when the adapter has no position for it, so two calls leave a single
     * loader.
     */
    private fun addLoader() {
        adapter?.apply {
            if (!currentItems.contains(loader) && getGlobalPositionOf(loader) <= RecyclerView.NO_POSITION) {
                addItem(loader)
            }
            notifyItemChanged(getGlobalPositionOf(loader), null)
        }
    }

    /**
     * Removes every loader row by layout type.
     */
    private fun removeLoader() {
        adapter?.apply {
            removeItemsOfType(LoaderHolder.LAYOUT_ID)
            notifyItemChanged(getGlobalPositionOf(loader), null)
        }
    }

    /**
     * On the step screen this shows a continue button and an add button; elsewhere it shows a
     * single add button.
     */
    private fun setButtons(buttonsView: ButtonsView) {
        // Elvis binds tighter than >, so this reads (size ?: 0) > 0. It is true with 3 assets and
        // false with none or with no form.
        val noTracks = callbacks?.contentAssetsForm?.assets?.size ?: 0 > 0
        // True when assets exist or when there is no form at all (null ?: false gives false,
        // negated to true). It is false only for an empty list.
        val hasToScrollToBottom = !(callbacks?.contentAssetsForm?.assets?.isEmpty() ?: false)

        if (isStepScreen) {
            buttonsView.changeVisibility(true)
            // Continue receives noTracks as its second argument, so it follows whether any asset
            // is present.
            buttonsView.setPrimaryButton(
                    TranslationsR.string.lb_continue.idToString(buttonsView.context),
                    noTracks,
                    action = { ::onContinueButtonClick.invoke(it) }
            )
            buttonsView.setSecondaryButton(
                    TranslationsR.string.lb_add_tracks.idToString(buttonsView.context),
                    true,
                    DesignSystemR.drawable.ic_plus_add_line_24,
                    { ::onAddTracksClick.invoke(it) }
            )

            buttonsView.setSecondaryButtonVisibility(hasToScrollToBottom)
        } else {
            // Outside the step screen the buttons show for every track list, and for an album only
            // once it has an asset.
            buttonsView.changeVisibility(callbacks?.contentType == ContentType.TRACK_LIST || noTracks)
            buttonsView.setPrimaryButton(
                    TranslationsR.string.lb_add_tracks.idToString(buttonsView.context),
                    true,
                    DesignSystemR.drawable.ic_plus_add_line_24,
                    {
                        onAddTracksClick(it)
                    }
            )
            buttonsView.setSecondaryButtonVisibility(false)
        }
    }

    /**
     * Listens for delete requests from any row holder and looks the asset up among the loaded
     * rows, ignoring ids that aren't shown. It then asks for confirmation with the track title
     * before calling removeContentAsset.
     */
    private fun onRemoveContentAssetObserver() {
        val disposable = ContentAssetItemHolder.onRemoveContentAsset
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { assetId ->
                            val asset = adapter?.run {
                                currentItems.filterIsInstance<ContentAssetItemHolder>()
                                        .firstOrNull {
                                            it.model.id == assetId
                                        }
                            }?.model ?: return@subscribe
                            MaterialAlertDialogBuilderHelper.showDefaultDeleteDialog(context, asset.track.titleValue) { _: DialogInterface?, _: Int ->
                                removeContentAsset(assetId)
                            }
                        }
                )
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun onSubscribeToContentsUpdate() {
    }

    /**
     * Listens for picker selections; an empty selection is ignored.
     */
    private fun onTracksSelectedObserver() {
        val disposable = SuperContentTracksPickerDialogFragment.onTracksSelected
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            if (it.isNotEmpty()) {
                                addTracksToContent(it)
                            }
                        }
                )
        onCreateCompositeDisposable?.add(disposable)
    }

    /**
     * Adds the picked track ids. On success it raises assetsSize by their count, notifies both the
     * album and the track-list update subjects with the item id, and reloads.
     */
    private fun addTracksToContent(tracks: List<String>) {
        val contentId = callbacks?.itemID ?: return
        val assetForm = callbacks?.contentAssetsForm ?: return
        val itemStore = store ?: return

        // Both stores take the same bulk call. Success handling runs one second after it
        // completes, and a failure is logged and shown as a message.
        val disposable = itemStore.bulkAddTracksToTrackList(subscriptionCallbackId, contentId, tracks)
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            assetForm.assetsSize += tracks.size
                            AlbumNavDialogFragment.onAlbumUpdated.onNext(contentId)
                            TrackListNavDialogFragment.onTrackListFormUpdated.onNext(contentId)
                            hideMessage()
                            // The page reset and clearData come before getData so the reload
                            // starts from the first page into an empty list.
                            superParams.page = 0
                            areContentsAlreadyFlagged = true
                            clearData()
                            getData()
                        },
                        {
                            logE(TAG, "Error on addTracksToContent")
                            ToastMessageManager.instance.showMessage(context, parentFragment?.view,
                                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(it.getLocalizedMessage(context)))
                        }
                )
        onCreateCompositeDisposable?.add(disposable)
    }
}
