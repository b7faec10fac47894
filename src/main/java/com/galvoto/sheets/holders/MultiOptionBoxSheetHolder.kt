/*
 * Draws one selectable option of a sheet as a radio button, with its label and checked state taken
 * from an OptionBoxdata. The same data is the item's model and drives equality and hashing. The
 * holder also lets the adapter filter options by their label text.
 */
package com.galvoto.sheets.holders

import android.view.View

import com.galvoto.sheets.R
import com.galvoto.sheets.databinding.RecyclerviewSheetMultiOptionBinding
import com.galvoto.sheets.model.OptionBoxdata

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFilterable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class MultiOptionBoxSheetHolder(private val optionBoxdata: OptionBoxdata): AbstractFlexibleItem<MultiOptionBoxSheetHolder.ViewHolder>(), IFilterable<String>,
    IHolder<OptionBoxdata>{

    companion object{
        private val TAG = "SHEET_MUL_OPTION_BOX_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_sheet_multi_option
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<*>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        val isSelected = optionBoxdata.isSelected
        holder?.binding?.let{
            val context = it.root.context

            it.sheetMultiOptionRadioButton.apply {
                // The checked state is set again on every bind from the data, so a recycled row
                // never keeps another option's check.
                isChecked = isSelected
                text = optionBoxdata.labelPresentation.getLabel(context)
            }
        }
    }

    override fun hashCode(): Int {
        // Hashing uses only the option id, while equals compares the whole OptionBoxdata.
        return optionBoxdata.id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            other !is MultiOptionBoxSheetHolder -> false
            else -> optionBoxdata == other.optionBoxdata
        }
    }

    override fun getModel(): OptionBoxdata {
        return optionBoxdata
    }

    override fun filter(constraint: String?): Boolean {
        // A null constraint keeps every option. Otherwise the match is case-insensitive: for
        // example "ban" matches "Banana". An option with a null label never matches.
        return if(constraint == null) true
        else{
            // The label is resolved without a Context here: only the plain label text is matched.
            optionBoxdata.labelPresentation.label?.contains(constraint,true) ?: false
        }
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>): FlexibleViewHolder(view, adapter){
        val binding: RecyclerviewSheetMultiOptionBinding = RecyclerviewSheetMultiOptionBinding.bind(view)
        init {
            // Clicks on the radio button go to the holder's click handling, so the adapter's item
            // click logic sees them as clicks on this row.
            binding.sheetMultiOptionRadioButton.setOnClickListener(this)
        }
    }
}
