/*
 * Wraps a DetailsHeaderData as a single header row. It hands the data, together with an optional
 * error callback, to the HeaderDetailsItemView in the layout, which does the drawing. The header
 * data is the model, so equals and hashCode compare headers, and update can swap the data in
 * place.
 */
package com.galvoto.views.holders.details

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.models.DetailsHeaderData
import com.galvoto.views.R
import com.galvoto.views.components.HeaderDetailsItemView
import com.galvoto.views.databinding.RecyclerviewDetailsHeaderBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class DetailsHeaderHolder(private var detailsHeader: DetailsHeaderData, private var errorCallback: ((List<String>) -> Unit)? = null) :
    AbstractFlexibleItem<DetailsHeaderHolder.ViewHolder>(), IHolder<DetailsHeaderData> {

    companion object {
        private const val TAG = "DETAILS_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_details_header
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder =
        ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        with(holder?.binding) {
            // Both holder and binding may be null. setView receives the current detailsHeader on
            // each bind, so a value set through update shows only after the next bind.
            this?.detailsImageView?.setView(detailsHeader, errorCallback)
        }
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return if (other is DetailsHeaderHolder)
            javaClass == other.javaClass && model == other.model
        else false
    }

    override fun getModel(): DetailsHeaderData = detailsHeader

    override fun hashCode(): Int = model.hashCode()

    /**
     * Replaces the model without notifying the adapter. Because equals and hashCode read the
     * model, their results change along with it.
     */
    fun update(detailsHeader: DetailsHeaderData) {
        this.detailsHeader = detailsHeader
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewDetailsHeaderBinding = RecyclerviewDetailsHeaderBinding.bind(view)
    }
}
