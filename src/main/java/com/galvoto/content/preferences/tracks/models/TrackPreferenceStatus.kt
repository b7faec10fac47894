/*
 * Enumerates the steps of a track-preference flow and converts them to and from raw API strings,
 * the generated API status type and Android parcels. Parcels carry only the constant name, written
 * by writeToParcel and read back by Creator through valueOf, so both sides must use the same
 * names.
 */
package com.galvoto.content.preferences.tracks.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.type.TrackPreferenceStatus as TrackPreferenceStatusType

enum class TrackPreferenceStatus : Parcelable {
    NONE,
    METADATA,
    VOICE_TAG,
    PRICING,
    CONTENT_ID,
    DONE;

    // A preference flow that has not started yet begins at the metadata step
    val currentStatus: TrackPreferenceStatus
        get() {
            // Every step maps to itself except NONE, which falls to the else branch.
            return when (this) {
                METADATA -> {
                    METADATA
                }
                VOICE_TAG -> {
                    VOICE_TAG
                }
                PRICING -> {
                    PRICING
                }
                CONTENT_ID -> {
                    CONTENT_ID
                }
                DONE -> {
                    DONE
                }
                else -> {
                    METADATA
                }
            }
        }

    val apiStatus: TrackPreferenceStatusType
        get() {
            // Maps by matching name; NONE reaches the else branch and becomes the API's NONE.
            return when (this) {
                METADATA -> {
                    TrackPreferenceStatusType.METADATA
                }
                VOICE_TAG -> {
                    TrackPreferenceStatusType.VOICE_TAG
                }
                PRICING -> {
                    TrackPreferenceStatusType.PRICING
                }
                CONTENT_ID -> {
                    TrackPreferenceStatusType.CONTENT_ID
                }
                DONE -> {
                    TrackPreferenceStatusType.DONE
                }
                else -> {
                    TrackPreferenceStatusType.NONE
                }
            }
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackPreferenceStatus> = Creator()

        fun initWith(rawValue: String?): TrackPreferenceStatus {
            // Matching is exact and case-sensitive, and any other value, including null or
            // "metadata", yields DONE rather than NONE.
            return when (rawValue) {
                "NONE" -> NONE
                "METADATA" -> METADATA
                "PRICING" -> PRICING
                "CONTENT_ID" -> CONTENT_ID
                "VOICE_TAG" -> VOICE_TAG
                else -> DONE
            }
        }
    }

    class Creator : Parcelable.Creator<TrackPreferenceStatus> {
        override fun createFromParcel(parcel: Parcel): TrackPreferenceStatus {
            // A null string fails the non-null assertion, and an unknown name makes valueOf throw
            // IllegalArgumentException.
            return TrackPreferenceStatus.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TrackPreferenceStatus?> {
            return arrayOfNulls(size)
        }
    }
}
