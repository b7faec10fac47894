/*
 * TrackDetails is a mutable track model built from a TrackDetailsFragment and turned into the data
 * that track detail screens display. initWith copies and converts each fragment field, throwing
 * ParsingException when the fragment itself, its id, title, created date or profile is missing,
 * and falls back to UNKNOWN for status and visibility. initWithSafe runs that same conversion
 * inside AnalyticsManager.runSafelyAndLog. The class is Parcelable with a hand-written format, so
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, with 0/1
 * flags and list counts in matching places.
 */
package com.galvoto.content.tracks.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.content.ContentWrapper
import com.galvoto.content.collaborations.models.ContentCollaboration
import com.galvoto.content.collaborations.models.details.DataContentDetailsHeader
import com.galvoto.content.shared.models.Activities
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.content.tracks.dialogs.models.ThirdPartyLoopForm
import com.galvoto.forms.models.DataUploadArtworkForm
import com.galvoto.fragment.TrackDetailsFragment
import com.galvoto.global.R
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.licenses.models.ContractReview
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.content.Metadata
import com.galvoto.models.images.Avatar
import com.galvoto.models.musician.Profile
import com.galvoto.models.tracks.TrackCategory
import java.util.Date

class TrackDetails(
    var id: String,
    var idV2: Int?,
    var titleValue: String,
    var profile: Profile,
    var artwork: Avatar? = null,
    var metadata: Metadata? = null,
    var isFeatureValue: Boolean,
    var status: ContentStatus,
    var visibility: ContentVisibility,
    var created: Date,
    var releaseDate: Date?,

    var trackBundle: TrackBundle? = null,
    var activities: Activities? = null,
    var trackFileStatus: FileStatus? = null,
    var category: TrackCategory? = null,
    var trackDescription: String? = null,
    var thirdPartyLoops: List<ThirdPartyLoopForm> = emptyList(),
    var collaborations: List<ContentCollaboration> = emptyList(),
    var contractsEnabled: List<ContractReview> = emptyList(),
    var lyrics: String? = null,
    var excludeFromBulkDiscounts: Boolean? = false,

    ) : Identifiable, Parcelable {

    /**
     * Computed once when the object is built, so later assignments to id or idV2 do not change
     * identifier.
     */
    override val identifier: Int = getIDv2()

    companion object {
        const val TAG = "TRACK"

        // Required fields throw ParsingException and optional ones are left null or empty. The
        // failure message always carries the fragment's string form.
        @Throws(ParsingException::class)
        fun initWith(trackFragment: TrackDetailsFragment?): TrackDetails {

            // Taken before the null check, so a null fragment still yields a message, using
            // Kotlin's "null" string for a null receiver.
            val modelFallback = trackFragment.toString()
            // On success the function returns from inside let. Only a null fragment reaches the
            // elvis and throws.
            trackFragment?.let { model ->

                return TrackDetails(
                    id = model.id ?: throw ParsingException.decodingException(modelFallback, "TrackFragment.id is Null"),
                    titleValue = model.title ?: throw ParsingException.decodingException(modelFallback, "TrackFragment.title is Null"),
                    created = model.created ?: throw ParsingException.decodingException(
                        modelFallback,
                        "TrackFragment.created is Null"
                    ),
                    profile = with(ContentWrapper.commonModels) {
                        // Profile is the only nested model whose absence aborts parsing. A null
                        // artwork, metadata or bundle is simply kept as null.
                        getProfile(model.profile?.profileFragment)
                            ?: throw ParsingException.decodingException(modelFallback, "TrackFragment.profile is Null")
                    },
                    artwork = with(ContentWrapper.commonModels) { getAvatar(model.artwork?.artworkFragment) },
                    metadata = with(ContentWrapper.commonModels) { getMetadata(model.metadata?.metadataFragment) },
                    trackBundle = TrackBundle.initWithSafe(model.bundle?.trackBundleFragment),
                    status = ContentWrapper.commonModels.getStatus(model.status?.name) ?: ContentStatus.UNKNOWN,
                    visibility = ContentVisibility.initWith(model.visibility) ?: ContentVisibility.UNKNOWN,
                    activities = Activities.initWith(model.activities?.activitiesFragment),
                    trackFileStatus = FileStatus.initWith(model.fileStatus?.fileStatusFragment),
                    category = with(ContentWrapper.commonModels) { getTrackCategory(model.category?.rawValue ?: "") },
                    trackDescription = model.description,
                    collaborations = mutableListOf<ContentCollaboration>().apply {
                        // A null collaborations list gives an empty list rather than an error.
                        model.collaborations?.forEach {
                            // return@forEach skips only the current entry, so null or
                            // unconvertible items are dropped. For example, three entries with a
                            // null middle one give a list of two.
                            add(ContentCollaboration.initWith(it?.collaborationFragment) ?: return@forEach)
                        }
                    },
                    lyrics = model.lyrics,
                    contractsEnabled = mutableListOf<ContractReview>().apply {
                        // A null at any step of this chain gives an empty list. Entries the
                        // contract callback cannot convert are skipped in the same way as
                        // collaborations.
                        model.attachedContractsEnabled?.pageInventoryContractReviewFragment?.content?.forEach {
                            add(
                                ContentWrapper.contractStoreCallbacks.getContractReview(
                                    it?.inventoryContractReviewFragment,
                                ) ?: return@forEach
                            )
                        }
                    },
                    excludeFromBulkDiscounts = model.excludeFromBulkDiscounts ?: false,
                    idV2 = model.v2Id?.toInt(),
                    isFeatureValue = model.featured ?: false,
                    releaseDate = model.releaseDate
                )
            } ?: throw ParsingException.decodingException(modelFallback, "TrackFragment is Null")
        }

        // The conversion is identical to initWith. The nullable return type lets runSafelyAndLog
        // hand back no model instead of the exception reaching the caller.
        fun initWithSafe(trackFragment: TrackDetailsFragment?): TrackDetails? {
            return AnalyticsManager.runSafelyAndLog<TrackDetails> {
                initWith(trackFragment)
            }
        }

        // @JvmField exposes CREATOR as the static field that Android's Parcelable mechanism looks
        // up.
        @JvmField
        val CREATOR: Parcelable.Creator<TrackDetails> = object : Parcelable.Creator<TrackDetails> {
            override fun createFromParcel(source: Parcel) = TrackDetails(source)
            // Returns an array of nulls for the framework to fill.
            override fun newArray(size: Int) = arrayOfNulls<TrackDetails?>(size)
        }
    }

    /**
     * Visibility is passed only as its label resource, not the enum itself.
     */
    fun getTrackBasicInformationData() = TrackBasicInformationData(
        title = titleValue,
        fileStatus = this.trackFileStatus,
        category = this.category,
        releaseDate = this.releaseDate,
        description = this.trackDescription,
        lyrics = this.lyrics,
        visibility = this.visibility.labelRes,
        excludedFromBulkDiscounts = this.excludeFromBulkDiscounts,
    )

    /**
     * The track placeholder drawable serves as both the placeholder and the form id. Badge state,
     * label and icon all depend on status combined with the featured flag.
     */
    fun getHeaderData() = DataContentDetailsHeader(
        dataUploadArtworkForm = DataUploadArtworkForm(
            placeholderRes = R.drawable.ic_placeholder_track_square_88,
            avatar = artwork,
            id = R.drawable.ic_placeholder_track_square_88
        ),
        title = titleValue,
        labels = activities?.getListInfo(status = status, releaseDate = releaseDate) ?: listOf(),
        badgeState = status.getBadgeState(isFeatureValue),
        badgeLabel = status.getBadgeLabel(isFeatureValue),
        drawableBadgeIcon = status.getBadgeIcon(isFeatureValue),
        visibility = DataContentDetailsHeader.Visibility(
            name = visibility.labelRes,
            icon = visibility.drawableIconRes
        )
    )

    /**
     * Uses idV2 when set; otherwise it keeps only the digits of id. For example, "trk-12a3" gives
     * 123. An id with no digits, or digits that overflow Int such as "12345678901", gives -1.
     */
    fun getIDv2(): Int {
        return idV2 ?: id.replace("\\D+".toRegex(), "").toIntOrNull() ?: -1
    }

    // Nullable values are preceded by a 0/1 presence flag.
    constructor(source: Parcel) : this(
        id = source.readString()!!,
        idV2 = source.readInt().let {
            // A 0 flag means null; any other flag means the next int is the value.
            if (it == 0) null else source.readInt()
        },
        titleValue = source.readString()!!,
        profile = source.readParcelable<Profile>(TrackDetails::class.java.classLoader)!!,
        artwork = source.readParcelable<Avatar>(TrackDetails::class.java.classLoader),
        metadata = source.readParcelable<Metadata>(TrackDetails::class.java.classLoader),
        isFeatureValue = source.readInt() != 0,
        status = source.readParcelable<ContentStatus>(TrackDetails::class.java.classLoader)!!,
        visibility = ContentVisibility.CREATOR.createFromParcel(source),
        created = source.readSerializable() as Date,
        releaseDate = source.readSerializable() as Date?,
        trackBundle = source.readInt().let {
            // The flag must match the 1/0 written by writeToParcel, or every later field is read
            // from the wrong position.
            if (it == 0) null else parcelableCreator<TrackBundle>().createFromParcel(source)
        },
        activities = source.readInt().let {
            if (it == 0) null else Activities.CREATOR.createFromParcel(source)
        },
        trackFileStatus = source.readInt().let {
            if (it == 0) null else parcelableCreator<FileStatus>().createFromParcel(source)
        },
        category = source.readParcelable<TrackCategory>(TrackDetails::class.java.classLoader),
        trackDescription = source.readString(),
        thirdPartyLoops = mutableListOf<ThirdPartyLoopForm>().apply {
            // The count written before the items sets how many loop forms are read back. A count
            // of 0 gives an empty list.
            repeat(source.readInt()) {
                add(parcelableCreator<ThirdPartyLoopForm>().createFromParcel(source))
            }
        },
        collaborations = mutableListOf<ContentCollaboration>().apply {
            repeat(source.readInt()) {
                add(ContentCollaboration.CREATOR.createFromParcel(source))
            }
        },
        contractsEnabled = mutableListOf<ContractReview?>().apply {
            // Each element is read with readParcelable to mirror writeParcelable in writeToParcel,
            // then the list is cast to a non-null list type.
            repeat(source.readInt()) {
                add(source.readParcelable<ContractReview>(TrackDetails::class.java.classLoader))
            }
        } as List<ContractReview>,
        lyrics = source.readString(),
        excludeFromBulkDiscounts = source.readInt().let {
            // A 0 flag restores null; otherwise a second int of 1 means true.
            if (it == 0) null else source.readInt() != 0
        },
    )

    /**
     * Returns 0, the value that reports no special content such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Each write here must keep the position and type of the matching read in the Parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        // Writes the flag 1 followed by the value, or only 0 when idV2 is null.
        idV2?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeString(titleValue)
        writeParcelable(profile, flags)
        // writeParcelable records null itself, so artwork and metadata need no separate flag and
        // come back through readParcelable.
        writeParcelable(artwork, flags)
        writeParcelable(metadata, flags)
        writeInt(if (isFeatureValue) 1 else 0)
        writeParcelable(status, flags)
        // Written without a flag or class name because the constructor reads it straight through
        // ContentVisibility.CREATOR, and visibility is never null.
        visibility.writeToParcel(parcel, flags)
        // Both dates go out as Serializable, and a null releaseDate comes back as null.
        writeSerializable(created)
        writeSerializable(releaseDate)
        // Bundle, activities and file status each get a presence flag because their own
        // writeToParcel is called directly.
        trackBundle?.let {
            writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: writeInt(0)
        activities?.let {
            writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: writeInt(0)
        trackFileStatus?.let {
            writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: writeInt(0)
        writeParcelable(category, flags)
        writeString(trackDescription)
        // The size precedes the items so the constructor knows how many to read.
        writeInt(thirdPartyLoops.size)
        thirdPartyLoops.forEach {
            it.writeToParcel(parcel, flags)
        }
        writeInt(collaborations.size)
        collaborations.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Contracts use writeParcelable per item, unlike collaborations, which call writeToParcel
        // directly.
        writeInt(contractsEnabled.size)
        contractsEnabled.forEach {
            writeParcelable(it, flags)
        }
        writeString(lyrics)
        // Ends the parcel with a flag and a 1/0 value, matching the last read in the constructor.
        excludeFromBulkDiscounts?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        } ?: writeInt(0)
    }

}
