/*
 * Builds filter selector entries from the sort, status, visibility and content type enums, so all
 * four map into one shape. Each extension function follows the same steps: it resolves a display
 * label when a context is given, wraps the enum's label resource, passes false as the third
 * argument, and copies the enum's query name and value.
 */
package com.galvoto.studio.globalsearch.utils

import android.content.Context
import com.galvoto.content.shared.models.ContentSort
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.content.ContentType
import com.galvoto.models.filters.FilterSelectorData
import com.galvoto.models.forms.LabelData

/**
 * With a null context the first argument is null, and only the LabelData built from labelRes
 * carries the label.
 */
fun ContentSort.getFilterData(context: Context?) : FilterSelectorData = FilterSelectorData(
    context?.let { getLabel(it) },
    LabelData(this.labelRes),
    false,
    this.queryName,
    this.queryValue
)

/**
 * Same mapping as the sort version, applied to a content status.
 */
fun ContentStatus.getFilterData(context: Context?) : FilterSelectorData = FilterSelectorData(
    context?.let { getLabel(it) },
    LabelData(this.labelRes),
    false,
    this.queryName,
    this.queryValue
)

/**
 * Same mapping, applied to a visibility value.
 */
fun ContentVisibility.getFilterData(context: Context?) : FilterSelectorData = FilterSelectorData(
    context?.let { getLabel(it) },
    LabelData(this.labelRes),
    false,
    this.queryName,
    this.queryValue
)

/**
 * Same mapping, applied to a content type.
 */
fun ContentType.getFilterData(context: Context?) : FilterSelectorData = FilterSelectorData(
    context?.let { getLabel(it) },
    LabelData(this.labelRes),
    false,
    this.queryName,
    this.queryValue
)
