/*
 * Track-artwork versions of the avatar helpers: loadArtwork starts the Glide load into artwork
 * only when a context is given, and getProperBitmap falls back to a track placeholder.
 */
package com.galvoto.impact.extensions

import android.content.Context
import android.graphics.Bitmap
import com.galvoto.impact.R
import com.galvoto.models.impact.producer.ImpactProducerTrack

fun ImpactProducerTrack.loadArtwork(context: Context?) {
    context ?: return
    artwork.loadBitmap(context)
}

fun ImpactProducerTrack.getProperBitmap(context: Context?) =
        artwork.bitmap ?: artwork.getPlaceholderBitmap(context, R.drawable.placeholder_track)
