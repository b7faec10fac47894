/*
 * Holds a track's preferences and builds them from a TrackPreferenceFragment, dropping null
 * entries and turning missing lists into empty ones.
 */
package com.galvoto.content.preferences.tracks.models

import com.galvoto.content.contracts.models.ContractForm
import com.galvoto.content.preferences.models.PreferenceSectionState
import com.galvoto.content.preferences.models.PreferredMetadata
import com.galvoto.fragment.TrackPreferenceFragment
import com.galvoto.global.exceptions.ParsingException

class TrackPreferences(
    var dspIds: List<Long>,
    val status: TrackPreferenceStatus,
    val states: List<PreferenceSectionState>,
    val metadata: PreferredMetadata,
    var contracts: List<ContractForm> = listOf()
) {

    companion object {
        @Throws(ParsingException::class, IllegalAccessException::class, InstantiationException::class)
        fun initWith(fragment: TrackPreferenceFragment?): TrackPreferences {
            // A null fragment aborts with a ParsingException whose first argument is the string
            // "null" from calling toString on that null.
            val receivedFragment = fragment
                ?: throw ParsingException.decodingException(fragment.toString(), "TrackPreferenceFragment is null")

            // Null entries are dropped, so [1, null, 3] becomes [1, 3], and a missing list becomes
            // empty.
            val idIds = receivedFragment.dspIds?.filterNotNull() ?: emptyList()
            val status = TrackPreferenceStatus.initWith(receivedFragment.status?.rawValue)
            // Section states whose initWith returns null are skipped rather than failing the whole
            // parse.
            val states =
                receivedFragment.sectionState?.mapNotNull { PreferenceSectionState.initWith(it?.preferenceSectionStateFragment) }
                    ?: emptyList()

            // contracts is left at its empty default; it and dspIds are vars, so they can be
            // replaced later.
            return TrackPreferences(
                idIds,
                status,
                states,
                PreferredMetadata.initWith(receivedFragment.metadata?.trackPreferenceMetadataFragment)
            )
        }
    }
}
