/*
 * Wraps the app's shared Apollo client with one static call per rights-scan read or write,
 * returning each answer as an RxJava Single. Every call builds a generated query or mutation,
 * passes it to querySingleRx2 or mutationRx2 with a lambda that digs the wanted fragment out of
 * the response, and throws ParsingException.decodingException with the response text when that
 * fragment is null. The list calls take a Params object, whose builder lambda fills filter fields
 * that getAssetFilters and getCopiesFilters turn into Apollo filter inputs. Params keeps only that
 * lambda when parcelled and runs it again to restore the filters.
 */
package com.galvoto.studioapi.rightsscan

import android.os.Parcelable
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.galvoto.GetProductInfoQuery
import com.galvoto.GetRightsScanAssetsQuery
import com.galvoto.GetRightsScanTracksQuery
import com.galvoto.GetRsCopiesQuery
import com.galvoto.GetRsPlatformsQuery
import com.galvoto.GetRsTrackQuery
import com.galvoto.GetScanAssetQuery
import com.galvoto.GetScanCopyQuery
import com.galvoto.PostAddScanAssetMutation
import com.galvoto.PostDeleteScanAssetMutation
import com.galvoto.PostEnableScanAssetTrackingMutation
import com.galvoto.PostUpdateScanAssetMutation
import com.galvoto.api.APIWrapper
import com.galvoto.api.SearchSuperParams
import com.galvoto.api.extensions.mutationRx2
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.fragment.PageRsCopiesFragment
import com.galvoto.fragment.PageRsTracksFragment
import com.galvoto.fragment.PageScanAssetFragment
import com.galvoto.fragment.RsCopyFragment
import com.galvoto.fragment.RsPlatformFragment
import com.galvoto.fragment.RsProductInfoFragment
import com.galvoto.fragment.RsTrackFragment
import com.galvoto.fragment.ScanAssetFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.type.DateRangeInput
import com.galvoto.type.NumericRangeInput
import com.galvoto.type.RmAssetInput
import com.galvoto.type.RmAssetsListFilterInput
import com.galvoto.type.RmCopiesListFilterInput
import io.reactivex.rxjava3.core.Single
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Cannot be built from outside; the only instance is the one held by Holder and reached through
 * the companion's lazy instance.
 */
class RightsScanRequestsApollo private constructor() {

    /**
     * Holds the single instance, created the first time Holder is touched.
     */
    private object Holder {
        val INSTANCE = RightsScanRequestsApollo()
    }

    /**
     * A getter with no backing field, so each call reads APIWrapper.API.apolloClient anew rather
     * than keeping the client found at construction.
     */
    private val apolloClient: ApolloClient
        get() = APIWrapper.API.apolloClient

