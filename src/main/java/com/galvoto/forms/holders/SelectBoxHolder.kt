/*
 * Presents a selection field for a DataSelectItemForm. For multi-selection forms it also shows a
 * flexbox row of removable tags, one per chosen value. The item owns one FlexibleAdapter of
 * TagHolder, built in init from the selected values, and attaches it to the holder's nested
 * RecyclerView on every bind. updateSelectedItems rebuilds that adapter from the model. Tapping a
 * tag's close button removes both the tag and the matching selection from the model. Tapping the
 * select view passes the current selected indexes and values to selectAction when the form is
 * enabled; otherwise it shakes the view and calls disableAction.
 */
package com.galvoto.forms.holders

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormSelectBoxBinding
import com.galvoto.forms.models.DataSelectItemForm
import com.galvoto.forms.tags.TagHolder
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.models.Selectable
import com.galvoto.views.layoutmanagers.FlexibleFlexboxLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SelectBoxHolder<B : Parcelable>(
    private val context: Context?,
    var dataSelectItemForm: DataSelectItemForm<B>,
    private var selectAction: ((selectedIndexes: List<Int>, values: List<Selectable<B>>) -> Unit)?,
    private val disableAction: (() -> Unit)? = null,
    private val footNoteAction: ((String) -> Unit)? = null,
) : AbstractFlexibleItem<SelectBoxHolder.ViewHolder<B>>(), IHolder<DataSelectItemForm<B>> {

    companion object {
        private const val TAG = "ADD_TAGS_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_select_box
    }

    /**
     * This adapter is created once per item and kept across binds, so the tag list outlives view
     * recycling. Whichever holder bound this item last displays it.
     */
    private val adapter: FlexibleAdapter<TagHolder>

    init {
        // Single-selection forms start with no tags because their tag list is hidden. Labels fall
        // back to an empty string when context is null.
        val list =
            if (dataSelectItemForm.isSingleSelection) {
                emptyList()
            } else {
                dataSelectItemForm.selected.map { TagHolder(context?.let(it::getLabel) ?: "") }
            }
        adapter = FlexibleAdapter(list)
        // Only the close button is handled. The click counts as handled whenever an item exists at
        // the position, even when getSelectedItem finds no selection for the tag's model and
        // nothing is removed.
        adapter.mItemClickListener = object : FlexibleAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int): Boolean {
                var isHandled = false
                val item = adapter.getItem(position)
                when (view.id) {
                    R.id.formTagCloseButton -> {
                        item?.run {
                            dataSelectItemForm.getSelectedItem(item.model, context)?.let {
                                // The tag is removed from the adapter by position before the model
                                // changes, so the position still refers to the tag that was
                                // tapped.
                                adapter.removeItem(position)
                                dataSelectItemForm.removeItem(it)
                            }
                            isHandled = true
                        }
                    }
                    else -> {}
                }
                return isHandled
            }
        }
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
    ): ViewHolder<B> {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder<B>?,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        holder?.run {
            // The form and both callbacks go to the holder on every bind; a recycled holder would
            // otherwise act on the form of the row it showed before.
            update(dataSelectItemForm, selectAction, disableAction)

            binding.run {
                // The tag list is visible only for multi-selection forms.
                formSelectItemsRecyclerView.changeVisibility(!dataSelectItemForm.isSingleSelection)
                formSelectItemsRecyclerView.adapter = this@SelectBoxHolder.adapter
                // Type arguments are erased at runtime, so this cast succeeds for any
                // DataSelectItemForm whatever its B.
                formSelectView.updateView(dataSelectItemForm as? DataSelectItemForm<Parcelable>)
                formSelectView.updateFootNoteAction(footNoteAction)
            }
        }
    }

    /**
     * Unlike init, this rebuilds tags even for single-selection forms. The change notice covers
     * the new item count; for example, 3 selected values notify positions 0 to 2.
     */
    fun updateSelectedItems() {
        adapter.run {
            clear()
            addItems(0, (dataSelectItemForm.selected.map { TagHolder(context?.let(it::getLabel) ?: "") }))
            notifyItemRangeChanged(0, currentItems.size)
        }
    }

    override fun hashCode(): Int {
        return dataSelectItemForm.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SelectBoxHolder<*>

        // The star projection lets items with different B compare. Equality then rests on the
        // models alone.
        return model == other.model
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): DataSelectItemForm<B> {
        return dataSelectItemForm
    }

    class ViewHolder<C : Parcelable>(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewFormSelectBoxBinding =
            RecyclerviewFormSelectBoxBinding.bind(view)

        /**
         * This stays null until the first update call, and onClick ignores taps while it is null.
         */
        private var dataSelectItemForm: DataSelectItemForm<C>? = null
        private var selectAction: (
            (
            selectedIndexes: List<Int>,
            values: List<Selectable<C>>,
        ) -> Unit
        )? =
            null
        private var disableAction: (() -> Unit)? = null

        fun update(
            dataSelectItemForm: DataSelectItemForm<C>,
            selectAction: (
                (
                selectedIndexes: List<Int>,
                values: List<Selectable<C>>,
            ) -> Unit
            )?,
            disableAction: (() -> Unit)?,
        ) {
            this.dataSelectItemForm = dataSelectItemForm
            this.selectAction = selectAction
            this.disableAction = disableAction
        }

        init {
            binding.run {
                formSelectView.setOnClickListener(this@ViewHolder)
                formSelectItemsRecyclerView.run {
                    // Tags flow in a row from the start edge, as set on the flexbox layout
                    // manager.
                    layoutManager =
                        FlexibleFlexboxLayoutManager(context).apply {
                            flexDirection = FlexDirection.ROW
                            justifyContent = JustifyContent.FLEX_START
                        }
                }
            }
        }

        override fun onClick(v: View?) {
            // Before the first bind every click is dropped, including the base FlexibleViewHolder
            // handling.
            val dataSelectItemForm = dataSelectItemForm ?: return

            when (v?.id) {
                R.id.formSelectView -> {
                    // selectAction receives the form's current selectedIndexes and values. A
                    // disabled form instead plays the shake animation on formSelectView and then
                    // calls disableAction, if one is set.
                    if (dataSelectItemForm.isEnabled) {
                        selectAction?.invoke(dataSelectItemForm.selectedIndexes, dataSelectItemForm.values)
                    } else {
                        binding.run {
                            AnimationUtils.loadAnimation(root.context, com.galvoto.global.R.anim.anim_shake).also {
                                formSelectView.startAnimation(it)
                            }

                            disableAction?.invoke()
                        }
                    }
                }
                else -> super.onClick(v)
            }
        }
    }
}
