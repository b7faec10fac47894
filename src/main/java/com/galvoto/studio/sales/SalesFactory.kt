/*
 * Turns track, album and sound-kit reviews into SalesProduct entries with a fixed 0.0 amount and
 * an identifier built from a type prefix and the review's ID. Each of the three companion
 * functions follows the same path: return null when the review has no artwork, otherwise pass on
 * the ID, title, artwork and matching SalesProductType, so callers must handle the null result.
 */
package com.galvoto.studio.sales

import com.galvoto.content.albums.models.AlbumReview
import com.galvoto.content.soundkit.models.SoundKitReview
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.models.sales.SalesProductType
import com.galvoto.studio.sales.models.SalesProduct

class SalesFactory {
    companion object {
        fun createSalesDataForTrack(trackReview: TrackReview): SalesProduct? {
            // A review without artwork gives no product at all, not a product with empty artwork.
            val artwork = trackReview.artwork ?: return null
            // If getIDv2() returns 42, the identifier is "TRACK-42", so the same numeric ID for an
            // album ("ALBUM-42") still yields a different identifier.
            val identifier = "TRACK-${trackReview.getIDv2()}"

            return SalesProduct(trackReview.getIDv2(), trackReview.titleValue, artwork,
                    SalesProductType.TRACKS, 0.0, identifier)
        }

        fun createSalesDataForAlbum(albumReview: AlbumReview): SalesProduct? {
            val artwork = albumReview.artwork ?: return null
            val identifier = "ALBUM-${albumReview.getIDv2()}"

            return SalesProduct(albumReview.getIDv2(), albumReview.titleValue, artwork,
                    SalesProductType.ALBUMS, 0.0, identifier)
        }

        fun createSalesDataForSoundKit(soundKitReview: SoundKitReview): SalesProduct? {
            val artwork = soundKitReview.artwork ?: return null
            val identifier = "SOUND_KIT-${soundKitReview.IDv2}"

            return SalesProduct(soundKitReview.IDv2, soundKitReview.title, artwork,
                    SalesProductType.SOUND_KITS, 0.0, identifier)
        }
    }
}
