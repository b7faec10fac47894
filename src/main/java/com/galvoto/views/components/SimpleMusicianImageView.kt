/*
 * Shows a musician avatar as a circular image. The side-length resource becomes a size that both
 * picks the image URI and sets the corner radius. The image is loaded with Glide, and the
 * placeholder resource is used directly when there is no URI.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import com.galvoto.global.extensions.idToDimen
import com.galvoto.models.images.Avatar
import com.galvoto.views.components.basic.GalvoToImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

class SimpleMusicianImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    GalvoToImageView(context, attrs, defStyle) {


    fun updateProfile(avatar: Avatar?, placeHolder: Int, sideLengthRes: Int) {

        val realLength = sideLengthRes.idToDimen(context)
        // A null avatar also yields a null URI, so both cases end in the placeholder branch.
        val imageUri = avatar?.getImageURI(realLength)


        if (imageUri == null) {
            setImageResource(placeHolder)
        } else {

            val picassoLoaderOptions: RequestOptions = RequestOptions()
                .transform(CenterCrop(), RoundedCorners(realLength.toInt() / 2))
            val factory: DrawableCrossFadeFactory =
                DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

            Glide
                .with(this)
                .load(imageUri)
                .placeholder(placeHolder)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .apply(picassoLoaderOptions)
                .into(this)
        }

    }
}
