package com.galvoto.licenses.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R

/**
 * A file a contract delivers. The MP3 options that bundle WAV (and stems) stand for all the files
 * they name, which deliverableList lists.
 */
enum class Deliverable(@StringRes val labelRes: Int) : Parcelable {
    MP3(R.string.lb_mp3),
    MP3_TAGGED(R.string.lb_mp3_tagged),
    WAV(R.string.lb_wav),
    STEMS(R.string.lb_stems),
    ZIP(R.string.lb_zip),
    BINARY(R.string.lb_binary),
    MP3_WAV(R.string.lb_mp3_wav),
    MP3_WAV_STEMS(R.string.lb_mp3_wav_stems);

    val deliverableList: List<Deliverable>
        get() = when (this) {
            MP3_WAV -> listOf(MP3, WAV)
            MP3_WAV_STEMS -> listOf(MP3, WAV, STEMS)
            else -> listOf(this)
        }

    fun getLabel(context: Context?): String = labelRes.idToString(context)

    /**
     * How the file a free downloader gets is named in the contract.
     */
    fun getDownloaderWillReceiveLabel(context: Context?): String = getLabel(context)

    @get:StringRes
    val downloaderWillReceiveRes: Int
        get() = labelRes

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Deliverable> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Deliverable>(size)
        }
    }
}
