/*
 * Holds per-fan engagement counts converted from the API model.
 */
package com.galvoto.studio.customers.models

import android.os.Parcelable
import com.galvoto.api.customers.models.FanStatsApi
import kotlinx.parcelize.Parcelize

@Parcelize
class FanStats(var comments: Int, var likes: Int, var plays: Int, var rePosts: Int, var views: Int) : Parcelable {

    /**
     * Recomputed on each read from the mutable counts, e.g. 1, 2, 3, 4 and 5 give 15.
     */
    val total get() = comments + likes + plays + rePosts + views

    companion object {
        fun initWith(fanStatsApi: FanStatsApi): FanStats {
            // Any count missing from the API becomes 0.
            return FanStats(fanStatsApi.comments ?: 0, fanStatsApi.likes ?: 0, fanStatsApi.plays ?: 0, fanStatsApi.rePosts ?: 0, fanStatsApi.views ?: 0)
        }
    }
}
