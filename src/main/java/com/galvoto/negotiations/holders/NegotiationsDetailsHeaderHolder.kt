/*
 * Supplies a fixed header row for negotiation details. It only provides its layout and view holder
 * and binds no data, so each instance is a distinct adapter item.
 */
package com.galvoto.negotiations.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.negotiations.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class NegotiationsDetailsHeaderHolder : AbstractFlexibleItem<NegotiationsDetailsHeaderHolder.ViewHolder>() {

	override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
		return ViewHolder(view, adapter)
	}

	// An instance is only equal to itself
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		return false
	}

	/**
	 * All instances share this hash while equals tells them apart; this is consistent, since only
	 * the same instance is equal.
	 */
	override fun hashCode(): Int {
		return LAYOUT_ID
	}

	override fun getLayoutRes(): Int {
		return LAYOUT_ID
	}

	/**
	 * Nothing to bind; the layout's content is fixed.
	 */
	override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {}

	companion object {
		private const val TAG = "EXPIRATION_HOLDER"
		val LAYOUT_ID: Int = R.layout.recyclerview_negotiation_details_header
	}

	/**
	 * Adds nothing to FlexibleViewHolder, as the row has no views to reference.
	 */
	class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter)
}
