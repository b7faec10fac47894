/*
 * Shows video artwork by building a Glide request that center-crops the image, rounds its corners
 * by a dimension resource, shows a placeholder drawable while loading and cross-fades to the
 * result. The String overload parses its argument into a Uri and hands it to the Uri overload,
 * which does all the work.
 */
package com.galvoto.content.videos.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import com.galvoto.content.R
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.views.components.basic.GalvoToImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

@Deprecated("Use avatar ImageView ", ReplaceWith("AvatarImageView"))
class VideoImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GalvoToImageView(context, attrs, defStyleAttr) {

    fun updateArtwork(uri: String) {
        updateArtwork(Uri.parse(uri))
    }

    fun updateArtwork(uri: Uri?) {
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped bitmap
        // that fills the view rather than on the uncropped source.
        val requestOptions = RequestOptions()
            .transform(
                CenterCrop(),
                RoundedCorners(R.dimen.videoViewCornerRadius.idToDimen(context))
            )

        // With cross-fade enabled, the placeholder fades out while the loaded image fades in,
        // instead of staying drawn underneath it.
        val draweableCrossFaderFactory = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()

        // Glide.with(this) ties the request to this view's lifecycle, and into(this) replaces any
        // earlier request on the same view, so repeated calls show only the latest uri.
        Glide.with(this)
            .load(uri)
            .placeholder(R.drawable.ic_placeholder_video_910.idToDrawable(context))
            .apply(requestOptions)
            .transition(
                DrawableTransitionOptions.withCrossFade(draweableCrossFaderFactory)
            )
            .into(this)
    }
}
