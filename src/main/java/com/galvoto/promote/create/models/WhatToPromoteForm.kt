/*
 * Models the first step of a campaign-creation form: a step header, a content label, a campaign
 * title input and a content-type selector, with the chosen content held in contentPromoteData.
 * loadWhatToPromote fills localized hints and rebuilds the selector options. It blocks SOUND_KIT
 * by global configuration and PROFILE by isUserAlreadyPromoted, so plansSoundKitRes and
 * isUserAlreadyPromoted should be set before it runs. updateContentLabel and getCampaignType both
 * read the first selected option. The required-field checks cover the title, the selector and
 * whether contentPromoteData is null.
 */
package com.galvoto.promote.create.models

import android.content.Context
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataLabelFieldForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.forms.models.DataStepSectionForm
import com.galvoto.global.extensions.formatStringList
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMutableList
import com.galvoto.mainuser.GlobalExposedConfigurationManager
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.promote.create.utils.CampaignUtils
import com.galvoto.promote.models.CampaignType
import com.galvoto.translations.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WhatToPromoteForm(
    var contentPromoteData: ContentPromoteData? = null
) : ModelForm {

    var isUserAlreadyPromoted: Boolean = false
    var plansSoundKitRes: List<Int> = listOf()

    /**
     * Adds the two child counts plus one when no content is chosen; for example, an empty required
     * title (1) with null content (1) gives 2 if the selector reports 0.
     */
    override fun missingRequiredFields(): Int {
        return this.campaignTitleDataInputForm.missingRequiredFields() +
                this.campaignTypeSelector.missingRequiredFields() +
                (if (this.contentPromoteData == null) 1 else 0)
    }

    /**
     * Boolean counterpart of missingRequiredFields: true as soon as any of the three checks fails,
     * evaluated left to right.
     */
    override fun isMissingDataField(): Boolean {
        return this.campaignTitleDataInputForm.isMissingDataField() ||
                this.campaignTypeSelector.isMissingDataField() ||
                this.contentPromoteData == null
    }

    /**
     * totalSteps of 5 is only the starting value, because loadWhatToPromote overwrites it with the
     * caller's count.
     */
    val headerDataStepSectionForm = DataStepSectionForm(
        id = R.string.lb_create_campaign,
        totalSteps = 5,
        currentStep = 1,
        titleRes = R.string.lb_title_and_content_type
    )

    val selectContentLabelForm = DataLabelFieldForm(
        id = R.string.lb_select_track,
        labelData = LabelData(R.string.lb_select_track)
    )
    var campaignTitleDataInputForm = DataInputForm(
        R.string.lb_campaign_title,
        DataInputEditForm(
            hint = LabelData(R.string.ph_type),
            numOfLines = 6,
            numCharacters = 60
        ),
        titleMessage = LabelData(R.string.lb_campaign_title),
        isRequired = true
    )

    /**
     * These initial options carry labels only, and loadWhatToPromote replaces them with versions
     * that have icons and blocked states. The default selection is the position of TRACK in the
     * fetched list.
     */
    val campaignTypeSelector = DataSelectItemForm(
        R.string.lb_content_type,
        titleMessage = LabelData(R.string.lb_content_type),
        footMessage = LabelData(R.string.lb_select_the_content_you_want_to_promote),
        values = CampaignUtils.fetchCampaignType().map {
            Selectable(it, labelRes = it.formLabelRes)
        },
        hint = LabelData(R.string.ph_tap_to_choose),
        selectedIndexes = CampaignUtils.fetchCampaignType().indexOf(CampaignType.TRACK).toMutableList()
    )

    fun loadWhatToPromote(context: Context, totalSteps: Int) {

        headerDataStepSectionForm.totalSteps = totalSteps
        // The current month name in the device locale is inserted into the ph_x_campaign pattern
        // and shown as the title hint, not as the value.
        val date: String =
            SimpleDateFormat("MMMM", Locale.getDefault()).format(Date())
        val phCampaignDate = String.format(R.string.ph_x_campaign.idToString(context), date)
        this.campaignTitleDataInputForm.dataInputEditForm.hint.labelValue = phCampaignDate

        updateContentLabel(context)

        this.campaignTypeSelector.values = CampaignUtils.fetchCampaignType().map {
            // Defaults used by every type other than SOUND_KIT and PROFILE: selectable, with an
            // empty blocked message.
            var textHint = ""
            var enabled = true
            when (it) {
                CampaignType.SOUND_KIT -> {
                    enabled = GlobalExposedConfigurationManager.instance
                        .globalExposedConfiguration.soundKit.canUse
                    if (!enabled) {
                        val availableFor = R.string.lb_sound_kit.idToString(context)
                        val availableForPlans = R.string.lb_only_available_for_x_users.idToString(context)
                        // Plan names are resolved from plansSoundKitRes and joined by
                        // formatStringList, so the hint reads as the sound kit label followed by
                        // the plans message in parentheses.
                        val plansSoundKit = plansSoundKitRes.map { it.idToString(context) }.formatStringList()
                        textHint = String.format(
                            "%s (%s)",
                            availableFor,
                            String.format(
                                availableForPlans,
                                plansSoundKit
                            )
                        )
                    }
                }
                CampaignType.PROFILE -> {
                    // The profile option is blocked once the user's profile has already been
                    // promoted.
                    enabled = !this.isUserAlreadyPromoted
                    if (!enabled) {
                        textHint = R.string.lb_my_profile_already_promoted.idToString(context)
                    }
                }
                else -> {
                }
            }
            // blockedMessage is always set, even when the option is enabled, in which case its
            // label is the empty textHint.
            Selectable(it,
                labelRes = it.formLabelRes,
                blockedMessage = LabelData(label = textHint),
                artworkRes = it.getPlaceholderIconRes(),
                isPossibleToSelect = enabled)
        }
    }

    /**
     * Sets the title's actual value, unlike loadWhatToPromote, which only changes its hint.
     */
    fun setDefaultNameCampaignField(context: Context) {
        this.campaignTitleDataInputForm.dataInputEditForm.value = R.string.lb_new_campaign.idToString(context)
    }

    fun updateContentLabel(context: Context) {
        var labelValue: String
        val selectedCampaign = this.campaignTypeSelector.selected.firstOrNull()?.data
        // PROFILE gets the plain profile label. Any other type is formatted into lb_selected_x
        // with a trailing colon, and with no selection the pattern receives an empty name.
        if (selectedCampaign == CampaignType.PROFILE) {
            labelValue = R.string.lb_profile.idToString(context)
        } else {
            //Set selected campaign text in the label data content
            val selectedLabel = String.format(R.string.lb_selected_x.idToString(context), selectedCampaign?.singularLabelRes?.idToString(context) ?: "")
            labelValue = String.format("%s:", selectedLabel)
        }
        this.selectContentLabelForm.labelData.labelValue = labelValue
    }

    /**
     * Joins the campaign title, a bullet and the upper-cased step text built from currentStep and
     * totalSteps, for example step 1 of the count passed to loadWhatToPromote.
     */
    fun getHeaderDataSubtitle(context: Context): String {
        val stepRes = String.format(
            R.string.lb_step_x_of_x.idToString(context),
            this.headerDataStepSectionForm.currentStep,
            this.headerDataStepSectionForm.totalSteps)
        return "${R.string.lb_create_campaign.idToString(context)}" +
                " \u2022 ${stepRes.uppercase(Locale.getDefault())}"
    }

    /**
     * Returns the data of the first selected option, or null when nothing is selected.
     */
    fun getCampaignType(): CampaignType? {
        return this.campaignTypeSelector.selected.firstOrNull()?.data
    }
}
