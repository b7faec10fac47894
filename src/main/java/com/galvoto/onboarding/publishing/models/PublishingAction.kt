/*
 * Lists the three save actions a publishing screen can take and maps each one to its button label.
 * A constant is parceled by writing its name and restored with valueOf.
 */
package com.galvoto.onboarding.publishing.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.galvoto.translations.R

enum class PublishingAction: Parcelable {
    SAVE_AND_RETURN,
    SAVE_AND_CONTINUE,
    SAVE_AND_DONE;

    @get: StringRes
    val labelRes: Int get() = when(this) {
        SAVE_AND_RETURN -> R.string.lb_save
        SAVE_AND_CONTINUE -> R.string.lb_save_and_continue
        SAVE_AND_DONE -> R.string.lb_done
    }

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Stored by name, so createFromParcel must find a constant with exactly this name;
        // reordering the constants does not affect parcels.
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<PublishingAction> {
        override fun createFromParcel(parcel: Parcel): PublishingAction {
            // Throws if the string read is null or names no constant.
            return valueOf(parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<PublishingAction?> { return arrayOfNulls(size) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublishingAction> = Creator()
    }
}
