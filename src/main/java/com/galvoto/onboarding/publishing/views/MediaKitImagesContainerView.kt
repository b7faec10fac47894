/*
 * Holds four media kit square views, one for each MediaKitTheme, and update fills all of them with
 * the same avatar, username and profession. generateImage then turns the view matching a chosen
 * theme into a Bitmap, so update must run first for the image to show current data. The COMPACT
 * themes map to the short light and dark views, and LIGHT and DARK map to the long ones.
 */
package com.galvoto.onboarding.publishing.views

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galvoto.global.extensions.generateBitmap
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.models.images.Avatar
import com.galvoto.onboarding.databinding.ViewPublishingMediaKitImagesBinding

class MediaKitImagesContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewPublishingMediaKitImagesBinding =
        context.getLayoutInflater()
            .let {
                ViewPublishingMediaKitImagesBinding.inflate(
                    it,
                    this,
                    true
                )
            }

    fun update(avatar: Avatar?, username: String, professional: String) {
        with(binding) {
            publishingLightMediaKitSquareView.update(
                avatar, username, professional, MediaKitTheme.COMPACT_LIGHT
            )
            publishingDarkMediaKitSquareView.update(avatar, username, professional, MediaKitTheme.COMPACT_DARK)
            publishingLongLightMediaKitSquareView.update(
                avatar,
                username,
                professional,
                MediaKitTheme.LIGHT
            )
            publishingLongDarkMediaKitSquareView.update(avatar, username, professional, MediaKitTheme.DARK)
        }
    }

    /**
     * The when has no else branch and covers these four themes, so adding a theme makes this fail
     * to compile until the theme gets a view here.
     */
    fun generateImage(selectedMediaKitTheme: MediaKitTheme): Bitmap {
        with(binding) {
            return when (selectedMediaKitTheme) {
                MediaKitTheme.COMPACT_LIGHT -> publishingLightMediaKitSquareView.generateBitmap()
                MediaKitTheme.LIGHT -> publishingLongLightMediaKitSquareView.generateBitmap()
                MediaKitTheme.COMPACT_DARK -> publishingDarkMediaKitSquareView.generateBitmap()
                MediaKitTheme.DARK -> publishingLongDarkMediaKitSquareView.generateBitmap()
            }
        }
    }

}
