/*
 * Holds one optional chosen value under a title resource, where null data means nothing is chosen;
 * Parcel support is generated by the Parcelize plugin.
 */
package com.galvoto.filters.models

import android.content.Context
import android.os.Parcelable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.global.interfaces.NumberFormatPresentation
import kotlinx.parcelize.Parcelize

@Parcelize
open class DataSelectorFilter<A>(
    val id: Int,
    var titleRes: Int,
    var data: A? = null
) : Parcelable where A : Parcelable, A : LabelPresentation, A : NumberFormatPresentation {

    fun isAnyValueSelected() = data != null
    fun getTitle(context: Context?) = titleRes.idToString(context)
    fun getSelectedValue(context: Context) = data?.getLabel(context)
    /**
     * Builds a base DataSelectorFilter even when called on a subclass, and shares the same data
     * reference.
     */
    fun copy() = DataSelectorFilter(id, titleRes, data)
}
