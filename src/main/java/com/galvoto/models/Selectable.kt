package com.galvoto.models

import android.content.Context
import android.os.Parcelable
import com.galvoto.global.extensions.filterToString
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.LabelPresentation
import com.galvoto.models.forms.LabelData
import com.galvoto.models.images.Avatar
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * An item offered in a selector, with what the selector shows for it: the string resource when
 * there is one, else the name (looked up as a "keyPrefix + name" string when a prefix is given).
 * [data] travels in a Bundle as a Parcel value, so it must be a Parcelable or a plain value
 * (String, number…). [description] is shown under the label, [blockedMessage] when the option
 * cannot be picked ([isPossibleToSelect] false); options with [isToShowTheOption] false are left
 * out of the list.
 */
@Parcelize
class Selectable<T>(
    val data: @RawValue T,
    var name: String? = null,
    override var labelRes: Int? = null,
    var avatarUrl: Avatar? = null,
    var keyPrefix: String? = null,
    var isSelected: Boolean = false,
    var subtitle: LabelData? = null,
    var isEnabled: Boolean = true,
    var description: LabelData = LabelData(),
    var isPossibleToSelect: Boolean = true,
    var blockedMessage: LabelData = LabelData(),
    var artworkRes: Int? = null,
    var isToShowTheOption: Boolean = true
) : Parcelable, LabelPresentation {

    override val label: String?
        get() = name

    override fun getLabel(context: Context): String {
        labelRes?.let { return it.idToString(context) }
        val text = name ?: return ""
        return keyPrefix?.let { text.filterToString(it, context) } ?: text
    }
}
