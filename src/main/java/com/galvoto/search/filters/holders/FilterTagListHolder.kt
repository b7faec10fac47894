/*
 * Shows a list of tag filters as one row in a FlexibleAdapter list, with the tags inside it laid
 * out as wrapping chips in a nested RecyclerView. The inner adapter is built once from the
 * constructor list, and each Filter is wrapped in a FilterHolder of type TAGS. Binding attaches
 * that adapter to the row's RecyclerView. Callers then change the inner list in place: update
 * copies model selection into the adapter, updateList swaps unselected tags for new ones, and
 * clearFilters resets both the adapter's selection and the model flags.
 */
package com.galvoto.search.filters.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.api.search.models.FilterType
import com.galvoto.search.R
import com.galvoto.search.databinding.RecyclerviewFilterTagListBinding
import com.galvoto.search.models.Filter
import com.galvoto.views.layoutmanagers.FlexibleFlexboxLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class FilterTagListHolder(val items: MutableList<Filter> = arrayListOf(),
                          private val onAction: ((filter: Filter) -> Unit)? = null) : AbstractFlexibleItem<FilterTagListHolder.ViewHolder>(), IHolder<MutableList<Filter>> {

  /**
   * Built from the list as it is at construction; later changes go through this adapter, not
   * through items.
   */
  private val adapter = FlexibleAdapter(items.map { FilterHolder(FilterType.TAGS, it, onAction) })

  override fun createViewHolder(
      view: View,
      adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
    return ViewHolder(view, adapter)
  }

  override fun bindViewHolder(
      adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
      holder: ViewHolder?,
      position: Int, payloads: MutableList<Any>?) {
    // The same adapter instance is attached on every bind, so its contents and selection survive
    // when the row is recycled.
    holder?.binding?.apply {
      filterTagListRecyclerView.adapter = this@FilterTagListHolder.adapter
    }
  }

  override fun hashCode(): Int {
    return items.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as FilterTagListHolder

    // Uses List equality, element by element, which matches hashCode above being taken from the
    // same list.
    return model == other.model
  }

  override fun getLayoutRes(): Int {
    return LAYOUT_ID
  }

  override fun getModel(): MutableList<Filter> {
    return items
  }

  fun update() {
    adapter.apply {
      // Only adds selections. For example, if the holders at positions 0 and 2 have isSelected
      // true, addSelection(0) and addSelection(2) run, and any existing selections are left as
      // they are.
      currentItems.filterIsInstance<FilterHolder>().filter { it.model.isSelected }.forEach {
        addSelection(adapter.getGlobalPositionOf(it))
      }
    }
  }

  fun updateList(filters: MutableList<Filter>) {
    adapter.apply {
      //remove all not selected
      val itemListToRemove = currentItems.filterIsInstance<FilterHolder>().filter { !it.model.isSelected }.map { currentItems.indexOf(it) }
      //retrieve selected item already selected
      val selectedItems = currentItems.filterIsInstance<FilterHolder>().filter { it.model.isSelected }.map { it.model }
      // Example: the current list is [A selected, B] and filters is [A, C]. B is removed, A is
      // skipped because a kept selected tag has its name, and C is appended, which gives [A, C].
      removeItems(itemListToRemove)
      val newFilterHolders: List<FilterHolder> = filters.filter { filter -> !(selectedItems.any { it.name == filter.name }) }.map { FilterHolder(FilterType.TAGS, it, onAction) }
      // Skips addItems when every incoming filter already matches a kept selected tag by name.
      if (newFilterHolders.isNotEmpty()) {
        addItems(currentItems.size, newFilterHolders)
      }
    }
  }

  fun clearFilters() {
    adapter.apply {
      // Clears the adapter's selection set first, then resets the model flags so a later update()
      // does not select them again.
      clearSelection()
      currentItems.filterIsInstance<FilterHolder>().forEach { it.model.isSelected = false }
    }
  }

  fun containFilters(): Boolean {
    // True when the adapter holds any tag, selected or not.
    return adapter.currentItems.size != 0
  }

  companion object {
    private const val TAG = "DETAILS_BADGE_LIST_HOLDER"
    val LAYOUT_ID: Int = R.layout.recyclerview_filter_tag_list
  }

  class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

    val binding: RecyclerviewFilterTagListBinding = RecyclerviewFilterTagListBinding.bind(view)

    init {
      binding.filterTagListRecyclerView.apply {
        // The layout manager is set once per inflated view: tags flow left to right from the start
        // edge.
        layoutManager = FlexibleFlexboxLayoutManager(context).apply {
          flexDirection = FlexDirection.ROW
          justifyContent = JustifyContent.FLEX_START
        }
      }
    }

  }
}
