package com.galvoto.api.app.enums

import android.os.Parcelable
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import kotlinx.parcelize.Parcelize

/**
 * Kind of a track in the REST API; tag is its wire form (ALL asks for every kind).
 */
@Parcelize
enum class TrackType(val tag: String) : Parcelable {
    ALL("all"),
    BEAT("beat"),
    WITH_CHORUS("beat_with_chorus"),
    TOP_LINE("top_line"),
    VOCALS("vocals"),
    SONG("song");

    class Adapter {
        @ToJson
        fun toJson(trackType: TrackType): String = trackType.tag

        /**
         * Unknown tags are read as ALL.
         */
        @FromJson
        fun fromJson(tag: String): TrackType = values().firstOrNull { it.tag.equals(tag, ignoreCase = true) } ?: ALL
    }
}
