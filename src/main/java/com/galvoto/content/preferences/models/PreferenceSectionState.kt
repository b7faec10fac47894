/*
 * Pairs a preference section with its status, decoded from a PreferenceSectionStateFragment.
 */
package com.galvoto.content.preferences.models

import com.galvoto.fragment.PreferenceSectionStateFragment
import com.galvoto.global.exceptions.ParsingException

class PreferenceSectionState(val section : PreferenceSection, val status : SectionStatus) {

    companion object {

        @Throws(ParsingException::class)
        fun initWith(fragment : PreferenceSectionStateFragment?) : PreferenceSectionState {

            // Only a null fragment throws. A missing section or status reaches the enums' initWith
            // as null and becomes CONTENT_ID or COMPLETED.
            if (fragment == null) throw ParsingException.decodingException("$fragment", "PreferenceSectionStateFragment is null")

            val section = PreferenceSection.initWith(fragment.section?.rawValue)
            val status = SectionStatus.initWith(fragment.status?.rawValue)

            return PreferenceSectionState(section, status)
        }
    }
}
