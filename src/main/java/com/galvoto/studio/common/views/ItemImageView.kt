/*
 * Loads a cover picture into the image view with Glide, cropping it to fill, rounding its corners
 * and cross-fading from a placeholder. One overload takes an Avatar and asks it for an image URI
 * sized by a dimension resource, while the other takes a ready URL. Both build the same request
 * options and transition.
 */
package com.galvoto.studio.common.views

import android.content.Context
import android.util.AttributeSet
import com.galvoto.global.extensions.idToDimen
import com.galvoto.models.images.Avatar
import com.galvoto.studio.R
import com.galvoto.views.components.basic.GalvoToImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

internal class ItemImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GalvoToImageView(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * A null artwork passes null to Glide's load, so this overload also accepts an absent avatar.
     */
    fun updateImage(artwork: Avatar?) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
        // image.
        val requestOptions = RequestOptions()
            .transform(
                CenterCrop(),
                RoundedCorners(
                    R.dimen.view_cover_corner_radius.idToDimen(context)
                )
            )

        // With cross-fade enabled, the previous drawable fades out while the new one fades in.
        val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

        // Glide.with(this) ties the request to this view's lifecycle, and loading into the view
        // replaces any earlier request on it.
        Glide.with(this)
            .load(artwork?.getImageURI(R.dimen.listProductImageHeight.idToDimen(context)))
            .apply(requestOptions)
            .placeholder(R.drawable.ic_placeholder_track_88)
            .transition(
                DrawableTransitionOptions.withCrossFade(
                    factory
                )
            )
            .into(this)
    }

    /**
     * This duplicates the Avatar overload's options and transition, but passes the given URL
     * straight to Glide.
     */
    fun updateImage(url: String) {
        val requestOptions = RequestOptions()
            .transform(
                CenterCrop(),
                RoundedCorners(
                    R.dimen.view_cover_corner_radius.idToDimen(context)
                )
            )

        val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

        Glide.with(this)
            .load(url)
            .apply(requestOptions)
            .placeholder(R.drawable.ic_placeholder_track_88)
            .transition(
                DrawableTransitionOptions.withCrossFade(
                    factory
                )
            )
            .into(this)
    }
}
