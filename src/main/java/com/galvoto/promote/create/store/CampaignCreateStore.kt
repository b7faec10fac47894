/*
 * Exposes the campaign-creation data calls as RxJava Singles by forwarding each one to
 * PromoteWrapper.promoteStoreCallbacks, so the view model talks to this class instead of the
 * wrapper. It holds no state and adds no threading, caching or retry, so every Single behaves
 * exactly as the callback implementation supplies it. Only the address call alters the result, by
 * forcing its value to be non-null.
 */
package com.galvoto.promote.create.store

import android.net.Uri
import com.galvoto.models.location.Address
import com.galvoto.promote.PromoteWrapper
import com.galvoto.promote.create.models.CampaignForm
import com.galvoto.promote.create.models.CampaignOverview
import com.galvoto.promote.create.models.PaymentMethod
import com.galvoto.promote.create.models.PromoteConfig
import io.reactivex.rxjava3.core.Single

class CampaignCreateStore {

    companion object {
        const val TAG = "CAMPAIGN_CREATE_STORE"
    }

    fun getSoundKitsPlans(): Single<List<Int>> {
        return PromoteWrapper.promoteStoreCallbacks.getSoundKitsPlans()
    }

    fun getPromoteConfig(): Single<PromoteConfig> {
        return PromoteWrapper.promoteStoreCallbacks.getPromoteConfig()
    }

    fun getHasValidAddress(): Single<Boolean> {
        return PromoteWrapper.promoteStoreCallbacks.getHasValidAddress()
    }

    fun getCampaignOverview(campaignForm: CampaignForm): Single<CampaignOverview> {
        return PromoteWrapper.promoteStoreCallbacks.getCampaignOverview(campaignForm)
    }

    fun getUserAccountAddress(): Single<Address> {
        // A null address from the callback throws NullPointerException inside map, which reaches
        // subscribers as an error signal, not a value.
        return PromoteWrapper.promoteStoreCallbacks.getUserAccountAddress().map { it!! }
    }

    fun getPaymentMethods(): Single<List<PaymentMethod>> {
        return PromoteWrapper.promoteStoreCallbacks.getPaymentMethods()
    }

    fun getPaymentsPortalSession(): Single<Uri> {
        return PromoteWrapper.promoteStoreCallbacks.getPaymentsPortalSession()
    }

    fun isProfilePromoted(): Single<Boolean> {
        return PromoteWrapper.promoteStoreCallbacks.isProfilePromoted()
    }

    fun createCampaign(campaignForm: CampaignForm): Single<Boolean> {
        return PromoteWrapper.promoteStoreCallbacks.createCampaign(campaignForm)
    }

}
