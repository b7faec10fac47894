/*
 * Models one collaboration on a content item between a main collaborator and a guest collaborator,
 * with each side's profit, publishing and UGC shares, its status and the guest's role. Instances
 * come from a CollaborationFragment through initWith, which throws ParsingException when a
 * required field is missing, or through initWithSafe, which wraps that call. The isUser checks
 * compare ContentWrapper.mainUser.userID with each collaborator's id. The getList methods and the
 * header and collaborator builders use that result to choose whose shares and name the current
 * user sees. Parcel writing and reading must keep the same field order.
 */
package com.galvoto.content.collaborations.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.collaborations.models.CollaboratorItem
import com.galvoto.collaborations.models.enums.CollaborationRoleDto
import com.galvoto.collaborations.models.enums.CollaborationStatus
import com.galvoto.content.ContentWrapper
import com.galvoto.content.collaborations.models.details.DataCollaborationDetailsCollaborator
import com.galvoto.content.collaborations.models.details.DataContentDetailsHeader
import com.galvoto.forms.models.DataUploadArtworkForm
import com.galvoto.fragment.CollaborationFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.global.extensions.toPercentageStringPlaceholder
import com.galvoto.global.extensions.idToString
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.forms.LabelData
import com.galvoto.models.musician.Profile
import com.galvoto.translations.R
import java.util.Date
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.global.R as GlobalR

/**
 * Fields are mutable so that update can refresh the item and status of an instance that is already
 * held, without building a new one.
 */
class ContentCollaboration : Identifiable, Parcelable {

    var collaboratorItem: CollaboratorItem
    var created: Date
    /**
     * Nullable because the parser can return no profile. The constructor default is an empty
     * Profile, not null.
     */
    var guestCollaborator: Profile?
    var id: String
    var itemId: String
    var mainCollaborator: Profile?
    var mainProfitShare: Double
    /**
     * Each main share belongs to mainCollaborator and each guest share to guestCollaborator. Which
     * one a viewer sees is chosen at runtime by isUserMainCollaborator.
     */
    var mainPublishingShare: Double
    var guestProfitShare: Double
    var guestPublishingShare: Double
    var guestUgcShare: Double
    var mainUgcShare: Double
    var role: CollaborationRoleDto?
    var status: CollaborationStatus

    /**
     * Only collaboratorItem and status are required. Every share defaults to 0.0, id and itemId
     * default to empty, and both collaborators default to a fresh Profile.
     */
    constructor(
        collaboratorItem: CollaboratorItem,
        created: Date = Date(),
        guestCollaborator: Profile? = Profile(),
        id: String = "",
        itemId: String = "",
        mainCollaborator: Profile? = Profile(),
        mainProfitShare: Double = 0.0,
        mainPublishingShare: Double = 0.0,
        guestProfitShare: Double = 0.0,
        guestPublishingShare: Double = 0.0,
        guestUgcShare: Double = 0.0,
        mainUgcShare: Double = 0.0,
        role: CollaborationRoleDto? = null,
        status: CollaborationStatus
    ) {
        this.collaboratorItem = collaboratorItem
        this.created = created
        this.guestCollaborator = guestCollaborator
        this.id = id
        this.itemId = itemId
        this.mainCollaborator = mainCollaborator
        this.mainProfitShare = mainProfitShare
        this.mainPublishingShare = mainPublishingShare
        this.guestProfitShare = guestProfitShare
        this.guestPublishingShare = guestPublishingShare
        this.guestUgcShare = guestUgcShare
        this.mainUgcShare = mainUgcShare
        this.role = role
        this.status = status
    }

    /**
     * Adds the hash codes of the fields that drive the list display, so a change in status,
     * shares, role or collaborator count gives a new identifier. Int addition wraps on overflow. A
     * null role or count adds 0, because Kotlin's hashCode on a null reference is 0. itemId, the
     * profiles and the UGC shares are not included, so changing only those leaves the identifier
     * unchanged.
     */
    override val identifier: Int
        get() {
            return id.hashCode() +
                    created.hashCode() +
                    status.hashCode() +
                    role.hashCode() +
                    mainProfitShare.hashCode() +
                    mainPublishingShare.hashCode() +
                    guestProfitShare.hashCode() +
                    guestPublishingShare.hashCode() +
                    collaboratorItem.numberOfCollaborators.hashCode()
        }

    /**
     * Identity for this interface comes from the collaboration item, not from this collaboration's
     * own id.
     */
    override val objectIdV2: Int
        get() = collaboratorItem.idV2

    /**
     * Decides the viewer's perspective for every getList method and for both collaborator
     * builders.
     */
    fun isUserMainCollaborator(): Boolean {
        return ContentWrapper.mainUser.userID == mainCollaborator?.id
    }

    fun isUserGuestCollaborator(): Boolean {
        return ContentWrapper.mainUser.userID == guestCollaborator?.id
    }

    /**
     * Any viewer who is not the main collaborator gets the guest value, including a viewer who is
     * neither party. For example, with main 60.0 and guest 40.0, the guest viewer and an unrelated
     * viewer both get 40.0.
     */
    fun getListProfitShare(): Double {
        return if (isUserMainCollaborator()) {
            mainProfitShare
        } else {
            guestProfitShare
        }
    }

