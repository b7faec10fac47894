/*
 * Builds the GraphQL ContractInput for a regular contract from the creation form's two sub-forms:
 * getContractInput reads title, enabled flag, prices, deliverables, features and description from
 * the basic-information form, and delegates the variable terms to getContractVariableInput, which
 * reads the details form. Every field is wrapped with Apollo's Optional.presentIfNotNull, so a
 * null form value becomes Absent and is left out of the request rather than sent as an explicit
 * null. Sound kit contracts build the same input but never pass minOfferPrice or deliverables.
 */
package com.galvoto.studio.creation.licenses.extensions

import com.apollographql.apollo3.api.Optional
import com.galvoto.global.extensions.moneyToDoubleOptional
import com.galvoto.licenses.create.models.ContractDetailsForm
import com.galvoto.licenses.create.models.category.ContractRegularForm
import com.galvoto.licenses.models.ContractType
import com.galvoto.studio.creation.licenses.factories.ContractDeliverableFactory
import com.galvoto.studio.creation.models.requestextensions.location.getCountryCode
import com.galvoto.models.location.Country
import com.galvoto.type.ContractInput
import com.galvoto.type.ContractVariableInput

fun ContractRegularForm.getContractInput(): ContractInput {
    // The contract type picks which ContractInput fields get passed; only SOUND_KIT takes the
    // shorter branch, and every other type gets the full set.
    return if (type != ContractType.SOUND_KIT) {
        // Deliverables go through mapNotNull, so any entry the factory maps to null is dropped
        // rather than failing the request. A selection of ZIP and BINARY turns into two BINARY
        // entries.
        ContractInput(
            title = Optional.presentIfNotNull(
                contractBasicInformationForm.titleDataInputForm.sanitizedValue
            ),
            enabled = Optional.presentIfNotNull(
                contractBasicInformationForm.enableDataToggleForm.isOn
            ),
            price = Optional.presentIfNotNull(
                contractBasicInformationForm.defaultPriceDataInputForm.dataInputEditForm.value.moneyToDoubleOptional()
            ),
            minOfferPrice = Optional.presentIfNotNull(
                contractBasicInformationForm.minimumOfferPriceDataInputForm.dataInputEditForm.value.moneyToDoubleOptional()
            ),
            deliverables = Optional.presentIfNotNull(
                contractBasicInformationForm.getContractDeliverables().mapNotNull { contractDeliverable ->
                    ContractDeliverableFactory.initWith(
                        contractDeliverable
                    )
                }
            ),
            featureList = Optional.presentIfNotNull(
                contractBasicInformationForm.featureListDataInputForm.dataInputEditForm.value
            ),
            description = Optional.presentIfNotNull(
                contractBasicInformationForm.descriptionDataInputForm.sanitizedValue
            ),
            variable = Optional.presentIfNotNull(getContractVariableInput())
        )
    } else {
        // Sound kits carry neither deliverables nor a minimum offer price
        ContractInput(
            title = Optional.presentIfNotNull(
                contractBasicInformationForm.titleDataInputForm.sanitizedValue
            ),
            enabled = Optional.presentIfNotNull(
                contractBasicInformationForm.enableDataToggleForm.isOn
            ),
            price = Optional.presentIfNotNull(
                contractBasicInformationForm.defaultPriceDataInputForm.dataInputEditForm.value.moneyToDoubleOptional()
            ),
            featureList = Optional.presentIfNotNull(
                contractBasicInformationForm.featureListDataInputForm.dataInputEditForm.value
            ),
            description = Optional.presentIfNotNull(
                contractBasicInformationForm.descriptionDataInputForm.sanitizedValue
            ),
            variable = Optional.presentIfNotNull(getContractVariableInput())
        )
    }
}

// Returns null when no country has been selected
fun ContractRegularForm.getContractVariableInput(): ContractVariableInput? {
    // Only the first selected country item is read. An empty selection or null data returns null,
    // which leaves ContractInput.variable Absent. The data must be a Country, because the cast
    // with as throws for any other type.
    return contractDetailsForm.countryDataSelectItemForm.selected
        .firstOrNull()
        ?.data
        ?.let { it as Country }
        ?.let { country ->
            val stateCodeValue = contractDetailsForm.stateDataInputForm.sanitizedValue

            // termYears parses the text as a double and truncates it toward zero, so "2.9" becomes
            // 2, while "" or "abc" gives null and the field is sent as Absent. The state value is
            // passed as sanitized, with no check against the country.
            ContractVariableInput(
                country = Optional.presentIfNotNull(country.getCountryCode()),
                state = Optional.presentIfNotNull(stateCodeValue),
                termYears = Optional.presentIfNotNull(
                    contractDetailsForm.termYearsDataInputForm.dataInputEditForm.value.toDoubleOrNull()?.toInt()
                ),
                copy = Optional.presentIfNotNull(contractDetailsForm.getCopiesInput()),
                freeDownload = Optional.presentIfNotNull(contractDetailsForm.getFreeDownloadInput()),
                audioStream = Optional.presentIfNotNull(contractDetailsForm.getAudioStreamInput()),
                nonMonetizedMusicVideo = Optional.presentIfNotNull(
                    contractDetailsForm.getNonMonetizedMusicVideoInput()
                ),
                monetizedMusicVideo = Optional.presentIfNotNull(contractDetailsForm.getMonetizedMusicVideoInput()),
                nonMonetizedVideoStream = Optional.presentIfNotNull(contractDetailsForm.getVideoStreamsInput()),
                monetizedVideoStream = Optional.presentIfNotNull(contractDetailsForm.getMonetizedVideoStreamsInput()),
                broadcastingRights = Optional.presentIfNotNull(
                    contractDetailsForm.allowBroadcastingToggleDataForm.isOn
                ),
                radioStation = Optional.presentIfNotNull(contractDetailsForm.getRadioStationsInput()),
                allowForProfitPerformance = Optional.presentIfNotNull(
                    contractDetailsForm.allowPerformancesForProfitToggleDataForm.isOn
                ),
                notForProfitPerformance = Optional.presentIfNotNull(contractDetailsForm.getNotForProfitPerformanceInput()),
            )
        }
}
