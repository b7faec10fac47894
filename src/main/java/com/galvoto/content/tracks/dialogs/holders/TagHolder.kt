/*
 * List item for one tag chip: it shows the tag's tagClean text and exposes the Tag as its model.
 * The chip's close button has no handler of its own here. Instead, the ViewHolder forwards its
 * taps to the owning FlexibleAdapter, whose item click listener decides what a close does.
 */
package com.galvoto.content.tracks.dialogs.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.content.R
import com.galvoto.content.databinding.RecyclerviewTrackTagBinding
import com.galvoto.models.tracks.Tag

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class TagHolder(private val tag: Tag) : AbstractFlexibleItem<TagHolder.ViewHolder>(), IHolder<Tag> {

    companion object {
        private val TAG = "TRACK_TAG_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_track_tag
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewTrackTagBinding.bind(view)

        init {
            binding.apply {
                // Passing the ViewHolder as the listener makes FlexibleViewHolder.onClick forward
                // the tap to the adapter's item click listener, with the button as the view.
                trackTagCloseButton.setOnClickListener(this@ViewHolder)
            }
        }
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): com.galvoto.content.tracks.dialogs.holders.TagHolder.ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: com.galvoto.content.tracks.dialogs.holders.TagHolder.ViewHolder?, position: Int, payloads: MutableList<Any>) {
        holder?.binding?.apply {
            trackTagValueTextView.text = tag.tagClean
        }
    }

    /**
     * Hash and equality follow the Tag, so adapter lookups such as getGlobalPositionOf find a chip
     * by its Tag.
     */
    override fun hashCode(): Int {
        return this.model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as com.galvoto.content.tracks.dialogs.holders.TagHolder
        return this.model == other.model
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): Tag {
        return tag
    }
}
