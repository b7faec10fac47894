/*
 * Turns album fragments of two kinds, a review fragment and a list fragment, into one mutable
 * album model, and lets that model pass between Android components as a Parcelable. Both initWith
 * builders demand a fragment, an id and a profile and throw ParsingException when any is missing,
 * while every other absent field gets a default. The initWithSafe builders run the same parsing
 * inside AnalyticsManager.runSafelyAndLog and return a nullable album. writeToParcel and
 * Creator.createFromParcel share one field order that must stay identical on both sides. The
 * remaining methods feed presentation interfaces, a details header and a basic information form
 * from the stored fields.
 */
package com.galvoto.content.albums.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.content.ContentWrapper
import com.galvoto.content.albums.extensions.getSubtitleLabel
import com.galvoto.content.collaborations.models.ContentCollaboration
import com.galvoto.content.collaborations.models.details.DataContentDetailsHeader
import com.galvoto.content.shared.dialogs.models.ContentAsset
import com.galvoto.content.shared.models.Activities
import com.galvoto.content.shared.models.AlbumContentType
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.forms.models.DataUploadArtworkForm
import com.galvoto.fragment.AlbumListFragment
import com.galvoto.fragment.AlbumReviewFragment
import com.galvoto.global.R
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.toNumberFormat
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.licenses.models.ContractReview
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.content.Metadata
import com.galvoto.models.forms.LabelData
import com.galvoto.models.images.Avatar
import com.galvoto.models.interfaces.SimplePresentation
import com.galvoto.models.interfaces.presentation.AvatarPresentation
import com.galvoto.models.interfaces.presentation.TextsPresentation
import com.galvoto.models.musician.Profile
import com.galvoto.type.Visibility
import java.util.Date

/**
 * The properties that come from the presentation interfaces further down are filled once, when the
 * object is built, from the constructor values.
 */
