/*
 * Lets callers start playing a queue, check by id whether a queue is current, and call switchPlay.
 */
package com.galvoto.models.player

interface PlayerQueueCallbacks {
    fun playNewQueue(queue: Queue)
    fun isCurrentQueue(queueID: String): Boolean
    fun switchPlay()
}
