/*
 * Wraps collaboration, contract and content requests in RxJava Singles by delegating to the Apollo
 * request objects, and maps the returned GraphQL fragments into app models. The
 * contract-preference fetches also record paging state in three mutable fields, one per contract
 * category. Each time a fetch emits, it overwrites those fields, so they reflect only the latest
 * successful emission. A companion object supplies fixed option lists for filters and type
 * pickers.
 */
package com.galvoto.content.shared.store

import com.apollographql.apollo3.api.Fragment
import com.galvoto.api.app.Pagination
import com.galvoto.collaborations.models.Collaborator
import com.galvoto.content.ContentWrapper
import com.galvoto.content.contracts.models.ContractForm
import com.galvoto.content.contracts.models.SellingPreferencesForm
import com.galvoto.content.extensions.getCollaborationInput
import com.galvoto.content.preferences.models.ScheduledRelease
import com.galvoto.content.shared.models.AlbumContentType
import com.galvoto.content.shared.models.ContentSort
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.content.soundkit.dialogs.models.SoundKitType
import com.galvoto.fragment.PageTrackPreferencesContractFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.tracks.TrackCategory
import com.galvoto.studioapi.collaborators.ContentCollaborationRequestsApollo
import com.galvoto.studioapi.content.ContentRequestsApollo
import com.galvoto.studioapi.contracts.ContractsRequestsApollo
import io.reactivex.rxjava3.core.Single

class ContentStore : ContentStoreCallbacks {

    override var testingMethod: String? = null

    /**
     * Paging state per contract category. It is null until a preference fetch first emits. After
     * that it is replaced whole, never merged, by fetchContractsForPreferences or by
     * fetchContractsForSpecificPreferences for the matching category.
     */
    var regularPagination: Pagination? = null
    var exclusivePagination: Pagination? = null
    var freePagination: Pagination? = null

    override fun addCollaboration(
        collaboration: Collaborator,
        isEligibleToContentID: Boolean
    ): Single<Collaborator> {
        // A null fragment from the request becomes a ParsingException thrown inside map, so the
        // Single fails with that error instead of emitting. The message then embeds the fragment
        // as the string null.
        return ContentCollaborationRequestsApollo.createCollaboration(collaboration.getCollaborationInput(isEligibleToContentID))
            .map { collaborationFragment: Fragment.Data? ->
                collaborationFragment?.let {
                    ContentWrapper.collaborationModels.getCollaborator(
                        it
                    )
                } ?: throw ParsingException.decodingException(
                    collaborationFragment.toString(),
                    "collaboration is null"
                )
            }
    }

    /**
     * Null handling matches addCollaboration: despite the nullable result type, a null fragment
     * makes the Single fail with ParsingException rather than emit null.
     */
    override fun updateCollaboration(
        collaboration: Collaborator,
        isEligibleToContentID: Boolean,
    ): Single<Collaborator?> {
        return ContentCollaborationRequestsApollo.updateCollaboration(
            collaboration.getCollaborationInput(isEligibleToContentID)
        )
            .map { collaborationFragment ->
                collaborationFragment?.let {
                    ContentWrapper.collaborationModels.getCollaborator(
                        it
                    )
                } ?: throw ParsingException.decodingException(
                    collaborationFragment.toString(),
                    "collaboration is null"
                )
            }
    }

    /**
     * Returns the request's Single unchanged, with no mapping or error translation here.
     */
    override fun removeCollaboration(
        collaborationID: String,
    ): Single<String> {
        return ContentCollaborationRequestsApollo.deleteCollaboration(collaborationID)
    }

    /**
     * The fragment goes straight to SellingPreferencesForm.initWith, so any parsing rules live
     * there.
     */
    override fun fetchContractsForItem(itemID: String): Single<SellingPreferencesForm> {
        return ContractsRequestsApollo.getItemContracts(itemID)
            .map { fragment -> SellingPreferencesForm.initWith(fragment) }
    }

    override fun updateAttachContract(
        itemID: String,
        contractID: String,
        price: Double,
        isEnable: Boolean,
        offerOnly: Boolean?,
    ): Single<String> {
        return ContractsRequestsApollo.updateAttachContract(ContractsRequestsApollo.AttachParams.build {
            this.itemID = itemID
            this.contractID = contractID
            this.price = price
            this.isEnable = isEnable
            // A null offerOnly is sent as false, so the request always carries an explicit flag.
            this.offerOnly = offerOnly ?: false
        })
    }

