package com.galvoto.api.app.enums

import android.os.Parcelable
import com.galvoto.translations.R
import kotlinx.parcelize.Parcelize

/**
 * Kind of album; value is the id the REST API sends (album_type), tag its name.
 */
@Parcelize
enum class AlbumType(val value: Int, val tag: String) : Parcelable {
    BEAT(1, "beat"),
    SONG(2, "song");

    /** The kind's name as shown in the album type picker. */
    val labelRes: Int
        get() = when (this) {
            BEAT -> R.string.lb_beat
            SONG -> R.string.lb_song
        }

    /** The kind of track such an album holds. */
    fun toTracksType(): TrackType = when (this) {
        BEAT -> TrackType.BEAT
        SONG -> TrackType.SONG
    }

    companion object {
        /**
         * Unknown ids are beat albums, the default kind.
         */
        fun initWith(value: Int?): AlbumType = values().firstOrNull { it.value == value } ?: BEAT

        fun initWith(tag: String?): AlbumType =
            values().firstOrNull { it.tag.equals(tag, ignoreCase = true) || it.value.toString() == tag } ?: BEAT
    }
}
