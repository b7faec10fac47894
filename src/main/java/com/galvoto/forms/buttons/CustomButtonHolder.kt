/*
 * Binds a DataButtonForm to a plain button row and runs a no-argument callback when the button is
 * tapped. Each bind sets the label, enabled state and icon from the form, plus any optional text
 * color and background it has. Equality and hash come from the form, so the adapter matches rows
 * by their model.
 */
package com.galvoto.forms.buttons

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormCustomButtonBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * A plain (non-loading) button row, e.g. "add another"; its label, icon, enabled state and
 * background come from the form.
 */
class CustomButtonHolder(
    private val form: DataButtonForm,
    private val function: () -> Unit,
) : AbstractFlexibleItem<CustomButtonHolder.ViewHolder>(), IHolder<DataButtonForm> {

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder?.binding?.also { binding ->
            with(binding.formAddButton) {
                text = form.getLabel(context)
                isEnabled = form.isEnabled()
                // A form without an icon passes 0, which removes the start drawable that a
                // recycled view may still hold.
                setCompoundDrawablesRelativeWithIntrinsicBounds(form.drawableIcon ?: 0, 0, 0, 0)
                // Text color and background are applied only when the form sets them, so otherwise
                // the view keeps whatever it had before.
                form.textColorRes?.let { setTextColor(context.getColorStateList(it)) }
                form.buttonBackgroundDrawableRes?.let { setBackgroundResource(it) }
                // The enabled state is checked again when the button is tapped, so a form disabled
                // after binding does not run function even if the view was not rebound.
                setOnClickListener { if (form.isEnabled()) function() }
            }
            binding.formAddButtonContainer.setBackgroundResource(form.backgroundColor)
        }
    }

    /**
     * Two holders whose forms are equal count as equal, whatever their callbacks are.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass || other !is CustomButtonHolder) return false
        return model == other.model
    }

    override fun hashCode(): Int = model.hashCode()

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel() = form

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewFormCustomButtonBinding.bind(view)
    }

    companion object {
        private const val TAG = "CUSTOM_BUTTON_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_custom_button
    }
}
