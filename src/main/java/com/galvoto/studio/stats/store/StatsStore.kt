/*
 * Loads stats through StatsRequestsV3 and turns the raw responses into StatsData lists.
 * getFullStats runs the histogram request and all four top-list requests together.
 * getIndividualStatsData runs just one top-list request, chosen by a localized label. Both drop
 * items that StatsData.initWithSafe turns into null. The class holds no state.
 */
package com.galvoto.studio.stats.store

import android.content.Context
import com.galvoto.api.stats.StatsRequestsV3
import com.galvoto.global.extensions.idToString
import com.galvoto.studio.stats.StatsProperties
import com.galvoto.studio.stats.models.StatsData
import com.galvoto.translations.R
import io.reactivex.rxjava3.core.Single
import java.util.Date

class StatsStore {

    /**
     * Zip emits once all five requests succeed. Only the histogram has no fallback, so a histogram
     * error fails the whole Single, while a failing top list becomes empty. The second element is
     * always ordered tracks, actors, countries, sources, and callers rely on that position.
     */
    fun getFullStats(params: StatsRequestsV3.Params): Single<Pair<Map<Date, Int>, List<List<StatsData<StatsProperties>>>>> = Single.zip(
        StatsRequestsV3.getHistogram(params),
        StatsRequestsV3.getTopTracks(params).onErrorResumeNext { Single.just(emptyList()) },
        StatsRequestsV3.getTopActors(params).onErrorResumeNext { Single.just(emptyList()) },
        StatsRequestsV3.getTopCountries(params).onErrorResumeNext { Single.just(emptyList()) },
        StatsRequestsV3.getTopSources(params).onErrorResumeNext { Single.just(emptyList()) },
        { histogramAPI, topTracksAPI, topActorsAPI, topCountriesAPI, topSourcesAPI ->

            val topTracks = mutableListOf<StatsData<StatsProperties>>()
            // Items that initWithSafe returns null for are skipped. The rest keep their response
            // order.
            topTracksAPI.forEach { item ->
                StatsData.initWithSafe(item)?.run {
                    topTracks.add(this)
                }
            }
            val topActors = mutableListOf<StatsData<StatsProperties>>()
            topActorsAPI.forEach { item ->
                StatsData.initWithSafe(item)?.run {
                    topActors.add(this)
                }
            }
            val topCountries = mutableListOf<StatsData<StatsProperties>>()
            topCountriesAPI.forEach { item ->
                StatsData.initWithSafe(item)?.run {
                    topCountries.add(this)
                }
            }
            val topSources = mutableListOf<StatsData<StatsProperties>>()
            topSourcesAPI.forEach { item ->
                StatsData.initWithSafe(item)?.run {
                    topSources.add(this)
                }
            }

            // Histogram entries with a null date are dropped. toMap keeps the last value for a
            // repeated date, so [(d1,5),(null,3),(d1,7)] becomes {d1=7}.
            Pair(histogramAPI.mapNotNull { (date, value) -> date?.let { it to value } }.toMap(), listOf(topTracks, topActors, topCountries, topSources))
        }
    )

    fun getIndividualStatsData(
        label: String,
        context: Context?,
        params: StatsRequestsV3.Params
    ): Single<List<StatsData<StatsProperties>>> {

        return when {
            // The label must equal the string resolved with this same context, and the top fans
            // label selects getTopActors. Any other label yields an empty list without a request.
            label == R.string.lb_top_tracks.idToString(context) ->
                StatsRequestsV3.getTopTracks(params)
                    .onErrorResumeNext { Single.just(emptyList()) }
            label == R.string.lb_top_fans.idToString(context) ->
                StatsRequestsV3.getTopActors(params)
                    .onErrorResumeNext { Single.just(emptyList()) }
            label == R.string.lb_top_countries.idToString(context) ->
                StatsRequestsV3.getTopCountries(params)
                    .onErrorResumeNext { Single.just(emptyList()) }
            label == R.string.lb_top_sources.idToString(context) ->
                StatsRequestsV3.getTopSources(params)
                    .onErrorResumeNext { Single.just(emptyList()) }
            else -> Single.just(emptyList())
        }.map {
            // The same per-item conversion as in getFullStats applies to every branch, including
            // the empty fallbacks.
            val data = mutableListOf<StatsData<StatsProperties>>()
            it.forEach { item ->
                StatsData.initWithSafe(item)?.run {
                    data.add(this)
                }
            }
            data
        }
    }
}
