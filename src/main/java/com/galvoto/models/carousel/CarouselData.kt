package com.galvoto.models.carousel

import com.galvoto.global.interfaces.Identifiable

/**
 * A carousel with its "show all" action: the action's label and whether it shows.
 */
class CarouselData(
    val carousel: Carousel<Identifiable>,
    val actionLabel: Int,
    val isShowMoreAvailable: Boolean = false
)
