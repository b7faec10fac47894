/*
 * Image view that loads a drawable resource id into itself through Glide with a cross-fade.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import com.galvoto.views.components.basic.GalvoToImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

class SimpleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : GalvoToImageView(context, attrs, defStyle) {

    fun updateStaticImage(staticImage: Int?) {

        // Cross-fade is enabled so the old image fades out while the new one fades in, instead of
        // the new one drawing over it.
        val factory = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()

        // The Glide request is tied to this view, and the id is passed to load as is, including
        // when it is null.
        Glide
            .with(this)
            .load(staticImage)
            .transition(DrawableTransitionOptions.withCrossFade(factory))
            .into(this)
    }
}
