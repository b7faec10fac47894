package com.galvoto.models.sales

import android.content.Context
import com.galvoto.global.extensions.idToString
import com.galvoto.models.interfaces.FilterList
import com.galvoto.translations.R

/**
 * Kind of product in the sales screens. [value] is the path segment of the sales endpoints and
 * the key stored in filters; the names match the API's product type names.
 */
enum class SalesProductType(val value: String) : FilterList {
    ALL("all"),
    TRACKS("tracks"),
    ALBUMS("albums"),
    SOUND_KITS("sound_kits"),
    SERVICES("services"),
    NEGOTIATIONS("negotiations"),
    MERCHANDISE("merchandise"),
    CSV("csv");

    val endpointAction: String
        get() = value

    /** Label of the product type (sales filter list). */
    val titleRes: Int
        get() = when (this) {
            ALL -> R.string.lb_all
            TRACKS -> R.string.lb_tracks
            ALBUMS -> R.string.lb_albums
            SOUND_KITS -> R.string.lb_sound_kits
            SERVICES -> R.string.lb_services
            NEGOTIATIONS -> R.string.lb_negotiations
            MERCHANDISE -> R.string.lb_merchandise
            CSV -> R.string.lb_csv
        }

    override fun getTitle(context: Context): String = titleRes.idToString(context)

    /** Label of one product of this type (a sale row). */
    fun getSingleTitle(context: Context): String = when (this) {
        ALL -> R.string.lb_all
        TRACKS -> R.string.lb_track
        ALBUMS -> R.string.lb_album
        SOUND_KITS -> R.string.lb_sound_kit
        SERVICES -> R.string.lb_service
        NEGOTIATIONS -> R.string.lb_negotiation
        MERCHANDISE -> R.string.lb_merchandise
        CSV -> R.string.lb_csv
    }.idToString(context)

    companion object {
        /**
         * By [value]; ALL for anything else.
         */
        fun initWith(value: String?): SalesProductType = values().firstOrNull { it.value == value } ?: ALL

        /**
         * By constant name or value, ignoring case; ALL for anything else.
         */
        fun initWithUsingName(typeName: String?): SalesProductType = values().firstOrNull {
            it.name.equals(typeName, ignoreCase = true) || it.value.equals(typeName, ignoreCase = true)
        } ?: ALL
    }
}
