/*
 * Renders a titled radio group of FilterList elements as a FlexibleAdapter item and keeps the
 * chosen element on the item, so the choice outlives view recycling. On every bind the radio
 * buttons are rebuilt from scratch, each using its list index as its view id, and the stored
 * selection is checked again. When the user checks a button, the ViewHolder reads that index and
 * sends it two ways: back to the bound item through SelectedFilterCallbacks, and out on the shared
 * companion PublishSubject.
 */
package com.galvoto.studio.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.idToString
import com.galvoto.models.interfaces.FilterList
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewFilterListOldBinding
import com.galvoto.studio.stats.holders.SelectedFilterCallbacks

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

import io.reactivex.rxjava3.subjects.PublishSubject

class FilterListHolderOld<A : FilterList>(private var titleRes: Int,
                                          private var list: List<A>,
                                          private var selectedElement: A?) : AbstractFlexibleItem<FilterListHolderOld.ViewHolder>(), IHolder<A>, SelectedFilterCallbacks {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {

        // Holders are recycled across items, so the callback is re-pointed on each bind; otherwise
        // a check would update whichever item last used this holder.
        holder?.selectedFilterCallbacks = this
        holder?.binding?.apply {
            root.context.let { c ->
                titleSectionTextView.text = titleRes.idToString(c)

                // The listener is already attached, so clearing reports id -1, which
                // onCheckedChanged ignores.
                group.clearCheck()
                group.removeAllViews()

                for ((i, element) in list.withIndex()) {

                    // Inflating with a null parent drops the layout's root parameters, which is
                    // why they are set again below; a root that is not a RadioButton is skipped.
                    val radioButton: RadioButton? = LayoutInflater.from(c).inflate(R.layout.radio_button_filter_option_old, null) as? RadioButton

                    radioButton?.apply {
                        layoutParams = RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        // Puts the default radio drawable at the end side instead of the start.
                        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, com.galvoto.global.R.drawable.rd_default, 0)
                        text = element.getTitle(c)
                        // The list index doubles as the button id, so the checked id maps back to the element
                        id = i
                    }

                    radioButton?.let { group.addView(it) }

                }

                selectedElement?.let {
                    // Checking fires onCheckedChanged, which stores the same element again and
                    // also emits its index on onSelectionChanged. If the element is not in the
                    // list, indexOf gives -1 and nothing ends up checked.
                    group.check(list.indexOf(it))
                }

            }
        }

    }

    /**
     * Uses only titleRes, which stays consistent with equals because equal items always share
     * titleRes.
     */
    override fun hashCode(): Int = titleRes.hashCode()

    override fun equals(other: Any?): Boolean {
        // Compares the title and list, and the selected element by identity.
        return this === other || javaClass == other?.javaClass && other is FilterListHolderOld<*> && titleRes == other.titleRes && list == other.list && model === other.model
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    /**
     * The model is the selected element, which is why equals compares selections through it.
     */
    override fun getModel(): A? = selectedElement

    /**
     * An index outside the list clears the selection: with three elements, index 5 gives null.
     */
    override fun selectedFilter(index: Int) {
        selectedElement = list.getOrNull(index)
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter), RadioGroup.OnCheckedChangeListener {

        var selectedFilterCallbacks: SelectedFilterCallbacks? = null

        val binding: RecyclerviewFilterListOldBinding = RecyclerviewFilterListOldBinding.bind(view)

        init {
            binding.group.setOnCheckedChangeListener(this)
        }

        override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {

            // Negative ids, such as the -1 sent when the group is cleared, are dropped.
            checkedId.takeIf { it >= 0 }?.let {

                selectedFilterCallbacks?.selectedFilter(it)

                // The subject is shared by every instance, so subscribers get only the index and
                // not which list it came from.
                onSelectionChanged.onNext(it)

            }

        }

    }

    companion object {
        private const val TAG = "FILTER_LIST_HOLDER"
        /**
         * As a PublishSubject, it gives subscribers only the indices emitted after they subscribe.
         */
        val onSelectionChanged = PublishSubject.create<Int>()!!
        val LAYOUT_ID = R.layout.recyclerview_filter_list_old
    }

}
