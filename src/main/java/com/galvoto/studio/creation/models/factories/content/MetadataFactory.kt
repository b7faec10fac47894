/*
 * Converts a MetadataFragment into a Metadata model, resolving the key note, genres and moods
 * through the key-value factories and filling absent scalars with defaults. The key note is
 * lenient and falls back to KeyNote.NONE. A bad genre, mood or tag entry throws and aborts the
 * whole conversion. initWithSafe runs that conversion inside AnalyticsManager.runSafely.
 */
package com.galvoto.studio.creation.models.factories.content

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.MetadataFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.content.Metadata
import com.galvoto.models.tracks.KeyNote

class MetadataFactory {
    companion object {
        @Throws(ParsingException::class, IllegalAccessException::class, InstantiationException::class)
        fun initWith(metadataFragment: MetadataFragment?): Metadata {
            if (metadataFragment == null) {
                throw ParsingException.decodingException(metadataFragment.toString(), "MetadataFragment is Null")
            }

            val keyNote = KeyNoteFactory.initWithSafe(metadataFragment.keyNote?.stringPairFragment) ?: KeyNote.NONE

            // Uses the throwing GenreFactory.initWith, so a null element, key or value fails the
            // whole Metadata, while a null list gives an empty one.
            val genres = metadataFragment.genres?.map { GenreFactory.initWith(it?.stringPairFragment) }?.filterNotNull() ?: emptyList()

            val itemCount = metadataFragment.itemCount?.toInt() ?: 0

            val moods = metadataFragment.moods?.map { MoodFactory.initWith(it?.stringPairFragment) }?.filterNotNull() ?: emptyList()

            // One null tag throws, while a missing tags list yields no tags.
            val tags = metadataFragment.tags?.map {
                it ?: throw ParsingException.decodingExceptionWithNoLog(metadataFragment.toString(), "MetadataFragment.tags contains Nulls")
            }?.toList() ?: emptyList()

            return Metadata(
                bpm = metadataFragment.bpm?.toDouble() ?: 0.0,
                isFree = metadataFragment.free ?: false,
                keyNote = keyNote,
                genres = genres,
                _tags = tags,
                itemCount = itemCount,
                moods = moods
            )
        }

        fun initWithSafe(metadataFragment: MetadataFragment?): Metadata? {
            return AnalyticsManager.runSafely {
                MetadataFactory.initWith(metadataFragment)
            }
        }
    }
}
