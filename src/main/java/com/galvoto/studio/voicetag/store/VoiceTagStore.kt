/*
 * Wraps the voice tag requests of VoiceTagRequestsApollo and turns each response into a model
 * through that model's initWith. The list load runs through fetchDataAsyncSingle and uses the
 * params given at construction. Each successful list response replaces the pagination and
 * totalElements fields. Those fields are shared state that callers can read between loads. The
 * other calls leave that state untouched.
 */
package com.galvoto.studio.voicetag.store

import com.galvoto.api.app.Pagination
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.studio.voicetag.models.PersonalizedVoiceTagForm
import com.galvoto.studio.voicetag.models.VoiceTag
import com.galvoto.studio.voicetag.models.VoiceTagLanguage
import com.galvoto.studio.voicetag.models.VoiceTagPersonalization
import com.galvoto.studio.voicetag.models.VoiceTagVoice
import com.galvoto.studioapi.voicetag.VoiceTagRequestsApollo
import com.galvoto.type.AudioTagTypeInput

import io.reactivex.rxjava3.core.Single

class VoiceTagStore(override val params: VoiceTagRequestsApollo.Params? = null) :
    StoreCallbacks<VoiceTag, VoiceTagRequestsApollo.Params> {

    override fun fetchDataAsyncSingle(): Single<List<VoiceTag>> {
        return getVoiceTags()
    }

    /**
     * Starts at page -1 with pages of 20 and isLastPage false. It stays that way until the first
     * list response arrives.
     */
    override var pagination: Pagination? = Pagination(pageNumber = -1, numOfElements = 20, numOfPages = 1, isLastPage = false)
    /**
     * Stays -1 until a list response arrives. After that it holds the same value as
     * pagination.numberTotalElements.
     */
    var totalElements = -1


    fun createVoiceTag(audioTagTypeInput: AudioTagTypeInput): Single<VoiceTag> =
        VoiceTagRequestsApollo.createVoiceTag(audioTagTypeInput).map { VoiceTag.initWith(it) }

    fun updateVoiceTag(audioTagTypeInput: AudioTagTypeInput): Single<VoiceTag> =
        VoiceTagRequestsApollo.updateVoiceTag(audioTagTypeInput).map { VoiceTag.initWith(it) }

    fun setDefaultVoiceTag(voiceTagId: String): Single<VoiceTag> =
        VoiceTagRequestsApollo.setDefaultVoiceTag(voiceTagId).map { VoiceTag.initWith(it) }

    /**
     * Unlike the other calls, the String from the request is passed through without any mapping.
     */
    fun deleteVoiceTag(voiceTagId: String): Single<String> = VoiceTagRequestsApollo.deleteVoiceTag(voiceTagId)

    fun publishVoiceTag(voiceTagId: String): Single<VoiceTag> =
        VoiceTagRequestsApollo.publishVoiceTag(voiceTagId).map { VoiceTag.initWith(it) }

    fun getVoiceTag(id: String): Single<PersonalizedVoiceTagForm> =
        VoiceTagRequestsApollo.getVoiceTag(id).map { PersonalizedVoiceTagForm.initWith(it) }


    fun getVoiceTagLanguages(): Single<List<VoiceTagLanguage>> =
        VoiceTagRequestsApollo.getVoiceTagLanguages().map {
            it.map { lang -> VoiceTagLanguage.initWith(lang) }
        }

    fun getVoiceTagVoices(code: String): Single<List<VoiceTagVoice>> =
        VoiceTagRequestsApollo.getVoiceTagVoices(code).map {
            it.map { voice -> VoiceTagVoice.initWith(voice) }
        }


    fun updateAudioTagPersonalization(params: VoiceTagRequestsApollo.Params): Single<VoiceTagPersonalization> =
        VoiceTagRequestsApollo.updateAudioTagPersonalization(params).map {
            // If initWith returns null, an empty VoiceTagPersonalization is emitted instead of an
            // error. The same happens in addAudioTagPersonalization.
            VoiceTagPersonalization.initWith(it) ?: VoiceTagPersonalization()
        }

    fun addAudioTagPersonalization(params: VoiceTagRequestsApollo.Params): Single<VoiceTagPersonalization> =
        VoiceTagRequestsApollo.addAudioTagPersonalization(params).map {
            VoiceTagPersonalization.initWith(it) ?: VoiceTagPersonalization()
        }


    /**
     * Copying params into a local lets the null check smart-cast it. When params is null, an empty
     * list is emitted without any request, and pagination keeps its last value.
     */
    private fun getVoiceTags(): Single<List<VoiceTag>> {
        val param = params
        if (param == null)
            return Single.just(listOf())

        // Pagination is only written inside map, so a failed request leaves the previous page
        // state in place.
        return VoiceTagRequestsApollo.getVoiceTagList(param).map { result ->


            pagination = Pagination(
                pageNumber = result.number,
                numOfElements = result.numberOfElements,
                numOfPages = result.totalPages,
                isLastPage = result.last,
                numberTotalElements = result.totalElements.toInt(),
            )
            totalElements = result.totalElements.toInt()


            // Entries that cannot be parsed are skipped
            result.content?.mapNotNull {
                // A null content list ends up as an empty list, not an error.
                VoiceTag.initWithSafe(it?.voiceTagFragment)
            } ?: listOf()
        }
    }

    companion object {
        const val TAG = "VOICE_TAGS_STORE"
    }
}
