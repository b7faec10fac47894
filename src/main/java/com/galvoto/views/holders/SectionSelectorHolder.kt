/*
 * Renders a header row that selects or clears every selectable row in a FlexibleAdapter list. The
 * DataSectionSelector's isAllSelected flag drives both the title and what a click does.
 * bindViewHolder passes the model and the selectable layout ids to the recycled ViewHolder. The
 * ViewHolder's click handler flips the flag, selects or clears rows, emits the new state on
 * areAllSelected and then rebinds every item.
 */
package com.galvoto.views.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.extensions.idToString
import com.galvoto.models.filters.DataSectionSelector
import com.galvoto.views.R
import com.galvoto.views.databinding.RecyclerviewSectionSelectorBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder
import io.reactivex.rxjava3.subjects.PublishSubject
import com.galvoto.translations.R as TranslationsR

class SectionSelectorHolder(
        private val dataSectionSelector: DataSectionSelector,
        private val selectableHolderLayouts: Array<Int>
) : AbstractFlexibleItem<SectionSelectorHolder.ViewHolder>(), IHolder<DataSectionSelector> {

    companion object {
        /**
         * Shared by every SectionSelectorHolder instance. Each toggle emits true after selecting
         * all rows and false after clearing them, and a subscriber sees only emissions made after
         * it subscribes.
         */
        val areAllSelected: PublishSubject<Boolean> = PublishSubject.create()
        private const val TAG = "SECTION_SELECTOR_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_section_selector
    }

    override fun createViewHolder(view: View?, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): ViewHolder =
            ViewHolder(view!!, adapter!!)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        val selected = adapter?.isSelected(position) ?: false
        val numberSelected = model.numberTotalItemsSelected
        val allSelected = model.isAllSelected
        holder?.run {
            update(dataSectionSelector, selectableHolderLayouts)

            // Shows the action a click would take: select all while the flag is false, clear all
            // once it is true.
            val title = idToString(
                    if (!allSelected) TranslationsR.string.lb_select_all else TranslationsR.string.lb_clear_all,
                    binding.root.context
            )
            binding.sectionSelectorTitleTextView.text = title

            binding.sectionSelectorCounterTextView.run {

                // Hidden for a count of zero or below; a count of 3 shows the counter with 3
                // formatted into the translated string.
                visibility = if (numberSelected < 1) View.GONE else View.VISIBLE

                text = String.format(
                        idToString(TranslationsR.string.lb_x_selected, context),
                        numberSelected
                )
            }

            binding.sectionSelectorControlCheckBox.run {
                isChecked = selected

                // Checked follows the adapter's selection of this row. The extra selected state is
                // set only when the row is selected and the model flag is also true.
                isSelected = selected && allSelected
            }
        }
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        javaClass != other?.javaClass -> false
        else -> when (other) {
            is SectionSelectorHolder -> model.id == other.model.id
            else -> false
        }
    }

    override fun hashCode(): Int = model.id.hashCode()

    override fun getLayoutRes() = LAYOUT_ID

    override fun getModel(): DataSectionSelector = dataSectionSelector

    class ViewHolder(
            view: View,
            private val adapter: FlexibleAdapter<*>
    ) :
            FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewSectionSelectorBinding = RecyclerviewSectionSelectorBinding.bind(view)
        /**
         * this variable serve to keep track of data
         */
        private var dataSectionSelector: DataSectionSelector? = null
        private var selectableHolderLayouts: Array<Int> = emptyArray()

        init {
            binding.run {
                sectionSelectorControlCheckBox.setOnClickListener(this@ViewHolder)
                sectionSelectorContainer.setOnClickListener(this@ViewHolder)
            }
        }

        /**
         * Called on every bind because a recycled holder may have shown another selector. Until
         * the first call, dataSectionSelector is null and clicks do nothing beyond super.onClick.
         */
        fun update(dataSectionSelector: DataSectionSelector, selectableHolderLayouts: Array<Int>) {
            this.dataSectionSelector = dataSectionSelector
            this.selectableHolderLayouts = selectableHolderLayouts
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            dataSectionSelector?.run {
                when (view?.id) {
                    R.id.sectionSelectorControlCheckBox, R.id.sectionSelectorContainer -> {
                        val value = !isAllSelected
                        isAllSelected = value
                        if (value) {
                            // Selects every item whose view type is among the selectable layouts
                            // or this header's own layout, so the header row ends up selected and
                            // its checkbox checked on rebind.
                            adapter.selectAll(*(selectableHolderLayouts + LAYOUT_ID))
                            areAllSelected.onNext(true)
                        } else {
                            adapter.clearSelection()
                            areAllSelected.onNext(false)
                        }
                        // Rebinds every current item so rows redraw their selection state and this
                        // header refreshes its title and counter.
                        adapter.notifyItemRangeChanged(0, adapter.currentItems.size)
                    }
                }
            }
        }
    }
}
