/*
 * Wraps one form input in an old-style input field, typed as a generic form field.
 */
package com.galvoto.studio

import com.galvoto.forms.enums.FormField
import com.galvoto.forms.inputs.DataInputFormOld

object InputFieldProvider : (DataInputFormOld) -> FormField<*> {
    override fun invoke(data: DataInputFormOld): FormField<*> {
        return FormField.InputFieldOld(data)
    }

}
