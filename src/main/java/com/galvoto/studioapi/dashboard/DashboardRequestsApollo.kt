/*
 * Runs the studio dashboard's GraphQL queries through Apollo and returns each result as an RxJava
 * Single built by querySingleRx2. All public calls are companion functions that share one private
 * instance, whose apolloClient getter reads the client from StudioApiWrapper.API on each request.
 * Each call passes a mapper lambda that turns the response data into the returned value. The
 * banner, overall quick stats and dashboard quick stats calls throw ParsingException when their
 * fragment is absent, while the six per-metric calls fall back to an empty map and a zero total
 * instead of failing.
 */
package com.galvoto.studioapi.dashboard

import com.apollographql.apollo3.ApolloClient
import com.galvoto.GetBannersQuery
import com.galvoto.GetCommentsQuickStatsQuery
import com.galvoto.GetDashboardQuickStatsQuery
import com.galvoto.GetFollowersQuickStatsQuery
import com.galvoto.GetFreeDownloadQuickStatsQuery
import com.galvoto.GetLikesQuickStatsQuery
import com.galvoto.GetPlaysQuickStatsQuery
import com.galvoto.GetQuickStatsQuery
import com.galvoto.GetRepostQuickStatsQuery
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.fragment.BannerFragment
import com.galvoto.fragment.ExposedDashboardQuickStatsFragment
import com.galvoto.fragment.ExposedQuickStatsFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studioapi.StudioApiWrapper
import com.galvoto.type.BannerCategory
import com.galvoto.type.BannerInput
import com.galvoto.type.StatsDisplaySettingsInput
import io.reactivex.rxjava3.core.Single
import java.util.Date

class DashboardRequestsApollo private constructor() {

    /**
     * There is no backing field, so each access reads StudioApiWrapper.API.apolloClient again, and
     * a client replaced there is used by the next request.
     */
    private val apolloClient: ApolloClient
        get() {
            return StudioApiWrapper.API.apolloClient
        }

    /**
     * The Holder object creates the only instance the first time it is touched, and the private
     * constructor keeps callers outside the class from making others.
     */
    private object Holder {
        val INSTANCE = DashboardRequestsApollo()
    }

