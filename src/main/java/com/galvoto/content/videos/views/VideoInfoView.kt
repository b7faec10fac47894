/*
 * Displays a video review's title, subtitle and artwork in a LinearLayout whose children come from
 * a view binding inflated at construction. setVideo spreads a VideoReview across the single-field
 * setters, which callers may also use on their own. The artwork setter builds a sized image URI
 * from dimension resources and hands it to the binding's image view for loading.
 */
package com.galvoto.content.videos.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galvoto.content.R
import com.galvoto.content.databinding.ViewVideoInfoBinding
import com.galvoto.content.videos.models.VideoReview
import com.galvoto.global.extensions.defaultTime
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.global.extensions.idToDimen
import com.galvoto.models.images.Avatar

class VideoInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Because attachToParent is true, the layout's views are added as children of this view as
     * soon as it is constructed.
     */
    val binding = ViewVideoInfoBinding.inflate(context.getLayoutInflater(),this, true)

    fun setVideo(videoReview: VideoReview){
        setTitle(videoReview.title)
        // Falls back to the formatted creation date when there is no YouTube URL
        setSubtitle(videoReview.youtubeUrl ?: videoReview.creationDate?.let { it.time.defaultTime() })
        setVideoAvatar(videoReview.artwork)
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    fun changeSubtitleVisibility(visibility : Int){
        binding.videoInfoSubtitleTextView.visibility = visibility
    }

    fun setTitle(title : String){
        binding.videoInfoTitleTextView.text = title
    }

    /**
     * A null label clears the text rather than keeping the previous subtitle, which matters when
     * the view is reused for another video.
     */
    fun setSubtitle(label : String?){
        binding.videoInfoSubtitleTextView.text = label
    }

    fun setVideoAvatar(artwork: Avatar?){
        // getImageURI gets its width and height from these dimension resources, and a null artwork
        // passes a null Uri on to updateArtwork.
        val width = R.dimen.videoImageWidth.idToDimen(context)
        val height = R.dimen.videoImageHeight.idToDimen(context)
        binding.videoInfoImageView.updateArtwork(artwork?.getImageURI( width,height))
    }

}
