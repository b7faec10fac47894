/*
 * Binds subclass holders to a single-choice list and wires the toolbar's search field to the
 * adapter's filter. onViewCreated attaches the adapter and installs the search menu; each text
 * change toggles the clear button and refilters; a tap hides the keyboard, publishes the tapped
 * model with indexKey and pops the picker. The search subscription is replaced each time the
 * toolbar is set up and disposed with the view, so one listener at most feeds the filter.
 */
package com.galvoto.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToLayout
import com.galvoto.global.extensions.observeTextChange
import com.galvoto.views.listeners.ClearSearchTextOnClickListener
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFilterable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Picks one value from a list held in memory, searched from the toolbar's search bar. The subclass
 * fills [holders] (one per value) and calls [setScreen]; [selectedValue] is the position shown as
 * selected. The picked value goes out on [onValueSelect] with [indexKey], then the picker closes.
 */
abstract class LocalSearchPickerFragment<A, H> : SuperFragment()
        where H : IFlexible<*>, H : IHolder<A>, H : IFilterable<String> {

    /**
     * Holder order defines positions, so selectedValue is an index into this list.
     */
    abstract val holders: MutableList<H>
    abstract var selectedValue: Int
    abstract var indexKey: Int

    var fragmentRecyclerView: RecyclerView? = null
    val adapter: GalvoToAdapter<IFlexible<*>> = GalvoToAdapter(mutableListOf())

    private var searchEditText: EditText? = null
    private var searchDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // single selection mode
        adapter.mode = 1
        adapter.mItemClickListener = FlexibleAdapter.OnItemClickListener { _, position ->
            val model = (adapter.getItem(position) as? IHolder<*>)?.model ?: return@OnItemClickListener false
            // The keyboard is hidden before the pop so it does not stay up over the screen shown
            // next.
            activity?.hideKeyboard(searchEditText)
            // The value is sent as Any, so subscribers must cast it to the model type their picker
            // uses.
            onValueSelect.onNext(Pair(indexKey, model))
            // mainCallbacks is tried when the first call yields null, as it does when
            // navigationCallbacks is not set.
            navigationCallbacks?.popFragment() ?: mainCallbacks?.popFragment()
            true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        Layouts.SIMPLE.value.idToLayout(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentRecyclerView = view.findViewById(R.id.fragmentRecyclerView)
        super.onViewCreated(view, savedInstanceState)
        fragmentRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@LocalSearchPickerFragment.adapter
        }
        setToolbar()
    }

    override fun onDestroyView() {
        // The text listener is disposed before the edit text is released, so filter is not driven
        // by a view that is gone.
        searchDisposable?.dispose()
        searchEditText = null
        fragmentRecyclerView = null
        super.onDestroyView()
    }

    /**
     * Shows the holders, marking the one at [selectedValue] and scrolling to it.
     */
    fun setScreen() {
        // updateDataSet gets a copy of holders, so later edits to holders show only after
        // setScreen runs again.
        adapter.updateDataSet(holders.toList())
        // The old mark is cleared first so it does not linger after the data set is replaced.
        adapter.clearSelection()
        // An out-of-range selectedValue, for example -1 for no value, leaves the list unmarked and
        // unscrolled instead of failing.
        if (selectedValue in holders.indices) {
            adapter.toggleSelection(selectedValue)
            fragmentRecyclerView?.scrollToPosition(selectedValue)
        }
    }

    /**
     * Keeps only the holders matching [query]; an empty query shows them all.
     */
    fun filter(query: String) {
        // setFilter stores the query and filterItems applies it through each item's IFilterable,
        // which is why H must implement IFilterable<String>.
        adapter.setFilter(query)
        adapter.filterItems()
    }

    private fun setToolbar() {
        // Without navigationCallbacks there is no toolbar, so no search field exists and filter is
        // never called from typing.
        val toolbar = navigationCallbacks?.toolbar ?: return
        // The menu is cleared so items left by the previous screen don't sit next to the search
        // bar.
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.menu_search)
        val searchView = toolbar.menu.findItem(R.id.actionSearchBar)?.actionView
        searchEditText = searchView?.findViewById(R.id.searchBarEditText)
        val clearButton = searchView?.findViewById<AppCompatImageButton>(R.id.searchClearTextButton)
        clearButton?.setOnClickListener(ClearSearchTextOnClickListener(searchEditText))
        // A second setToolbar call would otherwise leave two subscriptions filtering on each
        // keystroke.
        searchDisposable?.dispose()
        searchDisposable = searchEditText?.observeTextChange { word ->
            clearButton?.visibility = if (word.isNotEmpty()) View.VISIBLE else View.GONE
            filter(word)
        }
    }

    /**
     * One subject serves every picker for the life of the process; subscribers identify their
     * picker by the Int key.
     */
    companion object {
        /**
         * Every picked value, with the picker's index key first.
         */
        val onValueSelect: PublishSubject<Pair<Int, Any>> = PublishSubject.create()
    }
}
