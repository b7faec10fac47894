/*
 * Shows a read-only header row in a FlexibleAdapter list with the title of a DataTitleHeaderForm.
 * Equality and hash both come from the form, so two labels built from equal forms count as the
 * same item.
 */
package com.galvoto.search.filters.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.models.forms.DataTitleHeaderForm
import com.galvoto.search.R
import com.galvoto.search.databinding.RecyclerviewLabelFilterBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class LabelFilterHolder(private var dataTitleHeaderForm: DataTitleHeaderForm) : AbstractFlexibleItem<LabelFilterHolder.ViewHolder>(), IHolder<DataTitleHeaderForm> {

  override fun createViewHolder(
      view: View,
      adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
    return ViewHolder(view, adapter)
  }

  override fun bindViewHolder(
      adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
      holder: ViewHolder?,
      position: Int, payloads: MutableList<Any>?) {
    holder?.binding?.apply {
      // The title is resolved with the row's context, so getTitle can reach resources for the
      // current configuration.
      filterLabelInformationTextView.setText(dataTitleHeaderForm.getTitle(root.context))
    }
  }

  override fun hashCode(): Int {
    return model.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as LabelFilterHolder

    // Compares the wrapped forms, so the result depends on DataTitleHeaderForm's own equals.
    return model == other.model
  }

  override fun getLayoutRes(): Int {
    return LAYOUT_ID
  }

  override fun getModel(): DataTitleHeaderForm {
    return dataTitleHeaderForm
  }

  companion object {
    private const val TAG = "LABEL_FILTER_HOLDER"
    val LAYOUT_ID: Int = R.layout.recyclerview_label_filter
  }

  class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

    /**
     * Bound once per inflated view and reused for every item this holder later shows.
     */
    val binding: RecyclerviewLabelFilterBinding = RecyclerviewLabelFilterBinding.bind(view)

  }
}
