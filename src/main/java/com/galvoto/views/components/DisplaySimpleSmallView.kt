/*
 * A constraint-layout widget that shows a small square avatar and a title, both set together
 * through setView.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvoto.global.R
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.models.images.Avatar
import com.galvoto.models.images.ImageFormat
import com.galvoto.views.databinding.ViewDisplaySimpleSmallBinding

@Deprecated("Replace by DisplaySimpleSmallHolder")
class DisplaySimpleSmallView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val binding: ViewDisplaySimpleSmallBinding =
        ViewDisplaySimpleSmallBinding.inflate(context.getLayoutInflater(), this, true)
    companion object {
        const val TAG = "IMAGE_TITLE_SMALL"
    }

    /**
     * Unlike DisplaySimpleMediumView, the placeholder is fixed to the store icon, so callers pass
     * only the avatar and title. A null avatar is passed on to updateAvatar unchanged, and a null
     * title shows as empty text.
     */
    fun setView(avatar: Avatar?, title: String?) {
        binding.let {
            it.imageView.updateAvatar(avatar, R.drawable.ic_placeholder_store_32, com.galvoto.views.R.dimen.simpleSmallSideSize, ImageFormat.SQUARE)
            it.titleTextView.text = title
        }
    }
}
