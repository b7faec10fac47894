/*
 * Converts download-link lists, avatars and product types to and from JSON strings so Room can
 * store them in single columns of the DownloadItem table. Every pair is the inverse of the other
 * and uses the shared Moshi instance from APIWrapper.API. Room finds them through the
 * TypeConverters annotation on StudioDownloadsDatabase; @JvmStatic exposes each one as a static
 * method.
 */
package com.galvoto.downloads.dao.studio

import androidx.room.TypeConverter
import com.galvoto.api.APIWrapper
import com.galvoto.models.downloads.studio.DownloadItem
import com.galvoto.models.downloads.studio.DownloadItemLink
import com.galvoto.models.images.Avatar
import com.squareup.moshi.Types

// TODO-Java TO BE REMOVED
@Deprecated("To be replaced by Converters in Downloads Module")
class StudioConverters {
    /**
     * The converters live in a companion object because Room needs static functions, not an
     * instance to call them on.
     */
    companion object {
        @TypeConverter
        @JvmStatic
        fun fromDownloadLinksList(value: String) : List<DownloadItemLink> {
            val listType = Types.newParameterizedType(List::class.java, DownloadItemLink::class.java)
            val adapter = APIWrapper.API.moshi.adapter<List<DownloadItemLink>>(listType)
            // When the stored text is the JSON literal null, the adapter returns null and this
            // throws a bare Exception, so the column must always hold a list.
            return adapter.fromJson(value) ?: throw Exception()
        }

        @TypeConverter
        @JvmStatic
        fun fromListDownloadLinks(list: List<DownloadItemLink>) : String {
            val listType = Types.newParameterizedType(List::class.java, DownloadItemLink::class.java)
            val adapter = APIWrapper.API.moshi.adapter<List<DownloadItemLink>>(listType)
            return adapter.toJson(list)
        }

        @TypeConverter
        @JvmStatic
        fun fromStringAvatar(value: String?): Avatar? {
            // A null column becomes a null avatar without creating any adapter.
            return value?.let {
                val adapter = APIWrapper.API.moshi.adapter(Avatar::class.java)
                adapter.fromJson(value)
            }
        }

        @TypeConverter
        @JvmStatic
        fun fromAvatarString(avatar: Avatar?): String? {
            return avatar?.let {
                val adapter = APIWrapper.API.moshi.adapter(Avatar::class.java)
                adapter.toJson(avatar)
            }
        }

        @TypeConverter
        @JvmStatic
        fun fromStringType(value: String) : DownloadItem.ProductType {
            val adapter = APIWrapper.API.moshi.adapter(DownloadItem.ProductType::class.java)
            // The value is parsed as JSON, so the column must hold Moshi's JSON form written by
            // fromTypeString, not plain text.
            return adapter.fromJson(value) ?: throw Exception()
        }

        @TypeConverter
        @JvmStatic
        fun fromTypeString(type: DownloadItem.ProductType) : String {
            val adapter = APIWrapper.API.moshi.adapter(DownloadItem.ProductType::class.java)
            return adapter.toJson(type)
        }
    }
}
