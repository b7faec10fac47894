package com.galvoto.api.stats.models

import com.galvoto.global.extensions.toStringServerFormatAdapterV3
import com.squareup.moshi.Json
import java.util.Date

/**
 * Body of a stats request: the activity counted, the filters, the date range (server format),
 * and for rankings and histograms the type, size and bucket unit.
 */
class RequestFields(
    @Json(name = "activity") var activity: ActivityTypeAPI? = null,
    @Json(name = "filters") var filters: MutableList<Filter> = mutableListOf(),
    @Json(name = "from") var dateFrom: String? = null,
    @Json(name = "to") var dateTo: String? = null,
    @Json(name = "type") var type: Filter.Type? = null,
    @Json(name = "size") var size: Int? = null,
    @Json(name = "unit") var unit: StatsUnit? = null
) {
    enum class StatsUnit {
        HOUR,
        DAY
    }

    /**
     * Setting a date sets its server form; only the server forms are sent.
     */
    @Transient
    var fromDate: Date? = null
        set(value) {
            field = value
            dateFrom = value?.toStringServerFormatAdapterV3()
        }

    @Transient
    var toDate: Date? = null
        set(value) {
            field = value
            dateTo = value?.toStringServerFormatAdapterV3()
        }

    val fromDateString: String?
        get() = dateFrom

    val toDateString: String?
        get() = dateTo

    /**
     * A copy with its own filter list, so changes to the copy leave this one as it is.
     */
    fun duplicate(): RequestFields =
        RequestFields(activity, filters.toMutableList(), dateFrom, dateTo, type, size, unit)
}
