package com.galvoto.api.search.models

/**
 * Order of search results chosen by the user.
 */
enum class SortType {
    RELEVANT,
    NEWEST,
    PRICE_ASC,
    PRICE_DESC,
    BY_CUSTOM
}
