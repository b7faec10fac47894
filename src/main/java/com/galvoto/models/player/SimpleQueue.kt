/*
 * Queue holding exactly one item, with ads disabled and no further pages.
 */
package com.galvoto.models.player

class SimpleQueue(id: String, playable: Playable) : Queue(id, playable, listOf(playable), true){

    override fun loadMore(currentIndex: Int) {
        // do nothing
    }

    override var hasMore = false


    companion object {
        private const val TAG = "SIMPLE_QUEUE"
    }

}
