/*
 * Sends bulk-edit GraphQL mutations through the shared Apollo client and exposes each one as an
 * RxJava Single. Callers fill a Params object with a builder block, pass it to one of the static
 * companion functions, and that function copies the fields it needs into a generated mutation. The
 * lambda passed to mutationRx2 picks one field out of the response data. Only the Voloco functions
 * skip Params: they take plain arguments and emit a Boolean instead of a String.
 */
package com.galvoto.studioapi.bulk

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.galvoto.PostBulkAddTrackListsAssetMutation
import com.galvoto.PostBulkAllAttachArtworkMutation
import com.galvoto.PostBulkArchiveAllInventoryItemMutation
import com.galvoto.PostBulkArchiveInventoryItemMutation
import com.galvoto.PostBulkAttachArtworkMutation
import com.galvoto.PostBulkSaveAlbumsMutation
import com.galvoto.PostBulkSaveAllAlbumMutation
import com.galvoto.PostBulkSaveAllSoundKitsMutation
import com.galvoto.PostBulkSaveAllTracksMutation
import com.galvoto.PostBulkSaveCollaborationToAllItemsMutation
import com.galvoto.PostBulkSaveCollaborationToItemsMutation
import com.galvoto.PostBulkSaveSoundKitsMutation
import com.galvoto.PostBulkSaveTracksMutation
import com.galvoto.UpdateBulkAddAllToVolocoMutation
import com.galvoto.UpdateBulkAddToVolocoMutation
import com.galvoto.UpdateBulkRemoveAllFromVolocoMutation
import com.galvoto.UpdateBulkRemoveFromVolocoMutation
import com.galvoto.api.SuperParams
import com.galvoto.api.extensions.mutationRx2
import com.galvoto.studioapi.StudioApiWrapper
import com.galvoto.type.AlbumInput
import com.galvoto.type.BulkFilterInput
import com.galvoto.type.CollaborationInput
import com.galvoto.type.ItemType
import com.galvoto.type.SoundKitInput
import com.galvoto.type.TrackInput
import io.reactivex.rxjava3.core.Single

/**
 * The constructor is private, so the only instance is the one made inside Holder; outside code
 * reaches it only through the companion functions.
 */
class BulkRequestsApollo private constructor() {

    /**
     * The nested object is initialized by the JVM on its first access, so INSTANCE is created
     * once, and only when something first needs it.
     */
    private object Holder {
        val INSTANCE = BulkRequestsApollo()
    }

    /**
     * The getter has no backing field and reads StudioApiWrapper.API.apolloClient on every access,
     * so no client reference is stored in this class.
     */
    private val apolloClient: ApolloClient
        get() = StudioApiWrapper.API.apolloClient

