package com.galvoto.playerviews

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.galvoto.global.R

/**
 * Cover images of the player views: their placeholders and how Glide loads them.
 */
object PlayerViewsConstants {
    val COVER_PLACEHOLDER_MINI = R.drawable.ic_placeholder_track_88
    val COVER_PLACEHOLDER_FULL = R.drawable.ic_placeholder_track_88

    val COVER_REQUEST_OPTIONS: RequestOptions = RequestOptions()
        .centerCrop()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
}
