/*
 * Maps a content status to the com.galvoto.type.Status of the same name; every other status yields
 * null.
 */
package com.galvoto.content.tracks.extensions

import com.galvoto.models.content.ContentStatus
import com.galvoto.type.Status

fun ContentStatus.getStatusGraphql() = when (this) {
    ContentStatus.PUBLISHED -> Status.PUBLISHED
    ContentStatus.SCHEDULED -> Status.SCHEDULED
    ContentStatus.DRAFT     -> Status.DRAFT
    else                    -> null
}
