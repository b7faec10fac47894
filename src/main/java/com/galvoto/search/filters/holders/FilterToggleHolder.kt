/*
 * Shows one filter as a toggleable chip in a FlexibleAdapter list. Binding copies the Filter's
 * enabled, selected, icon and name state onto the view, and hands the filter and callback to the
 * view holder. The view holder's click handler toggles the row's selection in the adapter, writes
 * it back into the Filter, calls the callback and redraws the row. The item also takes part in
 * adapter filtering by matching the filter's name.
 */
package com.galvoto.search.filters.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.search.R
import com.galvoto.search.databinding.RecyclerviewFilterToggleBinding
import com.galvoto.search.models.Filter
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFilterable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class FilterToggleHolder(private val filter: Filter, private val onAction: (filter: Filter) -> Unit) : AbstractFlexibleItem<FilterToggleHolder.ViewHolder>(), IFilterable<String>, IHolder<Filter> {
  override fun createViewHolder(
      view: View,
      adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
    return ViewHolder(view, adapter)
  }

  override fun bindViewHolder(
      adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
      holder: ViewHolder?,
      position: Int, payloads: MutableList<Any>?) {
    holder?.apply {
      // Must run on each bind. onClick returns early while the holder has no filter, and recycled
      // holders must act on the filter they last showed.
      this.update(filter, onAction)
      binding.filterToggleView.apply {
        isEnabled = filter.isEnable

        isSelected = filter.isSelected

        setView(filter.filterIcon, filter.getFilterName(context))
        // Disabled filters are drawn at 30% opacity as well as being disabled.
        alpha = if (filter.isEnable) 1.0f else 0.3f
      }
    }
  }

  override fun hashCode(): Int {
    return model.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as FilterToggleHolder

    return model == other.model
  }

  override fun getLayoutRes(): Int {
    return LAYOUT_ID
  }

  override fun getModel(): Filter {
    return filter
  }

  override fun filter(constraint: String?): Boolean {
    // A null constraint matches every item. Matching ignores case, so "ar" matches the name "Car".
    return constraint?.let { filter.name.contains(it, true) } ?: true
  }

  companion object {
    private const val TAG = "FILTER_TOGGLE_HOLDER"
    val LAYOUT_ID: Int = R.layout.recyclerview_filter_toggle
  }

  class ViewHolder(view: View, val adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

    private var filter:Filter? = null
    private var onAction:((filter:Filter) -> Unit)? = null

    val binding: RecyclerviewFilterToggleBinding = RecyclerviewFilterToggleBinding.bind(view)

    init {
      // Registering the holder itself routes clicks on the chip to onClick below.
      binding.filterToggleView.setOnClickListener(this)
    }

    fun update(filter: Filter, onAction: (filter:Filter) -> Unit) {
      this.filter = filter
      this.onAction = onAction
    }

    override fun onClick(view: View?) {
      // Lets the base holder handle the click before the toggle logic.
      super.onClick(view)
      filter ?: return
      when (view?.id) {
        R.id.filterToggleView -> {
          // Order matters: the adapter's selection is toggled first, then read back into the
          // filter. This means the callback sees the new state, and the rebind from
          // notifyItemChanged draws it.
          adapter.toggleSelection(adapterPosition)
          filter?.isSelected = adapter.isSelected(adapterPosition)
          onAction?.invoke(filter!!)
          adapter.notifyItemChanged(adapterPosition)
        }
      }
    }

  }
}
