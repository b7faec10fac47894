/*
 * Holds a voice's id, gender and name, built from a VoiceTagVoiceFragment and passed between
 * Android components as a Parcelable. initWith reads the fragment's fields with empty-string
 * fallbacks, then rejects a null fragment with ParsingException. writeToParcel and CREATOR must
 * keep the same order of three strings: id, gender, name.
 */
package com.galvoto.studio.voicetag.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.fragment.VoiceTagVoiceFragment
import com.galvoto.global.exceptions.ParsingException

class VoiceTagVoice(val id: String, val gender: String, val name: String) : Parcelable {

    companion object {
        @Throws(ParsingException::class)
        fun initWith(voiceFragment: VoiceTagVoiceFragment?): VoiceTagVoice {
            val id: String = voiceFragment?.id ?: ""
            val gender: String = voiceFragment?.gender ?: ""
            val name: String = voiceFragment?.name ?: ""
            if (voiceFragment == null) throw ParsingException.decodingException(voiceFragment.toString(), "VoiceTagVoiceFragment is null")
            return VoiceTagVoice(id, gender, name)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<VoiceTagVoice> = object : Parcelable.Creator<VoiceTagVoice> {
            override fun createFromParcel(parcel: Parcel): VoiceTagVoice {
                // Reads the strings in the order writeToParcel writes them. The !! relies on none
                // having been written as null, which the non-null properties ensure.
                return VoiceTagVoice(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<VoiceTagVoice?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(gender)
            writeString(name)
        }
    }
}
