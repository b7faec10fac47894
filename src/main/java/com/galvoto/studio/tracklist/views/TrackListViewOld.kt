/*
 * A LinearLayout that shows a track list as three rounded artwork images: the first artwork in the
 * middle slot and the second and third in the left and right slots. setTrackList is the only entry
 * point. Each call starts three Glide loads tied to this view, and all three share one
 * crop-and-round transform and one cross-fade factory. A missing artwork gives a null load model,
 * so that slot keeps the placeholder.
 */
package com.galvoto.studio.tracklist.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galvoto.global.R
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.studio.databinding.ViewTracklistOldBinding
import com.galvoto.studio.tracklist.models.TrackList
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

class TrackListViewOld @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The binding is inflated and attached to this layout at construction, so its image views
     * exist before setTrackList runs.
     */
    val binding = ViewTracklistOldBinding.inflate(context.layoutInflater, this, true)

    fun setTrackList(trackList: TrackList) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the already cropped
        // image. The radius comes from the appDefaultBigRadius dimension.
        val requestOptions = RequestOptions()
            .transform(
                CenterCrop(),
                RoundedCorners(R.dimen.appDefaultBigRadius.idToDimen(context))
            )
        // w sizes the middle image's URI and sw sizes both side images, so the side slots can
        // request a different image size than the middle one.
        val w = com.galvoto.studio.R.dimen.trackListMiddleImageSizeSide.idToDimen(context)
        val sw = com.galvoto.studio.R.dimen.trackListCornersImageSizeSide.idToDimen(context)
        // With cross-fade enabled, the placeholder fades out while the loaded image fades in,
        // instead of the image being drawn over it.
        val factory = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()

        with(trackList) {
            // getOrNull avoids an index error when there are fewer than three artworks. For
            // example, with one artwork the left and right loads get null.
            Glide
                .with(this@TrackListViewOld)
                .load(artworks.getOrNull(0)?.getImageURI(w))
                .placeholder(com.galvoto.studio.R.drawable.ic_placeholder_track_88)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .into(binding.middleTrackImage)

            Glide
                .with(this@TrackListViewOld)
                .load(artworks.getOrNull(1)?.getImageURI(sw))
                .placeholder(com.galvoto.studio.R.drawable.ic_placeholder_track_88)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .into(binding.leftTrackImage)

            Glide
                .with(this@TrackListViewOld)
                .load(artworks.getOrNull(2)?.getImageURI(sw))
                .placeholder(com.galvoto.studio.R.drawable.ic_placeholder_track_88)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .into(binding.rightTrackImage)
        }

    }
}
