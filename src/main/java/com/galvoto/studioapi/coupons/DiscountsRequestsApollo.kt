/*
 * Wraps the coupon and bulk discount GraphQL operations as RxJava Single calls, exposed as
 * functions on the companion object. Each function builds an Apollo query or mutation from a
 * Params object or plain ids and passes it to querySingleRx2 or mutationRx2 on the shared client.
 * A mapping lambda then turns the response data into one fragment, a string, or a map of three
 * fragments. The client is reached through a lazily created singleton. Params is filled by a
 * builder lambda, and each call reads only the fields its operation needs, so callers must set
 * those lateinit fields beforehand.
 */
package com.galvoto.studioapi.coupons

import com.apollographql.apollo3.ApolloClient
import com.galvoto.GetBulkContractsQuery
import com.galvoto.GetBulkFormAllContractsQuery
import com.galvoto.GetBulkFormContractsByTypeQuery
import com.galvoto.GetBulkQuery
import com.galvoto.GetBulksQuery
import com.galvoto.GetCouponContractsQuery
import com.galvoto.GetCouponFormAllContractsQuery
import com.galvoto.GetCouponFormContractsByTypeQuery
import com.galvoto.GetCouponQuery
import com.galvoto.GetCouponsQuery
import com.galvoto.PostAttachBulkContractMutation
import com.galvoto.PostAttachCouponContractMutation
import com.galvoto.PostCreateBulkMutation
import com.galvoto.PostCreateCouponMutation
import com.galvoto.PostDeleteBulkMutation
import com.galvoto.PostDeleteCouponMutation
import com.galvoto.PostDetachBulkContractMutation
import com.galvoto.PostDetachCouponContractMutation
import com.galvoto.PostPublishBulkMutation
import com.galvoto.PostPublishCouponMutation
import com.galvoto.PostRestoreBulkMutation
import com.galvoto.PostRestoreCouponMutation
import com.galvoto.PostUpdateBulkMutation
import com.galvoto.PostUpdateCouponMutation
import com.galvoto.api.APIWrapper
import com.galvoto.api.SuperParams
import com.galvoto.api.extensions.mutationRx2
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.fragment.BulkFragment
import com.galvoto.fragment.CouponFragment
import com.galvoto.fragment.PageBulkContractsFragment
import com.galvoto.fragment.PageBulkFragment
import com.galvoto.fragment.PageCouponContractsFragment
import com.galvoto.fragment.PageCouponFragment
import com.galvoto.fragment.PageInventoryContractReviewFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.type.BulkInput
import com.galvoto.type.ContractType
import com.galvoto.type.CouponInput
import com.galvoto.type.OfferStatus
import io.reactivex.rxjava3.core.Single

/**
 * Only Holder calls the private constructor, so the companion functions all share the one
 * instance.
 */
class DiscountsRequestsApollo private constructor() {
    /**
     * The getter has no backing field, so every request uses whatever client APIWrapper.API holds
     * at the moment of the call.
     */
    private val apolloClient: ApolloClient
        get() = APIWrapper.API.apolloClient

    /**
     * These strings are the keys of the maps returned by getCouponFormAllContracts and
     * getBulkFormAllContracts, and callers look up each contract section by them.
     */
    object Post {
        const val TRACK = "track"
        const val SOUNDKIT = "soundkit"
        const val SERVICE = "service"
    }

