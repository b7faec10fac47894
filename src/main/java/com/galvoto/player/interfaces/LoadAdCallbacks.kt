/*
 * Callback contract for loading an ad for a possibly null Playable and reporting load failure.
 */
package com.galvoto.player.interfaces

import com.galvoto.models.player.Playable

interface LoadAdCallbacks {
    fun loadAd(playable: Playable?)
    fun loadAdFailed(error: Throwable)
}
