/*
 * Wraps one VideoReview as a FlexibleAdapter list item that shows it in the picker row layout. The
 * adapter inflates LAYOUT_ID and wraps the view in the nested ViewHolder, whose binding exposes
 * the row's views. On each bind the item hands the whole review to videoPickerInfoView.setVideo.
 * getModel returns the wrapped review, and both equals and hashCode read it.
 */
package com.galvoto.content.videos.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.content.R
import com.galvoto.content.databinding.RecyclerviewVideoPickerBinding
import com.galvoto.content.videos.models.VideoReview
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

class VideoPickerHolder(private val videoReview: VideoReview) : AbstractFlexibleItem<VideoPickerHolder.ViewHolder>(), IHolder<VideoReview> {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any>) {
        holder?.let {
            it.binding?.apply {
                videoPickerInfoView.setVideo(videoReview)
            }
        }
    }

    /**
     * Items match on the review id alone. Two wrappers around different review objects with the
     * same id are equal and hash alike, so the adapter treats a new wrapper for an existing id as
     * the same item.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VideoPickerHolder
        if (getModel().id != other.getModel().id) return false
        return true
    }

    override fun hashCode(): Int {
        return getModel().id.hashCode()
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): VideoReview {
        return videoReview
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewVideoPickerBinding.bind(view)
    }

    companion object {
        private val TAG = "VIDEO_SIMPLE_ITEM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_video_picker
    }
}
