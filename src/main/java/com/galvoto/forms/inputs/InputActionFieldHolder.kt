/*
 * Turns a DataInputActionForm into a FlexibleAdapter list row whose view is an input field with a
 * button attached. On bind, the form, the typing check and the button callback are handed to the
 * row's custom view. That view lays out either a labelled action button or a more-options button,
 * depending on the form's buttonType. Rows are identified by the form's id, which is used for both
 * equality and the hash code.
 */
package com.galvoto.forms.inputs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormInputActionBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class InputActionFieldHolder(
    private var dataInputActionForm: DataInputActionForm,
    private var onTypeCheck: ((text: String) -> Boolean)?,
    private var action: () -> Unit,
) : AbstractFlexibleItem<InputActionFieldHolder.ViewHolder>(),
    IHolder<DataInputActionForm> {

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?,
    ) {
        // A null holder or a missing view skips binding without error. Only the label-action
        // variant gets a text colour from the form. Every other buttonType gets the more-options
        // layout.
        holder?.binding?.formInputActionView?.let {
            if (dataInputActionForm.buttonType == ButtonType.LABEL_ACTION) {
                it.updateButtonLabelView(dataInputActionForm, onTypeCheck, action)
                it.setButtonActionTextColor(dataInputActionForm.buttonTextColorRes)
            } else {
                it.updateMoreOptionButton(dataInputActionForm, onTypeCheck, action)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as InputActionFieldHolder
        // Two rows are equal whenever their forms share an id, even if the rest of the form
        // differs.
        if (dataInputActionForm.id == other.model.id) return true

        return false
    }

    override fun hashCode(): Int {
        return dataInputActionForm.id
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): DataInputActionForm {
        return dataInputActionForm
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewFormInputActionBinding.bind(view)
    }

    companion object {
        private const val TAG = "INPUT_ACTION_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_input_action
    }

}
