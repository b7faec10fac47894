/*
 * Wraps a RangeFilterData as one row in a FlexibleAdapter list, keeping the data together with a
 * callback that takes the data and a Boolean flag. Identity in the adapter follows the data:
 * equals and hashCode both use the model. The view holder owns the row's binding and two slots for
 * text watchers, one for the minimum field and one for the maximum field. The nested Action
 * interface groups optional callbacks for the minimum and maximum inputs.
 */
package com.galvoto.search.filters.holders

import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.search.R
import com.galvoto.search.databinding.RecyclerviewRangeFilterBinding
import com.galvoto.search.models.RangeFilterData
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class RangeFilterHolder(private val rangeFilterData: RangeFilterData,
                        private val action: (rangeFilterData:RangeFilterData, apply:Boolean) -> Unit) : AbstractFlexibleItem<RangeFilterHolder.ViewHolder>(), IHolder<RangeFilterData> {

  override fun createViewHolder(
      view: View,
      adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {

    return ViewHolder(view, adapter)
  }

  override fun bindViewHolder(
      adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
      holder: ViewHolder?,
      position: Int, payloads: MutableList<Any>?) {
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as RangeFilterHolder

    // Compares the wrapped RangeFilterData values, so two holders built from equal data count as
    // the same item.
    return model == other.model
  }

  override fun hashCode(): Int {
    return model.hashCode()
  }

  override fun getLayoutRes(): Int {
    return LAYOUT_ID
  }

  override fun getModel(): RangeFilterData {
    return rangeFilterData
  }

  /**
   * Four nullable callbacks. Two take typed text for the minimum or maximum and return a Boolean,
   * and two take no arguments and act on the minimum or maximum content.
   */
  interface Action {
    val onTypeMinCheck: ((text: String) -> Boolean)?
    val onTypeMaxCheck: ((text: String) -> Boolean)?
    val validateMinContent: (() -> Unit)?
    val validateMaxContent: (() -> Unit)?
  }

  companion object {
    private const val TAG = "RANGE_FILTER_HOLDER"
    val LAYOUT_ID: Int = R.layout.recyclerview_range_filter
  }

  class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
    /**
     * Both watchers start as null, and the holder only stores them.
     */
    var watcherMin: TextWatcher? = null
    var watcherMax: TextWatcher? = null
    /**
     * Bound once per inflated view and reused for every item this holder shows.
     */
    val binding: RecyclerviewRangeFilterBinding = RecyclerviewRangeFilterBinding.bind(view)
  }
}
