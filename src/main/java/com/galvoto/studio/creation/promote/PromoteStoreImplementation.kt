/*
 * Turns promote-related requests into domain models for the promote flow. Each override picks one
 * source (the promote or account GraphQL requests, the V3 financial or subscription requests, or
 * the subscriptions store) and maps the raw result inside the returned Single, usually through a
 * factory. The class has no fields, so its calls do not depend on each other and can run in any
 * order. When a factory returns null, or a result has an unexpected type, the Single fails with a
 * ParsingException. Paged results become a PaginationContent whose Pagination comes either from
 * the server's page fields or from the page and size the caller asked for.
 */
package com.galvoto.studio.creation.promote

import android.net.Uri

import com.apollographql.apollo3.api.Optional
import com.galvoto.PaginationContent
import com.galvoto.api.app.Pagination
import com.galvoto.api.financial.FinancialRequestsV3
import com.galvoto.api.subscriptions.SubscriptionsRequestsV3
import com.galvoto.fragment.AlbumPromotePageFragment
import com.galvoto.fragment.SoundKitPromotePageFragment
import com.galvoto.fragment.TrackPromotePageFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.location.Address
import com.galvoto.models.subscriptions.models.PlanCapability
import com.galvoto.promote.create.models.CampaignForm
import com.galvoto.promote.create.models.CampaignOverview
import com.galvoto.promote.create.models.ContentPromoteData
import com.galvoto.promote.create.models.PaymentMethod
import com.galvoto.promote.create.models.PromoteConfig
import com.galvoto.promote.interfaces.PromoteStoreCallbacks
import com.galvoto.promote.models.CampaignType
import com.galvoto.promote.models.GlobalDashboardStats
import com.galvoto.promote.models.Invoice
import com.galvoto.promote.models.PromoteCampaignDetailsItem
import com.galvoto.promote.models.PromoteCampaignItem
import com.galvoto.promote.models.PromoteParams
import com.galvoto.promote.models.TransactionItemData
import com.galvoto.studio.creation.models.factories.location.AddressFactory
import com.galvoto.studio.creation.promote.extensions.getCampaignInput
import com.galvoto.studio.creation.promote.extensions.getCampaignOverviewInput
import com.galvoto.studio.creation.promote.factories.CampaignItemDetailsFactory
import com.galvoto.studio.creation.promote.factories.CampaignOverviewFactory
import com.galvoto.studio.creation.promote.factories.CampaignTransactionFactory
import com.galvoto.studio.creation.promote.factories.ContentPromoteDataFactory
import com.galvoto.studio.creation.promote.factories.GlobalDashboardStatsFactory
import com.galvoto.studio.creation.promote.factories.InvoiceFactory
import com.galvoto.studio.creation.promote.factories.PromoteCampaignItemFactory
import com.galvoto.studio.creation.promote.factories.PromoteConfigFactory
import com.galvoto.studio.media.subscriptions.models.SubscriptionPlanType
import com.galvoto.studio.media.subscriptions.store.GalvoToSubscriptionsStore
import com.galvoto.studioapi.account.MeRequestsApollo
import com.galvoto.studioapi.promote.PromoteRequestsApollo
import com.galvoto.type.CampaignUpdateStatus
import com.galvoto.type.UpdateCampaignStatusInput

import io.reactivex.rxjava3.core.Single

class PromoteStoreImplementation : PromoteStoreCallbacks {