    companion object {
        private const val TAG = "BULK_REQ_APOLLO"

        /**
         * A lazy delegate with the default mode is synchronized, so concurrent first calls all get
         * the single Holder instance.
         */
        private val instance: BulkRequestsApollo by lazy { Holder.INSTANCE }

        /**
         * Needs assetId, itemIds and itemType set on params; a null bulkAttachArtwork result
         * becomes an empty String, so the Single emits "" rather than failing on null.
         */
        fun bulkAttachArtwork(params: Params): Single<String> =
            instance.apolloClient.mutationRx2(
                PostBulkAttachArtworkMutation(
                    assetId = params.assetId,
                    itemIds = params.itemIds,
                    type = params.itemType
                )
            ) { it.bulkAttachArtwork ?: "" }

        /**
         * The "All" variants add params.filters, which defaults to an empty map when the builder
         * leaves it unset; the lateinit fields must still be assigned.
         */
        fun bulkAttachAllArtwork(params: Params): Single<String> =
            instance.apolloClient.mutationRx2(
                PostBulkAllAttachArtworkMutation(
                    assetId = params.assetId,
                    itemIds = params.itemIds,
                    type = params.itemType,
                    filters = params.filters
                )
            ) { it.bulkAllAttachArtwork ?: "" }

        /**
         * Reads only itemIds and trackInput, so a Params built as build { itemIds = listOf("a");
         * trackInput = t } is enough here.
         */
        fun bulkSaveTrack(params: Params): Single<String> =
            instance.apolloClient.mutationRx2(
                PostBulkSaveTracksMutation(
                    itemIds = params.itemIds,
                    track = params.trackInput
                )
            ) { it.bulkSaveTracks ?: "" }

        fun bulkSaveAllTrack(params: Params): Single<String> =
            instance.apolloClient.mutationRx2(
                PostBulkSaveAllTracksMutation(
                    itemIds = params.itemIds,
                    track = params.trackInput,
                    filters = params.filters
                )
            ) { it.bulkSaveAllTracks ?: "" }

        fun bulkSaveAlbum(params: Params): Single<String> =
            instance.apolloClient.mutationRx2(
                PostBulkSaveAlbumsMutation(
                    itemIds = params.itemIds,
                    album = params.albumInput
                )
            ) { it.bulkSaveAlbums ?: "" }

        fun bulkSaveAllAlbum(params: Params): Single<String> =
            instance.apolloClient.mutationRx2(
                PostBulkSaveAllAlbumMutation(
                    itemIds = params.itemIds,
                    album = params.albumInput,
                    filters = params.filters
                )
            ) { it.bulkSaveAllAlbums ?: "" }

        fun bulkSaveCollaborationsToItems(params: Params): Single<String> =
            instance.apolloClient.mutationRx2(
                PostBulkSaveCollaborationToItemsMutation(
                    itemIds = params.itemIds,
                    collaborations = params.collaborationsList,
                    type = params.itemType
                )
            ) { it.bulkSaveCollaborationsToItems ?: "" }

        /**
         * Unlike the other functions, params.itemIds is sent as excludedIds, so the ids listed are
         * the ones left out of the filtered set.
         */
        fun bulkSaveCollaborationsToAllItems(params: Params): Single<String> =
            instance.apolloClient.mutationRx2(
                PostBulkSaveCollaborationToAllItemsMutation(
                    excludedIds = params.itemIds,
                    collaborations = params.collaborationsList,
                    type = params.itemType,
                    filters = params.filters
                )
            ) { it.bulkSaveCollaborationsToAllItems ?: "" }

        /**
         * Uses neither itemIds nor itemType; only the two BulkFilterInput fields have to be
         * assigned before this call.
         */
        fun bulkAddTracklistsAssets(params: Params): Single<String> =
            instance.apolloClient.mutationRx2(
                PostBulkAddTrackListsAssetMutation(
                    trackListsFilter = params.trackListsFilter,
                    tracksFilter = params.tracksFilter
                )
            ) { it.bulkAllTracksToTrackLists ?: "" }

        /**
         * Reading any lateinit field that the builder never assigned throws
         * UninitializedPropertyAccessException at the point this mutation is built.
         */
        fun bulkArchiveInventoryItem(params: Params): Single<String> =
            instance.apolloClient.mutationRx2(
                PostBulkArchiveInventoryItemMutation(
                    itemIds = params.itemIds,
                    type = params.itemType
                )
            ) { it.bulkArchiveInventoryItem ?: "" }

        fun bulkArchiveAllInventoryItem(params: Params): Single<String> =
            instance.apolloClient.mutationRx2(
                PostBulkArchiveAllInventoryItemMutation(
                    itemIds = params.itemIds,
                    type = params.itemType,
                    filters = params.filters
                )
            ) { it.bulkArchiveAllInventoryItem ?: "" }

        fun bulkSaveSoundKit(params: Params): Single<String> =
            instance.apolloClient.mutationRx2(
                PostBulkSaveSoundKitsMutation(
                    itemIds = params.itemIds,
                    soundKit = params.soundKitInput
                )
            ) { it.bulkSaveSoundKits ?: "" }

        fun bulkSaveAllSoundKits(params: Params): Single<String> =
            instance.apolloClient.mutationRx2(
                PostBulkSaveAllSoundKitsMutation(
                    itemIds = params.itemIds,
                    soundKit = params.soundKitInput,
                    filters = params.filters
                )
            ) { it.bulkSaveAllSoundKits ?: "" }

        /**
         * callbackId is a non-null String, so Optional.presentIfNotNull always yields a present
         * value, even for "", and the Boolean field is passed through without a fallback.
         */
        fun bulkAddAllToVoloco(
            callbackId: String,
            itemIds: List<String>,
            filters: Map<String, String>
        ): Single<Boolean> =
            instance.apolloClient.mutationRx2(
                UpdateBulkAddAllToVolocoMutation(
                    callbackId = Optional.presentIfNotNull(callbackId),
                    trackList = itemIds,
                    filters = filters
                )
            ) { it.bulkAddAllToVoloco }

        /**
         * Same shape as bulkAddAllToVoloco without filters: the id list goes out as trackList and
         * the result is the bulkAddToVoloco field.
         */
        fun bulkAddTracksToVoloco(
            callbackId: String,
            itemIds: List<String>
        ): Single<Boolean> = instance.apolloClient.mutationRx2(
            UpdateBulkAddToVolocoMutation(
                callbackId = Optional.presentIfNotNull(callbackId),
                trackList = itemIds
            )
        ) { it.bulkAddToVoloco }

        /**
         * Sends the same arguments as bulkAddAllToVoloco but through the remove mutation,
         * returning bulkRemoveAllFromVoloco.
         */
        fun bulkRemoveAllToVoloco(
            callbackId: String,
            itemIds: List<String>,
            filters: Map<String, String>
        ): Single<Boolean> = instance.apolloClient.mutationRx2(
            UpdateBulkRemoveAllFromVolocoMutation(
                callbackId = Optional.presentIfNotNull(callbackId),
                trackList = itemIds,
                filters = filters
            )
        ) { it.bulkRemoveAllFromVoloco }

        fun bulkRemoveTracksToVoloco(
            callbackId: String,
            itemIds: List<String>
        ): Single<Boolean> = instance.apolloClient.mutationRx2(
            UpdateBulkRemoveFromVolocoMutation(
                callbackId = Optional.presentIfNotNull(callbackId),
                trackList = itemIds
            )
        ) { it.bulkRemoveFromVoloco }
    }

