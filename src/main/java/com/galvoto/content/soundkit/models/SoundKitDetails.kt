/*
 * SoundKitDetails models a sound kit's detail state and its screen data. initWith builds it from a
 * SoundKitDetailsFragment: it rejects missing required parts with ParsingException and fills
 * defaults for the rest. getDataContentDetailsHeader and basicInfoData turn the current field
 * values into header and basic-information display data. The class is also Parcelable: the private
 * Parcel constructor reads fields in exactly the order writeToParcel writes them, so both must
 * change together. Nullable values and lists carry an int marker or count ahead of their data.
 */
package com.galvoto.content.soundkit.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.content.ContentWrapper
import com.galvoto.content.collaborations.models.ContentCollaboration
import com.galvoto.content.collaborations.models.details.DataContentDetailsHeader
import com.galvoto.content.shared.models.Activities
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.content.soundkit.dialogs.models.SoundKitBasicInformationData
import com.galvoto.content.soundkit.dialogs.models.SoundKitType
import com.galvoto.forms.models.DataUploadArtworkForm
import com.galvoto.fragment.SoundKitDetailsFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.licenses.models.ContractReview
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.content.Metadata
import com.galvoto.models.files.Asset
import com.galvoto.models.images.Avatar
import com.galvoto.models.musician.Profile
import com.galvoto.translations.R
import java.util.Date

/**
 * All fields are mutable, but identifier is fixed at construction, so reassigning id later leaves
 * identifier holding the old hash.
 */
