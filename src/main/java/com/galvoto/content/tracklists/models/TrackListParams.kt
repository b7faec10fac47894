/*
 * Carries track-list query settings, which are set by a receiver lambda that runs in init after
 * filters gets its default, so values set in the lambda are kept.
 */
package com.galvoto.content.tracklists.models

import com.galvoto.api.SearchSuperParams

data class TrackListParams(private val init: TrackListParams.() -> Unit) : SearchSuperParams() {
    lateinit var trackListId: String
    var filters: Map<String, String> = mutableMapOf()

    init {
        init()
    }

    companion object {
        fun build(init: TrackListParams.() -> Unit) = TrackListParams(init)
    }
}
