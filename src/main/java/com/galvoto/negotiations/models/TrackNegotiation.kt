/*
 * Wraps one of the user's tracks so the negotiation track picker can play it like any other
 * Playable and pass it between screens as a Parcelable. initWith builds it from a TrackAPI,
 * recording the license list and whether any collaborators exist. labelErrorValidTrack then gives
 * the message for a track that cannot be picked. Most Playable members forward to details, while
 * like state, actions and the update flag are fixed to false, null or empty values.
 */
package com.galvoto.negotiations.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.app.enums.LicenseType
import com.galvoto.api.models.TrackAPI
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.minutesToMilliseconds
import com.galvoto.licenses.models.SimpleLicense
import com.galvoto.models.player.ActionKey
import com.galvoto.models.player.Playable
import com.galvoto.models.player.PlayableAction
import com.galvoto.models.tracks.TrackDetails
import com.galvoto.translations.R
import io.reactivex.rxjava3.core.Observable
import java.util.UUID

/**
 * A track of the user that can go into a negotiation deal: its details (to show and play it), its licenses (only
 * a track with an exclusive license can be offered) and whether it has collaborators (such a track is negotiated
 * alone).
 */
class TrackNegotiation(
    val id: Int,
    val details: TrackDetails,
    val licenses: List<SimpleLicense>?,
    val isHadCollaborator: Boolean
) : Playable, Parcelable {

    /**
     * A fresh random id is made for each instance and is not written to the parcel, so a copy read
     * back from a Parcel gets a new one.
     */
    override var fixedUniqueId: String = UUID.randomUUID().toString()
    override val identifier: Int get() = id
    override var queryId: String? = null
    override var position: Long? = null

    /**
     * Prefixed per source, so id 42 gives "Track-Negotiation-42".
     */
    override val playableId: String get() = "Track-Negotiation-$id"
    override val playableItemId: Int get() = id
    override val title: String get() = details.title
    override val artist: String get() = details.musician.displayName.orEmpty()
    override val subtitle: String get() = details.musician.displayName.orEmpty()
    /**
     * details.duration is converted from minutes to milliseconds for the player.
     */
    override val durationMillis: Long get() = details.duration.minutesToMilliseconds()
    override val bpm: Double? get() = details.bpm
    override val urlToPlay: String get() = details.streamHLSURL.orEmpty()
    /**
     * The three covers ask the artwork for 160, 480 and 800 sizes. A track without artwork has
     * null covers.
     */
    override val smallCover: Uri? get() = details.artwork?.getImageURI(160)
    override val mediumCover: Uri? get() = details.artwork?.getImageURI(480)
    override val bigCover: Uri? get() = details.artwork?.getImageURI(800)
    override val isLiked: Boolean? get() = false
    override val isLikedObserver: Observable<Boolean>? get() = null
    override val playCallback: (() -> Unit)? = null
    override val actions: Map<ActionKey, PlayableAction> get() = emptyMap()
    /**
     * The setter discards the value, so this always reads false.
     */
    override var updatePlayableFlag: Boolean
        get() = false
        set(value) {}

    /**
     * Why this track can't be added to the selection (see the picker's handleSelectionTrack).
     */
    fun labelErrorValidTrack(): Int =
        if (licenses.isNullOrEmpty() || licenses.none { it.type == LicenseType.EXCLUSIVE })
            /**
             * No licenses, or no EXCLUSIVE license among them, gives the license message. Any
             * other track gets the collaborators message, so the result fits only a track that the
             * picker has already rejected.
             */
            R.string.txt_negotiation_track_needs_exclusive_license
        else R.string.txt_negotiation_track_with_collaborators_alone

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeParcelable(details, flags)
        // A flag is written before the list so that null licenses read back as null rather than as
        // an empty list.
        parcel.writeInt(if (licenses == null) 0 else 1)
        licenses?.let { parcel.writeList(it) }
        parcel.writeInt(if (isHadCollaborator) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackNegotiation> = object : Parcelable.Creator<TrackNegotiation> {
            override fun createFromParcel(parcel: Parcel): TrackNegotiation {
                val id = parcel.readInt()
                val details = parcel.readParcelable<TrackDetails>(TrackDetails::class.java.classLoader)!!
                // readArrayList returns a raw list, so a cast to List<SimpleLicense> is needed,
                // and the warning is suppressed.
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                val licenses = if (parcel.readInt() == 0) null
                else parcel.readArrayList(SimpleLicense::class.java.classLoader) as List<SimpleLicense>
                // The collaborator flag is read last, matching its write position, with 1 meaning
                // true.
                return TrackNegotiation(id, details, licenses, parcel.readInt() == 1)
            }

            override fun newArray(size: Int): Array<TrackNegotiation?> = arrayOfNulls(size)
        }

        @Throws(ParsingException::class)
        fun initWith(trackAPI: TrackAPI?): TrackNegotiation {
            val api = trackAPI ?: throw ParsingException.decodingException(trackAPI.toString(), "trackAPI is Null")
            // The id comes from the parsed details, not from the TrackAPI itself. Missing details
            // throw ParsingException.
            val details = TrackDetails.initWith(api.details)
                ?: throw ParsingException.decodingException(api.toString(), "trackAPI.details is Null")
            // A missing license list stays null, which labelErrorValidTrack treats like no
            // exclusive license. Only a non-empty collaborators list sets isHadCollaborator.
            return TrackNegotiation(
                details.id,
                details,
                api.licenses?.list?.map { SimpleLicense.initWith(it) },
                !api.details?.collaborators.isNullOrEmpty()
            )
        }

        /**
         * Runs initWith through AnalyticsManager.runSafelyAndLog, so callers get null instead of
         * handling ParsingException.
         */
        fun initWithSafe(trackAPI: TrackAPI?): TrackNegotiation? =
            AnalyticsManager.runSafelyAndLog { initWith(trackAPI) }
    }
}
