package com.galvoto.studio.tracks.api

// Initializer for the lazy TracksOldRequests instance; reads the singleton held by Holder.
object TracksOldRequestsInstance : Function0<TracksOldRequests> {
    /**
     * Each call reads Holder.INSTANCE rather than constructing a TracksOldRequests.
     */
    override fun invoke(): TracksOldRequests = TracksOldRequests.Holder.INSTANCE
}
