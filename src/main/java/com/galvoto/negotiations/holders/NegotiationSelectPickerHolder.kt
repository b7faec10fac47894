/*
 * A selectable picker row whose model is an integer id, with a label for display and for
 * filtering. Each bind copies the adapter's selection state for its position onto the label view,
 * so the layout can style the selected choice. Equality and hashing use only the id, and filter
 * decides whether the row stays visible for a search text.
 */
package com.galvoto.negotiations.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.negotiations.R
import com.galvoto.negotiations.databinding.RecyclerviewNegotiationDateBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFilterable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import java.util.Locale

class NegotiationSelectPickerHolder(private val id: Int, private val label: String) : AbstractFlexibleItem<NegotiationSelectPickerHolder.ViewHolder>(), IHolder<Int>, IFilterable<String> {

    companion object {
        private const val TAG = "NEGO_SELEC_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_negotiation_date
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewNegotiationDateBinding.bind(view)

    }

    /*
        Bind ViewModel content to the given ViewHolder (recycled or newly created)
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: List<Any?>?) {
        // With no adapter the row is drawn as unselected.
        val isSelected = adapter?.isSelected(position) ?: false
        val binding = holder?.binding ?: return

        binding.expirationNameTextView.let {
            // Setting isSelected on the view lets selector drawables or colors in the layout show
            // the selection.
            it.isSelected = isSelected
            it.text = label
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NegotiationSelectPickerHolder

        // The label plays no part in equality, so two holders with the same id and different
        // labels are equal.
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun getModel(): Int {
        return id
    }

    /**
     * A null constraint keeps every row. Otherwise only the label is lowercased, so the caller
     * must pass a lowercase constraint: "2 Weeks" matches "week" but not "Week", and an empty
     * constraint matches every row.
     */
    override fun filter(constraint: String?): Boolean {
        return constraint?.let {
            label.lowercase(Locale.getDefault()).contains(constraint)
        } ?: kotlin.run {
            true
        }
    }
}
