/*
 * Represents a track parsed from a GraphQL RsTrackFragment and makes it Parcelable so it can be
 * passed between Android components. initWith requires an id and a title, while the artwork and
 * the created date may be null. getAsset wraps the track in a WAV Asset whose asset id and file id
 * are both the track id. writeToParcel and Creator.createFromParcel have to read and write the
 * fields in the same order.
 */
package com.galvoto.beatid.assets.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.app.enums.FileType
import com.galvoto.api.files.models.FileContentType
import com.galvoto.beatid.RightsScanWrapper
import com.galvoto.fragment.RsTrackFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.files.Asset
import com.galvoto.models.images.Avatar
import com.galvoto.translations.R
import java.util.Date

class RsTrack(val id: String, val title: String, val artwork: Avatar?, val date: Date?) : Identifiable, Parcelable {

    /**
     * Equal ids give equal identifiers, but two different ids can share a hash code.
     */
    override val identifier: Int = id.hashCode()

    fun getAsset(context: Context?): Asset {
        // The file carries fixed values: an empty url, size 0, the wav extension and a translated
        // name. A null context is passed on to idToString.
        return Asset(
                id, null, null, null,
                Asset.File(
                        id = id,
                        type = FileType.WAV,
                        name = R.string.lb_galvoto_track.idToString(context),
                        url = "",
                        size = 0L,
                        extension = "wav",
                        contentType = FileContentType.WAV,
                        presentationName = R.string.lb_galvoto_track.idToString(context)
                ),
                null, null
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is id, title, artwork, date, and createFromParcel reads the fields back in
     * that same order. The date is written as a Serializable so that a null date survives.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeParcelable(artwork, flags)
        out.writeSerializable(date)
    }

    class Creator : Parcelable.Creator<RsTrack> {
        override fun createFromParcel(parcel: Parcel): RsTrack {
            return RsTrack(
                    id = parcel.readString()!!,
                    title = parcel.readString()!!,
                    artwork = parcel.readParcelable(RsTrack::class.java.classLoader),
                    date = parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<RsTrack?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RsTrack> = Creator()

        fun initWithSafe(rmTrackFragment: RsTrackFragment?): RsTrack? {
            // Passes initWith to AnalyticsManager.runSafelyAndLog and returns its nullable result,
            // so this has to be used where a null RsTrack is acceptable.
            return AnalyticsManager.runSafelyAndLog {
                initWith(rmTrackFragment)
            }
        }

        @Throws(ParsingException::class)
        fun initWith(rmTrackFragment: RsTrackFragment?): RsTrack {
            val tmpRmTrackFragment = rmTrackFragment ?: throw ParsingException.decodingException(rmTrackFragment.toString(), "rmTrackFragment is Null")
            val id = tmpRmTrackFragment.id ?: throw ParsingException.decodingException(rmTrackFragment.toString(), "rmTrackFragment.id is Null")
            val title = tmpRmTrackFragment.title ?: throw ParsingException.decodingException(rmTrackFragment.toString(), "rmTrackFragment.title is Null")
            // The artwork goes through getAvatarSafe and may be null, so a missing or unparsable
            // artwork does not stop the track from being built.
            val artwork = RightsScanWrapper.getCommonModels().getAvatarSafe(tmpRmTrackFragment.artwork?.artworkFragment)
            val date = tmpRmTrackFragment.created

            return RsTrack(id, title, artwork, date)
        }
    }
}
