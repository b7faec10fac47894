/*
 * Holds the state of a radio group shown through a FlexibleAdapter: the option ids, the selected
 * id, and the fields map used to find each option's holder. Both action and notifySelectedID set
 * selectedId, update each option's checked flag and ask the adapter to redraw those rows. addItem
 * and removeItem insert or drop rows in the same adapter. A subclass must supply adapter,
 * formFields and options before these calls, because every lookup goes through them.
 */
package com.galvoto.forms.radioselectors

import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.global.extensions.logD

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

@Deprecated(message = "Use DataRadioGroupForm, check example in Content Module, Track BasicInformation Fragment")
abstract class SuperOptionGroupForm {
    open var adapter: FlexibleAdapter<IFlexible<*>>? = null
    open var formFields: MutableMap<Int, FormField<*>>? = null
    open var groupAction: ((optionID: Int) -> Unit)? = null

    open var options: List<Int> = listOf()
    open var selectedId: Int = -1

    // Selects the given option and unchecks every other option of the group
    open val action = { optionID: Int ->

        groupAction?.invoke(optionID)

        selectedId = optionID

        logD(TAG, "--------------------------------------------------------------")
        logD(TAG, "Size of Options: ${options.size}")
        options.forEach { i ->
            if (optionID != i) {
                val radioBtn = formFields?.getFieldHolder<OptionBoxHolder<*>>(i)
                radioBtn?.let { formField ->

                    formField.model.isChecked = false
                    // The ?: 0 fallback applies only when adapter is null, and in that case the
                    // notify call is skipped anyway.
                    adapter?.notifyItemChanged(adapter?.getGlobalPositionOf(formField) ?: 0)
                }
            }
        }
    }

    fun notifySelectedID(selectedID: Int) {
        selectedId = selectedID
        options.forEach { i ->
            val radioBtn = formFields?.getFieldHolder<OptionBoxHolder<*>>(i)
            radioBtn?.let { formField ->

                formField.model.isChecked = selectedId == i
                adapter?.notifyItemChanged(adapter?.getGlobalPositionOf(formField) ?: 0)
            }
        }
    }

    fun addItem(pos: Int, item: IFlexible<*>): Int {
        var myPos = pos
        adapter?.let { flexibleAdapter ->
            if (!flexibleAdapter.contains(item)) {
                // The item is inserted one past pos, and that position is returned. For example,
                // pos 3 gives 4. An item already present leaves pos unchanged, and a missing
                // adapter returns -1.
                myPos = pos + 1
                flexibleAdapter.addItem(myPos, item)
            }
        } ?: return -1
        return myPos
    }

    fun removeItem(item: IFlexible<*>) {
        adapter?.let { flexibleAdapter ->
            if (flexibleAdapter.contains(item)) {
                flexibleAdapter.removeItem(flexibleAdapter.getGlobalPositionOf(item))
            }
        }
    }

    companion object {
        const val TAG = "OPTION_GROUP_FORM"
    }
}
