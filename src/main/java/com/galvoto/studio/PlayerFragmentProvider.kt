/*
 * Creates the studio player fragment, typed as the shared player base with a nullable return.
 */
package com.galvoto.studio

import com.galvoto.playerviews.fragments.SuperPlayerFragment
import com.galvoto.studio.player.PlayerFragment

object PlayerFragmentProvider : () -> SuperPlayerFragment? {
    override fun invoke(): SuperPlayerFragment? {
        return PlayerFragment.newInstance()
    }
}
