/*
 * Base for list fragments that show a view model's results in a RecyclerView, with
 * pull-to-refresh, endless scrolling, a loader, a placeholder and a create button. A subclass
 * picks the layout, creates its view model in initViewModel and passes it to setViewModel. The
 * view model's items are observed and split into successful data, which goes to
 * handleSuccessResponse, and error messages. Refresh and load-more first ask the view model
 * whether to go ahead. View references live only between onViewCreated and onDestroyView, while
 * the adapter lives until onDestroy.
 */
package com.galvoto.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galvoto.api.SuperParams
import com.galvoto.api.app.LocalResult
import com.galvoto.fragments.enums.FloatingAction
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.fragments.extensions.stopRefreshing
import com.galvoto.fragments.interfaces.ErrorMessageCallbacks
import com.galvoto.fragments.rx.handleFlowObsError
import com.galvoto.fragments.viewmodels.FilteredViewModel
import com.galvoto.fragments.views.ButtonsView
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.hide
import com.galvoto.global.extensions.idToLayout
import com.galvoto.global.extensions.show
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.Placeholder
import com.galvoto.views.components.PlaceholderView
import com.galvoto.views.components.basic.GalvoToProgressCircular
import com.galvoto.views.holders.MessagePlaceHolder
import com.google.android.material.floatingactionbutton.FloatingActionButton

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

abstract class FilteredFragmentFlow<A : Identifiable, B : SuperParams> : SuperFragment(), FlexibleAdapter.EndlessScrollListener {

    companion object {
        const val TAG = "FILTERED_FRAGMENT"
    }

    var fragmentContainer: CoordinatorLayout? = null
    var fragmentRecyclerView: RecyclerView? = null
    var fragmentLoaderProgressCircular: GalvoToProgressCircular? = null
    var fragmentPlaceholderView: PlaceholderView? = null
    var fragmentPullRefresh: SwipeRefreshLayout? = null
    var fragmentAddFloatingActionButton: FloatingActionButton? = null
    var fragmentButtonsView: ButtonsView? = null

    /**
     * Created with the fragment and kept when the view is recreated; onDestroyView only detaches
     * it from the RecyclerView, and onDestroy empties it.
     */
    var adapter: GalvoToAdapter<IFlexible<*>> = GalvoToAdapter(ArrayList())

    override val listAdapter: FlexibleAdapter<IFlexible<*>>
        get() = adapter

    // Declared before the placeholder so its retry action is not null
    override val resetCallback: () -> Unit = ::onRefresh

    /**
     * Default error placeholder whose retry action is resetCallback, so retrying runs onRefresh.
     */
    override var placeholder: Placeholder =
        Placeholder().apply {
            drawableRes = com.galvoto.global.R.drawable.ic_placeholder_error_64
            title = com.galvoto.translations.R.string.lb_something_went_wrong
            actionTitle = com.galvoto.translations.R.string.lb_retry
            action = resetCallback
        }
    var messagePlaceholder: MessagePlaceHolder? = null
    var floatingAction = FloatingAction.CREATE
    abstract val mainLayout: Layouts

    /**
     * Null until setViewModel is called, and every use is null-safe, so without a view model
     * nothing is observed and refresh, load-more and clearing do nothing.
     */
    private var mainViewModel: FilteredViewModel<A, B>? = null
    fun setViewModel(childViewModel: FilteredViewModel<A, B>?) {
        mainViewModel = childViewModel
    }
    abstract fun initViewModel()

    /**
     * True when the adapter holds at least one item whose layout type is among the view model's
     * main layout IDs, with null IDs dropped; with no view model an empty type list is passed.
     */
    override val hasLoadedData: Boolean
        get() = adapter.getItemCountOfTypes(*(mainViewModel?.getMainLayoutsIDs()?.filterNotNull()?.toTypedArray() ?: emptyArray())) > 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the view model is in place before the base class's
        // onCreate work and before onViewCreated observes it.
        initViewModel()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // A CUSTOM layout inflates nothing here, so a subclass using it must override onCreateView
        // to supply its view.
        return if (mainLayout != Layouts.CUSTOM) mainLayout.value.idToLayout(inflater, container, false) else null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered with viewLifecycleOwner, which is not yet started at this point, so LiveData
        // delivers no result until the views below have been looked up; the observer is removed
        // when the view is destroyed.
        observeDataFromViewModel()
        fragmentContainer = view.findViewById(R.id.fragmentRecyclerViewContainer)
        fragmentRecyclerView = view.findViewById(R.id.fragmentRecyclerView)
        fragmentLoaderProgressCircular = view.findViewById(R.id.fragmentRecyclerViewLoadingProgressCircular)
        fragmentPlaceholderView = view.findViewById(R.id.fragmentRecyclerViewPlaceholderView)
        fragmentPullRefresh = view.findViewById(R.id.fragmentRecyclerPullRefresh)
        fragmentAddFloatingActionButton = view.findViewById(R.id.fragmentRecyclerViewAddFloatingActionButton)
        fragmentButtonsView = view.findViewById(R.id.fragmentButtonsView)

