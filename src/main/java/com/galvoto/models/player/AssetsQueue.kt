/*
 * Queue over a fixed list whose id joins a constant prefix with the playable's id, and which never
 * pages.
 */
package com.galvoto.models.player

class AssetsQueue(playable: Playable, playableContent: List<Playable>): Queue("$ID-${playable.playableId}", playable, playableContent) {

    override var hasMore = false


    companion object {
        private const val TAG = "ASSETS_QUEUE"
        private const val ID = "ASSETS-QUEUE"
    }
}
