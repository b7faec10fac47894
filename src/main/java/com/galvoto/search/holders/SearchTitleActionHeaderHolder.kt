/*
 * Builds a section header row with a title and an optional action button whose tap runs a
 * no-argument callback. Text comes from string resource ids, resolved through idToString against
 * the row's context at bind time. The item keeps the resource ids and the callback, and each bind
 * copies the callback into the recycled ViewHolder and sets the button's visibility. Equality and
 * hashing use the two resource ids only, and getModel returns titleRes.
 */
package com.galvoto.search.holders

import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.search.R
import com.galvoto.search.databinding.RecyclerviewSearchTitleActionHeaderBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import java.util.UUID

/**
 * titleRes is a var that feeds equals, hashCode and getModel, so reassigning it changes how the
 * adapter matches this item.
 */
class SearchTitleActionHeaderHolder(@StringRes var titleRes: Int, @StringRes private val titleButtonRes: Int? = null, private val callback: (() -> Unit)? = null): AbstractFlexibleItem<SearchTitleActionHeaderHolder.ViewHolder>(), IHolder<Int> {

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_search_title_action_header
        private const val TAG = "TITLE_ACTION_HOLDER"
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>): FlexibleViewHolder(view, adapter){
        val binding = RecyclerviewSearchTitleActionHeaderBinding.bind(view)

        private var callbacks: (() -> Unit)? = null

        init {
            binding.searchHeaderActionButton.setOnClickListener(this)
        }

        /**
         * A null callback is allowed, and taps on the button then do nothing.
         */
        fun update(callbacks: (() -> Unit)?) {
            this.callbacks = callbacks
        }

        override fun onClick(view: View?) {
            super.onClick(view)

            when (view?.id) {
                R.id.searchHeaderActionButton -> { callbacks?.invoke() }
            }
        }
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.let {
            it.update(callback)
            val binding = it.binding

            val context = binding.root.context

            binding.searchHeaderTitleTextView.text = titleRes.idToString(context)
            // The action button is only shown when a label is provided
            binding.searchHeaderActionButton.let { actionButton ->
                titleButtonRes?.let { buttonTextRes ->
                    actionButton.setText(buttonTextRes.idToString(context))
                    actionButton.visibility = View.VISIBLE
                } ?: kotlin.run {
                    // Hiding the button explicitly matters because a recycled view may still show
                    // it from a header that had a label.
                    actionButton.visibility = View.GONE
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as SearchTitleActionHeaderHolder
        return titleRes == other.titleRes && titleButtonRes == other.titleButtonRes
    }

    // Built from the same fields as equals
    override fun hashCode(): Int {
        // For example, titleRes 5 with no button label gives 155, and with label 7 gives 162. Real
        // resource ids can overflow Int here, but the arithmetic just wraps, which still yields a
        // stable value.
        return 31 * titleRes + (titleButtonRes ?: 0)
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): Int {
        return titleRes
    }
}
