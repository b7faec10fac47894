/*
 * Fetches paged tracks, albums or sound kits attached to a contract through a shared Apollo client
 * and unwraps each response to its page fragment as an Rx Single. The companion functions go
 * through a lazily created single instance whose client is read from StudioApiWrapper on each
 * access, and a response without the expected page throws ParsingException. Params holds a
 * contract type and string filters set through a builder lambda.
 */
package com.galvoto.studioapi.contracts

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.galvoto.GetContractAttachAlbumQuery
import com.galvoto.GetContractAttachSoundKitsQuery
import com.galvoto.GetContractAttachTracksQuery
import com.galvoto.api.SuperParams
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.fragment.PageContractAlbumFragment
import com.galvoto.fragment.PageContractSoundKitFragment
import com.galvoto.fragment.PageContractTrackFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studioapi.StudioApiWrapper
import com.galvoto.type.ContractItemsFilterInput
import com.galvoto.type.ContractType
import io.reactivex.rxjava3.core.Single

class ContractContentRequestsApollo private constructor() {

    companion object {
        private const val TAG = "LICENSES_REQUESTS_APOLLO"

        private val instance: ContractContentRequestsApollo by lazy { Holder.INSTANCE }

        fun getContractTracks(id: String, page: Int, size: Int, filterInput: ContractItemsFilterInput): Single<PageContractTrackFragment> {
            // The query takes size before page, the reverse of this function's parameter order;
            // filterInput is non-null, so the optional is always present.
            return instance.apolloClient.querySingleRx2(GetContractAttachTracksQuery(id, size, page, Optional.presentIfNotNull(filterInput))) {
                // A missing tracksSortedByContractWeight or fragment ends in ParsingException
                // carrying the whole response text.
                it.tracksSortedByContractWeight?.pageContractTrackFragment ?: throw ParsingException.decodingException(it.toString(), "pageContractTrackFragment is null")
            }
        }

        fun getContractAlbums(id: String, page: Int, size: Int, filterInput: ContractItemsFilterInput): Single<PageContractAlbumFragment> {
            return instance.apolloClient.querySingleRx2(GetContractAttachAlbumQuery(id, size, page, Optional.presentIfNotNull(filterInput))) {
                it.albumsSortedByContractWeight?.pageContractAlbumFragment ?: throw ParsingException.decodingException(it.toString(), "pageContractAlbumFragment is null")
            }
        }

        fun getContractSoundKits(
            id: String,
            page: Int,
            size: Int,
            filterInput: ContractItemsFilterInput
        ): Single<PageContractSoundKitFragment> {
            return instance.apolloClient.querySingleRx2(GetContractAttachSoundKitsQuery(id, size, page, Optional.presentIfNotNull(filterInput))) {
                it.soundKitsSortedByContractWeight?.pageContractSoundKitFragment ?: throw ParsingException.decodingException(it.toString(), "pageContractSoundKitFragment is null")
            }
        }
    }

    /**
     * Read from StudioApiWrapper on every access rather than stored, so requests use whatever
     * client the wrapper holds at that time.
     */
    private val apolloClient: ApolloClient
        get() = StudioApiWrapper.API.apolloClient


    private object Holder {
        val INSTANCE = ContractContentRequestsApollo()
    }

    object Post {
        const val CATEGORY = "category"
        const val SONG = "song"
        const val STATUS = "status"
        const val REGULAR = "regular"
        const val EXCLUSIVE = "exclusive"
        const val FREE = "free"
    }

    /**
     * The init block runs after the property initializers, so assignments made in the lambda
     * replace the defaults of TRACK and an empty filter map; build is shorthand for the
     * constructor.
     */
    class Params(val init: Params.() -> Unit) : SuperParams() {
        var type: ContractType = ContractType.TRACK
        var filters: Map<String, String> = mutableMapOf()

        init {
            init()
        }

        companion object {
            fun build(init: Params.() -> Unit) = Params(init)
        }
    }
}
