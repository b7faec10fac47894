/*
 * Adapts a personalized voice-tag recording into a Playable for the player, serialized through
 * @Parcelize. Playback reads signedUrl, and the shown title is fileName or an empty string. Most
 * other player fields are fixed: no artist, subtitle, likes, actions, bpm, callback or like
 * observer, and every cover is the audio placeholder resource. initWith converts a fetched
 * fragment and returns null when the fragment or its id is missing.
 */
package com.galvoto.studio.voicetag.models

import android.content.Context
import android.net.Uri
import android.os.Parcelable

import com.galvoto.api.app.enums.FileType
import com.galvoto.fragment.VoiceTagPersonalizationFragment
import com.galvoto.models.player.ActionKey
import com.galvoto.models.player.Playable
import com.galvoto.models.player.PlayableAction
import com.galvoto.studio.global.Config

import io.reactivex.rxjava3.core.Observable
import kotlinx.parcelize.Parcelize

import java.util.UUID

import kotlin.random.Random

@Parcelize
class VoiceTagPersonalization(
	val id: String = "-1",
	var signedUrl: String = "",
	var text: String? = null,
	var voiceId: String? = null,
	var languageCode: String? = null,
	var fileName: String? = null,
	var extension: String? = null,
	private val playableItemIdRandom: Int = id.hashCode()
	): Playable, Parcelable {

	override var updatePlayableFlag: Boolean = false

	override val identifier: Int
		get() = id.hashCode()

	/**
	 * For example, id "42" gives "Personalization-42".
	 */
	override val playableId: String
		get() = "Personalization-$id"

	override var position: Long? = null
	override var queryId: String? = null

	override val playableItemId: Int
		get() = playableItemIdRandom

	override var fixedUniqueId: String = UUID.randomUUID().toString()
	override val urlToPlay: String
		get() = signedUrl
	override val isLiked: Boolean
		get() = false
	override val title: String
		get() = fileName ?: ""
	override val artist: String
		get() = ""
	override val subtitle: String
		get() = ""
	// No real duration is known; a random value is picked once per instance and reported instead
	override val durationMillis: Long = Random.nextLong(200)
	/**
	 * Built from Config.packageName and the audio placeholder resource; all three covers give the
	 * same Uri.
	 */
	override val smallCover: Uri
		get() = Uri.parse("android.resource://${Config.packageName}/${FileType.AUDIO.placeholder}")
	override val mediumCover: Uri
		get() = Uri.parse("android.resource://${Config.packageName}/${FileType.AUDIO.placeholder}")
	override val bigCover: Uri
		get() = Uri.parse("android.resource://${Config.packageName}/${FileType.AUDIO.placeholder}")
	override val actions: Map<ActionKey, PlayableAction>
		get() = mapOf()
	override val objectId: String
		get() = id
	override fun playableMiniTitle(context: Context): CharSequence {
		return title
	}

	override fun describeContents(): Int {
		return 0
	}

	override val bpm: Double?
		get()  = null

	override val playCallback: (()->Unit)?
		get() = null

	override val isAD: Boolean
		get() = false

	override val isLikedObserver: Observable<Boolean>?
		get() = null

	companion object {

		fun initWith(personalizationFragment: VoiceTagPersonalizationFragment?): VoiceTagPersonalization? {
			if (personalizationFragment == null) return null
			// A missing id drops the whole item rather than falling back to the "-1" default.
			val id = personalizationFragment.id ?: return null
			return VoiceTagPersonalization(
				id = id,
				signedUrl = personalizationFragment.signedUrl ?: "",
				text = personalizationFragment.text,
				voiceId = personalizationFragment.voiceId,
				languageCode = personalizationFragment.languageCode,
				fileName = personalizationFragment.file?.name,
				extension = personalizationFragment.file?.extension,
				playableItemIdRandom = id.hashCode()
			)
		}
	}
}