    companion object {
        private const val TAG = "RIGHTS_MAN_REQ_APOLLO"
        /**
         * Delegates to Holder.INSTANCE, so the object is created on the first request made through
         * any companion function.
         */
        private val instance: RightsScanRequestsApollo by lazy { Holder.INSTANCE }

        /**
         * Sends page and size from the superclass fields, plus the asset filter from
         * getAssetFilters.
         */
        fun getAssetsList(params: Params): Single<PageScanAssetFragment> {
            return instance.apolloClient.querySingleRx2(
                GetRightsScanAssetsQuery(
                    page = params.page,
                    size = params.size,
                    rmAssetsListFilter = params.getAssetFilters(),
                )
            ) {
                // A null listScanAssets or a null fragment both end in the same decoding
                // exception, whose first argument carries the whole response text.
                it.listScanAssets?.pageScanAssetFragment ?: throw ParsingException.decodingException(
                    it.toString(),
                    "pageScanAssetFragment is null"
                )
            }
        }

        /**
         * Only page and size reach this query: the keyword and every filter field set on params
         * are ignored.
         */
        fun getRsTracks(params: Params): Single<PageRsTracksFragment> {
            return instance.apolloClient.querySingleRx2(
                GetRightsScanTracksQuery(
                    page = params.page,
                    size = params.size
                )
            ) {
                // Any null link in member, inventory, tracks or the fragment gives the same
                // exception.
                it.member?.inventory?.tracks?.pageRsTracksFragment ?: throw ParsingException.decodingException(
                    it.toString(),
                    "pageRsTracksFragment is null"
                )
            }
        }

        fun getScanAsset(assetId: String): Single<ScanAssetFragment> {
            return instance.apolloClient.querySingleRx2(
                GetScanAssetQuery(
                    assetId = assetId
                )
            ) {
                it.findScanAsset?.scanAssetFragment ?: throw ParsingException.decodingException(
                    it.toString(),
                    "scanAssetFragment is null"
                )
            }
        }

        fun getProductInfo(): Single<RsProductInfoFragment> {
            return instance.apolloClient.querySingleRx2(
                GetProductInfoQuery()
            ) {
                it.rmProductInfo?.rsProductInfoFragment ?: throw ParsingException.decodingException(
                    it.toString(),
                    "rsProductInfoFragment is null"
                )
            }
        }

        fun getRsTrack(trackId: String): Single<RsTrackFragment> {
            return instance.apolloClient.querySingleRx2(
                GetRsTrackQuery(
                    id = trackId
                )
            ) {
                it.track?.rsTrackFragment ?: throw ParsingException.decodingException(
                    it.toString(),
                    "rsTrackFragment is null"
                )
            }
        }

        fun getCopiesList(params: Params): Single<PageRsCopiesFragment> {
            return instance.apolloClient.querySingleRx2(
                GetRsCopiesQuery(
                    page = params.page,
                    size = params.size,
                    rmCopiesListFilter = params.getCopiesFilters(),
                )
            ) {
                it.listScanCopies?.pageRsCopiesFragment ?: throw ParsingException.decodingException(
                    it.toString(),
                    "pageRsCopiesFragment is null"
                )
            }
        }

        /**
         * Unlike the other reads, a missing answer is not an error here.
         */
        fun getRsPlatforms(): Single<List<RsPlatformFragment>> =
            instance.apolloClient.querySingleRx2(
                GetRsPlatformsQuery()
            ) {
                // A null list gives an empty list, and null platform entries or entries without
                // the fragment are dropped, so the result never contains nulls.
                it.listScanAssetPlatforms?.mapNotNull { platform -> platform?.rsPlatformFragment } ?: emptyList()
            }

        fun getScanCopy(copyId: String): Single<RsCopyFragment> {
            return instance.apolloClient.querySingleRx2(
                GetScanCopyQuery(
                    copyId = copyId
                )
            ) {
                it.findScanCopy?.rsCopyFragment ?: throw ParsingException.decodingException(
                    it.toString(),
                    "rsCopyFragment is null"
                )
            }
        }

        /**
         * Takes no input; the new asset is returned as built on the server side, and its id is
         * what updateScanAsset, enableScanAssetTracking and deleteScanAsset take.
         */
        fun createScanAsset(): Single<ScanAssetFragment> {
            return instance.apolloClient.mutationRx2(
                PostAddScanAssetMutation()
            ) {
                it.addScanAsset?.scanAssetFragment ?: throw ParsingException.decodingException(
                    it.toString(),
                    "scanAssetFragment is null"
                )
            }
        }

        /**
         * Sends the whole RmAssetInput together with the id of the asset it applies to.
         */
        fun updateScanAsset(assetId: String, asset: RmAssetInput): Single<ScanAssetFragment> {
            return instance.apolloClient.mutationRx2(
                PostUpdateScanAssetMutation(
                    asset = asset,
                    assetId = assetId
                )
            ) {
                it.updateScanAsset?.scanAssetFragment ?: throw ParsingException.decodingException(
                    it.toString(),
                    "scanAssetFragment is null"
                )
            }
        }

        fun enableScanAssetTracking(assetId: String): Single<ScanAssetFragment> {
            return instance.apolloClient.mutationRx2(
                PostEnableScanAssetTrackingMutation(
                    assetId = assetId
                )
            ) {
                it.enableScanAssetTracking?.scanAssetFragment ?: throw ParsingException.decodingException(
                    it.toString(),
                    "scanAssetFragment is null"
                )
            }
        }

        /**
         * Yields the deleteScanAsset Boolean as sent; only a null value becomes the decoding
         * exception.
         */
        fun deleteScanAsset(assetId: String): Single<Boolean> {
            return instance.apolloClient.mutationRx2(
                PostDeleteScanAssetMutation(
                    assetId = assetId
                )
            ) {
                // A false value is passed on as a normal result, not raised as an error.
                it.deleteScanAsset
                    ?: throw ParsingException.decodingException(it.toString(), "deleteScanAsset is null")
            }
        }
    }

