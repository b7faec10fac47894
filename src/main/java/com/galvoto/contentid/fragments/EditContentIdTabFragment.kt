/*
 * Shows a two-tab editing screen with a submission page and a collaborators page, and always
 * starts on the first tab. It uses the same NAME and TAG values as ContentIdTabNavFragment.
 * updateTabs switches the tab strip to fixed mode before running the base update.
 */
package com.galvoto.contentid.fragments

import android.os.Bundle

import com.galvoto.fragments.TabsFragment
import com.galvoto.translations.R
import com.google.android.material.tabs.TabLayout

class EditContentIdTabFragment : TabsFragment() {

    companion object {
        private const val NAME = "ContentIdTabScreen"
        private const val TAG = "CONTENT_ID_TAB_FRAG"

        fun newInstance(bundle: Bundle? = null): EditContentIdTabFragment {
            val contentIdTabScreen = EditContentIdTabFragment()
            contentIdTabScreen.arguments = bundle
            return contentIdTabScreen
        }
    }

    override val tagName: String = TAG

    override val propertyName: String = NAME

    override var defaultSelectedIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pagerAdapter = pagerAdapter
        // The order of registration sets the tab indices. Submissions is index 0, the default
        // selection, and collaborators is index 1.
        pagerAdapter.addFragment(SubmitContentItemsStoreFragment.newInstance(), R.string.lb_submissions)
        pagerAdapter.addFragment(ContentIdCollaboratorsFragment.newInstance(), R.string.lb_collaborations)
    }

    override fun updateTabs(timer: Long) {
        // The width is reset to 0 and fixed mode is set before super.updateTabs, as in
        // ContentIdTabNavFragment.
        tabsTabLayout?.let { tabLayout ->
            tabLayout.layoutParams = tabLayout.layoutParams.apply {
                width = 0
            }
            tabLayout.tabMode = TabLayout.MODE_FIXED
        }
        super.updateTabs(timer)
    }
}
