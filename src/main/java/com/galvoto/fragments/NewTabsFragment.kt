/*
 * Concrete tab-host base that inflates the plain tabs layout and binds the shared tab views from
 * it before the inherited setup runs. It clears those views again when the view is torn down.
 * Subclasses still supply the tab content.
 */
package com.galvoto.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvoto.global.extensions.idToLayout

abstract class NewTabsFragment : TabsFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = R.layout.fragment_tabs.idToLayout(
        inflater,
        container,
        false
    )

    override val tagName: String =
        TAG
    override var defaultSelectedIndex: Int = 0

    /**
     * The four views are assigned before super.onViewCreated, so they are already set when the
     * inherited setup runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        containerLayout = view.findViewById(R.id.tabsContainer)
        tabsTabLayout = view.findViewById(R.id.tabsTabLayout)
        pagerView = view.findViewById(R.id.tabsViewPager)
        messagePlaceholderView = view.findViewById(R.id.tabsPlaceholder)

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        containerLayout = null
        tabsTabLayout = null
        pagerView = null
        messagePlaceholderView = null

        super.onDestroyView()
    }

    companion object {
        private const val TAG = "TABS_FRAG"
    }
}
