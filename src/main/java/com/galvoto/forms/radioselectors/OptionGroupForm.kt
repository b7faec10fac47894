/*
 * Builds the fields for a group of radio options by writing into a map the caller supplies. The
 * constructor stores a section field under sectionNameRes, with no section when the title is
 * hidden. It then adds one option field per id, checked only when the id equals selectedId, and
 * finally records the option list.
 */
package com.galvoto.forms.radioselectors

import com.galvoto.forms.enums.FormField
import com.galvoto.models.SectionOld
import com.galvoto.models.forms.LabelData

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

@Deprecated("Use DataRadioGroupForm, check example in Content Module, Track BasicInformation Fragment")
open class OptionGroupForm(
    override var adapter: FlexibleAdapter<IFlexible<*>>?,
    initFields: MutableMap<Int, FormField<*>>,
    override var formFields: MutableMap<Int, FormField<*>>?,
    var sectionNameRes: Int,
    options: List<Int>,
    override var selectedId: Int,
    var isTitleVisible: Boolean = true,
    val isTextAllCaps: Boolean = true,
    var isInitiallyLoaded: Boolean = true,
    override var groupAction: ((Int) -> Unit)? = null
) : SuperOptionGroupForm() {

    companion object {
        const val TAG = "OPTION_GROUP_FORM"
    }

    init {
        initFields[sectionNameRes] = FormField.SectionField(
            sectionNameRes,
            if (isTitleVisible) SectionOld(sectionNameRes, isTextAllCaps = isTextAllCaps) else null
        )

        // Options are written after the section, so an option id equal to sectionNameRes replaces
        // the section entry, and a repeated id keeps only its last field.
        options.forEach {
            val form = DataRadioOptionForm(
                it,
                null,
                LabelData(it),
                isChecked = this.selectedId == it
            )
            initFields[it] = FormField.OptionBoxField(
                form,
                action,
                isInitiallyLoaded
            )
        }
        this.options = options
    }
}
