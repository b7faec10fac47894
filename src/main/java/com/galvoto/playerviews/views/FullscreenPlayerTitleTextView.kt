package com.galvoto.playerviews.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import com.galvoto.global.span.SpanBeat
import com.galvoto.models.player.Playable
import com.galvoto.views.components.basic.GalvoToTextView

/**
 * Title of the playable on the full-screen player, in the given text style.
 */
class FullscreenPlayerTitleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GalvoToTextView(context, attrs, defStyleAttr) {

    fun setPlayable(titleStyle: SpanBeat?, playable: Playable) {
        setStyle(titleStyle)
        text = playable.title
    }

    /**
     * Applies the style's typeface, color and size (pixels); unset parts keep their value.
     */
    fun setStyle(style: SpanBeat?) {
        style ?: return
        style.typeface?.let { typeface = it }
        style.textColor?.let { setTextColor(it) }
        style.textSize?.let { setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat()) }
    }
}
