/*
 * Converts an exclusive contract form into a ContractInput request. getContractInput reads the
 * basic-information fields, and getContractVariableInput builds the variable terms from the
 * details form, using getWriterPublishingShareInput for the writer publishing split. Every field
 * is wrapped with presentIfNotNull, so a missing value is omitted rather than sent as null.
 */
package com.galvoto.studio.creation.licenses.extensions

import com.apollographql.apollo3.api.Optional.Companion.presentIfNotNull
import com.galvoto.global.extensions.moneyToDoubleOptional
import com.galvoto.licenses.create.models.ContractDetailsForm
import com.galvoto.licenses.create.models.category.ContractExclusiveForm
import com.galvoto.licenses.models.ContractType
import com.galvoto.models.location.Country
import com.galvoto.studio.creation.licenses.factories.ContractDeliverableFactory
import com.galvoto.studio.creation.models.requestextensions.location.getCountryCode
import com.galvoto.type.ContractInput
import com.galvoto.type.ContractVariableInput
import com.galvoto.type.WriterPublishingShareInput

fun ContractExclusiveForm.getContractInput(): ContractInput {

    val title = presentIfNotNull(contractBasicInformationForm.titleDataInputForm.sanitizedValue)
    val amountVariable = presentIfNotNull(contractBasicInformationForm.enableDataToggleForm.isOn)
    val defaultPrice = presentIfNotNull(contractBasicInformationForm.defaultPriceDataInputForm.dataInputEditForm.value.moneyToDoubleOptional())
    val minimumOfferPrice = presentIfNotNull(contractBasicInformationForm.minimumOfferPriceDataInputForm.dataInputEditForm.value.moneyToDoubleOptional())

    // Albums never send the offer-only flag
    val offerOnly = if (type == ContractType.ALBUM) presentIfNotNull(null) else presentIfNotNull(contractBasicInformationForm.offerOnlyDataToggleForm.isOn)
    // initWith may return null for a deliverable, and mapNotNull drops those entries. The list can
    // therefore be shorter than the selection or empty, but it is always present.
    val deliverables = presentIfNotNull(contractBasicInformationForm.getContractDeliverables().mapNotNull { ContractDeliverableFactory.initWith(it) })
    // This is absent when no country is selected, because getContractVariableInput then returns
    // null.
    val contractVariable = presentIfNotNull(getContractVariableInput())
    val featuresInclude = presentIfNotNull(contractBasicInformationForm.featureListDataInputForm.dataInputEditForm.value)
    val description = presentIfNotNull(contractBasicInformationForm.descriptionDataInputForm.sanitizedValue)

    return ContractInput(
            deliverables = deliverables,
            description = description,
            enabled = amountVariable,
            featureList = featuresInclude,
            minOfferPrice = minimumOfferPrice,
            offerOnly = offerOnly ,
            price = defaultPrice,
            title = title,
            variable = contractVariable
    )

}

fun ContractExclusiveForm.getContractVariableInput(): ContractVariableInput? {
    val countries = contractDetailsForm.countryDataSelectItemForm.selected.firstOrNull()?.data

    // Only the first selected country is used. With none selected, no variable terms are built, so
    // royalty and publishing share are dropped along with the location.
    val country = countries ?: return null

    val stateProvince = contractDetailsForm.stateDataInputForm.sanitizedValue
    val countryCode = presentIfNotNull(country.getCountryCode())
    val stateCode = presentIfNotNull(stateProvince)
    val writterPublishingPercentage = presentIfNotNull(contractDetailsForm.getWriterPublishingShareInput())
    // Blank or non-numeric royalty text becomes 0.0, so royalty is always sent once a country is
    // chosen; for example, "7.5" gives 7.5.
    val royaltyAmount = presentIfNotNull(contractDetailsForm.royaltyAmountDataInputForm.dataInputEditForm.value.toDoubleOrNull() ?: 0.0)

    return ContractVariableInput(
            country = countryCode,
            royaltyAmount = royaltyAmount,
            state = stateCode,
            writerPublishingShare = writterPublishingPercentage
    )
}

/**
 * Each percentage falls back to 0.0 when its text does not parse, so all three are always present.
 * For example, "50", "" and "x" give 50.0, 0.0 and 0.0. Nothing here checks that they add up to
 * any total.
 */
fun ContractDetailsForm.getWriterPublishingShareInput() = WriterPublishingShareInput(
        beat = presentIfNotNull(percentBeatsDataInputForm.dataInputEditForm.value.toDoubleOrNull() ?: 0.0),
        beatWithChorus = presentIfNotNull(percentWithHookDataInputForm.dataInputEditForm.value.toDoubleOrNull() ?: 0.0),
        other = presentIfNotNull(percentOtherDataInputForm.dataInputEditForm.value.toDoubleOrNull() ?: 0.0)
)
