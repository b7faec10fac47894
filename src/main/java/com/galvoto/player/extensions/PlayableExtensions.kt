/*
 * Builds Android media-session metadata from a Playable, derives the description from that
 * metadata, and treats two Playables as equal when their playableId strings match, ignoring every
 * other field.
 */
package com.galvoto.player.extensions

import android.net.Uri
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import com.galvoto.models.player.Playable

fun Playable.getMetaData(): MediaMetadataCompat{
    // A null mediumCover is stored as a single space, so the album art key is never left unset.
    return  MediaMetadataCompat.Builder()
        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, this.playableId)
        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, this.title)
        .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, this.artist)
        .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, this.mediumCover?.toString()?: " ")
        .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, this.durationMillis)
        .build()
}

fun Playable.getMetaDataDescription(): MediaDescriptionCompat {
    return getMetaData().description
}

fun Playable.isEqual(other: Playable): Boolean{
    return this.playableId == other.playableId
}
