/*
 * Builds preferred track metadata from a TrackPreferenceMetadataFragment and fills each missing
 * field with a default: zero bpm, empty lists, KeyNote.NONE, immediate release and private
 * visibility. Genres, instruments, key note and moods are each converted by their own factory from
 * the fragment's nested StringPairFragment.
 */
package com.galvoto.content.preferences.models

import com.galvoto.content.preferences.tracks.factories.GenreFactory
import com.galvoto.content.preferences.tracks.factories.InstrumentFactory
import com.galvoto.content.preferences.tracks.factories.KeyNoteFactory
import com.galvoto.content.preferences.tracks.factories.MoodFactory
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.fragment.TrackPreferenceMetadataFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.content.Genre
import com.galvoto.models.content.Mood
import com.galvoto.models.tracks.Instrument
import com.galvoto.models.tracks.KeyNote

class PreferredMetadata(

    val bpm : Double? = 0.0,
    val description : String? = "",
    val genres : List<Genre> = listOf(),
    val instruments : List<Instrument> = listOf(),
    val keyNote : KeyNote? = KeyNote.NONE,
    val moods : List<Mood> = listOf(),
    val scheduledRelease : ScheduledRelease? = ScheduledRelease.IMMEDIATELY,
    val tags : List<String> = listOf(),
    val visibility : ContentVisibility? = ContentVisibility.PRIVATE
) {

    companion object {

        @Throws(ParsingException::class, IllegalAccessException::class, InstantiationException::class)
        fun initWith(fragment : TrackPreferenceMetadataFragment?) : PreferredMetadata {

            // A null fragment gets the constructor defaults. This includes an empty description
            // rather than null.
            if (fragment == null) return PreferredMetadata()

            val bpm = fragment.bpm ?: 0.0
            // Entries that are null, or whose conversion yields null, are dropped by mapNotNull.
            // For example, three genres with one unparseable give a two-item list.
            val genres = fragment.genres?.mapNotNull { GenreFactory.initWithSafe(it?.stringPairFragment) } ?: listOf()
            // Instruments call InstrumentFactory.initWith rather than an initWithSafe variant,
            // unlike genres, key note and moods.
            val instruments = fragment.instruments?.mapNotNull { InstrumentFactory.initWith(it?.stringPairFragment) } ?: listOf()
            val keyNote = KeyNoteFactory.initWithSafe(fragment.keyNote?.stringPairFragment) ?: KeyNote.NONE
            val moods = fragment.moods?.mapNotNull { MoodFactory.initWithSafe(it?.stringPairFragment) } ?: listOf()
            // The schedule is matched by its exact name. An unknown or null name gives null, which
            // becomes IMMEDIATELY.
            val scheduledRelease = ScheduledRelease.initWith(fragment.scheduledRelease?.name) ?: ScheduledRelease.IMMEDIATELY
            val tags = fragment.tags?.filterNotNull() ?: listOf()
            val visibility = ContentVisibility.initWith(fragment.visibility) ?: ContentVisibility.PRIVATE

            // fragment.description is passed through as is, so it can be null here.
            return PreferredMetadata(bpm, fragment.description, genres, instruments, keyNote, moods, scheduledRelease, tags, visibility)
        }
    }
}
