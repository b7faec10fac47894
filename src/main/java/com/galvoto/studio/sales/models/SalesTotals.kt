/*
 * Holds a sales summary of one item count and five money or percentage figures, whose properties
 * Moshi matches to snake_case JSON keys and which Android can pass through a Parcel. initWith
 * builds one from the API model and NULL is a shared all-zero value. Creator rebuilds an instance
 * by reading fields in exactly the order writeToParcel writes them, so the two must always change
 * together.
 */
package com.galvoto.studio.sales.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.api.sales.models.SalesTotalsAPI
import com.squareup.moshi.Json

class SalesTotals(
    @Json(name = "quantity")
    val itemsSold: Int,
    @Json(name = "gross_amount")
    val gross: Double,
    @Json(name = "discount_amount")
    val discounts: Double,
    @Json(name = "collab_cut")
    val collabPercent: Double,
    @Json(name = "total_amount")
    val netSales: Double,
    @Json(name = "collab_sales")
    val collabSales: Double
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = Creator()
        /**
         * Equal to what initWith returns when every field of the API model is null.
         */
        val NULL = SalesTotals(0,0.0,0.0,0.0,0.0,0.0)

        fun initWith(salesTotalsAPI: SalesTotalsAPI): SalesTotals {
            val itemsSold = salesTotalsAPI.itemsSold
            val gross = salesTotalsAPI.gross
            val discounts = salesTotalsAPI.discounts
            val collabPercent = salesTotalsAPI.collabPercent
            val netSales = salesTotalsAPI.netSales
            val collabSales = salesTotalsAPI.collabSales

            // Each missing API value becomes zero, so an API model with only itemsSold = 3 gives
            // itemsSold 3 and every amount 0.0.
            return SalesTotals(
                itemsSold = itemsSold ?: 0,
                gross = gross ?: 0.0,
                discounts = discounts ?: 0.0,
                collabPercent = collabPercent ?: 0.0,
                netSales = netSales ?: 0.0,
                collabSales = collabSales ?: 0.0
            )
        }
    }

    class Creator : Parcelable.Creator<SalesTotals> {
        /**
         * Reads one int then five doubles, matching writeToParcel; swapping two reads would
         * silently exchange values, since all five amounts share one type.
         */
        override fun createFromParcel(parcel: Parcel) = SalesTotals(
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble()
        )

        override fun newArray(size: Int) = arrayOfNulls<SalesTotals>(size)

    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(itemsSold)
        out.writeDouble(gross)
        out.writeDouble(discounts)
        out.writeDouble(collabPercent)
        out.writeDouble(netSales)
        out.writeDouble(collabSales)
    }
}
