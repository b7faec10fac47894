/*
 * Describes one saved studio download as a Room row keyed by id, with its folder path, product
 * type, owner and musician details and its file links. With Moshi, the nested adapter writes the
 * product type as its value string.
 */
package com.galvoto.models.downloads.studio

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galvoto.models.images.Avatar
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * A download stored by the legacy studio downloads database.
 */
@Entity
class DownloadItem(
    @PrimaryKey
    var id: Int,
    var path: String,
    var name: String,
    var type: ProductType,
    var itemID: Int? = null,
    var ownerID: Int? = null,
    var avatar: Avatar? = null,
    var musicianName: String? = null,
    var musicianPermalink: String? = null,
    var links: List<DownloadItemLink> = emptyList()
) {
    enum class ProductType(val value: String) {
        ALL("all"),
        CSV("csv"),
        TRACKS("tracks"),
        ALBUMS("albums"),
        SOUND_KITS("sound_kits"),
        MERCHANDISE("merchandise"),
        NEGOTIATIONS("negotiations"),
        SERVICES("services");

        /**
         * Stored by [value]; unknown values read as ALL.
         */
        class Adapter {
            @ToJson
            fun toJson(type: ProductType): String = type.value

            /**
             * Either the value or the enum name matches, so "sound_kits" and "SOUND_KITS" both
             * give SOUND_KITS; anything else, such as "beats", falls back to ALL.
             */
            @FromJson
            fun fromJson(value: String): ProductType = values().firstOrNull { it.value == value || it.name == value } ?: ALL
        }
    }
}
