/*
 * Contract for fragments that follow the sliding panel's progress, which
 * PlayerSliderFragment.animate forwards to them.
 */
package com.galvoto.playerviews.interfaces

interface PlayerFragmentCallbacks {
    fun animate(progress: Float)
}
