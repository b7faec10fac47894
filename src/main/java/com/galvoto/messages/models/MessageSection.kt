/*
 * Marks a date heading among messages. It is parcelled as a single Serializable Date and
 * identified by that date in whole seconds.
 */
package com.galvoto.messages.models

import android.os.Parcel
import android.os.Parcelable

import com.galvoto.global.interfaces.Identifiable

import java.util.Date

class MessageSection(val date: Date) : Parcelable, Identifiable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Milliseconds are divided by 1000 and then cut to Int, so 1,700,500 ms gives 1700; dates
     * within the same second share an identifier.
     */
    override val identifier: Int
        get() = (date.time/1000).toInt()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(date)
    }

    companion object CREATOR : Parcelable.Creator<MessageSection> {
        override fun createFromParcel(source: Parcel?): MessageSection =
            MessageSection(source?.readSerializable() as Date)

        override fun newArray(size: Int): Array<MessageSection?> = arrayOfNulls(size)
    }
}
