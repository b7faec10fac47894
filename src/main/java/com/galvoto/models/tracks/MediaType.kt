package com.galvoto.models.tracks

/**
 * Kind of media a details header shows.
 */
enum class MediaType {
    TRACK,
    ALBUM,
    PLAYLIST,
    SOUNDKITS,
    SERVICE,
    PHOTO
}
