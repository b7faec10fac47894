/*
 * A tabbed screen. In `onCreate` it adds three `AlbumsTabFragment` pages for the active,
 * future-release and pending retrieve types. Once the view exists, it sets the navigation title.
 */
package com.galvoto.studio.albums

import android.os.Bundle
import android.view.View
import com.galvoto.api.app.enums.RetrieveType
import com.galvoto.fragments.OptionsTabsFragment
import com.galvoto.translations.R

/**
 * The legacy albums screen: one AlbumsTabFragment page for each retrieve type.
 */
class AlbumsFragment : OptionsTabsFragment() {

    companion object {
        private const val TAG = "ALBUMS_FRAG"
        private const val NAME = "AlbumsScreen"

        fun newInstance() = AlbumsFragment()
    }

    override val tagName: String = TAG

    override val propertyName: String = NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The order of these calls is the order of the tabs. Note that pending albums appear under
        // the drafts label.
        pagerAdapter.addFragment(AlbumsTabFragment.newInstance(RetrieveType.ACTIVE), R.string.lb_public)
        pagerAdapter.addFragment(AlbumsTabFragment.newInstance(RetrieveType.FUTURE_RELEASES), R.string.lb_future_rel)
        pagerAdapter.addFragment(AlbumsTabFragment.newInstance(RetrieveType.PENDING), R.string.lb_drafts)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set in `onViewCreated` rather than `onCreate`, so the title is applied each time the
        // view is created.
        mainCallbacks?.setNavigationTitle(getString(R.string.lb_albums))
    }
}
