/*
 * Wraps an integer id as a Parcelable, writing it as a single int and reading it back through the
 * Creator.
 */
package com.galvoto.onboarding.publishing.models

import android.os.Parcel
import android.os.Parcelable

class PublishingOption(val id: Int): Parcelable {
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(out: Parcel, flags: Int) { out.writeInt(id) }

    class Creator : Parcelable.Creator<PublishingOption> {
        /**
         * Must read exactly what writeToParcel writes, which is one int.
         */
        override fun createFromParcel(parcel: Parcel): PublishingOption { return PublishingOption(parcel.readInt()) }
        override fun newArray(size: Int): Array<PublishingOption?> { return arrayOfNulls(size) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublishingOption> = Creator()
    }
}
