/*
 * Shows one IneligibilityInformationModel in a FlexibleAdapter list by passing it to the row's
 * ineligibilityInformationView on each bind. Every instance reports the layout id's hash as its
 * hash code, while equality compares the models, so the adapter matches items of this type by
 * their model content.
 */
package com.galvoto.contentid.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.contentid.R
import com.galvoto.contentid.databinding.RecyclerviewIneligibilityInformationBinding
import com.galvoto.views.models.IneligibilityInformationModel
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class IneligibilityInformationHolder(var ineligibilityInformationModel: IneligibilityInformationModel) :
    AbstractFlexibleItem<IneligibilityInformationHolder.ViewHolder>() {

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any>
    ) {
        // A null holder binds nothing; the payloads list is ignored, so every bind redraws the
        // whole view.
        holder?.run {
            binding.ineligibilityInformationView.setView(ineligibilityInformationModel)
        }
    }

    override fun hashCode(): Int {
        return LAYOUT_ID.hashCode()
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        this.javaClass != other?.javaClass
                || other !is IneligibilityInformationHolder -> false
        else -> this.ineligibilityInformationModel == other.ineligibilityInformationModel
    }

    /**
     * Swaps the model in place; because equals compares models, the item is then equal to holders
     * carrying the new model, and the view shows it only after the next bind.
     */
    fun update(ineligibilityInformationModel: IneligibilityInformationModel) {
        this.ineligibilityInformationModel = ineligibilityInformationModel
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {

        val binding: RecyclerviewIneligibilityInformationBinding =
            RecyclerviewIneligibilityInformationBinding.bind(view)
    }

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_ineligibility_information
        private val TAG = "INELIGIBILITY_INFORMATION_HOLDER"
    }
}
