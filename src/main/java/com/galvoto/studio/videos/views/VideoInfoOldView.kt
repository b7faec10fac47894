/*
 * Shows a video's title, its local timestamp formatted by defaultTime, its thumbnail and a
 * featured marker. setVideo fills every part from one Video, and changeSubtitleVisibility can then
 * toggle the timestamp.
 */
package com.galvoto.studio.videos.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galvoto.global.extensions.defaultTime
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.valid
import com.galvoto.studio.databinding.ViewVideoInfoOldBinding
import com.galvoto.studio.videos.models.Video

@Deprecated(message = "Use VideoInfoView from content module")
class VideoInfoOldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view.
     */
    val binding = ViewVideoInfoOldBinding.inflate(context.getLayoutInflater(), this, true)

    fun setVideo(video: Video) {
        setTitle(video)
        setSubtitle(video)
        setVideoAvatar(video)

        setIsFeatured(video)
    }

    /**
     * Always hides the featured marker whatever visibility is passed, so calling it after setVideo
     * drops the marker set there.
     */
    fun changeSubtitleVisibility(visibility: Int) {
        binding.videoInfoSubtitleTextView.visibility = visibility
        binding.videoInfoFeaturedImageView.visibility = GONE
    }

    private fun setTitle(video: Video) {
        binding.videoInfoTitleTextView.text = video.details.title
    }

    private fun setSubtitle(video: Video) {
        binding.videoInfoSubtitleTextView.text = video.details.localTimestamp.defaultTime()
    }

    private fun setVideoAvatar(video: Video) {
        binding.videoInfoImageView.updateArtwork(video.details.thumb)
    }

    private fun setIsFeatured(video: Video) {
        // A null flag counts as not featured.
        val isFeatured = video.details.isFeatured ?: false
        binding.videoInfoFeaturedImageView.visibility = isFeatured.valid(VISIBLE, GONE)
    }
}
