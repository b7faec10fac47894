/*
 * List item that shows one message string in a text view. Its identity is the message: hashCode,
 * equals and getModel all come from it. So two placeholders with the same text count as the same
 * item to the adapter, and a changed text counts as a new one.
 */
package com.galvoto.studio.globalsearch.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewSearchEmptyPlaceholderBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SearchEmptyListPlaceholder(private val message: String) : AbstractFlexibleItem<SearchEmptyListPlaceholder.ViewHolder>(), IHolder<String> {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(flexibleAdapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        // Binding only sets the text, so a reused holder always shows this item's message.
        holder?.binding?.searchEmptyInfoTextView?.text = message
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SearchEmptyListPlaceholder

        // Comparing the models means comparing the message strings, which keeps equals consistent
        // with hashCode.
        if (getModel() != other.getModel()) return false

        return true
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): String {
        return message
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        /**
         * The binding is created once per view holder and reused on every rebind.
         */
        val binding = RecyclerviewSearchEmptyPlaceholderBinding.bind(view)
    }

    companion object {

        private const val TAG = "SEARCH_EMPTY_LIST_PLACEHOLDER"
        val LAYOUT_ID = R.layout.recyclerview_search_empty_placeholder
    }
}
