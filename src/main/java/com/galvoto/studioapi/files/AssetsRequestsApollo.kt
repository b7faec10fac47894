/*
 * Wraps the asset GraphQL operations (paged audio, image and binary lists, a single audio item, an
 * upload mutation and three per-asset subscriptions) as RxJava Single and Flowable streams. Every
 * public call lives in the companion object and goes through one lazily created instance, whose
 * client is read from StudioApiWrapper.API on each access. Each mapping lambda walks the response
 * down to one fragment and throws ParsingException when any link on that path is null. Params is a
 * separate holder that a receiver lambda fills in at construction.
 */
package com.galvoto.studioapi.files

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.galvoto.AssetUpdateMutation
import com.galvoto.AudioAssetSubscription
import com.galvoto.BinaryAssetSubscription
import com.galvoto.GetAudioAssetsQuery
import com.galvoto.GetAudioQuery
import com.galvoto.GetBinaryAssetsQuery
import com.galvoto.GetImageAssetsQuery
import com.galvoto.ImageAssetSubscription
import com.galvoto.api.SuperParams
import com.galvoto.api.extensions.mutationRx2
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.api.extensions.subscriptionRx2
import com.galvoto.fragment.AssetFragment
import com.galvoto.fragment.AudioAssetFragment
import com.galvoto.fragment.BinaryAssetFragment
import com.galvoto.fragment.ImageAssetFragment
import com.galvoto.fragment.PageAudioAssetFragment
import com.galvoto.fragment.PageBinaryAssetFragment
import com.galvoto.fragment.PageImageAssetFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studioapi.StudioApiWrapper
import com.galvoto.type.AssetInput
import com.galvoto.type.FileType
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class AssetsRequestsApollo private constructor() {

    companion object {
        private const val TAG = "ASSETS_REQUESTS_APOLLO"

        /**
         * The Holder object is itself created only on first use, so this lazy delegate adds a
         * second layer of deferral on top of it.
         */
        private val instance: AssetsRequestsApollo by lazy { Holder.INSTANCE }

        fun getAudioAssets(page: Int, size: Int): Single<PageAudioAssetFragment> {
            // Optional.presentIfNotNull(null) always yields an absent value, so the query's first
            // variable is left out. The query takes size before page, which is the reverse of this
            // method's parameter order.
            return instance.apolloClient.querySingleRx2(GetAudioAssetsQuery(Optional.presentIfNotNull(null), size, page)) { response ->
                response.member?.assets?.audioAssets?.pageAudioAssetFragment
                    ?: throw ParsingException.decodingException(response.toString(), "PageAudioAssetFragment is null")
            }
        }

        fun getAudio(id: String): Single<AudioAssetFragment> {
            return instance.apolloClient.querySingleRx2(GetAudioQuery(id)) { response ->
                response.member?.assets?.audio?.audioAssetFragment
                    ?: throw ParsingException.decodingException(response.toString(), "AudioAssetFragment is null")
            }
        }

        fun getImageAssets(page: Int, size: Int): Single<PageImageAssetFragment> {
            return instance.apolloClient.querySingleRx2(GetImageAssetsQuery(size, page)) { response ->
                response.member?.assets?.imageAssets?.pageImageAssetFragment
                    ?: throw ParsingException.decodingException(response.toString(), "pageImageAssetFragment is null")
            }
        }

        fun getBinaryAssets(page: Int, size: Int): Single<PageBinaryAssetFragment> {
            return instance.apolloClient.querySingleRx2(GetBinaryAssetsQuery(size, page)) { response ->
                response.member?.assets?.binaryAssets?.pageBinaryAssetFragment
                    ?: throw ParsingException.decodingException(response.toString(), "pageBinaryAssetFragment is null")
            }
        }

        /**
         * The result is taken from the mutation's upload field, not from the assets path used by
         * the queries above.
         */
        fun postUploadAsset(assetInput: AssetInput): Single<AssetFragment> {
            return instance.apolloClient.mutationRx2(AssetUpdateMutation(assetInput)) { response ->
                response.upload?.assetFragment
                    ?: throw ParsingException.decodingException(response.toString(), "assetFragment is null")
            }
        }

        /**
         * A null fragment in any single subscription response makes the mapper throw for that
         * response.
         */
        fun subscribeAudioAsset(assetId: String): Flowable<AudioAssetFragment> {
            return instance.apolloClient.subscriptionRx2(AudioAssetSubscription(assetId)) { response ->
                response.subscribeAudioAsset?.audioAssetFragment
                    ?: throw ParsingException.decodingException(response.toString(), "audioAssetFragment is null")
            }
        }

        fun subscribeImageAsset(assetId: String): Flowable<ImageAssetFragment> {
            return instance.apolloClient.subscriptionRx2(ImageAssetSubscription(assetId)) { response ->
                response.subscribeImageAsset?.imageAssetFragment
                    ?: throw ParsingException.decodingException(response.toString(), "imageAssetFragment is null")
            }
        }

        fun subscribeBinaryAsset(assetId: String): Flowable<BinaryAssetFragment> {
            return instance.apolloClient.subscriptionRx2(BinaryAssetSubscription(assetId)) { response ->
                response.subscribeBinaryAsset?.binaryAssetFragment
                    ?: throw ParsingException.decodingException(response.toString(), "binaryAssetFragment is null")
            }
        }
    }

    /**
     * This is a getter with no backing field, so each call reads the client from
     * StudioApiWrapper.API afresh. A replaced client is therefore used from the next request on.
     */
    private val apolloClient: ApolloClient
        get() = StudioApiWrapper.API.apolloClient

    private object Holder {
        val INSTANCE = AssetsRequestsApollo()
    }

    /**
     * Being a data class with only init in its constructor, its equals, hashCode and copy cover
     * just the lambda and not the var properties below.
     */
    data class Params(private val init: (Params.() -> Unit)) : SuperParams() {

        /**
         * Reading this before the init lambda assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var assetInput: AssetInput
        var extension: String? = null
        var assetId: String = ""
        var fileType: FileType = FileType.IMAGE

        /**
         * The property initializers above run before this block because they are declared first.
         * That way the lambda sees the defaults (empty assetId, FileType.IMAGE, null extension)
         * and can override them.
         */
        init {
            init()
        }

        companion object {
            /**
             * This is equivalent to calling the constructor directly. For example, build { assetId
             * = "a" } returns Params with assetId "a" and fileType IMAGE.
             */
            fun build(init: (Params.() -> Unit)): Params {
                return Params(init)
            }
        }
    }
}
