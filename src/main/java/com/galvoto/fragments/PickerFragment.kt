/*
 * Single-choice list base that builds its rows from a Parcelable array passed in the arguments and
 * marks an initially selected row. On a tap it shows the new selection before letting the subclass
 * handle it. Subclasses turn the data into rows with getHolders and decide in onHolderClick
 * whether the fragment is popped afterwards.
 */
package com.galvoto.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.postDelayed
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.SelectableAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.rxjava3.disposables.Disposable

abstract class PickerFragment<T : Parcelable, U : IFlexible<*>, V : PickerFragment.OnDataCallbacks> :
    StaticListFragment() {

    companion object {
        private const val TAG = "PICKER_FRAG"

        const val KEY_SELECTED = "SELECTED_KEY"
        const val KEY_TITLE = "TITLE_KEY"
        const val KEY_DATA = "DATA_KEY"
    }

    override val isPrivate: Boolean get() = false

    override val mainLayout = Layouts.SIMPLE
    override val tagName: String = TAG

    var onDataCallbacks: V? = null
    private var disposable: Disposable? = null

    interface OnDataCallbacks

    private var title: String = ""

    private var selected: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = arguments?.getString(KEY_TITLE) ?: ""
        // Bundle.getInt yields 0 for a missing key, so whenever arguments exist the first row is
        // preselected unless KEY_SELECTED is given.
        selected = arguments?.getInt(KEY_SELECTED)
        // Unchecked cast; a missing or mismatched array leaves the list empty.
        val data = arguments?.getParcelableArray(KEY_DATA) as? Array<T>?
        val spec: List<U> = data?.let { getHolders(it) } ?: listOf()

        // Rows are inserted at position 0, in the order getHolders returns them.
        adapter.addItems(0, spec)
        adapter.mode = SelectableAdapter.Mode.SINGLE

        adapter.mItemClickListener = FlexibleAdapter.OnItemClickListener { _, position ->
            adapter.toggleSelection(position)
            // All rows are rebound, so the previously selected row also redraws as unselected.
            adapter.notifyItemRangeChanged(
                0,
                adapter.currentItems.size
            )

            // The 150 ms delay lets the selection redraw before the subclass acts; if
            // onHolderClick returns true, this fragment is popped.
            activity?.postDelayed(150L) {
                val click = onHolderClick(position)
                if (click) navigationCallbacks?.popFragment()
            }
            true
        }

        // Applied after the items are added, so the index refers to an existing row.
        selected?.let { adapter.toggleSelection(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar()
    }

    override fun onDestroyView() {
        // Releases any subscription held in disposable together with the view.
        disposable?.dispose()
        super.onDestroyView()
    }

    private fun setToolbar() {
        navigationCallbacks?.setToolbarTitle(title)

        navigationCallbacks?.toolbar?.menu?.clear()
    }

    abstract fun onHolderClick(position: Int): Boolean
    abstract fun getHolders(data: Array<T>): List<U>

    @Deprecated(message = "Use Observable RX", replaceWith = ReplaceWith("Observable RX PublishRelay"))
    fun setCallbacks(onDataCallbacks: V?) {
        this.onDataCallbacks = onDataCallbacks
    }
}
