/*
 * Shows a square cover image whose size comes from SizeView, with a rounded corner, and overlays a
 * pro-kit badge when requested. Each updateCover call sets both the badge and the cover.
 */
package com.galvoto.views.components.figma

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.models.SizeView
import com.galvoto.models.images.Avatar
import com.galvoto.models.images.ImageFormat
import com.galvoto.views.R
import com.galvoto.views.databinding.ViewSoundkitImageBinding

class SoundKitImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val binding : ViewSoundkitImageBinding = ViewSoundkitImageBinding.inflate(context.getLayoutInflater(), this, true)

    fun updateCover(avatar: Avatar?, placeholder:Int, sizeView: SizeView, isProKit: Boolean) {
        // SMALL and EXTRA_SMALL get their own cover dimensions, and any other size falls back to
        // medium.
        val coverSize = when(sizeView){
            SizeView.SMALL -> R.dimen.coverSizeSmall
            SizeView.EXTRA_SMALL -> R.dimen.coverSizeExtraSmall
            else -> R.dimen.coverSizeMedium
        }
        binding.coverLogoImageView.apply {
            // The badge image is set on every call, and its visibility follows isProKit, so a
            // reused view hides it for non-pro kits.
            setImageResource(R.drawable.ic_pro_kit_badge)
            changeVisibility(isProKit)
        }
        binding.coverImageView.updateAvatar(avatar, placeholder, coverSize,
                                            ImageFormat.SQUARE, R.dimen.coverCornerView)
    }
}
