/*
 * Shows one VideoForm as a FlexibleAdapter list row, with its sanitized title, YouTube URL and
 * avatar, and can offer a remove action. On each bind, bindViewHolder first passes the form and
 * the optional remove callback to the ViewHolder through update, then fills the info view and sets
 * vertical margins. The options button's visibility depends on whether a callback was given. The
 * ViewHolder handles clicks on that button and calls the callback with the current adapter
 * position. Equality and hashing use only the model id.
 */
package com.galvoto.content.tracks.dialogs.holders

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.content.R
import com.galvoto.content.databinding.RecyclerviewVideoItemDisplayBinding
import com.galvoto.content.videos.dialogs.models.VideoForm
import com.galvoto.content.videos.views.VideoInfoView
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToDimen

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHolder
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * marginSpace is a dimension resource id, not a pixel value; it is resolved against the view's
 * context each time the row is bound.
 */
class VideoItemHolder(
    var videoForm: VideoForm,
    val marginSpace: Int = R.dimen.videoRelatedVideoPadding,
    private val onRemoveAction: ((position: Int, videoForm: VideoForm) -> Unit)? = null
): AbstractFlexibleItem<VideoItemHolder.ViewHolder>(), IHolder<VideoForm> {

    companion object {
        private const val TAG = "VIDEO_ITEM_HOLDER"
        val LAYOUT_ID = R.layout.recyclerview_video_item_display
    }

    override fun getModel(): VideoForm = videoForm

    override fun getLayoutRes(): Int = LAYOUT_ID

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // This runs on every bind because ViewHolders are recycled; without it, a reused holder
        // would keep the previous row's form and callback, and a click would report the wrong
        // video.
        holder?.update(videoForm, onRemoveAction)
        holder?.binding?.apply {
            this.videoRemoveInfoView.setTitle(videoForm.videoTitleDataInputForm.sanitizedValue)
            this.videoRemoveInfoView.setSubtitle(videoForm.youtubeUrl)
            this.videoRemoveInfoView.setVideoAvatar(videoForm.imagePreviewForm.avatar)
            this.videoRemoveInfoView.changeSubtitleVisibility(View.VISIBLE)

            // The cast assumes the parent layout supplies margin layout params; assigning
            // layoutParams back afterwards applies the new margins.
            val layoutParams = videoRemoveInfoView.layoutParams as ViewGroup.MarginLayoutParams
            val dimension = marginSpace.idToDimen(videoRemoveInfoView.context)
            // Only the top and bottom margins get the resolved dimension; the left and right
            // margins are forced to zero.
            layoutParams.setMargins(0, dimension, 0, dimension)
            videoRemoveInfoView.layoutParams = layoutParams

            // The options button's visibility follows whether a remove callback was supplied, so
            // lists without removal show no button.
            videoMoreOptionButton.changeVisibility(onRemoveAction != null)
        }
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(view, adapter) {

        val binding = RecyclerviewVideoItemDisplayBinding.bind(view)
        private var videoForm: VideoForm? = null
        private var onRemoveAction: ((position: Int, videoForm: VideoForm) -> Unit)? = null

        init {
            // The holder itself is the click listener for the options button, so these clicks go
            // through onClick below.
            binding.videoMoreOptionButton.setOnClickListener(this)
        }

        fun update(
            videoForm: VideoForm,
            onRemoveAction: ((position: Int, videoForm: VideoForm) -> Unit)?
        ){
            this.videoForm = videoForm
            this.onRemoveAction = onRemoveAction
        }

        override fun onClick(view: View?) {
            // Calling super keeps FlexibleAdapter's own click handling for the row.
            super.onClick(view)
            // videoForm stays null until the first update, so clicks before binding are ignored;
            // adapterPosition can be RecyclerView.NO_POSITION while the row is being removed.
            videoForm?.let { form ->
                if (view?.id == R.id.videoMoreOptionButton) onRemoveAction?.invoke(adapterPosition, form)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VideoItemHolder

        // Two items with the same model id are equal even if their other fields differ.
        if (model.id != other.model.id) return false

        return true
    }

    override fun hashCode(): Int {
        return model.id.hashCode()
    }
}
