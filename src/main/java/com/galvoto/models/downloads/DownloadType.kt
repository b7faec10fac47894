/*
 * Names the kinds of downloadable content and turns transaction, sales-product and older download
 * product types, as well as JSON strings, into one of them. JSON goes through Adapter, which
 * writes the constant name and reads it back with the string initWith, so a stored value survives
 * a round trip only while the constant names stay unchanged. getSingleTitle gives the label shown
 * for each kind.
 */
package com.galvoto.models.downloads

import android.content.Context
import com.galvoto.api.models.SuperAdapter
import com.galvoto.global.extensions.idToString
import com.galvoto.models.downloads.studio.DownloadItem
import com.galvoto.models.sales.SalesProductType
import com.galvoto.models.transactions.TransactionType
import com.galvoto.translations.R
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

enum class DownloadType {
    ALL,
    CSV,
    TRACK,
    FREE_TRACK,
    ALBUM,
    SOUND_KIT,
    MERCHANDISE,
    NEGOTIATION_DEAL,
    SERVICE,
    SERVICE_INVOICE;

    /**
     * The when has no else branch, so adding a constant fails to compile until it gets a label
     * here. TRACK and FREE_TRACK share one label, and SERVICE and SERVICE_INVOICE share another,
     * while CSV is a fixed, untranslated text.
     */
    fun getSingleTitle(context: Context): String {
        return when (this) {
            ALL -> R.string.lb_all.idToString(context)
            TRACK, FREE_TRACK -> R.string.lb_track.idToString(context)
            ALBUM -> R.string.lb_album.idToString(context)
            NEGOTIATION_DEAL -> R.string.lb_negotiation.idToString(context)
            SOUND_KIT -> R.string.lb_sound_kit.idToString(context)
            SERVICE -> R.string.lb_service.idToString(context)
            SERVICE_INVOICE -> R.string.lb_service.idToString(context)
            MERCHANDISE -> R.string.lb_merchandise.idToString(context)
            CSV -> "CSV"
        }
    }

    companion object {
        /**
         * Null gives null, but a non-null string that matches no constant name exactly, such as
         * "track", makes valueOf throw IllegalArgumentException.
         */
        fun initWith(value: String?): DownloadType? =
            if (value != null) DownloadType.valueOf(value)
            else null

        /**
         * Null input and any unlisted transaction type give null, and ALL, CSV and FREE_TRACK are
         * never produced here.
         */
        fun initWith(transactionType: TransactionType?): DownloadType? {
            return when (transactionType) {
                TransactionType.TRACK -> TRACK
                TransactionType.ALBUM -> ALBUM
                TransactionType.SOUND_KIT -> SOUND_KIT
                TransactionType.MERCHANDISE -> MERCHANDISE
                TransactionType.NEGOTIATION_DEAL -> NEGOTIATION_DEAL
                TransactionType.SERVICE -> SERVICE
                TransactionType.SERVICE_INVOICE -> SERVICE_INVOICE
                else -> null
            }
        }

        @Deprecated(
            replaceWith = ReplaceWith("Nothing"),
            message = "Remove after old DownloadItem model be removed")
        /**
         * Unlike the sales mapping, SERVICES here becomes SERVICE_INVOICE rather than SERVICE, and
         * FREE_TRACK is never produced.
         */
        fun initWith(productType: DownloadItem.ProductType?): DownloadType? =
            when (productType) {
                DownloadItem.ProductType.ALL -> ALL
                DownloadItem.ProductType.CSV -> CSV
                DownloadItem.ProductType.TRACKS -> TRACK
                DownloadItem.ProductType.ALBUMS -> ALBUM
                DownloadItem.ProductType.SOUND_KITS -> SOUND_KIT
                DownloadItem.ProductType.MERCHANDISE -> MERCHANDISE
                DownloadItem.ProductType.NEGOTIATIONS -> NEGOTIATION_DEAL
                DownloadItem.ProductType.SERVICES -> SERVICE_INVOICE
                else -> null
            }

        fun initWith(salesProductType: SalesProductType?): DownloadType? {
            return when (salesProductType) {
                SalesProductType.ALL -> ALL
                SalesProductType.ALBUMS -> ALBUM
                SalesProductType.TRACKS -> TRACK
                SalesProductType.NEGOTIATIONS -> NEGOTIATION_DEAL
                SalesProductType.SOUND_KITS -> SOUND_KIT
                SalesProductType.SERVICES -> SERVICE
                SalesProductType.CSV -> CSV
                SalesProductType.MERCHANDISE -> MERCHANDISE
                else -> null
            }
        }
    }

    class Adapter(): SuperAdapter<DownloadType>() {
        @ToJson fun toJson(type: DownloadType): String = type.name
        /**
         * A null JSON string yields null instead of an exception.
         */
        @FromJson fun fromJson(typeString: String?): DownloadType? = initWith(typeString)
    }
}
