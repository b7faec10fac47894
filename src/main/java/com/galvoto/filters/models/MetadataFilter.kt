package com.galvoto.filters.models

import com.galvoto.models.content.Genre
import com.galvoto.models.content.Mood
import com.galvoto.models.tracks.Energy
import com.galvoto.models.tracks.Instrument
import com.galvoto.models.tracks.KeyNote
import com.galvoto.models.tracks.MoodValence
import com.galvoto.models.tracks.VocalGender
import com.galvoto.models.tracks.VocalPresence

/**
 * The metadata values tracks can be filtered and described by.
 */
class MetadataFilter(
    val moods: List<Mood> = emptyList(),
    val moodValences: List<MoodValence> = emptyList(),
    val genres: List<Genre> = emptyList(),
    val vocalGenders: List<VocalGender> = emptyList(),
    val vocalPresences: List<VocalPresence> = emptyList(),
    val energies: List<Energy> = emptyList(),
    val instruments: List<Instrument> = emptyList(),
    val keyNotes: List<KeyNote> = emptyList(),
)