class SoundKitDetails(
    var id: String,
    var title: String,
    var profile: Profile,
    var shareUrl: String?,
    var artwork: Avatar? = null,
    var metadata: Metadata? = null,
    var isFeatured: Boolean,
    var status: ContentStatus,
    var visibility: ContentVisibility,
    var releaseDate: Date?,
    var activities: Activities? = null,
    var description: String? = null,
    var type: SoundKitType = SoundKitType.ALL,
    var enabledContracts : List<ContractReview> = emptyList(),
    var collaborations: List<ContentCollaboration> = emptyList(),
    var binaryAsset: Asset? = null,
    var samples: List<Asset>? = null,
    var areProKitsEnabled: Boolean? = null,
    ) : Identifiable,  Parcelable{

    // Computed once from the id given at construction
    override val identifier: Int = id.hashCode()

    /**
     * Labels come from activities combined with status and releaseDate, and are an empty list when
     * activities is null. The badge state, label and icon all come from status, with isFeatured
     * passed in, so a featured kit can badge differently under the same status.
     */
    fun getDataContentDetailsHeader() : DataContentDetailsHeader{

        return DataContentDetailsHeader(
            dataUploadArtworkForm = DataUploadArtworkForm(
                id = R.string.lb_artwork,
                avatar = artwork,
                placeholderRes = com.galvoto.global.R.drawable.ic_placeholder_soundkit_88
            ),
            title = title,
            labels = activities?.getListInfo(status, releaseDate) ?: emptyList(),
            badgeState = status.getBadgeState(isFeatured),
            badgeLabel = status.getBadgeLabel(isFeatured),
            drawableBadgeIcon = status.getBadgeIcon(isFeatured),
            visibility = DataContentDetailsHeader.Visibility(
                name = visibility.labelRes,
                icon = visibility.drawableIconRes
            )
        )
    }

    /**
     * A new object is built on every read, so it always reflects the current fields.
     * numberOfSounds is null whenever metadata is null.
     */
    val basicInfoData: SoundKitBasicInformationData
        get() = SoundKitBasicInformationData(
            title = title,
            type = type,
            releaseDate = releaseDate,
            visibility = visibility.labelRes,
            numberOfSounds = metadata?.itemCount,
            description = description
        )

    /**
     * Each read must match the write at the same position in writeToParcel, or every later field
     * shifts. The !! on id, title, profile and status throws NullPointerException if the parcel
     * held null there. activities, samples and areProKitsEnabled are preceded by a 0/1 presence
     * marker.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        title = parcel.readString()!!,
        profile = parcel.readParcelable(SoundKitDetails::class.java.classLoader)!!,
        shareUrl = parcel.readString(),
        artwork = parcel.readParcelable(SoundKitDetails::class.java.classLoader),
        metadata = parcel.readParcelable(SoundKitDetails::class.java.classLoader),
        isFeatured = parcel.readInt() != 0,
        status = parcel.readParcelable(SoundKitDetails::class.java.classLoader)!!,
        visibility = ContentVisibility.CREATOR.createFromParcel(parcel),
        releaseDate = parcel.readSerializable() as Date?,
        activities = if(parcel.readInt() == 0){ null }else{ Activities.CREATOR.createFromParcel(parcel) },
        description = parcel.readString(),
        type = SoundKitType.CREATOR.createFromParcel(parcel),
        enabledContracts = ArrayList<ContractReview>().also { list ->
            repeat(parcel.readInt()) {
                // The repeat count is the size written just before the list. A null element would
                // throw here.
                list.add(parcel.readParcelable(SoundKitDetails::class.java.classLoader)!!)
            }
        },
        collaborations = ArrayList<ContentCollaboration>().also { list ->
            repeat(parcel.readInt())  {
                // Collaborations are written through their own writeToParcel with no per-item
                // marker, so they are read straight through the CREATOR.
                list.add(ContentCollaboration.CREATOR.createFromParcel(parcel))
            }
        },
        binaryAsset = parcel.readParcelable(SoundKitDetails::class.java.classLoader),
        samples = if(parcel.readInt() == 0){ null }else{ ArrayList<Asset>().also { list ->
            repeat(parcel.readInt())  {
                // Example: samples [a, b] is written as 1, 2, a, b; null as 0; an empty list as 1,
                // 0. This keeps an empty list distinct from null after the round trip.
                list.add(parcel.readParcelable(SoundKitDetails::class.java.classLoader)!!)
            }
        } },
        areProKitsEnabled =  if(parcel.readInt() == 0){ null }else{
            // Encoding: null is 0; false is 1, 0; true is 1, 1.
            parcel.readInt() != 0 }

        )

    /**
     * The write order here defines the layout the Parcel constructor expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeParcelable(profile, flags)
        parcel.writeString(shareUrl)
        parcel.writeParcelable(artwork, flags)
        parcel.writeParcelable(metadata, flags)
        parcel.writeInt(if (isFeatured) 1 else 0)
        parcel.writeParcelable(status, flags)
        // Visibility is written inline with no null marker, which relies on the property being
        // non-null.
        visibility.writeToParcel(parcel, flags)
        parcel.writeSerializable(releaseDate)
        // The marker tells the reader whether to call Activities.CREATOR at all.
        if (activities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            activities?.writeToParcel(parcel, flags)
        }
        parcel.writeString(description)
        type.writeToParcel(parcel, flags)

        // The size goes first so the reader's repeat knows how many items follow.
        parcel.writeInt(enabledContracts.size)
        enabledContracts.forEach {
            parcel.writeParcelable(it, flags)
        }

        parcel.writeInt(collaborations.size)
        collaborations.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeParcelable(binaryAsset, flags)

        if (samples == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(samples!!.size)
            samples!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }



        // This three-state encoding keeps null apart from false.
        if (areProKitsEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(areProKitsEnabled == true) 1 else 0)
        }

    }

    /**
     * 0 means no special contents flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel delegates to the private Parcel constructor. newArray returns an array of
     * nulls of the requested size.
     */
    class Creator : Parcelable.Creator<SoundKitDetails> {

        override fun createFromParcel(source: Parcel): SoundKitDetails {
            return SoundKitDetails(source)
        }

        override fun newArray(size: Int): Array<SoundKitDetails?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SoundKitDetails> = Creator()

        /**
         * Runs initWith through AnalyticsManager.runSafelyAndLog and returns its nullable result,
         * so callers must handle null rather than a thrown ParsingException.
         */
        fun initWithSafe(soundKitFragment: SoundKitDetailsFragment?): SoundKitDetails? {
           return AnalyticsManager.runSafelyAndLog {
                initWith(soundKitFragment)
            }
        }

        /**
         * Throws ParsingException when the fragment, its id, the resolved profile or releaseDate
         * is null. Missing optional parts get defaults: an empty title, UNKNOWN visibility and
         * status, the ALL type, and empty contract and collaboration lists. samples and
         * areProKitsEnabled are left null.
         */
        fun initWith(soundKitFragment: SoundKitDetailsFragment?): SoundKitDetails {
            soundKitFragment?.let { soundKitFragmentNotNull ->
                soundKitFragmentNotNull.id?.let { idNotNul ->
                    val profile = ContentWrapper.commonModels.getProfile(
                        profileFragment = soundKitFragmentNotNull.profile?.profileFragment,
                    )

                    // The profile must resolve from the fragment. If getProfile yields null, the
                    // whole parse fails with the "profile is Null" exception below.
                    profile?.let { profileNotNull ->

                        val artwork = ContentWrapper.commonModels.getAvatarSafe(
                            soundKitFragmentNotNull.artwork?.artworkFragment
                        )

                        // metadata may come back null, and then basicInfoData reports no sound
                        // count.
                        val metadata = ContentWrapper.commonModels.getMetadata(
                            metadata = soundKitFragmentNotNull.metadata?.metadataFragment
                        )

                        // A null featured flag counts as not featured.
                        val isFeatured: Boolean = soundKitFragmentNotNull.featured == true

                        // An unrecognized or missing visibility falls back to UNKNOWN instead of
                        // failing.
                        val visibility =
                            ContentVisibility.initWith(soundKitFragmentNotNull.visibility)
                                ?: ContentVisibility.UNKNOWN

                        val activities: Activities? = Activities.initWith(
                            activitiesFragment = soundKitFragmentNotNull.activities?.activitiesFragment,
                        )

                        // A null status is replaced by ContentStatus.UNKNOWN when the object is
                        // built.
                        val status: ContentStatus? = ContentWrapper.commonModels.getStatus(
                            status = soundKitFragmentNotNull.status?.name
                        )

                        val shareUrl = soundKitFragmentNotNull.shareUrl


                        // The class allows a null releaseDate, but this parse requires one and
                        // throws if it is missing.
                        val releaseDate = soundKitFragmentNotNull.releaseDate?.let {
                            soundKitFragmentNotNull.releaseDate
                        } ?: throw ParsingException.decodingException(message = "soundKitFragmentNotNull.releaseDate is Null",
                            rawData = soundKitFragmentNotNull.toString())

                        val description = soundKitFragmentNotNull.description

                        // An unrecognized or missing category becomes SoundKitType.ALL.
                        val category =
                            SoundKitType.initWith(soundKitFragmentNotNull.category) ?: SoundKitType.ALL

                        // mapNotNull drops every entry for which getContractReview returns null. A
                        // missing page or content yields an empty list.
                        val enabledContracts = soundKitFragmentNotNull.attachedContractsEnabled
                            ?.pageInventoryContractReviewFragment
                            ?.content?.mapNotNull{
                                ContentWrapper.contractStoreCallbacks.getContractReview(
                                    it?.inventoryContractReviewFragment)
                            }?: emptyList()

                        // Collaborations that ContentCollaboration.initWith cannot build are
                        // dropped, not treated as errors.
                        val collaborations = soundKitFragmentNotNull.collaborations?.mapNotNull{
                            ContentCollaboration.initWith(it?.collaborationFragment)
                        }?: emptyList()

                        // The two trailing nulls are passed as is to getAsset. A missing file
                        // leaves binaryAsset as whatever getAsset returns for null input.
                        val binaryAsset  = ContentWrapper.commonModels.getAsset(
                            soundKitFragmentNotNull.file?.binaryFragment, null, null
                        )

                        // No ?: here, so missing samples stay null, distinct from a present but
                        // empty list.
                        val samples  = soundKitFragmentNotNull.samples?.mapNotNull{
                            ContentWrapper.commonModels.getAsset(it?.audioFragment, null, null)
                        }

                        // This is null when proKitContext is absent, and the parcel encoding
                        // preserves that third state.
                        val areProKitsEnabled = soundKitFragmentNotNull.proKitContext?.enabled

                        // A missing title becomes an empty string rather than an error.
                        return SoundKitDetails(
                            id = idNotNul,
                            title = soundKitFragmentNotNull.title ?: "",
                            profile = profileNotNull,
                            artwork = artwork,
                            metadata = metadata,
                            isFeatured = isFeatured,
                            visibility = visibility,
                            activities = activities,
                            status = status ?: ContentStatus.UNKNOWN,
                            shareUrl = shareUrl,
                            releaseDate = releaseDate,
                            description = description,
                            type = category,
                            enabledContracts = enabledContracts,
                            collaborations = collaborations,
                            binaryAsset = binaryAsset,
                            samples = samples,
                            areProKitsEnabled = areProKitsEnabled
                            )
                    } ?: throw ParsingException.decodingException(message = "SoundKitFragment.profile is Null",
                        rawData = soundKitFragmentNotNull.toString())

                } ?: throw ParsingException.decodingException(message = "SoundKitFragment.id is Null",
                    rawData = soundKitFragmentNotNull.toString())

            } ?: throw ParsingException.decodingException(message = "SoundKitFragment is Null",
                rawData = soundKitFragment.toString())
        }


    }


}
