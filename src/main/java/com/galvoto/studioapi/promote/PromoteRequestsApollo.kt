/*
 * Wraps the studio GraphQL endpoint for promotion features. Each companion function builds one
 * Apollo query or mutation and runs it through querySingleRx2 or mutationRx2. It then maps the
 * response to a single fragment or flag. Missing required fragments turn into ParsingException
 * decoding errors, while boolean results fall back to fixed defaults. Every call goes through one
 * lazily created instance. getInvoice adds a second mapping step that turns the untyped invoice
 * payload into an InvoiceAPI paired with its download URL.
 */
package com.galvoto.studioapi.promote

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.galvoto.CampaignOverviewMutation
import com.galvoto.CreateCampaignMutation
import com.galvoto.GetCampaignQuery
import com.galvoto.GetCampaignTransactionsQuery
import com.galvoto.GetContentPromoteAlbumsQuery
import com.galvoto.GetContentPromoteSoundKitsQuery
import com.galvoto.GetContentPromoteTracksQuery
import com.galvoto.GetDashboardCampaignsQuery
import com.galvoto.GetDashboardStatsQuery
import com.galvoto.GetInvoiceQuery
import com.galvoto.GetPromoteConfigQuery
import com.galvoto.GetShowPaymentUpdateBannerQuery
import com.galvoto.IsUserPromotedQuery
import com.galvoto.UpdateCampaignStatusMutation
import com.galvoto.api.extensions.mutationRx2
import com.galvoto.api.extensions.querySingleRx2
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.studioapi.StudioApiWrapper
import com.galvoto.studioapi.promote.models.InvoiceAPI
import com.galvoto.type.CampaignInput
import com.galvoto.type.CampaignOverviewInput
import com.galvoto.type.UpdateCampaignStatusInput
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

@Suppress("MemberVisibilityCanBePrivate")
class PromoteRequestsApollo private constructor() {
    /**
     * A getter rather than a stored value, so each request reads StudioApiWrapper.API again and
     * picks up whatever client it holds at that moment.
     */
    private val apolloClient: ApolloClient get() = StudioApiWrapper.API.apolloClient

