/*
 * Holds one publishing track, built from a PublishingTrackFragment and passed between Android
 * components as a Parcelable. initWith validates the fragment and converts its status values and
 * writer fragments, and initWithSafe wraps that path. writeToParcel and Creator.createFromParcel
 * are a pair that must handle fields in the same order and with the same null markers. The track
 * also builds its own details header and an informational banner.
 */
package com.galvoto.publishing.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.collaborations.models.WriterCollaborator
import com.galvoto.designsystem.R
import com.galvoto.fragment.PublishingTrackFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.DetailsHeaderData
import com.galvoto.models.enums.BadgeState
import com.galvoto.publishing.PublishingWrapper
import com.galvoto.views.models.InformationModel
import java.util.ArrayList
import java.util.Date

class PublishingTrack(
    val id: String?,
    val artistName: String,
    val isrc: String,
    var title: String,
    var albumName: String,
    var duration: Int,
    var status: PublishingTracksStatusType?,
    var created: Date?,
    var writers: List<WriterCollaborator> = emptyList(),
    val iswc: String? = null,
    val internalStatus: PublishingTracksInternalStatus?
) : Parcelable, Identifiable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublishingTrack> = Creator()

        /**
         * Calls initWith with isSafeWriters set to true inside AnalyticsManager.runSafelyAndLog
         * and returns that call's nullable result.
         */
        fun initWithSafe(fragment: PublishingTrackFragment?): PublishingTrack? = AnalyticsManager.runSafelyAndLog { initWith(fragment, true) }

        @Throws(ParsingException::class)
        fun initWith(fragment: PublishingTrackFragment?, isSafeWriters: Boolean = false): PublishingTrack {
            if (fragment == null)
                throw ParsingException.decodingException("$fragment", "PublishingTrackFragment is Null")

            return PublishingTrack(
                id = fragment.id,
                artistName = fragment.artistLastName ?: throw ParsingException.decodingException(fragment.toString(), "ArtistLastName is Null"),
                isrc = fragment.isrc ?: throw ParsingException.decodingException(fragment.toString(), "ISRC is Null"),
                title = fragment.title ?: throw ParsingException.decodingException(fragment.toString(), "Title is Null"),
                albumName = fragment.albumName ?: throw ParsingException.decodingException(fragment.toString(), "Album Name is Null"),
                status = PublishingTracksStatusType.initWith(fragment.status?.rawValue),
                created = fragment.created,
                duration = fragment.duration ?: throw ParsingException.decodingException(fragment.toString(), "Duration is Null"),
                writers = (if (isSafeWriters) fragment.writers?.mapNotNull { PublishingWrapper.getPublishingCommonModelsInitialization().getWriterCollaboratorSafe(it?.publishingWriterFragment) }
                else fragment.writers?.map { PublishingWrapper.getPublishingCommonModelsInitialization().getWriterCollaborator(it?.publishingWriterFragment) }) ?: emptyList(),
                iswc = fragment.iswc,
                internalStatus = PublishingTracksInternalStatus.initWith(fragment.internalStatus?.rawValue)
            )
        }
    }

    /**
     * Derived from the ISRC alone, so two tracks with equal isrc strings report the same
     * identifier whatever their other fields.
     */
    override val identifier: Int get() = isrc.hashCode()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(artistName)
        parcel.writeString(isrc)
        parcel.writeString(title)
        parcel.writeString(albumName)
        parcel.writeInt(duration)
        // Copies the var into a local so the smart cast to non-null holds between the check and
        // status.name.
        val status = status
        if (status == null) {
            // A 0/1 flag precedes the enum name so the reader knows whether a string follows.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        parcel.writeSerializable(created)
        // The count is written first so the reader can size its list and knows how many
        // parcelables to read.
        parcel.writeInt(writers.size)
        writers.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeString(iswc)
        val internalStatus = internalStatus
        if (internalStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(internalStatus.name)
        }
    }

    /**
     * A missing status leaves details empty, uses BadgeState.NEUTRAL and falls back to the archive
     * icon; otherwise all three come from the status.
     */
    fun getDetailsHeader(context: Context?): DetailsHeaderData =
        DetailsHeaderData(
            title = title,
            subtitle = albumName,
            details = status?.getStatusLabel()?.idToString(context) ?: "",
            state = status?.getBadgeState() ?: BadgeState.NEUTRAL,
            drawableBadgeIcon = status?.getBadgeDrawable() ?: R.drawable.ic_archive_solid_24,
        )

    /**
     * Returns the same fixed banner whatever the track's fields hold, internalStatus included.
     */
    fun getInternalStatusMessage(): InformationModel = InformationModel(
        type = InformationModel.Type.INFORMATION,
        title = com.galvoto.translations.R.string.lb_publishing_delayed_sony_registration,
        description = com.galvoto.translations.R.string.txt_publishing_delayed_sony_registration
    )

    /**
     * Reads values in exactly the order writeToParcel writes them; any mismatch would shift every
     * later field.
     */
    class Creator : Parcelable.Creator<PublishingTrack> {
        override fun createFromParcel(source: Parcel): PublishingTrack {
            val id = source.readString()
            // These non-null assertions hold for parcels written by writeToParcel, because these
            // four fields are non-null properties there.
            val artistName = source.readString()!!
            val isrc = source.readString()!!
            val title = source.readString()!!
            val albumName = source.readString()!!
            val duration = source.readInt()
            // Flag 0 means no status. Otherwise the stored name is turned back into the constant
            // with valueOf, which throws on an unknown name.
            val status = if (source.readInt() == 0) null else PublishingTracksStatusType.valueOf(source.readString()!!)
            val created = source.readSerializable() as Date?
            val writersCount = source.readInt()
            val writers = ArrayList<WriterCollaborator>(writersCount)
            for (index in 0 until writersCount)
                writers.add(source.readParcelable(PublishingTrack::class.java.classLoader)!!)
            val iswc = source.readString()
            val internalStatus = if (source.readInt() == 0) null else PublishingTracksInternalStatus.valueOf(source.readString()!!)
            return PublishingTrack(id, artistName, isrc, title, albumName, duration, status, created, writers, iswc, internalStatus)
        }

        override fun newArray(size: Int): Array<PublishingTrack?> = arrayOfNulls(size)
    }

}
