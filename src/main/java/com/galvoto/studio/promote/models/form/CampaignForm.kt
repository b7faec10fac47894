/*
 * Combines four sub-forms for a promotion campaign into one form: it sums their missing-field
 * counts, builds the campaign creation request from the chosen item and the budget settings, and
 * packs all four into a single Parcel. Writing and reading the Parcel follow the same fixed order:
 * what to promote, budget and duration, billing address, payment. Each sub-form's creator
 * therefore reads exactly what its own writeToParcel wrote, and changing the order on only one
 * side breaks restoring the form.
 */
package com.galvoto.studio.promote.models.form

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.api.promote.requests.CreateCampaignAPI
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.global.extensions.toStringServerFormat

class CampaignForm(
    var whatToPromoteForm: WhatToPromoteForm = WhatToPromoteForm(),
    var budgetAndDurationForm: BudgetAndDurationForm = BudgetAndDurationForm(),
    var billingAddressForm: BillingAddressForm = BillingAddressForm(),
    var paymentForm: PaymentForm = PaymentForm()
) : ModelForm, Parcelable {

    override fun missingRequiredFields(): Int {
        // The result is a plain sum of the four counts; with no item chosen (1), no payment
        // selected (1) and the other two reporting 0, it returns 2.
        return whatToPromoteForm.missingRequiredFields() + budgetAndDurationForm.missingRequiredFields() + billingAddressForm.missingRequiredFields() + paymentForm.missingRequiredFields()
    }

    /**
     * Stays null until a campaign type is chosen; otherwise the request always uses the
     * "MARKETPLACE" link type and formats both dates in UTC.
     */
    val createCampaignAPI: CreateCampaignAPI?
        get() {
            val campaignType = this.whatToPromoteForm.campaignType
            var createCampaignAPI: CreateCampaignAPI? = null
            if (campaignType != null) {
                // A null isRunContinuously counts as false, so an end date is sent unless the flag
                // is explicitly true; a continuous campaign sends no end.
                val endDate = if ((this.budgetAndDurationForm.isRunContinuously ?: false) == false) {
                    this.budgetAndDurationForm.getEndDate().toStringServerFormat("UTC")
                } else {
                    null
                }
                // The formatted start date is force-unwrapped, so a null format result throws
                // NullPointerException here instead of building a request without a start.
                createCampaignAPI = CreateCampaignAPI(
                    campaignType = campaignType,
                    itemID = this.whatToPromoteForm.itemID,
                    linkType = "MARKETPLACE",
                    start = this.budgetAndDurationForm.startDate.toStringServerFormat("UTC")!!,
                    end = endDate,
                    budget = this.budgetAndDurationForm.getBudgetAPI()
                )
            }
            return createCampaignAPI
        }

    /**
     * All four sub-forms append to the same parcel one after another, in the order
     * createFromParcel reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            whatToPromoteForm.writeToParcel(this, flags)
            budgetAndDurationForm.writeToParcel(this, flags)
            billingAddressForm.writeToParcel(this, flags)
            paymentForm.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CampaignForm> {
            override fun createFromParcel(parcel: Parcel): CampaignForm {
                // Named arguments are evaluated in source order, so the four creators consume the
                // parcel in the same sequence writeToParcel used.
                return CampaignForm(
                    whatToPromoteForm = WhatToPromoteForm.CREATOR.createFromParcel(parcel),
                    budgetAndDurationForm = BudgetAndDurationForm.CREATOR.createFromParcel(parcel),
                    billingAddressForm = BillingAddressForm.CREATOR.createFromParcel(parcel),
                    paymentForm = PaymentForm.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<CampaignForm?> {
                return arrayOfNulls(size)
            }
        }
    }
}
