/*
 * Maps track, album and sound-kit reviews onto one StatData of id, name and artwork. The three
 * functions differ only in the accessors each review type offers: tracks and albums use getIDv2()
 * and titleValue, while sound kits use IDv2 and title.
 */
package com.galvoto.studio.stats

import com.galvoto.content.albums.models.AlbumReview
import com.galvoto.content.soundkit.models.SoundKitReview
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.studio.stats.models.StatData

class StatsFactory {
    companion object {
        fun createStatsDataForTrack(
            trackReview: TrackReview
        ): StatData {
            // Artwork is passed as the review holds it, without conversion.
            return StatData(
                id = trackReview.getIDv2(),
                name = trackReview.titleValue,
                artwork = trackReview.artwork,
            )
        }

        fun createStatsDataForAlbum(
            albumReview: AlbumReview
        ): StatData {
            return StatData(
                id = albumReview.getIDv2(),
                name = albumReview.titleValue,
                artwork = albumReview.artwork,
            )
        }

        fun createStatsDataForSoundKit(
            soundKitReview: SoundKitReview
        ): StatData {
            return StatData(
                id = soundKitReview.IDv2,
                name = soundKitReview.title,
                artwork = soundKitReview.artwork,
            )
        }
    }
}
