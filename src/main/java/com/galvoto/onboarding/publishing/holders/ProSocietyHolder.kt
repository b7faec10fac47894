/*
 * Turns a ProSociety into a selectable, filterable row in a FlexibleAdapter list. The adapter
 * creates the nested ViewHolder, which binds the row layout. bindViewHolder fills the row's name
 * and its selected state from the adapter's selection at that position. equals and hashCode both
 * rest on the wrapped ProSociety, so holders for equal societies count as the same item, and
 * filter decides which rows stay while the adapter filters by text.
 */
package com.galvoto.onboarding.publishing.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.capitalizeWords
import com.galvoto.models.auth.ProSociety
import com.galvoto.onboarding.R
import com.galvoto.onboarding.databinding.RecyclerviewProsocietyBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFilterable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import java.util.Locale

class ProSocietyHolder(private val proSociety: ProSociety) : AbstractFlexibleItem<ProSocietyHolder.ViewHolder>(), IHolder<ProSociety>, IFilterable<String> {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        // A null adapter counts as not selected.
        val isSelected = adapter?.isSelected(position) ?: false

        holder?.binding?.run {
            this.proSocietyNameTextView.isSelected = isSelected
            // Shows the society's value, not its key, with each word capitalized.
            this.proSocietyNameTextView.text = proSociety.value.capitalizeWords()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProSocietyHolder

        if (proSociety != other.proSociety) return false

        return true
    }

    override fun hashCode(): Int {
        return proSociety.hashCode()
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): ProSociety = proSociety

    /**
     * A null constraint keeps every row. Key and value are lowercased with the default locale, but
     * the constraint is used as given. For example, "abc" matches a value "ABC Society" while
     * "ABC" does not.
     */
    override fun filter(constraint: String?): Boolean {
        return if (constraint == null) {
            true
        } else {
            proSociety.key.lowercase(Locale.getDefault()).contains(constraint) || proSociety.value.lowercase(Locale.getDefault()).contains(constraint)
        }
    }

    companion object {
        private const val TAG = "PRO_SOCIETY_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_prosociety
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewProsocietyBinding = RecyclerviewProsocietyBinding.bind(view)
    }
}
