/*
 * Holds the campaign-creation form and coordinates the store calls that fill it. Each method
 * returns a lazy Single whose map or zip step writes its results into campaignForm or this view
 * model's fields. Nothing changes until a caller subscribes, and a failure in any zipped source
 * skips all of that call's writes. Calling getPromoteDataConfig before load lets load see the
 * fetched promoteConfig and the step count derived from the address check.
 */
package com.galvoto.promote.create.viewmodels

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import com.galvoto.api.financial.enums.Priority
import com.galvoto.models.location.Address
import com.galvoto.promote.create.models.CampaignForm
import com.galvoto.promote.create.models.CampaignOverview
import com.galvoto.promote.create.models.PaymentMethod
import com.galvoto.promote.create.models.PromoteConfig
import com.galvoto.promote.create.store.CampaignCreateStore
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.functions.Function4

class CampaignViewModel(application: Application): AndroidViewModel(application) {

    private var store = CampaignCreateStore()
    private val disposableContainer = CompositeDisposable()

    val campaignForm = CampaignForm()

    /**
     * Starts true, so the flow has 5 steps until updateData reports a different address result.
     */
    var isValidAddress = true
    var isInReviewMode = false

    var promoteConfig: PromoteConfig? = null
    var campaignOverview: CampaignOverview? = null

    /**
     * Passed to campaignForm.loadCampaign, and stays 5 until a getPromoteDataConfig Single
     * succeeds.
     */
    var totalSteps = 5

    fun load(context: Context) {
        campaignForm.loadCampaign(context, promoteConfig, totalSteps)
    }

    override fun onCleared() {
        // Disposes every tracked subscription before the base class finishes clearing.
        disposableContainer.dispose()
        disposableContainer.clear()
        super.onCleared()
    }

    fun getPromoteDataConfig(): Single<Boolean> {
        // A promoteConfig fetched earlier is reused, so only the three per-user values are
        // requested again; otherwise the config joins the zip and is cached in the combiner.
        if (promoteConfig != null) {
            return Single.zip(
                store.getSoundKitsPlans(),
                store.getHasValidAddress(),
                store.isProfilePromoted(),
                Function3 { soundKitsPlans: List<Int>, hasValidAddress: Boolean, isProfilePromoted: Boolean ->
                    updateData(soundKitsPlans, hasValidAddress, isProfilePromoted)
                    // The emitted value carries no data; true only signals that the fields have
                    // been updated.
                    true
                }
            )
        } else {
            return Single.zip(
                store.getSoundKitsPlans(),
                store.getPromoteConfig(),
                store.getHasValidAddress(),
                store.isProfilePromoted(),
                Function4 { plans: List<Int>, promoteConfig: PromoteConfig, hasValidAddress: Boolean, profilePromoted: Boolean ->
                    updateData(plans, hasValidAddress, profilePromoted)
                    this.promoteConfig = promoteConfig
                    true
                }
            )
        }
    }

    /**
     * Copies the plans and the already-promoted flag into the what-to-promote form, then derives
     * the step count from the address check.
     */
    private fun updateData(plans: List<Int>, hasValidAddress: Boolean, isUserPromoted: Boolean) {

        campaignForm.whatToPromoteForm.plansSoundKitRes = plans
        campaignForm.whatToPromoteForm.isUserAlreadyPromoted = isUserPromoted
        isValidAddress = hasValidAddress

        // For example, hasValidAddress false gives isValidAddress false and totalSteps 6, while
        // true gives 5.
        totalSteps = if (isValidAddress) 5 else 6
    }

    /**
     * Fetches the overview, address and payment methods together, and only when all three succeed
     * writes them into the billing and payment forms before emitting the overview.
     */
    fun getPromoteReviewData(): Single<CampaignOverview> {
        return Single.zip(
            store.getCampaignOverview(campaignForm),
            store.getUserAccountAddress(),
            store.getPaymentMethods(),
            Function3<CampaignOverview, Address, List<PaymentMethod>, CampaignOverview> { overview: CampaignOverview,
                                                                                         address: Address,
                                                                                         paymentMethods ->
                campaignForm.billingAddressForm.address = address

                campaignForm.paymentForm.apply {
                    this.paymentMethods = paymentMethods
                    // selectedPayment becomes null when the list is empty or no method has PRIMARY
                    // priority.
                    this.selectedPayment = paymentMethods.firstOrNull { it.priority == Priority.PRIMARY }
                    this.promoCreditsAvailable = overview.credits.money
                    // This flag comes from the cached promoteConfig balance, not from the overview
                    // credits. A missing config or a balance of 0.0 gives false, and 12.5 gives
                    // true.
                    this.hasTheAbilityToUsePromoteCredits = (promoteConfig?.promoteAvailableBalance?.amount ?: 0.0) > 0.0
                }

                campaignOverview = overview

                overview
            }
        )
    }

    fun getPromoteCampaignOverview(): Single<CampaignOverview> {
        return store.getCampaignOverview(campaignForm).map {
            campaignOverview = it

            campaignForm.paymentForm.apply {
                this.promoCreditsAvailable = it.credits.money
                // Here the flag comes from the overview's own credit amount instead, so a zero or
                // missing amount turns off promote credits.
                this.hasTheAbilityToUsePromoteCredits = (it.credits.money?.amount ?: 0.0) > 0.0
            }

            it
        }
    }

    fun getAddress(): Single<Address> {
        return store.getUserAccountAddress().map {
            campaignForm.billingAddressForm.address = it
            it
        }
    }

    /**
     * Emits true after replacing the payment list and reselecting the first PRIMARY method, which
     * discards any earlier selection.
     */
    fun getPaymentMethods(): Single<Boolean> {
        return store.getPaymentMethods().map {
            campaignForm.paymentForm.apply {
                this.paymentMethods = it
                this.selectedPayment = it.firstOrNull { it.priority == Priority.PRIMARY }
            }

            true
        }
    }

    fun getPaymentsPortalSession(): Single<Uri> {
        return store.getPaymentsPortalSession()
    }

    /**
     * Sends the current campaignForm object, and the store's Boolean result is passed through
     * unchanged.
     */
    fun createCampaign(): Single<Boolean> {
        return store.createCampaign(campaignForm)
    }

}
