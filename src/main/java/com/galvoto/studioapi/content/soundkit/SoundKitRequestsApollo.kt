/*
 * Wraps the sound kit GraphQL queries and mutations as RxJava Singles, all sent through the shared
 * Apollo client. Callers use the companion functions directly, and a lazily created private
 * instance supplies the client. Each fetch or save function walks the nullable response path down
 * to one fragment and throws ParsingException.decodingException with the response text when any
 * link is null. The attach, add and remove functions instead fall back to an empty string. Params
 * and PostParams are builder-style holders filled by a lambda in their init block, and the
 * functions read them when they build each operation.
 */
package com.galvoto.studioapi.content.soundkit

import com.apollographql.apollo3.ApolloClient
import com.galvoto.GetProKitsEligibilityQuery
import com.galvoto.GetSoundKitContractsQuery
import com.galvoto.GetSoundKitDetailsQuery
import com.galvoto.GetSoundKitFormQuery
import com.galvoto.GetSoundKitReviewQuery
import com.galvoto.GetSoundKitsReviewQuery
import com.galvoto.PostAddSoundKitSampleMutation
import com.galvoto.PostAttachSoundKitFileMutation
import com.galvoto.PostCreateSoundKitMutation
import com.galvoto.PostPublishSoundKitMutation
import com.galvoto.PostRemoveSoundKitSampleMutation
import com.galvoto.PostUpdateSoundKitForReviewMutation
import com.galvoto.PostUpdateSoundKitFormMutation
import com.galvoto.api.APIWrapper
import com.galvoto.api.SearchSuperParams
import com.galvoto.api.extensions.mutationRx2
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.fragment.PageInventoryContractReviewFragment
import com.galvoto.fragment.PageSoundKitReviewFragment
import com.galvoto.fragment.SoundKitDetailsFragment
import com.galvoto.fragment.SoundKitFormFragment
import com.galvoto.fragment.SoundKitReviewFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.type.SoundKitInput
import io.reactivex.rxjava3.core.Single

class SoundKitRequestsApollo private constructor() {

    /**
     * A getter rather than a stored field, so every call reads APIWrapper.API.apolloClient afresh
     * and sees whatever client it holds at that moment.
     */
    private val apolloClient: ApolloClient get() = APIWrapper.API.apolloClient

