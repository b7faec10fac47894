/*
 * Shows one line of header text as an item in a FlexibleAdapter list, taken from a string resource
 * when one is given and otherwise from the plain string. createViewHolder wraps the inflated view
 * in ViewHolder, which binds the layout once. bindViewHolder then fills its text view. Identity
 * rests on getModel alone, which returns the resource id, so equals and hashCode ignore the plain
 * text.
 */
package com.galvoto.studio.files.holders

import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewTimeSectionBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class TimeSectionHolder(
	@StringRes
	private val textResId: Int? = null,
	private val text: String = "",
) :
	AbstractFlexibleItem<TimeSectionHolder.ViewHolder>(),
	IHolder<Int> {
	
	override fun bindViewHolder(
		adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>>?,
		holder: ViewHolder?,
		position: Int,
		payloads: MutableList<Any?>?,
	) {
		// The holder may be null, and then nothing is bound. The context is taken from the bound
		// root view so the resource can be resolved.
		holder?.binding?.run {
			val context = root.context
			// Prefer the string resource; fall back to the plain text
			timeSectionTextView.text = textResId?.idToString(context) ?: text
		}
	}
	
	/**
	 * Null when the item was built only from plain text.
	 */
	override fun getModel(): Int? = textResId
	
	/**
	 * Two items built from different plain strings both have a null model, so they compare equal.
	 * For example, TimeSectionHolder(text = "a") equals TimeSectionHolder(text = "b").
	 */
	override fun equals(other: Any?): Boolean {
		return when {
			this === other -> true
			javaClass != other?.javaClass -> false
			else -> model == (other as TimeSectionHolder).model
		}
	}
	
	/**
	 * Matches equals, since both use only the model. A null model hashes to 0.
	 */
	override fun hashCode(): Int = model?.hashCode() ?: 0
	
	override fun getLayoutRes(): Int = LAYOUT_ID
	
	override fun createViewHolder(
		view: View,
		adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>>,
	): ViewHolder = ViewHolder(view, adapter)
	
	/**
	 * The binding is created once, when the holder is made, so that each later bindViewHolder call
	 * reuses it.
	 */
	class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
		FlexibleViewHolder(view, adapter) {
		val binding: RecyclerviewTimeSectionBinding =
			RecyclerviewTimeSectionBinding.bind(view)
	}
	
	companion object {
		@LayoutRes
		val LAYOUT_ID = R.layout.recyclerview_time_section
		
		private const val TAG = "TIME_SECTION_HOLDER"
	}
}
