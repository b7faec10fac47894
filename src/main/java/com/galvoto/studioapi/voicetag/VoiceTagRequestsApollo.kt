/*
 * Wraps the shared Apollo GraphQL client in static calls that list, fetch, create, update, delete,
 * publish and set default voice tags, manage their personalizations and stream tag changes. Each
 * companion function builds one generated operation from its arguments or a Params object and
 * passes it to querySingleRx2, mutationRx2 or subscriptionRx2. A lambda then maps the response
 * data to a fragment. Calls that return one fragment throw ParsingException.decodingException with
 * the raw data text when that field is null; the two list calls fall back to an empty list, and
 * delete falls back to an empty string. Every call goes through one lazily created instance.
 */
package com.galvoto.studioapi.voicetag

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.galvoto.AddAudioTagPersonalizationMutation
import com.galvoto.AddVoiceTagMutation
import com.galvoto.DeleteVoiceTagMutation
import com.galvoto.GetDefaultVoiceTagQuery
import com.galvoto.GetVoiceTagLanguagesQuery
import com.galvoto.GetVoiceTagQuery
import com.galvoto.GetVoiceTagVoicesQuery
import com.galvoto.GetVoiceTagsListQuery
import com.galvoto.PublishVoiceTagMutation
import com.galvoto.SetDefaultVoiceTagMutation
import com.galvoto.UpdateAudioTagPersonalizationMutation
import com.galvoto.UpdateVoiceTagMutation
import com.galvoto.VoiceTagChangesSubscription
import com.galvoto.api.APIWrapper
import com.galvoto.api.SearchSuperParams
import com.galvoto.api.extensions.mutationRx2
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.api.extensions.subscriptionRx2
import com.galvoto.fragment.PageVoiceTagFragment
import com.galvoto.fragment.VoiceTagFragment
import com.galvoto.fragment.VoiceTagFragmentSubscription
import com.galvoto.fragment.VoiceTagLanguageFragment
import com.galvoto.fragment.VoiceTagPersonalizationFragment
import com.galvoto.fragment.VoiceTagVoiceFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.type.AudioTagTypeInput
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * The constructor is private, so Holder is the only place that creates an instance.
 */
class VoiceTagRequestsApollo private constructor() {

    /**
     * This getter has no backing field, so each access reads APIWrapper.API.apolloClient again
     * instead of keeping a reference.
     */
    private val apolloClient: ApolloClient
        get() = APIWrapper.API.apolloClient

    /**
     * A builder-style argument holder. The superclass SearchSuperParams supplies size, page and
     * searchKeyword for getVoiceTagList, and the lambda sets the fields below. For example,
     * Params.build { voiceId = "v1" } leaves text and languageCode null and personalizationId
     * empty.
     */
    class Params(private val init: Params.() -> Unit): SearchSuperParams() {
        companion object {
            fun build(init: Params.() -> Unit): Params =
                Params(init)
        }

        /**
         * Only updateAudioTagPersonalization sends this value; addAudioTagPersonalization ignores
         * it, so the empty default reaches the server only if an update caller forgets to set it.
         */
        var personalizationId: String = ""
        /**
         * For this and the next two fields, null means the personalization mutations send the
         * field as absent through Optional.presentIfNotNull, not as an explicit null.
         */
        var voiceId: String? = null
        var text: String? = null
        var languageCode: String? = null

        /**
         * The init block must stay below the property declarations. Initializers run in
         * declaration order, so if this block came first, the defaults would overwrite what the
         * lambda assigned.
         */
        init {
            init.invoke(this)
        }
    }

