/*
 * Base studio fragment that resolves its activity as StudioMainActivityCallbacks in onCreate. The
 * field stays null when the activity does not implement it. After each view creation it asks the
 * activity to show the toolbar line.
 */
package com.galvoto.studio.common.fragments

import android.os.Bundle
import android.view.View

import com.galvoto.fragments.SuperFragment
import com.galvoto.global.interfaces.StudioMainActivityCallbacks

abstract class StudioSuperFragment : SuperFragment() {
    var studioMainActivityCallbacks: StudioMainActivityCallbacks? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        studioMainActivityCallbacks = activity as? StudioMainActivityCallbacks
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        studioMainActivityCallbacks?.showToolbarLine(View.VISIBLE)
    }
}
