/*
 * Wraps promote, financial, subscription and account request calls as RxJava Singles and maps
 * their responses into studio models such as Campaign, ConfigPromote, PaymentMethod, Address and
 * Money. Campaign listing goes through fetchDataAsyncSingle, which depends on the params given at
 * construction and routes each paged response through mapResult. mapResult records that response
 * as pagination. The other methods build their own request params and keep no state between calls.
 */
package com.galvoto.studio.promote

import android.net.Uri
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.app.Pagination
import com.galvoto.api.common.models.PagedResponseV3
import com.galvoto.api.financial.FinancialRequestsV3
import com.galvoto.api.promote.PromoteRequestsV3
import com.galvoto.api.promote.models.CampaignAPI
import com.galvoto.api.promote.models.CampaignType
import com.galvoto.api.subscriptions.SubscriptionsRequestsV3
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.interfaces.StoreCallbacks
import com.galvoto.models.location.Address
import com.galvoto.models.transactions.Money
import com.galvoto.studio.creation.models.factories.location.AddressFactory
import com.galvoto.studio.creation.models.factories.transactions.MoneyFactory
import com.galvoto.studio.promote.models.Campaign
import com.galvoto.studio.promote.models.ConfigPromote
import com.galvoto.studio.promote.models.PaymentMethod
import com.galvoto.studio.promote.models.form.CampaignForm
import com.galvoto.studioapi.account.MeRequestsApollo
import com.galvoto.type.Currency
import io.reactivex.rxjava3.core.Single

class PromoteStore(override val params: PromoteRequestsV3.Params? = null) : StoreCallbacks<Campaign<*>, PromoteRequestsV3.Params> {

    override var pagination: Pagination? = null

    override fun fetchDataAsyncSingle(): Single<List<Campaign<*>>> {
        // With null params no request is made, an empty list is emitted and pagination is left
        // unchanged.
        return params?.let {
            PromoteRequestsV3.getCampaigns(it)
                    .map(::mapResult)
        } ?: Single.just(emptyList())
    }

    fun createCampaign(campaignForm: CampaignForm): Single<Campaign<*>> {
        val campaignAPI = campaignForm.createCampaignAPI
        // A null createCampaignAPI is logged and thrown at call time, before any Single is
        // returned, so it reaches the caller directly rather than a subscriber's error handler.
        return if (campaignAPI != null) {
            val params = PromoteRequestsV3.CreateParams.build {
                createCampaign = campaignAPI
            }
            PromoteRequestsV3.createCampaign(params)
                    .map { Campaign.initWith(it) }
        } else {
            val e = ParsingException(GalvoToException.CODE_ERROR_PARSING, com.galvoto.translations.R.string.txt_decoding_error, "",
                    GalvoToException.ERROR_OBJECT_NULL)
            AnalyticsManager.logNonFatalException(e)
            throw e
        }
    }

    fun getBudgetConfig(campaignType: CampaignType): Single<ConfigPromote> {
        val params = PromoteRequestsV3.Params.build {
            this.campaignType = campaignType
        }

        return PromoteRequestsV3.getConfig(params)
                .map { ConfigPromote.initWith(it) }
    }

    fun getGeneralBudgetConfig(): Single<ConfigPromote> {
        return PromoteRequestsV3.getGeneralConfig()
                .map { ConfigPromote.initWith(it) }
    }

    fun getPaymentMethods(): Single<List<PaymentMethod>> {
        return FinancialRequestsV3.getPaymentMethods()
                .map { it.mapNotNull(PaymentMethod.Companion::initWith) }
    }

    fun getPaymentsPortalSession(): Single<Uri> {
        return SubscriptionsRequestsV3.getPortalSession()
                .map {
                    // The session string is parsed as a URI, and the forward parameter is added
                    // alongside any query parameters it already has.
                    Uri.parse(it)
                            .buildUpon()
                            .appendQueryParameter("forward", "portal_payment_methods")
                            .build()
                }
    }

    fun checkIfHasCampaigns(): Single<Boolean> {
        val params = PromoteRequestsV3.Params.build {
            // Only the first page of at most five campaigns is requested, because the result only
            // checks whether that page's content is empty.
            page = 0
            size = 5
        }

        return PromoteRequestsV3.getCampaigns(params)
                .map { it.content.isNotEmpty() }
    }

    fun getPendingInvoicePaymentUrl(): Single<String> {
        return PromoteRequestsV3.getPendingInvoiceUrl()
    }

    fun getHasValidAddress(): Single<Boolean> {
        return MeRequestsApollo.getHasValidAddress()
    }

    fun getUserAccountAddress(): Single<Address> {
        return MeRequestsApollo.getUserAccountAddress().map {
            // A null conversion becomes a ParsingException thrown inside map, so subscribers
            // receive it as an error.
            AddressFactory.initWithSafe(it) ?: throw ParsingException.decodingException(it.toString(),
                    "AddressFragment is null")
        }
    }

    fun getPromoteTaxes(amount: Double, currency: String): Single<Money> {
        // Currency.valueOf runs before the Single is built, so anything it throws goes straight to
        // the caller.
        return MeRequestsApollo.getPromoteTaxes(amount, Currency.valueOf(currency))
            .map { MoneyFactory.initWith(it) }
    }

    private fun mapResult(response: PagedResponseV3<CampaignAPI>): List<Campaign<*>> {
        // The response itself is kept as pagination, so the last list fetch wins. Campaigns that
        // initWithSafe cannot build are dropped, which can make the list shorter than the page
        // content.
        pagination = response
        return response.content.mapNotNull(Campaign.Companion::initWithSafe)
    }

    companion object {
        const val TAG = "PROMOTE_STORE"
    }
}
