/*
 * Shows one video from rendered markdown as a FlexibleAdapter list item. On each bind, the item
 * passes the activity and MarkdownVideo to its ViewHolder and loads the preview image into the
 * image view. The ViewHolder listens for taps on the play button. It then uses the values stored
 * by the latest bind to hand the activity and the last URL segment to ViewsWrapper.openVideo.
 * Because the click reads state set in bindViewHolder, a tap before any bind finds a null video
 * and opens nothing.
 */
package com.galvoto.views.holders.markdown

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.markdown.MarkdownVideo
import com.galvoto.models.images.ImageFormat
import com.galvoto.views.R
import com.galvoto.views.ViewsWrapper
import com.galvoto.views.databinding.RecyclerviewMarkdownVideoBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import java.util.UUID

/**
 * itemId defaults to the hash of a fresh random UUID, so each instance gets its own hash code
 * unless the caller passes one.
 */
class MarkdownVideoHolder(
    private val activity: Activity?,
    private val markdownVideo: MarkdownVideo,
    private val itemId: Int = UUID.randomUUID().hashCode()
) : AbstractFlexibleItem<MarkdownVideoHolder.ViewHolder>() {

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(
            view = view,
            adapter = adapter
        )
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        // Stores this item's data in the reused holder, so a later play-button tap acts on this
        // item and not on the item bound before it.
        holder?.update(activity, markdownVideo)
        // The image URL is trimmed before loading, and a null urlImage stays null through the safe
        // call. sideSize is given as a dimension resource id, not as a pixel value.
        holder?.binding?.markdownImageView?.updateAvatarFitCenter(
            url = markdownVideo.urlImage?.trim(),
            placeholder = com.galvoto.global.R.drawable.ic_placeholder_file_image_64,
            sideSize = com.galvoto.global.R.dimen.playerPlusTabsHeight,
            imageFormat = ImageFormat.SQUARE
        )
    }

    // Only the same instance counts as equal
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return false
    }

    /**
     * Returns the per-instance itemId, which keeps hashing consistent with equals because equals
     * matches only the same instance.
     */
    override fun hashCode(): Int {
        return itemId
    }
    override fun getLayoutRes(): Int {
       return LAYOUT_ID
    }

    class ViewHolder(view: View, val adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        private var activity: Activity? = null

        private var markdownVideo: MarkdownVideo? = null

        val binding: RecyclerviewMarkdownVideoBinding = RecyclerviewMarkdownVideoBinding.bind(view)

        init {
            // The holder itself is the click listener, so taps on the play button reach onClick
            // below.
            binding.markdownPlayButton.setOnClickListener(this)
        }

        fun update(activity: Activity?, markdownVideo: MarkdownVideo) {
           this.activity = activity
           this.markdownVideo = markdownVideo
        }

        override fun onClick(view: View?) {
            // The FlexibleViewHolder click handling runs first, before the play-button check.
            super.onClick(view)

            // The last path segment of the video URL identifies the video to open
            markdownVideo?.urlVideo?.split("/")?.lastOrNull()?.let { file ->
                if (view?.id == R.id.markdownPlayButton) {
                    // The Elvis return leaves onClick without opening anything when no activity
                    // was bound. For example, urlVideo "videos/42" passes file "42".
                    ViewsWrapper.openVideo?.invoke(activity ?: return, file)
                }
            }
        }
    }

    companion object {
        private const val TAG = "MEDIA_MARKDOWN_IMAGE"
        val LAYOUT_ID = R.layout.recyclerview_markdown_video
    }

}
