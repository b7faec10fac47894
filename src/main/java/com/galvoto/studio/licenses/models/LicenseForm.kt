/*
 * Builds the editable form for a license: a required title input plus price, files, address,
 * optional-information and contract group forms, each starting from defaults. initWith builds the
 * form for an existing license, then overwrites the group models' properties from it. Sub-forms
 * that copy those properties into their inputs when they are built, such as LicensePriceForm, need
 * their load step run afterwards to show the loaded values. Validation combines the title and four
 * of the groups and leaves the optional-information group out.
 */
package com.galvoto.studio.licenses.models

import android.view.inputmethod.EditorInfo
import com.galvoto.countries.CountriesGlobalStore
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.interfaces.ModelForm
import com.galvoto.forms.models.DataGroupForm
import com.galvoto.models.forms.LabelData
import com.galvoto.models.licenses.License
import com.galvoto.models.location.Country
import com.galvoto.translations.R

class LicenseForm(var license: License? = null) : ModelForm{

  val titleDataInputForm = DataInputForm(
    id = R.string.lb_license_name,
    dataInputEditForm = DataInputEditForm(
      value = license?.title ?: "",
      hint = LabelData(R.string.ph_type),
      imeOptions = EditorInfo.IME_ACTION_DONE
    ),
    titleMessage = LabelData(R.string.lb_license_name),
    helperMessage = LabelData(R.string.txt_license_name_description),
    isRequired = true
  )

  val licensePriceGroupForm = DataGroupForm(
    titleRes = R.string.lb_price,
    iconRes = com.galvoto.designsystem.R.drawable.ic_currency_dollar_line_24,
    formGroup = LicensePriceForm()
  )

  val filesToDeliverGroupForm = DataGroupForm(
    titleRes = R.string.lb_files_to_deliver,
    iconRes = com.galvoto.designsystem.R.drawable.ic_folder_default_line_24,
    formGroup = FilesToDeliverForm()
  )

  val addressGroupForm = DataGroupForm(
    titleRes = R.string.lb_address,
    iconRes = com.galvoto.designsystem.R.drawable.ic_marker_pin_line_24,
    formGroup = AddressForm(),
  )

  val additionalInfoGroupForm = DataGroupForm(
    titleRes = R.string.lb_optional_information,
    iconRes = com.galvoto.designsystem.R.drawable.ic_info_line_24,
    formGroup = AdditionalInfoForm(),
  )

  /**
   * Both contract forms are always created, so initWith can fill either one, while only one of
   * them is placed in contractDetailsGroupForm.
   */
  val exclusiveContractDetailsForm = ExclusiveContractDetailsForm()
  val contractDetailsForm = ContractDetailsForm().getDefaultValues()

  // Main type 2 (exclusive) uses the exclusive contract form, everything else the regular one
  val contractDetailsGroupForm = DataGroupForm(
    titleRes = R.string.lb_contract_details,
    iconRes = com.galvoto.designsystem.R.drawable.ic_edit_01_line_24,
    formGroup = if(license != null) {
      // The choice is made once, when this form is built from the constructor's license; changing
      // license or its mainType later does not swap the group's form.
      when(license?.mainType){
        2 -> exclusiveContractDetailsForm
        else -> null
      }
    } else { null } ?: contractDetailsForm
  )

  companion object {
    fun initWith(license: License): LicenseForm {
      val loadedForm = LicenseForm(license)

      // A null minOfferPrice or defaultAmountAlbum becomes 0.00; for example, minOfferPrice null
      // and defaultAmount 9.99 give a minimum offer of 0.00 and a track price of 9.99.
      loadedForm.licensePriceGroupForm.formGroup.minimumOfferPrice = license.minOfferPrice ?: 0.00
      loadedForm.licensePriceGroupForm.formGroup.defaultAlbumPrice = license.defaultAmountAlbum ?: 0.00
      loadedForm.licensePriceGroupForm.formGroup.defaultTrackPrice = license.defaultAmount
      loadedForm.filesToDeliverGroupForm.formGroup.hasWavFile = license.hasWav
      loadedForm.filesToDeliverGroupForm.formGroup.hasTrackStems = license.hasTrackStems

      // When MP3File.initWith returns null, the untagged 320 option is selected.
      loadedForm.filesToDeliverGroupForm.formGroup.selectedMP3File = FilesToDeliverForm.MP3File.initWith(license.mp3Version) ?: run { FilesToDeliverForm.MP3File.UNTAGGED_320 }


      // Contract counts are written to the regular contract form even when the group shows the
      // exclusive one; with no contract they keep their defaults.
      license.contract?.let { contract->
        loadedForm.contractDetailsForm.audioStreams.value = contract.numAudioStems
        loadedForm.contractDetailsForm.distributionCopies.value = contract.numOfCopies
        loadedForm.contractDetailsForm.freeDownloads.value = contract.numOfFreeDownloads
        loadedForm.contractDetailsForm.musicVideos.value = contract.numOfMusicVideos
        loadedForm.contractDetailsForm.monetizedVideoStreams.value = contract.numOfMonetizedVideoStreams
        loadedForm.contractDetailsForm.videoStreams.value = contract.numOfVideoStreams
        loadedForm.contractDetailsForm.allowProfitPerformance = contract.hasProfit
        loadedForm.contractDetailsForm.notForProfitPerformances.value = contract.numOfNonProfit
        loadedForm.contractDetailsForm.allowBroadcastingRights = contract.hasBroadcasting
        loadedForm.contractDetailsForm.radioStations.value = contract.numOfRadioStation
      }

      // Each publishing percentage is assigned only when present, so a null leaves the exclusive
      // form's default in place.
      license.pubPercentBeats?.let {
        loadedForm.exclusiveContractDetailsForm.publishingPercentageBeats = it
      }

      license.pubPercentOther?.let {
        loadedForm.exclusiveContractDetailsForm.publishingPercentageOther = it
      }

      license.pubPercentWithHook?.let {
        loadedForm.exclusiveContractDetailsForm.publishingPercentageWithHooks = it
      }

      // With no contract the state is blank and Country.initWith receives a null code.
      loadedForm.addressGroupForm.formGroup.stateOrProvince = license.contract?.stateOrProvince ?: ""
      loadedForm.addressGroupForm.formGroup.country = Country.initWith(code = license.contract?.countryCode, countries = CountriesGlobalStore.countries)

      loadedForm.additionalInfoGroupForm.formGroup.description = license.description ?: ""
      loadedForm.additionalInfoGroupForm.formGroup.featureList = license.checklist ?: ""


      return loadedForm
    }
  }

  /**
   * Sums the counts from the title and four groups; the optional-information group never adds to
   * the total.
   */
  override fun missingRequiredFields(): Int {
    return titleDataInputForm.missingRequiredFields() +
            licensePriceGroupForm.missingRequiredFields() +
            filesToDeliverGroupForm.missingRequiredFields() +
            addressGroupForm.missingRequiredFields() +
            contractDetailsGroupForm.missingRequiredFields()
  }

  /**
   * Stops at the first part that reports an error, checking in the same order as
   * missingRequiredFields.
   */
  override fun hasErrors(): Boolean {
    return titleDataInputForm.hasErrors() ||
            licensePriceGroupForm.hasErrors() ||
            filesToDeliverGroupForm.hasErrors() ||
            addressGroupForm.hasErrors() ||
            contractDetailsGroupForm.hasErrors()
  }
}
