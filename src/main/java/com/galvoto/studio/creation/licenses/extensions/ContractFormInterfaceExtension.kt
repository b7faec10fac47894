/*
 * Dispatches a ContractFormInterface to the getContractInput of its concrete type: exclusive,
 * regular or free. The smart cast makes each call pick the type's own builder. Any other type
 * throws a ParsingException with code -2004 and the form's toString as raw data.
 */
package com.galvoto.studio.creation.licenses.extensions

import com.galvoto.global.exceptions.ParsingException
import com.galvoto.licenses.create.interfaces.ContractFormInterface
import com.galvoto.licenses.create.models.category.ContractExclusiveForm
import com.galvoto.licenses.create.models.category.ContractFreeForm
import com.galvoto.licenses.create.models.category.ContractRegularForm
import com.galvoto.translations.R
import com.galvoto.type.ContractInput

fun ContractFormInterface.getContractInput(): ContractInput = when (this) {
    is ContractExclusiveForm -> getContractInput()
    is ContractRegularForm -> getContractInput()
    is ContractFreeForm -> getContractInput()
    else -> throw ParsingException(code = -2004, localizedString = R.string.txt_decoding_error, rawData = this.toString(), message = "Contract not handle")
}
