/*
 * One overview stat entry: an id, title, value and percentage labels, an optional percentage kind
 * and its stats type.
 */
package com.galvoto.studio.overview.models

import com.galvoto.models.forms.LabelData
import com.galvoto.models.stats.StatsType

class OverviewStatData(
    val id: String,
    val title: LabelData,
    val value: LabelData,
    val percentageLabel: LabelData,
    val typePercentage: TypePercentage?,
    val statsType: StatsType
)
