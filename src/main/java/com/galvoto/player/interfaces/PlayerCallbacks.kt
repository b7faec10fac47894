/*
 * Extends the player queue callbacks with access to an optional BasePlayer.
 */
package com.galvoto.player.interfaces

import com.galvoto.models.player.PlayerQueueCallbacks
import com.galvoto.player.controler.players.BasePlayer

interface PlayerCallbacks : PlayerQueueCallbacks {
    val player: BasePlayer?
}
