/*
 * Callback through which a queue reports, by its id, the items newly appended to it.
 */
package com.galvoto.models.player

interface MusicPlayerCallbacks {

    fun loadNewItems(queueID: String, playables: List<Playable>)
}
