/*
 * Shows subclass-supplied holders in a list under a confirm button and keeps each value's chosen
 * state on its model instead of in the adapter's selection. onCreate installs the tap handler,
 * onViewCreated binds the list and the button, and the subclass must call setScreen to put the
 * holders into the adapter. The limit check counts over holders, so holders must contain every row
 * the adapter shows. Results go to one stream shared by every instance, so listeners tell pickers
 * apart by the title resource sent with them.
 */
package com.galvoto.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.interfaces.MultiPickerInterface
import com.galvoto.fragments.views.ButtonsView
import com.galvoto.global.adapters.GalvoToAdapter
import com.galvoto.global.extensions.idToLayout
import com.galvoto.global.extensions.idToString
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Picks several values from a list held in memory. Tapping a row toggles its value, up to
 * [maxSelection] chosen values; the main button sends the chosen values on the values stream with
 * [titleRes] and closes the picker.
 */
abstract class LocalMultiSearchPickerFragment<A : MultiPickerInterface, H> : SuperFragment()
        where H : IFlexible<*>, H : IHolder<A> {

    abstract val holders: MutableList<H>
    abstract var titleRes: Int
    /**
     * The default puts no practical cap on choices; a value of 0 blocks every selection, since
     * chosen < 0 never holds.
     */
    open var maxSelection: Int = Int.MAX_VALUE

    var fragmentRecyclerView: RecyclerView? = null
    var fragmentButtonsView: ButtonsView? = null
    val adapter: GalvoToAdapter<IFlexible<*>> = GalvoToAdapter(mutableListOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning false for a row that isn't an IHolder leaves the tap unhandled; otherwise the
        // tap is consumed even when the limit blocks it.
        adapter.mItemClickListener = FlexibleAdapter.OnItemClickListener { _, position ->
            @Suppress("UNCHECKED_CAST")
            val model = (adapter.getItem(position) as? IHolder<A>)?.model ?: return@OnItemClickListener false
            // The count is taken before the toggle, over all holders rather than just the visible
            // rows.
            val chosen = holders.count { it.model.isSelected }
            // Deselecting is always allowed; selecting only while fewer than maxSelection are
            // chosen. With maxSelection 3 and 3 chosen, tapping an unchosen row does nothing,
            // while tapping a chosen one drops the count to 2.
            if (model.isSelected || chosen < maxSelection) {
                model.isSelected = !model.isSelected
                // Only the tapped row is redrawn, since only its model changed.
                adapter.notifyItemChanged(position)
            }
            true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        Layouts.BUTTONS.value.idToLayout(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentRecyclerView = view.findViewById(R.id.fragmentRecyclerView)
        fragmentButtonsView = view.findViewById(R.id.fragmentButtonsView)
        // The views are assigned before super.onViewCreated is called, so they are already set for
        // anything that runs inside it.
        super.onViewCreated(view, savedInstanceState)
        fragmentRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@LocalMultiSearchPickerFragment.adapter
        }
        fragmentButtonsView?.setPrimaryButton(
            buttonLabel = com.galvoto.translations.R.string.lb_confirm.idToString(context),
            isActionEnable = true
        ) { confirmSelection() }
    }

    /**
     * The view references are dropped with the view; the adapter is a field and carries over to
     * the next view.
     */
    override fun onDestroyView() {
        fragmentRecyclerView = null
        fragmentButtonsView = null
        super.onDestroyView()
    }

    /**
     * Shows the holders.
     */
    fun setScreen() = adapter.updateDataSet(holders.toList())

    /**
     * Sends the chosen values and closes the picker.
     */
    fun confirmSelection() {
        // Only models with isSelected true are sent, in holder order; nothing chosen sends an
        // empty list.
        onValuesSelect.onNext(Pair(titleRes, holders.map { it.model }.filter { it.isSelected }))
        // mainCallbacks is tried when the first call yields null, as it does when
        // navigationCallbacks is not set.
        navigationCallbacks?.popFragment() ?: mainCallbacks?.popFragment()
    }

    companion object {
        /**
         * Living in the companion, this one subject serves every picker and lasts as long as the
         * process; a PublishSubject delivers only to subscribers present at onNext.
         */
        private val onValuesSelect: PublishSubject<Pair<Int, List<MultiPickerInterface>>> = PublishSubject.create()

        /**
         * The chosen values of every multiple picker, with the picker's title first.
         */
        fun getOnValuesSelect(): PublishSubject<Pair<Int, List<MultiPickerInterface>>> = onValuesSelect
    }
}
