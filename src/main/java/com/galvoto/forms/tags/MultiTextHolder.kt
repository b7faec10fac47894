/*
 * Shows one tag as a chip in a nested list. A close button on the chip sends its clicks to the
 * owning adapter's item click listener. The chip's text is both its model and the basis of its
 * equality.
 */
package com.galvoto.forms.tags

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewMultiTextFormBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class MultiTextHolder(
    private val multiText: String
) : AbstractFlexibleItem<MultiTextHolder.ViewHolder>(), IHolder<String> {

    companion object {
        private const val TAG = "MULTI_TEXT_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_multi_text_form
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // Shows the tag text each time the chip is bound. A null holder is skipped.
        holder?.binding?.run {
            multiOptionTextView.text = multiText
        }
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun getModel(): String {
        return multiText
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * Hash and equality use only the text, so two chips with the same string count as equal items
     * in the adapter.
     */
    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MultiTextHolder

        return model == other.model
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>)
        : FlexibleViewHolder(view, adapter) {

            val binding = RecyclerviewMultiTextFormBinding.bind(view)

            init {
                // With the view holder itself as the listener, clicks on the close button go
                // through `FlexibleViewHolder`'s click handling, which passes the clicked view on
                // so the parent can tell it apart by its id.
                binding.multiTextCloseButton.setOnClickListener(this)
            }
        }
}
