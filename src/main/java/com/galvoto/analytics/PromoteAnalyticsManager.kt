/*
 * Builds the bundles of the promote campaign creation steps and sends them through
 * AnalyticsManager.logEvent, which drops them without performance consent. Each getBundle method
 * writes into the bundle it receives and returns that same object, so one bundle can be passed
 * through steps 1 to 4 and the review method. That bundle is then sent with
 * logEventNextStep6CampaignCreation. Each logEventNextStep method for steps 1 to 4 starts from a
 * fresh Bundle, so its event holds only that step's keys.
 */
package com.galvoto.analytics

import android.os.Bundle

/**
 * Events of the promote campaign creation flow. Each step's bundle carries the choices of the
 * steps before it, so the review event has them all.
 */
object PromoteAnalyticsManager {

    enum class PaymentMethod(val value: String) {
        CREDIT_CARD("credit_card"),
        PAYPAL("paypal"),
        UNKNOWN("unknown")
    }

    /**
     * Putting a key that is already present replaces its value, so running step 1 twice on a
     * shared bundle keeps only the latest title and types.
     */
    fun getBundleEventNextStep1CampaignCreation(bundle: Bundle, title: String, campaignType: String, contentTitle: String): Bundle =
        bundle.apply {
            putString("campaign_title", title)
            putString("campaign_type", campaignType)
            putString("content_title", contentTitle)
        }

    fun logEventNextStep1CampaignCreation(title: String, campaignType: String, contentTitle: String) =
        AnalyticsManager.logEvent("promote_create_step_1", getBundleEventNextStep1CampaignCreation(Bundle(), title, campaignType, contentTitle))

    fun getBundleEventNextStep2CampaignCreation(bundle: Bundle, dailyBudget: Double, bidding: Double): Bundle =
        bundle.apply {
            // Both amounts are stored as doubles under their own keys, with no range or currency
            // check at this point.
            putDouble("daily_budget", dailyBudget)
            putDouble("bidding", bidding)
        }

    fun logEventNextStep2CampaignCreation(dailyBudget: Double, bidding: Double) =
        AnalyticsManager.logEvent("promote_create_step_2", getBundleEventNextStep2CampaignCreation(Bundle(), dailyBudget, bidding))

    fun getBundleEventNextStep3CampaignCreation(
        bundle: Bundle,
        isGalvoToTargeting: Boolean,
        targetKeywords: List<String>,
        targetCountries: List<String>
    ): Bundle = bundle.apply {
        putBoolean("galvoto_targeting", isGalvoToTargeting)
        // Each list is flattened to one comma-joined string: listOf("hip hop", "trap") becomes
        // "hip hop,trap", and an empty list gives an empty string.
        putString("target_keywords", targetKeywords.joinToString(","))
        putString("target_countries", targetCountries.joinToString(","))
    }

    fun logEventNextStep3CampaignCreation(isGalvoToTargeting: Boolean, targetKeywords: List<String>, targetCountries: List<String>) =
        AnalyticsManager.logEvent(
            "promote_create_step_3",
            getBundleEventNextStep3CampaignCreation(Bundle(), isGalvoToTargeting, targetKeywords, targetCountries)
        )

    /**
     * Dates are timestamps; a fixed duration has start and end, a continuous one only its start.
     */
    fun getBundleEventNextStep4CampaignCreation(
        bundle: Bundle,
        isFixedDuration: Boolean,
        fixedStartDate: Long?,
        fixedEndDate: Long?,
        continuousStartDate: Long?
    ): Bundle = bundle.apply {
        putBoolean("fixed_duration", isFixedDuration)
        // Each date is put only when it is non-null, so a missing date is absent from the bundle
        // rather than written as 0.
        fixedStartDate?.let { putLong("fixed_start_date", it) }
        fixedEndDate?.let { putLong("fixed_end_date", it) }
        continuousStartDate?.let { putLong("continuous_start_date", it) }
    }

    fun logEventNextStep4CampaignCreation(isFixedDuration: Boolean, fixedStartDate: Long?, fixedEndDate: Long?, continuousStartDate: Long?) =
        AnalyticsManager.logEvent(
            "promote_create_step_4",
            getBundleEventNextStep4CampaignCreation(Bundle(), isFixedDuration, fixedStartDate, fixedEndDate, continuousStartDate)
        )

    fun getBundleReviewCampaignCreation(bundle: Bundle, isPromoteCreditsChecked: Boolean, paymentMethod: PaymentMethod?): Bundle =
        bundle.apply {
            putBoolean("promote_credits", isPromoteCreditsChecked)
            // A null payment method is reported as "unknown", while PaymentMethod.PAYPAL gives
            // payment_method=paypal.
            putString("payment_method", (paymentMethod ?: PaymentMethod.UNKNOWN).value)
        }

    /**
     * Sends the bundle as passed, with no keys added, so the review event carries exactly what the
     * earlier getBundle calls put into it.
     */
    fun logEventNextStep6CampaignCreation(bundle: Bundle) = AnalyticsManager.logEvent("promote_create_review", bundle)

    fun logFirstTimePromoteCreateNewCampaignButtonClicked(sliderPosition: Int) =
        AnalyticsManager.logEvent("promote_first_time_create_campaign", Bundle().apply { putInt("slider_position", sliderPosition) })

    fun logAndCreateNewCampaignTextClicked() = AnalyticsManager.logEvent("promote_create_new_campaign")
}
