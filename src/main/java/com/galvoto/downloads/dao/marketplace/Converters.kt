/*
 * Converts columns of the older marketplace downloads database. Link lists and avatars go through
 * the shared Moshi from APIWrapper as JSON, while TransactionType is stored as the text of its
 * name. Each pair must stay inverse to the other so rows read back as written.
 */
package com.galvoto.downloads.dao.marketplace

import androidx.room.TypeConverter
import com.galvoto.api.APIWrapper
import com.galvoto.models.downloads.marketplace.OldDownloadLink
import com.galvoto.models.images.Avatar
import com.galvoto.models.transactions.TransactionType
import com.squareup.moshi.Types

@Deprecated("To be replaced by Items in Downloads Module")
class Converters {
    companion object {
        @TypeConverter
        @JvmStatic
        fun fromDownloadLinksList(value: String): List<OldDownloadLink> {
            val listType = Types.newParameterizedType(List::class.java, OldDownloadLink::class.java)
            val adapter = APIWrapper.getAPI().moshi.adapter<List<OldDownloadLink>>(listType)
            // JSON that parses to null becomes an empty list.
            return adapter.fromJson(value) ?: emptyList()
        }

        @TypeConverter
        @JvmStatic
        fun fromListDownloadLinks(list: List<OldDownloadLink>): String {
            val listType = Types.newParameterizedType(List::class.java, OldDownloadLink::class.java)
            val adapter = APIWrapper.getAPI().moshi.adapter<List<OldDownloadLink>>(listType)
            return adapter.toJson(list)
        }

        @TypeConverter
        @JvmStatic
        fun fromStringAvatar(value: String): Avatar? {
            // A stored "null" gives a null avatar; the input column itself is non-null here.
            return APIWrapper.getAPI().moshi.adapter(Avatar::class.java).fromJson(value)
        }

        @TypeConverter
        @JvmStatic
        fun fromAvatarString(avatar: Avatar): String {
            return APIWrapper.getAPI().moshi.adapter(Avatar::class.java).toJson(avatar)
        }

        @TypeConverter
        @JvmStatic
        fun fromStringType(value: String): TransactionType {
            // Reads back the text written by fromTypeString; the !! throws NullPointerException
            // when initWith returns null for stored text it does not match.
            return TransactionType.initWith(value)!!
        }

        @TypeConverter
        @JvmStatic
        fun fromTypeString(type: TransactionType): String {
            // This is the text fromStringType hands to TransactionType.initWith.
            return type.name
        }
    }
}