    companion object {
        private const val TAG = "SOUND_REQ_APOLLO"
        /**
         * The instance is created the first time any companion function runs, through the Holder
         * object.
         */
        private val instance by lazy { Holder.INSTANCE }


        fun getSoundKitReview(soundKitId: String): Single<SoundKitReviewFragment> = instance.apolloClient.querySingleRx2(
            GetSoundKitReviewQuery(soundKitId)
        ) {
            // If member, inventory or soundKit comes back null, for example when the kit is not
            // found, this throws with the whole response as text instead of emitting null.
            it.member?.inventory?.soundKit?.soundKitReviewFragment ?: throw ParsingException.decodingException(
                it.toString(),
                "soundKitReviewFragment is null"
            )
        }

        fun getSoundKitDetails(soundKitId: String): Single<SoundKitDetailsFragment> = instance.apolloClient.querySingleRx2(
            GetSoundKitDetailsQuery(soundKitId)
        ) {
            it.member?.inventory?.soundKit?.soundKitDetailsFragment ?: throw ParsingException.decodingException(
                it.toString(),
                "soundKitDetailsFragment is null"
            )
        }

        /**
         * The query constructor takes size before page, so the values are reordered here from
         * Params.
         */
        fun getSoundKits(params: Params): Single<PageSoundKitReviewFragment> = instance.apolloClient.querySingleRx2(
            GetSoundKitsReviewQuery(params.size, params.page, params.filters)
        ) {
            it.member?.inventory?.soundKits?.pageSoundKitReviewFragment ?: throw ParsingException.decodingException(
                it.toString(),
                "PageSoundKitFragment is null"
            )
        }

        /**
         * Overload without a Params object; note the parameter order is page then size, the
         * reverse of the query constructor it feeds.
         */
        fun getSoundKits(page: Int, size: Int, filters: Map<String, String>): Single<PageSoundKitReviewFragment> = instance.apolloClient.querySingleRx2(
            GetSoundKitsReviewQuery(size, page, filters)
        ) {
            it.member?.inventory?.soundKits?.pageSoundKitReviewFragment ?: throw ParsingException.decodingException(
                it.toString(),
                "PageSoundKitFragment is null"
            )
        }

        fun getSoundKitForm(id: String): Single<SoundKitFormFragment> = instance.apolloClient.querySingleRx2(
            GetSoundKitFormQuery(id)
        ) {
            it.member?.inventory?.soundKit?.soundKitFormFragment ?: throw ParsingException.decodingException(
                it.toString(),
                "soundKitFormFragment is null"
            )
        }

        /**
         * Only soundKitId, size and page are sent; filters on Params is not used by this query.
         */
        fun getSoundKitContracts(params: Params): Single<PageInventoryContractReviewFragment> = instance.apolloClient.querySingleRx2(
            GetSoundKitContractsQuery(
                params.soundKitId,
                params.size,
                params.page
            )
        ) {
            it.member?.inventory?.soundKit?.attachedContractsEnabled?.pageInventoryContractReviewFragment
                ?: throw ParsingException.decodingException(it.toString(), "pageInventoryContractReviewFragment is null")
        }

        fun getProKitsEligibility(): Single<Boolean> = instance.apolloClient.querySingleRx2(
            GetProKitsEligibilityQuery()
        ) {
            // A missing flag raises the parsing exception rather than defaulting to false, so
            // callers cannot read absence as ineligible.
            it.configuration?.inventory?.soundKit?.permissions?.isEligibleForProKits ?: throw ParsingException.decodingException(it.toString(), "isEligibleForProKits is null")
        }

        /**
         * Takes no input; the new kit's form comes back from the addSoundKit payload.
         */
        fun create(): Single<SoundKitFormFragment> = instance.apolloClient.mutationRx2(
            PostCreateSoundKitMutation()
        ) {
            it.addSoundKit?.soundKitFormFragment ?: throw ParsingException.decodingException(
                it.toString(),
                "soundKitFormFragment is null"
            )
        }

        fun updateSoundKitReview(postParams: PostParams): Single<SoundKitReviewFragment> = instance.apolloClient.mutationRx2(
            PostUpdateSoundKitForReviewMutation(postParams.soundKitId, postParams.soundKitInput)
        ) {
            // Shares the saveSoundKit field with updateSoundKitForForm but selects the review
            // fragment instead of the form fragment.
            it.saveSoundKit?.soundKitReviewFragment ?: throw ParsingException.decodingException(
                it.toString(),
                "SoundKitReviewFragment is null"
            )
        }

        fun updateSoundKitForForm(postParams: PostParams): Single<SoundKitFormFragment> = instance.apolloClient.mutationRx2(
            PostUpdateSoundKitFormMutation(postParams.soundKitId, postParams.soundKitInput)
        ) {
            it.saveSoundKit?.soundKitFormFragment ?: throw ParsingException.decodingException(
                it.toString(),
                "updateSoundKitForForm is null"
            )
        }

        /**
         * The current input is sent together with the publish request, and the result is the
         * updated form.
         */
        fun publishSoundKit(postParams: PostParams): Single<SoundKitFormFragment> = instance.apolloClient.mutationRx2(
            PostPublishSoundKitMutation(postParams.soundKitId, postParams.soundKitInput)
        ) {
            it.publishSoundKit?.soundKitFormFragment ?: throw ParsingException.decodingException(
                it.toString(),
                "soundKitFormFragment is null"
            )
        }

        fun attachSoundKitFile(id: String, assetId: String): Single<String> = instance.apolloClient.mutationRx2(
            PostAttachSoundKitFileMutation(id, assetId)
        ) {
            // A null payload yields "" rather than an error, so callers must treat an empty id as
            // no result.
            it.attachSoundKitFile?.id ?: ""
        }

        fun addSoundKitSample(id: String, assetId: String): Single<String> = instance.apolloClient.mutationRx2(
            PostAddSoundKitSampleMutation(id, listOf(assetId))
        ) {
            it.addSoundKitSample?.id ?: ""
        }

        fun removeSoundKitSample(id: String, assetId: String): Single<String> = instance.apolloClient.mutationRx2(
            PostRemoveSoundKitSampleMutation(id, assetId)
        ) {
            it.removeSoundKitSample?.id ?: ""
        }
    }

    private object Holder {
        val INSTANCE = SoundKitRequestsApollo()
    }

    /**
     * As a data class, equals and hashCode compare only the init lambda, because soundKitId and
     * filters are declared in the body rather than the constructor.
     */
    data class Params(private val init: Params.() -> Unit) : SearchSuperParams() {
        var soundKitId: String = ""
        var filters: MutableMap<String, String> = mutableMapOf()

        companion object {
            fun build(init: Params.() -> Unit) = Params(init)
        }

        /**
         * The lambda runs after the property initializers above it, so values it assigns are not
         * reset by them.
         */
        init {
            init()
        }
    }

    class PostParams(private val init: PostParams.() -> Unit) {

        var soundKitId: String = ""
        /**
         * Must be set by the build lambda before any mutation that reads it, otherwise access
         * throws UninitializedPropertyAccessException.
         */
        lateinit var soundKitInput: SoundKitInput
        var assetId: String = ""

        companion object {
            fun build(init: PostParams.() -> Unit) = PostParams(init)
        }

        /**
         * Runs after all three properties are initialized, so the lambda can override soundKitId
         * and assetId.
         */
        init {
            init()
        }
    }
}
