/*
 * Declares three calls for setting, reading and assigning voice tags, each returning an RxJava
 * Single that emits an AssetAPI.
 */
package com.galvoto.studio.voicetag.interfaces

import com.galvoto.api.files.models.AssetAPI
import com.galvoto.studio.voicetag.models.VoiceTagForm
import io.reactivex.rxjava3.core.Single

interface PreferenceStoreCallbacks {
    fun setDefaultVoiceTag(voiceTagForm: VoiceTagForm): Single<AssetAPI>
    fun getDefaultVoiceTag(): Single<AssetAPI>
    fun setAudioTag(id: String): Single<AssetAPI>
}
