/*
 * Shows a labelled toggle bound to a DataToggleForm and writes the user's choice back into that
 * model. bindViewHolder first hands the model to the ViewHolder through update, then sets the
 * button's checked and enabled state and the label. The ViewHolder listens for clicks on the
 * button, copies the new checked state into the model's isOn and passes it to the model's action.
 * For that reason update must run before a click can reach the model. Items compare and hash by
 * model id alone.
 */
package com.galvoto.forms.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormToggleFieldBinding
import com.galvoto.forms.models.DataToggleForm
import com.galvoto.global.extensions.idToString
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class ToggleFieldHolder(private val dataToggleForm: DataToggleForm) :
    AbstractFlexibleItem<ToggleFieldHolder.ViewHolder>(),
    IHolder<DataToggleForm> {

    override fun getModel(): DataToggleForm {
        return dataToggleForm
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        holder?.let {
            // This must come before any click, because onClick works on the model stored here.
            // Before the first bind, a click only runs the base click handling.
            it.update(dataToggleForm)

            it.binding.apply {
                with(toggleButton) {
                    isChecked = dataToggleForm.isOn
                    // A null isActive counts as disabled.
                    isEnabled = dataToggleForm.isActive == true
                }

                labelTextView.text = dataToggleForm.titleRes.idToString(root.context)
            }
        }
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewFormToggleFieldBinding
        /**
         * Replaced on every bind, so a recycled holder acts on the item it currently shows.
         */
        private var dataToggleForm: DataToggleForm? = null

        init {
            binding = RecyclerviewFormToggleFieldBinding.bind(view)
            // The holder itself is the listener, so clicks on the button go to onClick below.
            binding.toggleButton.setOnClickListener(this)
        }

        fun update(dataToggleForm: DataToggleForm) {
            this.dataToggleForm = dataToggleForm
        }

        override fun onClick(v: View?) {
            if (v?.id == R.id.toggleButton) {
                // Reads the button's state at click time, stores it as the model's isOn, then
                // calls action with the same value.
                val checked = binding.toggleButton.isChecked
                dataToggleForm?.apply {
                    isOn = checked
                    action?.invoke(checked)
                }
            }

            // Runs for every click, so FlexibleViewHolder's own click handling still happens after
            // the model update.
            super.onClick(v)
        }
    }

    override fun hashCode(): Int {
        // Uses the id directly, matching equals, so items with the same id but a different isOn
        // are treated as equal.
        return model.id
    }

    override fun equals(other: Any?): Boolean {
        return this === other || javaClass == other?.javaClass &&
            other is ToggleFieldHolder && model.id == other.model.id
    }

    companion object {
        private const val TAG = "TOGGLE_FIELD_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_toggle_field
    }
}
