/*
 * Wraps the metadata, artwork attachment and archive GraphQL calls as RxJava Singles, using the
 * Apollo client held by APIWrapper. Each companion method goes through a lazily made private
 * instance, runs a shared Rx helper and maps the response in a lambda. When a response field is
 * missing, the mapping throws ParsingException with the response text instead of falling back to a
 * default.
 */
package com.galvoto.studioapi.content

import com.apollographql.apollo3.ApolloClient
import com.galvoto.GetMetadataPropertiesValuesQuery
import com.galvoto.PostAttachArtworkFileMutation
import com.galvoto.PostDeleteInventoryMutation
import com.galvoto.api.APIWrapper
import com.galvoto.api.extensions.mutationRx2
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.fragment.MetadataPropertiesFragment
import com.galvoto.global.exceptions.ParsingException
import io.reactivex.rxjava3.core.Single

class ContentRequestsApollo private constructor() {

    companion object {

        private const val TAG = "CONTENT_REQ_APOLLO"

        private val instance: ContentRequestsApollo by lazy { Holder.instance }

        fun getMetadata(): Single<MetadataPropertiesFragment> {
            // The labelled return hands the fragment back from the lambda, so the throw is reached
            // only when the fragment is null.
            return querySingleRx2(
                apolloClient = instance.apolloClient,
                query = GetMetadataPropertiesValuesQuery()
            ) { r ->
                r.metadataProperties?.metadataPropertiesFragment?.let {
                    return@querySingleRx2 it
                } ?: throw ParsingException.decodingException(r.toString(), "Metadata Properties is null")
            }
        }

        /**
         * The builder must have set both itemId and assetId, because reading an unset lateinit
         * property throws.
         */
        fun attachContentArtworkFile(postFileParams: PostFileParams): Single<String> {
            return mutationRx2(instance.apolloClient, PostAttachArtworkFileMutation(postFileParams.itemId, postFileParams.assetId)) { mutation ->
                mutation.attachArtwork ?: throw ParsingException.decodingException(mutation.toString(), "String is null")
            }
        }

        fun deleteContent(itemID: String): Single<String> {
            // The bulk archive mutation takes a list, so the single id is sent as a one-element
            // list.
            return mutationRx2(instance.apolloClient, PostDeleteInventoryMutation(listOf(itemID))) { mutation ->
                mutation.bulkArchiveInventoryItem ?: throw ParsingException.decodingException(mutation.toString(), "String is null")
            }
        }
    }

    object Post { const val CATEGORY = "category"; const val KEYWORD = "query"; const val PRO_KITS = "prokit"; const val VISIBILITY = "visibility"; const val STATUS = "status"; const val DIRECTION = "" }

    private val apolloClient: ApolloClient
        get() = APIWrapper.API.apolloClient

    private object Holder { val instance = ContentRequestsApollo() }

    /**
     * Works as a builder: the init block runs the given lambda against the new object, as in build
     * { itemId = x; assetId = y }.
     */
    class PostFileParams(private val init: PostFileParams.() -> Unit) {
        lateinit var itemId: String
        lateinit var assetId: String
        init { this.init() }
        companion object { fun build(init: PostFileParams.() -> Unit) = PostFileParams(init) }
    }
}
