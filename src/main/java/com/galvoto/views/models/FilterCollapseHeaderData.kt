/*
 * Holds one collapsible filter header tag and picks its end icon, icon color and background from
 * two flags. Being clicked outranks being selected, and when neither flag is set the tag gets the
 * default look. It is Parcelable by hand: it writes the id, the label and the selected flag, then
 * reads them back in that same order.
 */
package com.galvoto.views.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.galvoto.models.forms.LabelData

data class FilterCollapseHeaderData(val fixedId: Int, val label: LabelData, var isSelected: Boolean = false) :
    Parcelable {
    /**
     * Not a constructor property, so it is left out of equals, hashCode, copy and the parcel, and
     * it is false again after unparcelling.
     */
    var isClicked: Boolean = false

    /**
     * Example: clicked and selected gives the up arrow, selected only gives the close icon, and
     * neither gives the down arrow.
     */
    fun getDrawableEndRes(): Int? {
        return if (!isClicked && !isSelected) {
            com.galvoto.designsystem.R.drawable.ic_direction_bottom_24
        } else {
            if (isClicked) {
                com.galvoto.designsystem.R.drawable.ic_direction_top_24
            } else {
                com.galvoto.designsystem.R.drawable.ic_close_x_line_24
            }
        }
    }

    fun getDrawableColorRes(): Int {
        return if (!isClicked && !isSelected) {
            com.galvoto.global.R.color.appPrimaryColor
        } else {
            com.galvoto.global.R.color.appInvertedInteractiveColor
        }
    }

    @DrawableRes
    fun getBackgroundDrawableRes(): Int {
        return if (!isClicked && !isSelected) {
            com.galvoto.global.R.drawable.bg_filter_collapse_tag
        } else {
            if (isClicked) {
                com.galvoto.global.R.drawable.bg_filter_collapse_tag_clicked
            } else {
                com.galvoto.global.R.drawable.bg_filter_collapse_tag_selected
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(fixedId)
            writeParcelable(label, flags)
            // The flag is written as 1 or 0, and any non-zero value reads back as true.
            writeInt(if (isSelected) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterCollapseHeaderData> {
            override fun createFromParcel(parcel: Parcel): FilterCollapseHeaderData {
                return with(parcel) {
                    FilterCollapseHeaderData(
                        readInt(),
                        readParcelable(FilterCollapseHeaderData::class.java.classLoader)!!,
                        readInt() != 0
                    )
                }
            }

            override fun newArray(size: Int): Array<FilterCollapseHeaderData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
