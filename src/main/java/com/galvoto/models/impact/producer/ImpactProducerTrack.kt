/*
 * Immutable entry for one track with its title, artwork and play count.
 */
package com.galvoto.models.impact.producer

import androidx.annotation.Keep
import com.galvoto.models.impact.ImpactAvatar

@Keep
class ImpactProducerTrack (
    val title: String,
    val artwork: ImpactAvatar,
    val plays: Int
)
