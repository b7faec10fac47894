/*
 * A navigation dialog that hosts the downgrade-tracks screen. Once its view is created, it loads a
 * new DowngradeTracksFragment as its content. It gives the base class fixed identifiers and a
 * false private flag.
 */
package com.galvoto.content.tracks

import android.os.Bundle
import android.view.View

import com.galvoto.dialogs.NavigationDialogFragment

class DowngradeTracksNavFragment : NavigationDialogFragment() {
    override val propertyName: String = TAG

    override val tagName: String = NAME

    override val isPrivate: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before initFragment so the base class handles view creation first.
        super.onViewCreated(view, savedInstanceState)
        initFragment(DowngradeTracksFragment.newInstance())
    }

    companion object {
        private const val TAG = "DOWNGRADE_TRACKS_NAV_FRAG"
        private const val NAME = "DowngradeTracksNavigationPopup"
        fun newInstance(): DowngradeTracksNavFragment = DowngradeTracksNavFragment()
    }
}
