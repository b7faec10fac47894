/*
 * Declares Rx single-result operations for saving, selecting by id and reading the default voice
 * tag, each emitting an asset.
 */
package com.galvoto.content.voicetag.interfaces

import com.galvoto.api.files.models.AssetAPI
import com.galvoto.content.voicetag.models.VoiceTagForm

import io.reactivex.rxjava3.core.Single

interface PreferenceStoreCallbacks {

    fun setDefaultVoiceTag(voiceTagForm: VoiceTagForm): Single<AssetAPI>

    fun setAudioTag(id: String): Single<AssetAPI>

    fun getDefaultVoiceTag(): Single<AssetAPI>
}
