/*
 * Maps each contract operation of the store callbacks onto a static Apollo request object, then
 * turns the GraphQL fragments those requests emit into domain models through the factory objects.
 * Remote calls return RxJava Singles and convert inside map, so conversion failures arrive as
 * Single errors. Paged results are rebuilt as PaginationContent from page number, element counts,
 * page total, last flag and total element count. The class holds no fields, so calls share no
 * state and can run in any order. A few members convert synchronously, such as building the string
 * filter map that getInventoryContracts accepts.
 */
package com.galvoto.studio.creation.licenses

import com.apollographql.apollo3.api.Fragment
import com.apollographql.apollo3.api.Optional
import com.galvoto.PaginationContent
import com.galvoto.api.app.Pagination
import com.galvoto.fragment.InventoryContractReviewFragment
import com.galvoto.fragment.PageContractAlbumFragment
import com.galvoto.fragment.PageContractSoundKitFragment
import com.galvoto.fragment.PageContractTrackFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.licenses.create.interfaces.ContractFormInterface
import com.galvoto.licenses.create.models.category.ContractForm
import com.galvoto.licenses.models.Category
import com.galvoto.licenses.models.ContentItemData
import com.galvoto.licenses.models.ContractReview
import com.galvoto.licenses.models.ContractStatus
import com.galvoto.licenses.models.ContractType
import com.galvoto.licenses.models.Deliverable
import com.galvoto.licenses.params.ContractStoreParams
import com.galvoto.licenses.stores.ContractsStoreCallbacks
import com.galvoto.studio.creation.licenses.extensions.getContractCategory
import com.galvoto.studio.creation.licenses.extensions.getContractStatus
import com.galvoto.studio.creation.licenses.extensions.getContractAPI
import com.galvoto.studio.creation.licenses.extensions.getContractInput
import com.galvoto.studio.creation.licenses.factories.CategoryFactory
import com.galvoto.studio.creation.licenses.factories.ContractDeliverableFactory
import com.galvoto.studio.creation.licenses.factories.ContractFormFactory
import com.galvoto.studio.creation.licenses.factories.ContractReviewFactory
import com.galvoto.studio.creation.licenses.factories.DeliverableFactory
import com.galvoto.studioapi.contracts.ContractContentRequestsApollo
import com.galvoto.studioapi.contracts.ContractsRequestsApollo
import com.galvoto.studioapi.tracks.TracksRequestsApollo
import com.galvoto.type.ContractCategory
import com.galvoto.type.ContractDeliverable
import com.galvoto.type.ContractItemsFilterInput
import io.reactivex.rxjava3.core.Single

/**
 * Stateless adapter: each override forwards to a request object and, when a domain type is
 * returned, converts the emitted fragment with a factory.
 */
class ContractsStoreImplementation : ContractsStoreCallbacks {
    override fun toggleContractFeatured(contractID: String, isFeatured: Boolean): Single<ContractReview> =
            ContractsRequestsApollo.toggleContractFeatured(contractID, isFeatured)
                    .map { ContractReviewFactory.initWith(it) }

    override fun deleteContract(id: String): Single<String> =
            ContractsRequestsApollo.deleteContract(id)

    /**
     * A null filters map is sent as an empty map. Content entries the factory yields null for are
     * dropped by mapNotNull, and a null content list becomes an empty list, so the page can hold
     * fewer items than numberOfElements reports.
     */
    override fun getInventoryContracts(type: ContractType, page: Int, size: Int,
                                       filters: Map<String, String>?): Single<PaginationContent<ContractReview>> =
            ContractsRequestsApollo.getInventoryContracts(
                    type.getContractAPI(), page, size, filters ?: emptyMap())
                    .map { pag ->
                        PaginationContent(
                                Pagination(pag.number, pag.numberOfElements, pag.totalPages, pag.last, pag.totalElements.toInt()),
                                pag.content?.mapNotNull { fragment -> ContractReviewFactory.initWithSafe(fragment?.inventoryContractReviewFragment) }
                                        ?: listOf())
                    }


    /**
     * Loads a single contract's review fragment and converts it with the same factory used for
     * toggleContractFeatured and restoreContract.
     */
    override fun getInventoryContractReview(contractId: String): Single<ContractReview> =
            ContractsRequestsApollo.getInventoryContractReview(contractId)
                    .map { ContractReviewFactory.initWith(it) }


