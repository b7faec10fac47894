package com.galvoto.views.components

import android.content.Context
import android.util.AttributeSet
import com.galvoto.views.R
import com.galvoto.views.components.basic.GalvoToTextView

/**
 * A musician's name on one line, ellipsized at the end, no wider than the maxWidth attribute when
 * one is set.
 */
class MusicianTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GalvoToTextView(context, attrs, defStyleAttr) {

    init {
        maxLines = 1
        ellipsize = android.text.TextUtils.TruncateAt.END
        context.obtainStyledAttributes(attrs, R.styleable.MusicianTextView, 0, 0).apply {
            val width = getDimensionPixelSize(R.styleable.MusicianTextView_maxWidth, -1)
            if (width > 0) maxWidth = width
            recycle()
        }
    }
}
