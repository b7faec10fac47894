package com.galvoto.api.search.models

import android.os.Parcelable
import com.galvoto.translations.R
import kotlinx.parcelize.Parcelize

/**
 * Kind of a search result; value is the two-letter prefix of its id (e.g. TK42 is track 42).
 */
@Parcelize
enum class SearchType(val value: String) : Parcelable {
    TRACK("TK"),
    ALBUM("AM"),
    SOUND_KIT("SK"),
    PLAYLIST("TL"),
    MEMBER("MR"),
    SERVICE("SV");

    /**
     * The name of the kind, as a list title (e.g. "Sound kits").
     */
    val titleLabelRes: Int
        get() = when (this) {
            TRACK -> R.string.lb_tracks
            ALBUM -> R.string.lb_albums
            SOUND_KIT -> R.string.lb_sound_kits
            PLAYLIST -> R.string.lb_tracklists
            MEMBER -> R.string.lb_musicians
            SERVICE -> R.string.lb_services
        }

    companion object {
        /**
         * Null when the prefix names no kind.
         */
        fun initWith(prefix: String?): SearchType? = values().firstOrNull { it.value == prefix }
    }
}
