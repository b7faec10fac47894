/*
 * Turns a generated palette into a background fill for gradientView. It reads the dominant colour
 * and builds a rectangle whose vertical LinearGradient uses that colour at both ends, which gives
 * a flat fill. Glide then loads that drawable with a cross-fade into a ViewTarget, which swaps the
 * view's background and reports the colour through callback.
 */
package com.galvoto.views.components.gradient

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.Log
import android.view.View

import androidx.palette.graphics.Palette

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

class PaletteListener(
    private var gradientView: View?,
    private var callback: ((Int, Int) -> Unit)? = null
) : Palette.PaletteAsyncListener {

    /**
     * The last dominant colour this listener handled; a later palette with the same colour returns
     * before anything is reloaded.
     */
    private var previousDominate: Int? = null

    override fun onGenerated(palette: Palette?) {
        val gradientHeight = gradientView?.height?.toFloat() ?: return
        // getDominantColor(0) returns 0 when the palette has no dominant swatch, so fully
        // transparent black is then used as the colour.
        val dominant = palette?.getDominantColor(0) ?: return

        if (previousDominate == dominant) return
        previousDominate = dominant

        val paletteDrawable = ShapeDrawable(RectShape())
        // The gradient runs from y = 0 to the view's height; for a 600 px view it goes from 0 to
        // 600. Both ends use the same colour, so every pixel gets the dominant colour.
        paletteDrawable.paint.shader = LinearGradient(
            0f, 0f, 0f, gradientHeight,
            dominant, dominant, Shader.TileMode.REPEAT
        )

        // With cross-fade enabled, the old background fades out while the new one fades in,
        // instead of the new one being drawn over the old.
        val crossFade = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()

        // gradientView is a var, so it is read again here as a non-null local for Glide.
        val view = gradientView ?: return
        try {
            Glide.with(view)
                .load(paletteDrawable)
                .transition(DrawableTransitionOptions.withCrossFade(crossFade))
                .into(
                    ViewTarget(
                        backgroundView = view,
                        callback = callback,
                        color = dominant
                    )
                )
        } catch (e: Throwable) {
            Log.e(TAG, "Error", e)
            AnalyticsManager.logNonFatalException(
                AppExceptions(
                    code = GalvoToException.CODE_ERROR_GLIDE_LOAD,
                    method = "PaletteListener::onGenerated",
                    cause = e,
                    message = GalvoToException.ERROR_GLIDE_LOAD_MESSAGE
                )
            )
        }
    }

    companion object {
        private const val TAG = "PALETTE_LISTENER"
    }
}
