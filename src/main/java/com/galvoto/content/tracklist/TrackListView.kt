/*
 * Shows up to three artworks of a TrackListOld as a stacked image group inside a
 * horizontal-capable LinearLayout. The view inflates its binding into itself once, and
 * setTrackList then starts one Glide request per image view. The first artwork goes to the middle
 * at a larger size, and the second and third go to the left and right at a smaller size. All three
 * requests share the same center-crop, rounded-corner transform and cross-fade. An absent artwork
 * gives getOrNull a null, so Glide receives a null model and shows the placeholder for that slot.
 */
package com.galvoto.content.tracklist

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galvoto.content.databinding.ViewTracklistBinding
import com.galvoto.global.R
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.layoutInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

class TrackListView
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
)
    : LinearLayout(context, attrs, defStyleAttr) {

    // Passing this with attachToRoot true makes the inflated layout the children of this view.
    val binding = ViewTracklistBinding.inflate(context.layoutInflater, this, true)

    // Calling this again issues new requests into the same image views, which replace the earlier
    // requests for those targets.
    fun setTrackList(trackList: TrackListOld) {

        // Options & transitions
        val requestOptions = RequestOptions().transform(
            CenterCrop(),
            RoundedCorners(R.dimen.appDefaultBigRadius.idToDimen(context)))
        // Each side length is passed to getImageURI so the requested image matches its slot: the
        // middle slot uses the larger size and the corners use the smaller one.
        val standardImageSide = com.galvoto.content.R.dimen.trackListMiddleImageSizeSide.idToDimen(context)
        val smallImageSide = com.galvoto.content.R.dimen.trackListCornersImageSizeSide.idToDimen(context)
        // With cross-fade enabled, the placeholder fades out while the loaded image fades in,
        // rather than being drawn underneath it.
        val drawableCrossFadeFactory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

        // Loading center
        Glide.with(this).load(
            trackList.artworks.getOrNull(0)?.getImageURI(standardImageSide))
            .placeholder(R.drawable.ic_placeholder_track_88)
            .apply(requestOptions)
            .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory))
            .into(binding.middleTrackImage)

        // Other 2
        Glide.with(this).load(
            trackList.artworks.getOrNull(1)?.getImageURI(smallImageSide))
            .placeholder(R.drawable.ic_placeholder_track_88)
            .apply(requestOptions)
            .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory))
            .into(binding.leftTrackImage)

        // The third artwork, index 2, fills the right slot.
        Glide.with(this).load(
            trackList.artworks.getOrNull(2)?.getImageURI(smallImageSide))
            .placeholder(R.drawable.ic_placeholder_track_88)
            .apply(requestOptions)
            .transition(DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory))
            .into(binding.rightTrackImage)
    }

}
