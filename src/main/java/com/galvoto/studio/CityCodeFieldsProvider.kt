/*
 * Wraps the city input and then the code input, in that order, as old-style input fields in a new
 * two-item list.
 */
package com.galvoto.studio

import com.galvoto.forms.enums.FormField
import com.galvoto.forms.inputs.DataInputFormOld

object CityCodeFieldsProvider : (DataInputFormOld, DataInputFormOld) -> List<FormField<*>> {
    override fun invoke(cityData: DataInputFormOld, codeData: DataInputFormOld): List<FormField<*>> {
        return listOf(
            FormField.InputFieldOld(cityData),
            FormField.InputFieldOld(codeData))
    }

}
