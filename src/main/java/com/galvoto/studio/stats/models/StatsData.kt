/*
 * Pairs a count with one typed stats item and builds it from an API entry by choosing the model
 * class from the runtime type of the entry's data. Title and artwork are delegated to that item
 * and are null when it is absent.
 */
package com.galvoto.studio.stats.models

import android.content.Context
import android.net.Uri
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.stats.models.CountryDataAPI
import com.galvoto.api.stats.models.MusicianDataAPI
import com.galvoto.api.stats.models.SourceDataAPI
import com.galvoto.api.stats.models.StatDataAPI
import com.galvoto.api.stats.models.StatsDataAPI
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.studio.stats.StatsProperties

class StatsData<A: StatsProperties>(
    val count: Int = 0,
    var data: A? = null
): Identifiable {
    /**
     * This is computed once at construction from data's hashCode, or 0 for null data, so
     * reassigning data later does not change the identifier.
     */
    override val identifier: Int = data?.hashCode() ?: 0

    val title: String?
        get() = data?.title

    fun getArtwork(context: Context, side: Int): Uri? = data?.getArtwork(context, side)

    companion object {
        // Runs initWith inside AnalyticsManager.runSafelyAndLog.
        fun initWithSafe(statsDataAPI: StatsDataAPI<*>): StatsData<StatsProperties> {
            return AnalyticsManager.runSafelyAndLog { initWith(statsDataAPI) }
        }
        fun initWith(statsDataAPI: StatsDataAPI<*>): StatsData<StatsProperties> {
            // The data types are checked in this order. Any other type, or null, leaves data null.
            val data: StatsProperties? = when(val data = statsDataAPI.data) {
                is CountryDataAPI -> CountryData.initWith(data)
                is SourceDataAPI -> SourceData.initWith(data)
                is MusicianDataAPI -> com.galvoto.studio.stats.models.MusicianData.initWith(data)
                is StatDataAPI -> StatData.initWith(data)
                else -> null
            }
            // The count is kept even when the data type was not recognised.
            return StatsData(statsDataAPI.count, data)
        }
    }
}
