/*
 * Builds the ContractPreferenceInput for the GraphQL API from the contract form's current toggle,
 * id, offer flag and price.
 */
package com.galvoto.content.extensions

import com.apollographql.apollo3.api.Optional
import com.galvoto.content.contracts.models.ContractForm
import com.galvoto.global.extensions.moneyToDoubleOptional
import com.galvoto.type.ContractPreferenceInput

/**
 * Each field goes through presentIfNotNull, so any null value, including a null price from
 * moneyToDoubleOptional, is sent as absent.
 */
fun ContractForm.getContractPreferenceInput() = ContractPreferenceInput(
    enabled = Optional.presentIfNotNull(this.isEnableInputForm.isOn),
    id = Optional.presentIfNotNull(this.id),
    offerOnly = Optional.presentIfNotNull(this.offerOnly),
    price = Optional.presentIfNotNull(this.priceDataInputForm.dataInputEditForm.value.moneyToDoubleOptional())
)