    companion object {
        private const val TAG = "COUPONS_REQ_APOLLO"

        /**
         * Reads size, page and filters, where size and page come from SuperParams because Params
         * does not declare them.
         */
        fun getCoupons(params: Params): Single<PageCouponFragment> {
            return instance.apolloClient.querySingleRx2(
                GetCouponsQuery(
                    size = params.size,
                    page = params.page,
                    filters = params.filters
                )
            ) {
                // A null at either level, coupons or its fragment, sends control to the throw, and
                // the ParsingException carries the whole response data's toString for diagnosis.
                it.coupons?.pageCouponFragment ?: throw ParsingException.decodingException(
                    it.toString(),
                    "getCoupons is null"
                )
            }
        }

        /**
         * A null couponById or a null fragment both throw ParsingException.
         */
        fun getCoupon(couponId: String): Single<CouponFragment> {
            return instance.apolloClient.querySingleRx2(GetCouponQuery(id = couponId)) {
                it.couponById?.couponFragment ?: throw ParsingException.decodingException(
                    it.toString(),
                    "couponFragment is null"
                )
            }
        }

        /**
         * params.itemId is lateinit, so if it was never set, building the query throws
         * UninitializedPropertyAccessException before any request is made. The page is read
         * through couponById.contracts.
         */
        fun getCouponContracts(params: Params): Single<PageInventoryContractReviewFragment> {
            return instance.apolloClient.querySingleRx2(
                GetCouponContractsQuery(
                    id = params.itemId,
                    size = params.size,
                    page = params.page
                )
            ) {
                it.couponById?.contracts?.pageInventoryContractReviewFragment ?: throw ParsingException.decodingException(
                    it.toString(),
                    "pageInventoryContractReviewFragment is null"
                )
            }
        }

        /**
         * Unlike the single-fragment calls, this one never throws for a missing section; absent
         * sections become null values in the map.
         */
        fun getCouponFormAllContracts(params: Params): Single<Map<String, PageCouponContractsFragment?>> {
            return instance.apolloClient.querySingleRx2(
                GetCouponFormAllContractsQuery(
                    couponId = params.itemId,
                    page = params.page,
                    size = params.size
                )
            ) {
                // The map always holds exactly the three Post keys; for example, if the response
                // has tracks null but soundKits present, result[Post.TRACK] is null while
                // result[Post.SOUNDKIT] holds a page.
                mapOf(
                    Post.TRACK to it.tracks?.pageCouponContractsFragment,
                    Post.SOUNDKIT to it.soundKits?.pageCouponContractsFragment,
                    Post.SERVICE to it.services?.pageCouponContractsFragment
                )
            }
        }

        /**
         * Needs both itemId and contractType set, and takes its page from
         * listContractsExceptForSomeCategories.
         */
        fun getCouponFormContractsByType(params: Params): Single<PageCouponContractsFragment> {
            return instance.apolloClient.querySingleRx2(
                GetCouponFormContractsByTypeQuery(
                    couponId = params.itemId,
                    page = params.page,
                    size = params.size,
                    type = params.contractType
                )
            ) {
                it.listContractsExceptForSomeCategories?.pageCouponContractsFragment ?: throw ParsingException.decodingException(
                    it.toString(),
                    "listContractsExceptForSomeCategories is null"
                )
            }
        }

        /**
         * Same parameter use and null handling as getCoupons, reading the bulks field instead.
         */
        fun getBulks(params: Params): Single<PageBulkFragment> {
            return instance.apolloClient.querySingleRx2(
                GetBulksQuery(
                    size = params.size,
                    page = params.page,
                    filters = params.filters
                )
            ) {
                it.bulks?.pageBulkFragment ?: throw ParsingException.decodingException(
                    it.toString(),
                    "PageBulkFragment is null"
                )
            }
        }

        /**
         * The couponId argument is sent as the GetBulkQuery id.
         */
        fun getBulk(couponId: String): Single<BulkFragment> {
            return instance.apolloClient.querySingleRx2(GetBulkQuery(id = couponId)) {
                it.bulkById?.bulkFragment ?: throw ParsingException.decodingException(
                    it.toString(),
                    "bulkFragment is null"
                )
            }
        }

        /**
         * Mirrors getCouponContracts but walks bulkById.contracts, so itemId must hold a bulk id.
         */
        fun getBulkContracts(params: Params): Single<PageInventoryContractReviewFragment> {
            return instance.apolloClient.querySingleRx2(
                GetBulkContractsQuery(
                    id = params.itemId,
                    size = params.size,
                    page = params.page
                )
            ) {
                it.bulkById?.contracts?.pageInventoryContractReviewFragment ?: throw ParsingException.decodingException(
                    it.toString(),
                    "pageInventoryContractReviewFragment is null"
                )
            }
        }

        /**
         * itemId is sent as bulkId; missing sections become null values under the same three Post
         * keys, as in getCouponFormAllContracts.
         */
        fun getBulkFormAllContracts(params: Params): Single<Map<String, PageBulkContractsFragment?>> {
            return instance.apolloClient.querySingleRx2(
                GetBulkFormAllContractsQuery(
                    bulkId = params.itemId,
                    page = params.page,
                    size = params.size
                )
            ) {
                mapOf(
                    Post.TRACK to it.tracks?.pageBulkContractsFragment,
                    Post.SOUNDKIT to it.soundKits?.pageBulkContractsFragment,
                    Post.SERVICE to it.services?.pageBulkContractsFragment
                )
            }
        }

        /**
         * Needs itemId, sent as bulkId, and contractType; a null result at either level throws
         * ParsingException.
         */
        fun getBulkFormContractsByType(params: Params): Single<PageBulkContractsFragment> {
            return instance.apolloClient.querySingleRx2(
                GetBulkFormContractsByTypeQuery(
                    bulkId = params.itemId,
                    page = params.page,
                    size = params.size,
                    type = params.contractType
                )
            ) {
                it.listContractsExceptForSomeCategories?.pageBulkContractsFragment ?: throw ParsingException.decodingException(
                    it.toString(),
                    "pageInventoryContractReviewFragment is null"
                )
            }
        }

        /**
         * Reads only couponInput, which must be set on params; itemId is not used for creation.
         */
        fun createCoupon(params: Params): Single<CouponFragment> {
            return instance.apolloClient.mutationRx2(PostCreateCouponMutation(coupon = params.couponInput)) {
                it.addCoupon?.couponFragment ?: throw ParsingException.decodingException(
                    it.toString(),
                    "couponFragment is null"
                )
            }
        }

        /**
         * Needs both itemId and couponInput set, and the returned coupon is read from saveCoupon.
         */
        fun updateCoupon(params: Params): Single<CouponFragment> {
            return instance.apolloClient.mutationRx2(PostUpdateCouponMutation(id = params.itemId, coupon = params.couponInput)) {
                it.saveCoupon?.couponFragment ?: throw ParsingException.decodingException(
                    it.toString(),
                    "couponFragment is null"
                )
            }
        }

        /**
         * Publishing also sends the full couponInput along with the id, so the caller must set
         * couponInput here too, not only itemId.
         */
        fun publishCoupon(params: Params): Single<CouponFragment> {
            return instance.apolloClient.mutationRx2(PostPublishCouponMutation(id = params.itemId, coupon = params.couponInput)) {
                it.publishCoupon?.couponFragment ?: throw ParsingException.decodingException(
                    it.toString(),
                    "couponFragment is null"
                )
            }
        }

        /**
         * A null deleteCoupon field produces an empty string rather than a ParsingException,
         * unlike the fragment-returning calls.
         */
        fun deleteCoupon(couponId: String): Single<String> {
            return instance.apolloClient.mutationRx2(PostDeleteCouponMutation(id = couponId)) { it.deleteCoupon ?: "" }
        }

        fun restoreCoupon(couponId: String): Single<CouponFragment> {
            return instance.apolloClient.mutationRx2(PostRestoreCouponMutation(id = couponId)) {
                it.restoreCoupon?.couponFragment ?: throw ParsingException.decodingException(
                    it.toString(),
                    "couponFragment is null"
                )
            }
        }

        /**
         * A null attachCouponContract result throws, whereas detachCouponContract below maps null
         * to an empty string.
         */
        fun attachCouponContract(couponId: String, contractId: String): Single<String> {
            return instance.apolloClient.mutationRx2(PostAttachCouponContractMutation(contractId = contractId, couponId = couponId)) {
                it.attachCouponContract ?: throw ParsingException.decodingException(
                    it.toString(),
                    "attachCouponContract is null"
                )
            }
        }

        /**
         * The contract id and coupon id travel as separate named mutation arguments.
         */
        fun detachCouponContract(couponId: String, contractId: String): Single<String> {
            return instance.apolloClient.mutationRx2(PostDetachCouponContractMutation(contractId = contractId, couponId = couponId)) {
                it.detachCouponContract ?: ""
            }
        }

        /**
         * bulkInput is passed positionally and must be set on params.
         */
        fun createBulk(params: Params): Single<BulkFragment> {
            return instance.apolloClient.mutationRx2(PostCreateBulkMutation(params.bulkInput)) {
                it.addBulk?.bulkFragment ?: throw ParsingException.decodingException(
                    it.toString(),
                    "bulkFragment is null"
                )
            }
        }

        /**
         * Needs itemId and bulkInput set; the result is read from saveBulk.
         */
        fun updateBulk(params: Params): Single<BulkFragment> {
            return instance.apolloClient.mutationRx2(PostUpdateBulkMutation(id = params.itemId, bulk = params.bulkInput)) {
                it.saveBulk?.bulkFragment ?: throw ParsingException.decodingException(
                    it.toString(),
                    "bulkFragment is null"
                )
            }
        }

        /**
         * As with publishCoupon, the full bulkInput is sent along with the id.
         */
        fun publishBulk(params: Params): Single<BulkFragment> {
            return instance.apolloClient.mutationRx2(PostPublishBulkMutation(id = params.itemId, bulk = params.bulkInput)) {
                it.publishBulk?.bulkFragment ?: throw ParsingException.decodingException(
                    it.toString(),
                    "bulkFragment is null"
                )
            }
        }

        /**
         * A null deleteBulk field produces an empty string instead of an error.
         */
        fun deleteBulk(bulkId: String): Single<String> {
            return instance.apolloClient.mutationRx2(PostDeleteBulkMutation(id = bulkId)) { it.deleteBulk ?: "" }
        }

        /**
         * A null restoreBulk or fragment throws ParsingException.
         */
        fun restoreBulk(bulkId: String): Single<BulkFragment> {
            return instance.apolloClient.mutationRx2(PostRestoreBulkMutation(id = bulkId)) {
                it.restoreBulk?.bulkFragment ?: throw ParsingException.decodingException(
                    it.toString(),
                    "bulkFragment is null"
                )
            }
        }

        /**
         * The couponId argument is sent as the mutation's bulkId.
         */
        fun attachBulkContract(couponId: String, contractId: String): Single<String> {
            return instance.apolloClient.mutationRx2(PostAttachBulkContractMutation(contractId = contractId, bulkId = couponId)) {
                it.attachBulkContract ?: throw ParsingException.decodingException(
                    it.toString(),
                    "attachBulkContract is null"
                )
            }
        }

        /**
         * Here a null result throws ParsingException, while detachCouponContract returns an empty
         * string in the same case.
         */
        fun detachBulkContract(couponId: String, contractId: String): Single<String> {
            return instance.apolloClient.mutationRx2(PostDetachBulkContractMutation(contractId = contractId, bulkId = couponId)) {
                it.detachBulkContract ?: throw ParsingException.decodingException(
                    it.toString(),
                    "detachBulkContract is null"
                )
            }
        }

        /**
         * The default lazy mode is synchronized, so concurrent first calls still see one instance;
         * every function above goes through this property.
         */
        private val instance by lazy { Holder.instance }
    }

