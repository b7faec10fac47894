/*
 * Fixes OptionGroupForm to a track-visibility section offering public and private options. The
 * adapter, both field maps, selectedId and the nullable groupAction are passed through unchanged.
 * Only the section title, the option list and the positional false argument are set here.
 */
package com.galvoto.studio.common.forms

import com.galvoto.forms.enums.FormField
import com.galvoto.forms.radioselectors.OptionGroupForm

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import com.galvoto.translations.R

class VisibilityGroupForm(
    adapter: FlexibleAdapter<IFlexible<*>>?,
    initFields: MutableMap<Int, FormField<*>>,
    formFields: MutableMap<Int, FormField<*>>,
    selectedId: Int,
    groupAction: ((Int) -> Unit)?
) :
    OptionGroupForm(
        adapter = adapter,
        initFields = initFields,
        formFields = formFields,
        sectionNameRes = R.string.lb_track_visibility,
        options = listOf(R.string.lb_public, R.string.lb_private),
        selectedId = selectedId,
        false,
        groupAction = groupAction
    ) {

    companion object {
        const val TAG = "VISIBILITY_FORM"
    }
}