    override fun getPromoteContentsToSelect(promoteParams: PromoteParams): Single<PaginationContent<ContentPromoteData>> {
        // Only TRACK and ALBUM have their own query. Every other campaign type, whatever it is,
        // falls through to the sound-kit query.
        val requestCall = when (promoteParams.campaignType) {
            CampaignType.TRACK -> PromoteRequestsApollo.getPromoteContentTracks(promoteParams.page, promoteParams.size, promoteParams.filters)
            CampaignType.ALBUM -> PromoteRequestsApollo.getPromoteContentAlbums(promoteParams.page, promoteParams.size, promoteParams.filters)
            else -> PromoteRequestsApollo.getPromoteContentSoundKits(promoteParams.page, promoteParams.size, promoteParams.filters)
        }

        // The branch is chosen by the runtime type of the result, so each query's result must
        // match its fragment type. Pagination comes from the server's page fields here. Entries
        // that are null, or that the factory rejects, are dropped, so the list can be shorter than
        // numberOfElements.
        return requestCall.map { result ->
            when (result) {
                is TrackPromotePageFragment -> PaginationContent(
                    pagination = Pagination(
                        pageNumber = result.number,
                        numOfElements = result.numberOfElements,
                        numOfPages = result.totalPages,
                        isLastPage = result.last,
                        numberTotalElements = result.totalElements.toInt()
                    ),
                    list = result.content?.mapNotNull {
                        ContentPromoteDataFactory.initWithSafe(it?.trackPromoteFragment)
                    }.orEmpty()
                )
                is AlbumPromotePageFragment -> PaginationContent(
                    pagination = Pagination(
                        pageNumber = result.number,
                        numOfElements = result.numberOfElements,
                        numOfPages = result.totalPages,
                        isLastPage = result.last,
                        numberTotalElements = result.totalElements.toInt()
                    ),
                    list = result.content?.mapNotNull {
                        ContentPromoteDataFactory.initWithSafe(it?.albumPromoteFragment)
                    }.orEmpty()
                )
                is SoundKitPromotePageFragment -> PaginationContent(
                    pagination = Pagination(
                        pageNumber = result.number,
                        numOfElements = result.numberOfElements,
                        numOfPages = result.totalPages,
                        isLastPage = result.last,
                        numberTotalElements = result.totalElements.toInt()
                    ),
                    list = result.content?.mapNotNull {
                        ContentPromoteDataFactory.initWithSafe(it?.soundKitPromoteFragment)
                    }.orEmpty()
                )
                else -> {
                    // Any other result type ends the Single with a ParsingException that carries
                    // the result's text.
                    throw ParsingException.decodingException(result.toString(), "Content item not valid")
                }
            }
        }
    }

    override fun getSoundKitsPlans(): Single<List<Int>> {
        // Keeps the plan types of the products that have the sound-kit uploads capability, leaves
        // out FREE, and emits each remaining type's label. For example, products typed FREE, A and
        // B give the labels of A and B, in the store's order.
        return GalvoToSubscriptionsStore.getInstance()
            .getProductsCapability(PlanCapability.SOUNDKIT_UPLOADS).map {
            it.filter { product -> product.type != SubscriptionPlanType.FREE }.map { itemList ->
                itemList.type.label
            }
        }
    }

    override fun getPromoteConfig(): Single<PromoteConfig> {
        return PromoteRequestsApollo.getPromoteConfig().map {
            PromoteConfigFactory.initWith(it)
        }
    }

    override fun getHasValidAddress(): Single<Boolean> {
        return MeRequestsApollo.getHasValidAddress()
    }

    override fun getCampaignOverview(campaignForm: CampaignForm): Single<CampaignOverview> {
        // The form is turned into the overview query input by an extension function, so any fields
        // the form adds must also be mapped there to reach the server.
        return PromoteRequestsApollo.getCampaignOverview(campaignForm.getCampaignOverviewInput()).map {
            CampaignOverviewFactory.initWith(it)
        }
    }

    override fun getUserAccountAddress(): Single<Address?> {
        return MeRequestsApollo.getUserAccountAddress().map {
            // A null from the factory turns into an error. So although the type is Address?, this
            // path never emits a null address.
            AddressFactory.initWithSafe(it) ?: throw ParsingException.decodingException(it.toString(), "AddressFragment is null")
        }
    }

    override fun getPaymentsPortalSession(): Single<Uri> {
        return SubscriptionsRequestsV3.getPortalSession().map {
            // Adds forward=portal_payment_methods to the session URI the server returns, after any
            // query parameters it already has, so the portal opens on payment methods.
            Uri.parse(it).buildUpon().appendQueryParameter("forward", "portal_payment_methods").build()
        }
    }

    override fun getPaymentMethods(): Single<List<PaymentMethod>> {
        return FinancialRequestsV3.getPaymentMethods().map {
            // Items that initWith cannot build are skipped, not failed, so an empty list can mean
            // none parsed.
            it.mapNotNull { item ->
                PaymentMethod.initWith(item)
            }
        }
    }