    override fun restoreContract(contractId: String): Single<ContractReview> =
            ContractsRequestsApollo.restoreContract(contractId)
                    .map { ContractReviewFactory.initWith(it) }

    /**
     * The form-returning calls (this one, createContract, updateContract, publishContract) all
     * convert their result through ContractFormFactory, so callers get the same ContractForm shape
     * after every step.
     */
    override fun getInventoryContractForm(contractId: String): Single<ContractForm> =
            ContractsRequestsApollo.getInventoryContractForm(contractId)
                    .map { ContractFormFactory.initWith(it) }

    /**
     * Both the category and the contract type are translated into their API enums before the
     * request is built.
     */
    override fun createContract(category: Category, type: ContractType): Single<ContractForm> =
            ContractsRequestsApollo.createContractByCategory(category.getContractCategory(), type.getContractAPI())
                    .map { ContractFormFactory.initWith(it) }

    override fun updateContract(form: ContractFormInterface): Single<ContractForm> =
            ContractsRequestsApollo.updateContract(
                    ContractsRequestsApollo.CRUDParams.build {
                        // A form without an id sends an empty string as contractID rather than
                        // failing here.
                        contractID = form.contractId.orEmpty()
                        // The whole form is turned into the mutation input, so every field it
                        // carries is sent on each update.
                        contract = form.getContractInput()
                    })
                    .map { ContractFormFactory.initWith(it) }

    override fun publishContract(contractId: String): Single<ContractForm> =
            ContractsRequestsApollo.publishContract(contractId)
                    .map { ContractFormFactory.initWith(it) }

    /**
     * Builds the string filter map for inventory queries, adding a key only for each argument that
     * is present.
     */
    override fun getFilters(contractStatus: ContractStatus?, contractCategory: Category?, keyword: String?): Map<String, String> {
        val filters = mutableMapOf<String, String>()
        // The API enum's rawValue is stored, not the domain enum's name.
        contractStatus?.let { filters["status"] = it.getContractStatus().rawValue }

        contractCategory?.let { filters["category"] = it.getContractCategory().rawValue }
        // Blank keywords are skipped: "   " adds nothing, while "beat" stores query to "beat". For
        // example, a status with a null category and keyword "  " gives a map whose only key is
        // status.
        keyword?.let { if (keyword.isNotBlank()) filters["query"] = it }
        return filters
    }

    /**
     * Same page reshaping as getInventoryContracts, but entries go through
     * ContractReviewFactory.initWith, and mapNotNull drops any null it yields.
     */
    override fun getTrackContracts(
            trackId: String, page: Int, size: Int): Single<PaginationContent<ContractReview>> =
            TracksRequestsApollo.getTrackContracts(trackId, page, size)
                    .map { pag ->
                        PaginationContent(
                                Pagination(pag.number, pag.numberOfElements, pag.totalPages,
                                        pag.last, pag.totalElements.toInt()),
                                pag.content?.mapNotNull { item ->
                                    ContractReviewFactory.initWith(item?.inventoryContractReviewFragment)
                                }
                                        ?: listOf())
                    }


    /**
     * Delegates directly; the return type is whatever the request object's query gives.
     */
    override fun canCreateContract(category: Category, type: ContractType) =
            ContractsRequestsApollo.getCanCreateContractQuery(category.getContractCategory(), type.getContractAPI())

    /**
     * Only an InventoryContractReviewFragment is converted; any other fragment type, or null,
     * yields null.
     */
    override fun getContractReview(contract: Fragment.Data?) =
            when (contract) {
                is InventoryContractReviewFragment -> {
                    ContractReviewFactory.initWithSafe(contract)
                }
                else -> null
            }

    /**
     * The raw string is parsed with the generated safeValueOf before the factory maps it to a
     * Category.
     */
    override fun getContractCategory(contractCategory: String) = CategoryFactory.initWith(ContractCategory.safeValueOf(contractCategory))

    /**
     * Same string-to-API-enum-to-domain path as getContractCategory, for deliverables.
     */
    override fun getContractDeliverable(deliverable: String) = DeliverableFactory.initWith(ContractDeliverable.safeValueOf(deliverable))

