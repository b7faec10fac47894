/*
 * Enumerates the two Voloco choices a bulk edit can offer and gives each a translated form label.
 * It crosses a Parcel by writing its constant name as a string, which CREATOR turns back into the
 * constant with valueOf.
 */
package com.galvoto.content.bulk.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R

enum class VolocoSetting : Parcelable, ModelForm {
    ADD_VOLOCO,
    REMOVE_VOLOCO;

    @get:StringRes
    val labelRes: Int get() = when (this) {
        ADD_VOLOCO -> R.string.lb_add_to_voloco
        REMOVE_VOLOCO -> R.string.lb_remove_from_voloco
    }

    override fun getLabel(context: Context) = labelRes.idToString(context)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VolocoSetting> {
            // Throws if the parcel holds null or a name that matches no constant.
            override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<VolocoSetting>(size)
        }
    }
}
