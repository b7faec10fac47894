/*
 * Holds the data for a media details header belonging to a profile, and picks a placeholder
 * drawable from the media type.
 */
package com.galvoto.models

import com.galvoto.global.R
import com.galvoto.models.images.Avatar
import com.galvoto.models.musician.Profile
import com.galvoto.models.player.Playable
import com.galvoto.models.tracks.MediaType
import com.galvoto.models.views.BadgeTextViewData

class DetailsMediaHeaderData constructor(
    val profile: Profile,
    var title: String,
    var subtitle: String,
    var avatar: Avatar?,
    val playable: Playable? = null,
    var mediaType: MediaType,
    var badgeTextViewData: BadgeTextViewData? = null
) {
    /**
     * Recomputed on every read, so reassigning mediaType changes the placeholder. The when covers
     * every MediaType value without an else branch, so adding a new value will not compile until
     * it gets a drawable here.
     */
    val placeholderRes: Int
        get() = when (mediaType) {
            MediaType.TRACK -> R.drawable.ic_placeholder_track_88
            MediaType.ALBUM -> R.drawable.ic_placeholder_album_88
            MediaType.PLAYLIST -> R.drawable.ic_placeholder_playlist_88
            MediaType.SERVICE -> R.drawable.ic_placeholder_service_88
            MediaType.SOUNDKITS -> R.drawable.ic_placeholder_soundkit_88
            MediaType.PHOTO -> R.drawable.ic_placeholder_photo_88
        }
}
