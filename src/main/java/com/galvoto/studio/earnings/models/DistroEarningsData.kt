/*
 * Holds a parsed earnings payload of chart points, per-service values, totals and per-track rows
 * under the shown JSON names, and carries it through a Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same order: chart, services, totals, tracks. Each
 * nullable list is written as a 0/1 presence flag, then its size and its elements when present,
 * with each element handled by its own type's writeToParcel and CREATOR. The identifier is taken
 * from the totals' quantity.
 */
package com.galvoto.studio.earnings.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.global.interfaces.Identifiable
import com.squareup.moshi.Json

class DistroEarningsData(@Json(name = "chart") val chart: List<DistroEarningsGraph>?,
                         @Json(name = "services") val services: List<DistroEarningsValues>?,
                         @Json(name = "totals") val totals: DistroEarningsValues,
                         @Json(name = "tracks") val tracks: List<DistroEarningsTrack>?) : Parcelable, Identifiable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DistroEarningsData> {
            override fun createFromParcel(parcel: Parcel): DistroEarningsData {
                return DistroEarningsData(
                        if (parcel.readInt() == 0) null else {
                            val size = parcel.readInt()
                            MutableList(size) { DistroEarningsGraph.CREATOR.createFromParcel(parcel) }
                        },
                        if (parcel.readInt() == 0) null else {
                            val size = parcel.readInt()
                            MutableList(size) { DistroEarningsValues.CREATOR.createFromParcel(parcel) }
                        },
                        DistroEarningsValues.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else {
                            val size = parcel.readInt()
                            MutableList(size) { DistroEarningsTrack.CREATOR.createFromParcel(parcel) }
                        })
            }

            override fun newArray(size: Int): Array<DistroEarningsData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Two payloads whose totals have the same quantity share the same identifier.
     */
    override val identifier: Int get() = totals.quantity

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A chart of three points writes 1, 3, then three name/value pairs. A null chart writes
        // only 0 and no size.
        if (chart != null) {
            parcel.writeInt(1)
            chart.let {
                parcel.writeInt(it.size)
                it.forEach { graph -> graph.writeToParcel(parcel, flags) }
            }
        } else {
            parcel.writeInt(0)
        }
        if (services != null) {
            parcel.writeInt(1)
            services.let {
                parcel.writeInt(it.size)
                it.forEach { values -> values.writeToParcel(parcel, flags) }
            }
        } else {
            parcel.writeInt(0)
        }
        // No presence flag is written here, which matches the unconditional read in
        // createFromParcel.
        totals.writeToParcel(parcel, flags)
        if (tracks != null) {
            parcel.writeInt(1)
            tracks.let {
                parcel.writeInt(it.size)
                it.forEach { track -> track.writeToParcel(parcel, flags) }
            }
        } else {
            parcel.writeInt(0)
        }
    }
}
