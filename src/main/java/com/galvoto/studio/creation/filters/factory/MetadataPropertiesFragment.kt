/*
 * Builds a MetadataFilter from a com.galvoto.fragment.MetadataPropertiesFragment by passing each
 * of its eight metadata lists through the matching content or track factory. Each category is
 * converted on its own, always from the stringPairFragment of each entry, so the categories never
 * affect one another.
 */
package com.galvoto.studio.creation.filters.factory

import com.galvoto.filters.models.MetadataFilter
import com.galvoto.studio.creation.models.factories.content.GenreFactory
import com.galvoto.studio.creation.models.factories.content.KeyNoteFactory
import com.galvoto.studio.creation.models.factories.content.MoodFactory
import com.galvoto.studio.creation.models.factories.tracks.EnergyFactory
import com.galvoto.studio.creation.models.factories.tracks.InstrumentFactory
import com.galvoto.studio.creation.models.factories.tracks.MoodValenceFactory
import com.galvoto.studio.creation.models.factories.tracks.VocalGenderFactory
import com.galvoto.studio.creation.models.factories.tracks.VocalPresenceFactory

/**
 * Shares its simple name with the fragment type it reads, which is why initWith has to spell that
 * parameter type out with its full package.
 */
class MetadataPropertiesFragment {
    companion object {
        /**
         * A null list on the fragment becomes an empty list, never null. A null entry hands a null
         * stringPairFragment to its factory. Any entry for which the factory returns null is
         * dropped, so an output list can be shorter than its input; for example, three moods where
         * the factory yields null for one give a two-element moods list.
         */
        fun initWith(metadataFragment: com.galvoto.fragment.MetadataPropertiesFragment): MetadataFilter =
            MetadataFilter(
                moods = metadataFragment.moods?.mapNotNull { metadata ->
                    MoodFactory.initWith(metadata?.stringPairFragment)
                } ?: emptyList(),
                moodValences = metadataFragment.moodValences
                    ?.mapNotNull { metadata ->
                        MoodValenceFactory.initWith(metadata?.stringPairFragment)
                    } ?: emptyList(),
                genres = metadataFragment.genres?.mapNotNull { metadata ->
                    GenreFactory.initWith(metadata?.stringPairFragment)
                } ?: emptyList(),
                vocalGenders = metadataFragment.vocalGenders?.mapNotNull { metadata ->
                    VocalGenderFactory.initWith(metadata?.stringPairFragment)
                } ?: emptyList(),
                vocalPresences = metadataFragment.vocalPresences?.mapNotNull { metadata ->
                    VocalPresenceFactory.initWith(metadata?.stringPairFragment)
                } ?: emptyList(),
                energies = metadataFragment.energies?.mapNotNull { metadata ->
                    EnergyFactory.initWith(metadata?.stringPairFragment)
                } ?: emptyList(),
                instruments = metadataFragment.instruments?.mapNotNull { metadata ->
                    InstrumentFactory.initWith(metadata?.stringPairFragment)
                } ?: emptyList(),
                keyNotes = metadataFragment.keyNotes?.mapNotNull { metadata ->
                    KeyNoteFactory.initWith(metadata?.stringPairFragment)
                } ?: emptyList(),
            )
    }
}
