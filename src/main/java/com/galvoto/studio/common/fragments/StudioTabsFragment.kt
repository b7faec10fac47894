/*
 * Hides the host activity's toolbar line while this tab fragment's view exists, and shows it again
 * as the view is destroyed.
 */
package com.galvoto.studio.common.fragments

import android.os.Bundle
import android.view.View

import com.galvoto.fragments.TabsFragment
import com.galvoto.global.interfaces.StudioMainActivityCallbacks

abstract class StudioTabsFragment : TabsFragment() {
     override var defaultSelectedIndex: Int = 0

    var studioCallbacks: StudioMainActivityCallbacks? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With as?, a host that doesn't implement the callbacks leaves this null, so both toolbar
        // calls do nothing.
        studioCallbacks = activity as? StudioMainActivityCallbacks
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        studioCallbacks?.showToolbarLine(View.INVISIBLE)
    }

    override fun onDestroyView() {
        studioCallbacks?.showToolbarLine(View.VISIBLE)

        super.onDestroyView()
    }
}
