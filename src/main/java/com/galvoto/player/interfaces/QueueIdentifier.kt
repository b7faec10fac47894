/*
 * Exposes a string queueId for types that identify a queue.
 */
package com.galvoto.player.interfaces

interface QueueIdentifier{
    val queueId: String
}
