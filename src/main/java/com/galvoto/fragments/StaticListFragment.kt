/*
 * Base for list screens: it inflates the layout given by mainLayout, binds the list, loader,
 * placeholder, header, pull-to-refresh, add button and buttons views by id, and attaches the
 * fragment-owned adapter to the list. View references exist only between onViewCreated and
 * onDestroyView and are null at every other time. The adapter outlives the views, so its items
 * survive a view being rebuilt. Resets call onRefresh, and the add button's clicks go to
 * handleCreateNavigationButton.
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

import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.disablePullToRefresh
import com.galvoto.fragments.views.ButtonsView
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.hide
import com.galvoto.global.extensions.idToLayout
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.show
import com.galvoto.views.components.ContentPresentationHeaderView
import com.galvoto.views.components.PlaceholderView
import com.galvoto.views.components.basic.GalvoToProgressCircular
import com.galvoto.views.holders.LoaderHolder
import com.google.android.material.floatingactionbutton.FloatingActionButton

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

abstract class StaticListFragment: SuperFragment() {

    /**
     * When null, onCreateView falls back to Layouts.SIMPLE.
     */
    abstract val mainLayout: Layouts?

    var fragmentContainer: CoordinatorLayout? = null

    var fragmentRecyclerView: RecyclerView? = null

    var fragmentLoaderProgressCircular: GalvoToProgressCircular? = null

    var fragmentPlaceholderView: PlaceholderView? = null

    var fragmentPresentationHeaderView: ContentPresentationHeaderView? = null

    var fragmentPullRefresh: SwipeRefreshLayout? = null

    var fragmentAddFloatingActionButton: FloatingActionButton? = null

    /**
     * Renaming the JVM getter keeps it from clashing with the explicit getFragmentButtonsView()
     * below, which has the same JVM signature.
     */
    @get:JvmName("fragmentButtonsViewValue")
    var fragmentButtonsView: ButtonsView? = null

    /** Callers also read it as a getter call. */
    fun getFragmentButtonsView(): ButtonsView? = fragmentButtonsView

    /**
     * SuperDetailsFragment overrides this so a reset calls getData instead.
     */
    override val resetCallback: () -> Unit = ::onRefresh

    /**
     * Starts empty. onViewCreated attaches whichever instance this holds at that moment.
     */
    open var adapter: GalvoToAdapter<IFlexible<*>> = GalvoToAdapter(listOf())
    /**
     * A single reused instance lets removeLoader find its position again.
     */
    open val loader: LoaderHolder = LoaderHolder()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is not attached to the container; the fragment manager attaches it.
        return (mainLayout ?: Layouts.SIMPLE).value.idToLayout(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentContainer = view.findViewById(R.id.fragmentRecyclerViewContainer)
        fragmentRecyclerView = view.findViewById(R.id.fragmentRecyclerView)
        fragmentLoaderProgressCircular = view.findViewById(R.id.fragmentRecyclerViewLoadingProgressCircular)
        fragmentPlaceholderView = view.findViewById(R.id.fragmentRecyclerViewPlaceholderView)
        fragmentPresentationHeaderView = view.findViewById(R.id.fragmentRecyclerViewHeader)
        fragmentPullRefresh = view.findViewById(R.id.fragmentRecyclerPullRefresh)
        fragmentAddFloatingActionButton = view.findViewById(R.id.fragmentRecyclerViewAddFloatingActionButton)
        fragmentButtonsView = view.findViewById(R.id.fragmentButtonsView)

        // These are set before super.onViewCreated so the parent's setup already sees the message
        // container and placeholder.
        messageMainContainer = fragmentPullRefresh
        messagePlaceholderView = fragmentPlaceholderView

        super.onViewCreated(view, savedInstanceState)

        fragmentRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@StaticListFragment.adapter
        }

        // The fragment is the listener, and onClick routes the add button apart from other views.
        fragmentAddFloatingActionButton?.setOnClickListener(this)
    }

    override fun onDestroyView() {
        fragmentContainer = null

        // Pull-to-refresh is turned off while the reference still exists; it is cleared a few
        // steps later.
        fragmentPullRefresh.disablePullToRefresh()
        // Detaching the adapter unregisters it from the destroyed RecyclerView, because the
        // adapter lives on with the fragment.
        fragmentRecyclerView?.adapter = null
        fragmentRecyclerView = null
        fragmentLoaderProgressCircular = null
        fragmentPlaceholderView = null
        fragmentPullRefresh = null
        fragmentAddFloatingActionButton = null
        fragmentPresentationHeaderView = null
        fragmentButtonsView = null

        super.onDestroyView()
    }

    /**
     * The list's bottom padding lifts content above the keyboard minus the bottom navigation
     * height it already covers. For example, an 800 keyboard and a 150 nav bar give 650; a closed
     * keyboard gives 0.
     */
    open override fun onKeyboard(isOpen: Boolean, keyboardHeight: Int, bottomNavHeight: Int) {
        super.onKeyboard(isOpen, keyboardHeight, bottomNavHeight)
        logD(tagName, "isOpen: $isOpen, keyboardHeight: $keyboardHeight, bottomNavHeight: $bottomNavHeight")

        fragmentRecyclerView?.apply {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                if (isOpen) keyboardHeight - bottomNavHeight else 0)
        }
    }

    /**
     * The single loader instance is appended at the end, and addItem reports the insertion.
     */
    open fun addLoader() {
        adapter.let {
            it.addItem(loader)
        }
    }

    open fun removeLoader() {
        adapter.let {
            // The position is looked up on each call because items added before the loader shift
            // its index.
            it.removeItem(it.getGlobalPositionOf(loader))
        }
    }

    /**
     * The loader circle and the list swap visibility, so only one of them shows at a time.
     */
    override fun showFragmentLoader() {
        fragmentLoaderProgressCircular?.show()
        fragmentRecyclerView?.hide()
    }

    override fun hideFragmentLoader() {
        fragmentLoaderProgressCircular?.hide()
        fragmentRecyclerView?.show()
    }

    /**
     * This counts every current item, a loader row included.
     */
    override val hasLoadedData: Boolean
        get() = adapter.currentItems.isNotEmpty()

    override val listAdapter: FlexibleAdapter<IFlexible<*>>
        get() = adapter

    override fun onClick(v: View?) {
        // Only the add button is handled here. Every other view goes to the parent's handler.
        if (v?.id != R.id.fragmentRecyclerViewAddFloatingActionButton) {
            super.onClick(v)
        } else {
            handleCreateNavigationButton()
        }
    }
}
