/*
 * Builds the app's ContractDetailsValue from a variable-setting GraphQL fragment, copying a count
 * converted to Int together with the unlimited flag.
 */
package com.galvoto.studio.creation.licenses.factories

import com.galvoto.fragment.InventoryContractFormVariableSettingFragment
import com.galvoto.licenses.create.models.ContractDetailsValue

class ContractDetailsValueFactory {
    companion object {
        fun initWith(variableSettingFragment: InventoryContractFormVariableSettingFragment): ContractDetailsValue {
            return ContractDetailsValue(
                numberAllowed = with(variableSettingFragment) {
                    // A null numberAllowed stays null rather than defaulting to zero, and a
                    // non-null one is converted with toInt().
                    numberAllowed?.toInt()
                },
                unlimited = with(variableSettingFragment) {
                    unlimited
                }
            )
        }
    }
}
