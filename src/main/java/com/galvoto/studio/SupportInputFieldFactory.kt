/*
 * Builds a FormField.InputFieldOld from a pair that holds a DataInputFormOld and its String check.
 */
package com.galvoto.studio

import com.galvoto.forms.enums.FormField
import com.galvoto.forms.inputs.DataInputFormOld

private object SupportInputFieldFactory : (Pair<DataInputFormOld, (String) -> Boolean>) -> FormField<*> {
    override fun invoke(formAndCheck: Pair<DataInputFormOld, (String) -> Boolean>): FormField<*> =
        FormField.InputFieldOld(formAndCheck.first, formAndCheck.second)
}
