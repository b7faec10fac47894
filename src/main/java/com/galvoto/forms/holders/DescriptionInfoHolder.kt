/*
 * Shows a single read-only text row in a FlexibleAdapter list, filled from a DescriptionInfoForm
 * model. createViewHolder wraps the inflated layout in a ViewHolder that binds it once, and
 * bindViewHolder writes the model's description label into that view on each bind. The item sets
 * no click listener and writes nothing back to the model.
 */
package com.galvoto.forms.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormInfoDescriptionBinding
import com.galvoto.forms.models.DescriptionInfoForm
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class DescriptionInfoHolder(
    private val descriptionInfoForm: DescriptionInfoForm
) : AbstractFlexibleItem<DescriptionInfoHolder.ViewHolder>(), IHolder<DescriptionInfoForm> {

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>>
    ): DescriptionInfoHolder.ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>>?,
        holder: DescriptionInfoHolder.ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        holder?.let {
            // The description is turned into text with the row's context on every bind rather than
            // once up front.
            it.binding?.run {
                infoDescriptionFormContainerTextView.text =
                    descriptionInfoForm.description.getLabelBasic(root.context)
            }
        }
    }

    override fun getModel(): DescriptionInfoForm {
        return descriptionInfoForm
    }

    /**
     * Items are equal when their models are equal, and hashCode uses the same model, so equals and
     * hashCode agree.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescriptionInfoHolder

        return model == other.model
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        /**
         * Bound once per view holder and reused across every later bind of the recycled row.
         */
        val binding: RecyclerviewFormInfoDescriptionBinding? =
            RecyclerviewFormInfoDescriptionBinding.bind(view)
    }

    companion object {
        private const val TAG = "INFO_BALLOON_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_info_description
    }
}