    // Only the init block is parcelled; the filter values are rebuilt by running it again.
    @Parcelize
    class Params(private val init: (Params.() -> Unit)) : SearchSuperParams(), Parcelable {
        @IgnoredOnParcel
        var assetStatusFilters: List<String> = emptyList()
        @IgnoredOnParcel
        var amountOfCopiesRange: Pair<Int, Int>? = null
        @IgnoredOnParcel
        var durationRange: Pair<Int?, Int?>? = null
        @IgnoredOnParcel
        var productionDateRange: Pair<Date?, Date?>? = null

        @IgnoredOnParcel
        var platforms: List<String> = emptyList()
        @IgnoredOnParcel
        var viewsRange: Pair<Int, Int>? = null
        @IgnoredOnParcel
        var commentsRange: Pair<Int, Int>? = null
        @IgnoredOnParcel
        var sharesRange: Pair<Int, Int>? = null
        @IgnoredOnParcel
        var likesRange: Pair<Int, Int>? = null
        @IgnoredOnParcel
        var uploadDateRange: Pair<Date?, Date?>? = null
        @IgnoredOnParcel
        var assets: List<String> = emptyList()
        @IgnoredOnParcel
        var matchCategory: List<String> = emptyList()
        @IgnoredOnParcel
        var copyPercentageRange: Pair<Double, Double>? = null
        @IgnoredOnParcel
        var assetPercentageRange: Pair<Double, Double>? = null

        /**
         * Kotlin runs property initializers and init blocks in the order they appear in the
         * source. This block must stay below the field declarations: if it sat above them, their
         * defaults would overwrite whatever the lambda set.
         */
        init {
            init()
        }

        /**
         * The result is always Present, because the filter object built here is never null. With
         * no field set, it still carries an empty statuses list and the keyword as the superclass
         * holds it.
         */
        fun getAssetFilters(): Optional<RmAssetsListFilterInput> {
            // The right side still reads the property, since this local does not exist until the
            // line ends. Locals with the same names shadow the properties for the rest of the
            // function.
            val searchKeyword = Optional.presentIfNotNull(searchKeyword)
            val assetStatusFilters = Optional.presentIfNotNull(assetStatusFilters)
            val amountOfCopiesRange =
                Optional.presentIfNotNull(amountOfCopiesRange?.run {
                    NumericRangeInput(
                        lower = Optional.presentIfNotNull(first),
                        upper = Optional.presentIfNotNull(second)
                    )
                })
            // Example: durationRange = null to 300 gives lower Absent and upper Present(300). A
            // durationRange left null makes the whole range Absent.
            val durationRange =
                Optional.presentIfNotNull(durationRange?.run {
                    NumericRangeInput(
                        lower = Optional.presentIfNotNull(first),
                        upper = Optional.presentIfNotNull(second)
                    )
                })
            // Dates pass through as java.util.Date values; how they are serialized is left to the
            // Apollo type mapping.
            val productionDateRange =
                Optional.presentIfNotNull(productionDateRange?.run {
                    DateRangeInput(
                        lower = Optional.presentIfNotNull(first),
                        upper = Optional.presentIfNotNull(second)
                    )
                })
            // Each field is sent as Present or Absent as decided above. The three lists default to
            // emptyList and are never null, so they are always sent as Present, even when empty.
            val rmAssetFilter = RmAssetsListFilterInput(
                amountOfCopiesRange = amountOfCopiesRange,
                durationRange = durationRange,
                productionDateRange = productionDateRange,
                searchString = searchKeyword,
                statuses = assetStatusFilters
            )
            return Optional.presentIfNotNull(rmAssetFilter)
        }