    companion object {
        private const val TAG = "RIGHTS_MAN_REQ_APOLLO"

        /**
         * On first access, the lazy delegate reads Holder.INSTANCE, which creates the single
         * instance when the JVM initializes Holder.
         */
        private val instance: VoiceTagRequestsApollo by lazy {
            Holder.INSTANCE
        }

        /**
         * A null searchKeyword is sent as an empty string; size and page are passed unchanged from
         * SearchSuperParams.
         */
        fun getVoiceTagList(params: Params): Single<PageVoiceTagFragment> {
            return instance.apolloClient.querySingleRx2(
                GetVoiceTagsListQuery(
                    params.size,
                    params.page,
                    params.searchKeyword ?: "",
                )
            ) { data ->
                data.listAudioTags
                    ?.pageVoiceTagFragment
                    ?: throw ParsingException.decodingException(
                        data.toString(), "pageVoiceTagFragment is null"
                    )
            }
        }

        fun getVoiceTag(id: String): Single<VoiceTagFragment> {
            return instance.apolloClient.querySingleRx2(
                GetVoiceTagQuery(id)
            ) { data ->
                data.audioTag
                    ?.voiceTagFragment
                    ?: throw ParsingException.decodingException(
                        data.toString(), "voiceTagFragment is null"
                    )
            }
        }

        /**
         * mapNotNull drops both null list entries and entries whose fragment is null. A missing
         * list gives an empty result rather than an error, unlike the single-object calls.
         */
        fun getVoiceTagLanguages(): Single<List<VoiceTagLanguageFragment>> {
            return instance.apolloClient.querySingleRx2(
                GetVoiceTagLanguagesQuery()
            ) { data ->
                data.listAudioTagLanguages
                    ?.mapNotNull {
                        it?.voiceTagLanguageFragment
                    } ?: listOf()
            }
        }

        /**
         * This works the same way as the languages call, but it is filtered by the given code. An
         * empty or missing result becomes an empty list.
         */
        fun getVoiceTagVoices(code: String): Single<List<VoiceTagVoiceFragment>> {
            return instance.apolloClient.querySingleRx2(
                GetVoiceTagVoicesQuery(code)
            ) { data ->
                data.listAudioTagVoices
                    ?.mapNotNull {
                        it?.voiceTagVoiceFragment
                    } ?: listOf()
            }
        }

        fun getDefaultVoiceTag(): Single<VoiceTagFragment> {
            return instance.apolloClient.querySingleRx2(
                GetDefaultVoiceTagQuery()
            ) { data ->
                data.defaultAudioTag
                    ?.voiceTagFragment
                    ?: throw ParsingException.decodingException(
                        data.toString(), "voiceTagFragment is null"
                    )
            }
        }

        /**
         * The whole AudioTagTypeInput goes to the server; the new tag is read back from
         * addAudioTag.
         */
        fun createVoiceTag(audioTagTypeInput: AudioTagTypeInput): Single<VoiceTagFragment> {
            return instance.apolloClient.mutationRx2(
                AddVoiceTagMutation(audioTagTypeInput)
            ) { data ->
                data.addAudioTag
                    ?.voiceTagFragment
                    ?: throw ParsingException.decodingException(
                        data.toString(), "voiceTagFragment is null"
                    )
            }
        }

        /**
         * The id argument is taken from the input's own optional id. If that id is absent or null,
         * an empty string is sent as the id, while the full input is still passed as the second
         * argument.
         */
        fun updateVoiceTag(audioTagTypeInput: AudioTagTypeInput): Single<VoiceTagFragment> {
            return instance.apolloClient.mutationRx2(
                UpdateVoiceTagMutation(
                    audioTagTypeInput.id.getOrNull() ?: "",
                    audioTagTypeInput
                )
            ) { data ->
                data.updateAudioTag
                    ?.voiceTagFragment
                    ?: throw ParsingException.decodingException(
                        data.toString(), "voiceTagFragment is null"
                    )
            }
        }

        /**
         * The call succeeds with an empty string when deleteAudioTag comes back null, so callers
         * cannot tell that case apart from a returned empty value.
         */
        fun deleteVoiceTag(voiceTagId: String): Single<String> {
            return instance.apolloClient.mutationRx2(
                DeleteVoiceTagMutation(voiceTagId)
            ) { data ->
                data.deleteAudioTag ?: ""
            }
        }

        /**
         * Returns the tag as the server reports it after the change, read from setDefaultAudioTag.
         */
        fun setDefaultVoiceTag(voiceTagId: String): Single<VoiceTagFragment> {
            return instance.apolloClient.mutationRx2(
                SetDefaultVoiceTagMutation(voiceTagId)
            ) { data ->
                data.setDefaultAudioTag
                    ?.voiceTagFragment
                    ?: throw ParsingException.decodingException(
                        data.toString(), "voiceTagFragment is null"
                    )
            }
        }

        /**
         * Same shape as setDefaultVoiceTag, but it reads publishAudioTag.
         */
        fun publishVoiceTag(voiceTagId: String): Single<VoiceTagFragment> {
            return instance.apolloClient.mutationRx2(
                PublishVoiceTagMutation(voiceTagId)
            ) { data ->
                data.publishAudioTag
                    ?.voiceTagFragment
                    ?: throw ParsingException.decodingException(
                        data.toString(), "voiceTagFragment is null"
                    )
            }
        }

        /**
         * personalizationId is always sent, and the other three fields are sent only when
         * non-null. For example, Params.build { personalizationId = "p"; text = "hi" } sends only
         * the id and the text.
         */
        fun updateAudioTagPersonalization(
            params: Params
        ): Single<VoiceTagPersonalizationFragment> {
            return instance.apolloClient.mutationRx2(
                UpdateAudioTagPersonalizationMutation(
                    params.personalizationId,
                    Optional.presentIfNotNull(params.voiceId),
                    Optional.presentIfNotNull(params.text),
                    Optional.presentIfNotNull(params.languageCode),
                )
            ) { data ->
                data.updateAudioTagPersonalization
                    ?.voiceTagPersonalizationFragment
                    ?: throw ParsingException.decodingException(
                        data.toString(), "VoiceTagPersonalizationFragment is null"
                    )
            }
        }

        /**
         * There is no id argument here. Only the non-null voiceId, text and languageCode values
         * are sent.
         */
        fun addAudioTagPersonalization(
            params: Params
        ): Single<VoiceTagPersonalizationFragment> {
            return instance.apolloClient.mutationRx2(
                AddAudioTagPersonalizationMutation(
                    Optional.presentIfNotNull(params.voiceId),
                    Optional.presentIfNotNull(params.text),
                    Optional.presentIfNotNull(params.languageCode),
                )
            ) { data ->
                data.addAudioTagPersonalization
                    ?.voiceTagPersonalizationFragment
                    ?: throw ParsingException.decodingException(
                        data.toString(), "voiceTagPersonalizationFragment is null"
                    )
            }
        }

        /**
         * Each subscription event becomes one item on the Flowable. If an event's payload is null,
         * the mapper throws for that event.
         */
        fun subscribeVoiceTagChanges(memberId: String): Flowable<VoiceTagFragmentSubscription> {
            return instance.apolloClient.subscriptionRx2(
                VoiceTagChangesSubscription(memberId)
            ) { data ->
                data.subscribeAudioTagChanges
                    ?.voiceTagFragmentSubscription
                    ?: throw ParsingException.decodingException(
                        data.toString(), "voiceTagFragmentSubscription is null"
                    )
            }
        }
    }

    /**
     * Because Holder is a nested object, the instance is created only when Holder is first
     * touched, which happens through the lazy delegate above.
     */
    private object Holder {
        val INSTANCE = VoiceTagRequestsApollo()
    }
}
