/*
 * Contract a host implements so player code can drive a SlidingUpPanelLayout: reading or setting
 * its panel state, enabling sliding, showing or hiding the player, adjusting bottom margin and
 * applying colors.
 */
package com.galvoto.player.interfaces

import com.sothree.slidinguppanel.SlidingUpPanelLayout

interface PlayerPanelCallbacks {
    fun slidePlayer(state: SlidingUpPanelLayout.PanelState)
    fun setSlideEnable(isEnable: Boolean)
    fun hidePlayer()
    fun showPlayer(isFullscreen: Boolean)
    fun setMainContainerBottomMargins(bottomMargin: Int)
    fun updatePlayerColors(topColor: Int, bottomColor: Int)
    fun getSlideStatePlayer(): SlidingUpPanelLayout.PanelState?
    fun popSliderFragment()
    fun setSystemColors(defaultTopColorRes: Int?, defaultBottomColorRes: Int?)
}
