/*
 * Converts a free contract form into a ContractInput, choosing between a generic builder and a
 * sound-kit builder by contract type. Both builders handle the downloader requirement, social
 * media, title, enabled flag, description, feature list and variable terms the same way; only the
 * generic one also sends deliverables. getContractVariableInput supplies country, state and term
 * length, and returns null when no country is chosen.
 */
package com.galvoto.studio.creation.licenses.extensions

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Optional.Companion.presentIfNotNull
import com.galvoto.licenses.create.models.ContractDownloadRequirement
import com.galvoto.licenses.create.models.category.ContractFreeForm
import com.galvoto.licenses.models.ContractType
import com.galvoto.models.location.Country
import com.galvoto.studio.creation.licenses.factories.ContractDeliverableFactory
import com.galvoto.studio.creation.models.requestextensions.location.getCountryCode
import com.galvoto.type.ContractInput
import com.galvoto.type.ContractVariableInput

/**
 * Every type other than SOUND_KIT goes through the generic builder, including any type added
 * later.
 */
fun ContractFreeForm.getContractInput(): ContractInput = if (type != ContractType.SOUND_KIT) getGenericContractInput() else getSoundKitContractInput()

fun ContractFreeForm.getContractVariableInput(): ContractVariableInput? {
    val countries = contractDetailsForm.countryDataSelectItemForm.selected.firstOrNull()?.data

    // Only the first selected country is read. With none selected, the function returns null and
    // the caller sends the variable block as absent, term length included.
    val country = countries ?: return null

    val stateProvince = contractDetailsForm.stateDataInputForm.sanitizedValue
    val countryCode = presentIfNotNull(country.getCountryCode())
    val stateCode = presentIfNotNull(stateProvince)
    // As in the regular form, "2.9" gives 2 and blank or non-numeric text omits the term. This
    // line is reached only when a country is selected.
    val termYears = presentIfNotNull(contractDetailsForm.termYearsDataInputForm.dataInputEditForm.value.toDoubleOrNull()?.toInt())

    return ContractVariableInput(
            termYears = termYears,
            country = countryCode,
            state = stateCode
    )
}

fun ContractFreeForm.getGenericContractInput(): ContractInput {
    // This is null when nothing is selected; the requirement is then absent, and the when below
    // falls to its else branch.
    val downloaderRequirementFromForm = contractBasicInformationForm.downloadRequirementSelectForm.selected.firstOrNull()?.data

    val requirement = presentIfNotNull(downloaderRequirementFromForm?.getAPIModel())
    // Social media entries are mapped only for the SOCIAL requirement. Every other case, including
    // no selection, sends an explicitly present empty list instead of omitting the field.
    val listOfSocialMedia = when (downloaderRequirementFromForm) {
        ContractDownloadRequirement.SOCIAL -> Optional.Present(contractBasicInformationForm.socialMediaList.map { it.getAPIDownloadRequirement() })
        else -> Optional.Present(emptyList())
    }
    val title = presentIfNotNull(contractBasicInformationForm.titleDataInputForm.sanitizedValue)
    val enabled = presentIfNotNull(contractBasicInformationForm.enableDataToggleForm.isOn)
    val description = presentIfNotNull(contractBasicInformationForm.descriptionDataInputForm.sanitizedValue)
    // Deliverables come from getDownloaderWillReceiveDeliverables, not the exclusive form's
    // getContractDeliverables. Entries that initWith cannot convert are dropped, so the list is
    // always present but may be empty.
    val deliverables = presentIfNotNull(contractBasicInformationForm.getDownloaderWillReceiveDeliverables().mapNotNull { ContractDeliverableFactory.initWith(it) })
    val contractVariable = presentIfNotNull(getContractVariableInput())
    val featuresInclude = presentIfNotNull(contractBasicInformationForm.featureListDataInputForm.dataInputEditForm.value)

    return ContractInput(
            deliverables = deliverables,
            description = description,
            downloaderRequirement = requirement,
            enabled = enabled,
            socialMedias = listOfSocialMedia,
            title = title,
            variable = contractVariable,
            featureList = featuresInclude
    )
}

fun ContractFreeForm.getSoundKitContractInput(): ContractInput {
    val downloaderRequirementFromForm = contractBasicInformationForm.downloadRequirementSelectForm.selected.firstOrNull()?.data

    val requirement = presentIfNotNull(downloaderRequirementFromForm?.getAPIModel())
    // This repeats the generic builder's requirement and social-media logic line for line, so a
    // change made in one builder is not picked up by the other.
    val listOfSocialMedia = when (downloaderRequirementFromForm) {
        ContractDownloadRequirement.SOCIAL -> Optional.Present(contractBasicInformationForm.socialMediaList.map { it.getAPIDownloadRequirement() })
        else -> Optional.Present(emptyList())
    }

    val title = presentIfNotNull(contractBasicInformationForm.titleDataInputForm.sanitizedValue)
    val enabled = presentIfNotNull(contractBasicInformationForm.enableDataToggleForm.isOn)
    val description = presentIfNotNull(contractBasicInformationForm.descriptionDataInputForm.sanitizedValue)
    val contractVariable = presentIfNotNull(getContractVariableInput())
    val featuresInclude = presentIfNotNull(contractBasicInformationForm.featureListDataInputForm.dataInputEditForm.value)

    // deliverables is not passed, so sound-kit requests leave it at its default.
    return ContractInput(
            description = description,
            downloaderRequirement = requirement,
            enabled = enabled,
            socialMedias = listOfSocialMedia,
            title = title,
            variable = contractVariable,
            featureList = featuresInclude
    )
}
