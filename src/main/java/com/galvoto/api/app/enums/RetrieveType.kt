package com.galvoto.api.app.enums

/**
 * Which part of a content list to fetch; value is the "retrieve" parameter and the argument that
 * the tab fragments keep.
 */
enum class RetrieveType(val value: String) {
    ACTIVE("active"),
    ACTIVE_RELEASES("active_releases"),
    FUTURE_RELEASES("future_releases"),
    PENDING("pending");

    companion object {
        fun initWith(value: String?): RetrieveType? = values().firstOrNull { it.value == value }
    }
}
