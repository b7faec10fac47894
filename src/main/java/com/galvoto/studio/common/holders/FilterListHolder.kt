/*
 * List row that shows a titled set of radio options built from a list of filter elements and
 * tracks which one is selected. Each bind rebuilds the RadioGroup, gives every button its list
 * index as its view id, and checks the selected element. When a button is checked, the view holder
 * passes the index back through SelectedFilterCallbacks, which stores the matching element. The
 * index is also emitted on a subject that all instances share.
 */
package com.galvoto.studio.common.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.tintColor
import com.galvoto.models.interfaces.FilterList
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewFilterListBinding
import com.galvoto.studio.stats.holders.SelectedFilterCallbacks

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

import io.reactivex.rxjava3.subjects.PublishSubject

import kotlin.collections.getOrNull

class FilterListHolder<A : FilterList>(
    private var titleRes: Int,
    private var list: List<A>,
    private var selectedElement: A?
) : AbstractFlexibleItem<FilterListHolder.ViewHolder>(), IHolder<A>, SelectedFilterCallbacks {

    companion object {
        private const val TAG = "FILTER_LIST_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_filter_list

        // Emits the index of the newly checked filter option
        val onSelectionChanged = PublishSubject.create<Int>()
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter),
        RadioGroup.OnCheckedChangeListener {
        val binding = RecyclerviewFilterListBinding.bind(view)

        /**
         * Reassigned on every bind to the item being shown, so a recycled view holder reports to
         * its current item.
         */
        var selectedFilterCallbacks: SelectedFilterCallbacks? = null

        init {
            with(binding) {
                filterListItemGroup.setOnCheckedChangeListener(this@ViewHolder)
            }
        }


        override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
            with(binding) {
                // clearCheck during a bind calls this listener with -1. The filter drops that
                // call, so no -1 is emitted and the selection is not passed on.
                checkedId.takeIf { it >= 0 }?.let {
                    selectedFilterCallbacks?.selectedFilter(checkedId)

                    onSelectionChanged.onNext(it)
                }
            }
        }
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        with(holder ?: return) {
            // This must be set before the group is rebuilt, because the clearCheck and check calls
            // below call back through this field.
            selectedFilterCallbacks = this@FilterListHolder

            with(binding) {
                val context = root.context

                filterListItemTextView.text = idToString(titleRes, context)

                with(filterListItemGroup) {
                    // RadioGroup.check ignores an id equal to the current checked id. Without this
                    // reset, a rebuilt button whose index equals the old id would stay unchecked.
                    clearCheck()
                    removeAllViews()

                    list.forEachIndexed { index, element ->
                        (LayoutInflater.from(context)
                            .inflate(R.layout.radio_button_filter_option, null) as? RadioButton)
                            ?.apply {

                                layoutParams =
                                    RadioGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )

                                text = element.getTitle(context)
                                // The list index doubles as the view id, which onCheckedChanged
                                // passes on and selectedFilter looks up. For example, the third
                                // element gets id 2.
                                id = index

                                // An element with a drawable shows it tinted at the start, with
                                // the radio drawable at the end. An element without one gets only
                                // the end drawable, with 0 passed for the start.
                                if (element.drawableRes != 0) {
                                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        idToDrawable(
                                            element.drawableRes,
                                            context
                                        )?.tintColor(
                                            idToColor(R.color.appPrimaryColor, context)
                                        ), null,
                                        idToDrawable(
                                            com.galvoto.global.R.drawable.rd_default,
                                            context
                                        ),
                                        null
                                    )
                                } else {
                                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        element.drawableRes,
                                        0,
                                        com.galvoto.global.R.drawable.rd_default,
                                        0
                                    )
                                }
                            }?.let {
                                filterListItemGroup.addView(it)
                            }
                    }

                    selectedElement?.let {
                        // check fires onCheckedChanged, so a bind with a selection reports the
                        // same index back and emits it again. For example, with elements A, B and
                        // C and B selected, id 1 is checked and 1 is emitted. An element missing
                        // from the list gives -1, which clears the check.
                        check(list.indexOf(it))
                    }
                }
            }
        }
    }

    override fun hashCode(): Int {
        // The hash uses only the title resource, which agrees with equals because equal holders
        // always share titleRes.
        return titleRes.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            // Compares the titles, and the selected elements by reference.
            javaClass == other?.javaClass && other is FilterListHolder<*> &&
                titleRes == other.titleRes && model === other.model
        }
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel() = selectedElement

    override fun selectedFilter(index: Int) {
        // An index outside the list gives null, which clears the selection.
        selectedElement = list.getOrNull(index)
    }
}