    override fun fetchContractsForPreferences(
        regularParams: ContractsRequestsApollo.Params,
        exclusiveParams: ContractsRequestsApollo.Params,
        freeParams: ContractsRequestsApollo.Params,
    ): Single<Map<String, List<ContractForm>>> {
        // One request returns all three categories keyed by lowercase names. Each page updates its
        // own pagination field before the contract lists are built.
        return ContractsRequestsApollo.getTrackPreferenceContracts(
            regularParams,
            exclusiveParams,
            freeParams
        ).map { result ->
            val regular = result["regular"]
            val exclusive = result["exclusive"]
            val free = result["free"]

            // A category missing from the result still resets its field. For example, with no
            // exclusive page, exclusivePagination becomes initWith(0, 0, 0, false): number 0, no
            // elements, no pages, not last.
            regularPagination = Pagination.initWith(
                regular?.number ?: 0,
                regular?.numberOfElements ?: 0,
                regular?.totalPages ?: 0,
                regular?.last ?: false
            )
            exclusivePagination = Pagination.initWith(
                exclusive?.number ?: 0,
                exclusive?.numberOfElements ?: 0,
                exclusive?.totalPages ?: 0,
                exclusive?.last ?: false
            )
            freePagination = Pagination.initWith(
                free?.number ?: 0,
                free?.numberOfElements ?: 0,
                free?.totalPages ?: 0,
                free?.last ?: false
            )

            // The result always has the keys regular, exclusive and free. A missing page or
            // missing content gives an empty list, and entries whose ContractForm.initWith result
            // is null are dropped.
            mapOf(
                "regular" to (regular
                    ?.content
                    ?.map { ContractForm.initWith(it?.trackPreferencesContractFragment) }
                    ?.filterNotNull()
                    .orEmpty()),
                "exclusive" to (exclusive
                    ?.content
                    ?.map { ContractForm.initWith(it?.trackPreferencesContractFragment) }
                    ?.filterNotNull()
                    .orEmpty()),
                "free" to (free
                    ?.content
                    ?.map { ContractForm.initWith(it?.trackPreferencesContractFragment) }
                    ?.filterNotNull()
                    .orEmpty())
            )
        }
    }

    /**
     * Fetches a single category page. It is declared only on ContentStore, not on
     * ContentStoreCallbacks, so callers need a ContentStore reference to use it.
     */
    fun fetchContractsForSpecificPreferences(
        params: ContractsRequestsApollo.Params,
    ): Single<List<ContractForm>> {
        return ContractsRequestsApollo.getTrackPreferenceSpecificContracts(params)
            .map { page ->
                // Only the pagination of the requested category is refreshed
                updatePagination(params.filters["category"], page)
                // Uses the same null-dropping mapping as the combined fetch, and gives an empty
                // list when the page has no content.
                return@map page.content
                    ?.map { ContractForm.initWith(it?.trackPreferencesContractFragment) }
                    ?.filterNotNull()
                    .orEmpty()
            }
    }

    override fun delete(
        itemID: String,
    ): Single<String> {
        return ContentRequestsApollo.deleteContent(itemID)
    }

    /**
     * Builds a Pagination from the page, substituting zeros and false when the page is null, and
     * stores it in the field for the given category.
     */
    private fun updatePagination(
        category: String?,
        page: PageTrackPreferencesContractFragment?,
    ) {
        val pagination = Pagination.initWith(
            page?.number ?: 0,
            page?.numberOfElements ?: 0,
            page?.totalPages ?: 0,
            page?.last ?: false
        )
        // Matching is exact and uppercase, unlike the lowercase keys of the combined result. A
        // null or any other value leaves every field untouched; for example, "regular" updates
        // nothing.
        when (category) {
            "REGULAR" -> regularPagination = pagination
            "EXCLUSIVE" -> exclusivePagination = pagination
            "FREE" -> freePagination = pagination
        }
    }

    /**
     * Static option lists. Each call builds a new list in the order written here.
     */
    companion object {
        fun fetchStatusFilters(): List<ContentStatus> {
            return listOf(ContentStatus.DRAFT, ContentStatus.PUBLISHED, ContentStatus.SCHEDULED)
        }

        fun fetchVisibilityFilters(): List<ContentVisibility> {
            return listOf(ContentVisibility.PUBLIC, ContentVisibility.UNLISTED, ContentVisibility.PRIVATE)
        }

        /**
         * Offers only two visibilities, leaving out the UNLISTED value that fetchVisibilityFilters
         * includes.
         */
        fun fetchVisibilityTrackListFilters(): List<ContentVisibility> {
            return listOf(ContentVisibility.PUBLIC, ContentVisibility.PRIVATE)
        }

        fun fetchOrderFilters(): List<ContentSort> {
            return listOf(ContentSort.NEWEST_FIRST, ContentSort.OLDEST_FIRST)
        }

        fun fetchAlbumTypeOptions(): List<AlbumContentType> {
            return listOf(AlbumContentType.BEAT, AlbumContentType.SONG)
        }

        fun fetchTrackTypeOptions(): List<TrackCategory> {
            return listOf(
                TrackCategory.BEAT,
                TrackCategory.CHORUS,
                TrackCategory.SONG,
                TrackCategory.TOP_LINE,
                TrackCategory.VOCAL
            )
        }

        /**
         * Eight options, with ALL listed first ahead of the specific kit types.
         */
        fun fetchSoundKitTypeOptions(): List<SoundKitType> {
            return listOf(
                SoundKitType.ALL,
                SoundKitType.DRUM_KIT,
                SoundKitType.LOOPS_AND_SAMPLES,
                SoundKitType.LOOP_KIT,
                SoundKitType.MIDI_KIT,
                SoundKitType.ONE_SHOTS,
                SoundKitType.PRESET_BANK,
                SoundKitType.SAMPLE_PACK
            )
        }

        /**
         * Five release choices, ordered from immediate to a month later.
         */
        fun fetchScheduledReleaseFilters(): List<ScheduledRelease> {
            return listOf(
                ScheduledRelease.IMMEDIATELY,
                ScheduledRelease.TOMORROW,
                ScheduledRelease.DAY_AFTER_TOMORROW,
                ScheduledRelease.ONE_WEEK_LATER,
                ScheduledRelease.A_MONTH_LATER
            )
        }
    }

}
