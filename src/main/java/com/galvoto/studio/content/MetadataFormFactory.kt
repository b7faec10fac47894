/*
 * Converts a metadata fragment into a MetadataForm, throwing a parsing exception when the fragment
 * itself is null and tolerating missing fields. Single-valued fields go through each factory's
 * initWithSafe, and list fields map each entry and drop the ones that convert to null, with an
 * absent list becoming empty.
 */
package com.galvoto.studio.content

import com.galvoto.content.shared.dialogs.create.MetadataForm
import com.galvoto.fragment.MetadataFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.tracks.KeyNote
import com.galvoto.models.tracks.MoodValence
import com.galvoto.models.tracks.VocalGender
import com.galvoto.models.tracks.VocalPresence
import com.galvoto.models.tracks.Energy
import com.galvoto.models.tracks.Instrument
import com.galvoto.models.content.Genre
import com.galvoto.models.content.Mood
import com.galvoto.studio.creation.models.factories.content.GenreFactory
import com.galvoto.studio.creation.models.factories.content.KeyNoteFactory
import com.galvoto.studio.creation.models.factories.content.MoodFactory
import com.galvoto.studio.creation.models.factories.tracks.EnergyFactory
import com.galvoto.studio.creation.models.factories.tracks.InstrumentFactory
import com.galvoto.studio.creation.models.factories.tracks.MoodValenceFactory
import com.galvoto.studio.creation.models.factories.tracks.VocalGenderFactory
import com.galvoto.studio.creation.models.factories.tracks.VocalPresenceFactory

class MetadataFormFactory {

    companion object {
        fun initWith(metadataFragment: MetadataFragment?): MetadataForm {
            // This check must come first: afterwards Kotlin smart-casts metadataFragment to
            // non-null, which is what lets the constructor arguments below skip null checks on it.
            if (metadataFragment == null) {
                throw ParsingException.decodingException(metadataFragment.toString(), "metadataFragment is Null")
            }
            return MetadataForm(
                    bpm = metadataFragment.bpm?.toDouble() ?: 0.0,
                    selectedKeyNote = KeyNoteFactory.initWithSafe(
                            metadataFragment.keyNote?.stringPairFragment
                    ) ?: KeyNote.NONE,
                    vocalGender = VocalGenderFactory.initWithSafe(metadataFragment.vocalGender?.stringPairFragment),
                    moodValence = MoodValenceFactory.initWithSafe(metadataFragment.moodValence?.stringPairFragment),
                    vocalPresence = VocalPresenceFactory.initWithSafe(metadataFragment.vocalPresence?.stringPairFragment),
                    energy = EnergyFactory.initWithSafe(metadataFragment.energy?.stringPairFragment),
                    genres = metadataFragment.genres?.mapNotNull { genreFragment ->
                        GenreFactory.initWithSafe(genreFragment?.stringPairFragment)
                    } ?: listOf(),
                    moods = metadataFragment.moods?.mapNotNull { moodFragment ->
                        MoodFactory.initWithSafe(moodFragment?.stringPairFragment)
                    } ?: listOf(),
                    instruments = metadataFragment.instruments?.mapNotNull { instrumentFragment ->
                        InstrumentFactory.initWith(instrumentFragment?.stringPairFragment)
                    } ?: listOf()
            )
        }
    }

}
