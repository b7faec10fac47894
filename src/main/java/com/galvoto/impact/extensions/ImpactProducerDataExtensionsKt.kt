/*
 * Reports whether a producer round-up has anything to show, meaning at least one of its five stats
 * is positive.
 */
package com.galvoto.impact.extensions

import com.galvoto.models.impact.producer.ImpactProducerData

fun ImpactProducerData.isProducerRoundUpVisible() =
                    stats.plays > 0 ||
                    stats.listeners > 0 ||
                    stats.tracks > 0 ||
                    stats.followers > 0 ||
                    stats.countries > 0
