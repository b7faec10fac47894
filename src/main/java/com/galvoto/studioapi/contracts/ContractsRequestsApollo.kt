/*
 * Sends the contract-related GraphQL queries and mutations through a shared Apollo client and
 * returns each result as an RxJava Single. Every companion function builds a generated operation
 * and passes it to querySingleRx2 or mutationRx2 together with a transform lambda. That lambda
 * pulls one fragment or scalar out of the response. A missing value either throws ParsingException
 * with the response text or falls back to a default: an empty string, true, an empty list or null.
 * The builder classes Params, AttachParams and CRUDParams run their configuration lambda when they
 * are constructed, and Post supplies the string keys for the grouped results.
 */
package com.galvoto.studioapi.contracts

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.galvoto.ApplyDefaultContractPriceToAllContentMutation
import com.galvoto.AttachContractToItemMutation
import com.galvoto.CanCreateContractQuery
import com.galvoto.CountIneligibleAttachmentsQuery
import com.galvoto.DetachContractToItemMutation
import com.galvoto.GetInventoryContractFormQuery
import com.galvoto.GetInventoryContractReviewQuery
import com.galvoto.GetInventoryContractsQuery
import com.galvoto.GetItemContractsQuery
import com.galvoto.GetTrackPreferencesContractsQuery
import com.galvoto.GetTrackPreferencesSpecificContractsQuery
import com.galvoto.PostCreateContractByCategoryMutation
import com.galvoto.PostDeleteContractMutation
import com.galvoto.PostFeatureContractMutation
import com.galvoto.PostPublishContractMutation
import com.galvoto.PostRestoreContractMutation
import com.galvoto.PostUpdateAttachContractMutation
import com.galvoto.PostUpdateContractMutation
import com.galvoto.UpdateContractDeliverablesMutation
import com.galvoto.api.SuperParams
import com.galvoto.api.extensions.mutationRx2
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.fragment.ContractFormFragment
import com.galvoto.fragment.InventoryContractFormFragment
import com.galvoto.fragment.InventoryContractReviewFragment
import com.galvoto.fragment.PageInventoryContractReviewFragment
import com.galvoto.fragment.PageTrackPreferencesContractFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studioapi.StudioApiWrapper
import com.galvoto.type.ContractCategory
import com.galvoto.type.ContractDeliverable
import com.galvoto.type.ContractInput
import com.galvoto.type.ContractType
import io.reactivex.rxjava3.core.Single

class ContractsRequestsApollo private constructor() {
    /**
     * The getter reads StudioApiWrapper.API.apolloClient on every access instead of storing it, so
     * each request uses whatever client the wrapper holds at that moment.
     */
    private val apolloClient: ApolloClient
        get() = StudioApiWrapper.API.apolloClient

    /**
     * With the constructor private, Holder is the only place an instance is created, and the lazy
     * instance property in the companion reads it on first use.
     */
    private object Holder { val INSTANCE = ContractsRequestsApollo() }

    /**
     * Filter settings for the track-preference queries; page is not declared here, so it comes
     * from SuperParams.
     */
    class Params(
        val init: Params.() -> Unit
    ): SuperParams() {

        companion object {
            /**
             * Does the same as calling the constructor; both run the lambda at once.
             */
            fun build(
                init: (Params.() -> Unit)
            ): Params {
                return Params(init)
            }
        }

        var type: ContractType = ContractType.TRACK
        var filters: MutableMap<String, String> = mutableMapOf()
        /**
         * This init block must stay below the property declarations: initializers run in
         * declaration order, so the defaults are set first and the lambda can then override them.
         * If it were moved above, the defaults would overwrite the lambda's values.
         */
        init { init.invoke(this) }
    }

    /**
     * contractID and itemID are lateinit and must be assigned inside the lambda. Otherwise
     * updateAttachContract throws UninitializedPropertyAccessException when it reads them.
     */
    class AttachParams(val init: (AttachParams.() -> Unit)) {
        lateinit var contractID: String
        var isEnable: Boolean = false
        lateinit var itemID: String
        var offerOnly: Boolean = false
        var price: Double = 0.0

        companion object {
            fun build(
                init: (AttachParams.() -> Unit)
            ): AttachParams {
                return AttachParams(init)
            }
        }

        init { init.invoke(this) }
    }

    /**
     * Both lateinit fields must be assigned in the lambda before this object is passed to
     * updateContract.
     */
    class CRUDParams(val init: (CRUDParams.() -> Unit)) {
        lateinit var contractID: String
        lateinit var contract: ContractInput

        companion object {
            fun build(
                init: (CRUDParams.() -> Unit)
            ): CRUDParams {
                return CRUDParams(init)
            }
        }

        init { init.invoke(this) }
    }

