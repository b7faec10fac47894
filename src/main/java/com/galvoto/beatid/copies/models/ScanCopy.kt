/*
 * Models one detected copy of an asset as a Parcelable value that also supplies display texts.
 * initWith turns a network fragment into a ScanCopy and throws ParsingException when any required
 * field is missing. initWithSafe wraps that call so callers receive a nullable result instead. The
 * secondary constructor and writeToParcel form a pair that must read and write the same fields in
 * the same order, and CREATOR sends unparceling through that constructor. getTitle and getSubtitle
 * build display strings and fall back to fixed text when optional fields are absent.
 */
package com.galvoto.beatid.copies.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.RsCopyFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.secondsToMinutesLabel
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.interfaces.presentation.TextsPresentation
import com.galvoto.translations.R
import java.util.Date
import kotlinx.parcelize.parcelableCreator

class ScanCopy(
    val id: String,
    val assetId: String,
    private val copyTitle: String?,
    val copyMediaUrl: String,
    val created: Date?,
    val platform: CopyPlatform,
    val matchCategory: MatchCategory,
    val copyStatistics: CopyStatistics,
    val duration: Int?,
    val matchData: CopyMatchData
) : Parcelable, Identifiable, TextsPresentation {

    /**
     * Derived from the id string, so two copies with equal ids report the same identifier.
     */
    override val identifier: Int
        get() = id.hashCode()

    /**
     * A null or empty title falls back to the localized untitled label, resolved through the given
     * context.
     */
    override fun getTitle(context: Context?): String {
        return copyTitle?.takeIf {
            it.isNotEmpty()
        } ?: R.string.lb_untitled.idToString(context)
    }

    /**
     * With a creation date, the result joins the duration label and the medium-format date with a
     * bullet; without one, it is just the duration label. A null duration shows as 00:00 in both
     * cases, so a copy with neither field yields "00:00".
     */
    override fun getSubtitle(context: Context?): String? {
        return if (created != null) {
            return String.format(
                "%s • %s",
                duration?.toLong()?.secondsToMinutesLabel() ?: "00:00",
                created.toDateMediumFormat()
            )
        } else {
            duration?.toLong()?.secondsToMinutesLabel() ?: "00:00"
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a change to one side must be
     * mirrored on the other, or every later field is read from the wrong position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readSerializable() as Date?,
        CopyPlatform.CREATOR.createFromParcel(parcel),
        parcelableCreator<MatchCategory>().createFromParcel(parcel),
        CopyStatistics.CREATOR.createFromParcel(parcel),
        // A leading 0 marks a missing duration, otherwise the value follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        CopyMatchData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(assetId)
        parcel.writeString(copyTitle)
        parcel.writeString(copyMediaUrl)
        parcel.writeSerializable(created)
        platform.writeToParcel(parcel, flags)
        matchCategory.writeToParcel(parcel, flags)
        copyStatistics.writeToParcel(parcel, flags)
        // Copied to a local so the null check smart-casts it to Int. A null duration writes only
        // the flag 0; a value such as 95 writes 1 and then 95, matching the two reads in the
        // parcel constructor.
        val duration = this.duration
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        matchData.writeToParcel(parcel, flags)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ScanCopy> = object : Parcelable.Creator<ScanCopy> {
            override fun createFromParcel(parcel: Parcel): ScanCopy {
                return ScanCopy(parcel)
            }

            override fun newArray(size: Int): Array<ScanCopy?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Requires id, assetId, copyMediaUrl, platform, matchCategory, copyStatistics and
         * matchData; copyTitle, created and duration may be null. Each failure throws
         * ParsingException carrying the fragment's text and the name of the missing field.
         */
        @Throws(ParsingException::class)
        fun initWith(copyFragment: RsCopyFragment?): ScanCopy {
            val nonNullCopyFragment = if (copyFragment == null) {
                throw ParsingException.decodingException(copyFragment.toString(), "copyFragment is Null")
            } else {
                copyFragment
            }

            val id = nonNullCopyFragment.id ?: throw ParsingException.decodingException(
                copyFragment.toString(),
                "copyFragment.id is Null"
            )
            val assetId = nonNullCopyFragment.assetId ?: throw ParsingException.decodingException(
                copyFragment.toString(),
                "copyFragment.assetId is Null"
            )
            val copyTitle = nonNullCopyFragment.copyTitle
            val copyMediaUrl =
                nonNullCopyFragment.copyMediaUrl ?: throw ParsingException.decodingException(
                    copyFragment.toString(),
                    "copyFragment.copyMediaUrl is Null"
                )
            val created = nonNullCopyFragment.created
            // Nested fragments are unwrapped before parsing. Any null returned by the safe parser
            // is reported as a missing platform, whether the field was absent or could not be
            // parsed; the same holds for copyStatistics and matchData below.
            val platform = CopyPlatform.initWithSafe(nonNullCopyFragment.platform?.rsPlatformFragment)
                ?: throw ParsingException.decodingException(
                    copyFragment.toString(),
                    "copyFragment.platform is Null"
                )

            val matchCategory =
                MatchCategory.initWith(nonNullCopyFragment.matchCategory) ?: throw ParsingException.decodingException(
                    copyFragment.toString(),
                    "copyFragment.matchCategory is Null"
                )
            val copyStatistics =
                CopyStatistics.initWithSafe(nonNullCopyFragment.copyStatistics?.rsCopyStatisticsFragment)
                    ?: throw ParsingException.decodingException(
                        copyFragment.toString(),
                        "copyFragment.copyStatistics is Null"
                    )
            val duration = nonNullCopyFragment.duration?.toInt()
            val matchData = CopyMatchData.initWithSafe(nonNullCopyFragment.matchData?.rsMatchDataFragment)
                ?: throw ParsingException.decodingException(
                    copyFragment.toString(),
                    "copyFragment.matchData is Null"
                )

            return ScanCopy(
                id,
                assetId,
                copyTitle,
                copyMediaUrl,
                created,
                platform,
                matchCategory,
                copyStatistics,
                duration,
                matchData
            )
        }

        /**
         * Nullable counterpart of initWith whose result is whatever runSafelyAndLog returns for
         * that call; getAllScanCopies relies on a null here to drop the entry with mapNotNull.
         */
        fun initWithSafe(copyFragment: RsCopyFragment?): ScanCopy? {
            return AnalyticsManager.runSafelyAndLog { initWith(copyFragment) }
        }
    }
}
