/*
 * Maps the draft type strings from the API to enum values and gives each one a translated label.
 */
package com.galvoto.studio.overview.models

import android.content.Context
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R

enum class DraftType(val value: String) {
    TRACK("track"),
    ALBUM("album"),
    SOUND_KIT("sound-kit");

    fun getTypeLabel(context: Context) : String {
        return when(this){
            TRACK -> R.string.lb_track.idToString(context)
            ALBUM -> R.string.lb_album.idToString(context)
            SOUND_KIT -> R.string.lb_sound_kit.idToString(context)
        }
    }

    companion object {
        /**
         * Only the exact lowercase strings match, so "Track", null or any other value returns
         * null, which DraftContent.initWith turns into a ParsingException.
         */
        fun initWith(name: String?) : DraftType? {
            return when(name) {
                TRACK.value -> TRACK
                ALBUM.value -> ALBUM
                SOUND_KIT.value -> SOUND_KIT
                else -> null
            }
        }

    }
}
