package com.galvoto.global.models

/**
 * An opaque colour by its channels (0 to 255).
 */
data class ColorRGB(val red: Int, val green: Int, val blue: Int)
