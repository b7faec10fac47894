/*
 * Builds a FlexibleAdapter header row for sheets: a title from a string resource and an optional
 * action button. The button appears only when an action is given. bindViewHolder writes the title
 * and button text and hands the current action to the view holder, whose click handler runs it.
 * Identity for the adapter is the title resource alone.
 */
package com.galvoto.sheets.holders

import android.view.View

import androidx.core.view.isVisible

import com.galvoto.global.extensions.idToString
import com.galvoto.sheets.R
import com.galvoto.sheets.databinding.RecyclerviewSheetHeaderBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFilterable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class HeaderSheetHolder(
    private var titleRes: Int,
    private val buttonTitleRes: Int? = null, private val action: (() -> Unit)? = null
): AbstractFlexibleItem<HeaderSheetHolder.ViewHolder>(),
    IHeader<HeaderSheetHolder.ViewHolder>,
    IFilterable<String>,
    IHolder<Int>{
    companion object{
        private val TAG = "SHEET_HEADER_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_sheet_header
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<*>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // Rebinding the action on every bind matters because holders are recycled; without it, a
        // reused row could fire an earlier header's action.
        holder?.update(action)
        holder?.binding?.let{
            val context = it.root.context

            it.sheetTitleHeaderTextView.text = titleRes.idToString(context)

            it.sheetHeaderActionButton.apply {
                // With no button title resource the text is null, but visibility below depends
                // only on action.
                text = buttonTitleRes?.let {id -> id.idToString(context) }
                isVisible = action != null
            }
        }
    }

    override fun hashCode(): Int {
        return titleRes
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hashCode both use titleRes only, so two headers with the same title but
        // different buttons or actions count as the same item.
        return this === other || (javaClass == other?.javaClass
                && other is HeaderSheetHolder
                && model == other.model)
    }

    override fun getModel(): Int {
        return titleRes
    }

    override fun filter(constraint: String?): Boolean {
        // Headers pass every constraint, including null, so filtering never hides them.
        return true
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>): FlexibleViewHolder(view, adapter, true){
        val binding: RecyclerviewSheetHeaderBinding = RecyclerviewSheetHeaderBinding.bind(view)
        private var action: (() -> Unit)? = null
        init {
            binding.sheetHeaderActionButton.setOnClickListener(this)
        }

        fun update(action: (() -> Unit)?){
            this.action = action
        }

        override fun onClick(view: View?) {
            // The base class handles the click first; the action then runs only when the click
            // came from the action button.
            super.onClick(view)

            when(view?.id){
                R.id.sheetHeaderActionButton -> {
                    action?.invoke()
                }
            }
        }
    }
}
