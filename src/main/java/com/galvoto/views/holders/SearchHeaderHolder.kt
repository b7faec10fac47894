/*
 * Holds a list's search-bar row and the text typed into it. The ViewHolder wires its listeners
 * once, and they reach the currently bound SearchHeaderHolder through its item field, which stores
 * the text in searchTerm and forwards it to the callbacks. Binding detaches item, pushes
 * searchTerm and the styling into the views, then reattaches it, so text set by the code doesn't
 * reach the callbacks.
 */
package com.galvoto.views.holders

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.interfaces.SearchCallbacks
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewHeaderSearchBinding
import com.galvoto.views.listeners.ClearSearchTextOnClickListener
import com.galvoto.views.listeners.SearchWordOnEditorActionListener
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * Search bar row at the top of a list: each change of its text goes to [searchCallbacks], the
 * keyboard's search action runs the search (and closes the keyboard), and the clear button empties
 * it. The typed text survives rebinding.
 */
class SearchHeaderHolder(
    private val activity: Activity?,
    private val fragment: Fragment?,
    private val hint: String,
    private val searchCallbacks: SearchCallbacks?,
    @DrawableRes private val backgroundRes: Int? = null,
) : AbstractFlexibleItem<SearchHeaderHolder.ViewHolder>() {

    /**
     * Holds the last typed or searched text. bindViewHolder writes it back into the field, so a
     * recycled row still shows what the user typed.
     */
    var searchTerm: String = ""

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        holder ?: return
        // While item is cleared, the watcher fired by setText below still updates the clear button
        // but calls no onTextChanged, so rebinding sends no callback.
        holder.item = null
        with(holder.binding) {
            searchHeaderSearchBar.hint = hint
            backgroundRes?.let { searchHeaderSearchBar.setBackgroundResource(it) }
            // The text is set only when it differs, which avoids resetting the cursor and firing
            // the watcher while the user is typing.
            if (searchHeaderSearchBar.text?.toString() != searchTerm) searchHeaderSearchBar.setText(searchTerm)
            searchHeaderClearButton.visibility = if (searchTerm.isEmpty()) View.INVISIBLE else View.VISIBLE
        }
        holder.item = this
    }

    internal fun onTextChanged(text: String) {
        searchTerm = text
        searchCallbacks?.onTextChanged(text)
    }

    internal fun onSearch(text: String) {
        searchTerm = text
        (fragment?.activity ?: activity)?.hideKeyboard()
        searchCallbacks?.onSearchTapped(text)
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    /**
     * Equality is by identity, so two headers with the same hint are still distinct items.
     * hashCode returns LAYOUT_ID for all of them, which stays consistent with equals.
     */
    override fun equals(other: Any?): Boolean = this === other

    override fun hashCode(): Int = LAYOUT_ID

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewHeaderSearchBinding.bind(view)
        var item: SearchHeaderHolder? = null

        init {
            with(binding) {
                searchHeaderSearchBar.setOnEditorActionListener(SearchWordOnEditorActionListener { item?.onSearch(it) })
                searchHeaderClearButton.setOnClickListener(ClearSearchTextOnClickListener(searchHeaderSearchBar))
                searchHeaderSearchBar.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    override fun afterTextChanged(s: Editable?) {
                        val text = s?.toString().orEmpty()
                        searchHeaderClearButton.visibility = if (text.isEmpty()) View.INVISIBLE else View.VISIBLE
                        item?.onTextChanged(text)
                    }
                })
            }
        }
    }

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_header_search
    }
}
