/*
 * Maps license field kinds to the lowercase strings used for them in data and to title string
 * resources, and lets them travel in Android Parcels. Strings from data become entries through
 * initWith, while parceling writes and reads the constant name instead, so the two paths are not
 * interchangeable.
 */
package com.galvoto.licenses.holders

import android.os.Parcel
import android.os.Parcelable

/**
 * Some wire strings are plural where the entry name is not, e.g. RADIO_STATION is
 * "radio_stations".
 */
enum class FieldType(val value: String): Parcelable {
    PERFORMANCES_NONPROFIT("performances_nonprofit"),
    BROADCASTING("broadcasting"),
    RADIO_STATION("radio_stations"),
    MUSIC_VIDEO("music_video"),
    PERFORMANCES_PROFIT("performances_profit"),
    FREE_DOWNLOAD("free_downloads"),
    MONETIZED_VIDEO_STREAM("monetized_video_streams"),
    VIDEO_STREAMS("video_streams"),
    AUDIO_STREAM("audio_streams"),
    COPIES("copies"),
    STATION_CHANNELS("station_channels");

    /**
     * BROADCASTING resolves to its own title; every other entry shares the same string resource.
     */
    val titleRes: Int get() = when (this) {
        PERFORMANCES_NONPROFIT -> com.galvoto.translations.R.string.lb_featured_performer
        BROADCASTING -> com.galvoto.translations.R.string.lb_broadcasting_rights
        RADIO_STATION -> com.galvoto.translations.R.string.lb_featured_performer
        MUSIC_VIDEO -> com.galvoto.translations.R.string.lb_featured_performer
        PERFORMANCES_PROFIT -> com.galvoto.translations.R.string.lb_featured_performer
        FREE_DOWNLOAD -> com.galvoto.translations.R.string.lb_featured_performer
        MONETIZED_VIDEO_STREAM -> com.galvoto.translations.R.string.lb_featured_performer
        VIDEO_STREAMS -> com.galvoto.translations.R.string.lb_featured_performer
        AUDIO_STREAM -> com.galvoto.translations.R.string.lb_featured_performer
        COPIES -> com.galvoto.translations.R.string.lb_featured_performer
        STATION_CHANNELS -> com.galvoto.translations.R.string.lb_featured_performer
    }

    companion object {
        /**
         * Recognizes only five of the eleven wire strings; any other string, such as
         * "broadcasting", and null all return null, so callers must handle a missing type.
         */
        fun initWith(type: String?): FieldType? {
            return when (type) {
                PERFORMANCES_NONPROFIT.value -> PERFORMANCES_NONPROFIT
                RADIO_STATION.value -> RADIO_STATION
                VIDEO_STREAMS.value -> VIDEO_STREAMS
                AUDIO_STREAM.value -> AUDIO_STREAM
                COPIES.value -> COPIES
                else -> null
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FieldType> = object : Parcelable.Creator<FieldType> {
            // Reads back the constant name written by writeToParcel, e.g. "RADIO_STATION" rather
            // than "radio_stations"; a null string throws at the !! and an unknown name throws
            // from valueOf.
            override fun createFromParcel(source: Parcel): FieldType = FieldType.valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<FieldType?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
