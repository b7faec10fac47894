/*
 * Mutable holder for impact data: a status, a stats object, a list of tracks and a validity flag.
 */
package com.galvoto.models.impact.producer

import androidx.annotation.Keep
import com.galvoto.models.impact.ImpactStats
import com.galvoto.models.impact.ImpactStatus

@Keep
class ImpactProducerData (
    var status: ImpactStatus,
    val stats: ImpactStats,
    var tracks: List<ImpactProducerTrack>,
    var isImpactValid: Boolean
)
