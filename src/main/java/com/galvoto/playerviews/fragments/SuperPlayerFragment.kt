/*
 * Base for player fragments shown in the panel. In onCreate, before super, it reads the activity
 * as panel and player callbacks and the parent fragment as navigation callbacks; each is null when
 * not implemented. Subclasses supply animate and may override the theme hook.
 */
package com.galvoto.playerviews.fragments

import android.os.Bundle

import com.galvoto.fragments.SuperFragment
import com.galvoto.player.interfaces.NavigationBasicCallbacks
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.player.interfaces.PlayerPanelCallbacks
import com.galvoto.playerviews.interfaces.PlayerFragmentCallbacks

abstract class SuperPlayerFragment : SuperFragment(), PlayerFragmentCallbacks {

    var playerPanelCallbacks: PlayerPanelCallbacks? = null
    var playerCallbacks: PlayerCallbacks? = null
    var navigationBasicCallbacks: NavigationBasicCallbacks? = null

    override val tagName: String = ""

    override val propertyName: String = "SUPER_PLAYER_FRAG"


    override fun onCreate(savedInstanceState: Bundle?) {
        activity.run {
            playerPanelCallbacks = this as? PlayerPanelCallbacks
            playerCallbacks = this as? PlayerCallbacks
        }
        parentFragment.run {
            navigationBasicCallbacks = this as? NavigationBasicCallbacks
        }

        super.onCreate(savedInstanceState)
    }

    /**
     * Empty by default; PlayerSliderFragment calls it on theme change.
     */
    open fun updateViewWhenThemeChanged() {

    }
}
