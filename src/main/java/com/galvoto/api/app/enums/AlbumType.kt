package com.galvoto.api.app.enums

/**
 * Kind of album; value is the id the REST API sends (album_type), tag its name.
 */
enum class AlbumType(val value: Int, val tag: String) {
    BEAT(1, "beat"),
    SONG(2, "song");

    companion object {
        /**
         * Unknown ids are beat albums, the default kind.
         */
        fun initWith(value: Int?): AlbumType = values().firstOrNull { it.value == value } ?: BEAT

        fun initWith(tag: String?): AlbumType =
            values().firstOrNull { it.tag.equals(tag, ignoreCase = true) || it.value.toString() == tag } ?: BEAT
    }
}
