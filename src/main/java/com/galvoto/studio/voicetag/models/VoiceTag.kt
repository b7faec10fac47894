/*
 * Models one voice tag and turns it into everything a list row and the audio player need: text,
 * badge state and icon, cover URIs, a stream URL and a duration, all derived from the nullable
 * audio asset and the status enum. The companion's initWith builds an instance from a decoded
 * VoiceTagFragment, filling defaults for missing optional fields and throwing ParsingException
 * when the fragment or its id is absent. The Parcelable half writes and reads fields in one fixed
 * order, so writeToParcel and createFromParcel must change together.
 */
package com.galvoto.studio.voicetag.models

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.app.enums.FileType
import com.galvoto.fragment.VoiceTagFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.secondsToMinutesLabel
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.enums.BadgeState
import com.galvoto.models.files.Asset
import com.galvoto.models.images.Avatar
import com.galvoto.models.interfaces.presentation.AvatarPresentation
import com.galvoto.models.interfaces.presentation.BadgePresentation
import com.galvoto.models.interfaces.presentation.TextsPresentation
import com.galvoto.models.player.ActionKey
import com.galvoto.models.player.Playable
import com.galvoto.models.player.PlayableAction
import com.galvoto.studio.creation.models.factories.file.AssetFactory
import com.galvoto.studio.global.Config
import com.galvoto.translations.R

import io.reactivex.rxjava3.core.Observable

import java.util.UUID

import kotlin.Unit
import kotlinx.parcelize.parcelableCreator

/**
 * Only name, isDefault, personalization and isPersonalized are mutable; status and audio asset are
 * fixed at construction, so every derived presentation value changes only through those four
 * fields.
 */
