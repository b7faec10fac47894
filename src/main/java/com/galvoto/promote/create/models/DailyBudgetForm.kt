/*
 * Holds the display models for the daily budget step of campaign creation: a dismissable
 * information banner, a step header, title and description blocks, and two sliders for daily
 * budget and bidding. The sliders only exist after loadBudgetDurationForm runs, so it must be
 * called before they are read. It also sets the header's step total that getHeaderDataSubtitle
 * shows. The form never reports missing fields.
 */
package com.galvoto.promote.create.models

import android.content.Context
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataInputSlideForm
import com.galvoto.forms.models.DataStepSectionForm
import com.galvoto.forms.models.TitleDescriptionInfoForm
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.setSpannableStringWithClick
import com.galvoto.models.forms.LabelData
import com.galvoto.models.forms.LabelDataSpan
import com.galvoto.translations.R
import com.galvoto.views.models.InformationModel
import java.util.Locale

class DailyBudgetForm: ModelForm {
    val dailyInformationBanner: InformationModel = InformationModel(
        type = InformationModel.Type.INFORMATION,
        title = R.string.lb_about_your_daily_budget,
        description = R.string.txt_about_your_daily_budget_description,
        dismissable = true
    )
    var isBannerToShow: Boolean = true


    val headerDataStepSectionForm: DataStepSectionForm = DataStepSectionForm(
        id = R.string.lb_create_campaign,
        currentStep = 2,
        totalSteps = 5,
        titleRes = R.string.lb_daily_budget
    )
    val dailyTitleDescriptionInfoForm: TitleDescriptionInfoForm = TitleDescriptionInfoForm(
        title = LabelData(labelRes = R.string.lb_daily_budget),
        description = LabelDataSpan(labelRes = R.string.txt_about_your_daily_budget_description)
    )
    val biddingTitleDescriptionInfoForm: TitleDescriptionInfoForm = TitleDescriptionInfoForm(
        title = LabelData(labelRes = R.string.lb_bidding),
        description = LabelDataSpan(labelRes = R.string.txt_bidding_description)
    )

    /**
     * Reading either slider before loadBudgetDurationForm throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dailyInputSlideForm: DataInputSlideForm
    lateinit var biddingInputSlideForm: DataInputSlideForm

    /**
     * Replaces the bidding description with a spannable built from txt_bidding_description_x,
     * passing the learn-more label, interactive colour and click action to the extension.
     */
    fun setBiddingDescription(context: Context?, action: () -> Unit) {
        biddingTitleDescriptionInfoForm.description.setLabelValue(R.string.txt_bidding_description_x.setSpannableStringWithClick(
            context,
            R.string.lb_learn_more,
            com.galvoto.global.R.color.appInteractiveColor,
            action
        ))
    }

    fun loadBudgetDurationForm(promoteConfig: PromoteConfig?, totalSteps: Int) {
        // Overrides the header's starting total of 5, so passing 4 makes the subtitle read step 2
        // of 4.
        headerDataStepSectionForm.totalSteps = totalSteps

        // Each missing config value falls back on its own: with no config the slider ranges 0.0 to
        // 100.0, starts at its minimum and shows USD; the start value always equals the minimum.
        dailyInputSlideForm = DataInputSlideForm(
            label = R.string.lb_daily_budget,
            minRange = promoteConfig?.minDailyAmount?.amount ?: 0.0,
            maxRange = promoteConfig?.maxDailyAmount?.amount ?: 100.0,
            currentValue = promoteConfig?.minDailyAmount?.amount ?: 0.0,
            currency = promoteConfig?.minDailyAmount?.currency ?: "USD"
        )

        biddingInputSlideForm = DataInputSlideForm(
            label = R.string.lb_bidding,
            minRange = promoteConfig?.minBiddingAmount?.amount ?: 0.0,
            maxRange = promoteConfig?.maxBiddingAmount?.amount ?: 100.0,
            currentValue = promoteConfig?.minBiddingAmount?.amount ?: 0.0,
            currency = promoteConfig?.minBiddingAmount?.currency ?: "USD"
        )
    }

    /**
     * Joins the create-campaign label and the step text with a bullet; only the step text, filled
     * with currentStep then totalSteps (2 and 5 by default), is uppercased in the default locale.
     */
    fun getHeaderDataSubtitle(context: Context?): String =
        String.format(
            "%s • %s",
            R.string.lb_create_campaign.idToString(context),
            String.format(R.string.lb_step_x_of_x.idToString(context), headerDataStepSectionForm.currentStep, headerDataStepSectionForm.totalSteps)
                .uppercase(Locale.getDefault())
        )

    override fun isMissingDataField(): Boolean = false

    override fun missingRequiredFields(): Int = 0
}
