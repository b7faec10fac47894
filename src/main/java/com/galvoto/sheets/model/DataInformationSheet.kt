/*
 * Carries the title and description texts of an information sheet and makes them parcelable. Each
 * text is given either as a string resource id or as a literal string. The getters use the
 * resource first and fall back to the literal. writeToParcel and createFromParcel must keep the
 * same field order.
 */
package com.galvoto.sheets.model

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import com.galvoto.global.extensions.idToString
import com.galvoto.models.interfaces.presentation.TextsPresentation

@Suppress("MemberVisibilityCanBePrivate")
@SuppressLint("ParcelCreator")
class DataInformationSheet(
    var titleLabelRes: Int? = null,
    var titleLabel: String? = null,
    var descriptionLabelRes: Int? = null,
    var descriptionLabel: String? = null,
    val isDescriptionCenter: Boolean = false
) : Parcelable, TextsPresentation  {

    /**
     * Not written to the parcel, so it is null on any instance rebuilt by createFromParcel.
     */
    var descriptionLabelSpan: SpannableString? = null

    override fun getTitle(context: Context?): String? =
        titleLabelRes?.run { idToString(this, context) } ?: titleLabel

    override fun getDescription(context: Context?): String? =
        descriptionLabelRes?.run { idToString(this, context) } ?: descriptionLabel

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable id is written as a presence flag of 1 or 0, followed by the id only when
        // it is present. For example, titleLabelRes 42 writes 1 then 42, while null writes just 0.
        titleLabelRes?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this@apply)
        } ?: parcel.writeInt(0)
        parcel.writeString(titleLabel)
        descriptionLabelRes?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this@apply)
        } ?: parcel.writeInt(0)
        parcel.writeString(descriptionLabel)
        parcel.writeInt(if (isDescriptionCenter) 1 else 0)
    }


    companion object CREATOR : Parcelable.Creator<DataInformationSheet> {
        override fun createFromParcel(parcel: Parcel): DataInformationSheet {
            // Named arguments are evaluated in the order written, so these reads follow the write
            // order in writeToParcel.
            return DataInformationSheet(
                titleLabelRes = if (parcel.readInt() != 0) parcel.readInt() else null,
                titleLabel = parcel.readString(),
                descriptionLabelRes = if (parcel.readInt() != 0) parcel.readInt() else null,
                descriptionLabel = parcel.readString(),
                isDescriptionCenter = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DataInformationSheet?> {
            return arrayOfNulls(size)
        }
    }

}
