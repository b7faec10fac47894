/*
 * Adapts a Video into a FlexibleAdapter row. The adapter inflates LAYOUT_ID and builds the nested
 * ViewHolder around that view, then bindViewHolder hands the stored video to the row's info view;
 * the adapter tells items apart by the video's details id.
 */
package com.galvoto.studio.videos.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewVideoSimpleItemBinding
import com.galvoto.studio.videos.models.Video
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

@Deprecated("Use VideoSimpleItemHolder in Content Model.")
class VideoSimpleItemHolder(private var video: Video) :
    AbstractFlexibleItem<VideoSimpleItemHolder.ViewHolder>(),
    IHolder<Video> {

    companion object {
        private const val TAG = "VIDEO_SIMPLE_ITEM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_video_simple_item

    }

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder =
        ViewHolder(view, adapter)

    override fun getModel(): Video = video

    /**
     * Payloads and position are ignored, so every bind, full or partial, resets the info view from
     * the whole video; a null holder binds nothing.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder?, position: Int, payloads: MutableList<Any>?) {
        holder?.binding?.let {
            it.videoSimpleItemInfoView.setVideo(this.video)
        }
    }

    /**
     * Two holders are equal when both are exactly this class and their models share details.id;
     * hashCode uses the same key, so the two stay consistent in hashed collections.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as VideoSimpleItemHolder
        if (model.details.id != other.model.details.id) return false
        return true
    }

    override fun hashCode(): Int {
        return model.details.id.hashCode()
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter) {
        /**
         * The view binding is resolved once per inflated view here and reused on every later
         * rebind.
         */
        val binding = RecyclerviewVideoSimpleItemBinding.bind(view)
    }
}
