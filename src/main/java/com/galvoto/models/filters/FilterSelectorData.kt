package com.galvoto.models.filters

import android.os.Parcelable
import com.galvoto.models.forms.LabelData
import kotlinx.parcelize.Parcelize

/**
 * One option of a filter: its title and label, whether it is chosen, and the query parameter
 * (name and value) it adds when chosen.
 */
@Parcelize
data class FilterSelectorData(
    val title: String?,
    val label: LabelData,
    var isSelected: Boolean = false,
    val queryName: String = "",
    val queryValue: String = ""
) : Parcelable
