package com.galvoto.api.algolia

/**
 * Preset searches of the carousels; value is the rule context sent with the query.
 */
enum class AlgoliaQueriesType(val value: String) {
    GENERAL("general"),
    FREE_BEAT("free_beat"),
    RECOMMENDED("recommended")
}
