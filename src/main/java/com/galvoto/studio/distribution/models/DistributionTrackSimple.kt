/*
 * Models a distribution track with its title, price, credits, content flags and two collaborator
 * lists. initWith builds one from a DistributionTrackFragment, and initWithSafe wraps that call in
 * AnalyticsManager.runSafelyAndLog. getTrackTitle supplies a localized fallback title. The
 * Parcelable pair writeToParcel and Creator.createFromParcel must keep the same field order and
 * encoding for the object to survive being passed between Android components.
 */
package com.galvoto.studio.distribution.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.collaborations.models.distribution.DistributionCollaborator
import com.galvoto.fragment.DistributionTrackFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.studio.creation.collaborator.factory.DistributionCollaboratorFactory
import com.galvoto.translations.R

/**
 * The constructor defaults differ from initWith, which uses a price of 0.0 instead of 0.99 and
 * false instead of null for a missing cover song or download-rights flag.
 */
class DistributionTrackSimple(
    var id: String? = null,
    var title: String = "",
    var price: Double = 0.99,
    var composer: String? = null,
    var isrc: String? = null,
    var explicit: Boolean? = false,
    var coverSong: Boolean? = null,
    var noDownloadRights: Boolean? = null,
    var durationFile: String? = null,
    val featureArtists: MutableList<DistributionCollaborator> = mutableListOf(),
    val additionalArtists: MutableList<DistributionCollaborator> = mutableListOf()
) : Parcelable {

    /**
     * Only an empty title triggers the fallback: a blank title such as " " is returned as it is.
     * The context, which may be null, is passed straight to idToString.
     */
    fun getTrackTitle(context: Context?): String {
        return if (title.isEmpty()) {
            R.string.lb_untitled_track.idToString(context)
        } else {
            title
        }
    }

    /**
     * Nullable Booleans take two ints: a presence flag, then 1 or 0 for the value. For example,
     * explicit = false writes 1, 0 and explicit = null writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeDouble(price)
        dest.writeString(composer)
        dest.writeString(isrc)
        if (explicit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (explicit == true) 1 else 0)
        }
        if (coverSong == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (coverSong == true) 1 else 0)
        }
        if (noDownloadRights == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (noDownloadRights == true) 1 else 0)
        }
        dest.writeString(durationFile)
        // Each list writes its size before its items, and the reader uses that count to know how
        // many parcelables to read back.
        dest.writeInt(featureArtists.size)
        for (distributionCollaborator in featureArtists) {
            dest.writeParcelable(distributionCollaborator, flags)
        }
        dest.writeInt(additionalArtists.size)
        for (additionalArtist in additionalArtists) {
            dest.writeParcelable(additionalArtist, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DistributionTrackSimple> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): DistributionTrackSimple {
            val id = parcel.readString()
            // The title is non-null when written, so reading it back with !! holds for parcels
            // written by writeToParcel.
            val title = parcel.readString()!!
            val price = parcel.readDouble()
            val composer = parcel.readString()
            val isrc = parcel.readString()
            val explicit = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val coverSong = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // This uses the same logic as the two lines above with the test inverted: a nonzero
            // flag reads the value, and zero gives null.
            val noDownloadRights = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val durationFile = parcel.readString()
            val featureArtistsSize = parcel.readInt()
            // The lists are typed with nullable elements to match what readParcelable returns,
            // then cast to the non-null list type when the object is built.
            val featureArtists = ArrayList<DistributionCollaborator?>(featureArtistsSize)
            for (index in 0 until featureArtistsSize) {
                // The class loader of DistributionTrackSimple is used to resolve the collaborator
                // class stored in the parcel.
                featureArtists.add(parcel.readParcelable(DistributionTrackSimple::class.java.classLoader))
            }
            val additionalArtistsSize = parcel.readInt()
            val additionalArtists = ArrayList<DistributionCollaborator?>(additionalArtistsSize)
            for (index in 0 until additionalArtistsSize) {
                additionalArtists.add(parcel.readParcelable(DistributionTrackSimple::class.java.classLoader))
            }
            return DistributionTrackSimple(
                id,
                title,
                price,
                composer,
                isrc,
                explicit,
                coverSong,
                noDownloadRights,
                durationFile,
                featureArtists as MutableList<DistributionCollaborator>,
                additionalArtists as MutableList<DistributionCollaborator>
            )
        }

        override fun newArray(size: Int): Array<DistributionTrackSimple?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DistributionTrackSimple> =
            DistributionTrackSimple.Creator()

        /**
         * This runs initWith through AnalyticsManager.runSafelyAndLog and gives callers a nullable
         * track.
         */
        fun initWithSafe(fragment: DistributionTrackFragment?): DistributionTrackSimple? {
            return AnalyticsManager.runSafelyAndLog {
                return@runSafelyAndLog initWith(fragment)
            }
        }

        @Throws(ParsingException::class)
        fun initWith(fragment: DistributionTrackFragment?): DistributionTrackSimple {
            if (fragment == null) {
                throw ParsingException.decodingException("$fragment", "DistributionTrackFragment is Null")
            }
            val id =
                fragment.id ?: throw ParsingException.decodingException(
                    "$fragment",
                    "DistributionTrackFragment.id is Null"
                )

            // Each artist wrapper is unwrapped to its distributionCollaboratorFragment, and a null
            // wrapper passes null to the factory. The result is copied into a mutable list because
            // the model's lists are MutableList.
            val additionalArtists = (fragment.additionalArtists?.map { artist ->
                DistributionCollaboratorFactory.initWith(artist?.distributionCollaboratorFragment)
            } ?: listOf<DistributionCollaborator>()).toMutableList()

            val additionalFeaturingArtists =
                (fragment.additionalFeaturingArtists?.map { artist ->
                    DistributionCollaboratorFactory.initWith(artist?.distributionCollaboratorFragment)
                } ?: listOf<DistributionCollaborator>()).toMutableList()

            val explicit = fragment.explicit ?: false
            val coverSong = fragment.coverSong ?: false
            val noDownloadRights = fragment.noDownloadRights ?: false

            val price = fragment.price ?: 0.0
            val title = fragment.title ?: ""
            // A missing file or audio duration leaves durationFile null.
            val durationFile = fragment.file?.audioFragment?.duration?.toString()
            val isrc = fragment.isrc ?: ""
            val composer = fragment.composer ?: ""

            // The arguments are positional: additionalFeaturingArtists fills featureArtists and
            // additionalArtists fills additionalArtists, so swapping these two arguments would
            // swap the lists.
            return DistributionTrackSimple(
                id,
                title,
                price,
                composer,
                isrc,
                explicit,
                coverSong,
                noDownloadRights,
                durationFile,
                additionalFeaturingArtists,
                additionalArtists
            )
        }
    }
}
