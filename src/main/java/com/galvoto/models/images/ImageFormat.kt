package com.galvoto.models.images

/**
 * Shape an image is cut to: CIRCLE, SQUARE and BIG_SQUARE (rounded corners of two sizes), or
 * CUSTOM when the view draws its own.
 */
enum class ImageFormat {
    CIRCLE,
    SQUARE,
    BIG_SQUARE,
    CUSTOM
}
