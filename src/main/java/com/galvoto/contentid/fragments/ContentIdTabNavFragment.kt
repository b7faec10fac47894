/*
 * Shows a two-page tab screen, submissions first and collaborations second, that can open directly
 * on collaborations. getBundle builds the start flag and newInstance attaches it as arguments.
 * onCreate turns the flag into the selected index before the base class is created, then registers
 * both pages. onViewCreated styles the tabs, hides the toolbar line and sets the title. updateTabs
 * forces fixed-mode tabs before delegating.
 */
package com.galvoto.contentid.fragments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.galvoto.contentid.ContentIdWrapper
import com.galvoto.fragments.TabsFragment
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.ActionBarCallbacks
import com.galvoto.global.interfaces.StudioMainActivityCallbacks
import com.galvoto.translations.R
import com.google.android.material.tabs.TabLayout

class ContentIdTabNavFragment : TabsFragment() {

    companion object {
        private const val NAME = "ContentIdTabScreen"
        private const val TAG = "CONTENT_ID_TAB_FRAG"
        private const val IS_TO_START_WITH_COLLAB_TAB_KEY = "KEY_IS_TO_START_WITH_COLLAB_TAB"

        fun newInstance(bundle: Bundle? = null): ContentIdTabNavFragment {
            val contentIdTabScreen = ContentIdTabNavFragment()
            contentIdTabScreen.arguments = bundle
            return contentIdTabScreen
        }

        /**
         * Pass the result to newInstance. A true flag makes the screen start on index 1, the
         * collaborations page.
         */
        fun getBundle(isToShowCollabsTabFirst: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putBoolean(IS_TO_START_WITH_COLLAB_TAB_KEY, isToShowCollabsTabFirst)
            return bundle
        }
    }

    override val tagName: String = TAG

    override val propertyName: String = NAME

    override var defaultSelectedIndex: Int = 0

    override val isUpperCase: Boolean = false

    private var studioCallbacks: StudioMainActivityCallbacks? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is assigned before super.onCreate so the index is already set while the base class
        // creates itself. With no arguments, or no key, getBoolean yields false, so the index is
        // 0.
        defaultSelectedIndex = if (arguments?.getBoolean(IS_TO_START_WITH_COLLAB_TAB_KEY) == true) 1 else 0
        super.onCreate(savedInstanceState)
        // A safe cast leaves the field null if the activity lacks the interface, and the later
        // toolbar call is then skipped.
        studioCallbacks = activity as? StudioMainActivityCallbacks
        val pagerAdapter = pagerAdapter
        // Pages are added in this order to match defaultSelectedIndex: index 0 is submissions and
        // index 1 is collaborations.
        pagerAdapter.addFragment(ContentIdTracksFragment.newInstance(), R.string.lb_submissions)
        pagerAdapter.addFragment(ContentIdWrapper.getCollaborationsFragment(), R.string.lb_collaborations)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAllCaps(
                tabsTabLayout,
                false)
        studioCallbacks?.showToolbarLine(android.view.View.GONE)
        mainCallbacks?.let {
            (it as ActionBarCallbacks).setNavigationTitle(
                    R.string.lb_content_id_and_more.idToString(context))
        }
    }

    override fun updateTabs(timer: Long) {
        tabsTabLayout?.let { tabLayout ->
            tabLayout.layoutParams = tabLayout.layoutParams.apply {
                width = 0
            }
            tabLayout.tabMode = TabLayout.MODE_FIXED
        }
        super.updateTabs(timer)
    }
}
