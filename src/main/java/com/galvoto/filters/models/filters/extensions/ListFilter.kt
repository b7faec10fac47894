package com.galvoto.filters.models.filters.extensions

import com.galvoto.models.content_id.ContentIdTrackStatus

/**
 * Fixed option lists of the filters.
 */
object ListFilter {
    /** The Content ID track statuses a list can be filtered by. */
    val contentIdStatusList: List<ContentIdTrackStatus>
        get() = ContentIdTrackStatus.entries.toList()
}
