/*
 * Represents one track in the creator's content list and adapts it to the app's player,
 * list-presentation and identity interfaces. The two initWith parsers build an instance from a
 * query fragment: missing required fields throw ParsingException, and optional ones get fallback
 * values. The many overridden getters derive player and list values on each read from the mutable
 * constructor fields. update copies a fresher copy's fields in place, and writeToParcel and
 * CREATOR must keep the same field order for the instance to survive a Parcel round trip.
 */
package com.galvoto.content.tracks.models

import kotlinx.parcelize.parcelableCreator
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.content.ContentWrapper
import com.galvoto.content.shared.models.Activities
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.content.tracks.dialogs.create.TrackNavDialogFragment
import com.galvoto.content.tracks.extensions.getFullPlayerSubtitle
import com.galvoto.content.tracks.extensions.getMiniPlayerSubtitle
import com.galvoto.content.tracks.extensions.getPrivateLabel
import com.galvoto.content.tracks.sheets.TrackMoreOptionsSheetFragment
import com.galvoto.fragment.TrackPlayableFragment
import com.galvoto.fragment.TrackReviewFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.defaultTime
import com.galvoto.global.extensions.tintColor
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.span.SpanBeat
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.content.Metadata
import com.galvoto.models.images.Avatar
import com.galvoto.models.interfaces.SimplePresentation
import com.galvoto.models.interfaces.presentation.AvatarPresentation
import com.galvoto.models.interfaces.presentation.SimplePlayerTitlePresentation
import com.galvoto.models.interfaces.presentation.TextsPresentation
import com.galvoto.models.musician.Profile
import com.galvoto.models.player.ActionKey
import com.galvoto.models.player.Playable
import com.galvoto.models.player.PlayableAction
import com.galvoto.models.tracks.TrackCategory
import com.galvoto.player.controler.players.BasePlayer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Date
import java.util.Locale
import java.util.UUID

/*
* Track model used on Content Studio.
* This class maps the track fragments from GraphQL.
* This allows reusing the player feature.
* Tracks on Content Tab carry more info related to status and activities.
* */

