package com.galvoto.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.SuperAPI
import com.galvoto.api.SuperParams
import com.galvoto.api.app.Pagination
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.enums.FloatingAction
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.fragments.views.ButtonsView
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.hide
import com.galvoto.global.extensions.idToLayout
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.show
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.interfaces.StickyHeaderInterface
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.views.components.PlaceholderView
import com.galvoto.views.components.StickyHeaderFilterView
import com.galvoto.views.components.basic.GalvoToProgressCircular
import com.galvoto.models.Placeholder
import com.galvoto.views.holders.MessagePlaceHolder
import com.google.android.material.floatingactionbutton.FloatingActionButton

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.LinkedHashSet

/**
 * Descriptions:
 * Base class to used with recycler view fragment to set the main layout so other elements can be injectable to the
 * same and the repeated code can be not repeated in every child recycler fragment.
 *
 * There is a concept of filtered out data, so every object that has an [Identifiable] value can be validated with a
 * [Set] of [dataIds] that will keep a temporary but equivalent set of data to the one displayed in the Adapter so
 * repetitive items can be validated between calls to different endpoints with the same filters but at a longer
 * [SuperParams.page]. This method is known as [filterData]
 *
 * Also there is an [onLoadMore] logic that gets the data from the next page to display in this fragment, if there is
 * no [Pagination] in the data store the logic picks up the count of loaded items as predictive calculation of
 * [SuperParams.page] but the [SuperParams.size] of the objects must be the same as the size being calculated in
 * child classes.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
abstract class FilteredFragment<A : Identifiable, B : SuperParams> : SuperFragment(),
    FlexibleAdapter.EndlessScrollListener {

    var fragmentContainer: CoordinatorLayout? = null
    var fragmentRecyclerView: RecyclerView? = null
    var fragmentLoaderProgressCircular: GalvoToProgressCircular? = null
    var fragmentPlaceholderView: PlaceholderView? = null
    var fragmentPullRefresh: SwipeRefreshLayout? = null
    var fragmentAddFloatingActionButton: FloatingActionButton? = null
    @get:JvmName("fragmentButtonsViewValue")
    var fragmentButtonsView: ButtonsView? = null

    /** Callers also read it as a getter call. */
    fun getFragmentButtonsView(): ButtonsView? = fragmentButtonsView
    open var fragmentStickyHeader: StickyHeaderFilterView<StickyHeaderInterface>? = null
    var onRequestCompositeDisposable: CompositeDisposable? = null
    open val dataStore: StoreCallbacks<A, B>? = null
    @get:JvmName("adapterValue")
    var adapter: GalvoToAdapter<IFlexible<*>>? = null

    /** Callers also read it as a getter call. */
    fun getAdapter(): GalvoToAdapter<IFlexible<*>>? = adapter

    /**
     * Sets the list's adapter, whatever the item type the subclass built it with.
     */
    fun setAdapter(adapter: FlexibleAdapter<*>) {
        this.adapter = adapter as? GalvoToAdapter<IFlexible<*>>
    }
    open val superParams: B? = null

    var floatingAction: FloatingAction = FloatingAction.CREATE

    @set:JvmName("messagePlaceholderValue")
    var messagePlaceholder: MessagePlaceHolder? = null

    /** Callers also set it with a setter call. */
    fun setMessagePlaceholder(placeholder: MessagePlaceHolder?) {
        messagePlaceholder = placeholder
    }

    abstract val mainLayout: Layouts
    // Array<out Int?>: subclasses declare these as Array<Int> or Array<Int?>.
    open val mainLayoutIDs: Array<out Int?> = arrayOf()
    open val headerLayoutIDs: Array<out Int?> = arrayOf()

    /**
     * Ids of every item handed to the adapter so far. filterData and addNewItemOnTop use it to
     * drop items already shown, and it is cleared only together with the adapter contents in
     * clearData.
     */
    var dataIds: MutableSet<Int> = LinkedHashSet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super<SuperFragment>.onCreate(savedInstanceState)
       onRequestCompositeDisposable = CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        if (mainLayout != Layouts.CUSTOM) {
            mainLayout.value.idToLayout(inflater, container, false)
        } else {
            null
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentContainer =
            view.findViewById(R.id.fragmentRecyclerViewContainer)
        fragmentRecyclerView = view.findViewById(R.id.fragmentRecyclerView)
        fragmentLoaderProgressCircular =
            view.findViewById(R.id.fragmentRecyclerViewLoadingProgressCircular)
        fragmentPlaceholderView = view.findViewById(R.id.fragmentRecyclerViewPlaceholderView)
        fragmentPullRefresh = view.findViewById(R.id.fragmentRecyclerPullRefresh)
        fragmentAddFloatingActionButton =
            view.findViewById(R.id.fragmentRecyclerViewAddFloatingActionButton)
        fragmentButtonsView = view.findViewById(R.id.fragmentButtonsView)
        fragmentStickyHeader = view.findViewById(R.id.fragmentRecyclerStickyHeaderView)

        messageMainContainer = fragmentPullRefresh
        messagePlaceholderView = fragmentPlaceholderView
        super<SuperFragment>.onViewCreated(view, savedInstanceState)
        fragmentRecyclerView?.let {
            with(it) {
                layoutManager = LinearLayoutManager(context)
                adapter = this@FilteredFragment.adapter
            }
        }
        fragmentAddFloatingActionButton?.setOnClickListener(this)
        fragmentPullRefresh?.stopRefreshing()
    }

    override fun onDestroyView() {
        fragmentPullRefresh.disablePullToRefresh()
        fragmentPullRefresh?.clearAnimation()
        // Only the view's reference is dropped. The adapter field stays until onDestroy, so items
        // and dataIds survive a recreated view.
        fragmentRecyclerView?.adapter = null
        fragmentAddFloatingActionButton?.setOnClickListener(null)

        fragmentContainer = null
        fragmentRecyclerView = null
        fragmentLoaderProgressCircular = null
        fragmentPlaceholderView = null
        fragmentPullRefresh = null
        fragmentAddFloatingActionButton = null
        fragmentStickyHeader = null
        super<SuperFragment>.onDestroyView()
    }

    override fun onDestroy() {
        adapter = null
        cancelAnyRequests()
        super<SuperFragment>.onDestroy()
    }

    fun addNewItemOnTop(
        position: Int,
        item: A,
        handleHolder: (A) -> IFlexible<*>
    ) {
        // Items whose id is already shown are ignored, so a repeated insert changes nothing.
        if (this.dataIds.contains(item.identifier)) {
            return
        } else {
            this.dataIds.add(item.identifier)
        }
        val holder = handleHolder(item)
        // Once a real item is in the list, the empty-state placeholder is removed.
        adapter?.addItem(position, holder)?.also {
            messagePlaceholder?.let {
                if (adapter?.contains(it) == true) {
                    adapter?.removeItem(adapter?.getGlobalPositionOf(it)!!)
                }
            }
        }
    }

    fun filterData(data: List<A>): List<A> {
        // Only ids recorded by earlier calls are dropped. The set is updated after filtering, so
        // two items with the same id inside one batch both pass.
        val filteredData = data.filter { dataIds.contains(it.identifier).not() }
        // Recording the ids here means a later page that repeats an item, for example because of a
        // shifted offset, will not show it twice.
        dataIds.addAll(filteredData.map { it.identifier })
        return filteredData
    }

    private fun clearJustData() {
        dataIds.clear()
    }

    fun cancelAnyRequests() {
        onRequestCompositeDisposable?.apply {
            // A disposed CompositeDisposable disposes anything added to it later, so a fresh
            // instance replaces it for the next requests.
            dispose()
            clear()
        }
        onRequestCompositeDisposable = null
        onRequestCompositeDisposable = CompositeDisposable()
    }

    override fun onRefresh() {
        if (mainLayoutIDs.isNotEmpty()) {
            Log.d(TAG, "Entry onRefresh")
            // Requests are cancelled before the data is cleared, so responses to earlier requests
            // cannot add items or ids after the clear.
            cancelAnyRequests()
            clearData()
            // The page is reset to -1 before loadStartUp, which starts loading again.
            superParams?.page = -1
            adapter?.loadStartUp()
        } else {
            Log.d(tagName, "Not Entry onRefresh")
        }
    }

    override fun onLoadMore(lastPosition: Int, currentPage: Int) {
        adapter?.also { adapter ->
            val pagination = dataStore?.pagination
            logD(TAG, "pageNumber: ${pagination?.pageNumber}")
            logD(TAG, "isLastPage: ${pagination?.isLastPage}")
            logD(TAG, "numOfElements: ${pagination?.numOfElements}")
            when (pagination) {
                null -> {
                    if (mainLayoutIDs.isNotEmpty()) {
                        // Without pagination, the count of main-layout items is used as the next
                        // page value. With 20 items loaded, page becomes 20, so it only lines up
                        // when SuperParams.size matches what child classes count.
                        superParams?.page = adapter.getItemCountOfTypes(*mainLayoutIDs)
                        getData()
                    }
                }
                else -> {
                    if (pagination.isLastPage.not()) {
                        // pageNumber comes from the last response, so the next request asks for
                        // the page after it.
                        superParams?.page = pagination.pageNumber + 1
                        getData()
                    } else {
                        // Passing null tells the adapter that no more items will come, which ends
                        // endless scrolling.
                        adapter.onLoadMoreComplete(null)
                    }
                }
            }
        }
    }

    /**
     * Mandatory implementation method that will call and set up the logic of the first [onLoadMore] request when the
     * view is created and added to prepare the first items of the content to load in a [FilteredFragment]. This method
     * is called if there is not a call to request the [onLoadMore] first item and this is handled here in the
     * implemented child class that can even have a [SuperParams.page] different than 1
     *
     */
    abstract fun getData()

    /**
     * Delegated method that will be implemented as some custom logic can be implemented according the logic of the features that are part od
     * the listener implementation of [FlexibleAdapter.EndlessScrollListener]
     *
     */
    override fun noMoreLoad(newItemsSize: Int) {
    }

    @Deprecated("Use handleSuccess from  Extension for New API´s this is only used for V2 from now on")
    open fun handleSuccess(
        data: List<A>,
        handleHolder: (List<A>) -> List<IFlexible<*>>
    ) {

        // Only items not shown before reach handleHolder.
        val filtered = filterData(data)
        val moreData = when {
            // When nothing new arrived, the placeholder is shown only if the list has no data and
            // no placeholder yet. Otherwise moreData is null, which just ends the load.
            filtered.isEmpty() -> if (hasData().not()) {
                messagePlaceholder?.let {
                    listOf(it)
                }
            } else {
                null
            }
            else -> {
                handleHolder(filtered)
            }
        }
        // Filtering runs on the calling thread, while every adapter change is posted to the UI
        // thread.
        activity?.runOnUiThread {
            adapter?.also { adapter ->
                if (messagePlaceholder != null && filtered.isNotEmpty()) {
                    messagePlaceholder?.let {
                        if (adapter.contains(it)) {
                            adapter.removeItem(adapter.getGlobalPositionOf(it))
                        }
                    }
                }
                adapter.onLoadMoreComplete(moreData)
            }
        }
    }

    @Deprecated("Use handleError from Extension for New API´s this is only used for V2 from now on")
    open fun handleError(error: Exception) {
        Log.e(TAG, error.message ?: "error: handleError")
        when {
            // Empty-data and ignored errors end the load quietly, while any other error shows a
            // toast.
            SuperAPI.checkEmptyData(error) || SuperAPI.checkErrorsToIgnore(error) -> {
                activity?.runOnUiThread { adapter?.onLoadMoreComplete(null) }
            }
            else -> {
                ToastMessageManager.getInstance().showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(error.getLocalizedMessage(context))
                )
            }
        }
        // This runs for every error, so an empty first page still ends with the placeholder.
        addEmptyPlaceholderIfNecessary()

    }

    /**
     * Sets the placeholder shown in the list when it comes back empty: it becomes
     * [emptyPlaceholder] and the [messagePlaceholder] row that addEmptyPlaceholderIfNecessary adds.
     */
    @JvmName("updateEmptyPlaceholder")
    fun setEmptyPlaceholder(placeholder: Placeholder) {
        emptyPlaceholder = placeholder
        messagePlaceholder = MessagePlaceHolder(placeholder)
    }

    /**
     * Method that will display the general starting point of a screen to know
     * if there is no data to load and show placeholder with the [messagePlaceholder]
     */
    fun addEmptyPlaceholderIfNecessary() {
        if (mainLayoutIDs.isNotEmpty()) {
            activity?.runOnUiThread {
                adapter?.also { adapter ->
                    if (adapter.getItemCountOfTypes(*mainLayoutIDs) > 0 ||
                        adapter.getItemCountOfTypes(MessagePlaceHolder.LAYOUT_ID) > 0) {
                        adapter.onLoadMoreComplete(null)
                    } else {
                        messagePlaceholder?.let {
                            adapter.onLoadMoreComplete(listOf(it))
                        }
                    }
                }
            }
        }
    }

    /**
     * Method that will display the general starting point of a screen to know
     * if there is no data to load and set the placeholder in the main placeholder view
     */
    fun addMainPlaceholderIfNecessary() {
        if (mainLayoutIDs.isNotEmpty()) {
            activity?.runOnUiThread {
                adapter?.also { adapter ->
                    if (adapter.getItemCountOfTypes(*mainLayoutIDs) > 0 || adapter.getItemCountOfTypes(MessagePlaceHolder.LAYOUT_ID) > 0) {
                        adapter.onLoadMoreComplete(null)
                    } else {
                        // Unlike addEmptyPlaceholderIfNecessary, the empty state is shown outside
                        // the list through showMessage.
                        showMessage()
                    }
                }
            }
        }
    }

    open fun isListEmpty(): Boolean =
        if (dataIds.isEmpty() && adapter?.contains(messagePlaceholder) != true) {
            true
        } else {
            false
        }

    open fun hasData(): Boolean =
        if (mainLayoutIDs.isNotEmpty() &&
            (
                    (messagePlaceholder != null && adapter?.contains(
                        messagePlaceholder
                    ) == true) ||
                            dataIds.isNotEmpty()
                    )
        ) {
            true
        } else {
            false
        }

    open fun clearData() {
        // Pagination is cleared so the next onLoadMore falls back to counting items until a new
        // response sets it.
        dataStore?.clearPagination()
        clearJustData()
        adapter?.also { adapter ->
            if (mainLayoutIDs.isNotEmpty()) {
                // Header layouts survive a clear, while everything else is removed. When
                // mainLayoutIDs is empty, the ids are still cleared but the adapter is left as is.
                if (headerLayoutIDs.isNotEmpty()) {
                    adapter.clearAllBut(*headerLayoutIDs)
                } else {
                    adapter.clear()
                }
            }
        }
    }

    override fun showFragmentLoader() {
        fragmentLoaderProgressCircular?.show()
        fragmentRecyclerView?.hide()
    }

    override fun hideFragmentLoader() {
        fragmentLoaderProgressCircular?.hide()
        fragmentRecyclerView?.show()
    }

    override val hasLoadedData: Boolean
        get() = adapter?.getItemCountOfTypes(*mainLayoutIDs) ?: 0 > 0

    override val listAdapter: FlexibleAdapter<IFlexible<*>>?
        get() = adapter as FlexibleAdapter<IFlexible<*>>?

    /**
     * Floating action Button for Extended classes.
     * hideFloatingButton: [Boolean] Parameter to centralize the logic to both cases show or hide Floating Button.
     * Nullable return cases
     * hideFloatingButton is **[true]** so the [fragmentAddFloatingActionButton] was initialized so can be hidden the [Unit] is returned
     * Else if hideFloatingButton is **[false]** so the [fragmentAddFloatingActionButton] was initialized so can be shown the [Unit] is returned
     * and NULL is returned for each case for the other direction of each case
     */
    fun toggleFloatingButtonVisibility(hideFloatingButton: Boolean) =
        if (hideFloatingButton) {
            fragmentAddFloatingActionButton?.hide()
        } else {
            fragmentAddFloatingActionButton?.show()
        }

    /**
     * A reset follows the same path as pull-to-refresh.
     */
    override val resetCallback: () -> Unit = ::onRefresh

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.fragmentRecyclerViewAddFloatingActionButton -> {
                handleCreateNavigationButton()
            }
            else -> {
                super.onClick(view)
            }
        }
    }

    companion object {
        const val TAG = "FILTERED_FRAGMENT"
    }
}
