package com.galvoto.api.search.models

/**
 * A search filter; value is the facet's name in the search index.
 */
enum class FilterType(val value: String) {
    GENRE("genre"),
    MOOD("mood"),
    INSTRUMENT("instrument"),
    TAGS("tags"),
    LOCATION("location"),
    PRICE("price"),
    DURATION("duration"),
    BPM_INVENTORY("bpm"),
    BPM_VARIATIONS("bpm_variations"),
    KEY("key"),
    TRACK_TYPE("track_type"),
    VOCAL_GENDER("vocal_gender"),
    VOCAL_PRESENCES("vocal_presences"),
    ENERGY("energy"),
    ENERGY_VARIATIONS("energy_variations"),
    FREE_DOWNLOAD("free_download"),
    EXCLUSIVE("exclusive");

    /**
     * The index attribute this facet filters on, in filter strings such as "genre:trap"; every
     * kind of search result names its facets alike.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getFilterTypeValue(searchType: SearchType): String = value

    /**
     * Whether a group of this facet is kept with no values: the range groups (price, duration,
     * bpm) and the yes/no facets have no value list of their own.
     */
    fun filterTypeCanBeEmpty(): Boolean = when (this) {
        PRICE, DURATION, BPM_INVENTORY, FREE_DOWNLOAD, EXCLUSIVE -> true
        else -> false
    }

    companion object {
        /**
         * Matches the facet name or the constant name; null for facets the app does not filter on.
         */
        fun initWith(raw: String?): FilterType? =
            values().firstOrNull { it.value == raw || it.name.equals(raw, ignoreCase = true) }
    }
}
