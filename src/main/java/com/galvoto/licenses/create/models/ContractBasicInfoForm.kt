/*
 * Holds the form models for the basic-information step of creating a contract and reads the user's
 * answers back out. Constructor values fill the title, text, price and toggle fields when the
 * object is built. The three select forms are lateinit and are built only in initBasicForm, so it
 * must run before any getter or method that reads them. isAbleToContinue adds the missing required
 * fields to the price error flags that apply to the given category, and the get methods turn the
 * current selections into deliverables and labels.
 */
package com.galvoto.licenses.create.models

import android.content.Context
import android.text.InputType
import android.view.inputmethod.EditorInfo
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.forms.models.DataStepSectionForm
import com.galvoto.forms.models.DataToggleForm
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.toMoneyFormat
import com.galvoto.global.extensions.toMutableList
import com.galvoto.licenses.models.Category
import com.galvoto.licenses.models.Deliverable
import com.galvoto.licenses.stores.ContractsStore
import com.galvoto.models.Selectable
import com.galvoto.models.forms.LabelData
import com.galvoto.translations.R
import java.util.Locale

class ContractBasicInfoForm(title:String = "", description:String = "",
                            featureList:String = "", price:Double? = null, minOfferPrice:Double? = null, isEnabled:Boolean = false,
                            val socialMediaList:MutableList<ContractSocialMedia> = mutableListOf(),
                            var downloadRequirement:ContractDownloadRequirement? = null, var offerOnly:Boolean? = false,
                            var deliverables: List<Deliverable> = listOf()
                            ):ModelForm
{
    // Keyed by string resource id, each lambda toggles one network in socialMediaList: it removes
    // the network if present and adds it otherwise. The lambda returns the Boolean result of that
    // remove or add call.
    val socialFollowAction: Map<Int, () -> Boolean> = mapOf(
            R.string.lb_twitter to {
                when(socialMediaList.contains(ContractSocialMedia.TWITTER)){
                    true -> socialMediaList.remove(ContractSocialMedia.TWITTER)
                    else -> socialMediaList.add(ContractSocialMedia.TWITTER)
                }
            },
            R.string.lb_sound_cloud to {
                when(socialMediaList.contains(ContractSocialMedia.SOUND_CLOUD)){
                    true -> socialMediaList.remove(ContractSocialMedia.SOUND_CLOUD)
                    else -> socialMediaList.add(ContractSocialMedia.SOUND_CLOUD)
                }
            },
            R.string.lb_galvoto to {
                when(socialMediaList.contains(ContractSocialMedia.GALVOTO)){
                    true -> socialMediaList.remove(ContractSocialMedia.GALVOTO)
                    else -> socialMediaList.add(ContractSocialMedia.GALVOTO)
                }
            }
    )

    // Assigned only in initBasicForm; reading these select forms, or the getters built on them,
    // before that call throws.
    lateinit var downloadersSelectForm:DataSelectItemForm<Deliverable>
    lateinit var downloadRequirementSelectForm:DataSelectItemForm<ContractDownloadRequirement>
    lateinit var deliverableDataSelectForm:DataSelectItemForm<Deliverable>
    val enableDataToggleForm: DataToggleForm = DataToggleForm(R.string.txt_active_new_content, R.string.txt_active_new_content, isEnabled)

    val headerDataStepSectionForm = DataStepSectionForm(R.string.lb_basic_information,
            1, 2, R.string.lb_basic_information,
            subtitle = LabelData(R.string.txt_basic_info_description_header))

    val titleDataInputForm = DataInputForm(R.string.lb_title, DataInputEditForm(title, hint = LabelData(R.string.ph_type), imeOptions = EditorInfo.IME_ACTION_DONE, numCharacters = 60),
            footMessage = LabelData(R.string.lb_title), isRequired = true)

    val descriptionDataInputForm = DataInputForm(R.string.lb_description, DataInputEditForm(description,
            LabelData(R.string.ph_type), InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE, EditorInfo.IME_FLAG_NO_ENTER_ACTION, 10,
            minHeight = com.galvoto.global.R.dimen.appThreeLineBoxHeight, numCharacters = 255),
            footMessage = LabelData(R.string.lb_brief_description))

    val featureListDataInputForm = DataInputForm(R.string.lb_feature_list, DataInputEditForm(featureList,
            LabelData(R.string.ph_type), InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE, EditorInfo.IME_FLAG_NO_ENTER_ACTION, 10,
            minHeight = com.galvoto.global.R.dimen.appThreeLineBoxHeight, numCharacters = 255),
            footMessage = LabelData(R.string.lb_feature_list), helperMessage = LabelData(R.string.txt_feature_list_decription))

    // Any commas in the formatted price are stripped, so the text holds only the digits and
    // decimal point this decimal number input accepts.
    val defaultPriceDataInputForm = DataInputForm(R.string.lb_default_price,
            DataInputEditForm(value = price.toMoneyFormat().replace(",", ""), hint = LabelData(R.string.hint_money), inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL),
            footMessage = LabelData(R.string.lb_default_price), isRequired = true)

    val minimumOfferPriceDataInputForm = DataInputForm(R.string.lb_minimum_offer_price,
            DataInputEditForm(value = minOfferPrice.toMoneyFormat().replace(",", ""), hint = LabelData(R.string.hint_money), inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL),
            footMessage = LabelData(R.string.lb_minimum_offer_price), isRequired = true)

    // offerOnly is nullable, and comparing it with true makes null start the toggle in the off
    // position.
    val offerOnlyDataToggleForm = DataToggleForm(R.string.lb_make_offer_only, R.string.lb_make_offer_only, offerOnly == true)

    // Counts only the title, default price and description fields; the other fields' requirements
    // are checked in isAbleToContinue.
    override fun missingRequiredFields(): Int {
        return titleDataInputForm.missingRequiredFields() + defaultPriceDataInputForm.missingRequiredFields() + descriptionDataInputForm.missingRequiredFields()
    }

    val titleValue:String
        get() = titleDataInputForm.getSanitizedValue()

    val defaultPriceValue:String
        get() = defaultPriceDataInputForm.dataInputEditForm.value

    val minOfferPriceValue:String
        get() = minimumOfferPriceDataInputForm.dataInputEditForm.value

    // These two options and their order make up the value list of downloadersSelectForm, so index
    // 0 is MP3 and index 1 is MP3_TAGGED.
    private val filesToDeliverDownloader:List<Deliverable>
        get() {
            return listOf(Deliverable.MP3, Deliverable.MP3_TAGGED)
        }

    // Picks MP3_TAGGED when the deliverables contain it and MP3 otherwise, so an empty list also
    // yields MP3.
    private val initialMP3FilesSelected:Deliverable
        get() {
            var initialFile = if(deliverables.isNotEmpty() && deliverables.contains(Deliverable.MP3_TAGGED)){
                Deliverable.MP3_TAGGED
            }else{
                Deliverable.MP3
            }

            return initialFile
        }

    // The label resource of the first selected file option, or null when nothing is selected.
    val filesToDeliverValue:Int?
        get() {
            return deliverableDataSelectForm.selected.firstOrNull()?.data?.labelRes
        }

    val freeFilesToDeliverValue:Int?
        get() {
            return downloadersSelectForm.selected.firstOrNull()?.data?.downloaderWillReceiveRes
        }

    // Looks up the initial choice by enum name in the two-item list. Because
    // initialMP3FilesSelected is always one of those two items, the lookup finds a match.
    private val initialMP3FileSelectedID:Int?
        get() {
            return this.filesToDeliverDownloader.firstOrNull(){ it.name == initialMP3FilesSelected.name }?.labelRes
        }

    // Null when downloadRequirement is null or equals none of the store's options.
    private val initialDownloadRequirementSelectedId:Int?
        get() {
            return ContractsStore.fetchDownloadRequirementOptions().firstOrNull { it == downloadRequirement }?.labelRes
        }

    // Gives the localized "creating a contract" text, a bullet, and the step label from the header
    // section, all upper-cased with the default locale.
    fun getHeaderDataSubtitle(context: Context?):String{
        return "${R.string.lb_creating_a_contract.idToString(context)} • ${headerDataStepSectionForm.getStepLabel(context)}".uppercase(Locale.getDefault())
    }

    // The context may be null and is passed on to every label lookup, so update the titles and
    // build the select forms with it before the form is shown.
    fun initBasicForm(context:Context?, category:Category?){
        this.updateTitlesInfo(context)

        downloadersSelectForm = DataSelectItemForm<Deliverable>(
                R.string.lb_downloaders_will_receive,
                LabelData(R.string.lb_downloaders_will_receive),
                values = this.filesToDeliverDownloader.map{ Selectable<Deliverable>(data = it, name = it.getDownloaderWillReceiveLabel(context)) },
                selectedIndexes = this.filesToDeliverDownloader.indexOfFirst { this.initialMP3FileSelectedID?.equals(it.labelRes) == true }.toMutableList()
        )

        downloadRequirementSelectForm = DataSelectItemForm(
                R.string.lb_downloaders_are_required_to,
                LabelData(R.string.lb_downloaders_are_required_to),
                values = ContractsStore.fetchDownloadRequirementOptions().map{ Selectable<ContractDownloadRequirement>(data = it, labelRes = it.labelRes) },
                selectedIndexes = ContractsStore.fetchDownloadRequirementOptions().indexOfFirst { this.initialDownloadRequirementSelectedId?.equals(it.labelRes) == true }.toMutableList()
        )

        // When both MP3 and WAV are present, the fixed index 3 (with STEMS) or 2 (without) points
        // into ContractsStore.mp3Files, so these numbers depend on that list's order. For example,
        // [MP3, WAV, STEMS] selects index 3.
        val selectedMP3 = if (deliverables.contains(Deliverable.MP3) && deliverables.contains(Deliverable.WAV)){
            if (deliverables.contains(Deliverable.STEMS)){
                mutableListOf(3)
            } else {
                mutableListOf(2)
            }
        } else {
            // Otherwise only the first deliverable is matched by label resource against mp3Files.
            // An empty list gives -1.
            ContractsStore.mp3Files.indexOfFirst { deliverables.getOrNull(0)?.labelRes?.equals(it.labelRes) == true }.toMutableList()
        }

        deliverableDataSelectForm = DataSelectItemForm(
                R.string.lb_files_to_deliver,
                LabelData(R.string.lb_files_to_deliver),
                values = ContractsStore.mp3Files.map{ Selectable<Deliverable>(data = it, name = it.getLabel(context)) },
                selectedIndexes = selectedMP3
        )

        // Only the REGULAR category gets the pro-page-only title; every other category, and a null
        // category, gets the plain one.
        minimumOfferPriceDataInputForm.titleMessage.labelValue = when(category){
            Category.REGULAR -> R.string.lb_minimum_offer_price_pro_page_only
            else -> R.string.lb_minimum_offer_price
        }
    }

    // Starts from missingRequiredFields, then adds price checks by case. When the contract is not
    // a track contract, or the category is FREE, REGULAR adds the default price checks and
    // EXCLUSIVE adds the minimum offer checks. FREE and any other category add nothing more in
    // that case. A track contract in any category but FREE always adds the default price checks.
    // An error flag counts only when isToShowErrorMessage() returns true, so a null result counts
    // as no error.
    fun isAbleToContinue(category: Category, isNotTrackContract: Boolean):Boolean{
        var errorCount = missingRequiredFields()

        if(isNotTrackContract || category == Category.FREE){
            if(category == Category.REGULAR){
                errorCount = errorCount + defaultPriceDataInputForm.missingRequiredFields()

                if (defaultPriceDataInputForm.errorMessage.isToShowErrorMessage() ==  true){
                    errorCount += 1
                }
            }else if(category == Category.EXCLUSIVE){
                errorCount = errorCount + minimumOfferPriceDataInputForm.missingRequiredFields()

                if (minimumOfferPriceDataInputForm.errorMessage.isToShowErrorMessage() ==  true){
                    errorCount += 1
                }

                // For EXCLUSIVE, a default price error flag is ignored while offer-only is on.
                // With offer-only off, that same flag adds 1, and the step is blocked.
                if (!offerOnlyDataToggleForm.isOn && defaultPriceDataInputForm.errorMessage.isToShowErrorMessage() ==  true){
                    errorCount += 1
                }
            }
        } else{
            errorCount = errorCount + defaultPriceDataInputForm.missingRequiredFields()

            if (defaultPriceDataInputForm.errorMessage.isToShowErrorMessage() ==  true){
                errorCount += 1
            }
        }

        // Continuing is allowed only when the count is exactly 0.
        return errorCount == 0
    }

    // Returns an empty list, or a list holding the one selected deliverable.
    fun getDownloaderWillReceiveDeliverables():List<Deliverable>{
        var selectedFiles = mutableListOf<Deliverable>()
        // This is the Downloaders Will Receive select value
        downloadersSelectForm.selected.firstOrNull()?.data?.let {
            selectedFiles.add(it)
        }

        return selectedFiles.toList()
    }

    // Returns a copy of the selected option's deliverableList. It is empty when nothing is
    // selected or that list is null.
    fun getContractDeliverables():List<Deliverable>{
        // This is the Files To Deliver select value
        return deliverableDataSelectForm.selected.firstOrNull()?.data?.deliverableList?.toList() ?: listOf()
    }

    // SOCIAL gives the localized follow text, a colon, then the chosen networks joined by a comma
    // with no space, in the order they were toggled on. For example: "Follow me on social media:
    // Twitter,SoundCloud". Any other selected requirement uses its own label, and no selection
    // gives an empty string.
    fun getDownloaderWillReceiveLabel(context: Context):String{
        return downloadRequirementSelectForm.selected.firstOrNull()?.data?.let {
            when(it){
                ContractDownloadRequirement.SOCIAL -> "${R.string.lb_follow_me_on_social_media.idToString(context)}: ${socialMediaList.joinToString(","){ it.labelRes.idToString(context) }}"
                else -> it.getLabel(context)
            }
        } ?: ""
    }

    // Appends the localized "optional" word in parentheses to the description and feature list
    // titles, since neither field is counted in missingRequiredFields.
    private fun updateTitlesInfo(context:Context?){
        descriptionDataInputForm.titleMessage.labelValue = "${R.string.lb_brief_description.idToString(context)} (${R.string.lb_optional.idToString(context)})"
        featureListDataInputForm.titleMessage.labelValue = "${R.string.lb_feature_list.idToString(context)} (${R.string.lb_optional.idToString(context)})"
    }
}
