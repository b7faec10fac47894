/*
 * Renders one read-only select field in a FlexibleAdapter list: a label, the current selection or
 * a hint, and an optional foot note, dimmed when the form item is disabled. The item keeps the
 * DataSelectItemFormOld and the two callbacks. Each bindViewHolder passes them to the recycled
 * ViewHolder through update, then fills the bound views. A tap on the container then either hands
 * the current indexes and values to selectAction or, for a disabled form, shakes the selected text
 * and calls disableAction.
 */
package com.galvoto.forms.holders

import android.os.Parcelable
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormSelectDisplayBinding
import com.galvoto.forms.models.DataSelectItemFormOld
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.models.Selectable
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class SelectDisplayHolder<B : Parcelable>(
    var dataSelectItemForm: DataSelectItemFormOld<B>,
    private var selectAction: ((List<Int>, List<Selectable<B>>) -> Unit)?,
    private val disableAction: (() -> Unit)?

) :
    AbstractFlexibleItem<SelectDisplayHolder.ViewHolder<B>>(),
    IHolder<List<Selectable<B>>> {

    companion object {
        private const val TAG = "SELECT_BOX_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_select_display
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): SelectDisplayHolder.ViewHolder<B> {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: SelectDisplayHolder.ViewHolder<B>?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Disabled fields draw the selected text at half opacity.
        val alpha = if (dataSelectItemForm.isEnabled) 1.0f else 0.5f
        val selectedValues = dataSelectItemForm.selected
        // Color keys off selectedIndexes, not the selected list used for the text: no index gives
        // the secondary color, any index gives the primary.
        val defaultColor =
            if (dataSelectItemForm.selectedIndexes.isEmpty()) com.galvoto.global.R.color.appSecondaryColor else com.galvoto.global.R.color.appPrimaryColor
        // Must run on every bind because holders are recycled; without it a tap would act on the
        // form that last used this holder.
        holder?.update(dataSelectItemForm, selectAction, disableAction)
        holder?.binding?.apply {
            val context = root.context
            // A disabled field with a customValue shows that value even if items are selected.
            // Otherwise an empty selection shows the hint, and selected items show their name or
            // else their label resource, joined by commas, so items named Red and Blue give "Red,
            // Blue". Items with neither are dropped.
            val selectedText = when {
                !dataSelectItemForm.isEnabled && dataSelectItemForm.customValue != null -> {
                    dataSelectItemForm.customValue
                }
                selectedValues.isEmpty() -> dataSelectItemForm.hintRes.idToString(context)
                else -> selectedValues.mapNotNull { it.name ?: it.labelRes?.idToString(context) }
                    .joinToString(separator = ", ")
            }

            fieldTextView.text = dataSelectItemForm.getLabel(context)

            selectedTextView.apply {
                this.alpha = alpha
                text = selectedText
                setTextColor(defaultColor.idToColor(context))
            }

            footNoteTextView.apply {
                // The let block yields Unit, which is non-null, so the GONE branch runs only when
                // there is no foot note.
                dataSelectItemForm.getFootNote(context)?.let {
                    text = it
                    visibility = View.VISIBLE
                } ?: run { visibility = View.GONE }
            }
        }
    }

    /**
     * Two items are equal when they are the same class and their forms share an id, whatever their
     * selection; hashCode returns that id so equal items hash alike.
     */
    override fun equals(other: Any?) = (
            this === other ||
                    this.javaClass == other?.javaClass && other is SelectDisplayHolder<*> &&
                    this.dataSelectItemForm.id == other.dataSelectItemForm.id
            )

    override fun hashCode(): Int {
        return dataSelectItemForm.id
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): List<Selectable<B>> = dataSelectItemForm.selected

    class ViewHolder<C : Parcelable>(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewFormSelectDisplayBinding.bind(view)
        /**
         * Left null until update is called, and onClick ignores taps until then.
         */
        private var dataSelectItemForm: DataSelectItemFormOld<C>? = null
        private var selectAction: ((List<Int>, List<Selectable<C>>) -> Unit)? = null
        private var disableAction: (() -> Unit)? = null

        init {
            binding.formSelectDisplayContainer.setOnClickListener(this)
        }

        fun update(
            dataSelectItemForm: DataSelectItemFormOld<C>,
            selectAction: ((List<Int>, List<Selectable<C>>) -> Unit)?,
            disableAction: (() -> Unit)?
        ) {
            this.dataSelectItemForm = dataSelectItemForm
            this.selectAction = selectAction
            this.disableAction = disableAction
        }

        override fun onClick(view: View?) {
            val form = dataSelectItemForm ?: return
            // Only the container is handled here; clicks on other views fall through to
            // FlexibleViewHolder's own handling.
            when (view?.id) {
                R.id.formSelectDisplayContainer -> {
                    if (form.isEnabled) {
                        selectAction?.invoke(form.selectedIndexes, form.values)
                    } else {
                        binding.apply {
                            val shake = AnimationUtils.loadAnimation(
                                root.context,
                                com.galvoto.global.R.anim.anim_shake
                            )
                            selectedTextView.startAnimation(shake)
                        }
                        disableAction?.invoke()
                    }
                }
                else -> super.onClick(view)
            }
        }

    }
}
