package com.galvoto.models.stats

/**
 * Kind of activity in the user's activity feed and its filters; NONE for no filter.
 */
enum class ActivityType {
    NONE,
    PLAYED,
    LIKED,
    RE_POSTED,
    REPLIED_TO,
    POSTED,
    MENTION,
    FOLLOWED,
    FREE_DOWNLOAD,
    VOLOCO_RECORD;

    companion object {
        /**
         * By name, ignoring case; NONE for anything else.
         */
        fun initWith(value: String?): ActivityType = values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: NONE
    }
}
