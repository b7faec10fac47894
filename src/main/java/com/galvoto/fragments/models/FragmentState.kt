package com.galvoto.fragments.models

/**
 * Mode of a list screen: plain list, searching, selecting several items for a bulk edit, or
 * arranging their order.
 */
enum class FragmentState {
    LIST,
    SEARCH,
    BULK_EDIT,
    ARRANGE,
}
