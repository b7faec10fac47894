/*
 * Turns a filled CampaignForm into the GraphQL inputs for a campaign overview and for campaign
 * creation. Both read the payment, budget and schedule sections, and both pick the start date from
 * the fixed or continuous schedule according to the fixed-duration checkbox. getCampaignInput also
 * converts dates and fills in the entity, title, type and targeting. getCampaignTypeGraphql maps
 * the model type back to the GraphQL enum for that input.
 */
package com.galvoto.studio.creation.promote.extensions

import com.apollographql.apollo3.api.Optional
import com.galvoto.global.extensions.getDateOrCurrent
import com.galvoto.promote.create.models.CampaignForm
import com.galvoto.promote.create.utils.getEndDateBasedStartDate
import com.galvoto.promote.models.CampaignType as MCampaignType
import com.galvoto.type.CampaignInput
import com.galvoto.type.CampaignOverviewInput
import com.galvoto.type.CampaignType

fun CampaignForm.getCampaignOverviewInput(): CampaignOverviewInput {

    // Optional.presentIfNotNull leaves the field Absent when the credits flag is null, instead of
    // sending an explicit null.
    val applyPromoteCredits = Optional.presentIfNotNull(paymentForm.isPromoteCreditsChecked)

    val dailyBid = dailyBudgetForm.biddingInputSlideForm.selected

    val dailyBudget = dailyBudgetForm.dailyInputSlideForm.selected

    // Only a fixed-duration schedule sends an end date, and a continuous campaign leaves endDate
    // Absent.
    val endDate = Optional.presentIfNotNull(if (scheduleForm.fixedDurationSelectionData.isChecked) scheduleForm.fixedEndDate
    else null)

    // Unlike getCampaignInput, this passes the start date as stored, without going through
    // getDateOrCurrent.
    val startPromoteAt =
        if (scheduleForm.fixedDurationSelectionData.isChecked)scheduleForm.fixedStartDate
        else scheduleForm.continuesStartDate

    return CampaignOverviewInput(
        applyPromoteCredits = applyPromoteCredits,
        bidAmount = dailyBid,
        dailyAmount = dailyBudget,
        endDate = endDate,
        startDate = startPromoteAt
    )
}

fun CampaignForm.getCampaignInput(): CampaignInput {

    val startDate =
        if (scheduleForm.fixedDurationSelectionData.isChecked) scheduleForm.fixedStartDate
        else scheduleForm.continuesStartDate

    // The converted start date is both sent as startDate and used as the base for the end date
    // below.
    val startDateDate = startDate.getDateOrCurrent()

    val endDate =
        if (scheduleForm.fixedDurationSelectionData.isChecked)
            // The fixed end date is resolved through getEndDateBasedStartDate together with the
            // start date, whereas the overview input sends fixedEndDate directly.
            getEndDateBasedStartDate(startDateDate, scheduleForm.fixedEndDate)
        else null

    // When GalvoTo targeting is checked, countries and keywords are sent as Absent, even if
    // custom audience values were entered.
    return CampaignInput(
        applyPromoteCredits = Optional.presentIfNotNull(paymentForm.isPromoteCreditsChecked),
        bidAmount = dailyBudgetForm.biddingInputSlideForm.selected,
        campaignType = campaignType.getCampaignTypeGraphql(),
        dailyAmount = dailyBudgetForm.dailyInputSlideForm.selected,
        endDate = Optional.presentIfNotNull(endDate),
        entityId = whatToPromoteForm.contentPromoteData?.id ?: "TK",
        startDate = startDateDate,
        targetCountries = if (targetingForm.galvoToTargetingPromoteData.isChecked) Optional.Absent
        else Optional.presentIfNotNull(targetingForm.customAudiencePromoteData.targetCountries.map { it.iso }),
        targetKeywords = if (targetingForm.galvoToTargetingPromoteData.isChecked) Optional.Absent
        else Optional.presentIfNotNull(targetingForm.customAudiencePromoteData.targetKeywords),
        title = whatToPromoteForm.campaignTitleDataInputForm.dataInputEditForm.value
    )
}

/**
 * A null or unlisted model type falls back to TRACK, so campaignType is always set; for example,
 * SOUND_KIT becomes SOUNDKIT.
 */
fun MCampaignType?.getCampaignTypeGraphql(): CampaignType = when(this) {
    MCampaignType.TRACK -> CampaignType.TRACK
    MCampaignType.ALBUM -> CampaignType.ALBUM
    MCampaignType.SOUND_KIT -> CampaignType.SOUNDKIT
    MCampaignType.PROFILE -> CampaignType.PROFILE
    else -> CampaignType.TRACK
}