    companion object {
        /**
         * The by lazy delegate uses Kotlin's default synchronized mode, so concurrent first calls
         * from different threads still get the same Holder.INSTANCE.
         */
        private val instance: DashboardRequestsApollo by lazy {
            Holder.INSTANCE
        }

        private const val TAG = "DASHBOARD_REQ_APOLLO"

        /**
         * Only banners of category MAIN are requested, and the result is a single BannerFragment
         * rather than a list.
         */
        fun getBanner(): Single<BannerFragment> {

            val query = GetBannersQuery(
                BannerInput(
                    category = BannerCategory.MAIN
                )
            )

            return querySingleRx2(
                apolloClient = instance.apolloClient,
                query = query
            ) {
                // If either banner or bannerFragment is null, the whole response is stringified
                // into rawData, so the Single never carries a null banner.
                it.banner?.bannerFragment
                    ?: throw ParsingException.decodingException(
                        rawData = "$it",
                        message = "Banner Properties is null",
                    )
            }
        }

        /**
         * The date range and display settings go into the query unchanged, and the whole
         * ExposedQuickStatsFragment is handed back without reshaping.
         */
        fun getQuickStatsData(fromDate: Date, toDate: Date, statsDisplaySettingsInput: StatsDisplaySettingsInput): Single<ExposedQuickStatsFragment> {
            return querySingleRx2(
                apolloClient = instance.apolloClient,
                query = GetQuickStatsQuery(
                    fromDate = fromDate,
                    toDate = toDate,
                    displaySettings = statsDisplaySettingsInput
                )
            ) {
                it.quickStats?.exposedQuickStatsFragment ?: throw ParsingException.decodingException(
                    rawData = "$it",
                    message = "exposedQuickStatsFragment  is null",
                )
            }
        }

        /**
         * The mapper returns a pair of daily histogram and overall total. Null histogram entries
         * are dropped, each entry's total is converted with toInt, and for a repeated date
         * associate keeps the last entry. Any null link in the histogram chain gives an empty map.
         * The total is read separately, so a missing histogram does not lose it, and a missing
         * amount becomes 0L. Example: entries (d1, 5), null, (d2, 3) with amount 8 give ({d1=5,
         * d2=3}, 8).
         */
        fun getQuickStatsPlaysData(
            fromDate: Date, toDate: Date, statsDisplaySettingsInput: StatsDisplaySettingsInput
        ): Single<Pair<Map<Date, Int>, Long>> {
            return querySingleRx2(
                apolloClient = instance.apolloClient,
                query = GetPlaysQuickStatsQuery(
                    fromDate = fromDate, toDate = toDate, displaySettings = statsDisplaySettingsInput
                )
            ) {
                (it.quickStats?.exposedPlayQuickStatsFragment?.plays?.histogram?.statsHistogramFragment?.entries?.filterNotNull()?.associate { entry ->
                    entry.date to entry.total.toInt()
                } ?: mapOf()) to (it.quickStats?.exposedPlayQuickStatsFragment?.plays?.overview?.amount
                    ?: 0L)
            }
        }

        /**
         * Same mapping as the plays call, reading the likes histogram and likes overview amount
         * from exposedLikesQuickStatsFragment.
         */
        fun getQuickStatsLikesData(fromDate: Date, toDate: Date, statsDisplaySettingsInput: StatsDisplaySettingsInput): Single<Pair<Map<Date, Int>, Long>> {
            return querySingleRx2(
                apolloClient = instance.apolloClient,
                query = GetLikesQuickStatsQuery(
                    fromDate = fromDate,
                    toDate = toDate,
                    displaySettings = statsDisplaySettingsInput
                )
            ) {
                (it.quickStats?.exposedLikesQuickStatsFragment?.likes?.histogram?.statsHistogramFragment?.entries?.filterNotNull()?.associate { entry ->
                    entry.date to entry.total.toInt()
                } ?: mapOf()) to ( it.quickStats?.exposedLikesQuickStatsFragment?.likes?.overview?.amount ?: 0L )
            }
        }

        /**
         * Same mapping as the plays call, reading followers from
         * exposedFollowersDownloadsQuickStatsFragment; an absent fragment yields (empty map, 0L).
         */
        fun getQuickStatsFollowersData(fromDate: Date, toDate: Date, statsDisplaySettingsInput: StatsDisplaySettingsInput): Single<Pair<Map<Date, Int>, Long>> {
            return querySingleRx2(
                apolloClient = instance.apolloClient,
                query = GetFollowersQuickStatsQuery(
                    fromDate = fromDate,
                    toDate = toDate,
                    displaySettings = statsDisplaySettingsInput
                )
            ) {
                (it.quickStats?.exposedFollowersDownloadsQuickStatsFragment?.followers?.histogram?.statsHistogramFragment?.entries?.filterNotNull()?.associate { entry ->
                    entry.date to entry.total.toInt()
                } ?: mapOf(

                )) to (it.quickStats?.exposedFollowersDownloadsQuickStatsFragment?.followers?.overview?.amount ?: 0L)
            }
        }

        /**
         * Same mapping as the plays call, reading freeDownloads from
         * exposedFreeDownloadsQuickStatsFragment.
         */
        fun getQuickStatsFreeDownloadsData(fromDate: Date, toDate: Date, statsDisplaySettingsInput: StatsDisplaySettingsInput): Single<Pair<Map<Date, Int>, Long>> {
            return querySingleRx2(
                apolloClient = instance.apolloClient,
                query = GetFreeDownloadQuickStatsQuery(
                    fromDate = fromDate,
                    toDate = toDate,
                    displaySettings = statsDisplaySettingsInput
                )
            ) {
                (it.quickStats?.exposedFreeDownloadsQuickStatsFragment?.freeDownloads?.histogram?.statsHistogramFragment?.entries?.filterNotNull()?.associate { entry ->
                    entry.date to entry.total.toInt()
                } ?: mapOf()) to (it.quickStats?.exposedFreeDownloadsQuickStatsFragment?.freeDownloads?.overview?.amount ?: 0L)
            }
        }

        /**
         * Same mapping as the plays call, reading reposts from exposedRepostQuickStatsFragment; an
         * absent fragment yields (empty map, 0L) rather than an error.
         */
        fun getQuickStatsRepostsData(fromDate: Date, toDate: Date, statsDisplaySettingsInput: StatsDisplaySettingsInput): Single<Pair<Map<Date, Int>, Long>> {
            return querySingleRx2(
                apolloClient = instance.apolloClient,
                query = GetRepostQuickStatsQuery(
                    fromDate = fromDate,
                    toDate = toDate,
                    displaySettings = statsDisplaySettingsInput
                )
            ) {
                (it.quickStats?.exposedRepostQuickStatsFragment?.reposts?.histogram?.statsHistogramFragment?.entries?.filterNotNull()?.associate { entry ->
                    entry.date to entry.total.toInt()
                } ?: mapOf(

                )) to (it.quickStats?.exposedRepostQuickStatsFragment?.reposts?.overview?.amount ?: 0L)
            }
        }

        /**
         * Same mapping as the plays call, reading comments from
         * exposedCommentsDownloadsQuickStatsFragment.
         */
        fun getQuickStatsCommentsData(fromDate: Date, toDate: Date, statsDisplaySettingsInput: StatsDisplaySettingsInput): Single<Pair<Map<Date, Int>, Long>> {
            return querySingleRx2(
                apolloClient = instance.apolloClient,
                query = GetCommentsQuickStatsQuery(
                    fromDate = fromDate,
                    toDate = toDate,
                    displaySettings = statsDisplaySettingsInput
                )
            ) {
                (it.quickStats?.exposedCommentsDownloadsQuickStatsFragment?.comments?.histogram?.statsHistogramFragment?.entries?.filterNotNull()?.associate { entry ->
                    entry.date to entry.total.toInt()
                } ?: mapOf()) to (it.quickStats?.exposedCommentsDownloadsQuickStatsFragment?.comments?.overview?.amount ?: 0L)
            }
        }

        /**
         * Unlike the other quick stats calls, this one sends no display settings, only the date
         * range.
         */
        fun getDashboardQuickStatsData(fromDate: Date, toDate: Date): Single<ExposedDashboardQuickStatsFragment> {
            return querySingleRx2(
                apolloClient = instance.apolloClient,
                query = GetDashboardQuickStatsQuery(
                    fromDate = fromDate,
                    toDate = toDate
                )
            ) {
                // A null quickStats or a missing fragment throws with the raw response text
                // instead of yielding an empty result.
                it.quickStats?.exposedDashboardQuickStatsFragment ?: throw ParsingException.decodingException(
                    rawData = "$it",
                    message = "exposedDashboardQuickStatsFragment  is null",
                )
            }
        }

    }

}
