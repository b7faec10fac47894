/*
 * Sets up a three-choice option group for free-download settings. It passes the title, the "no",
 * "yes with voice tag" and "yes untagged" labels, the caller's field maps, the preselected id,
 * title visibility and group callback to OptionGroupForm.
 */
package com.galvoto.studio.common.forms

import com.galvoto.forms.enums.FormField
import com.galvoto.forms.radioselectors.OptionGroupForm
import com.galvoto.translations.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

class FreeDownloadGroupForm(
        adapter: FlexibleAdapter<IFlexible<*>>?,
        initFields: MutableMap<Int, FormField<*>>,
        formFields: MutableMap<Int, FormField<*>>,
        selectedId: Int,
        isTitleVisible: Boolean = true,
        groupAction: ((Int) -> Unit)?) : OptionGroupForm(adapter, initFields, formFields, R.string.lb_free_download_options,
        listOf(R.string.lb_no,
                R.string.lb_yes_voice_tag,
                R.string.lb_yes_untagged),
        selectedId,
        isTitleVisible,
        groupAction = groupAction) {

    companion object {
        const val TAG = "FREE_DOWNLOAD_FORM"
    }
}