    /**
     * The builder lambda is the only constructor property, so the data class generated members
     * cover just that lambda and not the mutable fields set by it.
     */
    data class Params(
        private val init: Params.() -> Unit
    ) : SuperParams() {

        companion object {
            /**
             * Lets callers write Params.build { ... } with the receiver set to the new Params
             * instance.
             */
            fun build(init: Params.() -> Unit) = Params(init)
        }


        /**
         * Property initializers and init blocks run in declaration order, so these defaults are
         * set before the builder runs and any value the builder assigns replaces them.
         */
        var callbackId = ""
        /**
         * Defaults to an empty map, so the "All" mutations still get a filters argument when the
         * builder sets none.
         */
        var filters: Map<String, String> = mutableMapOf()
        var isSelectAllEnable = false

        // Runs the builder block after the defaults above are set
        init {
            // Runs the caller's block with this Params as receiver, which is where the lateinit
            // fields below get their values.
            init.invoke(this)
        }

        /**
         * These lateinit fields have no initializer, so declaring them after the init block still
         * lets the builder assign them; each mutation needs only its own subset to be set.
         */
        lateinit var itemIds: List<String>
        lateinit var trackInput: TrackInput
        lateinit var soundKitInput: SoundKitInput
        lateinit var albumInput: AlbumInput
        lateinit var collaborationsList: List<CollaborationInput>
        lateinit var itemType: ItemType
        lateinit var trackListsFilter: BulkFilterInput
        lateinit var tracksFilter: BulkFilterInput
        lateinit var assetId: String
    }
}
