/*
 * Wraps dashboard and stats requests as RxJava Singles and reshapes their results into app models.
 * getStatsData sends one quick-stats query, chosen by stats type. getAllStats resolves a time
 * range, requests counts for that range and for its comparison range through
 * getDashboardQuickStatsCount, and zips the two results into a pair. The remaining methods turn
 * histogram, draft and banner responses into app models, dropping entries that don't convert. The
 * class keeps no state between calls.
 */
package com.galvoto.studio.stats.api

import android.content.Context
import com.apollographql.apollo3.api.Optional
import com.galvoto.api.stats.DashBoardRequestV2
import com.galvoto.api.stats.StatsRequestsV3
import com.galvoto.api.stats.models.StatsTimeUnitType
import com.galvoto.models.stats.StatsType
import com.galvoto.studio.creation.dashboard.factories.QuickStatsCountFactory
import com.galvoto.studio.overview.extensions.getCompareTimeRangeSet
import com.galvoto.studio.overview.extensions.statsTimeUnit
import com.galvoto.studio.overview.extensions.getTimeRangeSet
import com.galvoto.studio.overview.models.DraftContent
import com.galvoto.studio.overview.models.QuickStatsCount
import com.galvoto.studio.stats.models.OverviewBanner
import com.galvoto.studio.stats.models.TimeRangeSet
import com.galvoto.studioapi.dashboard.DashboardRequestsApollo
import com.galvoto.type.StatsDisplaySettingsInput
import io.reactivex.rxjava3.core.Single
import java.util.Date
import kotlin.Pair

class DashboardStore {

    /**
     * Yields a map of date to count plus a Long, both from the request chosen below.
     */
    fun getStatsData(
        fromDate: Date,
        toDate: Date,
        statsTimeUnitType: StatsTimeUnitType,
        statsType: StatsType
    ): Single<Pair<Map<Date, Int>, Long>> {
        // The time unit is always mapped, so the field is always present.
        val quickStatsDisplaySettings = StatsDisplaySettingsInput(
            timeUnit = Optional.presentIfNotNull(statsTimeUnitType.statsTimeUnit)
        )

        // Any StatsType not named here, for example one added later, falls to the plays query
        // rather than failing.
        return when (statsType) {
            StatsType.LIKES -> DashboardRequestsApollo.getQuickStatsLikesData(
                fromDate = fromDate,
                toDate = toDate,
                statsDisplaySettingsInput = quickStatsDisplaySettings
            )
            StatsType.COMMENTS -> DashboardRequestsApollo.getQuickStatsCommentsData(
                fromDate = fromDate,
                toDate = toDate,
                statsDisplaySettingsInput = quickStatsDisplaySettings
            )
            StatsType.REPOST -> DashboardRequestsApollo.getQuickStatsRepostsData(
                fromDate = fromDate,
                toDate = toDate,
                statsDisplaySettingsInput = quickStatsDisplaySettings
            )
            StatsType.FOLLOW -> DashboardRequestsApollo.getQuickStatsFollowersData(
                fromDate = fromDate,
                toDate = toDate,
                statsDisplaySettingsInput = quickStatsDisplaySettings
            )
            StatsType.FREE_DOWNLOAD -> DashboardRequestsApollo.getQuickStatsFreeDownloadsData(
                fromDate = fromDate,
                toDate = toDate,
                statsDisplaySettingsInput = quickStatsDisplaySettings
            )
            else -> DashboardRequestsApollo.getQuickStatsPlaysData(
                fromDate = fromDate,
                toDate = toDate,
                statsDisplaySettingsInput = quickStatsDisplaySettings
            )
        }
    }

    /**
     * For example, a histogram with keys d1, null and d2 gives a two-entry map; if a date repeats,
     * toMap keeps the later value.
     */
    fun getHistogram(params: StatsRequestsV3.Params): Single<Map<Date, Int>?> {
        // Days whose key doesn't parse to a date are left out.
        return StatsRequestsV3.getHistogram(params).map { histogram -> histogram.mapNotNull { (date, value) -> date?.let { it to value } }.toMap() }
    }

    /**
     * Each count request recovers from errors with an empty QuickStatsCount, so one failed request
     * doesn't fail the pair; the result is ordered as (current, comparison).
     */
    fun getAllStats(
        context: Context?,
        timeRangeSet: TimeRangeSet
    ): Single<Pair<QuickStatsCount, QuickStatsCount>> {
        // context may be null and is passed on unchanged to getTimeRangeSet.
        val currentTimeRange = timeRangeSet.getTimeRangeSet(context)
        val timeSet = currentTimeRange?.timeSet
        // Without a resolvable time range both sides fall back to empty stats
        if (currentTimeRange == null || timeSet == null) {
            return Single.just(Pair(QuickStatsCount(), QuickStatsCount()))
        }

        // If this is null, both comparison dates below default to Date() at the moment of the
        // call, giving an essentially zero-length range.
        val compareTimeRangeSet = timeSet.getCompareTimeRangeSet()

        val overviewStatsSingle = getDashboardQuickStatsCount(
            fromDate = currentTimeRange.fromDate,
            toDate = currentTimeRange.toDate
        ).onErrorResumeNext {
            Single.just(QuickStatsCount())
        }

        val compareOverviewStatsSingle = getDashboardQuickStatsCount(
            fromDate = compareTimeRangeSet?.first ?: Date(),
            toDate = compareTimeRangeSet?.second ?: Date()
        ).onErrorResumeNext {
            Single.just(QuickStatsCount())
        }

        // zip waits for both Singles to succeed before it emits.
        return Single.zip(overviewStatsSingle, compareOverviewStatsSingle) { overviewStats, compareOverviewStats ->
            Pair(overviewStats, compareOverviewStats)
        }
    }

    fun getDashboardQuickStatsCount(
        fromDate: Date,
        toDate: Date
    ): Single<QuickStatsCount> {
        // Unlike in getAllStats, errors here reach the caller unchanged.
        return DashboardRequestsApollo.getDashboardQuickStatsData(
            fromDate = fromDate,
            toDate = toDate
        ).map {
            QuickStatsCountFactory.initWith(it)
        }
    }

    fun getDashboardContentDraft(): Single<List<DraftContent>> {
        // Drafts for which initWithSafe returns null are dropped, so the list may be shorter than
        // the response, or empty.
        return DashBoardRequestV2.getDashboardContentDraft().map { result ->
            result.mapNotNull {
                DraftContent.initWithSafe(it)
            }
        }
    }

    fun getOverviewBanners(): Single<List<OverviewBanner>> {
        // The single banner response is wrapped in a one-element list, so the result holds at most
        // one banner, and none if initWith returns null.
        return DashboardRequestsApollo.getBanner().map { result ->
            listOf(result).mapNotNull {
                OverviewBanner.initWith(it)
            }
        }
    }
}
