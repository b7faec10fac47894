/*
 * Holds the chosen source, status and time range; source and status default to ALL, the time range
 * is required.
 */
package com.galvoto.studio.transactions.models

import com.galvoto.studio.sales.models.ProductSource
import com.galvoto.studio.stats.models.TimeRange
import com.galvoto.transactions.models.StatusType

class TransactionFilters(
    var selectedSource: ProductSource = ProductSource.ALL,
    var selectedStatus: StatusType = StatusType.ALL,
    var selectedTimeRange: TimeRange
)
