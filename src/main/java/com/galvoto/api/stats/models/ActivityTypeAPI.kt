package com.galvoto.api.stats.models

/**
 * The activity counted by the stats service; the names are the keys of its answers.
 */
enum class ActivityTypeAPI {
    PLAYED,
    LIKED,
    POSTED,
    RE_POSTED,
    FREE_DOWNLOAD,
    FOLLOWED;

    companion object {
        /**
         * Null when no activity has that name.
         */
        fun initWith(name: String?): ActivityTypeAPI? = values().firstOrNull { it.name == name }
    }
}
