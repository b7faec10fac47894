package com.galvoto.api.search.models

/**
 * Kind of a search result; value is the two-letter prefix of its id (e.g. TK42 is track 42).
 */
enum class SearchType(val value: String) {
    TRACK("TK"),
    ALBUM("AM"),
    SOUND_KIT("SK"),
    PLAYLIST("TL"),
    MEMBER("MR"),
    SERVICE("SV");

    companion object {
        /**
         * Null when the prefix names no kind.
         */
        fun initWith(prefix: String?): SearchType? = values().firstOrNull { it.value == prefix }
    }
}
