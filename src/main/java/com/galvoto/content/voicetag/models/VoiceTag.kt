/*
 * Models a voice tag as one object that serves list rows, status badges and the media player at
 * once. The constructor holds the persisted fields; the other members are either derived from
 * them, mostly from the optional audio file, or hold player state. Player members are excluded
 * from parceling, so after a round trip through a Parcel the mutable ones (fixedUniqueId,
 * updatePlayableFlag, position, queryId) start again from their initial values. When the audio
 * file or its nested file is absent, texts fall back to empty strings, duration to zero and covers
 * to the audio placeholder.
 */
package com.galvoto.content.voicetag.models

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import com.galvoto.api.app.enums.FileType
import com.galvoto.global.GlobalConfig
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
import com.galvoto.translations.R
import io.reactivex.rxjava3.core.Observable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
class VoiceTag(
    val id: String,
    var name: String,
    var isDefault: Boolean,
    val audioTagStatusType: VoiceTagStatusType,
    val audioFile: Asset?,
    var personalization: VoiceTagPersonalization? = null,
    var isPersonalized: Boolean = false,
    var isGalvoToDefault: Boolean = false
) : Identifiable, TextsPresentation, AvatarPresentation, BadgePresentation, Playable, Parcelable {

    /**
     * Prefixes the tag id, so id "42" is played as "File-42".
     */
    @IgnoredOnParcel
    override val playableId: String
        get() = "File-$id"

    /**
     * Random per instance, so two instances with the same id differ, and a new value is drawn
     * after unparceling.
     */
    @IgnoredOnParcel
    override var fixedUniqueId: String = UUID.randomUUID().toString()

    /**
     * Hashes a freshly generated UUID on every read, so two reads of the same object normally
     * return different numbers.
     */
    @IgnoredOnParcel
    override val playableItemId: Int
        get() = UUID.randomUUID().hashCode()

    /**
     * Empty when there is no asset or no nested file.
     */
    @IgnoredOnParcel
    override val urlToPlay: String
        get() = audioFile?.file?.url.orEmpty()

    @IgnoredOnParcel
    override val isLiked: Boolean?
        get() = false

    @IgnoredOnParcel
    override var updatePlayableFlag: Boolean = false

    @IgnoredOnParcel
    override var position: Long? = null

    @IgnoredOnParcel
    override var queryId: String? = null

    @IgnoredOnParcel
    override val title: String
        get() = name

    @IgnoredOnParcel
    override val artist: String
        get() = audioFile?.file?.presentationName.orEmpty()

    @IgnoredOnParcel
    override val subtitle: String
        get() = audioFile?.file?.presentationName.orEmpty()

    @IgnoredOnParcel
    override val durationMillis: Long
        get() = audioFile?.file?.duration ?: 0

    /**
     * All three covers build the same resource URI from the studio app package name and the file
     * type's placeholder, using the AUDIO placeholder when the type is missing.
     */
    @IgnoredOnParcel
    override val smallCover: Uri
        get(){
            val appPackageName = GlobalConfig.GalvoTo.StudioApp.packageName
            val fileType = audioFile?.file?.type ?: FileType.AUDIO
            return Uri.parse("android.resource://$appPackageName/${fileType.placeholder}")
        }

    @IgnoredOnParcel
    override val mediumCover: Uri
        get(){
            val appPackageName = GlobalConfig.GalvoTo.StudioApp.packageName
            val fileType = audioFile?.file?.type ?: FileType.AUDIO
            return Uri.parse("android.resource://$appPackageName/${fileType.placeholder}")
        }

    @IgnoredOnParcel
    override val bigCover: Uri?
        get() {
            val appPackageName = GlobalConfig.GalvoTo.StudioApp.packageName
            val fileType = audioFile?.file?.type ?: FileType.AUDIO
            return Uri.parse("android.resource://$appPackageName/${fileType.placeholder}")
        }

    @IgnoredOnParcel
    override val actions: Map<ActionKey, PlayableAction>
        get() = mapOf()

    @IgnoredOnParcel
    override val objectId: String
        get() = id

    /**
     * Equal ids give equal identifiers, but distinct ids can share a hash.
     */
    override val identifier: Int
        get() = id.hashCode()

    override val badgeIcon: Int?
        get() = audioTagStatusType.getBadgeIcon()

    /**
     * Checks run in order: a default tag is always POSITIVE whatever its status, a published
     * non-default tag has no badge, and any other status supplies its own state.
     */
    override val badgeState: BadgeState?
        get() {
            return if (isDefault) BadgeState.POSITIVE
            else if (audioTagStatusType != VoiceTagStatusType.PUBLISHED) {
                audioTagStatusType.getBadgeState()
            } else null
        }

    override val isAvatarVisible: Boolean
        get() = false

    override val avatar: Avatar?
        get() = null

    override val placeholderRes: Int?
        get() = null

    @IgnoredOnParcel
    override val bpm: Double?
        get() = null

    @IgnoredOnParcel
    override val playCallback: (() -> Unit)?
        get() = null

    @IgnoredOnParcel
    override val isAD: Boolean
        get() = false

    @IgnoredOnParcel
    override val isLikedObserver: Observable<Boolean>?
        get() = null

    /**
     * The mini and full subtitles use the same presentation name as artist and subtitle.
     */
    override fun playableMiniTitle(context: Context): CharSequence {
        return title
    }

    override fun playableMiniSubtitle(context: Context): CharSequence {
        return audioFile?.file?.presentationName.orEmpty()
    }

    override fun playableFullSubtitle(context: Context): CharSequence {
        return audioFile?.file?.presentationName.orEmpty()
    }

    override fun getTitle(context: Context?): String {
        return name
    }

    /**
     * Duration is cut to whole seconds by integer division before labelling, e.g. 95500 becomes
     * 95. Both parts are joined with " • ", a missing part is dropped, and the result is empty
     * when both are missing.
     */
    override fun getSubtitle(context: Context?): String {
        // duration is stored in milliseconds
        val duration = audioFile?.file?.duration
        val extension = audioFile?.file?.extension
        return if (duration != null && extension != null) {
            String.format("%s • %s", (duration / 1000).secondsToMinutesLabel().orEmpty(), extension)
        } else if (duration != null) {
            String.format("%s", (duration / 1000).secondsToMinutesLabel().orEmpty())
        } else if (extension != null) {
            String.format("%s", extension)
        } else ""
    }

    /**
     * Follows the same order as badgeState, so the text and the badge agree: default label first,
     * nothing for published, otherwise the status label.
     */
    override fun getDescription(context: Context?): String {
        return if (isDefault) R.string.lb_default.idToString(context)
        else if (audioTagStatusType == VoiceTagStatusType.PUBLISHED) ""
        else audioTagStatusType.getLabel(context)
    }

}