        // Assigned before super.onViewCreated runs, so the base class has the message container
        // and placeholder view from the start.
        messageMainContainer = fragmentPullRefresh
        messagePlaceholderView = fragmentPlaceholderView

        super.onViewCreated(view, savedInstanceState)
        fragmentRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        fragmentAddFloatingActionButton?.setOnClickListener(this)

        fragmentPullRefresh?.stopRefreshing()
    }

    override fun onDestroyView() {

        // Views are released here because the fragment can outlive its view; detaching the adapter
        // keeps the longer-lived adapter from holding on to the old RecyclerView.
        fragmentPullRefresh.disablePullToRefresh()
        fragmentPullRefresh?.clearAnimation()
        fragmentRecyclerView?.adapter = null
        fragmentAddFloatingActionButton?.setOnClickListener(null)
        fragmentContainer = null
        fragmentRecyclerView = null
        fragmentLoaderProgressCircular = null
        fragmentPlaceholderView = null
        fragmentPullRefresh = null
        fragmentAddFloatingActionButton = null
        fragmentButtonsView = null

        super.onDestroyView()
    }

    override fun onDestroy() {
        adapter.clear()
        super.onDestroy()
    }

    private fun observeDataFromViewModel() {
        mainViewModel?.items?.observe(viewLifecycleOwner) { result ->
            handleDateResult(result = result!!)
        }
    }

    /**
     * Load data response
     */
    open fun handleDateResult(result: LocalResult<List<A>>) {

        // A success with null data is passed on as an empty list, and an error without a message
        // is ignored. The error path casts this to ErrorMessageCallbacks, so a subclass that
        // reaches it must implement that interface or the cast throws.
        if (result is LocalResult.Success) {
            handleSuccessResponse(result.data ?: emptyList())
        } else if (result is LocalResult.Error) {
            // Handle error message.
            result.message?.handleFlowObsError(
                pullToRefresh = fragmentPullRefresh,
                loaderProgressCircular = fragmentLoaderProgressCircular,
                errorMessageCallbacks = (this as ErrorMessageCallbacks)
            )
        }
    }

    abstract fun handleSuccessResponse(data: List<A>)

    /**
     * On Refresh
     */
    override fun onRefresh() {
        // The view model decides whether a refresh may start; only then is the list cleared and
        // the adapter's loadStartUp called.
        if (mainViewModel?.onRefresh() == true) {
            clearData()
            adapter.loadStartUp()
        }
    }

    override fun onLoadMore(lastPosition: Int, currentPage: Int) {
        // When the view model accepts the request, the adapter's load-more is completed with null
        // rather than with a list of items.
        if (mainViewModel?.onLoadMore() == true) {
            adapter.onLoadMoreComplete(null)
            return
        }
    }

    override fun noMoreLoad(newItemsSize: Int) {

    }

    /**
     * Loader
     */
    override fun showFragmentLoader() {
        // Loader and list are shown in turn, so the list is hidden while loading and shown again
        // afterwards.
        fragmentLoaderProgressCircular?.show()
        fragmentRecyclerView?.hide()
    }

    override fun hideFragmentLoader() {
        fragmentLoaderProgressCircular?.hide()
        fragmentRecyclerView?.show()
    }

    /**
     * Click
     */
    override fun onClick(v: View?) {

        when (v?.id) {

            // The button gets this fragment as its click listener in onViewCreated; any other view
            // id falls through to the base class.
            R.id.fragmentRecyclerViewAddFloatingActionButton -> handleCreateNavigationButton()

            else -> super.onClick(v)
        }
    }

    // Extras
    private fun clearData() = mainViewModel?.clearData()?.let {
        // The view model's clearData gives a Boolean or null. True keeps only items of the header
        // layout IDs, false empties the adapter, and null, including when there is no view model,
        // leaves the list untouched.
        when (it) {
            true -> adapter.clearAllBut(*(mainViewModel?.headerLayoutIDs ?: emptyArray()))
            false -> adapter.clear()
        }
    }

}
