/*
 * Holds an audio locale's id and display name, built from a DistributionAudioLocaleFragment or
 * restored from a Parcel. initWith throws ParsingException if the fragment or either field is
 * null, and initWithSafe runs it through AnalyticsManager.runSafelyAndLog. The parcel stores the
 * id and then the name.
 */
package com.galvoto.studio.distribution.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.DistributionAudioLocaleFragment
import com.galvoto.global.exceptions.ParsingException

class AudioLocale (
    val id: String,
    val name: String,
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel wrote them. The !! throws if either string comes
     * back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    companion object {
        @Throws(ParsingException::class)
        fun initWith(audioLocaleFragment: DistributionAudioLocaleFragment?): AudioLocale {
              // Each missing value stops parsing with a ParsingException that names the null
              // field, so a built AudioLocale always has a non-null id and name.
              val locale = audioLocaleFragment ?: throw ParsingException.decodingException(
                  audioLocaleFragment.toString(),
                  "DistributionAudioLocaleFragment is Null"
              )
              val id = locale.id ?: throw ParsingException.decodingException(
                  locale.toString(),
                  "DistributionAudioLocaleFragment.id is Null"
              )
              val name = locale.name ?: throw ParsingException.decodingException(
                  locale.toString(),
                  "DistributionAudioLocaleFragment.name is Null"
              )


              return AudioLocale(id, name)
        }

        // Null when initWith fails
        fun initWithSafe(audioLocaleFragment: DistributionAudioLocaleFragment?): AudioLocale? {
            return AnalyticsManager.runSafelyAndLog {
                initWith(audioLocaleFragment)
            }
        }

        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AudioLocale> = object : Parcelable.Creator<AudioLocale> {
            override fun createFromParcel(parcel: Parcel): AudioLocale {
                return AudioLocale(parcel)
            }

            override fun newArray(size: Int): Array<AudioLocale?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are set.
        return 0
    }


}
