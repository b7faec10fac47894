/*
 * Text view that shows the resolution limits of an ImageSettings: it hides itself for null
 * settings, and otherwise shows the minimum resolution, with a preferred resolution line above it
 * when one is set.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.galvoto.global.extensions.idToString
import com.galvoto.models.images.ImageSettings
import com.galvoto.translations.R
import com.galvoto.views.components.basic.GalvoToTextView

class ImageSettingsTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GalvoToTextView(context, attrs) {

    companion object {
        const val TAG = "TRACK_IMG_SETT_TEXT_VIEW"
    }

    fun setImageSettings(imageSettings: ImageSettings?) {
        if (imageSettings == null) {
            isGone = true
            return
        }
        isVisible = true

        // Formats width and height as WxHpx into the translated minimum label, so 640 and 480 give
        // 640x480px.
        val minimumResolution = imageSettings.run {
            String.format(R.string.lb_minimum_value.idToString(context), "${minimumWidth}x${minimumHeight}px")
        }

        val resolution = if(imageSettings.isPreferredNull) {
            minimumResolution
        } else {
            // Preferred line first, then the minimum line after a newline.
            String.format("%s\n%s",
                String.format(
                    R.string.lb_preferred_value.idToString(context),
                    "${imageSettings.preferredWidth}x${imageSettings.preferredHeight}px"
                ),
                minimumResolution
            )
        }

        text = resolution
    }

}