class VoiceTag constructor (
    val id: String,
    var name: String,
    var isDefault: Boolean,
    val audioTagStatusType: VoiceTagStatusType,
    val audioFile: Asset?,
    var personalization: VoiceTagPersonalization? = null,
    var isPersonalized: Boolean = false,
): Parcelable,
    Identifiable, TextsPresentation, AvatarPresentation, BadgePresentation, Playable {

    //# ("Identifiable") ---------------------------------------------------------------------------
    override val identifier: Int = this.id.hashCode()

    //# ("Playable") -------------------------------------------------------------------------------
    override var updatePlayableFlag = false
    /**
     * Generated once per instance and not written to the parcel, so an unparcelled copy gets a
     * different value.
     */
    override var fixedUniqueId: String = UUID.randomUUID().toString()
    override val playableId = "File-$id"
    /**
     * A getter, so each read hashes a fresh random UUID and two reads on the same object almost
     * never match.
     */
    override val playableItemId: Int
        get() = UUID.randomUUID().hashCode()
    /**
     * Empty string when there is no asset or no file, rather than null.
     */
    override val urlToPlay: String
        get() = this.audioFile?.file?.url ?: ""
    override val isLiked: Boolean? = false
    override val isAD = false
    override var queryId: String? = null
    override val isLikedObserver: Observable<Boolean>? = null
    override val actions: Map<ActionKey, PlayableAction> = mapOf()
    override val objectId: String = this.id

    override fun playableMiniTitle(context: Context): CharSequence = this.title

    override fun playableMiniSubtitle(context: Context): CharSequence =
        this.audioFile?.file?.presentationName ?: ""

    override fun playableFullSubtitle(context: Context): CharSequence =
        this.audioFile?.file?.presentationName ?: ""

    override val title: String
        get() = this.name
    override val artist: String
        get() = this.audioFile?.file?.presentationName ?: ""
    override val subtitle: String
        get() = this.audioFile?.file?.presentationName ?: ""
    override val smallCover: Uri
        get() = Uri.parse("android.resource://${Config.packageName}/${this.audioFile?.file?.type?.placeholder ?: FileType.AUDIO.placeholder}")
    override val mediumCover: Uri
        get() = Uri.parse("android.resource://${Config.packageName}/${this.audioFile?.file?.type?.placeholder ?: FileType.AUDIO.placeholder}")
    override val bigCover: Uri
        get() = Uri.parse("android.resource://${Config.packageName}/${this.audioFile?.file?.type?.placeholder ?: FileType.AUDIO.placeholder}")
    /**
     * Treated as milliseconds here: getSubtitle divides this same value by 1000 before labelling
     * it. No file yields 0.
     */
    override val durationMillis: Long
        get() = this.audioFile?.file?.duration ?: 0
    override val bpm: Double? = null
    override var position: Long? = null
    override val placeholderRes: Int? = null
    override val playCallback: (() -> Unit)? = null

    //# ("TextsPresentation") ----------------------------------------------------------------------
    override fun getTitle(context: Context?): String? {
        return this.name
    }

    override fun getSubtitle(context: Context?): String? {
        // Three cases: duration and extension both present gives "<label> • <extension>", for
        // example 95000 becomes 95 seconds before secondsToMinutesLabel; only duration gives the
        // label alone; otherwise the extension, or "" when both are missing.
        return if (this.audioFile?.file?.duration != null && this.audioFile?.file?.extension != null) {
            String.format("%s • %s",
                ((this.audioFile?.file?.duration ?: 0L) / 1000).secondsToMinutesLabel() ?: "",
                this.audioFile?.file?.extension
            )

        } else {
            if (this.audioFile?.file?.duration != null) {
                ((this.audioFile?.file?.duration ?: 0L) / 1000).secondsToMinutesLabel() ?: ""
            } else {
                this.audioFile?.file?.extension ?: ""
            }
        }
    }

    override fun getDescription(context: Context?): String? {
        // The default flag takes precedence over status, so a default tag never shows its status
        // label; a published non-default tag gets an empty description.
        return if (this.isDefault) {
            R.string.lb_default.idToString(context)
        } else if (this.audioTagStatusType != VoiceTagStatusType.PUBLISHED) {
            this.audioTagStatusType.getLabel(context = context)
        } else {
            ""
        }
    }

    //# ("AvatarPresentation") ---------------------------------------------------------------------
    override val avatar: Avatar? = null
    override val isAvatarVisible: Boolean = false

    //# ("BadgePresentation") ----------------------------------------------------------------------
    override val badgeState: BadgeState?
        get() = if (this.isDefault) {
            BadgeState.POSITIVE
        } else if (this.audioTagStatusType != VoiceTagStatusType.PUBLISHED) {
            this.audioTagStatusType.getBadgeState()
        } else {
            null
        }

    /**
     * Unlike badgeState, the icon ignores isDefault and always comes from the status.
     */
    override val badgeIcon: Int?
        get() = this.audioTagStatusType.getBadgeIcon()

    //# ("Parcelable") -----------------------------------------------------------------------------
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order is id, name, isDefault, status name, asset, personalization flag plus body,
        // isPersonalized; createFromParcel reads in exactly this order. Player state such as
        // queryId, position and updatePlayableFlag is not written and resets on the other side.
        parcel.writeString(this.id)
        parcel.writeString(this.name)
        parcel.writeInt(if (this.isDefault) 1 else 0)
        parcel.writeString(this.audioTagStatusType.name)
        parcel.writeParcelable(this.audioFile, flags)
        // A 0 or 1 marker precedes the optional personalization so the reader knows whether a body
        // follows.
        if (this.personalization == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.personalization!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (this.isPersonalized) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<VoiceTag> = object : Parcelable.Creator<VoiceTag> {

            override fun createFromParcel(parcel: Parcel): VoiceTag {
                // Named arguments are evaluated in source order, which keeps reads aligned with
                // writeToParcel; a null string read fails on !!, and an unknown status name makes
                // valueOf throw IllegalArgumentException.
                return VoiceTag(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    isDefault = parcel.readInt() != 0,
                    audioTagStatusType = VoiceTagStatusType.valueOf(parcel.readString()!!),
                    audioFile = parcel.readParcelable(VoiceTag::class.java.classLoader),
                    personalization = if (parcel.readInt() == 0) null else parcelableCreator<VoiceTagPersonalization>().createFromParcel(parcel),
                    isPersonalized = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<VoiceTag?> {
                return arrayOfNulls(size)
            }
        }

        @Throws(ParsingException::class)
        fun initWith(audioTagFragment: VoiceTagFragment?): VoiceTag {
            // Both a null fragment and a null id are hard failures, while every other missing
            // field gets a default below.
            if (audioTagFragment == null) throw ParsingException.decodingException(rawData = "$audioTagFragment", message = "audioTagFragment is Null")
            val id = audioTagFragment.id ?: throw ParsingException.decodingException(rawData = "$audioTagFragment", message = "audioTagFragment.id is Null")
            val name = audioTagFragment.title ?: ""
            // A null or unrecognised status is treated as CONVERTING.
            val status = VoiceTagStatusType.initWith(audioTagFragment.status) ?: VoiceTagStatusType.CONVERTING

            val asset = AssetFactory.initWithSafe(
                audioFragment = audioTagFragment.originalFile?.audioFileFragment,
                signedUrl = audioTagFragment.signedUrl ?: ""
            )

            val isDefault = audioTagFragment.default

            val personalization =
                VoiceTagPersonalization.initWith(audioTagFragment.personalization?.voiceTagPersonalizationFragment)
            // True when the fragment flag is explicitly true or a personalization was parsed; a
            // null flag with no personalization gives false.
            val isPersonalized = audioTagFragment.personalized == true|| personalization != null

            return VoiceTag(
                id = id,
                name = name,
                isDefault = isDefault,
                audioTagStatusType = status,
                audioFile = asset,
                personalization = personalization,
                isPersonalized = isPersonalized
            )
        }

        /**
         * Routes the throwing initWith through AnalyticsManager.runSafelyAndLog, whose nullable
         * result is returned as is.
         */
        fun initWithSafe(audioTagFragment: VoiceTagFragment?): VoiceTag? {
            return AnalyticsManager.runSafelyAndLog {
                initWith(audioTagFragment = audioTagFragment)
            }
        }
    }
}
