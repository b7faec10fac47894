/*
 * Sets up a two-option radio group for track availability, for sale or not for sale, by handing a
 * fixed title and option list to OptionGroupForm.
 */
package com.galvoto.studio.common.forms

import com.galvoto.forms.enums.FormField
import com.galvoto.forms.radioselectors.OptionGroupForm
import com.galvoto.translations.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

/**
 * Only the title and the option list, in the order for-sale then not-for-sale, are fixed here;
 * every other argument goes to OptionGroupForm unchanged.
 */
class AvailabilityGroupForm(
    adapter: FlexibleAdapter<IFlexible<*>>?,
    initFields: MutableMap<Int, FormField<*>>,
    formFields: MutableMap<Int, FormField<*>>,
    selectedId: Int,
    groupAction: ((Int) -> Unit)?
) :
    OptionGroupForm(
        adapter,
        initFields,
        formFields,
        R.string.lb_track_availability,
        listOf(R.string.lb_tracks_for_sale, R.string.lb_tracks_not_for_sale),
        selectedId,
        false,
        groupAction = groupAction
    ) {

    companion object {
        const val TAG = "Availability_FORM"
    }

}
