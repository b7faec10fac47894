/*
 * Fills the shared formFields map with a licenses section header, an info row whose text depends
 * on isCouponCode, one checkbox per enabled license and a closing empty section. It also tracks
 * which license ids are ticked. The listener from getOnItemCLickListener toggles ids in that list,
 * and getSelectedLicensesIds hands back the same list.
 */
package com.galvoto.studio.common.forms

import android.content.Context
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.holders.CheckboxHolder
import com.galvoto.forms.models.DataCheckboxForm
import com.galvoto.models.SectionOld
import com.galvoto.models.forms.LabelData
import com.galvoto.models.licenses.License
import com.galvoto.studio.common.holders.InfoBodyHolder
import com.galvoto.translations.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

class LicensesForm(private val context: Context?, private val formFields: MutableMap<Int, FormField<*>>,
                   val licenses: MutableList<License>, private val selectedLicenses: MutableList<Int>? = null,
                   private val isCouponCode: Boolean) {

    /**
     * Returns true only when the checkbox or its container was hit and the item is a
     * CheckboxHolder with a model. It then toggles that id: with [3], clicking 5 gives [3, 5], and
     * clicking 3 then gives [5].
     */
    fun getOnItemCLickListener(adapter: FlexibleAdapter<*>) = FlexibleAdapter.OnItemClickListener { view, position ->

        var actionResult = false
        if ((view.id == com.galvoto.forms.R.id.formCheckBox || view.id == com.galvoto.forms.R.id.formCheckBoxContainer)) {
            (adapter.getItem(position) as? CheckboxHolder)?.model?.let { data ->
                if(licensesIds.contains(data.id)){
                    licensesIds.remove(data.id)
                } else{
                    licensesIds.add(data.id)
                }
                actionResult = true
            }
        }

        actionResult
    }

    /**
     * Must stay declared above the init block that adds to it, because initializers run in textual
     * order.
     */
    private val licensesIds: MutableList<Int> = mutableListOf()

    init {

        //Licenses
        formFields[R.string.lb_licenses] = FormField.SectionField(R.string.lb_licenses, SectionOld(R.string.lb_licenses))

        val licensesInfoKey = if (isCouponCode) R.string.txt_apply_coupon_to_licenses else R.string.txt_bulk_discount_choose_licenses
        formFields[licensesInfoKey] = FormField.StaticField(InfoBodyHolder(licensesInfoKey) as IFlexible<*>)

        // Starts from the caller's preselected ids, including any that belong to disabled
        // licenses.
        selectedLicenses?.let { licensesIds.addAll(it) }
        licenses.filter { it.isEnabled }.forEachIndexed { index, it ->
            val label = LabelData(label = it.title)
            val subText = LabelData(label = it.getSubtitle(context))
            val selected = selectedLicenses?.contains(it.id) ?: false
            val form = DataCheckboxForm(it.id, label, subText, selected)
            // Keys are positions 0, 1, 2… among the enabled licenses only, and they share the map
            // with the resource-id keys.
            formFields[index] = FormField.CheckboxField(form)
        }

        formFields[R.string.empty] = FormField.SectionField(R.string.empty, SectionOld(R.string.empty))
    }

    /**
     * Returns the live mutable list that the click listener edits, so later clicks change what the
     * caller holds.
     */
    fun getSelectedLicensesIds() = licensesIds

}