    companion object {
        private const val TAG = "PROMOTE_REQUESTS_APOLLO"
        /**
         * Resolved on the first request; Holder's object initialisation then creates the single
         * instance.
         */
        private val instance by lazy { Holder.INSTANCE }

        /**
         * The query constructor takes size before page, the reverse of this signature. For
         * example, page 2 and size 20 become GetDashboardCampaignsQuery(20, 2, filters).
         */
        fun getDashboardCampaigns(page: Int, size: Int, filters: Map<String, String>)
        = querySingleRx2(
                instance.apolloClient,
                GetDashboardCampaignsQuery(size, page, filters)

        ){
            // Either a null dashboardCampaigns or a null fragment fails the Single with a decoding
            // error that carries the whole response text.
            it.dashboardCampaigns?.exposedDashboardCampaignsFragments ?: throw  ParsingException.decodingException(it.toString(), "DashboardCampaigns is null")
        }
        fun getPromoteContentTracks(page: Int, size: Int, filters: Map<String, String>)
                = querySingleRx2(
                instance.apolloClient,
                GetContentPromoteTracksQuery(size, page, filters)

        ){
            // A null at any link of member, inventory, tracks or fragment raises the same kind of
            // decoding error; the albums and sound kits calls below follow this pattern.
            it.member?.inventory?.tracks?.trackPromotePageFragment ?: throw  ParsingException.decodingException(it.toString(), "trackPromotePageFragment is null")
        }
        fun getPromoteContentAlbums(page: Int, size: Int, filters: Map<String, String>)
                = querySingleRx2(
                instance.apolloClient,
                GetContentPromoteAlbumsQuery(size, page, filters)

        ){
            it.member?.inventory?.albums?.albumPromotePageFragment ?: throw  ParsingException.decodingException(it.toString(), "albumPromotePageFragment is null")
        }
        fun getPromoteContentSoundKits(page: Int, size: Int, filters: Map<String, String>)
                = querySingleRx2(
                instance.apolloClient,
                GetContentPromoteSoundKitsQuery(size, page, filters)

        ){
            it.member?.inventory?.soundKits?.soundKitPromotePageFragment ?: throw  ParsingException.decodingException(it.toString(), "soundKitPromotePageFragment is null")
        }
        fun getPromoteConfig()
                = querySingleRx2(
                instance.apolloClient,
                GetPromoteConfigQuery()

        ){
            it.promoteConfig?.promoteConfigFragment ?: throw  ParsingException.decodingException(it.toString(), "promoteConfigFragment is null")
        }
        fun isProfilePromoted()
                = querySingleRx2(
                instance.apolloClient,
                IsUserPromotedQuery()

        ){
            // A missing member or a missing flag is read as not promoted rather than as an error.
            it.member?.isPromoted ?: false
        }
        fun getDashboardStats()
                = querySingleRx2(
                instance.apolloClient,
                GetDashboardStatsQuery()

        ){
            it.dashboardStats?.exposedDashboardStatsFragment ?: throw  ParsingException.decodingException(it.toString(), "exposedDashboardStatsFragment is null")
        }
        fun getCampaignDetails(id: Int)
                = querySingleRx2(
                instance.apolloClient,
                GetCampaignQuery(id)

        ){
            // A campaign id the server does not return ends here as a decoding error, not as an
            // empty result.
            it.campaign?.exposedCampaignDetailsFragment ?: throw  ParsingException.decodingException(it.toString(), "exposedCampaignDetailsFragment is null")
        }
        fun isToShowPaymentUpdateBanner()
                = querySingleRx2(
                instance.apolloClient,
                GetShowPaymentUpdateBannerQuery()

        ){
            // A null answer hides the banner by defaulting to false.
            it.showPaymentUpdateBanner ?: false
        }
        /**
         * Here the id comes first, and page and size are wrapped as Optional. They are non-null
         * Ints, so presentIfNotNull always marks them present.
         */
        fun getTransactionsCampaign(page: Int, size: Int, id: Int)
                = querySingleRx2(
                instance.apolloClient,
                GetCampaignTransactionsQuery(id,
                    Optional.presentIfNotNull(page),
                    Optional.presentIfNotNull(size) )
        ){
            it.campaignTransactions?.exposedCampaignTransactionsPageFragment ?: throw  ParsingException.decodingException(it.toString(), "exposedCampaignTransactionsPageFragment is null")
        }
        fun getInvoice(id: Int)
                = instance.apolloClient.querySingleRx2(
            GetInvoiceQuery(id)
        ){
            // This first step only extracts the fragment; the map below does the conversion.
            it.invoice?.exposedInvoiceFragment ?: throw  ParsingException.decodingException(
                it.toString(),
                "exposedInvoiceFragment is null"
            )
        }.map<Pair<InvoiceAPI,String?>> {
            // The invoice payload arrives as an untyped map; round-trip it through JSON to get an InvoiceAPI
            val json = it.data as? Map<*,*>
            // A new Moshi with reflective Kotlin adapters is built on each invoice call.
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            // The map is serialised to JSON text and then parsed back as InvoiceAPI. A null result
            // from fromJson fails the Single with a decoding error.
            val data = moshi.adapter(InvoiceAPI::class.java).fromJson(moshi.adapter(Map::class.java).toJson(json)) ?: throw  ParsingException.decodingException(
                it.toString(),
                "Parse invoice fail"
            )
            // downloadUrl stays nullable in the pair, so callers must handle an invoice that has
            // no link.
            Pair(data,it.downloadUrl)
        }
        fun getCampaignOverview(campaignOverview: CampaignOverviewInput)
                = instance.apolloClient.mutationRx2(
            CampaignOverviewMutation(campaignOverview)
        ){
            it.campaignOverview?.exposedCampaignOverviewFragment ?: throw  ParsingException.decodingException(
                it.toString(),
                "exposedCampaignOverviewFragment is null"
            )
        }
        fun createCampaign(campaignInput: CampaignInput)
                = instance.apolloClient.mutationRx2(
            CreateCampaignMutation(campaignInput)
        ){
            // A null createCampaign field is treated as success (true), not as a failure.
            it.createCampaign ?: true
        }
        fun updateCampaignStatus(statusInput: UpdateCampaignStatusInput)
                = instance.apolloClient.mutationRx2(
            UpdateCampaignStatusMutation(statusInput)
        ){
            // As with createCampaign, a null result counts as true.
            it.updateCampaignStatus ?: true
        }
    }
    /**
     * JVM class initialisation of this nested object builds INSTANCE once, on first access.
     */
    private object Holder {val INSTANCE = PromoteRequestsApollo()}
}
