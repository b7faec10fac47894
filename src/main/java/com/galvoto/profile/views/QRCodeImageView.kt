/*
 * Image view that loads a QR code image from a URL through Glide.
 */
package com.galvoto.profile.views

import android.content.Context
import android.util.AttributeSet

import com.galvoto.global.R
import com.galvoto.views.components.basic.GalvoToImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

class QRCodeImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : GalvoToImageView(context, attrs, defStyleAttr){

    /**
     * The request is tied to this view, so calling again replaces any earlier load. The
     * placeholder shows until the image arrives, then cross-fades in, scaled with FitCenter to fit
     * inside the view while keeping its aspect ratio.
     */
    fun updateQRCode(url: String){
        val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        Glide.with(this).load(url)
            .placeholder(R.drawable.bg_placeholder)
            .transition(DrawableTransitionOptions.withCrossFade(factory))
            .apply(RequestOptions().transform(FitCenter()))
            .into(this)
    }

    companion object {
        private const val TAG = "QR_CODE_IMAGE_VIEW"
    }

}
