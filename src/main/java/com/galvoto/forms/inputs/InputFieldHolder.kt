/*
 * Turns a DataInputForm into a single text-input row in a FlexibleAdapter list. On bind, it passes
 * the form and three optional callbacks to the row's custom input view, which does the actual view
 * work. The callbacks are a content validation, a per-text check and a foot-note action. All three
 * default to null, so a row can be built from the form alone. Equality and hash code both use the
 * form's id, which keeps them consistent for the adapter.
 */
package com.galvoto.forms.inputs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormInputTextBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class InputFieldHolder(
    private val dataInputForm: DataInputForm,
    private var validateContent: (() -> Unit)? = null,
    private var onTypeCheck: ((text: String) -> Boolean)? = null,
    private var footNoteAction: ((text: String) -> Unit)? = null,
) : AbstractFlexibleItem<InputFieldHolder.ViewHolder>(),
    IHolder<DataInputForm> {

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
        // Nothing is bound when the holder or its view is null. updateView runs before the
        // foot-note action is attached.
        holder?.binding?.inputView?.let {
            it.updateView(dataInputForm, validateContent, onTypeCheck)
            it.updateFootNoteAction(footNoteAction)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as InputFieldHolder
        if (dataInputForm.id == other.dataInputForm.id) return true

        return false
    }

    override fun hashCode(): Int {
        return dataInputForm.id
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): DataInputForm {
        return dataInputForm
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewFormInputTextBinding.bind(view)
    }

    companion object {
        private const val TAG = "INPUT_FORM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_input_text
    }
}
