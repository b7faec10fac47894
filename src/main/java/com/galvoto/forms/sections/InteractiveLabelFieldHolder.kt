/*
 * Shows a DataLabelFieldForm's label as a tappable row. bindViewHolder sets the text and the top
 * and bottom padding, then hands the item's action to the view holder, whose click listener runs
 * it. View holders are reused across items, so update runs on every bind to replace the action
 * left by the previous item. A null action makes the click do nothing beyond the base handling.
 * Items hash and compare by the model, so their equality follows DataLabelFieldForm's own equals.
 */
package com.galvoto.forms.sections

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewInteractiveLabelFieldBinding
import com.galvoto.forms.models.DataLabelFieldForm
import com.galvoto.global.extensions.idToDimen

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class InteractiveLabelFieldHolder(
    private val dataLabelFieldForm: DataLabelFieldForm,
    private val action: (() -> Unit)? = null) : AbstractFlexibleItem<InteractiveLabelFieldHolder.ViewHolder>(),
    IHolder<DataLabelFieldForm> {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any?>?) {
        holder?.let { viewHolder ->
            viewHolder.update(action)
            viewHolder.binding.apply {
                val context = root.context
                formInteractiveLabelFieldTextView.text = dataLabelFieldForm.labelData.getLabelBasic(root.context)
                // The model's top and bottom margins are applied as padding on the text view, a
                // null margin gives 0, and the left and right padding stay 0.
                formInteractiveLabelFieldTextView.setPadding(
                    0,
                    dataLabelFieldForm.topMargin?.idToDimen(context) ?: 0,
                    0, dataLabelFieldForm.bottomMargin?.idToDimen(context) ?: 0)
            }
        }
    }

    override fun getModel(): DataLabelFieldForm {
        return dataLabelFieldForm
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun hashCode(): Int = model.hashCode()

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // The exact class check rejects subclasses, so the is-check that follows serves only
            // to smart cast other.
            javaClass != other?.javaClass -> false
            other !is InteractiveLabelFieldHolder -> false
            else -> model == other.model
        }
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        private var action: (() -> Unit)? = null
        val binding = RecyclerviewInteractiveLabelFieldBinding.bind(view)

        init {
            // The listener is set once when the holder is created, while the action it runs is
            // swapped on each bind through update.
            binding.formInteractiveLabelFieldTextView.setOnClickListener(this@ViewHolder)
        }

        fun update(action: (() -> Unit)? = null) {
            this.action = action
        }

        override fun onClick(view: View?) {
            // The base click handling runs first, and then the action runs only for clicks on the
            // label view.
            super.onClick(view)
            when (view?.id) {
                R.id.formInteractiveLabelFieldTextView -> action?.invoke()
            }
        }
    }

    companion object {
        private const val TAG = "INTERACTIVE_LABEL_FIELD_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_interactive_label_field
    }
}
