/*
 * Artist side of the impact data. status, producers, numberOfSongs and isImpactValid can be
 * reassigned, while tracks and stats stay fixed.
 */
package com.galvoto.models.impact.artist

import com.galvoto.models.impact.ImpactStats
import com.galvoto.models.impact.ImpactStatus

class ImpactArtistData(var status: ImpactStatus,
                       val tracks: List<ImpactArtistTrack>,
                       var producers: List<ImpactArtistProducer>,
                       var numberOfSongs: Int,
                       val stats: ImpactStats,
                       var isImpactValid: Boolean)
