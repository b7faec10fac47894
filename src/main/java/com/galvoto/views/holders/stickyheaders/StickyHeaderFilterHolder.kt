/*
 * A FlexibleAdapter header item that shows a model's title above a filter view, and can hide that
 * filter view. The adapter gets the layout from getLayoutRes, wraps the inflated view with
 * createViewHolder, then fills it in bindViewHolder from the header model. equals and hashCode
 * compare only the model's identifier, so two holders whose models share an identifier count as
 * the same adapter item.
 */
package com.galvoto.views.holders.stickyheaders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.interfaces.presentation.ActionPresentation
import com.galvoto.models.interfaces.presentation.FilterActionPresentation
import com.galvoto.models.interfaces.presentation.TextsPresentation
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewStickyHeaderFilterBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractHeaderItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * The header model must give texts, an action and a filter action; isFilterVisible defaults to
 * true, so the filter view shows unless a caller passes false.
 */
class StickyHeaderFilterHolder<A : Identifiable>(
  val header: A, private val isFilterVisible: Boolean = true
) :
  AbstractHeaderItem<StickyHeaderFilterHolder.ViewHolder>(),
  IHolder<A> where
A : TextsPresentation,
A : ActionPresentation,
A : FilterActionPresentation {

  companion object {
    private const val TAG = "STK_FILTER_HEADER_HOLDER"

    val LAYOUT_ID = R.layout.recyclerview_sticky_header_filter
  }

  override fun getLayoutRes() = LAYOUT_ID

  override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
    ViewHolder(view, adapter)

  override fun bindViewHolder(
    adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
    holder: ViewHolder?,
    position: Int,
    payloads: MutableList<Any>
  ) {
    // A null holder skips binding without error.
    holder?.run {
      binding.run {
        val context = root.context

        stickyHeaderFilterTitleTextView.text = header.getTitle(context)
        stickyHeaderFilterTextView.run {
          changeVisibility(isFilterVisible)
          // The header is handed to the filter view even when isFilterVisible is false.
          setFilter(header)

        }
      }
    }
  }

  // The true argument makes FlexibleViewHolder treat this view as a sticky header.
  class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter, true) {
    val binding = RecyclerviewStickyHeaderFilterBinding.bind(view)
  }

  override fun getModel() = header

  override fun equals(other: Any?) = when {
    this === other -> true
    // Exact class is checked first; the type argument is erased, so holders over different model
    // types with equal identifiers still compare equal.
    javaClass != other?.javaClass -> false
    else -> other is StickyHeaderFilterHolder<*> && this.model.identifier == other.model.identifier
  }

  override fun hashCode() = model.identifier.hashCode()
}
