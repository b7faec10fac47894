package com.galvoto.models.carousel

/**
 * Items of a horizontal carousel with its title ([tagName]) and the
 * position it was scrolled to.
 */
class Carousel<T>(
    var list: MutableList<T> = mutableListOf(),
    var tagName: String = "",
    var position: Int = 0
)
