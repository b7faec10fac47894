/*
 * Builds a radio group from a list of option forms by passing their ids and their initially
 * checked option into the shared state of the base class.
 */
package com.galvoto.forms.radioselectors

import com.galvoto.forms.enums.FormField

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

@Deprecated(message = "Use DataRadioGroupForm, check example in Content Module, Track BasicInformation Fragment")
class OptionGroupHandler(
    override var adapter: FlexibleAdapter<IFlexible<*>>?,
    override var formFields: MutableMap<Int, FormField<*>>?,
    var optionsForm: List<DataRadioOptionForm<*>>,
    override var groupAction: ((optionID: Int) -> Unit)? = null
) : SuperOptionGroupForm() {

    init {
        options = optionsForm.map { it.id }
        // selectedId is the first checked option, or -1 when none is checked. For example, options
        // 4, 7 and 9 with both 7 and 9 checked give selectedId 7.
        selectedId = optionsForm.firstOrNull { it.isChecked }?.id ?: -1
    }

    companion object {
        const val TAG = "OPTION_GROUP_HANDLER"
    }
}
