/*
 * Adapts OptionGroupForm to a two-option yes/no choice so callers work with Booleans instead of
 * resource ids. isYes picks the initially selected option. The wrapped groupAction turns the
 * selected id back into a Boolean that is true only for lb_yes.
 */
package com.galvoto.studio.common.forms

import com.galvoto.forms.enums.FormField
import com.galvoto.forms.radioselectors.OptionGroupForm

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import com.galvoto.translations.R

class YesNoOptionGroupForm(
    adapter: FlexibleAdapter<IFlexible<*>>?,
    initFields: MutableMap<Int, FormField<*>>,
    formFields: MutableMap<Int, FormField<*>>,
    sectionNameRes: Int,
    isYes: Boolean,
    groupAction: (Boolean) -> Unit
) : OptionGroupForm(
    adapter = adapter,
    initFields = initFields,
    formFields = formFields,
    sectionNameRes = sectionNameRes,
    options = listOf(
        R.string.lb_yes,
        R.string.lb_no
    ),
    selectedId = if (isYes) R.string.lb_yes else R.string.lb_no,
    groupAction = { selectedId ->
        groupAction(selectedId == R.string.lb_yes)
    }
) {
    companion object {
        const val TAG = "YES_NO_OPTION_GROUP_FORM"
    }

    // Maps the Boolean to its option id and delegates to the inherited id-based overload. For
    // example, false selects lb_no.
    fun notifySelectedID(isYes: Boolean) {
        notifySelectedID(if (isYes) R.string.lb_yes else R.string.lb_no)
    }
}
