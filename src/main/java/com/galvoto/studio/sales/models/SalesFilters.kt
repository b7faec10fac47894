/*
 * Holds the product type, source and time range currently selected, each mutable in place.
 */
package com.galvoto.studio.sales.models

import com.galvoto.models.sales.SalesProductType
import com.galvoto.studio.stats.models.TimeRange

class SalesFilters(
    var selectedProductType: SalesProductType,
    var selectedProductSource: ProductSource,
    var selectedTimeRange: TimeRange
)
