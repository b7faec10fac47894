/*
 * Shows a video as a removable row in a FlexibleAdapter list. bindViewHolder puts the video into
 * the row's info view with its subtitle hidden, and the nested ViewHolder routes clicks on the
 * remove button through FlexibleViewHolder's click handling, set up when the view is created.
 * Equality and hash code both rest on the video's details.id, so the adapter treats rows for the
 * same video as one item.
 */
package com.galvoto.studio.videos.holders

import android.view.View

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewVideoRemoveItemBinding
import com.galvoto.studio.videos.models.Video

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

@Deprecated("Use VideoItemHolder in content module")
class VideoRemoveItemHolder(private var video: Video) :
    AbstractFlexibleItem<VideoRemoveItemHolder.ViewHolder>(), IHolder<Video> {

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        holder?.binding?.apply {
            videoRemoveItemInfoView.apply {
                setVideo(video)
                // The subtitle is hidden on every bind rather than once, so a recycled view always
                // ends up without a subtitle.
                changeSubtitleVisibility(View.GONE)
            }
        }

    }

    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.recyclerview_video_remove_item
        private const val TAG = "VIDEO_REMOVE_ITEM_HOLDER"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // This always holds after the javaClass check; it enables the smart cast needed to read
        // other.model.
        if (other !is VideoRemoveItemHolder) return false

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

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        val binding = RecyclerviewVideoRemoveItemBinding.bind(view)

        init {
            binding.apply {
                // Clicks on the remove button reach FlexibleViewHolder's click handler, which
                // passes them on to the adapter's item click listener.
                videoRemoveItemImageButton.setOnClickListener(this@ViewHolder)
            }
        }
    }
}
