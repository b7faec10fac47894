package com.galvoto.api.app.enums

/**
 * Order of a list; value is the "sort" parameter.
 */
enum class Sort(val value: String) {
    DEFAULT("default"),
    LATEST("latest"),
    OLDEST("oldest"),
    MOST_PLAYED("most_played"),
    MOST_DISCUSSED("most_discussed"),
    TOP_SELLERS("top_sellers")
}
