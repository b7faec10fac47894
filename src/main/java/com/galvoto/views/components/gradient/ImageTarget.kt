/*
 * A Glide target that takes the decoded bitmap and passes it to Palette's asynchronous generation,
 * which later delivers its result to the listener. With a null listener, the bitmap is received
 * and ignored.
 */
package com.galvoto.views.components.gradient

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log

import androidx.palette.graphics.Palette

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ImageTarget(
    private val listener: Palette.PaletteAsyncListener?
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        Log.d(SUB_TAG, "onResourceReady::executed")
        listener?.let {
            try {
                // generate with a listener works off the calling thread and calls onGenerated
                // later, so the catch only covers failures that happen while generation is
                // starting.
                Palette.from(resource).generate(it)
            } catch (e: Throwable) {
                AnalyticsManager.logNonFatalException(
                    AppExceptions(
                        code = GalvoToException.CODE_ERROR_GLIDE_LOAD,
                        method = "ImageTarget::onResourceReady",
                        cause = e,
                        message = GalvoToException.ERROR_GLIDE_LOAD_MESSAGE
                    )
                )
            }
        }
    }

    /**
     * Nothing to release: the target stores no view and keeps no bitmap field of its own.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}

    companion object {
        private const val SUB_TAG = "IMAGE_TARGET"
    }
}