    /**
     * Chooses the content query by contract type, then reshapes whichever page fragment comes back
     * into a PaginationContent of ContentItemData.
     */
    override fun getContractAttachedContents(contractStoreParams: ContractStoreParams): Single<PaginationContent<ContentItemData>> {
        // presentIfNotNull leaves null eligibility or keyword as Absent, so Apollo omits that
        // field from the filter input.
        val contractFilters =
                ContractItemsFilterInput(Optional.presentIfNotNull(contractStoreParams.isEligible),
                        Optional.presentIfNotNull(contractStoreParams.searchKeyword))
        // This when runs when the method is called, so an unsupported type throws immediately to
        // the caller rather than through the returned Single.
        return when (contractStoreParams.type) {
            ContractType.TRACK -> ContractContentRequestsApollo.getContractTracks(
                    contractStoreParams.contractId, contractStoreParams.page, contractStoreParams.size, contractFilters)

            ContractType.ALBUM -> ContractContentRequestsApollo.getContractAlbums(
                    contractStoreParams.contractId, contractStoreParams.page, contractStoreParams.size, contractFilters)

            ContractType.SOUND_KIT -> ContractContentRequestsApollo.getContractSoundKits(
                    contractStoreParams.contractId, contractStoreParams.page, contractStoreParams.size, contractFilters)
            else -> throw ParsingException.decodingException(contractStoreParams.type.toString(), "contractStoreParams.type not valid")
        }.map { item ->
            // Each content type comes back as its own page fragment
            when (item) {
                is PageContractTrackFragment -> {
                    // Unlike the type check above, a fragment of an unexpected class throws inside
                    // map, so RxJava delivers it as an onError of the Single.
                    PaginationContent(
                            Pagination(item.number, item.numberOfElements, item.totalPages,
                                    item.last, item.totalElements.toInt()),
                            item.content?.mapNotNull {
                                // Each page element exposes its item under a type-specific field;
                                // null elements or factory results are dropped.
                                ContentItemDataFactory.initWithSafe(it?.trackContractItem)
                            } ?: listOf())
                }
                is PageContractAlbumFragment -> {
                    PaginationContent(
                            Pagination(item.number, item.numberOfElements, item.totalPages,
                                    item.last, item.totalElements.toInt()),
                            item.content?.mapNotNull {
                                ContentItemDataFactory.initWithSafe(it?.albumContractItem)
                            } ?: listOf())
                }
                is PageContractSoundKitFragment -> {
                    // Sound kit pages follow the same reshaping as track and album pages, reading
                    // soundKitContractItem from each element.
                    PaginationContent(
                            Pagination(item.number, item.numberOfElements, item.totalPages,
                                    item.last, item.totalElements.toInt()),
                            item.content?.mapNotNull {
                                ContentItemDataFactory.initWithSafe(it?.soundKitContractItem)
                            } ?: listOf())
                }
                else -> throw ParsingException.decodingException(item.toString(), "Content item not valid")
            }
        }
    }

    /**
     * Returns the request's string result unchanged; no factory conversion is applied.
     */
    override fun attachContentContract(contractId: String, contentId: String, price: Double): Single<String> =
            ContractsRequestsApollo.attachContentContract(contractId, contentId, price)

    override fun detachContentContract(contractId: String, contentId: String) =
            ContractsRequestsApollo.detachContentContract(contractId, contentId)

    /**
     * contractId must be non-null here: the !! throws NullPointerException before any request is
     * built. Deliverables the factory maps to null are left out of the update.
     */
    override fun updateContractDeliverables(callbackId: String, contractId: String?, deliverables: List<Deliverable>) =
            ContractsRequestsApollo.updateContractDeliverables(callbackId, contractId!!,
                    deliverables.mapNotNull { deliverable ->
                        ContractDeliverableFactory.initWith(deliverable)
                    })

    /**
     * Delegates with no conversion; the result type comes from the request object.
     */
    override fun countIneligibleAttachments(contractId: String) =
            ContractsRequestsApollo.countIneligibleAttachments(contractId)

    /**
     * The price and callback id pass straight through to the request object, and its string result
     * is returned as is.
     */
    override fun applyDefaultContractPriceToAllContent(callbackId: String, contractId: String, price: Double): Single<String> =
            ContractsRequestsApollo.applyDefaultContractPriceToAllContent(callbackId, contractId, price)

}