class TrackReview(
    var id: String,
    var idV2: Int?,
    var titleValue: String,
    var profile: Profile,
    var artwork: Avatar? = null,
    var streamUrl: String? = null,
    var shareUrl: String? = null,
    var duration: Long,
    var metadata: Metadata? = null,
    var isFeatureValue: Boolean,
    var status: ContentStatus,
    var visibility: ContentVisibility,
    var created: Date,
    var releaseDate: Date?,
    var trackBundle: TrackBundle? = null,
    var files: Files? = null,
    var isChecked: Boolean = false,
    var activities: Activities? = null,
    var isMonetizationActive: Boolean = false,
    var isEligibleForSelectToContentId: Boolean = true,
    var isTrackAddedToVoloco: Boolean = false,
    var category: TrackCategory = TrackCategory.BEAT
): Parcelable,
    Identifiable,
    Playable,
    SimplePresentation,
    TextsPresentation,
    AvatarPresentation,
    SimplePlayerTitlePresentation {

    /**
     * A new random value is made for every instance and is not written to the Parcel, so a copy
     * restored from a Parcel gets a different fixedUniqueId.
     */
    override var fixedUniqueId: String = UUID.randomUUID().toString()

    /**
     * Uses getIDv2 rather than idV2, so the digits of id still give a key when idV2 is null: with
     * idV2 null and id "tr_123" this yields "Track-Studio-123".
     */
    override val playableId: String
        get() {
            return "Track-Studio-${getIDv2()}"
        }

    /**
     * Unlike playableId, this has no fallback to the digits of id: with idV2 null it is -1 even
     * when id contains digits.
     */
    override val playableItemId: Int
        get() {
            return idV2 ?: -1
        }

    override val title: String
        get() {
            return titleValue
        }

    override val artist: String
        get() {
            return profile.presentationName
        }

    override val subtitle: String
        get() {
            return profile.presentationName
        }

    override val durationMillis: Long
        get() {
            return duration
        }

    /**
     * Falls back to 0.0 when metadata is absent or carries no bpm.
     */
    override val bpm: Double
        get() {
            return metadata?.bpm ?: 0.0
        }

    /**
     * The getter builds a new map on every read, so changes made to the returned map are not kept.
     * Each action only acts when the object passed to it implements MainActivityCallbacks; for any
     * other argument the action does nothing.
     */
    override val actions: MutableMap<ActionKey, PlayableAction>
        get() {
            val actions = mutableMapOf<ActionKey, PlayableAction>()

            actions[ActionKey.DETAILS] = PlayableAction {
                (it as? MainActivityCallbacks)?.showFragment(TrackNavDialogFragment.newInstance(this.id))
            }

            actions[ActionKey.MORE_OPTIONS] = PlayableAction {
                (it as? MainActivityCallbacks)?.showBottomSheet(
                    TrackMoreOptionsSheetFragment.newInstance(
                        track = this,
                        isFromPlayer = false,
                        isFromQueue = false,
                        isFromStudio = true
                    )
                )
            }

            return actions
        }

    override val playCallback: (() -> Unit)? = null

    override val isLiked: Boolean?
        get() = false

    /**
     * The three cover getters request the same artwork at sizes 160, 480 and 800 and are null when
     * there is no artwork.
     */
    override val smallCover: Uri?
        get() {
            return artwork?.getImageURI(160)
        }

    override val mediumCover: Uri?
        get() {
            return artwork?.getImageURI(480)
        }

    override val bigCover: Uri?
        get() {
            return artwork?.getImageURI(800)
        }

    /**
     * With no stream URL the player receives an empty string rather than null.
     */
    override val urlToPlay: String
        get() {
            return streamUrl ?: ""
        }

    override val isFeatured: Boolean
        get() {
            return isFeatureValue
        }

    override val isAD: Boolean
        get() = false

    /**
     * Reads always return false, and the setter discards the value it is given.
     */
    override var updatePlayableFlag: Boolean
        get() = false
        set(value) {}

    override val isLikedObserver: Observable<Boolean>?
        get() = null

    /**
     * Every instance returns the single subject held by BasePlayer, so all tracks observe the same
     * current-playable stream.
     */
    override val currentPlayableObservable: BehaviorSubject<Playable>
        get() = BasePlayer.currentPlayableObservable

    override fun playableFullSubtitle(context: Context): SpanBeat {
        return getFullPlayerSubtitle(context)
    }

    override fun playableMiniTitle(context: Context): CharSequence {
        return title
    }

    override fun playableMiniSubtitle(context: Context): SpanBeat {
        return getMiniPlayerSubtitle(context)
    }

    /**
     * A PENDING status always shows the edit icon, whatever the visibility. Otherwise PRIVATE
     * shows the lock and every other visibility, UNKNOWN included, shows the globe. Whichever icon
     * is chosen is then tinted with the app's secondary color.
     */
    override fun playableFullIcon(context: Context?): Drawable? {

        val privateIcon =
            if (this.visibility == ContentVisibility.PRIVATE) com.galvoto.designsystem.R.drawable.ic_lock_01_solid_24 else com.galvoto.designsystem.R.drawable.ic_globe_01_solid_24

        var drawable: Drawable? = if (status == ContentStatus.PENDING) {
            com.galvoto.designsystem.R.drawable.ic_edit_02_solid_24.idToDrawable(context)
        } else {
            privateIcon.idToDrawable(context)
        }

        drawable = drawable?.tintColor(com.galvoto.global.R.color.appSecondaryColor.idToColor(context))
        return drawable
    }

    //Identifiable Interface Track
    override val identifier: Int = this.getIDv2()
    /**
     * identifier and objectId are set once at construction, so later changes to id or idV2 through
     * update do not reach them; playerId below behaves the same way.
     */
    override val objectId: String = this.id

    //SimplePresentation Interface Track
    override val imageToPresent: Avatar?
        get() = this.artwork
    override val placeholderRes: Int? = com.galvoto.global.R.drawable.ic_placeholder_track_88
    override val aspectRatio: String = "1:1"

    override fun getTitleToPresent(context: Context?): String {
        return title
    }

    //TextsPresentation Interface Track
    override fun getTitle(context: Context?): String? {
        return titleValue
    }

    /**
     * Null files or an empty filenames map give an empty list of names. Entries whose key has no
     * fileNameRes are dropped, so two entries whose names resolve to "a" and "b" give "A, B". The
     * label combines the privacy flag, these names and the creation time formatted by defaultTime.
     */
    override fun getSubtitle(context: Context?): String? {
        // Upper-cased names of the uploaded file types, comma separated
        val fileNames = files?.takeIf { it.filenames.isNotEmpty() }?.filenames?.mapNotNull { entry ->
            entry.key.fileNameRes?.idToString(context)?.uppercase(Locale.getDefault())
        }?.joinToString(", ") ?: ""
        return getPrivateLabel(
            context,
            visibility == ContentVisibility.PRIVATE,
            fileNames,
            created.time.defaultTime()
        )
    }

    //AvatarPresentation Interface Track
    override val avatar: Avatar?
        get() = this.artwork

    override var playerId: String = this.id

    override var position: Long? = null
    override var queryId: String? = null

    /**
     * Copies every field except shareUrl, files, isChecked and the monetization, content-ID
     * eligibility and content-sharing flags; those keep the values they had before the call.
     */
    fun update(newTrackReview: TrackReview) {
        this.id = newTrackReview.id
        this.idV2 = newTrackReview.idV2
        this.titleValue = newTrackReview.titleValue
        this.profile = newTrackReview.profile
        this.artwork = newTrackReview.artwork
        this.streamUrl = newTrackReview.streamUrl
        this.duration = newTrackReview.duration
        this.isFeatureValue = newTrackReview.isFeatureValue
        this.status = newTrackReview.status
        this.visibility = newTrackReview.visibility
        this.created = newTrackReview.created
        this.releaseDate = newTrackReview.releaseDate
        this.trackBundle = newTrackReview.trackBundle
        this.activities = newTrackReview.activities
        this.metadata = newTrackReview.metadata
        this.category = newTrackReview.category
    }

    /**
     * This changes only the value read by isFeatured; all other fields stay as they are.
     */
    fun updateFeatured(isFeatured: Boolean) {
        this.isFeatureValue = isFeatured
    }

    /**
     * Removes every run of non-digits before parsing: id "tr-12-a3" becomes "123". It returns -1
     * when id has no digits or when the digits do not fit in an Int, because toIntOrNull gives
     * null in that case.
     */
    fun getIDv2(): Int {
        // Retrieve IDv2, falling back to the digits of the id
        return this.idV2 ?: this.id.replace(Regex("\\D+"), "")
            .toIntOrNull() ?: -1
    }

    companion object {

        const val TAG = "TRACK"

        /**
         * Runs initWith for the review fragment inside AnalyticsManager.runSafelyAndLog and
         * returns that call's nullable result.
         */
        fun initWithSafe(trackFragment: TrackReviewFragment?): TrackReview? {
            return AnalyticsManager.runSafelyAndLog {
                return@runSafelyAndLog initWith(trackFragment)
            }
        }

        fun initWithSafe(trackFragment: TrackPlayableFragment?): TrackReview? {
            return AnalyticsManager.runSafelyAndLog {
                return@runSafelyAndLog initWith(trackFragment)
            }
        }

        /**
         * Parses the lighter playable fragment. It fills only the fields that fragment carries, so
         * trackBundle, files, activities and the flags take the constructor defaults: category
         * BEAT and content-ID eligibility true.
         */
        @Throws(ParsingException::class)
        fun initWith(trackFragment: TrackPlayableFragment?): TrackReview {

            // When the fragment is null, toString gives "null", so the exception text carries no
            // fragment data.
            if (trackFragment == null) throw ParsingException.decodingException(
                trackFragment.toString(),
                "TrackFragment is Null"
            )
            val id = trackFragment.id
                ?: throw ParsingException.decodingException(
                    trackFragment.toString(),
                    "TrackFragment.id is Null"
                )
            val title = trackFragment.title
                ?: throw ParsingException.decodingException(
                    trackFragment.toString(),
                    "TrackFragment.title is Null"
                )
            val created =
                trackFragment.created ?: throw ParsingException.decodingException(
                    trackFragment.toString(),
                    "TrackFragment.created is Null"
                )
            val profile = ContentWrapper.commonModels.getProfile(trackFragment.profile?.simpleProfileFragment) ?: throw ParsingException.decodingException(
                trackFragment.toString(),
                "TrackFragment.profile is Null"
            )

            val artwork = ContentWrapper.commonModels.getAvatar(trackFragment.artwork?.artworkFragment)

            // Metadata is always built here, even when bpm is missing, so bpm then reads as 0.0.
            val metadata = Metadata(
                trackFragment.metadata?.bpm?.toDouble()
            )
            // Falls back to 0 when the bundle or its HLS entry is missing.
            val duration = trackFragment.bundle?.hls?.duration ?: 0
            val status = ContentWrapper.commonModels.getStatus(trackFragment.status?.name) ?: ContentStatus.UNKNOWN
            val visibility = ContentVisibility.initWith(trackFragment.visibility) ?: ContentVisibility.UNKNOWN

            val idV2: Int? = trackFragment.v2Id?.toInt()

            val streamUrl = trackFragment.streamUrl
            val shareUrl = trackFragment.shareUrl
            // A null featured value counts as false.
            val isFeatured = trackFragment.featured == true
            return TrackReview(
                id = id,
                idV2 = idV2,
                titleValue = title,
                profile = profile,
                artwork = artwork,
                streamUrl = streamUrl,
                shareUrl = shareUrl,
                duration = duration,
                metadata = metadata,
                isFeatureValue = isFeatured,
                status = status,
                visibility = visibility,
                created = created,
                releaseDate = created,
            )
        }

        /**
         * Parses the full review fragment. Id, title, created and profile are required and throw
         * ParsingException when missing; every other field falls back to a default value.
         */
        @Throws(ParsingException::class)
        fun initWith(trackFragment: TrackReviewFragment?): TrackReview {

            if (trackFragment == null) throw ParsingException.decodingException(
                trackFragment.toString(),
                "TrackFragment is Null"
            )
            val id = trackFragment.id
                ?: throw ParsingException.decodingException(
                    trackFragment.toString(),
                    "TrackFragment.id is Null"
                )
            val title = trackFragment.title
                ?: throw ParsingException.decodingException(
                    trackFragment.toString(),
                    "TrackFragment.title is Null"
                )
            val created =
                trackFragment.created ?: throw ParsingException.decodingException(
                    trackFragment.toString(),
                    "TrackFragment.created is Null"
                )
            val profile = ContentWrapper.commonModels.getProfile(trackFragment.profile?.simpleProfileFragment) ?: throw ParsingException.decodingException(
                trackFragment.toString(),
                "TrackFragment.profile is Null"
            )

            val artwork = ContentWrapper.commonModels.getAvatar(trackFragment.artwork?.artworkFragment)
            val metadata = ContentWrapper.commonModels.getMetadata(trackFragment.metadata?.metadataFragment)
            // The bundle is parsed through initWithSafe, so a bundle that fails to parse leaves
            // trackBundle null and the duration falls back to 0.
            val trackBundle = TrackBundle.initWithSafe(trackFragment.bundle?.trackBundleFragment)
            val duration = trackBundle?.hlsFile?.duration ?: 0
            val status = ContentWrapper.commonModels.getStatus(trackFragment.status?.name) ?: ContentStatus.UNKNOWN
            val visibility = ContentVisibility.initWith(trackFragment.visibility) ?: ContentVisibility.UNKNOWN
            val activities = Activities.initWith(trackFragment.activities?.activitiesFragment)
            val isMonetizationActive = trackFragment.monetizationActive ?: false
            // A missing value gives false here, while the constructor default for
            // isEligibleForSelectToContentId is true.
            val isEligibleForMonetization = trackFragment.eligibleForContentId ?: false
            // Defaults are applied twice: a missing category is looked up as "BEAT", and a raw
            // value that getTrackCategory does not recognise also ends as BEAT.
            val category = ContentWrapper.commonModels.getTrackCategory(trackFragment.category?.rawValue ?: "BEAT") ?: TrackCategory.BEAT
            val isAddedToVoloco = trackFragment.voloco?.contentSharing?.existsInVoloco ?: false

            val idV2: Int? = trackFragment.v2Id?.toInt()

            val streamUrl = trackFragment.streamUrl
            val shareUrl = trackFragment.shareUrl
            val isFeatured = trackFragment.featured == true
            val releaseDate = trackFragment.releaseDate

            return TrackReview(
                id = id,
                idV2 = idV2,
                titleValue = title,
                profile = profile,
                artwork = artwork,
                streamUrl = streamUrl,
                shareUrl = shareUrl,
                duration = duration,
                metadata = metadata,
                isFeatureValue = isFeatured,
                status = status,
                visibility = visibility,
                created = created,
                releaseDate = releaseDate,
                trackBundle = trackBundle,
                activities = activities,
                isMonetizationActive = isMonetizationActive,
                isEligibleForSelectToContentId = isEligibleForMonetization,
                isTrackAddedToVoloco = isAddedToVoloco,
                category = category
            )
        }

        /**
         * Each read must match the order and presence flags used in writeToParcel. The fields that
         * writeToParcel guards with a flag Int are read here only after a non-zero flag. Fields
         * read with !! throw if the Parcel holds null for them.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TrackReview> = object : Parcelable.Creator<TrackReview> {
            override fun createFromParcel(parcel: Parcel): TrackReview {
                return TrackReview(
                    id = parcel.readString()!!,
                    idV2 = if (parcel.readInt() == 0) null else parcel.readInt(),
                    titleValue = parcel.readString()!!,
                    profile = parcel.readParcelable<Profile>(TrackReview::class.java.classLoader)!!,
                    artwork = parcel.readParcelable<Avatar>(TrackReview::class.java.classLoader),
                    streamUrl = parcel.readString(),
                    shareUrl = parcel.readString(),
                    duration = parcel.readLong(),
                    metadata = parcel.readParcelable<Metadata>(TrackReview::class.java.classLoader),
                    isFeatureValue = parcel.readInt() != 0,
                    status = parcel.readParcelable<ContentStatus>(TrackReview::class.java.classLoader)!!,
                    visibility = ContentVisibility.CREATOR.createFromParcel(parcel),
                    created = parcel.readSerializable() as Date,
                    releaseDate = parcel.readSerializable() as Date?,
                    trackBundle = if (parcel.readInt() == 0) null else parcelableCreator<TrackBundle>().createFromParcel(parcel),
                    files = if (parcel.readInt() == 0) null else parcelableCreator<Files>().createFromParcel(parcel),
                    isChecked = parcel.readInt() != 0,
                    activities = if (parcel.readInt() != 0) Activities.CREATOR.createFromParcel(parcel) else null,
                    isMonetizationActive = parcel.readInt() != 0,
                    isEligibleForSelectToContentId = parcel.readInt() != 0,
                    isTrackAddedToVoloco = parcel.readInt() != 0,
                    category = parcel.readParcelable<TrackCategory>(TrackReview::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<TrackReview?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeParcelable records a class name or a null marker for each value. Because of that,
     * nullable values such as artwork and metadata need no separate presence flag, while
     * trackBundle, files and activities are written raw and do need one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)

        // A 0 or 1 flag comes before the value, so CREATOR can restore a null idV2.
        if (idV2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idV2!!)
        }

        parcel.writeString(titleValue)
        parcel.writeParcelable(profile, flags)
        parcel.writeParcelable(artwork, flags)
        parcel.writeString(streamUrl)
        parcel.writeString(shareUrl)
        parcel.writeLong(duration)
        parcel.writeParcelable(metadata, flags)
        parcel.writeInt(if (isFeatureValue) 1 else 0)
        parcel.writeParcelable(status, flags)
        visibility.writeToParcel(parcel, flags)
        parcel.writeSerializable(created)
        // releaseDate may be null; writeSerializable accepts null, and the reader's cast to Date?
        // restores it.
        parcel.writeSerializable(releaseDate)

        if (trackBundle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            trackBundle?.writeToParcel(parcel, flags)
        }

        if (files == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            files?.writeToParcel(parcel, flags)
        }

        parcel.writeInt(if (isChecked) 1 else 0)

        if (activities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            activities?.writeToParcel(parcel, flags)
        }

        parcel.writeInt(if (isMonetizationActive) 1 else 0)
        parcel.writeInt(if (isEligibleForSelectToContentId) 1 else 0)
        parcel.writeInt(if (isTrackAddedToVoloco) 1 else 0)
        parcel.writeParcelable(category, flags)
    }
}
