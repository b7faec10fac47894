/*
 * Reports whether an artist round-up has content: any positive count, or any track or producer
 * entry.
 */
package com.galvoto.impact.extensions

import com.galvoto.models.impact.artist.ImpactArtistData

fun ImpactArtistData.isArtistRoundUpVisible() = numberOfSongs > 0||
                stats.playlists > 0 ||
                stats.interactions > 0  ||
                tracks.isNotEmpty() ||
                producers.isNotEmpty()