    /**
     * The nested object is created on first access, which the lazy delegate triggers at the first
     * request.
     */
    private object Holder {
        val instance = DiscountsRequestsApollo()
    }

    /**
     * As a data class, its equals, hashCode and copy consider only the init lambda, and copy runs
     * that lambda again on a new instance.
     */
    data class Params(
        private val init: Params.() -> Unit
    ) : SuperParams() {
        /**
         * Holds the coupon or bulk id for the contract, update, publish and form queries; reading
         * it unset throws UninitializedPropertyAccessException.
         */
        lateinit var itemId: String
        /**
         * The empty default lets getCoupons and getBulks run without filters being set.
         */
        var filters: Map<String, String> = mutableMapOf()
        lateinit var couponInput: CouponInput
        lateinit var bulkInput: BulkInput
        /**
         * Defaults to ACTIVE; none of the functions in this class read it.
         */
        var status: OfferStatus = OfferStatus.ACTIVE
        /**
         * Read only by the two FormContractsByType queries.
         */
        lateinit var contractType: ContractType
        /**
         * No function here reads it; attach and detach take the contract id as a direct argument
         * instead.
         */
        lateinit var contractId: String

        /**
         * Property initializers run in textual order before this block, so filters and status get
         * their defaults first, and assignments inside the lambda then overwrite them rather than
         * being reset.
         */
        init {
            init()
        }

        companion object {
            /**
             * Lets callers write Params.build { itemId = ...; page = ... }, with the lambda run
             * against the new instance during construction.
             */
            fun build(init: Params.() -> Unit) = Params(init)
        }
    }
}
