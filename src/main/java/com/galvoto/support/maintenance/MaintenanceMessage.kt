/*
 * Carries a maintenance title and message, each given either as a string resource id or as a plain
 * string, and can travel inside a Bundle. The getters prefer the resource id and fall back to the
 * plain string. writeToParcel and CREATOR must read and write in the same order: flag and optional
 * id for the title, title string, then the same for the message.
 */
package com.galvoto.support.maintenance

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.galvoto.global.extensions.idToString

class MaintenanceMessage(
        @StringRes private val titleRes: Int? = null,
        private val title: String? = null,
        @StringRes private val messageRes: Int? = null,
        private val message: String? = null
) : Parcelable {

    /*
     * [ methods ]
     */

    fun getTitle(context: Context) = titleRes?.idToString(context) ?: title

    /**
     * With both messageRes and message null the result is null.
     */
    fun getMessage(context: Context) = messageRes?.idToString(context) ?: message

    /*
     * [ Parcelable - override methods ]
     */

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // A nullable Int has no direct parcel form, so 0 marks an absent id and 1 means the id
        // follows; titleRes = null with title "Down" writes 0 then "Down".
        if (titleRes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(titleRes)
        }
        writeString(title)
        if (messageRes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(messageRes)
        }
        writeString(message)
    }

    /*
     * [ Parcelable - companion ]
     */

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MaintenanceMessage> {
            override fun createFromParcel(source: Parcel): MaintenanceMessage = source.run {
                // Arguments are evaluated in the order written, so each flag is read before its id
                // and the reads match the order of writeToParcel.
                MaintenanceMessage(
                        titleRes = if (readInt() == 0) null else readInt(),
                        title = readString(),
                        messageRes = if (readInt() == 0) null else readInt(),
                        message = readString()
                )
            }

            override fun newArray(size: Int): Array<out MaintenanceMessage?> = arrayOfNulls(size)
        }
    }
}
