/*
 * Adapts the Apollo voice tag requests to the store callback interface, turning each response into
 * app model objects through the matching factory inside an RxJava map. Most methods are one
 * request plus one mapping and keep no state. Only the list fetch is stateful: before the request
 * it copies the page number from pagination into the shared params, and after a response it
 * replaces pagination and totalElements. Because pagination is public and mutable, the page
 * requested is whatever it holds when fetchDataAsyncSingle is called.
 */
package com.galvoto.studio.voicetag.store

import com.galvoto.api.app.Pagination
import com.galvoto.content.voicetag.models.PersonalizedVoiceTagForm
import com.galvoto.content.voicetag.models.VoiceTag
import com.galvoto.content.voicetag.models.VoiceTagLanguage
import com.galvoto.content.voicetag.models.VoiceTagPersonalization
import com.galvoto.content.voicetag.models.VoiceTagVoice
import com.galvoto.content.voicetag.store.VoiceTagStoreCallbacks
import com.galvoto.studio.voicetag.factories.PersonalizedVoiceTagFormFactory
import com.galvoto.studio.voicetag.factories.VoiceTagFactory
import com.galvoto.studio.voicetag.factories.VoiceTagLanguageFactory
import com.galvoto.studio.voicetag.factories.VoiceTagPersonalizationFactory
import com.galvoto.studio.voicetag.factories.VoiceTagVoiceFactory
import com.galvoto.studioapi.voicetag.VoiceTagRequestsApollo
import com.galvoto.type.AudioTagTypeInput

import io.reactivex.rxjava3.core.Single

class VoiceTagStoreImplementation(override val params: VoiceTagRequestsApollo.Params? = null) :
    VoiceTagStoreCallbacks {

    /**
     * By the argument order used in getVoiceTags, this starts at page 0 with 20 elements, 1 total
     * page and not last; the whole object is replaced after each successful list response.
     */
    override var pagination: Pagination? = Pagination(0, 20, 1, false)
    /**
     * Stays -1 until a list response arrives, so -1 means no total is known yet.
     */
    var totalElements = -1

    override fun fetchDataAsyncSingle(): Single<List<VoiceTag>> {
        return getVoiceTags()
    }

    override fun createVoiceTag(audioTagTypeInput: AudioTagTypeInput): Single<VoiceTag> {
        return VoiceTagRequestsApollo.createVoiceTag(audioTagTypeInput).map {
            VoiceTagFactory.initWith(it)
        }
    }

    override fun updateVoiceTag(audioTagTypeInput: AudioTagTypeInput): Single<VoiceTag> {
        return VoiceTagRequestsApollo.updateVoiceTag(audioTagTypeInput).map {
            VoiceTagFactory.initWith(it)
        }
    }

    override fun setDefaultVoiceTag(voiceTagId: String): Single<VoiceTag> {
        return VoiceTagRequestsApollo.setDefaultVoiceTag(voiceTagId).map {
            VoiceTagFactory.initWith(it)
        }
    }

    /**
     * Unlike the other calls, the string from the request is passed through with no factory
     * mapping.
     */
    override fun deleteVoiceTag(voiceTagId: String): Single<String> {
        return VoiceTagRequestsApollo.deleteVoiceTag(voiceTagId)
    }

    override fun publishVoiceTag(voiceTagId: String): Single<VoiceTag> {
        return VoiceTagRequestsApollo.publishVoiceTag(voiceTagId).map {
            VoiceTagFactory.initWith(it)
        }
    }

    override fun getVoiceTag(id: String): Single<PersonalizedVoiceTagForm> {
        return VoiceTagRequestsApollo.getVoiceTag(id).map {
            PersonalizedVoiceTagFormFactory.initWith(it)
        }
    }

    override fun getVoiceTagLanguages(): Single<MutableList<VoiceTagLanguage>> {
        return VoiceTagRequestsApollo.getVoiceTagLanguages().map {
            it.mapTo(mutableListOf()) { voiceTagLanguage ->
                VoiceTagLanguageFactory.initWith(voiceTagLanguage)
            }
        }
    }

    override fun getVoiceTagVoices(code: String): Single<MutableList<VoiceTagVoice>> {
        return VoiceTagRequestsApollo.getVoiceTagVoices(code).map {
            it.mapTo(mutableListOf()) { voices ->
                VoiceTagVoiceFactory.initWith(voices)
            }
        }
    }

    override fun updateAudioTagPersonalization(params: VoiceTagRequestsApollo.Params): Single<VoiceTagPersonalization> {
        return VoiceTagRequestsApollo.updateAudioTagPersonalization(params).map {
            // RxJava 3 map may not return null, so a null from the factory becomes an empty
            // VoiceTagPersonalization instead of failing the Single.
            VoiceTagPersonalizationFactory.initWith(it) ?: VoiceTagPersonalization()
        }
    }

    override fun addAudioTagPersonalization(params: VoiceTagRequestsApollo.Params): Single<VoiceTagPersonalization> {
        return VoiceTagRequestsApollo.addAudioTagPersonalization(params).map {
            VoiceTagPersonalizationFactory.initWith(it) ?: VoiceTagPersonalization()
        }
    }

    override fun getDefaultVoiceTag(): Single<VoiceTag> {
        return VoiceTagRequestsApollo.getDefaultVoiceTag().map {
            VoiceTagFactory.initWith(it)
        }
    }


    // Requests the current page and stores the pagination returned by the server.
    private fun getVoiceTags(): Single<List<VoiceTag>> {
        // Writes into the params object passed to the constructor, so the page persists there
        // between calls; a null pagination requests page 0 and a null params skips the write.
        params?.page = pagination?.pageNumber ?: 0
        // With no params no request is made and an empty list is emitted.
        return params?.let { VoiceTagRequestsApollo.getVoiceTagList(it).map { response ->
            pagination = Pagination(
                response.number,
                response.numberOfElements,
                response.totalPages,
                response.last,
                response.totalElements.toInt()
            )
            totalElements = response.totalElements.toInt()
            // A null content list yields an empty result; entries for which initWithSafe returns
            // null, such as a missing fragment, are kept as null here.
            val listOfItems =
                response.content?.map { item ->
                    VoiceTagFactory.initWithSafe(item?.voiceTagFragment)
                } ?: emptyList()

            // Dropping nulls means the emitted list can be shorter than numberOfElements in the
            // stored pagination.
            return@map listOfItems.mapNotNull { it }
        } } ?: Single.just(emptyList())
    }

    companion object {
        const val TAG = "VOICE_TAGS_STORE"
    }
}
