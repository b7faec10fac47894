/*
 * Holds a track list's id, title, artwork avatars and track ids, built from either of two API
 * response types and passed between components as a Parcelable. The parcel writes id, title, the
 * artwork count and each artwork, then the track id count and each id, and Creator reads them back
 * in that same order. The TrackListAPI factory returns null on a missing id or title and leaves
 * trackIDs empty. The action-response factory logs and throws instead, and leaves artworks empty.
 */
package com.galvoto.content.tracklist

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.tracklists.responses.TrackListAPI
import com.galvoto.api.tracklists.responses.TrackListActionResponse
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.images.Avatar
import com.galvoto.translations.R

class TrackListOld(
        val id: Int = -1,
        var title: String = "",
        val artworks: List<Avatar> = listOf(),
        var trackIDs: MutableList<Int> = mutableListOf()
) : Parcelable, Identifiable {

    override val identifier: Int
        get() = id

    /**
     * Only id 0 counts as the default playlist, so a list built with the default id of -1 does
     * not.
     */
    val isDefaultPlaylist: Boolean get() = this.id == 0

    /**
     * Prefixes the numeric id, so id 42 gives "TL42" and the default id gives "TL-1".
     */
    val v3ID: String
        get() = "TL$id"

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each list is preceded by its size so createFromParcel knows how many items to read, and any
     * change to this order must be mirrored there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(artworks.size)
        artworks.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(trackIDs.size)
        trackIDs.forEach { parcel.writeInt(it) }
    }

    class Creator : Parcelable.Creator<TrackListOld> {
        override fun createFromParcel(parcel: Parcel): TrackListOld {
            val id = parcel.readInt()
            // Title is always written from a non-null String, so a parcel written by writeToParcel
            // never yields null here.
            val title = parcel.readString()!!
            val artworksCount = parcel.readInt()
            val artworks = mutableListOf<Avatar>()
            for (n in 0 until artworksCount) {
                // Avatar is resolved through this class's class loader.
                artworks += parcel.readParcelable<Avatar>(TrackListOld::class.java.classLoader)!!
            }
            val trackIDCount = parcel.readInt()
            val trackIDs = mutableListOf<Int>()
            for (n in 0 until trackIDCount) {
                trackIDs += parcel.readInt()
            }

            return TrackListOld(id, title, artworks, trackIDs)
        }

        override fun newArray(size: Int): Array<TrackListOld?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackListOld> = Creator()

        /**
         * Artworks that Avatar.initWithSafe rejects are dropped, not failed on, so three artworks
         * with one bad entry give a list of two.
         */
        fun initWith(trackListAPI: TrackListAPI): TrackListOld? {

            val id = trackListAPI.id ?: return null
            val title = trackListAPI.title ?: return null

            return TrackListOld(
                    id,
                    title,
                    trackListAPI.artworks?.map { Avatar.initWithSafe(it) }?.filterNotNull()
                            ?: listOf()
            )
        }

        /**
         * Logging before throwing records the parse failure in analytics even when a caller
         * catches the exception.
         */
        @Throws(ParsingException::class)
        fun initWith(trackListActionResponse: TrackListActionResponse): TrackListOld {
            val trackListID = trackListActionResponse.trackListID
            if (trackListID == null) {
                val exp = ParsingException(
                        GalvoToException.CODE_ERROR_PARSING, R.string.txt_decoding_error, trackListActionResponse.toString(), "id is Null"
                )
                AnalyticsManager.logNonFatalException(exp)
                throw exp
            }

            val title = trackListActionResponse.title
            if (title == null) {
                val exp = ParsingException(
                        GalvoToException.CODE_ERROR_PARSING, R.string.txt_decoding_error, trackListActionResponse.toString(), "title is Null"
                )
                AnalyticsManager.logNonFatalException(exp)
                throw exp
            }

            return TrackListOld(
                    trackListID,
                    title,
                    trackIDs = trackListActionResponse.trackIDs?.toMutableList() ?: mutableListOf()
            )
        }
    }
}
