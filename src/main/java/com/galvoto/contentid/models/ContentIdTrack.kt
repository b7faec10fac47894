/*
 * Models a content-ID track submission with its dates, artwork, per-platform entries, status and
 * collaborators, and moves it between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must stay in lockstep: each field is written and read in the same order, with
 * the two lists prefixed by their element count. The visible-platform label and the integer
 * identifier are derived on demand from the current field values.
 */
package com.galvoto.contentid.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.collaborations.models.Collaborator
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.content_id.ContentIdDsp
import com.galvoto.models.content_id.ContentIdTrackStatus
import com.galvoto.models.images.Avatar
import java.util.Date

open class ContentIdTrack(
    var id: String,
    var title: String?,
    var dateSubmitted: Date?,
    var dateLastUpdate: Date?,
    var artwork: Avatar?,
    var dsp: List<ContentIdDsp> = emptyList(),
    var contentIdTrackStatus: ContentIdTrackStatus,
    var collaborations: List<Collaborator> = emptyList(),
) : Parcelable, Identifiable {
    /**
     * Derived from the string id, so two tracks with equal ids report the same identifier, though
     * distinct ids may still collide.
     */
    override val identifier: Int get() {
        return id.hashCode()
    }

    /**
     * Keeps only platforms whose status exists and reports isToShow as true, then joins their
     * titles with a comma and space; for example, with A and C visible out of A, B and C the
     * result is "A, C", and with no visible platform it is an empty string.
     */
    fun getPlatformLabel(context: Context?): String {
        val platformsVisible = dsp.filter { it.contentDspStatus?.isToShow() == true }
        return platformsVisible.map { it.title }.joinToString(", ")
    }

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readParcelable(ContentIdTrack::class.java.classLoader),
        mutableListOf<ContentIdDsp>().apply {
            // The count written by writeToParcel tells how many items follow, and each item read
            // is asserted non-null.
            repeat(parcel.readInt()) {
                add(parcel.readParcelable(ContentIdTrack::class.java.classLoader)!!)
            }
        },
        parcel.readParcelable(ContentIdTrack::class.java.classLoader)!!,
        mutableListOf<Collaborator>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readParcelable(ContentIdTrack::class.java.classLoader)!!)
            }
        },
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeSerializable(dateSubmitted)
        parcel.writeSerializable(dateLastUpdate)
        parcel.writeParcelable(artwork, flags)
        parcel.writeInt(this.dsp.size)
        this.dsp.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeParcelable(contentIdTrackStatus, flags)

        parcel.writeInt(collaborations.size)
        collaborations.forEach { collaborator ->
            parcel.writeParcelable(collaborator, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentIdTrack> {
        override fun createFromParcel(parcel: Parcel): ContentIdTrack {
            return ContentIdTrack(parcel)
        }

        override fun newArray(size: Int): Array<ContentIdTrack?> {
            return arrayOfNulls(size)
        }
    }
}
