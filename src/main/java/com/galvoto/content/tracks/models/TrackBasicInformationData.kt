/*
 * Holds a track's basic descriptive fields; every property is nullable and defaults to null, so
 * callers may pass any subset by name.
 */
package com.galvoto.content.tracks.models

import com.galvoto.models.tracks.TrackCategory
import java.util.Date

class TrackBasicInformationData(
    val title: String? = null,
    val fileStatus: FileStatus? = null,
    val category: TrackCategory? = null,
    val releaseDate: Date? = null,
    val description: String? = null,
    val lyrics: String? = null,
    val visibility: Int? = null,
    val excludedFromBulkDiscounts: Boolean? = null
)
