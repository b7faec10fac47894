/*
 * Shows a paged, filterable list of rights-scan assets from a RightsScanStore and links it to the
 * dialogs, sheets and upload broadcasts that change those assets. The store's fetchDataAsyncSingle
 * result is turned into list holders on the adapter. Filters and asset actions from other screens
 * arrive on shared RxJava subjects; they update superParams or call the store, then call
 * onRefresh, which resets paging and fetches again. Subscriptions made in onCreate go into
 * onCreateCompositeDisposable, while those made in onViewCreated go into
 * onCreateViewCompositeDisposable. The two upload receivers are built in onCreate, registered in
 * onViewCreated and unregistered in onDestroyView, so onCreate must run before the view is
 * created.
 */
package com.galvoto.beatid.assets

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.beatid.R
import com.galvoto.beatid.assets.create.RightsScanNavDialogFragment
import com.galvoto.beatid.assets.dialogs.FiltersRSNavDialogFragment
import com.galvoto.beatid.assets.dialogs.FiltersScanAssetsListFragment
import com.galvoto.beatid.assets.models.DataRSAssetsFilters
import com.galvoto.beatid.assets.models.ScanAsset
import com.galvoto.beatid.assets.sheets.CreateScanAssetBottomSheetFragment
import com.galvoto.beatid.assets.sheets.RsAssetMoreOptionsSheetFragment
import com.galvoto.beatid.assets.store.RightsScanStore
import com.galvoto.beatid.assets.store.RightsScanStoreCallbacks
import com.galvoto.files.broadcasts.FileUploadBroadcastReceiver
import com.galvoto.files.broadcasts.PreparingFileUploadBroadcastReceiver
import com.galvoto.files.services.FileManager
import com.galvoto.files.sheets.SelectFileSheetFragment
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.floatingmessages.showError
import com.galvoto.fragments.DoneFragment
import com.galvoto.fragments.SearchFilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.handleObsSuccess
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.extensions.registerReceiver
import com.galvoto.global.extensions.unregisterReceiver
import com.galvoto.models.Placeholder
import com.galvoto.models.enums.ButtonState
import com.galvoto.models.filters.FilterHeader
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.studioapi.rightsscan.RightsScanRequestsApollo
import com.galvoto.views.decorations.SectionDividerItemDecoration
import com.galvoto.views.extensions.handleObsError
import com.galvoto.views.holders.DisplayImageFullBadgeExtraLargeHolder
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class ScanAssetsListFragment : SearchFilteredFragment<ScanAsset, RightsScanRequestsApollo.Params>() {

    /**
     * Both receivers are assigned only in onCreate. addUploadBroadcasts and removeBroadcasts read
     * them, so calling either before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var preparingFileUploadBroadcastReceiver: PreparingFileUploadBroadcastReceiver
    private lateinit var fileUploadBroadcastReceiver: FileUploadBroadcastReceiver
    /**
     * Set to true by the first matching upload progress broadcast so that later broadcasts show no
     * more toasts. Other classes can read it, but only this class can change it.
     */
    var uploadInfoShown = false
        private set

    /**
     * Stays null until the filter subject emits or showFilters creates an empty instance. Its
     * totalSelectedFilters value drives the filter badge.
     */
    private var dataRSAssetsFilters: DataRSAssetsFilters? = null

    override val tagName = TAG

    /**
     * Also passed to handleObsError in getData, so failures are handled against this holder
     * layout.
     */
    override val mainLayoutIDs = arrayOf<Int>(DisplayImageFullBadgeExtraLargeHolder.LAYOUT_ID)
    override val mainLayout = Layouts.STICKY_HEADER
    /**
     * One mutable instance. It starts at page -1 with size 20, resetParams puts it at page 0, and
     * the filter observer writes the status and range filters into it. The store below is built
     * with this same object.
     */
    override val superParams = RightsScanRequestsApollo.Params.build {
        page = -1
        size = 20
    }
    override val propertyName = NAME
    /**
     * Default store. onCreate swaps it for a store passed in the arguments when there is one.
     */
    private var rightsScanStore: RightsScanStoreCallbacks = RightsScanStore(superParams)

    /**
     * Assigned in onCreate after the store is chosen, so the base class and this class use the
     * same store.
     */
    override var dataStore: StoreCallbacks<ScanAsset, RightsScanRequestsApollo.Params>? = null
    override var isPrivate = false

    /**
     * Returning true tells the caller that the create action was handled by opening the bottom
     * sheet.
     */
    override fun handleCreateNavigationButton(): Boolean {
        mainCallbacks?.showBottomSheet(CreateScanAssetBottomSheetFragment.newInstance())
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A Parcelable stored under this key replaces the default store only if it implements
        // RightsScanStoreCallbacks. Any other value, or none, keeps the default.
        val testingStore = arguments?.getParcelable<Parcelable>("TESTING_STORE_KEY")
        rightsScanStore = (testingStore as? RightsScanStoreCallbacks) ?: rightsScanStore
        dataStore = rightsScanStore

        // The adapter starts empty and loads more at startup. When the user scrolls to within 10
        // items of the end, FlexibleAdapter calls this fragment's load-more listener and shows a
        // LoaderHolder while the next page loads.
        adapter = GalvoToAdapter(ArrayList<IFlexible<*>>()).apply {
            setLoadingMoreAtStartUp(true)
            setEndlessScrollThreshold(10)
            setEndlessScrollListener(
                this@ScanAssetsListFragment,
                LoaderHolder(com.galvoto.global.R.color.appFill01BackgroundColor)
            )
            // Only a click on the badge container publishes the asset id on openAssetDetails and
            // consumes the click. A click on any other view returns false, so the adapter handles
            // it as usual.
            mItemClickListener = FlexibleAdapter.OnItemClickListener { view, position: Int ->
                val holder = this.getItem(position) as? DisplayImageFullBadgeExtraLargeHolder<*>
                if (view.id == com.galvoto.views.R.id.fullBadgeExtraLargeViewContainer) {
                    val scanAsset = holder?.getModel() as ScanAsset
                    openAssetDetails.onNext(scanAsset.id)
                    return@OnItemClickListener true
                }
                return@OnItemClickListener false
            }
        }

        // Default empty-list message. The filter observer later changes its subtitle and action
        // title depending on whether any filters are selected.
        messagePlaceholder = MessagePlaceHolder(
            Placeholder(
                icon = R.drawable.ic_placeholder_asset_64,
                title = (com.galvoto.translations.R.string.lb_no_assets),
                message = (com.galvoto.translations.R.string.txt_no_right_management_match_search)
            ),
            isFullHeight = true
        )

        // Only requestCode is checked. Broadcasts for other request codes, and the file ID,
        // progress, state and error values, are ignored, so the toast reports only that an upload
        // has started.
        fileUploadBroadcastReceiver = FileUploadBroadcastReceiver(activity, this) { fileID, requestCode, name, uri, progress, state, errorMessage ->
            if (requestCode == com.galvoto.translations.R.string.lb_upload_new_file) {
                if (!uploadInfoShown) {
                    uploadInfoShown = true
                    ToastMessageManager.instance.showMessage(
                        context, view,
                        ToastMessageBuilderHelper.getInformationMessageBuilder()
                            .setTitle((com.galvoto.translations.R.string.lb_uploading_placeholder))
                    )
                }
            }
        }

        // For a matching request code with a non-null asset ID, waits for the prepared audio
        // asset. The subscription lives in onCreateCompositeDisposable, so it keeps running while
        // the view is destroyed and recreated.
        preparingFileUploadBroadcastReceiver = PreparingFileUploadBroadcastReceiver(activity, this) { requestCode, assetID, _ ->
            if (requestCode == com.galvoto.translations.R.string.lb_upload_new_file) {
                assetID?.let {
                    onCreateCompositeDisposable?.add(
                        FileManager.onAudioAssetUpdate(it)
                            .observeOn(AndroidSchedulers.mainThread())
                            .timeout(2, TimeUnit.MINUTES)
                            .subscribe({ beatAsset ->
                                Log.d(TAG, "Asset Done ID: ${beatAsset.id}")
                                // Cleared once the prepared asset arrives or preparation fails, so
                                // the uploading toast at line 122 shows once per upload rather than
                                // on every progress broadcast.
                                uploadInfoShown = false
                                // Opens the create-asset flow with the prepared asset instead of
                                // the asset the user picked, so the dialog gets the asset after
                                // server processing.
                                mainCallbacks?.showFragment(RightsScanNavDialogFragment.newInstance(RightsScanNavDialogFragment.State.CREATE_ASSET, beatAsset))
                            },
                                {
                                    // Also runs when no asset arrives within the two-minute
                                    // timeout, so the next upload can show its toast again.
                                    uploadInfoShown = false
                                    ToastMessageManager.instance.showMessage(
                                        context, view,
                                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                                            .setTitle(it.getLocalizedMessage(context))
                                    )
                                })
                    )
                }
            }
        }
        // These three subscribe in onCreate, so filter changes, asset updates and done-button
        // presses still trigger a refresh after the view is recreated.
        addScanAssetsFiltersObserver()
        addAssetListObserver()

        addDoneButtonObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        messageMainContainer = fragmentPullRefresh
        super.onViewCreated(view, savedInstanceState)
        // The navigation title is set on every view creation because the host's title may have
        // changed while this view was gone.
        mainCallbacks?.setNavigationTitle(com.galvoto.translations.R.string.lb_assets.idToString(context))

        fragmentPullRefresh?.enablePullToRefresh(this)

        fragmentRecyclerView?.apply {
            setBackgroundResource(com.galvoto.global.R.color.appFill01BackgroundColor)
            addItemDecoration(
                SectionDividerItemDecoration(
                    context = this.context,
                    left = R.dimen.assetsListDividerMargin.idToDimen(this.context),
                    holderType = DisplayImageFullBadgeExtraLargeHolder.ViewHolder::class
                )
            )
        }

        // The header's first count comes from whatever total the store holds right now. getData
        // replaces it after each fetch.
        fragmentStickyHeader?.setTexts(
            FilterHeader(
                title = rightsScanStore.totalElements.quantityFormatter(context, com.galvoto.translations.R.string.lb_x_result, com.galvoto.translations.R.string.lb_x_results),
                filterTitleRes = com.galvoto.translations.R.string.lb_filters,
                onFilterClick = {
                    showFilters()
                },
            )
        )
        addMenuProvider(this, this)

        // Restores the badge after the view is recreated. It shows 0 when no filters were ever
        // chosen.
        updateNumberOfFilters(dataRSAssetsFilters?.totalSelectedFilters ?: 0)
        // The observers from here on use the view-scoped disposable, so sheet and dialog events
        // are handled only while the view exists.
        addSelectFileObserver()
        addUploadBroadcasts()
        addAssetMoreOptionObserver()
        addAssetAutoRenewObserver()
        addAssetDeleteObserver()
        addAssetStartTrackingObserver()
    }

    override fun onDestroyView() {
        // Receivers are unregistered before super.onDestroyView so they stop delivering before the
        // view-scoped state is torn down. addUploadBroadcasts registers them again on the next
        // view creation.
        removeBroadcasts()
        super.onDestroyView()
    }

    /**
     * Fetches the current page from the store. On success it stops the refresh spinner, updates
     * the header count and passes the items to handleObsSuccess together with dataIds and the
     * placeholder. Each asset becomes a holder whose more-options button is shown or hidden by its
     * status.
     */
    override fun getData() {
        onCreateCompositeDisposable?.add(rightsScanStore
            .fetchDataAsyncSingle().observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                fragmentPullRefresh?.stopRefreshing()
                val totalElements =
                    rightsScanStore.totalElements.quantityFormatter(context, com.galvoto.translations.R.string.lb_x_result, com.galvoto.translations.R.string.lb_x_results)
                fragmentStickyHeader?.updateTitle(totalElements)
                it.handleObsSuccess(adapter, dataIds, messagePlaceholder) { scanAssets ->
                    scanAssets.map { scanAsset ->
                        DisplayImageFullBadgeExtraLargeHolder(
                            scanAsset,
                            if (scanAsset.status.showMoreOptions()) ButtonState.DEFAULT else ButtonState.GONE
                        )
                    }
                }
                // The first item is refreshed only when the default store is in use. With a store
                // from the arguments, this call is skipped.
                if ((arguments?.getParcelable<Parcelable>("TESTING_STORE_KEY") as? RightsScanStoreCallbacks) == null) {
                    adapter?.notifyItemChanged(0)
                }
            },
                {
                    // On failure the spinner still stops, so pull-to-refresh never stays stuck.
                    // The error is shown in the parent's view and handed to handleObsError for the
                    // adapter state.
                    fragmentPullRefresh?.stopRefreshing()
                    it.showError(activity, parentFragment?.view)
                    it.handleObsError(adapter, mainLayoutIDs, messagePlaceholder)
                })
        )
    }

    /**
     * Used by pull-to-refresh, by filter changes and after every successful asset change. It
     * always restarts from page 0 with cleared data before fetching.
     */
    override fun onRefresh() {
        resetParams()
        getData()
    }

    /**
     * Creates the filter object lazily and keeps it. The dialog and this fragment then share one
     * instance, so a second call before any emission passes the same object again.
     */
    fun showFilters() {
        val scanAssetsFilters = dataRSAssetsFilters ?: DataRSAssetsFilters()
        if (dataRSAssetsFilters == null) {
            dataRSAssetsFilters = scanAssetsFilters
        }
        mainCallbacks?.showFragment(FiltersRSNavDialogFragment.newInstance(scanAssetsFilters))
    }

    /**
     * Does something only when filters are selected. It clears the shared object and emits a fresh
     * empty DataRSAssetsFilters, which goes through the filter observer and so resets the params
     * and refreshes.
     */
    private fun addNewAssetOrClearFilters() {
        dataRSAssetsFilters?.let {
            if (it.totalSelectedFilters > 0) {
                it.clearAll()
                FiltersScanAssetsListFragment.onRSAssetFilters.onNext(DataRSAssetsFilters())
            }
        }
    }

    /**
     * The page size is set back to 20 each time, and clearData empties the current list so the
     * next fetch fills the list from page 0.
     */
    private fun resetParams() {
        superParams.page = 0
        superParams.size = 20
        clearData()
    }

    /**
     * Debounce keeps only the last emission in any 200 ms quiet window. For example, emissions at
     * 0 ms and 100 ms produce one update at about 300 ms, using the second value.
     */
    private fun addScanAssetsFiltersObserver() {
        onCreateCompositeDisposable?.add(
            FiltersScanAssetsListFragment.onRSAssetFilters
                .subscribeOn(Schedulers.io())
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    dataRSAssetsFilters = it
                    // With no status selection, the filter is an empty list rather than null. Each
                    // range is null when its selector has no data, which leaves that range
                    // unfiltered.
                    superParams.assetStatusFilters = it.assetStatusDataSelectorFilter.data?.selectedOptions?.map { it.getFilterValue() } ?: emptyList()
                    superParams.amountOfCopiesRange = it.amountOfCopiesDataSelectorFilter.data?.apiIntRange
                    superParams.durationRange = it.durationDataSelectorFilter.data?.getTimeAPIRange()
                    superParams.productionDateRange = it.productionDateDataSelectorFilter.data?.getDateAPIRange()

                    updateNumberOfFilters(it.totalSelectedFilters)

                    // With filters selected, the empty message suggests clearing them. Otherwise
                    // it suggests adding an asset.
                    messagePlaceholder?.model?.apply {
                        when {
                            it.totalSelectedFilters > 0 -> {
                                subtitle = com.galvoto.translations.R.string.txt_no_results_for_filters
                                actionTitle = com.galvoto.translations.R.string.lb_clear_filters
                            }
                            else -> {
                                subtitle = com.galvoto.translations.R.string.txt_no_right_management_assets
                                actionTitle = com.galvoto.translations.R.string.lb_add_asset
                            }
                        }
                    }
                    // Fetches again from page 0 so results from the old filters are not mixed with
                    // the new ones.
                    onRefresh()
                }
        )
    }

    /**
     * The pair's first value is the request code. Only picks made for a new-file upload open the
     * create-asset dialog, with the selected asset as the pair's second value.
     */
    private fun addSelectFileObserver() {
        onCreateViewCompositeDisposable?.add(
            SelectFileSheetFragment.onAssetSelected
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.first == com.galvoto.translations.R.string.lb_upload_new_file) {
                        mainCallbacks?.showFragment(RightsScanNavDialogFragment.newInstance(RightsScanNavDialogFragment.State.CREATE_ASSET, it.second))
                    }
                }
        )
    }

    /**
     * Any list item that publishes on onScanAssetAction opens its more-options sheet.
     */
    private fun addAssetMoreOptionObserver() {
        onCreateViewCompositeDisposable?.add(
            ScanAsset.onScanAssetAction
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    mainCallbacks?.showBottomSheet(RsAssetMoreOptionsSheetFragment.newInstance(it))

                }
        )
    }

    /**
     * The auto-renew, delete and start-tracking observers all forward sheet events to the matching
     * handle method.
     */
    private fun addAssetAutoRenewObserver() {
        onCreateViewCompositeDisposable?.add(
            RsAssetMoreOptionsSheetFragment.onHandleAutoRenew
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    handleAutoRenew(it)
                }
        )
    }

    private fun addAssetDeleteObserver() {
        onCreateViewCompositeDisposable?.add(
            RsAssetMoreOptionsSheetFragment.onDeleteAsset
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { assetId: String ->
                    handleDeleteAsset(assetId)
                }
        )
    }

    private fun addAssetStartTrackingObserver() {
        onCreateViewCompositeDisposable?.add(
            RsAssetMoreOptionsSheetFragment.onStartTracking
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { assetId: String ->
                    handleStartTracking(assetId)
                }
        )
    }

    /**
     * The list does not change locally. The deleted asset disappears only when onRefresh fetches
     * again after the store confirms the delete.
     */
    private fun handleDeleteAsset(assetId: String) {
        onCreateViewCompositeDisposable?.add(
            rightsScanStore.deleteScanAsset(assetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        onRefresh()
                    },
                    {
                        ToastMessageManager.instance.showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(it.getLocalizedMessage(context))
                        )
                    }
                )
        )
    }

    /**
     * Sends the asset's getRmAssetInput() as the update for its id. A success shows a toast and
     * refetches the list, and a failure shows the localized error.
     */
    private fun handleAutoRenew(scanAsset: ScanAsset) {
        onCreateViewCompositeDisposable?.add(
            rightsScanStore.updateScanAsset(scanAsset.id, scanAsset.getRmAssetInput())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        ToastMessageManager.instance.showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.getSuccessMessageBuilder()
                                .setTitle(com.galvoto.translations.R.string.lb_updated_successfully)
                        )
                        onRefresh()
                    },
                    {
                        ToastMessageManager.instance.showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(it.getLocalizedMessage(context))
                        )
                    }
                )
        )
    }

    /**
     * Follows the same flow as handleAutoRenew but calls enableScanAssetTracking with only the id.
     */
    private fun handleStartTracking(assetId: String) {
        onCreateViewCompositeDisposable?.add(
            rightsScanStore.enableScanAssetTracking(assetId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        ToastMessageManager.instance.showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.getSuccessMessageBuilder()
                                .setTitle(com.galvoto.translations.R.string.lb_updated_successfully)
                        )
                        onRefresh()
                    },
                    {
                        ToastMessageManager.instance.showMessage(
                            context,
                            view,
                            ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(it.getLocalizedMessage(context))
                        )
                    }
                )
        )
    }

    /**
     * Emissions from the asset dialog refetch the list. It is subscribed for the fragment's
     * lifetime, so updates made while the view is gone still reset the data.
     */
    private fun addAssetListObserver() {
        onCreateCompositeDisposable?.add(
            RightsScanNavDialogFragment.onUpdateAsset
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onRefresh() }
        )
    }

    /**
     * A press on the shared done button always triggers a refresh from page 0.
     */
    private fun addDoneButtonObserver() {
        onCreateCompositeDisposable?.add(
            DoneFragment.onDoneButtonPressed
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onRefresh() }
        )
    }

    /**
     * Each receiver listens on its own action string. If there is no context, nothing is
     * registered.
     */
    private fun addUploadBroadcasts() {
        context?.apply {
            preparingFileUploadBroadcastReceiver.registerReceiver(this, "com.galvoto.filemanager.broadcast")
            fileUploadBroadcastReceiver.registerReceiver(this, "com.galvoto.filemanager.service.broadcast")
        }
    }

    /**
     * If there is no context, nothing is unregistered.
     */
    private fun removeBroadcasts() {
        context?.let {
            preparingFileUploadBroadcastReceiver.unregisterReceiver(it)
            fileUploadBroadcastReceiver.unregisterReceiver(it)
        }
    }

    companion object {

        private const val TAG = "SCAN_ASSETS_LIST_FRAG"
        private const val NAME = "RightsScanAssetsScreen"
        /**
         * Shared by all instances. As a PublishSubject it replays nothing, so a click made while
         * no one is subscribed is lost.
         */
        val openAssetDetails: PublishSubject<String> = PublishSubject.create()

        /**
         * The bundle becomes the arguments, so a store placed under TESTING_STORE_KEY replaces the
         * default store in onCreate.
         */
        fun newInstance(bundle: Bundle? = null) = ScanAssetsListFragment().apply {
            arguments = bundle
        }
    }
}
