/*
 * Renders a form section header row showing a subtitle, a title and a description, all read from a
 * DataStepSectionForm through the row's context on each bind. Equality and hashing use only the
 * model's id, so two section items with the same id count as the same row even when their texts
 * differ.
 */
package com.galvoto.forms.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewSectionStepBinding
import com.galvoto.forms.models.DataStepSectionForm
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.setTextAndVisibility
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class StepSectionHolder(private val dataStepSectionForm: DataStepSectionForm) : AbstractFlexibleItem<StepSectionHolder.ViewHolder>(), IHolder<DataStepSectionForm> {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
                                holder: ViewHolder?,
                                position: Int,
                                payloads: MutableList<Any>) {
        holder?.binding?.let {
            // The context comes from the bound root view, so the string resources resolve against
            // that view's configuration.
            val ctx = it.root.context
            it.formStepNumberSectionTextView.text = dataStepSectionForm.getSubTitle(ctx)
            it.formStepInfoSectionTextView.text = dataStepSectionForm.titleRes.idToString(ctx)
            it.formStepDecriptionSectionTextView.setTextAndVisibility(dataStepSectionForm.description.getLabelBasic(ctx))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as StepSectionHolder

        // Comparing only ids keeps this consistent with hashCode below, because equal ids give
        // equal hash codes.
        return model.id == other.model.id
    }

    override fun hashCode(): Int {
        return model.id.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): DataStepSectionForm {
        return dataStepSectionForm
    }

    /**
     * The third argument, true, is FlexibleViewHolder's sticky-header flag, which section headers
     * set and the other holders leave at its default.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter, true) {
        val binding: RecyclerviewSectionStepBinding = RecyclerviewSectionStepBinding.bind(view)
    }

    companion object {
        private const val TAG = "STEP_SECTION_HOLDER"
        /**
         * getLayoutRes returns this id, and the adapter uses it to inflate the row and, by
         * default, as the item's view type.
         */
        val LAYOUT_ID = R.layout.recyclerview_section_step
    }
}
