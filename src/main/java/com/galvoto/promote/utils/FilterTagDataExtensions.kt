/*
 * Maps campaign-type and status enum entries to FilterSelectorData, carrying the localized label,
 * a LabelData built from its resource, and the entry's query name and value. The two functions
 * build the same shape and differ only in where the label resource comes from.
 */
package com.galvoto.promote.utils

import android.content.Context

import com.galvoto.models.filters.FilterSelectorData
import com.galvoto.models.forms.LabelData
import com.galvoto.promote.models.CampaignType
import com.galvoto.promote.models.PromoteStatusType

fun CampaignType.getFilterData(context: Context): FilterSelectorData {
    return FilterSelectorData(
        this.getLabel(context),
        LabelData(this.labelRes),
        queryName = this.queryName,
        queryValue = this.queryValue
    )
}

fun PromoteStatusType.getFilterData(context: Context): FilterSelectorData {
    return FilterSelectorData(
        this.getLabel(context),
        LabelData(this.getLabelRes()),
        queryName = this.queryName,
        queryValue = this.queryValue
    )
}