    companion object {
        private const val TAG = "LICENSES_REQUESTS_APOLLO"

        private val instance: ContractsRequestsApollo by lazy { Holder.INSTANCE }

        /**
         * filters is a non-null Map, so presentIfNotNull always yields Present, and even an empty
         * map is sent to the server. A null contracts field or a null fragment throws
         * ParsingException from the transform.
         */
        fun getInventoryContracts(
            type: ContractType,
            page: Int,
            size: Int,
            filters: Map<String, String>
        ): Single<PageInventoryContractReviewFragment> {

            return querySingleRx2(
                instance.apolloClient,
                query = GetInventoryContractsQuery(
                    page = page,
                    size = size,
                    type = type,
                    filters = Optional.presentIfNotNull(filters)
                )
            ) {
                it.contracts?.pageInventoryContractReviewFragment ?: throw ParsingException.decodingException(it.toString(), "pageInventoryContractReviewFragment is null")
            }
        }

        /**
         * Fetches up to 100 contracts per group in one query and keys the groups by Post.FREE,
         * EXCLUSIVE and REGULAR.
         */
        fun getItemContracts(itemId: String): Single<Map<String, List<ContractFormFragment>>> {
            return querySingleRx2(
                instance.apolloClient,
                query = GetItemContractsQuery(
                    id = itemId,
                    size = 100
                )
            ) {
                // A missing group becomes an empty list, and null nodes are dropped afterwards.
                // For example, regular content [A, null, B] with free absent gives regular=[A, B]
                // and free=[].
                mapOf(
                    Post.FREE to (it.free?.pageContractFormFragment?.content?.map { node -> node?.contractFormFragment } ?: emptyList()),
                    Post.EXCLUSIVE to (it.exclusive?.pageContractFormFragment?.content?.map { node -> node?.contractFormFragment } ?: emptyList()),
                    Post.REGULAR to (it.regular?.pageContractFormFragment?.content?.map { node -> node?.contractFormFragment } ?: emptyList()),
                ).mapValues { entry ->
                    entry.value.filterNotNull()
                }
            }
        }

        fun getInventoryContractForm(contractId: String): Single<InventoryContractFormFragment> {
            return querySingleRx2(
                instance.apolloClient,
                query = GetInventoryContractFormQuery(contractId)
            ) {
                it.contract?.inventoryContractFormFragment ?: throw ParsingException.decodingException(it.toString(), "inventoryContractFormFragment is null")
            }
        }
        fun getInventoryContractReview(contractId: String): Single<InventoryContractReviewFragment> {
            return querySingleRx2(
                instance.apolloClient,
                query = GetInventoryContractReviewQuery(contractId)
            ) {
                it.contract?.inventoryContractReviewFragment ?: throw ParsingException.decodingException(it.toString(), "inventoryContractReviewFragment is null")
            }
        }

        fun getCanCreateContractQuery(
            category: ContractCategory,
            type: ContractType
        ): Single<Boolean> {
            return querySingleRx2(
                instance.apolloClient,
                query = CanCreateContractQuery(
                    type = type,
                    contractCategory = category
                ),
                transform = {
                    // A missing answer counts as allowed
                    it.canCreateContract ?: true
                }
            )
        }

        /**
         * There is no fallback here; a null count is a parsing error rather than zero.
         */
        fun countIneligibleAttachments(contractId: String): Single<Long> {
            return querySingleRx2(
                instance.apolloClient,
                query = CountIneligibleAttachmentsQuery(contractId),
                transform = {
                    it.ineligibleAttachmentsForContract ?: throw ParsingException.decodingException(it.toString(), "ineligibleAttachmentsForContract is null")
                }
            )
        }

        /**
         * Gets three pages in one request. The generated query takes its arguments by position, in
         * the order regular, exclusive, free pages, then the filters in the same order, so a
         * reordering would mix up the groups.
         */
        fun getTrackPreferenceContracts(
            regularParams: Params,
            exclusiveParams: Params,
            freeParams: Params
        ): Single<Map<String, PageTrackPreferencesContractFragment?>> {
            return querySingleRx2(
                instance.apolloClient,
                query = GetTrackPreferencesContractsQuery(
                    regularParams.page,
                    exclusiveParams.page,
                    freeParams.page,
                    Optional.presentIfNotNull(regularParams.filters),
                    Optional.presentIfNotNull(exclusiveParams.filters),
                    Optional.presentIfNotNull(freeParams.filters)
                ),
                transform = {
                    mapOf(
                        Post.REGULAR to it.regular?.pageTrackPreferencesContractFragment,
                        Post.EXCLUSIVE to it.exclusive?.pageTrackPreferencesContractFragment,
                        Post.FREE to it.free?.pageTrackPreferencesContractFragment,
                    )
                }
            )
        }

        /**
         * This single-group form throws when the page is missing, unlike the three-group variant
         * above.
         */
        fun getTrackPreferenceSpecificContracts(
            params: Params
        ): Single<PageTrackPreferencesContractFragment> {
            return querySingleRx2(
                instance.apolloClient,
                query = GetTrackPreferencesSpecificContractsQuery(params.page, Optional.presentIfNotNull(params.filters)),
                transform = {
                    it.contracts?.pageTrackPreferencesContractFragment ?: throw ParsingException.decodingException(it.toString(), "ineligibleAttachmentsForContract is null")
                }
            )
        }

        /**
         * Returns the new contract's form fragment; a null createContract becomes a
         * ParsingException.
         */
        fun createContractByCategory(
            category: ContractCategory,
            type: ContractType
        ): Single<InventoryContractFormFragment> {
            return mutationRx2(
                instance.apolloClient,
                mutation = PostCreateContractByCategoryMutation(category, type),
                transform = { it.createContract?.inventoryContractFormFragment ?: throw ParsingException.decodingException(it.toString(), "inventoryContractFormFragment is null") }
            )
        }

        /**
         * The contract ID and the ContractInput both come from the CRUDParams, whose lateinit
         * fields must already be set.
         */
        fun updateContract(
            crudParams: CRUDParams
        ): Single<InventoryContractFormFragment> {
            return mutationRx2(
                instance.apolloClient,
                mutation = PostUpdateContractMutation(crudParams.contractID, crudParams.contract),
                transform = { it.updateContract?.inventoryContractFormFragment ?: throw ParsingException.decodingException(it.toString(), "inventoryContractFormFragment is null") }
            )
        }

        /**
         * A null deleteContract result becomes an empty string rather than an error.
         */
        fun deleteContract(contractID: String): Single<String> {
            return mutationRx2(
                instance.apolloClient,
                mutation = PostDeleteContractMutation(contractID),
                transform = { it.deleteContract ?: "" }
            )
        }

        /**
         * Returns the review fragment, not the form fragment.
         */
        fun restoreContract(contractId: String): Single<InventoryContractReviewFragment> {
            return mutationRx2(
                instance.apolloClient,
                mutation = PostRestoreContractMutation(contractId),
                transform = { it.restoreContract?.inventoryContractReviewFragment ?: throw ParsingException.decodingException(it.toString(), "inventoryContractReviewFragment is null") }
            )
        }

        /**
         * flag is sent exactly as given; the function does not read the current featured state, so
         * the caller decides the new value.
         */
        fun toggleContractFeatured(contractID: String, flag: Boolean): Single<InventoryContractReviewFragment> {
            return mutationRx2(
                instance.apolloClient,
                mutation = PostFeatureContractMutation(contractID, flag),
                transform = { it.featureContract?.inventoryContractReviewFragment ?: throw ParsingException.decodingException(it.toString(), "inventoryContractReviewFragment is null") }
            )
        }

        /**
         * The mutation takes itemID before contractID, which is the reverse of the field order in
         * AttachParams. Both are Strings, so swapping them would still compile but send each ID in
         * the wrong slot.
         */
        fun updateAttachContract(attachParams: AttachParams): Single<String> {
            return mutationRx2(
                instance.apolloClient,
                mutation = PostUpdateAttachContractMutation(
                    attachParams.itemID, attachParams.contractID,
                    attachParams.price, attachParams.isEnable,
                    attachParams.offerOnly
                ),
                transform = { it.updateAttachedContract ?: "" }
            )
        }

        /**
         * Unlike restore and feature, publishing returns the form fragment.
         */
        fun publishContract(contractID: String): Single<InventoryContractFormFragment> {
            return mutationRx2(
                instance.apolloClient,
                mutation = PostPublishContractMutation(contractID),
                transform = { it.publishContract?.inventoryContractFormFragment ?: throw ParsingException.decodingException(it.toString(), "publishContract is null") }
            )
        }

        /**
         * Sends the price with the attach request; a null result becomes an empty string.
         */
        fun attachContentContract(contractId: String, contentId: String, price: Double): Single<String> {
            return mutationRx2(
                instance.apolloClient,
                mutation = AttachContractToItemMutation(contractId, contentId, price),
                transform = { it.attachContract ?: "" }
            )
        }

        /**
         * Needs only the two IDs, with no price.
         */
        fun detachContentContract(contractId: String, contentId: String): Single<String> {
            return mutationRx2(
                instance.apolloClient,
                mutation = DetachContractToItemMutation(contractId, contentId),
                transform = { it.detachContract ?: "" }
            )
        }

        /**
         * callbackId goes first in the mutation's argument order, ahead of contractId and the
         * deliverables list.
         */
        fun updateContractDeliverables(
            callbackId: String,
            contractId: String,
            deliverables: List<ContractDeliverable>
        ): Single<String> {
            return mutationRx2(
                instance.apolloClient,
                mutation = UpdateContractDeliverablesMutation(callbackId, contractId, deliverables),
                transform = { it.updateContractDeliverables ?: "" }
            )
        }

        /**
         * The result is read from applyAmountToAll, and a null result becomes an empty string.
         */
        fun applyDefaultContractPriceToAllContent(
            callbackId: String,
            contractId: String,
            price: Double
        ): Single<String> {
            return mutationRx2(
                instance.apolloClient,
                mutation = ApplyDefaultContractPriceToAllContentMutation(callbackId, contractId, price),
                transform = { it.applyAmountToAll ?: "" }
            )
        }
    }

    /**
     * FREE, EXCLUSIVE and REGULAR are the map keys returned by getItemContracts and
     * getTrackPreferenceContracts.
     */
    object Post {
        const val STATUS = "status"
        const val QUERY = "query"
        const val CATEGORY = "category"
        const val FREE = "free"
        const val EXCLUSIVE = "exclusive"
        const val REGULAR = "regular"
    }
}
