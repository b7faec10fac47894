/*
 * Wraps a video as the header row of an options sheet in a FlexibleAdapter list and binds it into
 * the header's info view each time the row is bound.
 */
package com.galvoto.studio.videos.holders

import android.view.View

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.galvoto.studio.R
import com.galvoto.studio.databinding.RecyclerviewVideoOptionsSheetHeaderBinding
import com.galvoto.studio.videos.models.Video

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

@Deprecated("Remove after  Refactor")
class VideoOptionsHeaderHolder(private val video: Video) : AbstractFlexibleItem<VideoOptionsHeaderHolder.ViewHolder>(), IHolder<Video> {

    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.recyclerview_video_options_sheet_header
        private const val TAG = "VIDEO_HEADER_HOLDER"
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder?, position: Int, payloads: MutableList<Any?>) {
        holder?.binding?.videoInfoOldView?.setVideo(video)

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // The javaClass check already rules out other classes, so this check is there for the
        // smart cast.
        if (other !is VideoOptionsHeaderHolder) return false

        // Equality is by identity of the Video instance, not by its id, so headers built from
        // separate but equal Video objects differ. hashCode uses model.id, which identical
        // instances always share.
        return model === other.model
    }

    override fun hashCode(): Int {
        return model.id
    }

    override fun getLayoutRes(): Int {
        return LAYOUT_ID
    }

    override fun getModel(): Video {
        return video
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        /**
         * The view binding is created once per view holder and reused on every bind.
         */
        val binding = RecyclerviewVideoOptionsSheetHeaderBinding.bind(view)

    }
}
