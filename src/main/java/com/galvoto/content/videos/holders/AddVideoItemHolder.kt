/*
 * Supplies a list header item for a FlexibleAdapter that shows an add-video label and runs a
 * callback given by the caller when that label is tapped. The adapter inflates the layout from
 * getLayoutRes and wraps it in the nested ViewHolder. It then calls bindViewHolder, which hands
 * the item's callback to the holder. The holder keeps that callback until the next bind and
 * invokes it from onClick.
 */
package com.galvoto.content.videos.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.content.R
import com.galvoto.content.databinding.RecyclerviewVideoAddBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractHeaderItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class AddVideoItemHolder(private val action: () -> Unit) : AbstractHeaderItem<AddVideoItemHolder.ViewHolder>() {
    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return AddVideoItemHolder.ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any>) {
        holder?.update(action)
    }

    override fun equals(other: Any?): Boolean {
        // Any two instances are equal whatever callback they hold, so the adapter sees them as one
        // item; this matches hashCode, which depends only on the layout.
        return this === other || ((this.javaClass == other?.javaClass) && (other is AddVideoItemHolder))
    }

    override fun hashCode(): Int {
        return LAYOUT_ID.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter, true) {

        val binding = RecyclerviewVideoAddBinding.bind(view)
        /**
         * Null until the first bind, so a tap before binding does nothing.
         */
        private var action: (() -> Unit)? = null

        init {
            binding.addVideoLabelTextView.setOnClickListener(this)
        }

        fun update(action: () -> Unit) {
            this.action = action
        }

        override fun onClick(view: View?) {
            super.onClick(view)
            when (view?.id) {
                R.id.addVideoLabelTextView -> {
                    action?.invoke()
                }
            }
        }
    }

    companion object {
        private const val TAG = "ADD_VIDEO_ITEM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_video_add
    }
}
