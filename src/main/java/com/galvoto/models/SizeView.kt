package com.galvoto.models

/**
 * Size variant of a view, from the smallest to the largest.
 */
enum class SizeView {
    EXTRA_SMALL,
    SMALL,
    MEDIUM,
    LARGE
}