class AlbumReview(
    var id: String,
    var idV2: Int?,
    var titleValue: String,
    var artwork: Avatar? = null,
    var activities: Activities? = null,
    var shareUrl: String? = null,
    var visibility: ContentVisibility,
    var isFeaturedValue: Boolean,
    var metadata: Metadata? = null,
    var created: Date,
    var releaseDate: Date?,
    var status: ContentStatus,
    val type: AlbumContentType? = null,
    val description: String? = null,
    val assets: List<ContentAsset> = emptyList(),
    var enabledContracts: List<ContractReview> = emptyList(),
    var collaborations: List<ContentCollaboration> = emptyList(),
    var profile: Profile
) : Parcelable, SimplePresentation, Identifiable, TextsPresentation, AvatarPresentation {

    companion object {
        const val TAG = "ALBUM_REVIEW"

        /**
         * Defaults for absent fields are an empty title and description, the current time for
         * created, UNKNOWN visibility and status, and SONG as the type. A null fragment still
         * yields a message, because calling toString on null gives "null" in Kotlin.
         */
        @Throws(ParsingException::class)
        fun initWith(albumFragment: AlbumReviewFragment?): AlbumReview {

            if (albumFragment == null) {
                throw ParsingException.decodingException(
                    albumFragment.toString(),
                    "albumFragment is Null"
                )
            }
            val id = albumFragment.id ?: throw ParsingException.decodingException(
                albumFragment.toString(),
                "albumFragment.id is Null"
            )

            // Each mapNotNull drops the entries whose conversion returns null, so a page of three
            // assets with one unreadable entry gives a list of two. A missing page gives an empty
            // list.
            return AlbumReview(
                id = id,
                idV2 = albumFragment.v2Id?.toInt(),
                titleValue = albumFragment.title ?: "",
                created = albumFragment.created ?: Date(),
                artwork = ContentWrapper.commonModels.getAvatar(albumFragment.artwork?.artworkFragment),
                activities = Activities.initWithSafe(albumFragment.activities?.activitiesFragment),
                visibility = ContentVisibility.initWith(albumFragment.visibility) ?: ContentVisibility.UNKNOWN,
                isFeaturedValue = albumFragment.featured == true,
                shareUrl = albumFragment.shareUrl,
                metadata = ContentWrapper.commonModels.getMetadata(albumFragment.metadata?.metadataFragment),
                status = ContentWrapper.commonModels.getStatus(albumFragment.status?.name) ?: ContentStatus.UNKNOWN,
                releaseDate = albumFragment.releaseDate,
                type = AlbumContentType.initWith(albumFragment.category) ?: AlbumContentType.SONG,
                description = albumFragment.description ?: "",
                assets = albumFragment.assets?.pageAlbumAssetFragment?.content?.mapNotNull { content ->
                    ContentAsset.initWith(content?.albumAssetFragment)
                } ?: emptyList(),
                enabledContracts = albumFragment.attachedContractsEnabled?.pageInventoryContractReviewFragment?.content?.mapNotNull { content ->
                    ContentWrapper.contractStoreCallbacks.getContractReview(content?.inventoryContractReviewFragment)
                }
                    ?: emptyList(),
                collaborations = albumFragment.collaborations?.mapNotNull { collaboration ->
                    ContentCollaboration.initWith(collaboration?.collaborationFragment)
                } ?: emptyList(),
                profile = ContentWrapper.commonModels.getProfile(albumFragment.profile?.profileFragment)
                    ?: throw ParsingException.decodingException(
                        albumFragment.toString(),
                        "albumFragment.profileFragment is Null"
                    )
            )
        }

        /**
         * Parses the same way as the review variant, but takes the profile from
         * simpleProfileFragment and never fills enabledContracts or collaborations, so those stay
         * as empty lists.
         */
        @Throws(ParsingException::class)
        fun initWith(albumFragment: AlbumListFragment?): AlbumReview {

            if (albumFragment == null) {
                throw ParsingException.decodingException(
                    albumFragment.toString(),
                    "albumFragment is Null"
                )
            }
            val id = albumFragment.id ?: throw ParsingException.decodingException(
                albumFragment.toString(),
                "albumFragment.id is Null"
            )

            return AlbumReview(
                id = id,
                idV2 = albumFragment.v2Id?.toInt(),
                titleValue = albumFragment.title ?: "",
                created = albumFragment.created ?: Date(),
                artwork = ContentWrapper.commonModels.getAvatar(albumFragment.artwork?.artworkFragment),
                activities = Activities.initWithSafe(albumFragment.activities?.activitiesFragment),
                visibility = ContentVisibility.initWith(albumFragment.visibility) ?: ContentVisibility.UNKNOWN,
                isFeaturedValue = albumFragment.featured == true,
                shareUrl = albumFragment.shareUrl,
                metadata = ContentWrapper.commonModels.getMetadata(albumFragment.metadata?.metadataFragment),
                status = ContentWrapper.commonModels.getStatus(albumFragment.status?.name) ?: ContentStatus.UNKNOWN,
                releaseDate = albumFragment.releaseDate,
                type = AlbumContentType.initWith(albumFragment.category) ?: AlbumContentType.SONG,
                description = albumFragment.description ?: "",
                assets = albumFragment.assets?.pageAlbumAssetFragment?.content?.mapNotNull { content ->
                    ContentAsset.initWith(content?.albumAssetFragment)
                } ?: emptyList(),
                profile = ContentWrapper.commonModels.getProfile(albumFragment.profile?.simpleProfileFragment)
                    ?: throw ParsingException.decodingException(
                        albumFragment.toString(),
                        "albumFragment.profileFragment is Null"
                    )
            )
        }

        /**
         * The result type is nullable, so callers must handle an album that could not be built.
         */
        fun initWithSafe(albumFragment: AlbumReviewFragment?): AlbumReview? =
            AnalyticsManager.runSafelyAndLog { initWith(albumFragment) }

        fun initWithSafe(albumFragment: AlbumListFragment?): AlbumReview? =
            AnalyticsManager.runSafelyAndLog { initWith(albumFragment) }

        @JvmField
        val CREATOR: Parcelable.Creator<AlbumReview> = Creator()
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Each idV2, activities and type
     * is preceded by a 0/1 flag, so for idV2 = 42 the reader sees 1 and then 42, and for null it
     * sees only 0. The !! on id, title, status and profile throws if the parcel holds null at
     * those positions.
     */
    class Creator : Parcelable.Creator<AlbumReview> {

        override fun createFromParcel(parcel: Parcel) = AlbumReview(
            id = parcel.readString()!!,
            idV2 = if (parcel.readInt() == 0) null else parcel.readInt(),
            titleValue = parcel.readString()!!,
            artwork = parcel.readParcelable(AlbumReview::class.java.classLoader),
            activities = if (parcel.readInt() == 0) null else Activities.CREATOR.createFromParcel(parcel),
            shareUrl = parcel.readString(),
            visibility = ContentVisibility.CREATOR.createFromParcel(parcel),
            isFeaturedValue = parcel.readInt() != 0,
            metadata = parcel.readParcelable(AlbumReview::class.java.classLoader),
            created = parcel.readSerializable() as Date,
            releaseDate = parcel.readSerializable() as? Date,
            status = parcel.readParcelable(AlbumReview::class.java.classLoader)!!,
            type = if (parcel.readInt() == 0) null else AlbumContentType.CREATOR.createFromParcel(parcel),
            description = parcel.readString(),
            assets = mutableListOf<ContentAsset>().apply {
                // The count was written before the items, so a count of 0 produces an empty list
                // and reads nothing more.
                repeat(parcel.readInt()) {
                    add(ContentAsset.CREATOR.createFromParcel(parcel))
                }
            },
            enabledContracts = mutableListOf<ContractReview>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable(AlbumReview::class.java.classLoader)!!)
                }
            },
            collaborations = mutableListOf<ContentCollaboration>().apply {
                repeat(parcel.readInt()) {
                    add(ContentCollaboration.CREATOR.createFromParcel(parcel))
                }
            },
            profile = parcel.readParcelable(AlbumReview::class.java.classLoader)!!
        )

        override fun newArray(size: Int) = arrayOfNulls<AlbumReview?>(size)
    }

    /**
     * getIDv2 runs only at construction, so a later update() that changes id or idV2 leaves
     * identifier as it was.
     */
    override val identifier: Int = getIDv2()

    /**
     * avatar and imageToPresent are snapshots of artwork taken at construction, and they do not
     * follow later changes made through update().
     */
    override val avatar: Avatar? = artwork

    override val imageToPresent: Avatar? = avatar

    override val placeholderRes: Int? = R.drawable.ic_placeholder_album_88

    override val aspectRatio: String = "1:1"

    // Falls back to the digits of [id] when no numeric id is set
    fun getIDv2(): Int {
        // For example, idV2 = null with id "album-0123" strips the non-digits to "0123" and gives
        // 123. An id with no digits gives "", which toIntOrNull turns into null, so the result is
        // -1. A digit string too large for Int also ends at -1.
        return idV2 ?: id.replace(Regex("\\D+"), "").toIntOrNull() ?: -1
    }

    /**
     * Copies only the scalar fields listed here. type, description, assets, enabledContracts,
     * collaborations and profile keep their current values, and so do the construction-time
     * snapshots identifier, avatar and imageToPresent.
     */
    fun update(newAlbumReview: AlbumReview) {
        id = newAlbumReview.id
        idV2 = newAlbumReview.idV2
        titleValue = newAlbumReview.titleValue
        artwork = newAlbumReview.artwork
        activities = newAlbumReview.activities
        shareUrl = newAlbumReview.shareUrl
        visibility = newAlbumReview.visibility
        isFeaturedValue = newAlbumReview.isFeaturedValue
        metadata = newAlbumReview.metadata
        created = newAlbumReview.created
        releaseDate = newAlbumReview.releaseDate
        status = newAlbumReview.status
    }

    fun updateFeatured(isFeatured: Boolean) {
        isFeaturedValue = isFeatured
    }

    override fun getTitleToPresent(context: Context?): String {
        return titleValue
    }

    override fun getTitle(context: Context?): String? {
        return titleValue
    }

    /**
     * Passes the extension whether the visibility is PRIVATE, together with the creation date, and
     * the extension builds the label text from those two values.
     */
    override fun getSubtitle(context: Context?): String {
        return getSubtitleLabel(context, visibility.visibility == Visibility.PRIVATE, created)
    }


    /**
     * The artwork form uses the same album placeholder as placeholderRes. The badge state, label
     * and icon all come from status, adjusted by the featured flag.
     */
    fun getDataContentDetailsHeader(): DataContentDetailsHeader {
        val form = DataUploadArtworkForm(
            id = com.galvoto.translations.R.string.lb_artwork,
            avatar = artwork,
            placeholderRes = R.drawable.ic_placeholder_album_88
        )
        val subtitle = buildList<LabelData> {
            // This item-count entry is always added first, even when metadata or itemCount is
            // missing; in that case its label is null.
            add(
                LabelData(
                    label = metadata?.itemCount?.toNumberFormat(),
                    drawableIcon = com.galvoto.designsystem.R.drawable.ic_music_note_01_line_24
                )
            )
            // Without activities, the subtitle holds only the item-count entry.
            addAll(activities?.getListInfo(status, releaseDate) ?: emptyList())
        }
        val badgeState = status.getBadgeState(isFeaturedValue)
        val badgeLabel = status.getBadgeLabel(isFeaturedValue)
        val badgeIcon = status.getBadgeIcon(isFeaturedValue)
        // This local visibility hides the property of the same name, which is why the property is
        // read through this.visibility.
        val visibility = DataContentDetailsHeader.Visibility(
            name = this.visibility.labelRes,
            icon = this.visibility.drawableIconRes
        )

        return DataContentDetailsHeader(
            form,
            titleValue,
            subtitle,
            badgeState,
            badgeLabel,
            badgeIcon,
            visibility
        )
    }

    fun getBasicInfoData(): AlbumBasicInformationData = AlbumBasicInformationData(
        title = titleValue,
        albumContentType = type,
        releaseDate = releaseDate,
        visibility = visibility.labelRes,
        description = description
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any new field must be written here and read in Creator at the same position. Otherwise every
     * value after it is read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(id)

        // The 0/1 flag tells the reader whether an int follows, because a raw int cannot hold
        // null.
        idV2.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }

        parcel.writeString(titleValue)
        // writeParcelable records a null marker itself, so artwork, metadata, status and profile
        // need no separate flag.
        parcel.writeParcelable(artwork, flags)

        activities.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(shareUrl)
        visibility.writeToParcel(parcel, flags)
        parcel.writeInt(if (isFeaturedValue) 1 else 0)
        parcel.writeParcelable(metadata, flags)
        // created is never null, while releaseDate may be; the reader casts created with as and
        // releaseDate with as?.
        parcel.writeSerializable(created)
        parcel.writeSerializable(releaseDate)
        parcel.writeParcelable(status, flags)

        type.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(description)
        // Each list is written as its size followed by its items, which is the layout the repeat
        // loops in Creator expect.
        parcel.writeInt(assets.size)
        assets.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(enabledContracts.size)
        enabledContracts.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(collaborations.size)
        collaborations.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeParcelable(profile, flags)
    }

}
