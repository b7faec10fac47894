package com.galvoto.search.filters.holders

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.fragments.SuperFragment
import com.galvoto.global.extensions.observeFocusToOpenKeyboard
import com.galvoto.global.extensions.observeTextChange
import com.galvoto.search.R
import com.galvoto.search.databinding.RecyclerviewFilterSearchesBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFilterable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The search field on top of a filter list. Each pause in typing hands the text to clickListener, with
 * enableEditText telling whether the list is searched on the server (true) or only filtered in place.
 */
class FilterSearchesHolder(
    private val activity: Activity?,
    private val parent: Fragment?,
    private val buttonLabel: String,
    private val enableEditText: Boolean = false,
    private val clickListener: (String, Boolean) -> Unit
) : AbstractFlexibleItem<FilterSearchesHolder.ViewHolder>(), IFilterable<String> {

    private var searchText: String = ""

    /**
     * Empties the field; the list shows every filter again on the next bind.
     */
    fun clearSearch() {
        searchText = ""
        clickListener(searchText, enableEditText)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder =
        ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder ?: return
        holder.disposables.clear()
        holder.binding.filterSearchEditTextView.run {
            hint = buttonLabel
            if (text?.toString().orEmpty() != searchText) setText(searchText)
            holder.disposables.add(observeFocusToOpenKeyboard(activity, this@FilterSearchesHolder.parent))
            holder.disposables.add(observeTextChange(subscribeCallback = { text ->
                if (text != searchText) {
                    searchText = text
                    clickListener(text, enableEditText)
                }
            }))
        }
        (parent as? SuperFragment)?.onCreateViewCompositeDisposable?.add(holder.disposables)
    }

    /**
     * The field stays on top of the list whatever is typed in it.
     */
    override fun filter(constraint: String?): Boolean = true

    override fun equals(other: Any?): Boolean = this === other

    override fun hashCode(): Int = buttonLabel.hashCode()

    override fun getLayoutRes(): Int = LAYOUT_ID

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewFilterSearchesBinding = RecyclerviewFilterSearchesBinding.bind(view)
        val disposables = CompositeDisposable()
    }

    companion object {
        val LAYOUT_ID = R.layout.recyclerview_filter_searches
    }
}
