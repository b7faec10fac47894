/*
 * Renders a single caption line from a DataLabelFieldForm as a FlexibleAdapter list item. At bind
 * time the label data is turned into text using the row's context, so the text is resolved on each
 * bind rather than when the item is built. Equality and hashing delegate to the wrapped model,
 * which decides when the adapter treats two caption items as the same.
 */
package com.galvoto.forms.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewFormTextCaptionBinding
import com.galvoto.forms.models.DataLabelFieldForm
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class TextCaptionHolder(private var dataLabelFieldForm: DataLabelFieldForm) : AbstractFlexibleItem<TextCaptionHolder.ViewHolder>(), IHolder<DataLabelFieldForm> {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
                                holder: ViewHolder?,
                                position: Int,
                                payloads: MutableList<Any>) {
        holder?.binding?.let {
            // getLabelBasic needs a context, so the root view's context is passed in here rather
            // than one being stored in the item.
            it.formTextCaptionTextView.text = dataLabelFieldForm.labelData.getLabelBasic(it.root.context)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as TextCaptionHolder

        return model == other.model
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    /**
     * FlexibleAdapter uses this layout id as the item's view type by default, so caption rows are
     * recycled only among themselves.
     */
    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): DataLabelFieldForm {
        return dataLabelFieldForm
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        /**
         * The binding is created once per ViewHolder from the view the adapter already inflated,
         * and every later bind reuses it.
         */
        val binding: RecyclerviewFormTextCaptionBinding = RecyclerviewFormTextCaptionBinding.bind(view)
    }

    companion object {
        private const val TAG = "TEXT_CAPTION_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_form_text_caption
    }
}
