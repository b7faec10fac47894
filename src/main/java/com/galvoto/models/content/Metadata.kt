package com.galvoto.models.content

import android.os.Parcelable
import com.galvoto.models.tracks.Instrument
import com.galvoto.models.tracks.KeyNote
import com.galvoto.models.tracks.Tag
import kotlinx.parcelize.Parcelize

/**
 * Musical metadata of a piece of content: tempo (null when unknown), key, genres, moods, tags,
 * instruments, whether it is free and how many items it holds.
 */
@Parcelize
class Metadata(
    val bpm: Double? = null,
    val isFree: Boolean = false,
    val keyNote: KeyNote = KeyNote.NONE,
    val genres: List<Genre> = emptyList(),
    private val _tags: List<String> = emptyList(),
    val itemCount: Int = 0,
    val moods: List<Mood> = emptyList(),
    val instruments: List<Instrument> = emptyList()
) : Parcelable {
    val tags: List<Tag>
        get() = _tags.mapNotNull { Tag.initWith(it) }
}
