/*
 * Wraps a voice tag personalization (a signed audio URL plus optional text, voice, language and
 * file details) as a Playable so the player can queue it. Most Playable members return fixed
 * values: no likes, no actions, no artist or subtitle, and the same audio placeholder cover at
 * every size. Identity comes from id, and the title comes from fileName. Parcelize writes only the
 * constructor properties, so the body properties are not carried through a Parcel.
 */
package com.galvoto.content.voicetag.models

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import com.galvoto.api.app.enums.FileType
import com.galvoto.global.GlobalConfig
import com.galvoto.models.player.ActionKey
import com.galvoto.models.player.Playable
import com.galvoto.models.player.PlayableAction
import io.reactivex.rxjava3.core.Observable
import java.util.UUID
import kotlin.random.Random
import kotlinx.parcelize.Parcelize

/**
 * playableItemIdRandom defaults to id's hash, so it equals identifier unless a caller passes
 * another value.
 */
@Parcelize
class VoiceTagPersonalization (
    val id : String = "-1" ,
    var signedUrl: String = "" ,
    var text : String? = null ,
    var voiceId : String? = null ,
    var languageCode : String? = null ,
    var fileName : String? = null ,
    var extension : String? = null ,
    private val playableItemIdRandom: Int = id.hashCode(),
) : Playable, Parcelable {
    override var queryId : String? = null

    override val identifier: Int
        get() = id.hashCode()

    /**
     * Prefixes the id so it cannot clash with other kinds of playables, for example id "42" gives
     * "Personalization-42".
     */
    override val playableId: String
        get() = "Personalization-$id"

    override val playableItemId: Int
        get() = playableItemIdRandom

    /**
     * With the default signedUrl, this is an empty string until a caller sets one.
     */
    override val urlToPlay: String
        get() = signedUrl

    override val isLiked: Boolean?
        get() = false

    override val isLikedObserver: Observable<Boolean>?
        get() = null


    /**
     * A null fileName gives an empty title, and playableMiniTitle shows this same value.
     */
    override val title: String
        get() = fileName.orEmpty()

    override val artist: String
        get() = ""

    override val subtitle: String
        get() = ""

    /**
     * A random value from 0 to 199, picked once per instance, so every read gives the same one.
     */
    override val durationMillis: Long = Random.nextLong(200)

    /**
     * Points at the placeholder drawable for audio files in the studio app's resources, and builds
     * a new Uri on every read.
     */
    override val smallCover: Uri
        get() = Uri.parse("android.resource://" + GlobalConfig.GalvoTo.StudioApp.packageName + "/" + FileType.AUDIO.placeholder)

    override val mediumCover: Uri
        get() = Uri.parse("android.resource://" + GlobalConfig.GalvoTo.StudioApp.packageName + "/" + FileType.AUDIO.placeholder)

    override val bigCover: Uri
        get() = Uri.parse("android.resource://" + GlobalConfig.GalvoTo.StudioApp.packageName + "/" + FileType.AUDIO.placeholder)

    override var position: Long? = null
    override var updatePlayableFlag = false

    override fun playableMiniTitle(context: Context): CharSequence {
        return title
    }

    override val isAD: Boolean
        get() = false

    override val actions: Map<ActionKey, PlayableAction>
        get() = mapOf()
    override val objectId: String
        get() = id

    /**
     * A new UUID is made per instance, so a copy rebuilt from a Parcel gets a different value, as
     * do durationMillis and the other body properties.
     */
    override var fixedUniqueId: String = UUID.randomUUID().toString()

    override val bpm: Double?
        get() = null

    override val playCallback: (() -> Unit)?
        get() = null
}
