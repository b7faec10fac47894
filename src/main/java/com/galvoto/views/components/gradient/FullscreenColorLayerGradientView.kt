/*
 * Draws two layers: a fixed gradient drawable that init sets on gradientView, and a colour layer
 * on colorGradientView that is tinted from an image. computeColorsForImage loads the image as a
 * bitmap with Glide into an ImageTarget. ImageTarget runs Palette, and the PaletteListener then
 * fills colorGradientView with the dominant colour through a cross-fade and passes that colour to
 * the callback. The two overloads differ only in the source type, a URL string or a Uri. Errors
 * thrown while the load is being started are reported to AnalyticsManager as non-fatal and are not
 * rethrown.
 */
package com.galvoto.views.components.gradient

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.widget.LinearLayout

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.global.R
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.layoutInflater
import com.galvoto.views.databinding.ViewColorLayerGradientBinding
import com.bumptech.glide.Glide

class FullscreenColorLayerGradientView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding: ViewColorLayerGradientBinding =
        ViewColorLayerGradientBinding.inflate(context.layoutInflater, this, true)

    init {
        binding.gradientView.background = R.drawable.gd_fullscreen_color_layer.idToDrawable(context)
    }

    fun computeColorsForImage(url: String?, callback: ((Int, Int) -> Unit)? = null) {
        // A null URL returns at once: no load starts and the callback is never called.
        if (url == null) return
        try {
            // Each call builds a new PaletteListener, so the repeated-colour check inside it
            // applies only within one load.
            Glide.with(this).asBitmap().load(url)
                .into(ImageTarget(PaletteListener(binding.colorGradientView, callback)))
        } catch (e: Throwable) {
            AnalyticsManager.logNonFatalException(
                AppExceptions(
                    code = GalvoToException.CODE_ERROR_GLIDE_LOAD,
                    method = "FullscreenColorLayerGradientView::computeColorsForImage::url:String?",
                    cause = e,
                    message = GalvoToException.ERROR_GLIDE_LOAD_MESSAGE
                )
            )
        }
    }

    fun computeColorsForImage(uri: Uri?, callback: ((Int, Int) -> Unit)? = null) {
        if (uri == null) return
        try {
            Glide.with(this).asBitmap().load(uri)
                .into(ImageTarget(PaletteListener(binding.colorGradientView, callback)))
        } catch (e: Throwable) {
            // Unlike the String overload, this one also writes the error to Logcat before
            // reporting it.
            Log.e(TAG, "Error", e)
            AnalyticsManager.logNonFatalException(
                AppExceptions(
                    code = GalvoToException.CODE_ERROR_GLIDE_LOAD,
                    method = "FullscreenColorLayerGradientView::computeColorsForImage::url:Uri?",
                    cause = e,
                    message = GalvoToException.ERROR_GLIDE_LOAD_MESSAGE
                )
            )
        }
    }

    companion object {
        private const val TAG = "FCLGView"
    }
}
