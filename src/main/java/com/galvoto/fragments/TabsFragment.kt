/*
 * Hosts child fragments in a pager under a tab strip, and picks which tab to show at start and
 * after the fragment is recreated. onCreate builds the adapter on the child fragment manager and
 * resolves the starting index. onViewCreated binds the views, links the tab strip to the pager,
 * adds custom tab views and schedules a delayed reselection. selectedTabIndex is shared state:
 * onCreate and onTabSelected write it, onSaveInstanceState stores it, and updateTabs and
 * getCurrentFragment read it. onDestroyView nulls every view reference until the next
 * onViewCreated.
 */
package com.galvoto.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager
import com.galvoto.fragments.adapters.TabsPagerAdapter
import com.galvoto.fragments.animations.AutoTransitionEndAnim
import com.galvoto.fragments.interfaces.TabsCallbacks
import com.galvoto.global.extensions.idToLayout
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.postDelayed
import com.google.android.material.tabs.TabLayout

abstract class TabsFragment : SuperFragment(), TabLayout.OnTabSelectedListener, TabsCallbacks {
    lateinit var pagerAdapter: TabsPagerAdapter
    var containerLayout: ConstraintLayout? = null
    var tabsTabLayout: TabLayout? = null
    var pagerView: CustomViewPager? = null
    var loaderProgressBar: ProgressBar? = null

    // Subclasses override it as a var; its setter is setDefaultSelectedIndex(position).
    abstract var defaultSelectedIndex: Int
    open val isUpperCase: Boolean = true

    /**
     * -1 means nothing has been selected yet; updateTabs skips reselection while it holds.
     */
    var selectedTabIndex : Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = context
        val fragManager = childFragmentManager
        pagerAdapter = TabsPagerAdapter(context, fragManager, isUpperCase)

        // Saved state wins over arguments, and arguments win over the default. For example, saved
        // 2 with argument 1 gives 2; with neither key set, defaultSelectedIndex is used.
        val index = savedInstanceState.getSelectedTabIndex() ?: arguments.getSelectedTabIndex() ?: defaultSelectedIndex
        selectedTabIndex = index
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return R.layout.fragment_tabs.idToLayout(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When the layout lacks one of these ids, the field keeps its earlier value.
        // loaderProgressBar has no such fallback.
        containerLayout = view.findViewById(R.id.tabsContainer) ?: containerLayout
        tabsTabLayout = view.findViewById(R.id.tabsTabLayout) ?: tabsTabLayout
        pagerView = view.findViewById(R.id.tabsViewPager) ?: pagerView
        messagePlaceholderView = view.findViewById(R.id.tabsPlaceholder) ?: messagePlaceholderView
        loaderProgressBar = view.findViewById(R.id.tabsProgressView)

        // The placeholder is assigned before this call, so the parent's onViewCreated already sees
        // it.
        super.onViewCreated(view, savedInstanceState)

        pagerView?.adapter = pagerAdapter

        tabsTabLayout?.apply {
            // The tab strip builds its tabs from the pager's adapter; setupTabs then gives them
            // custom views.
            setupWithViewPager(pagerView)
            addOnTabSelectedListener(this@TabsFragment)
        }

        setupTabs()
        // Waits 100 ms, then reapplies the tab views and the stored selection.
        updateTabs(100)
    }

    /**
     * Walks the view tree depth-first and sets all-caps on each TextView it reaches. Views that
     * are neither groups nor TextViews are left unchanged.
     */
    open fun setAllCaps(view: View?, isBool: Boolean) {
        view ?: return

        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child: View = view.getChildAt(i)
                setAllCaps(child, isBool)
            }
        } else if (view is TextView) {
            view.isAllCaps = isBool
        }
    }

    override fun onDestroyView() {
        // The listener is removed before the tab layout reference is dropped.
        tabsTabLayout?.removeOnTabSelectedListener(this)

        tabsTabLayout = null
        pagerView = null
        messagePlaceholderView = null
        containerLayout = null
        loaderProgressBar = null

        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // -1 is also saved, and on restore it counts as present, so the default index does not
        // replace it.
        outState.putInt(KEY_SELECTED_TAB_INDEX, selectedTabIndex)

        super.onSaveInstanceState(outState)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab falls back to defaultSelectedIndex.
        selectedTabIndex = tab?.position ?: defaultSelectedIndex
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    open fun setupTabs() {
        tabsTabLayout?.let { tabLayout: TabLayout ->
            for (i in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(i)
                val customTab = tab?.customView

                // Only tabs without a custom view get one, so the repeated calls from
                // onViewCreated and updateTabs leave existing tab views in place. For example, the
                // third tab gets the tag "tab2".
                if (customTab == null) {
                    tabLayout.getTabAt(i)?.let { tab: TabLayout.Tab ->
                        tab.customView =
                            R.layout.textview_tab.idToLayout(tabLayout.context, null)
                        tab.customView?.tag = "tab$i"
                    }
                }
            }
        }
    }

    open fun updateTabs(delay: Long) {
        logD(tagName, "selectedTabIndex::${selectedTabIndex}")


        activity?.postDelayed(delay) {
            setupTabs()

            // -1 means no tab has been selected yet
            if (selectedTabIndex != -1) {
                Log.d(tagName, "Selected Tab Index: $selectedTabIndex")
                selectedTabIndex.let { index ->
                    tabsTabLayout?.setScrollPosition(index, .0f, true)
                    pagerView?.currentItem = index
                }
            }
        }
    }

    /**
     * Returns null for a null bundle or a missing key, so callers can chain fallbacks with the ?:
     * operator.
     */
    fun Bundle?.getSelectedTabIndex(): Int? {
        return if (this != null && containsKey(KEY_SELECTED_TAB_INDEX)) {
            getInt(KEY_SELECTED_TAB_INDEX)
        } else {
            null
        }
    }

    fun getCurrentFragment(): Fragment? {
        return pagerAdapter.getItem(selectedTabIndex)
    }

    override fun hideTabs(isAnimated: Boolean, callback: (() -> Unit)?) {
        // Without both views nothing happens. The callback is passed only to the animated
        // transition, so it is not invoked from here when isAnimated is false.
        containerLayout ?: return
        tabsTabLayout ?: return
        if(isAnimated) {
            TransitionManager.beginDelayedTransition(containerLayout!!, AutoTransitionEndAnim(callback))
        }
        // The pager gets true while the tabs are hidden and false while they are shown.
        pagerView?.disableVerticalScroll(true)
        tabsTabLayout?.visibility = View.GONE
    }

    override fun showTabs(isAnimated: Boolean, callback: (() -> Unit)?) {
        containerLayout ?: return
        tabsTabLayout ?: return
        if(isAnimated) {
            TransitionManager.beginDelayedTransition(containerLayout!!, AutoTransitionEndAnim(callback))
        }
        pagerView?.disableVerticalScroll(false)
        tabsTabLayout?.visibility = View.VISIBLE
    }

    // Delegates to the currently shown page fragment when it is a SuperFragment.
    override fun handleCreateNavigationButton(): Boolean {
        pagerView?.let { viewPager ->
            val currentPage = viewPager.currentItem
            (pagerAdapter.getItem(currentPage) as? SuperFragment)?.let {
                return it.handleCreateNavigationButton()
            }
        }
        // Returns true when there is no pager or the current page is not a SuperFragment.
        return true
    }

    companion object {
        /**
         * Key for a Bundle storing the selected tab index.
         */
        const val KEY_SELECTED_TAB_INDEX = "selectedIndexKey"
    }
}
