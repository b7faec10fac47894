/*
 * Wraps one cover image and maps a SizeView to a dimension resource before passing it on to
 * updateAvatar.
 */
package com.galvoto.views.components.figma

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.models.SizeView
import com.galvoto.models.images.Avatar
import com.galvoto.models.images.ImageFormat
import com.galvoto.views.R
import com.galvoto.views.databinding.ImageviewCoverBinding

class CoverImageView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val binding: ImageviewCoverBinding =
        ImageviewCoverBinding.inflate(getLayoutInflater(context), this, true)


    fun updateCover(
        avatar: Avatar?,
        placeholder: Int,
        sizeView: SizeView,
        cornerSize: Int = R.dimen.coverCornerView
    ) {
        // There are only three sizes, so MEDIUM and LARGE both map to the medium cover dimension.
        val sizeInt = when (sizeView) {
            SizeView.EXTRA_SMALL -> R.dimen.coverSizeExtraSmall
            SizeView.SMALL -> R.dimen.coverSizeSmall
            SizeView.MEDIUM, SizeView.LARGE -> R.dimen.coverSizeMedium
        }
        // The format is always SQUARE. Only the size and the corner radius vary between callers.
        binding.coverImageView.updateAvatar(
            avatar,
            placeholder,
            sizeInt,
            ImageFormat.SQUARE,
            cornerSize
        )
    }
}