        /**
         * Builds the filter the same way as getAssetFilters, over the copy fields, and is likewise
         * always Present.
         */
        fun getCopiesFilters(): Optional<RmCopiesListFilterInput> {
            val viewsRange =
                Optional.presentIfNotNull(viewsRange?.run {
                    NumericRangeInput(
                        lower = Optional.presentIfNotNull(first),
                        upper = Optional.presentIfNotNull(second)
                    )
                })
            val commentsRange =
                Optional.presentIfNotNull(commentsRange?.run {
                    NumericRangeInput(
                        lower = Optional.presentIfNotNull(first),
                        upper = Optional.presentIfNotNull(second)
                    )
                })
            val sharesRange =
                Optional.presentIfNotNull(sharesRange?.run {
                    NumericRangeInput(
                        lower = Optional.presentIfNotNull(first),
                        upper = Optional.presentIfNotNull(second)
                    )
                })
            // For the Int pairs both ends are non-null, so a set range always sends both bounds.
            // Example: likesRange = 10 to 500 gives lower Present(10) and upper Present(500).
            val likesRange =
                Optional.presentIfNotNull(likesRange?.run {
                    NumericRangeInput(
                        lower = Optional.presentIfNotNull(first),
                        upper = Optional.presentIfNotNull(second)
                    )
                })
            // The same durationRange used by the asset filter, so one Params can narrow assets and
            // copies alike.
            val durationRange =
                Optional.presentIfNotNull(durationRange?.run {
                    NumericRangeInput(
                        lower = Optional.presentIfNotNull(first),
                        upper = Optional.presentIfNotNull(second)
                    )
                })
            val uploadDateRange =
                Optional.presentIfNotNull(uploadDateRange?.run {
                    DateRangeInput(
                        lower = Optional.presentIfNotNull(first),
                        upper = Optional.presentIfNotNull(second)
                    )
                })
            // assets fills assetIds and matchCategory fills matchCategories. Both default to empty
            // lists and so are always Present.
            val assets = Optional.presentIfNotNull(assets)
            val matchCategories = Optional.presentIfNotNull(matchCategory)
            // The copy and asset percentage pairs map crosswise in name only: copyPercentageRange
            // feeds copyDurationPercentageRange and assetPercentageRange feeds
            // assetDurationPercentageRange.
            val copyPercentage =
                Optional.presentIfNotNull(copyPercentageRange?.run {
                    NumericRangeInput(
                        lower = Optional.presentIfNotNull(first),
                        upper = Optional.presentIfNotNull(second)
                    )
                })
            val assetPercentage =
                Optional.presentIfNotNull(assetPercentageRange?.run {
                    NumericRangeInput(
                        lower = Optional.presentIfNotNull(first),
                        upper = Optional.presentIfNotNull(second)
                    )
                })
            val searchKeyword = Optional.presentIfNotNull(searchKeyword)
            val platforms = Optional.presentIfNotNull(platforms)
            val rsPlatformFilter = RmCopiesListFilterInput(
                assetDurationPercentageRange = assetPercentage,
                assetIds = assets,
                commentsRange = commentsRange,
                copyDurationPercentageRange = copyPercentage,
                durationRange = durationRange,
                likesRange = likesRange,
                matchCategories = matchCategories,
                platforms = platforms,
                searchString = searchKeyword,
                sharesRange = sharesRange,
                uploadDateRange = uploadDateRange,
                viewsRange = viewsRange
            )
            return Optional.presentIfNotNull(rsPlatformFilter)
        }

        companion object {
            /**
             * Same as calling the constructor: the lambda runs once now, and again whenever the
             * object is rebuilt from a parcel, so it should set the same values each time it runs.
             */
            fun build(init: (Params.() -> Unit)): Params {
                return Params(init)
            }
        }
    }
}
