/*
 * Declares the data operations the promote feature relies on, from loading config, campaigns,
 * dashboard stats, payment methods and invoices to creating campaigns and changing their status.
 * Each result comes back as an RxJava Single, which emits exactly one value or one error. Callers
 * depend only on these signatures. Paged lists return PaginationContent for a given page and
 * pageSize, and previewing and creating a campaign take the same CampaignForm.
 */
package com.galvoto.promote.interfaces

import android.net.Uri
import com.galvoto.PaginationContent
import com.galvoto.models.location.Address
import com.galvoto.promote.create.models.CampaignForm
import com.galvoto.promote.create.models.CampaignOverview
import com.galvoto.promote.create.models.ContentPromoteData
import com.galvoto.promote.create.models.PaymentMethod
import com.galvoto.promote.create.models.PromoteConfig
import com.galvoto.promote.models.GlobalDashboardStats
import com.galvoto.promote.models.Invoice
import com.galvoto.promote.models.PromoteCampaignDetailsItem
import com.galvoto.promote.models.PromoteCampaignItem
import com.galvoto.promote.models.PromoteParams
import com.galvoto.promote.models.TransactionItemData
import io.reactivex.rxjava3.core.Single

interface PromoteStoreCallbacks {
    fun isToShowPaymentUpdateBanner(): Single<Boolean>
    fun getSoundKitsPlans(): Single<List<Int>>
    fun getPromoteConfig(): Single<PromoteConfig>
    fun isProfilePromoted(): Single<Boolean>
    /**
     * filters is nullable; when it is given, it is a map of string keys to string values, sent
     * along with the page and pageSize.
     */
    fun getCampaigns(
        page: Int,
        pageSize: Int,
        filters: Map<String, String>?
    ): Single<PaginationContent<PromoteCampaignItem>>

    fun getPromoteContentsToSelect(param: PromoteParams): Single<PaginationContent<ContentPromoteData>>
    fun getCampaignDetails(id: Int): Single<PromoteCampaignDetailsItem>
    fun getDashboardStats(): Single<GlobalDashboardStats>
    fun getCampaignOverview(campaignForm: CampaignForm): Single<CampaignOverview>
    fun getPaymentMethods(): Single<List<PaymentMethod>>
    /**
     * Reports the outcome only as a Boolean, not as the created campaign.
     */
    fun createCampaign(campaignForm: CampaignForm): Single<Boolean>
    fun getTransactionsCampaign(
        page: Int,
        pageSize: Int,
        campaignId: Int
    ): Single<PaginationContent<TransactionItemData>>

    /**
     * status is a plain String, so the compiler does not restrict it to any fixed set of values.
     */
    fun updateCampaignStatus(
        campaignId: Int,
        status: String
    ): Single<Boolean>

    fun getUserAccountAddress(): Single<Address?>
    fun getHasValidAddress(): Single<Boolean>
    fun getInvoice(invoiceID: Int): Single<Invoice?>
    fun getPaymentsPortalSession(): Single<Uri>
}
