/*
 * Base for pull-to-refresh list screens in the studio. It resolves the hosting activity as
 * StudioMainActivityCallbacks in onCreate and asks it to show the toolbar line once the view
 * exists. The create navigation button is answered by opening the create-content bottom sheet.
 */
package com.galvoto.studio.common.fragments

import android.os.Bundle
import android.view.View

import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.interfaces.StudioMainActivityCallbacks
import com.galvoto.studio.media.CreateContentSheetFragment

abstract class CreateNewRecyclerViewFragment  : StaticListFragment() {
    var studioMainActivityCallbacks: StudioMainActivityCallbacks? = null

    override val mainLayout: Layouts get() {
        return Layouts.PULL_REFRESH_PLUS
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        studioMainActivityCallbacks = activity as? StudioMainActivityCallbacks
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        studioMainActivityCallbacks?.showToolbarLine(View.VISIBLE)
    }

    /**
     * Returns true, reporting the press as handled, even when mainCallbacks is null and no sheet
     * opens.
     */
    override fun handleCreateNavigationButton(): Boolean {
        mainCallbacks?.showBottomSheet(CreateContentSheetFragment.newInstance())
        return true
    }
}
