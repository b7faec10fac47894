/*
 * Lists the release delays a user can pick and maps each one to a translated label resource. It
 * also parses a delay from its name. It is Parcelable: each value is written as its name and read
 * back with valueOf.
 */
package com.galvoto.content.preferences.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.translations.R

enum class ScheduledRelease : Parcelable {

    IMMEDIATELY,
    TOMORROW,
    DAY_AFTER_TOMORROW,
    ONE_WEEK_LATER,
    A_MONTH_LATER;

    val labelRes : Int get() {

        return when(this) {

            IMMEDIATELY -> R.string.lb_immediately
            TOMORROW -> R.string.lb_tomorrow
            DAY_AFTER_TOMORROW -> R.string.lb_day_after_tomorrow
            ONE_WEEK_LATER -> R.string.lb_one_week_later
            else -> R.string.lb_a_month_later
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(this.name)
    }

    class Creator : Parcelable.Creator<ScheduledRelease> {

        override fun createFromParcel(parcel: Parcel): ScheduledRelease {

            // valueOf throws IllegalArgumentException for a string that names no constant, and the
            // !! throws on a null string.
            return ScheduledRelease.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ScheduledRelease?> {

            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR : Parcelable.Creator<ScheduledRelease> = Creator()

        /**
         * Unlike the other parsers in this package, null or an unknown name gives null, so callers
         * choose their own fallback.
         */
        fun initWith(schedule : String?) : ScheduledRelease? {

            return when(schedule) {

                "ONE_WEEK_LATER" -> ONE_WEEK_LATER
                "DAY_AFTER_TOMORROW" -> DAY_AFTER_TOMORROW
                "TOMORROW" -> TOMORROW
                "IMMEDIATELY" -> IMMEDIATELY
                "A_MONTH_LATER" -> A_MONTH_LATER
                else -> null
            }
        }
    }
}
