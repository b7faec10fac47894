/*
 * Shows one video as a row in a FlexibleAdapter list that can switch between a normal mode with a
 * more-options button and a sorting mode with a drag handle. The item holds the Video and the
 * isSorting flag, and bindViewHolder reads both each time the row is bound. The nested ViewHolder
 * wires the button clicks and the drag handle once, when its view is created.
 */
package com.galvoto.studio.videos.holders

import android.view.View

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.global.extensions.valid
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewVideoItemBinding
import com.galvoto.studio.videos.models.Video

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

@Deprecated("Remove after  Refactor")
class VideoItemHolder(private var video: Video, var isSorting: Boolean) : AbstractFlexibleItem<VideoItemHolder.ViewHolder>(), IHolder<Video> {

    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.recyclerview_video_item
        private const val TAG = "VIDEO_ITEM_HOLDER"
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any?>) {
        holder?.binding?.apply {
            videoItemInfoView.setVideo(video)
            // The same flag chooses between GONE and VISIBLE with the order swapped, so the
            // options and sort buttons take opposite states.
            videoItemMoreOptionsButton.visibility = valid(isSorting, View.GONE, View.VISIBLE)
            videoItemSortImageButton.visibility = valid(isSorting, View.VISIBLE, View.GONE)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // This always holds after the javaClass check; it lets the compiler smart-cast other so
        // its model can be read.
        if (other !is VideoItemHolder) return false

        // Rows are equal when their videos share details.id, whatever their isSorting value, and
        // hashCode uses the same id so the two stay consistent.
        return model.details.id == other.model.details.id
    }

    override fun hashCode(): Int {
        return model.details.id.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): Video {
        return video
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewVideoItemBinding.bind(view)

        init { binding.apply {
            // Clicks on the options button go to FlexibleViewHolder's own click handling, and the
            // sort button becomes the handle for dragging this row.
            videoItemMoreOptionsButton.setOnClickListener(this@ViewHolder)
            setDragHandleView(videoItemSortImageButton) } }
    }
}
