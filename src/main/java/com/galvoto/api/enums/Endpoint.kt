package com.galvoto.api.enums

/**
 * Kind of object a social action (follow, like) is made on; value is its path in the REST API.
 */
enum class Endpoint(val value: String) {
    MUSICIAN("musician"),
    TRACK("track"),
    ALBUM("album"),
    SOUND_KIT("soundkit"),
    PLAYLIST("playlist"),
    COMMENT("comment")
}
