/*
 * Holds one block of collaboration details: tags, type, file status, genres, moods and a titled
 * description, all nullable and defaulting to null.
 */
package com.galvoto.content.collaborations.models.details

import com.galvoto.content.tracks.models.FileStatus
import com.galvoto.models.content.Genre
import com.galvoto.models.content.Mood

/**
 * Only type and fileStatus can be reassigned. hasSeparator is true unless the caller passes false.
 */
class DataCollaborationDetailsItem(
    val tags: List<String>? = null,
    var type: String? = null,
    var fileStatus: FileStatus? = null,
    val genres: List<Genre>? = null,
    val moods: List<Mood>? = null,
    val description: String? = null,
    val descriptionTitle: String? = null,
    val hasSeparator: Boolean = true
)
