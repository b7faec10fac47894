/*
 * A Glide transformation that copies the source bitmap into an output bitmap of the requested size
 * and paints a drawable resource over it, stretched to fill the whole output. The disk cache key
 * joins the class identifier with resourceId, so results with different overlays are cached
 * separately.
 */
package com.galvoto.transactions.transformations

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

import com.galvoto.global.extensions.idToDrawable
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

class OverlayTransformation(private val context: Context?, private val resourceId: Int) : BitmapTransformation() {
    private val identifier = "com.galvoto.transactions.transformations.OverlayTransformation"
    private val paint = Paint()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(("$identifier$resourceId").toByteArray(CHARSET))
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        var bitmap = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_4444)
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_4444)
        }

        bitmap?.let {
            val canvas = Canvas(it)
            // Drawn at the origin without scaling, so a source bigger than the output is clipped
            // at the right and bottom.
            canvas.drawBitmap(toTransform, 0f, 0f, paint)

            // If the drawable does not resolve, the output holds only the source image.
            idToDrawable(resourceId, context)?.let { drawable ->
                val bitmapOverlay = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_4444)
                val canvasOverlay = Canvas(bitmapOverlay)
                drawable.setBounds(0, 0, canvasOverlay.width, canvasOverlay.height)
                drawable.draw(canvasOverlay)
                canvas.drawBitmap(bitmapOverlay, 0f, 0f, paint)

            }
        }
        return bitmap ?: toTransform
    }

}
