/*
 * Converts preference sections between raw strings, this enum and the API's Section type.
 */
package com.galvoto.content.preferences.models

import com.galvoto.type.Section

enum class PreferenceSection {

    METADATA,
    VOICE_TAG,
    PRICING,
    CONTENT_ID;

    /**
     * The else branch can only be CONTENT_ID, as the other three constants are matched above.
     */
    val apiSection : Section get() {

        return when (this) {

            METADATA -> Section.METADATA
            VOICE_TAG -> Section.VOICE_TAG
            PRICING -> Section.PRICING
            else -> Section.CONTENT_ID
        }
    }

    companion object {

        fun initWith(section : String?) : PreferenceSection {

            // Null and any unmatched string, such as "metadata" in lower case, fall back to
            // CONTENT_ID, so parsing never fails.
            return when(section) {

                "METADATA" -> METADATA
                "VOICE_TAG" -> VOICE_TAG
                "PRICING" -> PRICING
                else -> CONTENT_ID
            }
        }
    }
}
