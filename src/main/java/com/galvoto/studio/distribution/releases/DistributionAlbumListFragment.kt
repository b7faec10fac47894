/*
 * Shows a paged, status-filtered list of distribution albums with pull-to-refresh and endless
 * scrolling. The list is fetched through DistributionStore, which is built from superParams, the
 * same object that the refresh and filter code edits before each fetch. getData shows a loader
 * row, runs the request on an IO thread and turns the results into DistributionAlbumItemHolder
 * rows on the main thread. Events from the filter sheet, delete dialog, stores screen, album
 * creation and draft editor arrive on shared observables subscribed in onCreate. Each event either
 * reloads the list under a status or patches a single row in place.
 */
package com.galvoto.studio.distribution.releases

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.app.enums.LoginStatus
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.FilteredFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.enablePullToRefresh
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.handleObsSuccess
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.models.Placeholder
import com.galvoto.sheets.extensions.handleObsError
import com.galvoto.sheets.fragments.FilterSheetFragment
import com.galvoto.studio.distribution.create.album.CreateAlbumReleaseFragment
import com.galvoto.studio.distribution.create.album.DistributionAlbumNavDialogFragment
import com.galvoto.studio.distribution.create.album.StoresFragment
import com.galvoto.studio.distribution.create.dialogs.DeleteAlbumDialogFragment
import com.galvoto.studio.distribution.enums.AlbumStatusType
import com.galvoto.studio.distribution.holders.DistributionAlbumItemHolder
import com.galvoto.studio.distribution.models.DistributionAlbumForm
import com.galvoto.studio.distribution.models.DistributionAlbumSimple
import com.galvoto.studio.distribution.stores.DistributionStore
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studioapi.distribution.DistributionRequestsApollo
import com.galvoto.views.decorations.DefaultDrawDividerItemDecoration
import com.galvoto.views.holders.LoaderHolder
import com.galvoto.views.holders.MessagePlaceHolder
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class DistributionAlbumListFragment : FilteredFragment<DistributionAlbumSimple, DistributionRequestsApollo.Params>() {

    companion object {
        private const val TAG = "DISTRIBUTION_AL_FRAG"
        private const val NAME = "DistributionAlbumScreen"
        fun newInstance(): DistributionAlbumListFragment {
            return DistributionAlbumListFragment()
        }
    }

    // region Override public fields
    private val loaderHolder: LoaderHolder = LoaderHolder()
    /**
     * Lazy, so superParams is read on first access in onCreate; an eager initializer here would
     * run before superParams, declared below, is initialized.
     */
    private val distributionStore by lazy { DistributionStore(superParams) }

    override val mainLayout: Layouts
        get() = Layouts.PULL_REFRESH_PLUS
    override val mainLayoutIDs: Array<Int>
        get() = arrayOf(DistributionAlbumItemHolder.LAYOUT_ID)
    override val isPrivate: Boolean
        get() = false

    /**
     * Each page holds 20 items, the same size resetParams restores. The starting page of -1
     * differs from the 0 that resetParams and updateFilters set.
     */
    override var superParams: DistributionRequestsApollo.Params? = DistributionRequestsApollo.Params.build {
        page = -1
        size = 20
    }

    /**
     * Stays null until onCreate assigns distributionStore.
     */
    override var dataStore: DistributionStore? = null
    //endregion

    // region Overrider Constructor/Initialisation
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // DataStore
        dataStore = distributionStore

        // Setup Adapter
        adapter = GalvoToAdapter(mutableListOf<IFlexible<*>>()).apply {
            // The adapter starts in load-more mode, and the fragment is called to load more when
            // scrolling comes within 10 items of the end. loaderHolder is used as the progress
            // row.
            setLoadingMoreAtStartUp(true)
            setEndlessScrollThreshold(10)
            setEndlessScrollListener(this@DistributionAlbumListFragment, loaderHolder)
        }

        // Setup Placeholder For Empty View
        messagePlaceholder = MessagePlaceHolder(
            Placeholder(
                com.galvoto.designsystem.R.drawable.ic_categories_line_24,
                com.galvoto.translations.R.string.lb_no_releases,
                message = com.galvoto.translations.R.string.txt_no_releases_filter_description
            ),
            com.galvoto.global.R.dimen.placeholderFullscreenHeight,
        )

        // Setup Observables
        addOnFilterAlbumTypeChangedObservable()
        // These subscriptions are made once per fragment, not per view, and are collected in
        // onCreateCompositeDisposable.
        addOnDeleteAlbumObservable()
        addOnReleaseCreatedObservable()
        addOnDraftCreatedObservable()
        addOnDraftUpdatedObservable()
    }

    /**
     * messageMainContainer is assigned before super.onViewCreated, so it is already set when the
     * superclass setup runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup Fragment Pull Refresh
        messageMainContainer = fragmentPullRefresh

        // Setup other Views
        super.onViewCreated(view, savedInstanceState)

        mainCallbacks?.run {

            // Set Navigation Bar Title
            mainCallbacks?.run {
                // The title comes from the current albumStatus raw value. It is empty when there
                // is no status or AlbumStatusType.initWith finds no match.
                setNavigationTitle(
                    AlbumStatusType.initWith(superParams?.albumStatus?.rawValue)?.statusLabel?.idToString(context) ?: ""
                )
            }
            // The toolbar option opens the filter sheet with all AlbumStatusType.filters. The
            // chosen value comes back through onFilterSheetItemSelected, and onDestroyView hides
            // the option again.
            showToolbarSelectOption(true) {
                showBottomSheet(AlbumStatusType.filters.run {
                    FilterSheetFragment.newInstance(this)
                })
            }
        }

        fragmentRecyclerView?.run {
            layoutManager = LinearLayoutManager(context)
            setBackgroundColor(com.galvoto.studio.R.color.appFill01BackgroundColor.idToColor(context))
            adapter = this@DistributionAlbumListFragment.adapter
            // Top and bottom get the same padding. With clipToPadding off, rows can scroll through
            // the padded area.
            setPadding(0, com.galvoto.onboarding.R.dimen.distributionPadding.idToDimen(context), 0,  com.galvoto.onboarding.R.dimen.distributionPadding.idToDimen(context))
            clipToPadding = false

            // Set Divider
            addItemDecoration(DefaultDrawDividerItemDecoration(context, com.galvoto.onboarding.R.dimen.distributionLeftDecoration.idToDimen(context), listOf(DistributionAlbumItemHolder.ViewHolder::class)))

        }

        fragmentPullRefresh?.enablePullToRefresh(this)
    }

    override val tagName = TAG
    override val propertyName: String = NAME
    // endregion

    // region events
    override fun mainUserLogged(status: LoginStatus) {
        // Only a Disconnected status leaves the screen; other statuses keep it open.
        if (status == LoginStatus.Disconnected) {
            mainCallbacks?.popFragment()
        }
    }

    /**
     * Sets page back to 0 and clears the current rows before fetching, so a refresh rebuilds the
     * list from the first page under the same status.
     */
    override fun onRefresh() {
        resetParams()
        getData()
    }

    override fun getData() {

        // 1. Handle Loading State
        adapter?.run {
            // The loader row is added only when none is present, for example when endless scroll
            // has not already added loaderHolder. It is also skipped during a pull-to-refresh,
            // where the refresh spinner already shows loading.
            if (getItemCountOfTypes(LoaderHolder.LAYOUT_ID) == 0 && fragmentPullRefresh?.isRefreshing == false)
                addItem(loaderHolder)
        }

        val disposable = distributionStore.fetchDataAsyncSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->

                // 2. Handle Loading State
                adapter?.removeItemsOfType(LoaderHolder.LAYOUT_ID)
                // Both the success and error paths remove the loader and stop the spinner first,
                // so neither is left showing after the request ends.
                stopRefreshing(fragmentPullRefresh)

                // 3. Handle Data
                result.handleObsSuccess(adapter, dataIds, messagePlaceholder) { dataModels ->
                    dataModels.map {
                        DistributionAlbumItemHolder(mainCallbacks, it)
                    }
                }

            }) { error ->

                // 2. Handle Loading State
                adapter?.removeItemsOfType(LoaderHolder.LAYOUT_ID)
                stopRefreshing(fragmentPullRefresh)

                // 3. Handle Error
                Log.e(TAG, "Error Getting Notifications: ${error.message}")
                error.handleObsError(context, this, adapter, mainLayoutIDs, messagePlaceholder)
            }
        // The request is added to the fragment-level composite, the same one that holds the event
        // subscriptions.
        onCreateCompositeDisposable?.add(disposable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mainCallbacks?.showToolbarSelectOption(false)
    }

    override fun handleCreateNavigationButton(): Boolean {
        if (!hasDistributionSubscription()) return true
        if (!hasDistributionSubscription()) return false
        // Users without a distribution subscription get true back and see no dialog. Subscribed
        // users get the album creation navigation dialog.
        mainCallbacks?.showFragment(DistributionAlbumNavDialogFragment.newInstance())
        return true
    }

    // endregion

    // region private methods
    private fun resetParams() {
        // albumStatus is left untouched, so a refresh keeps the active filter.
        superParams?.run {
            page = 0
            size = 20
        }
        clearData()
    }

    private fun updateFilters(
        filter: Int,
        forceReload: Boolean = false
    ) {
        // An Int that AlbumStatusType.initWith cannot map returns early, with no title change and
        // no reload.
        updateFilters(AlbumStatusType.initWith(filter) ?: return, forceReload)
    }

    private fun updateFilters(
        albumStatusType: AlbumStatusType,
        forceReload: Boolean = false
    ) {
        val status = albumStatusType.albumStatus
        // The new title is set together with a tap action that reopens the same filter sheet.
        mainCallbacks?.let { callbacks ->
            callbacks.setNavigationTitle(albumStatusType.statusLabel.idToString(context)) {
                callbacks.showBottomSheet(AlbumStatusType.filters.run {
                    FilterSheetFragment.newInstance(this)
                })
            }
        }

        // A reload happens only when the status changes or is forced. Choosing the filter already
        // in use just refreshes the title. The create events pass ANY with forceReload, so they
        // refetch even when ANY is already active.
        if (forceReload || superParams?.albumStatus?.rawValue != status.rawValue) {
            superParams?.run {
                albumStatus = status
                page = 0
            }
            clearData()
            getData()
        }
    }

    // Observables
    private fun addOnFilterAlbumTypeChangedObservable() {
        // The sheet emits the selected status as its raw Int value.
        val disposable = FilterSheetFragment.onFilterSheetItemSelected
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { albumStatus: Int ->
                updateFilters(albumStatus)
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun addOnDeleteAlbumObservable() {
        val disposable = DeleteAlbumDialogFragment.onDeleteDistributionAlbum
            .subscribeOn(Schedulers.io())
            .flatMap { id ->
                // The deleted id is passed down the chain because the success handler finds the
                // row to remove by this id, not by the delete result.
                distributionStore.deleteDistributionAlbum(id).toObservable().map { id }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ deletedId ->
                adapter?.run {
                    (currentItems.filterIsInstance<DistributionAlbumItemHolder>()).find { it.model.id == deletedId }?.run {
                        // The matching row is removed at its global adapter position. If no row
                        // has that id, nothing changes.
                        removeItem(getGlobalPositionOf(this))
                    }
                }
            }, { error ->
                ToastMessageManager.instance.showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.errorMessageBuilder.setTitle(error.getLocalizedMessage(context))
                )
                // The failed stream is terminated, so subscribe again
                addOnDeleteAlbumObservable()
            })
        // Each resubscription from the error path adds another disposable to the same composite.
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun addOnReleaseCreatedObservable() {
        // After an album is distributed, the list switches to ANY and is refetched 500 ms after
        // the event.
        val disposable = StoresFragment.onDistributeAlbum
            .subscribeOn(Schedulers.io())
            .delay(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { album ->
                updateFilters(AlbumStatusType.ANY, true)
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun addOnDraftCreatedObservable() {
        // A new draft triggers the same forced reload under ANY, also delayed by 500 ms.
        val disposable = CreateAlbumReleaseFragment.onCreateAlbum
            .subscribeOn(Schedulers.io())
            .delay(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { form: DistributionAlbumForm ->
                updateFilters(AlbumStatusType.ANY, true)
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun addOnDraftUpdatedObservable() {
        // throttleLast lets through only the last update in each 500 ms window. For example, three
        // edits 100 ms apart produce a single row update. Rows are matched by identifier rather
        // than id, the holder's album is replaced and only that row is rebound, with no refetch.
        val disposable = DistributionAlbumNavDialogFragment.onUpdateDraftAlbum
            .subscribeOn(Schedulers.io())
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { album ->
                adapter?.run {
                    (currentItems.filterIsInstance<DistributionAlbumItemHolder>()).find { it.model.identifier == album.identifier }?.run {
                        distributionAlbum = album
                        notifyItemChanged(getGlobalPositionOf(this))
                    }
                }
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    // endregion

    // region Distribution Methods
    private fun hasDistributionSubscription() = MainUser.getInstance().hasDistributionSubscription()
    // endregion
}
