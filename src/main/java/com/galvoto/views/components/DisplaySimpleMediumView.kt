/*
 * A linear layout that shows a square avatar with a title beneath it or beside it, as the inflated
 * layout places them. Everything is set through setView, and the file keeps no other state.
 */
package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galvoto.global.extensions.getLayoutInflater
import com.galvoto.models.images.Avatar
import com.galvoto.models.images.ImageFormat
import com.galvoto.views.R
import com.galvoto.views.databinding.ViewDisplaySimpleMediumBinding

class DisplaySimpleMediumView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val binding: ViewDisplaySimpleMediumBinding =
        ViewDisplaySimpleMediumBinding.inflate(context.getLayoutInflater(), this, true)
    companion object {
        const val TAG = "DISPLAY_SIMPLE_MEDIUM_VIEW"
    }

    /**
     * The caller picks the placeholder resource, while the size (simpleMediumSideSize) and the
     * SQUARE format are fixed. A null title leaves the text view empty.
     */
    fun setView(avatar: Avatar?, title: String?, placeholderRes: Int) {
        binding.let {
            it.displaySimpleMediumImageView.updateAvatar(avatar, placeholderRes, R.dimen.simpleMediumSideSize, ImageFormat.SQUARE)
            it.displaySimpleMediumTitleTextView.text = title
        }
    }
}
