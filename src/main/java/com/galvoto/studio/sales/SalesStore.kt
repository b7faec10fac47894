/*
 * Supplies the fixed filter choices for the sales screens, zero-valued placeholder series for a
 * time range, and the calls that load sales data. The companion functions need no instance, while
 * getSalesData and getSalesDetailsData run on an instance and convert each SalesRequestsV2
 * response with SalesData.initWith inside the returned Single.
 */
package com.galvoto.studio.sales

import com.galvoto.api.sales.SalesRequestsV2
import com.galvoto.models.sales.SalesProductType
import com.galvoto.studio.common.extensions.normalizeValues
import com.galvoto.studio.sales.models.ProductSource
import com.galvoto.studio.sales.models.SalesData
import com.galvoto.studio.stats.models.TimeRange

import io.reactivex.rxjava3.core.Single

import java.util.Date

class SalesStore {

    companion object {
        private const val TAG = "SALES_FILTERS_STORE"

        /**
         * ALL comes first. The filter dialog preselects by searching this list, so a source left
         * out here can never be shown as selected.
         */
        fun fetchProductSourceFilters(): List<ProductSource> {
            return listOf(ProductSource.ALL, ProductSource.MARKETPLACE, ProductSource.PRO_PAGE, ProductSource.PLAYERS, ProductSource.WIDGETS)
        }

        fun fetchProductTypeFilters(): List<SalesProductType> {
            return listOf(SalesProductType.ALL, SalesProductType.TRACKS, SalesProductType.ALBUMS, SalesProductType.NEGOTIATIONS, SalesProductType.SOUND_KITS, SalesProductType.SERVICES)
        }

        /**
         * Builds four separate series, each starting from one 0.0 point at fromDate and passed
         * through normalizeValues with the range's fromDate and toDate.
         */
        fun fetchEmptyListMap(timeRange: TimeRange): List<Map<Date, Double?>?> {
            val value = 0.0

            return listOf(mapOf(timeRange.fromDate to value).normalizeValues(timeRange.fromDate, timeRange.toDate),
                    mapOf(timeRange.fromDate to value).normalizeValues(timeRange.fromDate, timeRange.toDate),
                    mapOf(timeRange.fromDate to value).normalizeValues(timeRange.fromDate, timeRange.toDate),
                    mapOf(timeRange.fromDate to value).normalizeValues(timeRange.fromDate, timeRange.toDate))
        }
    }

    fun getSalesData(params: SalesRequestsV2.Params): Single<SalesData> {
        // The conversion runs only when the Single emits, so request errors reach subscribers
        // without being mapped.
        return SalesRequestsV2.getSalesData(params).map { SalesData.initWith(it) }
    }

    fun getSalesDetailsData(params: SalesRequestsV2.Params): Single<SalesData> {
        // Same conversion as getSalesData, but fed by the details request.
        return SalesRequestsV2.getDetailsSalesData(params).map { SalesData.initWith(it) }
    }

    private object Holder {
        val INSTANCE = SalesStore()
    }

}