    override fun isProfilePromoted(): Single<Boolean> {
        return PromoteRequestsApollo.isProfilePromoted()
    }

    override fun createCampaign(campaignForm: CampaignForm): Single<Boolean> {
        return PromoteRequestsApollo.createCampaign(campaignForm.getCampaignInput())
    }

    override fun getCampaigns(page: Int, size: Int, filters: Map<String, String>?): Single<PaginationContent<PromoteCampaignItem>> {
        // No filters go to the query as an empty map (its filters variable is non-null).
        // The pagination here echoes the requested page and size and fixes totalPages at 1.
        // isLastPage is true only when hasNext is explicitly false, so a missing hasNext keeps
        // paging. A missing total counts as 0.
        return PromoteRequestsApollo.getDashboardCampaigns(page, size, filters ?: emptyMap()).map { result ->
            PaginationContent(
                pagination = Pagination(
                    pageNumber = page,
                    numOfElements = size,
                    numOfPages = 1,
                    isLastPage = result.hasNext == false,
                    numberTotalElements = result.totalElements ?: 0
                ),
                list = result.content?.mapNotNull {
                    // Null entries, and campaigns the factory cannot build, are left out of the
                    // page.
                    PromoteCampaignItemFactory.initWithSafe(it?.dashboardCampaignFragment)
                }.orEmpty()
            )
        }
    }

    override fun getDashboardStats(): Single<GlobalDashboardStats> {
        return PromoteRequestsApollo.getDashboardStats().map { result ->
            GlobalDashboardStatsFactory.initWithSafe(result) ?: throw ParsingException.decodingException(result.toString(), "ExposedDashboardStatsFragment is null")
        }
    }

    override fun getCampaignDetails(id: Int): Single<PromoteCampaignDetailsItem> {
        return PromoteRequestsApollo.getCampaignDetails(id).map {
            // The requested id is passed to the factory along with the response. A null result
            // fails the Single instead of emitting an empty item.
            CampaignItemDetailsFactory.initWithSafe(id, it) ?: throw ParsingException.decodingException(it.toString(), "ExposedDashboardStatsFragment is null")
        }
    }

    override fun updateCampaignStatus(id: Int, status: String): Single<Boolean> {
        // The status string goes through safeValueOf, and presentIfNotNull leaves the field absent
        // when that gives null. The non-null id is always present.
        return PromoteRequestsApollo.updateCampaignStatus(UpdateCampaignStatusInput(Optional.presentIfNotNull(id), Optional.presentIfNotNull(CampaignUpdateStatus.safeValueOf(status))))
    }

    override fun isToShowPaymentUpdateBanner(): Single<Boolean> {
        return PromoteRequestsApollo.isToShowPaymentUpdateBanner()
    }

    override fun getTransactionsCampaign(page: Int, size: Int, id: Int): Single<PaginationContent<TransactionItemData>> {
        // Unlike getCampaigns, the page count comes from the server, with 1 as the fallback. A
        // missing total becomes -1 instead of 0, so callers can tell an unknown total from an
        // empty one. As in getCampaigns, isLastPage is true only when hasNext is explicitly false.
        return PromoteRequestsApollo.getTransactionsCampaign(page, size, id)
            .map { result ->
                PaginationContent(
                    pagination = Pagination(
                        pageNumber = page,
                        numOfElements = size,
                        numOfPages = result.totalPages ?: 1,
                        isLastPage = result.hasNext == false,
                        numberTotalElements = result.totalElements ?: -1
                    ),
                    list = result.content?.mapNotNull {
                        CampaignTransactionFactory.initWithSafe(it?.exposedCampaignTransactionFragment)
                    }.orEmpty()
                )
            }
    }

    override fun getInvoice(id: Int): Single<Invoice?> {
        return PromoteRequestsApollo.getInvoice(id).map {
            // The result is a pair, and both halves go to the factory. A null invoice fails the
            // Single even though the return type allows null.
            InvoiceFactory.initWithSafe(it.first, it.second) ?: throw ParsingException.decodingException(it.toString(), "invoice is null")
        }
    }
}
