/*
 * Declares the asynchronous voice tag operations a store offers on top of the generic
 * StoreCallbacks contract for VoiceTag and VoiceTagRequestsApollo.Params. Each operation returns
 * an RxJava Single, which emits one value or fails with an error, so callers subscribe to get the
 * result.
 */
package com.galvoto.content.voicetag.store

import com.galvoto.content.voicetag.models.PersonalizedVoiceTagForm
import com.galvoto.content.voicetag.models.VoiceTag
import com.galvoto.content.voicetag.models.VoiceTagLanguage
import com.galvoto.content.voicetag.models.VoiceTagPersonalization
import com.galvoto.content.voicetag.models.VoiceTagVoice
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.studioapi.voicetag.VoiceTagRequestsApollo
import com.galvoto.type.AudioTagTypeInput
import io.reactivex.rxjava3.core.Single

interface VoiceTagStoreCallbacks : StoreCallbacks<VoiceTag, VoiceTagRequestsApollo.Params> {
    fun getVoiceTagLanguages(): Single<MutableList<VoiceTagLanguage>>
    fun getVoiceTagVoices(code : String): Single<MutableList<VoiceTagVoice>>
    fun addAudioTagPersonalization(params: VoiceTagRequestsApollo.Params): Single<VoiceTagPersonalization>
    fun updateAudioTagPersonalization(params: VoiceTagRequestsApollo.Params): Single<VoiceTagPersonalization>
    fun createVoiceTag(audioTagType: AudioTagTypeInput): Single<VoiceTag>
    fun updateVoiceTag(audioTagType: AudioTagTypeInput): Single<VoiceTag>
    fun getDefaultVoiceTag(): Single<VoiceTag>
    /**
     * Unlike the other lookups, fetching by id yields a PersonalizedVoiceTagForm rather than a
     * VoiceTag.
     */
    fun getVoiceTag(id : String): Single<PersonalizedVoiceTagForm>
    fun publishVoiceTag(voiceTagId : String): Single<VoiceTag>
    /**
     * Deletion emits a String, not the removed VoiceTag.
     */
    fun deleteVoiceTag(voiceTagId: String): Single<String>
    fun setDefaultVoiceTag(voiceTagId : String): Single<VoiceTag>
}
