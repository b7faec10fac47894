/*
 * Supplies the queue to play for a selected item, or null.
 */
package com.galvoto.models.player

interface QueueCallbacks {

    fun getQueue(selectedPlayable: Playable?): Queue?
}
