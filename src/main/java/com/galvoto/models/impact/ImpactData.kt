/*
 * Pairs producer and artist data. Either may be null and replaced later.
 */
package com.galvoto.models.impact

import com.galvoto.models.impact.artist.ImpactArtistData
import com.galvoto.models.impact.producer.ImpactProducerData

class ImpactData(var producer: ImpactProducerData?,
                 var artist: ImpactArtistData?)
