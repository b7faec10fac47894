/*
 * Holds the state for the targeting step of campaign creation, which offers two options: a global
 * audience and a custom audience. loadTargetingForm applies the config limits, and updateData sets
 * which option is checked from the chosen countries and keywords. The step counts as incomplete
 * while neither option is checked. The global option's description is a styled text with a
 * tappable "learn more" part that runs a caller-supplied action.
 */
package com.galvoto.promote.create.models

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataStepSectionForm
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.global.markdown.MarkdownActionSpan
import com.galvoto.models.forms.LabelData
import com.galvoto.models.forms.LabelDataSpan
import com.galvoto.models.location.Country
import com.galvoto.promote.models.CampaignType
import com.galvoto.translations.R
import java.util.Locale

class TargetingForm: ModelForm {

    /**
     * Both limits start at 2 but become 3 once loadTargetingForm runs without a config value.
     */
    var numberOfKeywords = 2
    var numberOfLocations = 2

    override fun missingRequiredFields(): Int {
        // Returns 1 when neither option is checked, matching isMissingDataField.
        if(!galvoToTargetingPromoteData.isChecked && !customAudiencePromoteData.isChecked ) return 1
        return 0
    }

    override fun isMissingDataField(): Boolean {
        return !galvoToTargetingPromoteData.isChecked && !customAudiencePromoteData.isChecked
    }

    val headerDataStepSectionForm = DataStepSectionForm(R.string.lb_create_campaign, 3, 5, R.string.lb_targeting)

    var galvoToTargetingPromoteData = TargetingPromoteData(id = R.string.lb_global_audience, title = LabelData(R.string.lb_global_audience),description = LabelDataSpan(), isToShowRecommendedLogo = false)

    var customAudiencePromoteData = TargetingPromoteData(id = R.string.lb_create_custom_audience, title = LabelData(R.string.lb_create_custom_audience),description = LabelDataSpan(R.string.txt_create_custom_audience_track_description), isToShowRecommendedLogo = false, isModeSelect = false, isChecked = false )

    fun loadTargetingForm(totalSteps: Int, promoteConfig: PromoteConfig?) {
        headerDataStepSectionForm.totalSteps = totalSteps
        numberOfKeywords = promoteConfig?.maxKeywordCount ?: 3
        numberOfLocations = promoteConfig?.maxGeoTargetCount ?: 3
    }

    fun setGalvoToTargetingDescription(context: Context?, action: () -> Unit) {
        // Replaces the description each call, so the latest action wins.
        galvoToTargetingPromoteData.description.setLabelValue(getGalvoToTargetingSpan(context,action) )
    }

    fun setCustomAudienceDescription(context: Context?, campaignType: CampaignType?) {
        // A null campaign type leaves the current description unchanged.
        campaignType ?: return
        customAudiencePromoteData.description.setLabelValue(campaignType.getCustomAudienceRes(context) )
    }

    fun getHeaderDataSubtitle(context: Context?): String {
        return String.format("%s \u2022 %s",
            R.string.lb_create_campaign.idToString(context),
            String.format(R.string.lb_step_x_of_x.idToString(context), headerDataStepSectionForm.currentStep, headerDataStepSectionForm.totalSteps).uppercase(Locale.getDefault()))
    }


    fun updateData(countries: List<Country>, keywords:List<String>) {
        // hasData is true when either list is non-empty. For example, one country and no keywords
        // selects the custom audience. Two empty lists select the global audience instead.
        var hasData = true
        if(countries.isEmpty() && keywords.isEmpty()) hasData = false

        // The two isChecked flags are always set opposite, so exactly one option is checked after
        // this call.
        galvoToTargetingPromoteData.isChecked = !hasData
        customAudiencePromoteData.targetCountries = countries
        customAudiencePromoteData.targetKeywords = keywords
        customAudiencePromoteData.isModeSelect = hasData
        // With data, the custom card shows its target list in place of its description.
        customAudiencePromoteData.isToShowDescription = !hasData
        customAudiencePromoteData.isToShowTargetingList = hasData
        customAudiencePromoteData.isChecked = hasData

    }

    private fun getGalvoToTargetingSpan(context: Context?, action: () -> Unit  ): SpannableString {
        val description  = R.string.txt_recommended_description.idToString(context)
        val linkText = R.string.lb_learn_more.idToString(context)

        val spannableString =  SpannableString("$description \n" + linkText)
        // the link starts after the space and line break that follow the description
        val linkStartRange = description.length + 2
        // For a description of 10 characters, the link spans from index 12 to 12 plus the link
        // text length.
        val linkEndRange = linkStartRange + linkText.length
        val linkColor = com.galvoto.global.R.color.appInteractiveColor.idToColor(context)
        val linkSpan = ForegroundColorSpan(linkColor)
        spannableString.setSpan(linkSpan, linkStartRange, linkEndRange, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The color, underline and action spans all cover the same range, so the whole link text
        // is styled and tappable.
        spannableString.setSpan(UnderlineSpan(), linkStartRange, linkEndRange, 0)

        val markdownActionSpan = MarkdownActionSpan(linkColor,action)
        spannableString.setSpan(markdownActionSpan, linkStartRange, linkEndRange, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }


}