    /**
     * Follows the same main-or-guest choice as getListProfitShare.
     */
    fun getListPublishingShare(): Double {
        return if (isUserMainCollaborator()) {
            mainPublishingShare
        } else {
            guestPublishingShare
        }
    }

    /**
     * Follows the same choice for the UGC share.
     */
    fun getListUgcShare(): Double {
        return if (isUserMainCollaborator()) {
            mainUgcShare
        } else {
            guestUgcShare
        }
    }

    /**
     * Returns the counterpart of the viewer. A viewer who is not the main collaborator is given
     * the main collaborator, even if that viewer is not the guest either.
     */
    fun getListOtherCollaborator(): Profile? {
        return if (isUserMainCollaborator()) {
            guestCollaborator
        } else {
            mainCollaborator
        }
    }

    /**
     * Builds the details header. The labels always come in this order: created date, then the
     * viewer's profit share, then the viewer's publishing share, then an optional collaborator
     * count. The badge fields all come from status.
     */
    fun getHeaderData(): DataContentDetailsHeader {
        return DataContentDetailsHeader(
            dataUploadArtworkForm = DataUploadArtworkForm(
                id = R.string.lb_collaboration,
                avatar = collaboratorItem.avatar,
                placeholderRes = GlobalR.drawable.ic_placeholder_file_image_64
            ),
            title = collaboratorItem.title,
            labels = mutableListOf<LabelData>().apply {
                add(
                    LabelData(
                        label = created.toDateMediumFormat(),
                        drawableIcon = DesignSystemR.drawable.ic_calendar_date_line_24
                    )
                )
                add(
                    LabelData(
                        label = getListProfitShare().toPercentageStringPlaceholder(),
                        drawableIcon = DesignSystemR.drawable.ic_dollar_circle_line_24
                    )
                )
                add(
                    LabelData(
                        label = getListPublishingShare().toPercentageStringPlaceholder(),
                        drawableIcon = DesignSystemR.drawable.ic_edit_01_line_24
                    )
                )
                // The let guards the count a second time, so the label is added only when the
                // number is really present.
                if (canShowNumberOfCollaborations()) {
                    collaboratorItem.numberOfCollaborators?.let { numberOfCollaborators ->
                        add(
                            LabelData(
                                label = numberOfCollaborators.toString(),
                                drawableIcon = DesignSystemR.drawable.ic_users_01_line_24
                            )
                        )
                    }
                }
            },
            badgeState = status.badgeStatus,
            badgeLabel = status.statusRes,
            drawableBadgeIcon = status.collaboratorStateBadge
        )
    }

    /**
     * Hides the count for distribution tracks and for a null or zero count. A count of 3 gives the
     * label "3"; a count of 0 gives no label.
     */
    private fun canShowNumberOfCollaborations(): Boolean {
        return !collaboratorItem.isDistributionTrack() &&
                collaboratorItem.numberOfCollaborators != null &&
                collaboratorItem.numberOfCollaborators!! > 0
    }

    /**
     * Copies only collaboratorItem and status. Id, profiles, shares and role keep their old
     * values, so the new object must describe the same collaboration. The identifier may still
     * change, because it includes status and the item's collaborator count.
     */
    fun update(newCollaboration: ContentCollaboration) {
        this.collaboratorItem = newCollaboration.collaboratorItem
        this.status = newCollaboration.status
    }

    /**
     * The first row is always the main collaborator, marked ACTIVE whatever this collaboration's
     * status is. The shares are filled only when the viewer is the main collaborator; other
     * viewers get null for all three. The name shows the "you" string for the viewer and otherwise
     * the profile's presentation name, or an empty string when there is none.
     */
    fun getFirstCollaboratorData(context: Context?, contentType: CollaborationContentType): DataCollaborationDetailsCollaborator {
        return DataCollaborationDetailsCollaborator(
            avatar = mainCollaborator?.avatar,
            name = if (isUserMainCollaborator()) R.string.lb_you.idToString(context) else mainCollaborator?.presentationName.orEmpty(),
            status = CollaborationStatus.ACTIVE,
            role = R.string.lb_main_collaborator.idToString(context),
            profitShare = if (isUserMainCollaborator()) mainProfitShare else null,
            publishingShare = if (isUserMainCollaborator()) mainPublishingShare else null,
            contentIdShare = if (isUserMainCollaborator()) mainUgcShare else null,
            collaborationType = contentType
        )
    }

    /**
     * The second row is always the guest. It uses the collaboration's real status and the role's
     * title, which is null when role or its nested role is null. The guest shares are always
     * passed, unlike the main row, where they depend on who is viewing.
     */
    fun getSecondCollaboratorData(context: Context?, contentType: CollaborationContentType): DataCollaborationDetailsCollaborator {
        return DataCollaborationDetailsCollaborator(
            avatar = guestCollaborator?.avatar,
            name = if (isUserGuestCollaborator()) R.string.lb_you.idToString(context) else guestCollaborator?.presentationName.orEmpty(),
            status = status,
            role = role?.role?.titleRes?.idToString(context),
            profitShare = guestProfitShare,
            publishingShare = guestPublishingShare,
            contentIdShare = guestUgcShare,
            collaborationType = contentType
        )
    }

