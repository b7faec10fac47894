/*
 * Renders a select field that, for multi-selection forms, lists each selected item as a removable
 * chip in a nested list above a view that displays the form itself. The item owns the nested
 * FlexibleAdapter, so chips outlive view recycling. bindViewHolder attaches that adapter to
 * whichever ViewHolder it binds and passes the form and callbacks through update. A close-button
 * click on a chip removes the chip and the matching form item, then calls onItemRemoved. After
 * changing the selection, callers use updateSelectedItems to rebuild the chips.
 */
package com.galvoto.forms.holders

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormMultiSelectBoxBinding
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.forms.tags.MultiTextHolder
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.models.Selectable
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SelectMultiBoxHolder<B : Parcelable>(
    private val context: Context?,
    var dataSelectItemForm: DataSelectItemForm<B>,
    private var selectAction: ((List<Int>, List<Selectable<B>>) -> Unit)?,
    private val disableAction: (() -> Unit)? = null,
    private val onItemRemoved: (() -> Unit)? = null

) :
    AbstractFlexibleItem<SelectMultiBoxHolder.ViewHolder<B>>(),
    IHolder<DataSelectItemForm<B>> {

    companion object {
        private const val TAG = "SELECT_MULTI_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_multi_select_box
    }

    /**
     * Seeded with one chip per selected item only for multi-selection; a single-selection form
     * starts empty. A null context makes every chip label empty.
     */
    private val adapter = FlexibleAdapter(
        if (!dataSelectItemForm.isSingleSelection) {
            dataSelectItemForm.selected.map { MultiTextHolder(context?.let(it::getLabel) ?: "") }
        } else emptyList()
    ).apply {
        mItemClickListener = FlexibleAdapter.OnItemClickListener { view, position ->
            getItem(position)?.let { itemHolder ->
                when (view.id) {
                    R.id.multiTextCloseButton -> {
                        // Maps the chip's model back to a selected item; if none matches, nothing
                        // is removed, yet the click is still reported as handled.
                        dataSelectItemForm.getSelectedItem(itemHolder.model, context)
                            ?.let {
                                // The chip is removed by position before the form item, and
                                // onItemRemoved runs only after both have changed.
                                removeItem(position)
                                dataSelectItemForm.removeItem(it)
                                onItemRemoved?.invoke()
                            }
                        true
                    }
                    else -> false
                }
            } ?: false
        }
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): SelectMultiBoxHolder.ViewHolder<B> {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: SelectMultiBoxHolder.ViewHolder<B>?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder?.update(dataSelectItemForm, selectAction, disableAction)
        holder?.apply {
            binding.apply {
                formMultiSelectItemsRecyclerView.apply {
                    // The chip list is hidden for single-selection forms.
                    this.changeVisibility(!this@SelectMultiBoxHolder.dataSelectItemForm.isSingleSelection)
                    // Attaching the item's own adapter here means a recycled holder shows this
                    // item's chips, not those of its previous item.
                    this.adapter = this@SelectMultiBoxHolder.adapter
                }
                @Suppress("UNCHECKED_CAST")
                formMultiSelectView.updateView(this@SelectMultiBoxHolder.dataSelectItemForm as? DataSelectItemForm<Parcelable>)
            }
        }

    }

    /**
     * Equality compares the forms, so it rests on DataSelectItemForm's own equals; hashCode uses
     * the form's hashCode to stay consistent with it.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        javaClass != other?.javaClass -> false
        other !is SelectMultiBoxHolder<*> -> false
        else -> {
            model == other.model
        }
    }

    override fun hashCode(): Int {
        return dataSelectItemForm.hashCode()
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    /**
     * Rebuilds the chips from the current selection for single- and multi-selection forms alike,
     * whereas the initial fill covers only multi-selection. For example, three selected items give
     * three chips at positions 0 to 2, and the change notice covers those three.
     */
    fun updateSelectedItems() {
        adapter.apply {
            clear()
            addItems(
                0,
                dataSelectItemForm.selected.map { MultiTextHolder(context?.let(it::getLabel) ?: "") })
            notifyItemRangeChanged(0, currentItems.size)
        }
    }

    override fun getModel(): DataSelectItemForm<B> = dataSelectItemForm

    class ViewHolder<C : Parcelable>(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewFormMultiSelectBoxBinding.bind(view)
        /**
         * Null until update runs; onClick returns early while it is null.
         */
        private var dataSelectItemForm: DataSelectItemForm<C>? = null
        private var selectAction: ((List<Int>, List<Selectable<C>>) -> Unit)? = null
        private var disableAction: (() -> Unit)? = null

        /**
         * The nested list gets its layout manager once per holder, since the holder, not the item,
         * owns the RecyclerView.
         */
        init {
            binding.formMultiSelectView.setOnClickListener(this)
            binding.formMultiSelectItemsRecyclerView.layoutManager =
                LinearLayoutManager(binding.root.context)
        }

        fun update(
            dataSelectItemForm: DataSelectItemForm<C>,
            selectAction: ((List<Int>, List<Selectable<C>>) -> Unit)?,
            disableAction: (() -> Unit)?
        ) {
            this.dataSelectItemForm = dataSelectItemForm
            this.selectAction = selectAction
            this.disableAction = disableAction
        }

        override fun onClick(view: View?) {
            val form = dataSelectItemForm ?: return
            when (view?.id) {
                R.id.formMultiSelectView -> {
                    // An enabled form passes its selected indexes and all its values to
                    // selectAction; a disabled one shakes the select view and then calls
                    // disableAction.
                    if (form.isEnabled) {
                        selectAction?.invoke(form.selectedIndexes, form.values)
                    } else {
                        binding.apply {
                            val shake = AnimationUtils.loadAnimation(
                                root.context,
                                com.galvoto.global.R.anim.anim_shake
                            )
                            formMultiSelectView.startAnimation(shake)
                        }
                        disableAction?.invoke()
                    }
                }
                else -> super.onClick(view)
            }
        }

    }
}
