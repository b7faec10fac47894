/*
 * Models a sales chart as a list of points that pair a Long name with a Double value, built from
 * the API graph and carried across Parcels. initWith keeps only the points where both API fields
 * are present. The parcel form is a point count followed by each point's long and double. CREATOR
 * reads them back in that same order.
 */
package com.galvoto.studio.sales.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.api.sales.models.SalesGraphAPI

class SalesGraph(val series: List<GraphSeriesData>) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes each point inline rather than through writeParcelable, so no class name is stored; a
     * two-point graph writes int 2, long, double, long, double.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.series.size)
        this.series.forEach { graphSeriesData ->
            graphSeriesData.writeToParcel(dest = dest, flags = flags)
        }
    }

    class GraphSeriesData(val name: Long, val value: Double) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(this.name)
            dest.writeDouble(this.value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GraphSeriesData> =
                object : Parcelable.Creator<GraphSeriesData> {
                    override fun createFromParcel(source: Parcel): GraphSeriesData =
                        GraphSeriesData(source.readLong(), source.readDouble())

                    override fun newArray(size: Int): Array<GraphSeriesData?> =
                        arrayOfNulls(size)
                }

            fun initWith(graphSeriesDataAPI: SalesGraphAPI.GraphSeriesData): GraphSeriesData? {
                val name = graphSeriesDataAPI.name
                val value = graphSeriesDataAPI.value
                // A point missing either field yields null, and SalesGraph.initWith drops it
                // through mapNotNull.
                return if (name != null && value != null) {
                    GraphSeriesData(name, value)
                }
                else {
                    null
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SalesGraph> = object : Parcelable.Creator<SalesGraph> {
            override fun createFromParcel(source: Parcel): SalesGraph {
                val seriesSize = source.readInt()
                // Reads exactly seriesSize points, and zero gives an empty series; the count must
                // match what writeToParcel wrote, or later reads from the same Parcel fall out of
                // step.
                val series = mutableListOf<GraphSeriesData>()
                (0..<seriesSize).forEach { _ ->
                    series.add(GraphSeriesData.CREATOR.createFromParcel(source))
                }
                return SalesGraph(series)
            }

            override fun newArray(size: Int): Array<SalesGraph?> =
                arrayOfNulls(size)
        }

        fun initWith(salesGraphAPI: SalesGraphAPI): SalesGraph {
            val series = salesGraphAPI.series.mapNotNull { GraphSeriesData.initWith(graphSeriesDataAPI = it) }
            return SalesGraph(series = series)
        }
    }
}
