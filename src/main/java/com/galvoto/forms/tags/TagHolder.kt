/*
 * Shows one plain string tag with a close button. The string is both the displayed text and the
 * model. Close-button taps reach the adapter's item click listener through FlexibleViewHolder, and
 * that listener decides what a tap does.
 */
package com.galvoto.forms.tags

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.forms.R
import com.galvoto.forms.databinding.RecyclerviewTagsFormBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class TagHolder(private val tag: String) :
    AbstractFlexibleItem<TagHolder.ViewHolder>(),
    IHolder<String> {
    companion object {
        private const val TAG = "TRACK_TAG_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_tags_form
    }

    class ViewHolder (view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val binding: RecyclerviewTagsFormBinding =
            RecyclerviewTagsFormBinding.bind(view).apply {
                // Only the close button gets this listener, so taps on the tag text are not
                // forwarded.
                formTagCloseButton.setOnClickListener(this@ViewHolder)
            }
    }

    override fun createViewHolder(
        view: View?,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): ViewHolder {
        return ViewHolder(view!!, adapter!!)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder?.binding?.apply {
            formTagValueTextView.text = tag
        }
    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    /**
     * Equality and hash use the string value, so two holders for the same text, for example two
     * "red" tags, compare equal.
     */
    override fun hashCode(): Int = model.hashCode()

    override fun equals(other: Any?): Boolean {
        return (this === other) ||
                (javaClass == other?.javaClass && other is TagHolder && model == other.model)
    }

    override fun getModel(): String = tag
}
