/*
 * Supplies bitmaps to Lottie for image assets, looked up by the asset's fileName in either a map
 * of drawable resource ids or a map of ready bitmaps. The resource id is tried first; if it is
 * missing or fails to decode, the bitmap from the second map is used, and either result is scaled
 * to the asset's declared width and height.
 */
package com.galvoto.impact.delegates

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieImageAsset

class LottieImageDelegate(
    private val context: Context?,
    private val intValues: Map<String, Int>? = null,
    private val bitmapValues: Map<String, Bitmap?>? = null
) : ImageAssetDelegate {

    override fun fetchBitmap(asset: LottieImageAsset?): Bitmap? {
        asset?.let { imageAsset ->
            val imageResId = if(intValues.orEmpty().isNotEmpty())
                intValues?.get(imageAsset.fileName)
            else null
            val imageBitmap = if(bitmapValues.orEmpty().isNotEmpty())
                bitmapValues?.get(imageAsset.fileName)
            else null
            imageResId?.let { resId ->
                val options = BitmapFactory.Options().apply {
                    // Halves each dimension while decoding to save memory; createScaledBitmap then
                    // resizes the result to the asset's own size anyway.
                    inSampleSize = 2
                }
                val bitmap = BitmapFactory.decodeResource(context?.resources, resId, options)
                bitmap?.let { resizedBitmap ->
                    return  Bitmap.createScaledBitmap(
                        resizedBitmap,
                        imageAsset.width,
                        imageAsset.height,
                        resizedBitmap.hasAlpha()
                    )
                }
            }
            imageBitmap?.let { bitmap ->
                return  Bitmap.createScaledBitmap(
                    bitmap,
                    imageAsset.width,
                    imageAsset.height,
                    bitmap.hasAlpha()
                )
            }
        }
        // Null means no image: a null asset, no entry under fileName in either map, or a failed
        // decode.
        return null
    }

}
