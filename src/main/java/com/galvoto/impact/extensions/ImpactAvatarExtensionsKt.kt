/*
 * Gives ImpactAvatar a bitmap to draw. loadBitmap fetches thumb through Glide at 240x240 in the
 * background and stores it in the avatar's bitmap property. getProperBitmap does not wait for that
 * load: until it finishes, or if it fails, it returns a 400x400 placeholder decoded from a
 * drawable.
 */
package com.galvoto.impact.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import com.galvoto.impact.R
import com.galvoto.models.impact.ImpactAvatar
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

fun ImpactAvatar.getPlaceholderBitmap(context: Context?, @DrawableRes placeholder: Int) = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context?.resources, placeholder), 400, 400, true)

fun ImpactAvatar.loadBitmap(context: Context) {
    Glide.with(context)
        .asBitmap()
        .load(thumb)
        .into(object : CustomTarget<Bitmap>(240,240) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                bitmap = resource
            }

            // Left empty, so a bitmap already stored on the avatar is kept when Glide clears this
            // target.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
}

fun ImpactAvatar.getProperBitmap(context: Context?) =
        bitmap ?: getPlaceholderBitmap(context, R.drawable.placeholder_user)
