/*
 * Stores download links, avatars, download types and dates as JSON text columns, using the Moshi
 * instance from APIWrapper.getAPI(). Room pairs each from-string method with its to-string
 * counterpart, so both sides of a pair must use the same adapter for a stored value to read back
 * unchanged. Each call asks the shared Moshi for its adapter again.
 */
package com.galvoto.downloads.dao

import androidx.room.TypeConverter
import com.galvoto.api.APIWrapper
import com.galvoto.models.downloads.DownloadLink
import com.galvoto.models.downloads.DownloadType
import com.galvoto.models.images.Avatar
import com.squareup.moshi.Types
import java.util.Date

class Converters {
    companion object {
        @TypeConverter
        @JvmStatic
        fun fromStringToDownloadLinksList(value: String): List<DownloadLink> {
            // Types.newParameterizedType builds the full List<DownloadLink> type so Moshi keeps
            // the element type that generic erasure would otherwise drop.
            val listType = Types.newParameterizedType(List::class.java, DownloadLink::class.java)
            val adapter = APIWrapper.getAPI().moshi.adapter<List<DownloadLink>>(listType)
            // Stored JSON that parses to null, such as the text "null", becomes an empty list,
            // because the return type is non-null.
            return adapter.fromJson(value) ?: emptyList()
        }

        @TypeConverter
        @JvmStatic
        fun fromListDownloadLinksToString(list: List<DownloadLink>): String {
            val listType = Types.newParameterizedType(
                List::class.java, DownloadLink::class.java
            )
            val adapter = APIWrapper.getAPI().moshi.adapter<List<DownloadLink>>(listType)
            return adapter.toJson(list)
        }

        @TypeConverter
        @JvmStatic
        fun fromStringToAvatar(value: String?): Avatar? {
            // A null column stays null without touching Moshi; malformed JSON throws from
            // fromJson.
            return value?.let { APIWrapper.getAPI().moshi.adapter(Avatar::class.java).fromJson(value) }
        }

        @TypeConverter
        @JvmStatic
        fun fromAvatarToString(avatar: Avatar?): String? {
            return avatar?.let { APIWrapper.getAPI().moshi.adapter(Avatar::class.java).toJson(it) }
        }

        @TypeConverter
        @JvmStatic
        fun fromStringToDownloadType(value: String): DownloadType {
            // DownloadType.ALL is used when the stored JSON parses to null.
            return APIWrapper.getAPI().moshi.adapter(DownloadType::class.java).fromJson(value) ?: DownloadType.ALL
        }

        @TypeConverter
        @JvmStatic
        fun fromDownloadTypeToString(type: DownloadType): String {
            return APIWrapper.getAPI().moshi.adapter(DownloadType::class.java).toJson(type)
        }

        @TypeConverter
        @JvmStatic
        fun fromLongToDate(createdDate: String): Date? {
            // Takes the JSON text written by fromDateToString, not a number, and may return null
            // for stored "null".
            return APIWrapper.getAPI().moshi.adapter(Date::class.java).fromJson(createdDate)
        }

        @TypeConverter
        @JvmStatic
        fun fromDateToString(createdDate: Date): String {
            return APIWrapper.getAPI().moshi.adapter(Date::class.java).toJson(createdDate)
        }
    }
}