    /**
     * Only the ARCHIVED status blocks opening details; every other status allows it.
     */
    fun canOpenDetails(): Boolean {
        return status != CollaborationStatus.ARCHIVED
    }

    /**
     * Returns 0 because none of the written fields are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * would shift every later value. The !! calls throw if collaboratorItem, id, itemId or status
     * comes back null. Nested parcelables are loaded with this class's class loader.
     */
    private constructor(parcel: Parcel) {
        collaboratorItem = parcel.readParcelable(ContentCollaboration::class.java.classLoader)!!
        // The date travels as a Serializable, so it is cast back to Date here.
        created = parcel.readSerializable() as Date
        guestCollaborator = parcel.readParcelable(ContentCollaboration::class.java.classLoader)
        id = parcel.readString()!!
        itemId = parcel.readString()!!
        mainCollaborator = parcel.readParcelable(ContentCollaboration::class.java.classLoader)
        mainProfitShare = parcel.readDouble()
        mainPublishingShare = parcel.readDouble()
        guestProfitShare = parcel.readDouble()
        guestPublishingShare = parcel.readDouble()
        guestUgcShare = parcel.readDouble()
        mainUgcShare = parcel.readDouble()
        role = parcel.readParcelable(ContentCollaboration::class.java.classLoader)
        status = parcel.readParcelable(ContentCollaboration::class.java.classLoader)!!
    }

    /**
     * Any change to the write order must be mirrored in the Parcel constructor.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(collaboratorItem, flags)
        out.writeSerializable(created)
        out.writeParcelable(guestCollaborator, flags)
        out.writeString(id)
        out.writeString(itemId)
        out.writeParcelable(mainCollaborator, flags)
        out.writeDouble(mainProfitShare)
        out.writeDouble(mainPublishingShare)
        out.writeDouble(guestProfitShare)
        out.writeDouble(guestPublishingShare)
        out.writeDouble(guestUgcShare)
        out.writeDouble(mainUgcShare)
        out.writeParcelable(role, flags)
        out.writeParcelable(status, flags)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ContentCollaboration> = object : Parcelable.Creator<ContentCollaboration> {
            override fun createFromParcel(parcel: Parcel): ContentCollaboration {
                return ContentCollaboration(parcel)
            }

            // The array starts filled with nulls, as the Creator contract requires for typed
            // arrays.
            override fun newArray(size: Int): Array<ContentCollaboration?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Runs initWith inside AnalyticsManager.runSafelyAndLog and returns that call's nullable
         * result, so callers get a ContentCollaboration or null instead of a thrown
         * ParsingException.
         */
        fun initWithSafe(fragment: CollaborationFragment?): ContentCollaboration? {
            return AnalyticsManager.runSafelyAndLog { initWith(fragment) }
        }

        /**
         * A null fragment fails immediately with a ParsingException that carries the fragment's
         * text.
         */
        @Throws(ParsingException::class)
        fun initWith(fragment: CollaborationFragment?): ContentCollaboration {
            val data = fragment
                ?: throw ParsingException.decodingException(fragment.toString(), "CollaborationFragment.status is Null")
            // The item, created date, id and status are required and each throws ParsingException
            // when missing. The main shares and both UGC shares default to 0.0 when absent. The
            // guest profit and publishing shares are taken as given. The profiles and role may
            // come back null from the ContentWrapper converters.
            return ContentCollaboration(
                collaboratorItem = ContentWrapper.collaborationModels.getCollaboratorItem(data.collaborationItem?.collaborationItemFragment)
                    ?: throw ParsingException.decodingException(data.toString(), "CollaborationFragment.collaboratorItem is Null"),
                created = data.created ?: throw ParsingException.decodingException(data.toString(), "CollaborationFragment.created is Null"),
                guestCollaborator = ContentWrapper.commonModels.getProfile(data.guestCollaborator?.simpleProfileFragment),
                id = data.id ?: throw ParsingException.decodingException(data.toString(), "CollaborationFragment.id is Null"),
                itemId = data.itemId,
                mainCollaborator = ContentWrapper.commonModels.getProfile(data.mainCollaborator?.simpleProfileFragment),
                mainProfitShare = data.mainProfitShare ?: 0.0,
                mainPublishingShare = data.mainPublishingShare ?: 0.0,
                guestProfitShare = data.profitShare,
                guestPublishingShare = data.publishingShare,
                guestUgcShare = data.ugcShare ?: 0.0,
                mainUgcShare = data.mainUgcShare ?: 0.0,
                status = ContentWrapper.collaborationModels.getCollaborationStatus(data.status?.rawValue) ?: throw ParsingException.decodingException(data.toString(), "CollaborationFragment.status is Null"),
                role = ContentWrapper.collaborationModels.getCollaborationRoleDto(data.collaborationRole?.collaborationRoleDtoFragment)
            )
        }
    }

}
